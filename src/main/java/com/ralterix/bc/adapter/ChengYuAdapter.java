/*
 * Adapts the idiom-chain entries to TextAdapter, so each row shows only the entry's word.
 */
package com.ralterix.bc.adapter;

import android.content.Context;

import com.ralterix.bc.bean.CYListBean;

import java.util.ArrayList;

/**
 * Idioms of the chain, one word per row.
 */
public class ChengYuAdapter extends TextAdapter<CYListBean.ResultBean.DataBean> {

    public ChengYuAdapter(Context context, ArrayList<CYListBean.ResultBean.DataBean> words) {
        super(context, words);
    }

    @Override
    protected CharSequence textOf(CYListBean.ResultBean.DataBean item) {
        // A null word shows as an empty row, because TextView treats null text as empty.
        return item.getWord();
    }
}
