/*
 * Shows the splash layout, then reads the "isAgressment" flag from preferences. If the flag is
 * false or missing, a protocol dialog is shown and the user's choice decides whether the app
 * continues. If the flag is true, the dialog is skipped. Either way, continuing means a delayed
 * switch to ToolsMainActivity.
 */
package com.ralterix.bc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.dialog.ProtocolDialog;
import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.utils.SPUtil;

public class SplashActivity extends AppCompatActivity {

    /**
     * The listener is attached after show(). Agreeing stores the flag so later launches skip the
     * dialog. Disagreeing finishes this activity without reaching the main screen.
     */
    private void showProtocolDialog() {
        ProtocolDialog protocolDialog = new ProtocolDialog(this, R.style.dialog);
        protocolDialog.show();

        protocolDialog.setOnProtocolListener(new ProtocolDialog.OnProtocolListener() {
            @Override
            public void onAgree() {
                SPUtil.getInstance(SplashActivity.this).getPrefs().putBoolean("isAgressment", true);
                goToMainActivity();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }

    /**
     * Waits 1500 ms on a Handler, then opens ToolsMainActivity and finishes this activity, so Back
     * does not return to the splash.
     */
    private void goToMainActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, ToolsMainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 检查隐私政策是否已同意
        boolean isAgreed = SPUtil.getInstance(this).getPrefs().getBoolean("isAgressment", false);

        if (!isAgreed) {
            showProtocolDialog();
        } else {
            goToMainActivity();
        }
    }
}
