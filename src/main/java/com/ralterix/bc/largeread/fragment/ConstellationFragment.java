/*
 * Fragment that shows a fixed list of twelve zodiac signs in a vertical RecyclerView. onCreateView
 * inflates the binding, then onViewCreated fills the list and wires the title bar, layout manager
 * and adapter. The binding is only available between onCreateView and the end of the view's life.
 */
package com.ralterix.bc.largeread.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.adapter.XingAdapter;
import com.ralterix.bc.largeread.binding.ConstellationBinding;
import com.ralterix.bc.largeread.model.ConstellationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 星座列表 Fragment
 */
public final class ConstellationFragment extends BaseFragment {
    /**
     * Static factory holder; newInstance simply constructs the fragment with no arguments.
     */
    public static final Companion companion = new Companion();
    /**
     * Set in onCreateView; it stays null before that, so getBinding must not be called earlier.
     */
    private ConstellationBinding binding;
    private final List<ConstellationItem> constellations = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public final ConstellationFragment newInstance() {
            return new ConstellationFragment();
        }
    }

    /**
     * Throws NullPointerException if called before onCreateView has assigned the binding.
     */
    public final ConstellationBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    /**
     * Clears the list first, so a view made again does not show each sign twice.
     */
    public final void loadConstellations() {
        constellations.clear();
        // Each item pairs an image resource with a sign name and its date range. The add order
        // below becomes the display order, starting at 3月21日 and ending with the February–March
        // sign.
        ConstellationItem constellation1 = new ConstellationItem(R.mipmap.muyangzuo, "白羊座", "(3月21日~4月19日)");
        ConstellationItem constellation2 = new ConstellationItem(R.mipmap.jinniuzuo, "金牛座", "(4月20日～5月20日)");
        ConstellationItem constellation3 = new ConstellationItem(R.mipmap.shuangzizuo, "双子座", "(5月21日～6月21日)");
        ConstellationItem constellation4 = new ConstellationItem(R.mipmap.juxiezuo, "巨蟹座", "(6月22日～7月22日)");
        ConstellationItem constellation5 = new ConstellationItem(R.mipmap.shizizuo, "狮子座", "(7月23日～8月22日)");
        ConstellationItem constellation6 = new ConstellationItem(R.mipmap.chunvzuo, "处女座", "(8月23日～9月22日)");
        ConstellationItem constellation7 = new ConstellationItem(R.mipmap.tianchengzuo, "天秤座", "(9月23日～10月23日)");
        ConstellationItem constellation8 = new ConstellationItem(R.mipmap.tianhezuo, "天蝎座", "(10月24日～11月22日)");
        ConstellationItem constellation9 = new ConstellationItem(R.mipmap.sheshouzuo, "射手座", "(11月23日～12月21日)");
        ConstellationItem constellation10 = new ConstellationItem(R.mipmap.mojiezuo, "摩羯座", "(12月22日～1月19日)");
        ConstellationItem constellation11 = new ConstellationItem(R.mipmap.shuipingzuo, "水瓶座", "(1月20日～2月18日)");
        ConstellationItem constellation12 = new ConstellationItem(R.mipmap.shuangyuzuo, "双鱼座", "(2月19日～3月20日)");
        constellations.add(constellation1);
        constellations.add(constellation2);
        constellations.add(constellation3);
        constellations.add(constellation4);
        constellations.add(constellation5);
        constellations.add(constellation6);
        constellations.add(constellation7);
        constellations.add(constellation8);
        constellations.add(constellation9);
        constellations.add(constellation10);
        constellations.add(constellation11);
        constellations.add(constellation12);
    }

    public void setupViews(View view) {
        // The back icon is hidden, so this title bar offers no back navigation.
        getBinding().titleBar.backIv.setVisibility(View.GONE);
        getBinding().titleBar.titleTv.setText("星座");
        // parseColor reads #AARRGGBB: ff alpha, 00 red, 00 green, ff blue, which gives opaque
        // blue.
        getBinding().titleBar.titleLayout.setBackgroundColor(Color.parseColor("#ff0000ff"));
        XingAdapter xingAdapter = new XingAdapter(requireContext());

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(xingAdapter);
        // The adapter receives this fragment's own list object after it has been attached to the
        // RecyclerView.
        xingAdapter.setItems(this.constellations);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The list is loaded before setupViews so that the adapter is given a filled list.
        loadConstellations();
        setupViews(view);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // container is passed only for layout parameters; attachToParent is false because the
        // fragment manager attaches the returned root.
        this.binding = ConstellationBinding.inflate(layoutInflater,viewGroup,false);

        return getBinding().getRoot();
    }
}
