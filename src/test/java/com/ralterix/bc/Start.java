/*
 * Relies on StartTest's helpers for the launch and for the intent that follows agreement, and
 * builds the next activity reflectively from the class name in that intent, so it follows
 * whichever screen the splash chooses. Output goes to standard out as one line per visible
 * TextView, under a heading naming the activity or dialog.
 */
package com.ralterix.bc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches the app from its launcher intent, prints the privacy dialog,
 * agrees, and prints the main screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity splash = StartTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + splash.getClass().getSimpleName() + ", dialog:");
        print(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.agree).performClick();
        Intent next = StartTest.afterDelay(splash);
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idling the main looper runs work the main screen posted during setup, so text filled in
        // afterwards is printed too.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getClass().getSimpleName() + ":");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only shown TextViews print; a hidden one is skipped, and views that are neither TextView
        // nor ViewGroup are ignored.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
