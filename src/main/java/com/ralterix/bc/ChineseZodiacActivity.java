/*
 * Lists the twelve zodiac names on a screen with a title bar whose back arrow closes it. onCreate
 * inflates the binding, fills a fixed list in cycle order, and hands that list with this context
 * to ZodiacNameAdapter on a vertical RecyclerView; what a row does is up to that adapter.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.bc.largeread.databinding.ChineseZodiacBinding;
import com.ralterix.bc.adapter.ZodiacNameAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ChineseZodiacActivity extends AppCompatActivity {
    private ChineseZodiacBinding binding;
    private final ArrayList<String> zodiacNames = new ArrayList<>();

    /**
     * Fails fast with a NullPointerException if called before onCreate has assigned binding.
     */
    public final ChineseZodiacBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ChineseZodiacBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });
        getBinding().titleBar.titleTv.setText("生肖");
        // Each entry is two characters, an earthly branch followed by its animal, added in cycle
        // order from rat to pig; the list order is the row order shown.
        this.zodiacNames.add("子鼠");
        this.zodiacNames.add("丑牛");
        this.zodiacNames.add("寅虎");
        this.zodiacNames.add("卯兔");
        this.zodiacNames.add("辰龙");
        this.zodiacNames.add("巳蛇");
        this.zodiacNames.add("午马");
        this.zodiacNames.add("未羊");
        this.zodiacNames.add("申猴");
        this.zodiacNames.add("酉鸡");
        this.zodiacNames.add("戌狗");
        this.zodiacNames.add("亥猪");
        ZodiacNameAdapter zodiacNameAdapter = new ZodiacNameAdapter(this, this.zodiacNames);
        getBinding().zodiacList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().zodiacList.setAdapter(zodiacNameAdapter);
    }
}
