/*
 * Drives the notes screens through the UI under Robolectric: the list is opened from the main tool
 * screen, notes are added, edited and deleted through AddNotesActivity, and the list is resumed
 * again until its tags show the expected titles. Each test gets its own list, because JUnit builds
 * a new instance, and so new fields, per test method.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.new_.AddNotesActivity;
import com.ralterix.bc.new_.NotesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Finds the first view on the main screen whose text contains tool, clicks it, checks that the
     * started intent targets screen and builds that activity from the intent; PhoneAndQrTest
     * reuses it for its own screens.
     */
    static <T extends Activity> ActivityController<T> fromMain(String tool, Class<T> screen) {
        Activity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, tool, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    private final ActivityController<NotesListActivity> list = fromMain("笔记", NotesListActivity.class);
    private final Activity screen = list.get();
    private final ViewGroup tags = screen.findViewById(R.id.mTagCloudView);

    /** A new note (index -1) or a tag's note, once loaded. */
    private Activity open(int index) {
        (index < 0 ? screen.findViewById(R.id.add_notes) : tags.getChildAt(index)).performClick();
        // The click only records the intent, so the note screen is built here from it; for an
        // existing note the check waits until its title has been loaded into et_title.
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity note = Robolectric.buildActivity(AddNotesActivity.class, next).setup().get();
        Wait.until(() -> index < 0 || ((TextView) note.findViewById(R.id.et_title)).length() > 0);
        return note;
    }

    private static Activity save(Activity note, String title, String content) {
        ((TextView) note.findViewById(R.id.et_title)).setText(title);
        ((TextView) note.findViewById(R.id.et_content)).setText(content);
        note.findViewById(R.id.tv_save).performClick();
        return note;
    }

    /** Shows the list until its tags read titles ("a,b,"); the empty text only for none. */
    private void shows(String titles) {
        Wait.until(() -> {
            // Pausing and resuming reruns onResume, which reloads the notes on a worker thread, so
            // each try sees the latest save.
            list.pause().resume();  // the save is not awaited
            String shown = "";
            for (int i = 0; i < tags.getChildCount(); i++) {
                // Each title is followed by a comma, so tags c and b give "c,b," and no tags give
                // "", the only case where the empty text must be shown.
                shown += ((TextView) tags.getChildAt(i)).getText() + ",";
            }
            return shown.equals(titles);
        });
        assertEquals(titles.isEmpty(), screen.findViewById(R.id.note_empty_tv).isShown());
    }

    @Test
    public void addEditAndDeleteNotes() {
        save(open(-1), "a", "1");
        save(open(-1), "b", "2");
        shows("a,b,");
        // Renaming the first note from a to c must replace it in place, giving "c,b,", and
        // reopening it must carry the same keyId.
        long id = save(open(0), "c", "1").getIntent().getLongExtra("keyId", 0);
        shows("c,b,");
        assertEquals(id, open(0).getIntent().getLongExtra("keyId", 0));
        // Deleting the first tag twice leaves "b," and then nothing.
        for (String left : new String[] {"b,", ""}) {
            Activity note = open(0);
            note.findViewById(R.id.tv_delete).performClick();
            Wait.until(note::isFinishing);
            shows(left);
        }
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        Activity note = save(open(-1), "", "1");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(note, "a", "");
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        save(note, "a", "1");
        shows("a,");  // the refused ones stored nothing
    }
}
