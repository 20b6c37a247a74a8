/*
 * Drives the main almanac screen. Three spinners and four buttons pick a Gregorian date, which is
 * copied into static fields of AlmanacTables. refreshAlmanac turns that date into the lunar date,
 * pillars, stars, suitable and avoided activities and lucky hours, then writes them both to the
 * text views and to FontStyle.htmlContent for sharing. onCreate loads the date tables, binds the
 * views, and reads trial, registration, expiry and display settings from several SharedPreferences
 * files; FontStyle.canUse, FontStyle.registered and FontStyle.trialCount then decide whether the
 * first refresh runs. Every button repeats that same check before acting, and date state passes
 * between methods only through static fields, so readSpinners or a day-shifting helper must run
 * before refreshAlmanac.
 */
package com.meldetra.zejiprog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacStars;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.CalendarConverter;
import com.meldetra.zejiprog.text.DateTable;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.MarriageDayFinder;
import com.meldetra.zejiprog.text.OptionLists;
import com.meldetra.zejiprog.text.RegistrationCode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
	private TextView dateText; // 顶部日期显示
	private TextView weekdayText; // 星期显示，如「星期三」
	private TextView yearGanzhiText; // 四柱干支显示
	private TextView xingxiuText; // 月宿、日宿、日建显示
	private TextView jieriText; // 节日显示
	private TextView jiuxingText; // 年、月、日、时的九星显示
	private TextView jieqiText; // 节气
	private TextView shiyiText; //宜
	private TextView jixingText; //吉星
	private TextView jihuiText; //忌
	private TextView xiongshaText; //凶煞
	private TextView jixiongText; //吉凶
	private TextView fanchongText; //犯冲
	private TextView jishi1Text; //吉时一
	private TextView jishi2Text; //吉时二
	private TextView xishenText; //喜神方位
	private TextView caishenText; //财神方位
	private TextView fushenText; //福神方位
	private TextView guishenText; //贵神方位
	private Button backButton; // 前一天按钮
	private Button forwardButton; // 后一天按钮
	private Button okButton; // 回到今天按钮
	private Button fenleiZejiButton;  //分类择吉
	private Spinner yearSpinner; // 年份选择框
	private Spinner monthSpinner; // 月份选择框
	private Spinner daySpinner; // 日期选择框
	private ArrayAdapter spinnerAdapter; // 年、月、日选择框的适配器
	private String selectedYear; // 选择的年份字符串
	private String selectedMonth; // 选择的月份字符串
	private String selectedDay; // 选择的日期字符串
    private String lunarDateStr;   //农历日期
    private String weekdayStr;  //星期，如：星期四
	private String yearGanzhiStr;  //四柱干支
	private String xingxiuStr;  //月宿、日宿、日建
	private String jieriStr;  //节日
	private String jiuxingStr;   //九星（年、月、日、时）
	private String jieqiStr;  //节气
	private String jixiongStr;  //吉凶
	private String fanchongStr;   //犯冲
	private String yiStr;  //宜
	private String jixingStr;  //吉星
	private String jihuiStr;  //忌
	private String xiongshaStr;  //凶煞
	private String jishi1Str;  //吉时一
	private String jishi2Str;  //吉时二
	private String xishenStr;  //喜神方位
	private String caishenStr;  //财神方位
	private String fushenStr;  //福神方位
	private String guishenStr;  //贵神方位
	/**
	 * Reused for several preference files in turn (trytimesxml, setshortd, offerdata, pcr, odt,
	 * selectset), so it holds whichever was opened last; any code that reads it opens its own file
	 * first.
	 */
	private SharedPreferences prefs; //当前使用的偏好设置

	/**
	 * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
	 * the first press always shows the hint.
	 */
	private long lastBackTime;

	/**
	 * Instance used for encode, decode, checkRegistered and loadDeviceInfo, while the static
	 * FontStyle fields carry the state shared with other screens.
	 */
	FontStyle fontStyle = new FontStyle(this);

	String infoText = "";

	final Handler handler = new Handler();

	// 日期向后加一天，年份最大为2060年
	private void addOneDay() {
		// The current static date goes through a Calendar, so moving past the last day of a month
		// or year rolls over to day 1 of the next month or year.
		Calendar selected = CalendarConverter.create(AlmanacTables.year, AlmanacTables.month,
				AlmanacTables.day);
		Date next = CalendarConverter.addDays(selected, 1);
		AlmanacTables.year = CalendarConverter.yearOf(next);
		AlmanacTables.month = CalendarConverter.monthOf(next);
		AlmanacTables.day = CalendarConverter.dayOf(next);
		// Past the last supported year the date is clamped to that year's last day and valid is
		// cleared; NextDayClickListener still syncs the spinners and refreshes with the clamped
		// date.
		if (AlmanacTables.year > 2060) {
			AlmanacTables.valid = false; // 超过最大年份，将当前基准日期设为无效
			AlmanacTables.year = 2060;
			AlmanacTables.month = 12;
			AlmanacTables.day = 31;
			new AlertDialog.Builder(MainActivity.this)
					.setMessage("年份最大为2060年。")
					.setPositiveButton("确定", null).show();
		}
	}

	// 检测存储与电话权限，缺少时请求权限
	final void requestPermissions() {
		boolean hasPermission;
		// Both permissions must already be granted for hasPermission to be true; if either is
		// missing, both are requested together in one request with code 0.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED) {
			hasPermission = true;
		} else {
			ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_PHONE_STATE
					}
					,0);
			hasPermission = false;
		}
		// The flag reflects the state at this call only, which is why the permission dialog asks
		// the user to restart after granting.
		FontStyle.hasPermission = hasPermission;
	}

	// 创建数据目录，并把旧目录中的数据文件复制到offer目录
	final void migrateFiles() {

		// When external storage is not ready, no folder is created and no file is copied.
		if (FontStyle.isSdCardReady() == false) return;

		String sd = FontStyle.baseDir + FontStyle.mainDir ;
		File f0 = new File(sd + "pcr.xml");
		File f1 = new File(sd + "selectset.xml");
		File f2 = new File(sd + "trytimesxml.xml");
		File f3 = new File(sd + "odt.xml");
		String sd2 = FontStyle.baseDir + FontStyle.logDir ;
		File fo = new File(sd2 + "system.out");

		File nf1 = new File(sd2);
		File nt1 = new File(FontStyle.baseDir + FontStyle.tryDir);
		File nb1 = new File(FontStyle.baseDir + FontStyle.backupDir);
		// The log, try and backup folders are created only when the log folder is missing;
		// File.mkdir makes a single level, so baseDir must already exist.
		if (!nf1.exists()) {
			nt1.mkdir();
			nb1.mkdir();
			nf1.mkdir();

		}

		File dbfolder = new File(FontStyle.baseDir + FontStyle.mainDir);
		File zujima = new File(FontStyle.baseDir + FontStyle.dataDir);
		File shared = new File(FontStyle.baseDir + FontStyle.cacheDir);
		// Likewise, the data, cache and main folders are created only when the main folder is
		// missing.
		if (!dbfolder.exists()){
			zujima.mkdir();
			shared.mkdir();
			dbfolder.mkdir();
		}

		// The try-times copy kept in the log folder as system.out is restored over the main-folder
		// file first; the step that copies the main folder into offerDir runs later, so it carries
		// the restored value. Copy failures here are ignored.
		if (fo.exists()) {
			if (f2.exists()) {
				f2.delete();
			}
			try {
				FontStyle.copyFile(sd2 + "system.out", sd + "trytimesxml.xml");
			} catch (IOException e) {
			}
		}
		// Same restore for the setshortd record, from setshortd.out in the log folder.
		File f5 = new File(sd + "setshortd.xml");
		File f6 = new File(sd2 + "setshortd.out");
		if (f6.exists()) {
			if (f5.exists()) {
				f5.delete();
			}
			try {
				FontStyle.copyFile(sd2 + "setshortd.out", sd + "setshortd.xml");
			} catch (IOException e) {
			}
		}
		File fn = new File(FontStyle.offerDir);
		File fp0 = new File(FontStyle.offerDir + "pcr.xml");
		File fp1 = new File(FontStyle.offerDir + "selectset.xml");
		File fp2 = new File(FontStyle.offerDir + "trytimesxml.xml");
		File fp3 = new File(FontStyle.offerDir + "odt.xml");
		File fp = new File(FontStyle.offerDir + "offerdata.xml");
		File fpp0 = new File(FontStyle.offerDir + "pcr.xml");
		// offerDir is created before any copy into it.
		if (!fn.exists()) fn.mkdir();
		// 旧目录下的文件不存在于offer目录时，复制过去
		String s1 = FontStyle.baseDir + FontStyle.legacyDir;
		File fp11 = new File(s1 + "offerdata.xml");
		File fp00 = new File(s1 + "pcr.xml");
		// Legacy-folder files are copied only when offerDir lacks them, and a failed copy is
		// ignored without a message.
		if (fp00.exists() == true && fpp0.exists() == false) {
			try {
				FontStyle.copyFile(s1 + "pcr.xml",
						FontStyle.offerDir + "pcr.xml");
			} catch (IOException e) {
			}
		}
		if (fp11.exists() == true && fp.exists() == false) {
			try {
				FontStyle.copyFile(s1 + "offerdata.xml",
						FontStyle.offerDir + "offerdata.xml");
			} catch (IOException e) {

			}
		}
		// The main-folder copies run whenever the source exists, with no check on the target, and
		// they run after the legacy step; when both folders hold pcr.xml, the main-folder one is
		// written last. A failure shows the exception text in a toast.
		if (f0.exists()) {
			try {
				FontStyle.copyFile(sd + "pcr.xml",
						FontStyle.offerDir + "pcr.xml");
			} catch (IOException e1) {
				Toast.makeText(this, e1.toString(), Toast.LENGTH_SHORT)
						.show();
			}
		}
		if (f1.exists()) {
			try {
				FontStyle.copyFile(sd + "selectset.xml",
						FontStyle.offerDir + "selectset.xml");
			} catch (IOException e2) {
				Toast.makeText(this, e2.toString(), Toast.LENGTH_SHORT)
						.show();
			}
		}
		if (f2.exists()) {
			try {
				FontStyle.copyFile(sd + "trytimesxml.xml",
						FontStyle.offerDir + "trytimesxml.xml");
			} catch (IOException e3) {
				Toast.makeText(this, e3.toString(), Toast.LENGTH_SHORT)
						.show();
			}
		}
		if (f3.exists()) {
			try {
				FontStyle.copyFile(sd + "odt.xml",
						FontStyle.offerDir + "odt.xml");
			} catch (IOException e4) {
				Toast.makeText(this, e4.toString(), Toast.LENGTH_SHORT)
						.show();
			}
		}
		File fp5 = new File(FontStyle.offerDir + "setshortd.xml");
		if (f5.exists()) {
			try {
				FontStyle.copyFile(sd + "setshortd.xml",
						FontStyle.offerDir + "setshortd.xml");
			} catch (IOException e5) {
				Toast.makeText(this, e5.toString(), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	
	/**
	 * Must run after setContentView and before any listener or refreshAlmanac touches these
	 * fields, which are null until it runs.
	 */
	private void bindViews() {
		backButton = (Button) findViewById(R.id.but_main_left);
		forwardButton = (Button) findViewById(R.id.but_main_right);
		dateText = (TextView) findViewById(R.id.main_textView1_date);
		weekdayText = (TextView) findViewById(R.id.main_textView1_weekday);
		yearGanzhiText = (TextView) findViewById(R.id.main_textView2_yearganzhi);
		xingxiuText = (TextView) findViewById(R.id.main_textView2_xingxiu);
		jieriText = (TextView) findViewById(R.id.main_textView2_jieri);
		jiuxingText = (TextView) findViewById(R.id.main_textView3_jiuxing);
		jieqiText = (TextView) findViewById(R.id.main_textView4_jieqi);
		jixiongText = (TextView) findViewById(R.id.main_textView5_jixiong);
		fanchongText = (TextView) findViewById(R.id.main_textView6_fanchong);
		shiyiText = (TextView) findViewById(R.id.main_textView7_shiyi);
		jixingText = (TextView) findViewById(R.id.main_textView8_jixing);
		jihuiText = (TextView) findViewById(R.id.main_textView9_jihui);
		xiongshaText = (TextView) findViewById(R.id.main_textView10_xiongsha);
		jishi1Text = (TextView) findViewById(R.id.main_textView12_jishi1);
		jishi2Text = (TextView) findViewById(R.id.main_textView14_jishi2);
		xishenText = (TextView) findViewById(R.id.main_textView17_xishen);
		caishenText = (TextView) findViewById(R.id.main_textView19_caishen);
		fushenText = (TextView) findViewById(R.id.main_textView22_fushen);
		guishenText = (TextView) findViewById(R.id.main_textView24_guishen);
		okButton =  (Button) findViewById(R.id.but_main_ZejiOk);
		fenleiZejiButton =  (Button) findViewById(R.id.but_main_FenleiZeji);
		yearSpinner = (Spinner) findViewById(R.id.spin_main_year);
		monthSpinner = (Spinner) findViewById(R.id.spin_main_month);
		daySpinner = (Spinner) findViewById(R.id.spin_main_day);
	}

	// 打开注册窗口
	private void openRegister() {
		// Hands the current machine code to the registration screen under the extra key jiqima.
		Intent intent = new Intent();
		intent.putExtra("jiqima", FontStyle.machineCode);
		intent.setClass(MainActivity.this, activity_register.class);
		startActivity(intent);
	}

	// 将HTML内容转换为纯文本，用于分享
	private String buildShareText() {
		// Each <br> becomes a newline and <html> is removed; htmlContent as built by
		// refreshAlmanac uses no other markup, so the result is plain text.
		String shareText = AlmanacTables.replaceAll(FontStyle.htmlContent, "<br>",
				"\n");
		shareText = AlmanacTables.replaceAll(shareText, "<html>", "");
		return shareText;
	}

	// 更新试用次数
	private void updateTryTimes() {
		// Reads the stored counter, takes the two characters at positions 7 and 8 as the count,
		// adds one up to a cap of 42 and stores it back. Example: a count of 05 becomes 6, while
		// 42 stays 42. Once the count passes 40, the usage gate depends on canUse or registration
		// alone.
		prefs = getSharedPreferences("trytimesxml", Context.MODE_PRIVATE);
		String b2 = prefs.getString("tms", fontStyle.encode("65AB24201"));
		b2 = fontStyle.decode(b2);
		// The decoded value must have at least nine characters, with digits at positions 7 and 8,
		// or substring or parseInt throws.
		String b4 = b2.substring(7, 9);
		FontStyle.trialCount = Integer.parseInt(b4);
		if (FontStyle.trialCount < 42)
			FontStyle.trialCount++;
		String tms = "65AB242" + AlmanacTables.getBranchName(FontStyle.trialCount);
		prefs.edit().putString("tms", fontStyle.encode(tms)).commit();
		// After the commit, the state is saved and transformed to system.out, the same name that
		// migrateFiles restores from on a later start.
		FontStyle.saveState("trytimesxml");
		FontStyle.transformFile("trytimesxml.xml", "system.out");
	}

	// 根据网页背景颜色设置，生成颜色代码
	private void applyWebBackColor() {
		// Each flag is tested with no else, so if several are true, the last true one in this
		// order wins; if none is true, webBackColor keeps its previous value.
		if (FontStyle.webBackWhite) {
			FontStyle.webBackColor = "#FFFFFF";
		}
		if (FontStyle.webBackGreen) {
			FontStyle.webBackColor = "#EAFFEA";
		}
		if (FontStyle.webBackYellow) {
			FontStyle.webBackColor = "#FFFFE8";
		}
		if (FontStyle.webBackAzure) {
			FontStyle.webBackColor = "#F0FFFF";
		}
		if (FontStyle.webBackBeige) {
			FontStyle.webBackColor = "#F5F5DC";
		}
		if (FontStyle.webBackLemonChiffon) {
			FontStyle.webBackColor = "#FFFACD";
		}
		if (FontStyle.webBackNavajoWhite) {
			FontStyle.webBackColor = "#FFDEAD";
		}
		if (FontStyle.webBackTan) {
			FontStyle.webBackColor = "#D2B48C";
		}
		if (FontStyle.webBackWheat) {
			FontStyle.webBackColor = "#F5DEB3";
		}
		if (FontStyle.webBackWhiteSmoke) {
			FontStyle.webBackColor = "#F5F5F5";
		}
	}

	// 获取3个下拉列表框中的字符串，
	// 将其转换为整数，赋值于公历年、月、日
	private void readSpinners() {
		// Each selected item must be non-null and must parse as an integer.
		selectedYear = yearSpinner.getSelectedItem().toString();
		selectedMonth = monthSpinner.getSelectedItem().toString();
		selectedDay = daySpinner.getSelectedItem().toString();
		AlmanacTables.year = Integer.parseInt(selectedYear);
		AlmanacTables.month = Integer.parseInt(selectedMonth);
		AlmanacTables.day = Integer.parseInt(selectedDay);
		// The two pillar seeds are reset to the converter's start values for every newly read
		// date.
		AlmanacTables.firstPillar = CalendarConverter.initPillarA;
		AlmanacTables.secondPillar = CalendarConverter.initPillarB;
		// This method only ever clears valid, never sets it, so callers set it true beforehand. A
		// date before the first supported day, or one rejected by isValidDate, shows a dialog and
		// stops the caller's refresh.
		if (AlmanacTables.year == 1882 && AlmanacTables.month < 3) {
			AlmanacTables.valid = false;
			new AlertDialog.Builder(MainActivity.this)
					.setMessage("公历日期要大于1882年3月1日。").setPositiveButton("确定", null)
					.show();
		} else if (!CalendarConverter.isValidDate(AlmanacTables.year, AlmanacTables.month,
				AlmanacTables.day)) {
			AlmanacTables.valid = false;
			new AlertDialog.Builder(MainActivity.this).setMessage("您选择的公历日期不对。")
					.setPositiveButton("确定", null).show();
		}
	}

	// 提示未获得权限的对话框
	private void showPermissionDialog() {
			// Exit and retry are handled by separate listener objects that receive this activity.
			new AlertDialog.Builder(MainActivity.this)
					.setIcon(R.mipmap.ic_launcher)
					.setTitle(R.string.app_name)
					.setMessage("您没有允许存储、电话权限，则程序不能正常运行。点击“再试一次”允许两个权限，然后退出程序，重新打开。")
					.setNegativeButton("退出",
							new PermissionExitListener(this))
					.setPositiveButton("再试一次",
					new PermissionRetryListener(this)).show();
	}

	// 日期向前倒一天，最早为1882年3月1日
	private void subtractOneDay() {
		// Same conversion as addOneDay with a step of minus one; stepping before the first
		// supported day clamps to that day and clears valid.
		Calendar selected = CalendarConverter.create(AlmanacTables.year, AlmanacTables.month,
				AlmanacTables.day);
		Date previous = CalendarConverter.addDays(selected, -1);
		AlmanacTables.year = CalendarConverter.yearOf(previous);
		AlmanacTables.month = CalendarConverter.monthOf(previous);
		AlmanacTables.day = CalendarConverter.dayOf(previous);
		if (AlmanacTables.year < 1882
				|| (AlmanacTables.year == 1882 && AlmanacTables.month < 3)) {
			AlmanacTables.valid = false; // 早于最小日期，将当前基准日期设为无效
			AlmanacTables.year = 1882;
			AlmanacTables.month = 3;
			AlmanacTables.day = 1;
			new AlertDialog.Builder(MainActivity.this)
					.setMessage("公历日期要大于1882年3月1日。")
					.setPositiveButton("确定", null).show();
		}
	}

	// 计算并显示当前基准日期的择吉信息
	private void refreshAlmanac() {
		// reset and buildMonth come first because the following lines read dayCycles, baseXiu and
		// firstWeekday by day number.
		Almanac.reset(); // 表格数据初始化
		AlmanacTables.buildMonth(AlmanacTables.year, AlmanacTables.month); // 处理当前基准日期

		// 日宿序号，1～28
		Almanac.xiuIndex = (AlmanacTables.baseXiu + AlmanacTables.day - 1) % 28;
		if (Almanac.xiuIndex == 0)
			Almanac.xiuIndex = 28;
        // The day stem and branch come from the first char and second char of dayCycles[day - 1], as
        // filled by buildMonth. They are set before convert and then used in the day pillar,
        // the clash and the directions.
        AlmanacTables.pillars[5] = AlmanacTables.dayCycles[AlmanacTables.day - 1].substring(0,
				1);
        AlmanacTables.pillars[6] = AlmanacTables.dayCycles[AlmanacTables.day - 1].substring(
				1, 2);
		// 星期处理
		int weekIndex = (AlmanacTables.firstWeekday + AlmanacTables.day - 1) % 7;
		// This is the same wrap for the week. Example: firstWeekday 5 and day 3 gives 7 % 7 = 0,
		// which becomes 7. weekdayNames is read at 1..7.
		if (weekIndex == 0)
			weekIndex = 7;

		// convert, applyMonthLength and computeHourPillar run before populate and all the rule
		// calls below, which read monthIndex, dayIdx, monthLength and the pillars.
		CalendarConverter.convert(AlmanacTables.year, AlmanacTables.month, AlmanacTables.day,
				AlmanacTables.firstPillar, AlmanacTables.secondPillar);
		DateTable.applyMonthLength(AlmanacTables.tableYear, AlmanacTables.monthIndex,
				AlmanacTables.leapFlag);
		AlmanacTables.computeHourPillar(AlmanacTables.firstPillar);
		Almanac.populate(AlmanacTables.monthIndex, AlmanacTables.dayIdx);

		Almanac.applyLunarNotes(AlmanacTables.pillars[1], AlmanacTables.monthIndex,
				AlmanacTables.dayIdx);

		Almanac.markClothingDays(AlmanacTables.monthIndex, AlmanacTables.dayIdx);

		Almanac.recordBrewingDay(Almanac.monthLength, AlmanacTables.dayIdx);

		Almanac.setTravelDays(AlmanacTables.dayIdx);

		// dayNotes[dayIdx] is the day's avoid list and dayNotesD[dayIdx] its suitable list, as the
		// 忌 and 宜 lines read them later; the stem and branch taboos go onto the avoid list.
		Almanac.dayNotes[AlmanacTables.dayIdx] = Almanac.dayNotes[AlmanacTables.dayIdx]
				+ Almanac.getStemTaboo(AlmanacTables.pillars[5]);
		Almanac.dayNotes[AlmanacTables.dayIdx] = Almanac.dayNotes[AlmanacTables.dayIdx]
				+ Almanac.getBranchTaboo(AlmanacTables.pillars[6]);
		String dayJian = AlmanacTables.dayBuild;

		String yearGz = AlmanacTables.pillars[1] + AlmanacTables.pillars[2]; // 年天干、地支
		String monthGz = AlmanacTables.pillars[3] + AlmanacTables.pillars[4]; // 月天干、地支
		String dayGz = AlmanacTables.pillars[5] + AlmanacTables.pillars[6]; // 日天干、地支
		String hourGz = AlmanacTables.pillars[7] + AlmanacTables.pillars[8]; // 时天干、地支
		// From here on the rule calls add wording to Almanac state. The additions made directly in
		// this method go to buffer for suitable activities and to avoidText for avoided ones.
		Almanac.addDayTaboos(AlmanacTables.monthIndex, dayGz);
		// Called before the shenZai, siBuXiangRi and tianZeiRi flags and the good and bad star
		// strings are read below.
		AlmanacStars.buildStarNames();
		if (AlmanacStars.shenZai) {
			Almanac.buffer = Almanac.buffer + "祭祀 祈福 造寺庙 开光 ";
		}
		Almanac.noteMarriageDay(AlmanacTables.monthIndex, dayGz);

		Almanac.appendBuildNote(AlmanacTables.monthIndex, dayGz);

		Almanac.appendMonthTravelNote(AlmanacTables.monthIndex, dayGz);

		Almanac.addByOfficer(dayJian);

		Almanac.addDayOmens(dayJian);

		Almanac.addVisitSickAndStudy(dayGz);

		Almanac.appendDoctorNote(AlmanacTables.monthIndex, AlmanacTables.pillars[6]);

		Almanac.addBranchRule(AlmanacTables.monthIndex, dayGz);

		Almanac.addOfficialDay(dayJian, dayGz);
		Almanac.addTakeOffice(dayJian, dayGz);
		Almanac.addExamination(AlmanacTables.monthIndex, dayGz);
		Almanac.addEnterSchool(dayJian, dayGz);

		Almanac.appendHeadNote(AlmanacTables.dayIdx, AlmanacTables.pillars[5]);
		Almanac.appendTravelLuck(AlmanacTables.monthIndex, AlmanacTables.pillars[6]);
		Almanac.appendAffairsNote(AlmanacTables.month, AlmanacTables.day); // 诸事宜忌等

		Almanac.appendTravelHints(AlmanacTables.pillars[6], dayJian,
				AlmanacTables.dayIdx);

		Almanac.addTrade(dayGz, dayJian);

		Almanac.appendShipNote(dayGz, Almanac.monthLength, AlmanacTables.dayIdx);

		Almanac.noteTravelDay(AlmanacTables.monthIndex, AlmanacTables.dayIdx);

		Almanac.addMarketAndStore(dayGz, dayJian);
		Almanac.addSignContract(dayGz, dayJian);
		Almanac.addMoveIn(dayGz);
		Almanac.addLandPurchase(dayGz, dayJian);
		Almanac.addLending(dayGz, dayJian);
		Almanac.addCollectDebt(dayGz, dayJian);
		Almanac.addEnterGranary(dayGz, dayJian);
		Almanac.addFamilySplit(dayGz, AlmanacTables.monthIndex);
		Almanac.appendBuildingLuck(dayGz);
		Almanac.noteRoofingDay(dayGz);
		Almanac.appendEarthworkLuck(dayGz, dayJian);
		Almanac.addRaisePillar(dayGz);
		Almanac.appendEntryNote(AlmanacTables.pillars[4], dayGz);
		Almanac.addRenovateKitchen(dayGz, dayJian);
		Almanac.appendRepairLuck(AlmanacTables.pillars[6], AlmanacTables.monthIndex);
		Almanac.addBedInstall(AlmanacTables.pillars[6], dayGz, dayJian);
		Almanac.addGraveTree(AlmanacTables.pillars[4], AlmanacTables.pillars[6]);
		Almanac.appendFarmingNote(dayGz);
		Almanac.appendSeedSoakingNote(dayGz);
		Almanac.addTransplant(dayGz);

		Almanac.noteCuttingDay(dayGz, dayJian);

		Almanac.addPondDigging(dayGz, dayJian, AlmanacTables.dayIdx);
		Almanac.addWellDigging(dayGz);
		Almanac.addRepairWell(dayGz);
		Almanac.addDigDitch(dayGz, dayJian);

		Almanac.addToiletBuilding(dayGz, dayJian);
		Almanac.addCureIllness(dayGz, dayJian);
		Almanac.appendMonthBurialNote(AlmanacTables.monthIndex, dayGz, dayJian);

		Almanac.addBuyHorse(dayGz, dayJian);
		Almanac.addBuildStable(dayGz);

		Almanac.addBuyCattle(dayGz, dayJian);
		Almanac.addBuildPen(dayGz);

		Almanac.addMosquitoOut(dayGz, dayJian);
		Almanac.addBrewing(dayGz, dayJian);

		Almanac.addBuyPig(dayGz);
		Almanac.addAvoidBuyPig(dayGz, AlmanacTables.pillars[6]);
		Almanac.addBuildPigPen(dayGz);
		Almanac.addBuyPoultry(dayGz);
		Almanac.addAdoptCat(dayGz);
		Almanac.addAdoptDog(dayGz);
		Almanac.addBetrothal(dayGz, dayJian);
		// The day's mansion name is looked up with xiuIndex, so mansions must have an entry at
		// every value from 1 to 28.
		Almanac.addBedSetupAdvice(AlmanacTables.monthIndex, dayGz, dayJian,
				AlmanacTables.mansions[Almanac.xiuIndex]);

		Almanac.markDoorOpening(Almanac.monthLength, AlmanacTables.dayIdx, dayGz);

		if (AlmanacStars.siBuXiangRi) {
			Almanac.avoidText = Almanac.avoidText + "上官 赴任 临政 亲民 ";
		}
		if (AlmanacStars.tianZeiRi) {
			Almanac.avoidText = Almanac.avoidText + "竖柱 迁宅 动土 开仓库 ";
		}
		// avoidText joins the avoid list and buffer joins the suitable list only here, after every
		// rule has run, so a rule added later in the method must come before these two lines.
		Almanac.dayNotes[AlmanacTables.dayIdx] = Almanac.dayNotes[AlmanacTables.dayIdx]
				+ Almanac.avoidText;
		Almanac.dayNotesD[AlmanacTables.dayIdx] = Almanac.dayNotesD[AlmanacTables.dayIdx]
				+ Almanac.buffer;

		// 去重复的词和字
		Almanac.dayNotes[AlmanacTables.dayIdx] = Almanac.dedupeWords(Almanac.dayNotes[AlmanacTables.dayIdx]);
		// wordCount is read right after the dedupe of the avoid list, because the next dedupe and
		// wordsNotIn overwrite it.
		int avoidCount = Almanac.wordCount;
		Almanac.dayNotesD[AlmanacTables.dayIdx] = Almanac.dedupeWords(
                Almanac.dayNotesD[AlmanacTables.dayIdx]);
        Almanac.dayNotesD[AlmanacTables.dayIdx] = Almanac.wordsNotIn(
				Almanac.dayNotes[AlmanacTables.dayIdx],
				Almanac.dayNotesD[AlmanacTables.dayIdx]);
		// Read again after the suitable list passes through dedupeWords and wordsNotIn, so this is
		// the count those last calls leave.
		int goodCount = Almanac.wordCount;
		float ratio = 0.0f;
		if (avoidCount != 0) {
			// The grade is the ratio of wordCount read after the dayNotesD dedupe and wordsNotIn
			// to its value read before them. Example: avoidCount = 3 and goodCount = 7 gives
			// 2.33, which is 大吉. If the score is unchanged the ratio is 1, which is 中吉. When
			// avoidCount is 0 the raw goodCount is used instead, so a score of 0 gives 平日.
			ratio = (float) goodCount / avoidCount; // 计算各日的吉凶程度
		} else {
			ratio = goodCount;
		}
		// The three ranges cover every ratio: 2 or more, from 1 up to 2, and below 1.
		String jx = "";
		if (ratio >= 2.0)
			jx = "大吉";
		if (ratio < 2 && ratio >= 1)
			jx = "中吉";
		if (ratio < 1)
			jx = "平日";

		// 特殊日期，标注为不吉
		if (Almanac.isYangGongDay(AlmanacTables.monthIndex, AlmanacTables.dayIdx)
				|| Almanac.isTenEvilDay(AlmanacTables.pillars[1], AlmanacTables.monthIndex, dayGz)
				|| Almanac.checkDayBreak(AlmanacTables.pillars[1], dayGz)
				|| Almanac.isSiLiDay(AlmanacTables.month, AlmanacTables.day)
				|| Almanac.isSiJueDay(AlmanacTables.month, AlmanacTables.day)
				|| Almanac.checkYearBreak(AlmanacTables.pillars[2],
						AlmanacTables.pillars[6])
				|| Almanac.checkMonthBreak(AlmanacTables.pillars[4],
						AlmanacTables.pillars[6])
				|| Almanac.isEclipseDay(CalendarConverter.create(AlmanacTables.year,
						AlmanacTables.month, AlmanacTables.day))) {
			jx = "不吉";
			// badDays starts with 日值 and gains each non-empty label followed by 、.
			String badDays ="日值";
			if (!Almanac.yearBreakLabel.equals(""))
				badDays = badDays + Almanac.yearBreakLabel +"、";
			if (!Almanac.monthBreakLabel.equals(""))
				badDays = badDays + Almanac.monthBreakLabel +"、";
			if (!Almanac.siLiLabel.equals(""))
				badDays = badDays  + Almanac.siLiLabel +"、";
			if (!Almanac.siJueLabel.equals(""))
				badDays = badDays  + Almanac.siJueLabel +"、";
			if (!Almanac.dayBreak.equals(""))
				badDays = badDays  + Almanac.dayBreak +"、";
			if (!Almanac.yangGongLabel.equals(""))
				badDays = badDays  + Almanac.yangGongLabel +"、";
			if (!Almanac.tenEvilDay.equals(""))
				badDays = badDays  + Almanac.tenEvilDay +"、";
			if (!Almanac.eclipseLabel.equals(""))
				badDays = badDays  + Almanac.eclipseLabel +"、";

            // Example: a single label X gives 日值X、, which is cut to 日值X; with no label the text
            // stays 日值, which does not end in 、 and is left unchanged.
            if(badDays.substring(badDays.length()-1, badDays.length()).equals("、")){
			    badDays = badDays.substring(0,badDays.length()-1);
			}
			// The avoid list is replaced by this sentence and the suitable list is cleared, so 宜
			// shows nothing for such a day.
			Almanac.dayNotes[AlmanacTables.dayIdx] = badDays+"，大事不宜。";
			Almanac.dayNotesD[AlmanacTables.dayIdx] = "";
		}

		Almanac.computeMansionIndex(AlmanacTables.tableYear, AlmanacTables.monthIndex);
        // The lunar date is read with monthIndex and dayIdx as set during convert, prefixed by the
        // converter's lunarPrefix.
        lunarDateStr = CalendarConverter.lunarPrefix
				+ AlmanacTables.monthNames[AlmanacTables.monthIndex] + "月"
				+ AlmanacTables.dayNames[AlmanacTables.dayIdx];
        weekdayStr =  AlmanacTables.weekdayNames[weekIndex];
		// 月宿、日宿、日建
			xingxiuStr = "月宿" + AlmanacTables.mansions[Almanac.mansionIndex] + " 日宿"
					+ AlmanacTables.mansions[Almanac.xiuIndex] + " 日建"
					+ AlmanacTables.dayBuild;
		Almanac.buildFestivals(AlmanacTables.month, AlmanacTables.monthIndex, AlmanacTables.day,
				AlmanacTables.dayIdx);

		jieriStr = "节日:" + Almanac.festivals;
		Almanac.computeNineStar(AlmanacTables.year, AlmanacTables.month,
				AlmanacTables.day);
		Almanac.setMonthStar(AlmanacTables.pillars[2], AlmanacTables.pillars[4]);
		// Both handover options may be on; the near-handover computation then runs second.
		if (Almanac.afterHandover)
			Almanac.computeDayStarAfterHandover(AlmanacTables.pillars[5]
					+ AlmanacTables.pillars[6], AlmanacTables.month, AlmanacTables.day);
		if (Almanac.nearHandover)
			Almanac.computeDayStarNearHandover(AlmanacTables.pillars[5]
					+ AlmanacTables.pillars[6], AlmanacTables.month, AlmanacTables.day);
        jiuxingStr = "九星　 年" + AlmanacTables.nineStarNames[Almanac.yearStar]
							+ " 月" + AlmanacTables.nineStarNames[Almanac.monthStar]
							+ " 日" + AlmanacTables.nineStarNames[Almanac.dayStar]
							+ " 时"
							+ Almanac.describeHourPeriod(AlmanacTables.pillars[6], AlmanacTables.month, AlmanacTables.day);
        jieqiStr = AlmanacTables.jieqiLabel  +" "+ AlmanacTables.zhongqiLabel;
        jixiongStr = jx;
		// The clash animal is found from the day branch, pillars[6].
		fanchongStr = "属"+AlmanacTables.getZodiacAnimal(AlmanacTables.getClashBranch(AlmanacTables.pillars[6]))+"犯冲";
		yiStr = "宜："+Almanac.dayNotesD[AlmanacTables.dayIdx];
		jixingStr = "吉星："+AlmanacStars.goodStars;
		jihuiStr = "忌："+Almanac.dayNotes[AlmanacTables.dayIdx];
		xiongshaStr = "凶煞："+AlmanacStars.badStars;
		// describeBranch must return text containing a full-width plus, since both halves are
		// read: the first half fills 吉时一 and the second 吉时二.
		String[] hourParts = Almanac.describeBranch(AlmanacTables.pillars[6]).split("＋");
		jishi1Str = hourParts[0];
		jishi2Str = hourParts[1];
		// The joy, wealth and fortune directions depend only on the day stem; the noble direction
		// uses the full day stem and branch.
		xishenStr = MarriageDayFinder.getJoyGodDirection(
                AlmanacTables.pillars[5]);
		caishenStr = MarriageDayFinder.getWealthGodDirection(
                AlmanacTables.pillars[5]);
		fushenStr = MarriageDayFinder.getFortuneGodDirection(
                AlmanacTables.pillars[5]);
		guishenStr = MarriageDayFinder.getNobleGodDirection(dayGz);

		// The year and day pairs get a description in brackets, while the month and hour pairs are
		// shown bare.
		yearGanzhiStr = yearGz + "(" + AlmanacTables.describeGanzhi(yearGz) + ") " + monthGz + " "
				+ dayGz + "(" + AlmanacTables.describeGanzhi(dayGz) + ") " + hourGz;

		dateText.setText(lunarDateStr);
		weekdayText.setText(weekdayStr);
		yearGanzhiText.setText(yearGanzhiStr);
		xingxiuText.setText(xingxiuStr);

		jieriText.setText(jieriStr);
		jiuxingText.setText(jiuxingStr);

		jieqiText.setText(jieqiStr);
		jixiongText.setText(jixiongStr);
		fanchongText.setText(fanchongStr);
		shiyiText.setText(yiStr);
		jixingText.setText(jixingStr);
		jihuiText.setText(jihuiStr);
		xiongshaText.setText(xiongshaStr);
		jishi1Text.setText(jishi1Str);
		jishi2Text.setText(jishi2Str);
		xishenText.setText(xishenStr);
		caishenText.setText(caishenStr);
		fushenText.setText(fushenStr);
		guishenText.setText(guishenStr);

		// htmlContent用来保存HTML格式文本
		FontStyle.htmlContent = AlmanacTables.year + "年" + AlmanacTables.month + "月" + AlmanacTables.day + "日  "
				+ weekdayStr + "  " + lunarDateStr + "<br>"
				+ yearGanzhiStr + "<br>" + jiuxingStr + "  " + jieriStr + "<br>"
				+ jieqiStr + "<br><br>" + jx + "　　　　　　" + fanchongStr+"<br><br>" + yiStr + "<br>" + jixingStr
				+ "<br><br>" + jihuiStr + "<br>" + xiongshaStr + "<br><br>"
				+ "吉时：" + "<br>" + jishi1Str + "<br>" + jishi2Str + "<br><br>"
                + "吉方：" + "<br>" + "喜神方位：" + xishenStr + "<br>" + "财神方位：" + caishenStr + "<br>"  + "福神方位：" + fushenStr + "<br>" + "贵神方位：" + guishenStr + "<br>";

	}

	public void checkImei(Context context) {
		// Device identifiers are read only below API 29 and only with the phone-state permission;
		// otherwise the FontStyle fields keep whatever values they had.
		if (Build.VERSION.SDK_INT < 29) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
					== PackageManager.PERMISSION_GRANTED) {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				FontStyle.imei = tm.getImei();
				FontStyle.subscriberId = tm.getSubscriberId();
				FontStyle.simSerialNumber = tm.getSimSerialNumber();
			}
		}
	}

	// 判断当前日期是否已超过指定日期，超过则设为不可用
	public boolean isExpired(int year, int month, int day) {
		// Returns true when the current time is after the Calendar built for the given date. On
		// true it also clears FontStyle.canUse, so every caller gets that side effect.
		Calendar calval = CalendarConverter.create(year, month, day);
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());
		if (now.after(calval)) {
			FontStyle.canUse = false;
			return true;
		}
		return false;
	}

	// 2秒内连按两次返回键则退出程序
	public void handleBackPress() {
		// Example: presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show
		// the hint again and reset the timer.
		long now = System.currentTimeMillis();
		if (now - lastBackTime > 2000) {
			Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT)
					.show();
			lastBackTime = now;
		} else {
			// finish followed by System.exit ends the whole process, not only this screen.
			finish();
			System.exit(0);
		}
	}

	// 打开软件许可页面
	public void openSoftwareUsage() {
		Intent intent =new Intent();
		intent.setClass(MainActivity.this, RuanjianXuyong.class);

		this.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		// The converter is set up first because the today fields and pillar seeds read next come
		// from it, and both date tables are loaded before any refresh can run.
		new CalendarConverter().init();
		DateTable.loadDates1882To1962();
		DateTable.loadDates1962To2061();
		AlmanacTables.year = CalendarConverter.todayYear;// 当前公历年月日
		AlmanacTables.month = CalendarConverter.todayMonth;
		AlmanacTables.day = CalendarConverter.todayDay;
		AlmanacTables.firstPillar = CalendarConverter.initPillarA;
		AlmanacTables.secondPillar = CalendarConverter.initPillarB;

		// Must come before the adapters and listeners below, which use the bound spinners and
		// buttons.
		bindViews(); // 绑定界面控件

		// 设置3个选择框的选项，依次是年、月、日
		spinnerAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, OptionLists.yearOptions);
		spinnerAdapter
				.setDropDownViewResource(R.layout.dropdown_stytle);
		yearSpinner.setAdapter(spinnerAdapter);
		yearSpinner.setOnItemSelectedListener(new YearSpinnerListener());
		// Spinner positions are offsets from the first option: the year minus the base year used
		// throughout this class, and the month and day minus 1.
		yearSpinner
				.setSelection(CalendarConverter.todayYear - 1882);

		spinnerAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, OptionLists.monthOptions);
		spinnerAdapter.setDropDownViewResource(R.layout.dropdown_stytle);
		monthSpinner.setAdapter(spinnerAdapter);
		monthSpinner.setOnItemSelectedListener(new MonthSpinnerListener());
		monthSpinner.setSelection(CalendarConverter.todayMonth - 1);

		spinnerAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, OptionLists.dayOptions);
		spinnerAdapter.setDropDownViewResource(R.layout.dropdown_stytle);
		daySpinner.setAdapter(spinnerAdapter);
		daySpinner.setOnItemSelectedListener(new DaySpinnerListener());
		daySpinner.setSelection(CalendarConverter.todayDay - 1);

		backButton.setOnClickListener(new PrevDayClickListener());
		forwardButton.setOnClickListener(new NextDayClickListener());
		okButton.setOnClickListener(new ZejiOkClickListener());
		fenleiZejiButton.setOnClickListener(new FenleiClickListener());

		// Runs after the listeners are set, so a tap can already reach the permission check.
		requestPermissions();

		new StartupThread(this).start();

		// 读取设备信息
		checkImei(this);
		FontStyle.androidId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		fontStyle.loadDeviceInfo();

		// 读取并更新setshortd记录
		prefs = getSharedPreferences("setshortd", Context.MODE_PRIVATE);
		String floatdate = String.valueOf(CalendarConverter.todayYear)
				+ AlmanacTables.getBranchName(CalendarConverter.todayMonth)
				+ AlmanacTables.getBranchName(CalendarConverter.todayDay);
		String date = floatdate;
		String b2 = prefs.getString("tms", fontStyle.encode("01 " + date
				+ " 30 31"));
		b2 = fontStyle.decode(b2);
		if (fontStyle.checkRegistered(b2)) {
			FontStyle.registered = true;
			prefs.edit()
					.putString(
							"tms",
							fontStyle.encode(FontStyle.yearText + " "
									+ FontStyle.monthText + " "
									+ FontStyle.dayText + " "
									+ String.valueOf(FontStyle.yearSuffix))).commit();
		} else {
			prefs.edit()
					.putString(
							"tms",
							fontStyle.encode(FontStyle.yearText + " "
									+ FontStyle.monthText + " "
									+ FontStyle.dayText + " 2000")).commit();
		}
		// Saved and transformed to setshortd.out, the name migrateFiles restores from.
		FontStyle.saveState("setshortd");
		FontStyle.transformFile("setshortd.xml", "setshortd.out");

		// The four offer fields are loaded only when registered; field 2 defaults to the machine
		// code and the others to a placeholder.
		if (FontStyle.registered) {
			prefs = getSharedPreferences("offerdata", Context.MODE_PRIVATE);
			String b3 = prefs.getString("001", fontStyle.encode("???"));
			FontStyle.offerField1 = fontStyle.decode(b3);
			b3 = prefs.getString("002",
					fontStyle.encode(FontStyle.machineCode));
			FontStyle.offerField2 = fontStyle.decode(b3);

			b3 = prefs.getString("003", fontStyle.encode("???"));
			FontStyle.offerField3 = fontStyle.decode(b3);

			b3 = prefs.getString("004", fontStyle.encode("???"));
			FontStyle.offerField4 = fontStyle.decode(b3);
		}

		// 读取试用次数
		prefs = getSharedPreferences("trytimesxml", Context.MODE_PRIVATE);
		// Same two-character rule as updateTryTimes, but the count is only read here, not
		// incremented.
		String b0 = prefs.getString("tms", fontStyle.encode("65AB24201"));
		b0 = fontStyle.decode(b0);
		String b1 = b0.substring(7, 9);
		FontStyle.trialCount = Integer.parseInt(b1);
		// 注册码
		prefs = getSharedPreferences("pcr", Context.MODE_PRIVATE);
		// a8 and c8 are the stored registration values, with fixed defaults when the keys are
		// absent.
		String b8 = prefs.getString("acc", fontStyle.encode("12345678"));
		String a8 = fontStyle.decode(b8);
		b8 = prefs.getString("bcc", fontStyle.encode("1234567D-01143"));
		String c8 = fontStyle.decode(b8);
		// The character seven from the end of machineCode is compared with the one in c8; when
		// both are D or both are E and the first 13 characters of c8 verify against a8, c8
		// replaces machineCode. Both strings need at least seven characters, and c8 at least 13.
		if ((FontStyle.machineCode.substring(FontStyle.machineCode.length() - 7,
				FontStyle.machineCode.length() - 6).equals("D") && c8.substring(
				c8.length() - 7, c8.length() - 6).equals("D"))
				|| (FontStyle.machineCode.substring(
						FontStyle.machineCode.length() - 7,
								FontStyle.machineCode.length() - 6).equals("E") && c8
						.substring(c8.length() - 7, c8.length() - 6)
						.equals("E"))) {
			if (RegistrationCode.verifyRegistration(
					c8.substring(0, 13), a8)) {
				FontStyle.machineCode = c8;
			}
		}

		// When c8 as a whole fails verification, the first 13 characters of machineCode are tried
		// instead; the returned boolean is not read here.
		if (!RegistrationCode.verifyRegistration(c8, a8)) {
			String c9 = FontStyle.machineCode.substring(0, 13);
			RegistrationCode.verifyRegistration(c9, a8);
		}

		FontStyle.secretKey = "a@^*(^*ga$(&%io";
		// Expiry parts come from the pcr preferences with fixed defaults. If parsing fails
		// partway, the parts already parsed keep their new values and the rest keep the fallbacks
		// set just below.
		String sty = fontStyle.decode(prefs.getString("ty",fontStyle.encode("2030")));
		String stm = fontStyle.decode(prefs.getString("tm",fontStyle.encode("01")));
		String std = fontStyle.decode(prefs.getString("td",fontStyle.encode("01")));
		int expireYearVal = 2019;
		int expireMonthVal = 1;
		int expireDayVal = 1;
		try {
			expireYearVal = Integer.parseInt(sty);
			expireMonthVal = Integer.parseInt(stm);
			expireDayVal = Integer.parseInt(std);
		}
		catch (Exception e) {

		}
		// Out-of-range parts are replaced, the year by a fixed fallback and the month and day by
		// 1; any day up to 31 passes, whatever the month.
		if(expireYearVal<2019||expireYearVal>2030){
			expireYearVal = 2020;
		}
		if(expireMonthVal<1||expireMonthVal>12){
			expireMonthVal = 1;
		}
		if(expireDayVal<1||expireDayVal>31){
			expireDayVal = 1;
		}

		// odt.xml存在且未注册时，不能正常使用
		File fosz = new File(FontStyle.offerDir + "odt.xml");
		// An existing odt.xml in offerDir disables use on every start while not registered.
		if (fosz.exists() && FontStyle.registered == false) {
			Toast.makeText(getApplicationContext(),
					"本程序使用期已过，请与北辰联系，手机：13800000000",
					Toast.LENGTH_LONG).show();
			FontStyle.canUse = false;
		}
		// isExpired clears canUse whenever the date has passed, even for a registered user; the
		// block below adds the odt marker, saves it and shows the message only when not
		// registered.
		boolean expired = isExpired(expireYearVal, expireMonthVal, expireDayVal); // 是否已过使用期
		if (expired && FontStyle.registered == false) {
			prefs = getSharedPreferences("odt", Context.MODE_PRIVATE);
			prefs.edit().putString("hgfo", "aslkdjf932oirkjd").commit();
			FontStyle.saveState("odt");
			Toast.makeText(getApplicationContext(),
					"本程序使用期已过，请与北辰联系，手机：13800000000",
					Toast.LENGTH_LONG).show();
			FontStyle.canUse = false;
		}

		// 注册码前7位与机器码不一致时，不能正常使用
		if (c8.length() >= 7
				&& FontStyle.machineCode.length() >= 7) {
			// A mismatch in the first seven characters clears canUse; when either string is
			// shorter than seven characters, the check is skipped.
			if (!c8.substring(0, 7).equals(
					FontStyle.machineCode.substring(0, 7))) {
				FontStyle.canUse = false;
			}
		}

		prefs = getSharedPreferences("selectset", Context.MODE_PRIVATE);

		// The handover options default to after-handover on and near-handover off.
		Almanac.afterHandover = prefs.getBoolean("OptRifxHou",true);
		Almanac.nearHandover = prefs.getBoolean("OptRifxJin",false);


		// Font sizes and the background flags default to 14pt, 17pt and green; applyWebBackColor
		// then resolves the flags to one colour.
		FontStyle.fontSize = prefs.getString("fontSize","14pt");
		FontStyle.fontSizeTitle = prefs.getString("fontSizeTitle","17pt");
		FontStyle.webBackWhite = prefs.getBoolean("WebBackWhite",false);
		FontStyle.webBackGreen = prefs.getBoolean("WebBackGreen",true);
		FontStyle.webBackYellow = prefs.getBoolean("WebBackYellow",false);
		FontStyle.webBackAzure = prefs.getBoolean("WebBackAzure",false);
		FontStyle.webBackBeige = prefs.getBoolean("WebBackBeige",false);
		FontStyle.webBackLemonChiffon = prefs.getBoolean("WebBackLemonChiffon",false);
		FontStyle.webBackNavajoWhite = prefs.getBoolean("WebBackNavajoWhite",false);
		FontStyle.webBackTan = prefs.getBoolean("WebBackTan",false);
		FontStyle.webBackWheat = prefs.getBoolean("WebBackWheat",false);
		FontStyle.webBackWhiteSmoke = prefs.getBoolean("WebBackWhiteSmoke",false);
		FontStyle.webShuping = prefs.getBoolean("WebShuping",true);
		FontStyle.webHengShuping = prefs.getBoolean("WebHengShuping",false);
		applyWebBackColor();

		// 超过该日期后提示升级
		if (isExpired(2025, 3, 2)) {
			new AlertDialog.Builder(MainActivity.this)
					.setMessage(
							"本程序已有升级版，可在北辰软件程序网站升级更新：www.sample-soft.example。或点击“自家应用”，在里面下载更新。")
					.setPositiveButton("确定", null).show();
			FontStyle.canUse = false;
		}
		// Any one condition is enough, so registration or a count of 40 or less still allows the
		// refresh after canUse was cleared. Example: canUse false, not registered and a count of
		// 41 skip it, and the views keep their layout text.
		if (FontStyle.canUse == true || FontStyle.registered
				|| FontStyle.trialCount <= 40) {
			refreshAlmanac();
		}

	}

	/**
	 * Checks in order: the usage gate, the permission flag, then the date currently in the
	 * spinners; only a valid date is counted, moved forward a day and shown.
	 */
	class NextDayClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (FontStyle.canUse == true || FontStyle.registered
					|| FontStyle.trialCount <= 40) {
				if (!FontStyle.hasPermission) {
					showPermissionDialog();
				} else {
					applyWebBackColor();
					// Set true first because readSpinners and addOneDay only ever clear it.
					AlmanacTables.valid = true;
					readSpinners();
					if (AlmanacTables.valid) {
						updateTryTimes();
						addOneDay();
						// Moves the spinners to the shifted date so that the next readSpinners
						// starts from it.
						yearSpinner.setSelection(AlmanacTables.year
								- 1882);
						monthSpinner.setSelection(AlmanacTables.month - 1);
						daySpinner.setSelection(AlmanacTables.day - 1);
						refreshAlmanac();
					}
				}
			} else {
				openSoftwareUsage();
			}
		}
	}

	/**
	 * Mirror of NextDayClickListener, stepping back one day with subtractOneDay.
	 */
	class PrevDayClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (FontStyle.canUse == true || FontStyle.registered
					|| FontStyle.trialCount <= 40) {
				if (!FontStyle.hasPermission) {
					showPermissionDialog();
				} else {
					applyWebBackColor();
					AlmanacTables.valid = true;
					readSpinners();
					if (AlmanacTables.valid) {
						updateTryTimes();
						subtractOneDay();
						yearSpinner.setSelection(AlmanacTables.year
								- 1882);
						monthSpinner.setSelection(AlmanacTables.month - 1);
						daySpinner.setSelection(AlmanacTables.day - 1);
						refreshAlmanac();
					}
				}
			} else {
				openSoftwareUsage();
			}
		}
	}

	class ZejiOkClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (FontStyle.canUse == true || FontStyle.registered
					|| FontStyle.trialCount <= 40) {
				if (!FontStyle.hasPermission) {
					showPermissionDialog();
				} else {
					applyWebBackColor();
					// Resets to today without calling updateTryTimes, so this button is not
					// counted as a use.
					AlmanacTables.year = CalendarConverter.todayYear;// 当前公历年月日
					AlmanacTables.month = CalendarConverter.todayMonth;
					AlmanacTables.day = CalendarConverter.todayDay;
					AlmanacTables.firstPillar = CalendarConverter.initPillarA;
					AlmanacTables.secondPillar = CalendarConverter.initPillarB;
					yearSpinner.setSelection(CalendarConverter.todayYear
							- 1882);
					monthSpinner.setSelection(CalendarConverter.todayMonth - 1);
					daySpinner.setSelection(CalendarConverter.todayDay - 1);
					refreshAlmanac();
				}
			} else {
				openSoftwareUsage();
			}
		}
	}

	class FenleiClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (FontStyle.canUse == true || FontStyle.registered
					|| FontStyle.trialCount <= 40) {
				if (!FontStyle.hasPermission) {
					showPermissionDialog();
				} else {
					// Counts a use before opening the category screen.
					updateTryTimes();
					applyWebBackColor();
					Intent intent = new Intent();
					intent.setClass(MainActivity.this, FenleizjAll.class);
					startActivity(intent);
				}
			} else {
				openSoftwareUsage();
			}
		}
	}

	class YearSpinnerListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// readSpinners reads all three spinners again, so this assignment is replaced at once.
			// Unlike the buttons, the spinner listeners skip the usage gate and the permission
			// check.
			selectedYear = OptionLists.yearOptions[position];
			AlmanacTables.valid = true;
			readSpinners();
			if (AlmanacTables.valid) {
				updateTryTimes();
				refreshAlmanac();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	class MonthSpinnerListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// As in YearSpinnerListener, a month that makes the date invalid stops both the count
			// and the refresh.
			selectedMonth = OptionLists.monthOptions[position];
			AlmanacTables.valid = true;
			readSpinners();
			if (AlmanacTables.valid) {
				updateTryTimes();
				refreshAlmanac();
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	class DaySpinnerListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// A day such as the 31st is refused by readSpinners when the selected month is
			// shorter, so nothing is counted or refreshed.
			selectedDay = OptionLists.dayOptions[position];
			AlmanacTables.valid = true;
			readSpinners();
			if (AlmanacTables.valid) {
				updateTryTimes();
				refreshAlmanac();
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The ids FIRST + 1 to FIRST + 6 must match the cases in onOptionsItemSelected.
		menu.add(Menu.NONE, Menu.FIRST + 1, 1, "注册").setIcon(R.drawable.register24);
    	menu.add(Menu.NONE, Menu.FIRST + 2, 2, "帮助").setIcon(R.drawable.help24);
    	menu.add(Menu.NONE, Menu.FIRST + 3, 3, "选项设置").setIcon(R.drawable.check24);

		menu.add(Menu.NONE, Menu.FIRST + 4, 4, "分享择吉").setIcon(R.drawable.sharezeji24);
		menu.add(Menu.NONE, Menu.FIRST + 5, 5, "读书吧").setIcon(R.drawable.dushuba24);
		menu.add(Menu.NONE, Menu.FIRST + 6, 6, "自家应用").setIcon(R.drawable.zijiayy24);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// 通过反射让菜单显示图标
		if (menu != null) {
			// Reflection runs only when the menu is exactly MenuBuilder, and any failure is
			// swallowed, so the icons simply stay hidden.
			if(menu.getClass() == MenuBuilder.class){
				try {
					Method m = menu.getClass().getDeclaredMethod(
							"setOptionalIconsVisible", Boolean.TYPE);
					m.setAccessible(true);
					m.invoke(menu, true);
				} catch (Exception e) {

				}
			}

		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here, so the default back handling never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// applyWebBackColor runs before any item is handled, and true is returned for every id,
		// including ids with no case.
		super.onOptionsItemSelected(item);
		int menuId = item.getItemId();
    	Intent intent = new Intent();
    	applyWebBackColor();
    	switch(menuId)
    	{
    	case Menu.FIRST + 2:
    		// The web state is reset before the help flag is set, so only that flag is on when
    		// webshow opens.
    		FontStyle.resetWebState();
    		FontStyle.openWebHelp = true;
    		intent.setClass(MainActivity.this, webshow.class);
			startActivity(intent);
    		break;
    	case Menu.FIRST + 3:
    		intent.setClass(MainActivity.this, SelectSet.class);
			startActivity(intent);
    		break;
    	case Menu.FIRST + 1:
    		openRegister();
    		break;
		case Menu.FIRST + 4:
			// 分享择吉文本
			refreshAlmanac();
			FontStyle.shareContent = buildShareText();
			intent.setClass(MainActivity.this, textShareActivity.class);
			startActivity(intent);
			break;
    	case Menu.FIRST + 5:
			intent.setClass(MainActivity.this, DushuList.class);
			startActivity(intent);
    		break;
    	case Menu.FIRST + 6:
			// Same reset as the help item, this time with the self-app flag set.
			FontStyle.resetWebState();
			FontStyle.openSelfApp = true;
			intent.setClass(MainActivity.this, webshow.class);
			startActivity(intent);
    		break;
    	}
		
		return true;
	}
}
