/*
 * Robolectric tests of the app's start-up and main screen. Each launch builds SplashActivity from
 * the app's launcher intent; the shown dialog is then answered. Agreeing must start
 * ToolsMainActivity within 1.5 s, and a later launch in the same test must skip the dialog.
 * Disagreeing must start nothing and ask again next time. The main screen test clicks every grid
 * tool and the "mine" tab.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * setup() drives the activity to resumed, so its dialog is already showing when launch
     * returns.
     */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static Intent afterDelay(Activity activity) {
        // idleFor moves the main looper's clock 1500 ms, running every post due by then. A splash
        // delay longer than that leaves no started activity, so getNextStartedActivity returns
        // null and the tests fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeOpensMainScreenAndIsRemembered() {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(ToolsMainActivity.class.getName(), afterDelay(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity again = launch();
        // Robolectric clears shown dialogs between tests, so a count of 1 means the second launch
        // showed no dialog of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(ToolsMainActivity.class.getName(), afterDelay(again).getComponent().getClassName());
    }

    @Test
    public void disagreeClosesAndAsksAgain() {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(splash.isFinishing());
        // Null means no activity was started once the delay had passed.
        assertNull(afterDelay(splash));
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainScreenOpensEveryToolAndTab() {
        FragmentActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        GridLayout tools = main.findViewById(R.id.tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            tools.getChildAt(i).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // The button's text is the failure message, naming the tool whose click started
            // nothing.
            assertFalse(((Button) tools.getChildAt(i)).getText().toString(), started == null);
        }
        // The loop alone would pass on an empty grid, so the count of 10 is checked as well.
        assertEquals(10, tools.getChildCount());
        main.findViewById(R.id.tab_mine).performClick();
        // Fragment transactions run on the main looper, so it is idled before the container's
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineFragment);
    }
}
