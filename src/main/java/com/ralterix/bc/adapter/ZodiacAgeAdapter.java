package com.ralterix.bc.adapter;

import android.content.Context;

import java.util.List;

/**
 * Birth years with this year's age, one per row as the service words them.
 */
public class ZodiacAgeAdapter extends TextAdapter<String> {

    public ZodiacAgeAdapter(Context context, List<String> ages) {
        super(context, ages);
    }

    @Override
    protected CharSequence textOf(String age) {
        return age;
    }
}
