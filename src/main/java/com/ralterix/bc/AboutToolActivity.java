/*
 * Shows an about screen whose back arrow closes it and whose version line comes from the installed
 * app's own package info.
 */
package com.ralterix.bc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.databinding.AboutToolBinding;

public class AboutToolActivity extends AppCompatActivity {
    private AboutToolBinding binding;

    /**
     * Looks up this app's own package with flags 0 and returns the versionName declared for it.
     */
    private String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.titleTv.setText("关于我们");
        // Prefixes the version name with V, so a versionName of 1.4.2 reads V1.4.2.
        binding.versionText.setText("V"+getVersionName(this));
    }
}
