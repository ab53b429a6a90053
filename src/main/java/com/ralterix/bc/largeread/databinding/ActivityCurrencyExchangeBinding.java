/*
 * Hand-written binding for activity_currency_exchange. inflate creates the root, and the
 * constructor finds the included title bar and the RecyclerView that lists the rates, once each.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for activity_currency_exchange, the currency rates.
 */
public final class ActivityCurrencyExchangeBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final RecyclerView recyclerView;

    private ActivityCurrencyExchangeBinding(View rootView) {
        this.rootView = rootView;
        // The title bar is bound from its included root, which must be a ConstraintLayout for the
        // cast in TitleBarBinding.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityCurrencyExchangeBinding inflate(LayoutInflater inflater) {
        // No parent is given here; the root is meant to be passed to setContentView.
        return new ActivityCurrencyExchangeBinding(inflater.inflate(R.layout.activity_currency_exchange, null, false));
    }
}
