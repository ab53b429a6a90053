/*
 * Checks screens that need no network: the constellation tab of the main screen, the rows of the
 * mine tab, the currency list before and after its "hui:json" MMKV entry is replaced, and each
 * activity under one package prefix. text flattens a view tree to the joined text of its
 * TextViews, so each check compares one string.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.new_.CurrencyExchangeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OfflineScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Activity open(Class<?> screen, Intent intent) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String all = "";
        // Depth-first: a TextView contributes its text and stops, a ViewGroup its children's texts
        // in order, and any other view nothing, so a row holding a name and a date reads as the
        // two strings joined.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += text(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    @Test
    public void constellationTabListsTwelveSigns() {
        Activity main = open(ToolsMainActivity.class, null);
        ViewGroup list = main.findViewById(R.id.recycler_view);
        // Laying the list out 9999 pixels tall gives room for all twelve rows, since a
        // RecyclerView only creates child views for rows that fit.
        list.layout(0, 0, 480, 9999);
        assertEquals(12, list.getChildCount());
        assertEquals("白羊座(3月21日~4月19日)", text(list.getChildAt(0)));
        assertEquals("双鱼座(2月19日～3月20日)", text(list.getChildAt(11)));
        Set<Integer> pictures = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.constellation_image);
            pictures.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Twelve distinct drawable resource ids mean no two signs share a picture.
        assertEquals(12, pictures.size());
        // Detached and attached again, the tab makes its view anew and still lists each sign once.
        FragmentManager fragments = ((ToolsMainActivity) main).getSupportFragmentManager();
        Fragment tab = fragments.findFragmentById(R.id.container);
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        assertEquals(12, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("星座", text(main.findViewById(R.id.title_tv)));
        assertEquals(View.GONE, main.findViewById(R.id.backIv).getVisibility());
    }

    @Test
    public void mineRowsOpenPolicyPagesAndAbout() throws Exception {
        Activity main = open(ToolsMainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        // Idling the main looper runs work posted by the tab switch, so the mine rows exist before
        // they are looked up.
        shadowOf(main.getMainLooper()).idle();
        int[] rows = {R.id.mine_3, R.id.mine_ggmm, R.id.mine_gywm};
        String[] titles = {"隐私政策", "用户协议", "关于我们"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity page = open(Class.forName(intent.getComponent().getClassName()), intent);
            assertEquals(titles[i], text(page.findViewById(R.id.title_tv)));
            if (i < 2) {
                String url = intent.getStringExtra("CONTENT");
                // The first two rows pass their page address in the CONTENT extra and the page's
                // WebView must have loaded exactly that address; the third shows "V" followed by
                // the installed versionName.
                assertTrue(url, url.endsWith(i == 0 ? "/privacy.html" : "/user.html"));
                assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            } else {
                assertEquals("V" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                        text(page.findViewById(R.id.version_text)));
            }
            page.findViewById(R.id.backIv).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void currencyRatesFromHuiJsonThenFromMmkv() {
        ViewGroup list = open(CurrencyExchangeActivity.class, null).findViewById(R.id.recycler_view);
        // The first open shows six rows and leaves the data, including a KRW entry, in the
        // "hui:json" MMKV entry.
        assertEquals(6, list.getChildCount());
        assertEquals("美元 (USD)  7.1800", text(list.getChildAt(0)));
        assertTrue(MMKV.defaultMMKV().decodeString("hui:json").contains("KRW"));
        MMKV.defaultMMKV().encode("hui:json", "{\"exchange\":[{\"name\":\"瑞郎\",\"code\":\"CHF\",\"rate\":\"8\"}]}");
        // After the entry is overwritten with a single CHF rate, a newly opened screen must show
        // only that row, so the second open reads the stored JSON; with one row, the list's text
        // equals that row's.
        assertEquals("瑞郎 (CHF)  8", text(open(CurrencyExchangeActivity.class, null).findViewById(R.id.recycler_view)));
    }

    @Test
    public void fixedScreensShowTheirOwnLayouts() throws Exception {
        int count = 0;
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Each manifest activity under this prefix must show just its simple class name as its
            // content text, and exactly 20 such activities must exist.
            if (info.name.startsWith("com.talvitro.kui.ui.wcdkhg6.")) {
                Activity screen = open(Class.forName(info.name), null);
                assertEquals(screen.getClass().getSimpleName(), text(screen.findViewById(android.R.id.content)));
                count++;
            }
        }
        assertEquals(20, count);
    }
}
