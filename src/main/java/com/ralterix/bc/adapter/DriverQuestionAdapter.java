/*
 * Builds one text block per driving-test question for TextAdapter. The block holds the question,
 * any non-empty options, then the answer and explanation lines with their Chinese labels.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralterix.bc.bean.DriverBean;

import java.util.List;

/**
 * One question per row: the question, its options (true/false questions have none), answer and
 * explanation.
 */
public class DriverQuestionAdapter extends TextAdapter<DriverBean.ResultBean> {

    public DriverQuestionAdapter(Context context, List<DriverBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence textOf(DriverBean.ResultBean item) {
        // String.valueOf turns a null question into the text "null" instead of throwing.
        StringBuilder text = new StringBuilder(String.valueOf(item.getQuestion()));
        // Options are walked in order from item1 to item4, and null or empty ones are skipped. So
        // a true/false question with no options goes straight from the question to the answer.
        for (String option : new String[]{item.getItem1(), item.getItem2(), item.getItem3(), item.getItem4()}) {
            if (!TextUtils.isEmpty(option)) {
                text.append('\n').append(option);
            }
        }
        text.append("\n答案：").append(item.getAnswer());
        text.append("\n解析：").append(item.getExplains());
        return text;
    }
}
