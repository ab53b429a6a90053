/*
 * Robolectric tests of the tools that fetch data from the web services, run against the local
 * server that startServices brings up before each test. Each test opens one activity and fills or
 * clicks its views. Answers arrive on the app's own threads, so tests use Wait.until to poll the
 * main looper until a view text or list row appears. Then they check the shown texts, rows, toasts
 * and log tags.
 */
package com.ralterix.bc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.R;
import com.ralterix.bc.new_.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebServicesJobsTest {

    @Before
    public void startServices() throws Exception {
        // Only the first call binds ports 80 and 443; later calls hit a BindException and return,
        // so calling it before every test is harmless.
        webstub.WebServices.start();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows (item_text views) once laid out. */
    private static String[] rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Only rows already laid out are read, not every adapter item, and a row view that is not
        // a TextView throws ClassCastException.
        Wait.until(() -> list.getChildCount() > 0);
        String[] rows = new String[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        return rows;
    }

    private static void search(Activity activity, int inputId, String input, int buttonId) {
        ((TextView) activity.findViewById(inputId)).setText(input);
        activity.findViewById(buttonId).performClick();
    }

    /** Whether no request of the app is under way (on a thread running ZodiacHttpRequest). */
    private static boolean noRequest() {
        // This is also true before a request has begun, so callers pair it with another condition
        // or call it after results have appeared.
        return Thread.getAllStackTraces().values().stream().noneMatch(s -> Arrays.toString(s).contains("ZodiacHttpRequest"));
    }

    @Test
    public void zodiacRowOpensItsDetails() {
        ChineseZodiacActivity zodiac = open(ChineseZodiacActivity.class, null);
        RecyclerView list = zodiac.findViewById(R.id.zodiac_list);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("寅虎", rows(zodiac, R.id.zodiac_list)[2]);
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(zodiac).getNextStartedActivity();
        assertEquals(ChineseZodiacDetailsActivity.class.getName(), intent.getComponent().getClassName());

        ChineseZodiacDetailsActivity details = open(ChineseZodiacDetailsActivity.class, intent);
        Wait.until(() -> text(details, R.id.name_text).equals("生肖名称:虎"));
        int year = LocalDate.now().getYear();
        // The latest tiger year up to now, counted from 2022. In 2025, floorMod(3, 12) is 3, so
        // last is 2022.
        int last = year - Math.floorMod(year - 2022, 12);
        assertTrue(text(details, R.id.years_text).endsWith("、" + last));
        // Fails when the text ends with a bare ":" or with ":null", meaning a field came back
        // empty or null.
        assertFalse(text(details, R.id.performance_text).matches(".*:(null)?"));
        // The first age row is seven cycles, 84 years, before last. In 2025 it reads "1938年 87岁",
        // since 2025 - 2022 + 84 = 87.
        assertEquals((last - 84) + "年 " + (year - last + 84) + "岁", rows(details, R.id.age_list)[0]);
    }

    @Test
    public void almanacOfToday() {
        WanNianLiActivity almanac = open(WanNianLiActivity.class, null);
        Wait.until(() -> text(almanac, R.id.weekday_text).startsWith("星期："));
        int day = LocalDate.now().getDayOfWeek().getValue();
        // getValue gives 1 for Monday through 7 for Sunday, so a Wednesday picks index 2.
        assertEquals("星期：星期" + "一二三四五六日".charAt(day - 1), text(almanac, R.id.weekday_text));
        assertTrue(text(almanac, R.id.lunar_text).matches("纪年：..年 .+月.+"));
        assertFalse(text(almanac, R.id.suit_text).isEmpty());
    }

    @Test
    public void dictionaryLooksUp() {
        XinHuaDictionaryActivity dictionary = open(XinHuaDictionaryActivity.class, null);
        search(dictionary, R.id.word_input, "好", R.id.search_button);
        Wait.until(() -> text(dictionary, R.id.zi_text).equals("字：好"));
        assertEquals("部首：女", text(dictionary, R.id.bushou_text));
    }

    @Test
    public void unknownCharacterLeavesDictionaryAsItWas() {
        XinHuaDictionaryActivity dictionary = open(XinHuaDictionaryActivity.class, null);
        String before = text(dictionary, R.id.zi_text);
        search(dictionary, R.id.word_input, "龘", R.id.search_button);
        // The known character never changes the view, so the test waits for a log under tag
        // "xxxxxxx" and for no request thread to remain. It then idles once more so that any UI
        // update already posted runs before the comparison.
        Wait.until(() -> !ShadowLog.getLogsForTag("xxxxxxx").isEmpty() && noRequest());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, text(dictionary, R.id.zi_text));
    }

    @Test
    public void idiomChainFromLastCharacter() {
        ChengYuActivity chain = open(ChengYuActivity.class, null);
        // Empty input must only toast. The log check below, made after every request has ended, is
        // what shows that it was never sent.
        search(chain, R.id.et_input, "", R.id.btn_search);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        search(chain, R.id.et_input, "天下第一", R.id.btn_search);
        // A chain continues from the last character of the input, so every row must begin with it.
        for (String idiom : rows(chain, R.id.recycler_view)) {
            assertTrue(idiom, idiom.startsWith("一"));
        }
        Wait.until(WebServicesJobsTest::noRequest);
        assertTrue("the empty input was sent", ShadowLog.getLogsForTag("pppppp").isEmpty());
    }

    @Test
    public void driverQuestions() {
        String question = rows(open(DriverQuestionActivity.class, null), R.id.recycler_view)[0];
        // (?s) lets .+ cross newlines, so the question and explanation may span lines, while the
        // answer line must hold exactly one digit.
        assertTrue(question, question.matches("(?s).+\n答案：\\d\n解析：.+"));
    }

    @Test
    public void dailySentenceOverHttps() {
        JiTangActivity sentence = open(JiTangActivity.class, null);
        // The date is checked before any waiting, so it must be set without the network.
        assertEquals(LocalDate.now().toString(), text(sentence, R.id.tv_date));
        Wait.until(() -> !text(sentence, R.id.tv_content).isEmpty());
    }
}
