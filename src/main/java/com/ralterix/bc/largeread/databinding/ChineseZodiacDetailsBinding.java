/*
 * Inflates chinese_zodiac_details and resolves its title bar, fourteen text views and the ageList
 * RecyclerView by id once in the constructor. A screen inflates it, passes getRoot to
 * setContentView and then writes values into the fields; the binding holds no data of its own and
 * never refreshes the lookups, so each field stays bound to that one inflated tree.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for chinese_zodiac_details, one zodiac's details.
 */
public final class ChineseZodiacDetailsBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final TextView nameText;

    public final TextView yearsText;

    public final TextView directionText;

    public final TextView colorText;

    public final TextView numberText;

    public final TextView luckyFlowerText;

    public final TextView fortuneText;

    public final TextView careerText;

    public final TextView loveText;

    public final TextView characterText;

    public final TextView strengthsText;

    public final TextView weaknessesText;

    public final TextView performanceText;

    public final TextView ageLabelText;

    public final RecyclerView ageList;

    private ChineseZodiacDetailsBinding(View rootView) {
        this.rootView = rootView;
        // The lookups are independent of one another; an id missing from the layout yields a null
        // field here rather than an exception at this point.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        nameText = rootView.findViewById(R.id.name_text);
        yearsText = rootView.findViewById(R.id.years_text);
        directionText = rootView.findViewById(R.id.direction_text);
        colorText = rootView.findViewById(R.id.color_text);
        numberText = rootView.findViewById(R.id.number_text);
        luckyFlowerText = rootView.findViewById(R.id.lucky_flower_text);
        fortuneText = rootView.findViewById(R.id.fortune_text);
        careerText = rootView.findViewById(R.id.career_text);
        loveText = rootView.findViewById(R.id.love_text);
        characterText = rootView.findViewById(R.id.character_text);
        strengthsText = rootView.findViewById(R.id.strengths_text);
        weaknessesText = rootView.findViewById(R.id.weaknesses_text);
        performanceText = rootView.findViewById(R.id.performance_text);
        ageLabelText = rootView.findViewById(R.id.age_label_text);
        // ageList draws no rows until its user attaches an adapter and a layout manager.
        ageList = rootView.findViewById(R.id.age_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static ChineseZodiacDetailsBinding inflate(LayoutInflater inflater) {
        // The null parent means the root's layout_ attributes are only honoured once the caller
        // attaches it, for example by setContentView.
        return new ChineseZodiacDetailsBinding(inflater.inflate(R.layout.chinese_zodiac_details, null, false));
    }
}
