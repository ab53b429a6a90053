/*
 * Main screen. It builds one button per tool into the tools grid, and each button opens its
 * activity. It also swaps the 星座 and 我的 fragments in the container. The two arrays drive the grid,
 * and showTab is the single place fragments are swapped.
 */
package com.ralterix.bc.largeread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.ChineseZodiacActivity;
import com.ralterix.bc.QRCodeActivity;
import com.ralterix.bc.WanNianLiActivity;
import com.ralterix.bc.XinHuaDictionaryActivity;
import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.fragment.ConstellationFragment;
import com.ralterix.bc.largeread.fragment.MineFragment;
import com.ralterix.bc.new_.ChengYuActivity;
import com.ralterix.bc.new_.CurrencyExchangeActivity;
import com.ralterix.bc.new_.DriverQuestionActivity;
import com.ralterix.bc.new_.JiTangActivity;
import com.ralterix.bc.new_.NotesListActivity;

/**
 * Main screen: a button for each tool above the two tabs, 星座 and 我的.
 */
public class ToolsMainActivity extends AppCompatActivity {

    /**
     * Paired with TOOL_SCREENS by index: the name at position i labels the button that opens the
     * screen at position i. Both arrays hold ten entries and must keep the same length and order.
     */
    private static final String[] TOOL_NAMES = {"生肖", "万年历", "新华字典", "成语接龙", "货币汇率", "驾照题库",
            "每日一句", "二维码", "笔记", "手机号"};
    private static final Class<?>[] TOOL_SCREENS = {ChineseZodiacActivity.class, WanNianLiActivity.class,
            XinHuaDictionaryActivity.class, ChengYuActivity.class, CurrencyExchangeActivity.class,
            DriverQuestionActivity.class, JiTangActivity.class, QRCodeActivity.class, NotesListActivity.class,
            PhoneActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_main);
        GridLayout tools = findViewById(R.id.tools);
        // Buttons are added in array order, so the grid's order follows TOOL_NAMES.
        for (int i = 0; i < TOOL_NAMES.length; i++) {
            Button button = new Button(this);
            button.setText(TOOL_NAMES[i]);
            // Copied into a local so each lambda captures its own screen; the loop index cannot be
            // captured.
            Class<?> screen = TOOL_SCREENS[i];
            button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
            tools.addView(button);
        }
        // Each tap builds a new fragment and replaces whatever the container holds, even when that
        // tab is already shown.
        findViewById(R.id.tab_xing).setOnClickListener(v -> showTab(ConstellationFragment.companion.newInstance()));
        findViewById(R.id.tab_mine).setOnClickListener(v -> showTab(MineFragment.newInstance()));
        // Only on a fresh start. After recreation the fragment manager restores the shown fragment
        // itself, and replacing it here would lose the tab the user had chosen.
        if (savedInstanceState == null) {
            showTab(ConstellationFragment.companion.newInstance());
        }
    }

    private void showTab(Fragment fragment) {
        // replace removes the current fragment from the container. Nothing is added to the back
        // stack, so Back leaves the screen instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
