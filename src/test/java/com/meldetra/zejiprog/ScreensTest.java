/*
 * Robolectric tests reach each category screen the way a user does: a button on the main activity
 * starts the menu activity, a menu button starts the screen, spinners are set by their visible
 * text, the query button is clicked and the result text view is read. Every screen test uses the
 * shared helpers, and open comes first because the others act on the activity it returns. Several
 * tests check a screen's output against a separate main activity set to the same date, so the two
 * must agree. The last test follows a main-activity menu intent into the reading list and then
 * into webshow, checking the static FontStyle fields that carry page content from one to the
 * other.
 */
package com.meldetra.zejiprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldetra.zejiprog.text.FontStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 分类择吉的各个画面与读书吧，都从主画面打开。 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // 主画面的“分类择吉”打开菜单，菜单的第 button 个按钮打开画面
    static <T extends Activity> T open(Class<T> screen, int button) {
        // Each call builds a new main activity, so every screen test starts from its own main
        // screen and reaches the menu through a real click rather than a hand-built intent.
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.but_main_FenleiZeji).performClick();
        // Robolectric records the started intent but does not launch the activity, so the next
        // line builds the menu activity from that intent.
        Intent menuIntent = shadowOf(main).getNextStartedActivity();
        FenleizjAll menu = Robolectric.buildActivity(FenleizjAll.class, menuIntent).setup().get();
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // A wrong button id fails here, with both class names shown, rather than later as a bad
        // cast or a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The first item whose toString equals the visible text is selected, for example "2024" in the
     * year spinner.
     */
    static void choose(Activity activity, int spinner, String item) {
        Spinner s = (Spinner) activity.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i);
                return;
            }
        }
        // If the text is not offered, the test fails at once instead of querying with whatever was
        // selected before.
        throw new AssertionError(item);
    }

    /**
     * The content view is read right after the click, so this only works if the click handler
     * writes its result before returning.
     */
    static String query(Activity activity, int ok, int content) {
        activity.findViewById(ok).performClick();
        return ((TextView) activity.findViewById(content)).getText().toString();
    }

    static void closes(Activity activity, int exit) {
        activity.findViewById(exit).performClick();
        // isFinishing becomes true once finish() has been called, which is what the exit button
        // must do.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fenleiZejiListsTheDaysTheRulesAllow() {
        FenleiZeji screen = open(FenleiZeji.class, R.id.but_fenleiall_Fenleizeji);
        choose(screen, R.id.spin_fenleizeji_year, "2024");
        choose(screen, R.id.spin_fenleizeji_month, "2");
        choose(screen, R.id.spin_fenleizeji_fenlei, "嫁娶");
        String days = query(screen, R.id.but_fenleizeji_Ok, R.id.fenleizeji_txt_neirong);
        assertTrue(days, days.startsWith("本月适合“嫁娶”的日子如下："));
        // 2 月 16 日庚戌冲太岁（岁破），同样的规则在主画面把它标为不吉
        assertFalse(days.contains("2月16日"));
        // The six characters starting at the first "2月" are taken, and substring(2, 4) parses the
        // day, so "2月10日…" gives 10; the first listed day must therefore have two digits.
        String first = days.substring(days.indexOf("2月"), days.indexOf("2月") + 6);
        int day = Integer.parseInt(first.substring(2, 4));

        // The first listed day must show 嫁娶 as suitable on the main screen, and the day left out
        // of the list must be rated 不吉 there.
        MainActivity main = MainActivityTest.start();
        MainActivityTest.select(main, 2024, 2, day);
        assertTrue(MainActivityTest.text(main, R.id.main_textView7_shiyi).contains("嫁娶"));
        MainActivityTest.select(main, 2024, 2, 16);
        assertEquals("不吉", MainActivityTest.text(main, R.id.main_textView5_jixiong));
        closes(screen, R.id.but_fenleizeji_exit);
    }

    @Test
    public void jiehunYxjListsTheWeddingDaysOfALunarMonth() {
        JiehunYxj screen = open(JiehunYxj.class, R.id.but_fenleiall_Jiehun_yuxiaji);
        choose(screen, R.id.spin_jiehunyxj_year, "2024");
        choose(screen, R.id.spin_jiehunyxj_month, "一");
        choose(screen, R.id.spin_jiehunyxj_man, "子鼠");
        choose(screen, R.id.spin_jiehunyxj_woman, "子鼠");
        String days = query(screen, R.id.but_jiehunyxj_Ok, R.id.jiehunyxj_txt_neirong);
        assertTrue(days, days.startsWith("本月适合结婚的日子如下："));
        // With both partners 子鼠, 初八 is in the list, which gives the following exclusion check
        // something to remove.
        assertTrue(days.contains("初八"));
        // 初八是辛亥日，巳亥相冲：属蛇的一方排除这一天
        choose(screen, R.id.spin_jiehunyxj_woman, "巳蛇");
        assertFalse(query(screen, R.id.but_jiehunyxj_Ok, R.id.jiehunyxj_txt_neirong).contains("初八"));

        // 2023 年有闰二月，2024 年没有
        choose(screen, R.id.spin_jiehunyxj_year, "2023");
        choose(screen, R.id.spin_jiehunyxj_month, "二");
        ((CheckBox) screen.findViewById(R.id.chkb_jiehunyxj_runyue)).setChecked(true);
        // The toast record is cleared so that earlier toasts are not counted; no toast then means
        // the leap second month of 2023 was accepted.
        ShadowToast.reset();
        String leap = query(screen, R.id.but_jiehunyxj_Ok, R.id.jiehunyxj_txt_neirong);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(leap.startsWith("本月"));
        // Month 二 stays selected and the leap box stays checked, so the 2024 query reaches the
        // leap check and must show the warning toast.
        choose(screen, R.id.spin_jiehunyxj_year, "2024");
        query(screen, R.id.but_jiehunyxj_Ok, R.id.jiehunyxj_txt_neirong);
        assertEquals("农历本月非闰月，不要选中农历闰月！", ShadowToast.getTextOfLatestToast());
        closes(screen, R.id.but_jiehunyxj_exit);
    }

    @Test
    public void anzangListsEveryDayOfTheBranchMonthForEachCategory() {
        Anzang_hchh screen = open(Anzang_hchh.class, R.id.but_fenleiall_Anzang);
        choose(screen, R.id.spin_anzanghchh_year, "2024");
        choose(screen, R.id.spin_anzanghchh_month, "寅");
        choose(screen, R.id.spin_anzanghchh_xianming, "甲子");
        // All four categories must cover the same 寅 month, 2024-02-04 through 2024-03-04, and must
        // stop before 2024-03-05, where the next month begins.
        for (String category : new String[]{"安葬忌例", "破土忌例", "修坟添葬忌例", "安葬的呼"}) {
            choose(screen, R.id.spin_anzanghchh_leibie, category);
            String list = query(screen, R.id.but_anzanghchh_Ok, R.id.anzanghchh_txt_neirong);
            assertTrue(list, list.startsWith("本月各日" + category + "如下："));
            assertTrue(list.contains("2024-02-04"));
            assertTrue(list.contains("2024-03-04"));
            assertFalse(list.contains("2024-03-05"));
        }
        closes(screen, R.id.but_anzanghchh_exit);
    }

    @Test
    public void shuzaoListsEachCategoryOfTheMonth() {
        Shuzzhshe_hchh screen = open(Shuzzhshe_hchh.class, R.id.but_fenleiall_Shuzaozhaishe);
        choose(screen, R.id.spin_shzzhshhchh_year, "2024");
        // The 丑 month of 2024 falls in the next calendar year, so the expected dates are in 2025.
        choose(screen, R.id.spin_shzzhshhchh_month, "丑");
        Spinner categories = (Spinner) screen.findViewById(R.id.spin_shzzhshhchh_leibie);
        // Exactly ten categories are expected, and each one is selected by index rather than by
        // text.
        assertEquals(10, categories.getCount());
        for (int i = 0; i < categories.getCount(); i++) {
            categories.setSelection(i);
            String list = query(screen, R.id.but_shzzhshhchh_Ok, R.id.shzzhshhchh_txt_neirong);
            // Only the first two characters of the category name must appear in the output, so
            // longer item labels still match.
            assertTrue(list.contains(categories.getItemAtPosition(i).toString().substring(0, 2)));
            assertTrue(list.contains("2025-01-05"));
            assertTrue(list.contains("2025-02-02"));
        }
        closes(screen, R.id.but_shzzhshhchh_exit);
    }

    @Test
    public void zhuyueListsTheHoursOfEachDay() {
        ZhuyueGeri_hchh screen = open(ZhuyueGeri_hchh.class, R.id.but_fenleiall_Zhuyue);
        choose(screen, R.id.spin_zhuyuehchh_year, "2024");
        choose(screen, R.id.spin_zhuyuehchh_month, "卯");
        String list = query(screen, R.id.but_zhuyuehchh_Ok, R.id.zhuyuehchh_txt_neirong);
        // A day line carries the Gregorian date, the lunar date and the day pillar; hour lines
        // give the hour pillar with its clock range.
        assertTrue(list.contains("2024-03-05 正月廿五 戊辰"));
        assertTrue(list.contains("吉时：壬子(23-01)"));
        assertTrue(list.contains("2024-04-03"));
        assertFalse(list.contains("2024-04-04"));
        closes(screen, R.id.but_zhuyuehchh_exit);
    }

    @Test
    public void jiehunHchhListsTheCouplesWeddingDays() {
        JiehunHchh screen = open(JiehunHchh.class, R.id.but_fenleiall_Jiehun_hongchh);
        choose(screen, R.id.spin_jiehunhchh_year, "2024");
        choose(screen, R.id.spin_jiehunhchh_man, "午马");
        choose(screen, R.id.spin_jiehunhchh_woman, "子鼠");
        String list = query(screen, R.id.but_jiehunhchh_Ok, R.id.jiehunhchh_txt_neirong);
        assertTrue(list.startsWith("适合结婚的吉日如下："));
        assertTrue(list.contains("2024-02-10 甲辰　农历甲辰年正月初一"));
        // 子午相冲：冲任何一方的日子都不列出
        assertFalse(list.matches("(?s).*-\\d\\d .[子午]　.*"));
        closes(screen, R.id.but_jiehunhchh_exit);
    }

    @Test
    public void readingRowOpensItsTextAndFestivalsRow() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.select(main, 2024, 2, 10);
        Intent intent = MainActivityTest.menu(main, 5);
        DushuList list = Robolectric.buildActivity(DushuList.class, intent).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.dushulist_View);
        // Row 1 must fill FontStyle.contentHtml with the festivals around the selected February
        // date and start webshow.
        shadowOf(rows).performItemClick(1);
        assertTrue(FontStyle.contentHtml.contains("2月14日:情人节"));
        assertEquals(webshow.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // After the switch button, row 0 must mark the content as coming from the book list.
        list.findViewById(R.id.btn_dushulist_zaomingpian).performClick();
        shadowOf(rows).performItemClick(0);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertTrue(FontStyle.fromBookList);
        // The regex keeps what follows "item=" up to the next comma or brace in the row's map
        // text, so "{item=X, …}" yields X, and looking it up must give exactly the stored content.
        assertEquals(com.meldetra.zejiprog.text.TextLookup.find(rows.getItemAtPosition(0).toString()
                .replaceAll(".*item=([^,}]*).*", "$1")), FontStyle.contentHtml);
        webshow shown = Robolectric.buildActivity(webshow.class, page).setup().get();
        // webshow must load data containing the static content when it is created from the
        // recorded intent.
        assertTrue(shadowOf((android.webkit.WebView) shown.findViewById(R.id.webview_webshow))
                .getLastLoadDataWithBaseURL().data.contains(FontStyle.contentHtml));
    }
}
