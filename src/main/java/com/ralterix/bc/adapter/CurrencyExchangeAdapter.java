package com.ralterix.bc.adapter;

import android.content.Context;

import com.ralterix.bc.bean.CurrExchangeBean.ExchangeBean;

import java.util.List;

/**
 * One currency per row: name, code and its rate in CNY.
 */
public class CurrencyExchangeAdapter extends TextAdapter<ExchangeBean> {

    public CurrencyExchangeAdapter(Context context, List<ExchangeBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence textOf(ExchangeBean item) {
        return item.getName() + " (" + item.getCode() + ")  " + item.getRate();
    }
}
