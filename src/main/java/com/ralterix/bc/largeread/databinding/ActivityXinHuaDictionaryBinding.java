/*
 * Inflates activity_xin_hua_dictionary and resolves its input field, search button and result text
 * views by id once in the constructor, so the screen can read wordInput and write results through
 * these fields without further lookups. Callers inflate, hand getRoot to setContentView, then use
 * the fields.
 */
package com.ralterix.bc.largeread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;

/**
 * View holder for activity_xin_hua_dictionary, the dictionary.
 */
public final class ActivityXinHuaDictionaryBinding {

    private final View rootView;

    public final TitleBarBinding titleBar;

    public final EditText wordInput;

    public final Button searchButton;

    public final TextView ziText;

    public final TextView pyText;

    public final TextView wubiText;

    public final TextView pinyinText;

    public final TextView bushouText;

    public final TextView bihuaText;

    public final TextView jijieText;

    public final TextView xiangjieText;

    private ActivityXinHuaDictionaryBinding(View rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.include_title));
        // findViewById returns null for an id the inflated tree lacks, so renaming an id in the
        // layout without changing it here leaves that field null.
        wordInput = rootView.findViewById(R.id.word_input);
        searchButton = rootView.findViewById(R.id.search_button);
        ziText = rootView.findViewById(R.id.zi_text);
        pyText = rootView.findViewById(R.id.py_text);
        wubiText = rootView.findViewById(R.id.wubi_text);
        pinyinText = rootView.findViewById(R.id.pinyin_text);
        bushouText = rootView.findViewById(R.id.bushou_text);
        bihuaText = rootView.findViewById(R.id.bihua_text);
        jijieText = rootView.findViewById(R.id.jijie_text);
        xiangjieText = rootView.findViewById(R.id.xiangjie_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityXinHuaDictionaryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root stays detached, and its own layout_
        // attributes only take effect once it is added to a parent, for example through
        // setContentView.
        return new ActivityXinHuaDictionaryBinding(inflater.inflate(R.layout.activity_xin_hua_dictionary, null, false));
    }
}
