/*
 * Shows a titled web page whose title and address both come from the caller's intent, with a back
 * button that closes the screen.
 */
package com.ralterix.bc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.binding.PolicyBinding;

public class PolicyActivity extends AppCompatActivity {

    private PolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // CONTENT is passed to loadUrl, so it has to be a loadable URL rather than page text.
        String title = intent.getStringExtra("TITLE").toString();
        String content = intent.getStringExtra("CONTENT").toString();
        binding.titleText.setText(title);
        binding.webView.loadUrl(content);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
