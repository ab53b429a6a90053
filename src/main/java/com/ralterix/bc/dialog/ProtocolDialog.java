package com.ralterix.bc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralterix.bc.largeread.R;

/**
 * Asks the user to agree to the user agreement and privacy policy; it can only be closed by
 * one of its two buttons.
 */
public class ProtocolDialog extends Dialog {
    private OnProtocolListener listener;

    public interface OnProtocolListener {
        void onAgree();

        void onDisagree();
    }

    public ProtocolDialog(Context context, int theme) {
        super(context, theme);
        setCancelable(false);
    }

    public void setOnProtocolListener(OnProtocolListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        findViewById(R.id.agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        findViewById(R.id.disagree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
    }
}
