/*
 * Drives MainActivity under Robolectric through startup, date navigation, the trial limit,
 * registration, settings, menus, permissions and the back key. The tests check the text shown, the
 * dialogs and toasts raised and the activities started. start grants both permissions before
 * building the activity, and idle drains the main looper so that posted work finishes before any
 * assertion. FontStyle holds static state, so the tests read trialCount, machineCode or
 * webBackColor directly after acting on the screen, and start the activity again to check what was
 * persisted.
 */
package com.meldetra.zejiprog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldetra.zejiprog.text.FontStyle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 主画面：启动、日期换算的显示、试用与注册、菜单与返回键。 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // 新用户允许了两项权限后启动
    static MainActivity start() {
        // Granted before setup so that the startup permission check passes;
        // withoutPermissionsAnActionAsksAgainOrExits builds the activity without this step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs everything queued on the main looper so that assertions see the finished state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // 在三个选择框中选定公历日期
    static void select(MainActivity activity, int year, int month, int day) {
        ((Spinner) activity.findViewById(R.id.spin_main_year)).setSelection(year - 1882);
        ((Spinner) activity.findViewById(R.id.spin_main_month)).setSelection(month - 1);
        ((Spinner) activity.findViewById(R.id.spin_main_day)).setSelection(day - 1);
        // A layout pass followed by idle lets the spinners deliver their selections, so the screen
        // shows the new date before the caller asserts. The offsets match OptionLists.
        activity.getWindow().getDecorView().requestLayout();
        idle();
    }

    static String dialogMessage() {
        // Returns null when no dialog has been shown yet, and otherwise gives only the latest
        // dialog's message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    static Intent menu(MainActivity activity, int id) {
        // Item ids are Menu.FIRST plus the entry number: 1 register, 2 help, 3 settings, 4 share,
        // 5 book list and 6 own-app site, as the tests below use them.
        activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTodaysDateLine() {
        MainActivity activity = start();
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Only a pattern is checked because today's lunar date changes. The weekday list starts at
        // Sunday because Calendar.DAY_OF_WEEK is 1 for Sunday.
        assertTrue(text(activity, R.id.main_textView1_date).matches("农历..年闰?.{1,2}月.{2}"));
        assertEquals(weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1],
                text(activity, R.id.main_textView1_weekday));
    }

    @Test
    public void startupMakesTheFoldersAndCopiesTheTrialRecordOnlyWithStorageMounted() throws Exception {
        start();
        // The first start runs before any storage state is set, so no folder may appear under
        // baseDir.
        assertFalse(new File(FontStyle.baseDir + "meldetra").exists());
        assertFalse(new File(FontStyle.baseDir + FontStyle.tryDir).exists());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        // Both trees must exist down to their deepest folders, along with the offer folder.
        for (String dir : new String[] {FontStyle.mainDir, FontStyle.logDir, "meldetra/offer/"}) {
            assertTrue(dir, new File(FontStyle.baseDir + dir).isDirectory());
        }
        // 试用次数存到日志目录的 system.out；下次启动时复制回数据目录，再复制到 offer 目录
        byte[] record = Files.readAllBytes(Paths.get(FontStyle.baseDir + FontStyle.logDir + "system.out"));
        start();
        assertArrayEquals(record, Files.readAllBytes(Paths.get(FontStyle.offerDir + "trytimesxml.xml")));
    }

    @Test
    public void dayViewForTwoDates() {
        MainActivity activity = start();
        select(activity, 2024, 2, 10);
        // 2024-02-10 is the first day of a lunar year, so the date, the festival and the February
        // terms are all checked together.
        assertEquals("农历甲辰年正月初一", text(activity, R.id.main_textView1_date));
        assertEquals("星期六", text(activity, R.id.main_textView1_weekday));
        assertTrue(text(activity, R.id.main_textView2_yearganzhi).startsWith("甲辰(覆灯火) 丙寅 甲辰(覆灯火) "));
        assertEquals("月宿胃 日宿氐 日建满", text(activity, R.id.main_textView2_xingxiu));
        assertTrue(text(activity, R.id.main_textView2_jieri).contains("春节"));
        assertEquals("立春2月4日 雨水2月19日", text(activity, R.id.main_textView4_jieqi));
        assertEquals("属狗犯冲", text(activity, R.id.main_textView6_fanchong));
        assertTrue(text(activity, R.id.main_textView3_jiuxing).startsWith("九星　 年三碧"));
        assertTrue(text(activity, R.id.main_textView7_shiyi).startsWith("宜："));

        select(activity, 2023, 3, 22);
        assertEquals("农历癸卯年闰二月初一", text(activity, R.id.main_textView1_date));
        assertEquals("星期三", text(activity, R.id.main_textView1_weekday));
        assertTrue(text(activity, R.id.main_textView2_yearganzhi).startsWith("癸卯(金箔金) 乙卯 己卯(城头土) "));
        // 2023-03-22 starts a leap second month, which checks the 闰 prefix above; substring(4)
        // skips the four-character month-mansion part.
        assertEquals("日宿壁 日建建", text(activity, R.id.main_textView2_xingxiu).substring(4));
    }

    @Test
    public void dateBoundsAndImpossibleDatesShowDialogs() {
        MainActivity activity = start();
        select(activity, 1882, 3, 1);
        // The left button goes back one day. At the lower bound it shows a dialog and leaves the
        // date as it was.
        activity.findViewById(R.id.but_main_left).performClick();
        idle();
        assertEquals("公历日期要大于1882年3月1日。", dialogMessage());
        assertEquals("农历壬午年正月十二", text(activity, R.id.main_textView1_date));

        select(activity, 2060, 12, 31);
        activity.findViewById(R.id.but_main_right).performClick();
        idle();
        assertEquals("年份最大为2060年。", dialogMessage());

        select(activity, 2023, 2, 28);
        String shown = text(activity, R.id.main_textView1_date);
        // An impossible date is refused, and the previous date stays on screen.
        select(activity, 2023, 2, 30);
        assertEquals("您选择的公历日期不对。", dialogMessage());
        assertEquals(shown, text(activity, R.id.main_textView1_date));

        select(activity, 2023, 2, 28);
        // Stepping right from 28 February 2023 crosses the month end to 1 March.
        activity.findViewById(R.id.but_main_right).performClick();
        idle();
        assertEquals("农历癸卯年二月初十", text(activity, R.id.main_textView1_date));
        assertEquals("星期三", text(activity, R.id.main_textView1_weekday));
    }

    @Test
    public void trialGateOpensRenewalPageAfterTheLastTry() {
        MainActivity activity = start();
        Intent opened = null;
        int before = 0;
        // Up to 60 forward steps are tried. before holds the count at the start of the step that
        // opened the renewal page instead of a day view.
        for (int i = 0; i < 60 && opened == null; i++) {
            before = FontStyle.trialCount;
            activity.findViewById(R.id.but_main_right).performClick();
            idle();
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals(RuanjianXuyong.class.getName(), opened.getComponent().getClassName());
        // 第 40 次以内每次都显示黄历，用完后才打开续用页面
        assertTrue(before > 40);
        // Once the trial is used up, other actions such as category selection also lead to the
        // renewal page.
        activity.findViewById(R.id.but_main_FenleiZeji).performClick();
        assertEquals(RuanjianXuyong.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RuanjianXuyong renewal = Robolectric.buildActivity(RuanjianXuyong.class, opened).setup().get();
        // Paying only shows the machine code in a dialog; registered stays false both there and
        // after leaving.
        renewal.findViewById(R.id.paynowBtn).performClick();
        assertTrue(dialogMessage().contains(FontStyle.machineCode));
        assertFalse(FontStyle.registered);
        renewal.findViewById(R.id.backBtn).performClick();
        assertTrue(renewal.isFinishing());
        assertFalse(FontStyle.registered);
    }

    @Test
    public void trialCountSurvivesARestart() {
        MainActivity activity = start();
        activity.findViewById(R.id.but_main_right).performClick();
        activity.findViewById(R.id.but_main_right).performClick();
        idle();
        int counted = FontStyle.trialCount;
        // Only a lower bound is checked, because the count already includes uses from before the
        // two steps.
        assertTrue(counted >= 3);
        activity.finish();

        start();
        assertTrue(FontStyle.trialCount >= counted);
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("trytimesxml", 0)
                .getString("tms", "");
        // The value stored under tms is encoded; decoded, it must be a fixed prefix followed by
        // the count in two digits, e.g. 7 becomes "07".
        assertEquals("65AB242" + String.format("%02d", FontStyle.trialCount), FontStyle.decode(stored));
    }

    @Test
    public void registrationRefusesAWrongAndAnEmptyCode() {
        MainActivity activity = start();
        Intent intent = menu(activity, 1);
        // The machine code reaches the register screen as the jiqima extra and is shown there with
        // its label.
        assertEquals(FontStyle.machineCode, intent.getStringExtra("jiqima"));
        activity_register register = Robolectric.buildActivity(activity_register.class, intent).setup().get();
        assertEquals("机器码：" + FontStyle.machineCode, text(register, R.id.tv_register_jiqima));

        // An empty code and a wrong eight-digit code each give their own toast. The screen stays
        // open, and nothing is stored under acc.
        register.findViewById(R.id.but_register_ok).performClick();
        assertEquals("请输入注册码。", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.et_register_code)).setText("12345678");
        register.findViewById(R.id.but_register_ok).performClick();
        assertEquals("注册码不正确，请核对后重新输入。", ShadowToast.getTextOfLatestToast());
        assertFalse(FontStyle.registered);
        assertFalse(register.isFinishing());
        assertNull(register.getSharedPreferences("pcr", 0).getString("acc", null));
    }

    @Test
    public void settingChangedInSelectSetIsSeenByMainActivity() {
        MainActivity activity = start();
        Intent intent = menu(activity, 3);
        SelectSet settings = Robolectric.buildActivity(SelectSet.class, intent).setup().get();
        ((RadioButton) settings.findViewById(R.id.rbt_select_setting_whiteback)).setChecked(true);
        ((RadioButton) settings.findViewById(R.id.select_setting_kaojinjiaojieri)).setChecked(true);
        // The settings screen is finished before the main screen acts, so the choices must arrive
        // through FontStyle and the saved preferences.
        settings.finish();

        activity.findViewById(R.id.but_main_ZejiOk).performClick();
        assertEquals("#FFFFFF", FontStyle.webBackColor);
        // Clearing the flag and then starting again shows that the value is reloaded from storage
        // rather than left over in the static field.
        FontStyle.webBackWhite = false;
        start();
        assertTrue(FontStyle.webBackWhite);
        assertFalse(FontStyle.webBackGreen);
        assertEquals("#FFFFFF", FontStyle.webBackColor);
        // The second radio button must turn nearHandover on and afterHandover off.
        assertFalse(com.meldetra.zejiprog.text.Almanac.afterHandover);
        assertTrue(com.meldetra.zejiprog.text.Almanac.nearHandover);
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity activity = start();
        select(activity, 2024, 2, 10);

        Intent help = menu(activity, 2);
        webshow page = Robolectric.buildActivity(webshow.class, help).setup().get();
        // Help arrives through loadDataWithBaseURL, so the loaded data is searched for a known
        // heading.
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_webshow)).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded.contains("分类择吉"));

        assertEquals(SelectSet.class.getName(), menu(activity, 3).getComponent().getClassName());

        Intent share = menu(activity, 4);
        textShareActivity shareScreen = Robolectric.buildActivity(textShareActivity.class, share).setup().get();
        // The share text begins with the selected date line and uses newlines rather than <br>.
        assertTrue(FontStyle.shareContent.startsWith("2024年2月10日  星期六  农历甲辰年正月初一\n"));
        assertFalse(FontStyle.shareContent.contains("<br>"));
        shareScreen.findViewById(R.id.but_textshare_share).performClick();
        Intent chooser = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FontStyle.shareContent, send.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(DushuList.class.getName(), menu(activity, 5).getComponent().getClassName());

        Intent selfApp = menu(activity, 6);
        webshow maker = Robolectric.buildActivity(webshow.class, selfApp).setup().get();
        assertEquals("http://www.sample-soft.example",
                shadowOf((android.webkit.WebView) maker.findViewById(R.id.webview_webshow)).getLastLoadedUrl());
    }

    @Test
    public void withoutPermissionsAnActionAsksAgainOrExits() {
        // Built without granted permissions, so startup has to request them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Object asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        activity.findViewById(R.id.but_main_right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogMessage().startsWith("您没有允许存储、电话权限"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A new request object shows that the positive button asked again, with phone state as the
        // second permission.
        assertTrue(asked != shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        activity.findViewById(R.id.but_main_right).performClick();
        // Declining the second prompt must finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackPressShowsTheToast() {
        MainActivity activity = start();
        // onKeyDown must consume the first back press and only warn, without finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
