/*
 * Lets the user pick a Gregorian year, month and activity category, then lists the days of that
 * month on which the category is recommended and none of the listed bad-day checks applies. The
 * query button reads the three spinners and calls computeSuitableDays. That method steps through
 * every day of the month. For each day it resets the shared static state in Almanac, takes the
 * day's stem-branch and calendar data from AlmanacTables and CalendarConverter, and runs a long
 * chain of Almanac rules that add to the day's suitable and avoid text. It keeps the day only if
 * it passes the filter. The result is stored as HTML in resultHtml and only then put into the text
 * view, so computeSuitableDays must run before setText.
 */
package com.meldetra.zejiprog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacStars;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.CalendarConverter;
import com.meldetra.zejiprog.text.DateTable;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.OptionLists;

/**
 * 分类择吉
 * <p>
 * 根据分类事项，计算择吉日
 */
public class FenleiZeji extends AppCompatActivity {

    private Button okButton;                    //确定
    private Button exitButton;                  //关闭
    private Spinner yearSpinner;                //公历年
    private Spinner monthSpinner;               //公历月
    private Spinner categorySpinner;            //分类
    private TextView contentView;               //输出择吉详细内容显示

    /**
     * One field is reused for all three spinner adapters in onCreate; each spinner keeps its own
     * adapter after setAdapter, so reassigning this field does not change spinners already set up.
     */
    private ArrayAdapter<?> adapter;            //数组配接器
    /**
     * These three are written by the item-selected listeners, then overwritten by QueryListener
     * from the spinners before they are used.
     */
    private String selectedYear;                //页面选择的年
    private String selectedMonth;               //页面选择的月
    private String selectedCategory;            //页面选择的分类

    /**
     * HTML from the last computeSuitableDays call; it is empty until the first query and is
     * replaced whole on each query.
     */
    private String resultHtml = "";             //用来置文字

    /**
     * 计算择吉函数
     */
    private void computeSuitableDays(int currentYear, int currentMonth, String category) {

        // Clears shared static Almanac state before the month tables are set; the same reset runs
        // again at the top of each day in the loop.
        Almanac.reset();

        // 初始值
        AlmanacTables.firstPillar = CalendarConverter.initPillarA;
        // The two seed values from CalendarConverter are passed into every convert call in the
        // loop below, and baseDay starts at 1.
        AlmanacTables.secondPillar = CalendarConverter.initPillarB;
        AlmanacTables.baseDay = 1;

        // 算出当月的总天数和各日干支
        AlmanacTables.buildMonth(currentYear, currentMonth);

        int week;                   // 星期
        String dayLines = "";      // 当前输出

        // Runs once per day, 1 through the dayCount left by buildMonth; dayCycles is 0-based,
        // hence currentDay - 1. This method never assigns monthIndex, dayIdx, tableYear, leapFlag
        // or dayBuild; they are read only after convert has run for the current day.
        for (int currentDay = 1; currentDay <= AlmanacTables.dayCount; currentDay++) {
            // Reset again for each day. avoidText and buffer are appended with += below and copied
            // into this day's notes at the end of the iteration.
            Almanac.reset();

            // 28星宿顺序01~28
            Almanac.xiuIndex = (AlmanacTables.baseXiu + currentDay - 1) % 28;
            // Maps the modulo result into 1..28, with 0 becoming 28. Example: baseXiu 5 on
            // day 24 gives (5+23)%28 = 0, stored as 28. mansions is indexed with this value,
            // so it needs a slot at 28.
            if (Almanac.xiuIndex == 0) {
                Almanac.xiuIndex = 28;
            }
            // 当日干支
            AlmanacTables.pillars[5] = AlmanacTables.dayCycles[currentDay - 1].substring(0, 1);
            // pillars[5] and pillars[6] are the first and second characters of the day's cycle
            // string, so each entry needs at least two characters; riGz below joins them again.
            AlmanacTables.pillars[6] = AlmanacTables.dayCycles[currentDay - 1].substring(1, 2);

            // 当前星期
            week = (AlmanacTables.firstWeekday + currentDay - 1) % 7;
            // Same wrap for the weekday, range 1..7 with 0 becoming 7. Example: firstWeekday 3 on
            // day 5 gives 7%7 = 0, shown as weekdayNames[7].
            if (week == 0) {
                week = 7;
            }
            // 当日历法信息
            CalendarConverter.convert(currentYear, currentMonth, currentDay, AlmanacTables.firstPillar, AlmanacTables.secondPillar);
            DateTable.applyMonthLength(AlmanacTables.tableYear, AlmanacTables.monthIndex, AlmanacTables.leapFlag);

            //------------------ 择 吉 --------------------------------
            Almanac.populate(AlmanacTables.monthIndex, AlmanacTables.dayIdx);

            Almanac.applyLunarNotes(AlmanacTables.pillars[1], AlmanacTables.monthIndex, AlmanacTables.dayIdx);
            Almanac.markClothingDays(AlmanacTables.monthIndex, AlmanacTables.dayIdx);

            // Almanac.monthLength is passed here and again to appendShipNote and markDoorOpening,
            // but this method never assigns it.
            Almanac.recordBrewingDay(Almanac.monthLength, AlmanacTables.dayIdx);

            Almanac.setTravelDays(AlmanacTables.dayIdx);

            //干支吉
            Almanac.dayNotes[AlmanacTables.dayIdx] += Almanac.getStemTaboo(AlmanacTables.pillars[5]);
            // dayNotes works as the avoid list: the filter drops the day when the category appears
            // in it, so both the stem taboo and the branch taboo count against the day.
            Almanac.dayNotes[AlmanacTables.dayIdx] += Almanac.getBranchTaboo(AlmanacTables.pillars[6]);
            // 日建，各规则的建除参数
            String dayJian = AlmanacTables.dayBuild;
            // 当前输出使用变量　取得日干支
            String riGz = AlmanacTables.pillars[5] + AlmanacTables.pillars[6];

            // riGz is the two-character day stem-branch; most rule calls below take it as their
            // key, together with monthIndex or the build value dayJian.
            Almanac.addDayTaboos(AlmanacTables.monthIndex, riGz);

            // Called before the AlmanacStars flags shengQiFlag, siBuXiangRi and tianZeiRi are read
            // below.
            AlmanacStars.buildStarNames();

            if (AlmanacStars.shengQiFlag) {
                // buffer works as the suitable list: after the rules it is copied into dayNotesD,
                // and the category must appear there for the day to be listed.
                Almanac.buffer += "祭祀 祈福 造寺庙 开光 ";
            }
            // The calls from here to markDoorOpening take only this day's values as arguments, and
            // their results are not used here. Their effect reaches the filter only through
            // Almanac's shared fields, such as buffer, avoidText, dayNotes and dayNotesD.
            Almanac.noteMarriageDay(AlmanacTables.monthIndex, riGz);
            Almanac.appendBuildNote(AlmanacTables.monthIndex, riGz);
            Almanac.appendMonthTravelNote(AlmanacTables.monthIndex, riGz);
            Almanac.addByOfficer(dayJian);
            Almanac.addDayOmens(dayJian);
            Almanac.addVisitSickAndStudy(riGz);
            Almanac.appendDoctorNote(AlmanacTables.monthIndex, AlmanacTables.pillars[6]);
            Almanac.addBranchRule(AlmanacTables.monthIndex, riGz);
            Almanac.addOfficialDay(dayJian, riGz);
            Almanac.addTakeOffice(dayJian, riGz);
            Almanac.addExamination(AlmanacTables.monthIndex, riGz);
            Almanac.addEnterSchool(dayJian, riGz);
            Almanac.appendHeadNote(AlmanacTables.dayIdx, AlmanacTables.pillars[5]);
            Almanac.appendTravelLuck(AlmanacTables.monthIndex, AlmanacTables.pillars[6]);
            Almanac.appendAffairsNote(currentMonth, currentDay);
            Almanac.appendTravelHints(AlmanacTables.pillars[6], dayJian, AlmanacTables.dayIdx);
            Almanac.addTrade(riGz, dayJian);
            Almanac.appendShipNote(riGz, Almanac.monthLength, AlmanacTables.dayIdx);
            Almanac.noteTravelDay(AlmanacTables.monthIndex, AlmanacTables.dayIdx);
            Almanac.addMarketAndStore(riGz, dayJian);
            Almanac.addSignContract(riGz, dayJian);
            Almanac.addMoveIn(riGz);
            Almanac.addLandPurchase(riGz, dayJian);

            Almanac.addLending(riGz, dayJian);

            Almanac.addCollectDebt(riGz, dayJian);
            Almanac.addEnterGranary(riGz, dayJian);

            Almanac.addFamilySplit(riGz, AlmanacTables.monthIndex);
            Almanac.appendBuildingLuck(riGz);

            Almanac.noteRoofingDay(riGz);
            Almanac.appendEarthworkLuck(riGz, dayJian);

            Almanac.addRaisePillar(riGz);
            Almanac.appendEntryNote(AlmanacTables.pillars[4], riGz);
            Almanac.addRenovateKitchen(riGz, dayJian);

            Almanac.appendRepairLuck(AlmanacTables.pillars[6], AlmanacTables.monthIndex);

            Almanac.addBedInstall(AlmanacTables.pillars[6], riGz, dayJian);
            Almanac.addGraveTree(AlmanacTables.pillars[4], AlmanacTables.pillars[6]);
            Almanac.appendFarmingNote(riGz);
            Almanac.appendSeedSoakingNote(riGz);

            Almanac.addTransplant(riGz);
            Almanac.noteCuttingDay(riGz, dayJian);
            Almanac.addPondDigging(riGz, dayJian, AlmanacTables.dayIdx);
            Almanac.addWellDigging(riGz);
            Almanac.addRepairWell(riGz);

            Almanac.addDigDitch(riGz, dayJian);
            Almanac.addToiletBuilding(riGz, dayJian);

            Almanac.addCureIllness(riGz, dayJian);
            Almanac.appendMonthBurialNote(AlmanacTables.monthIndex, riGz, dayJian);
            Almanac.addBuyHorse(riGz, dayJian);
            Almanac.addBuildStable(riGz);
            Almanac.addBuyCattle(riGz, dayJian);
            Almanac.addBuildPen(riGz);
            Almanac.addMosquitoOut(riGz, dayJian);

            Almanac.addBrewing(riGz, dayJian);

            Almanac.addBuyPig(riGz);
            Almanac.addAvoidBuyPig(riGz, AlmanacTables.pillars[6]);
            Almanac.addBuildPigPen(riGz);
            Almanac.addBuyPoultry(riGz);
            Almanac.addAdoptCat(riGz);
            Almanac.addAdoptDog(riGz);
            Almanac.addBetrothal(riGz, dayJian);
            Almanac.addBedSetupAdvice(AlmanacTables.monthIndex, riGz, dayJian, AlmanacTables.mansions[Almanac.xiuIndex]);
            Almanac.markDoorOpening(Almanac.monthLength, AlmanacTables.dayIdx, riGz);

            if (AlmanacStars.siBuXiangRi) {
                // avoidText is added to dayNotes, and a category found there excludes the day in
                // the filter below.
                Almanac.avoidText += "上官 赴任 临政 亲民 ";
            }

            if (AlmanacStars.tianZeiRi) {
                Almanac.avoidText += "竖柱 迁宅 动土 开仓库 ";
            }

            Almanac.dayNotes[AlmanacTables.dayIdx] += Almanac.avoidText;
            // avoidText and buffer reach the day's notes only here, after every rule has run, so a
            // rule added to the chain must come before these two lines.
            Almanac.dayNotesD[AlmanacTables.dayIdx] += Almanac.buffer;

            // 去除重复事项
            Almanac.dayNotes[AlmanacTables.dayIdx] = Almanac.dedupeWords(Almanac.dayNotes[AlmanacTables.dayIdx]);
            Almanac.dayNotesD[AlmanacTables.dayIdx] = Almanac.dedupeWords(Almanac.dayNotesD[AlmanacTables.dayIdx]);
            // dayNotesD is deduplicated first and then replaced by the result of wordsNotIn,
            // checked against the avoid list dayNotes.
            Almanac.dayNotesD[AlmanacTables.dayIdx] = Almanac.wordsNotIn(Almanac.dayNotes[AlmanacTables.dayIdx], Almanac.dayNotesD[AlmanacTables.dayIdx]);

            // 分类事项可行且不逢各种凶日时输出
            if (Almanac.dayNotesD[AlmanacTables.dayIdx].indexOf(category) >= 0
                    && Almanac.dayNotes[AlmanacTables.dayIdx].indexOf(category) < 0
                    && !Almanac.isYangGongDay(AlmanacTables.monthIndex, AlmanacTables.dayIdx)
                    && !Almanac.isTenEvilDay(AlmanacTables.pillars[1], AlmanacTables.monthIndex, riGz)     // 十恶大败日
                    && !Almanac.checkDayBreak(AlmanacTables.pillars[1], riGz)
                    && !Almanac.isSiLiDay(currentMonth, currentDay)                           // 四离四绝日
                    && !Almanac.isSiJueDay(currentMonth, currentDay)
                    && !Almanac.checkYearBreak(AlmanacTables.pillars[2], AlmanacTables.pillars[6])
                    && !Almanac.checkMonthBreak(AlmanacTables.pillars[4], AlmanacTables.pillars[6])
                    && !Almanac.isEclipseDay(CalendarConverter.create(currentYear, currentMonth, currentDay))                   // 日蚀月蚀
            ) {
                // Reached only when the category occurs in dayNotesD, does not occur in dayNotes,
                // and every bad-day check is false. indexOf matches substrings, so a category
                // contained inside a longer item word also counts. Each line holds the month,
                // getBranchName(currentDay), the dayNames entry, the day stem-branch and the
                // weekday name, and it ends in <br> because resultHtml is rendered with
                // Html.fromHtml.
                dayLines += currentMonth + "月" + AlmanacTables.getBranchName(currentDay) + "日　" + AlmanacTables.dayNames[AlmanacTables.dayIdx] + "　" + AlmanacTables.pillars[5] + AlmanacTables.pillars[6] + "　"
                        + AlmanacTables.weekdayNames[week] + "<br>";
            }

        } // end of loop

        // 本月凶
        if (dayLines.equals("")) {
            // dayLines stays empty only when no day of the month passed the filter.
            resultHtml = "本月没有适合“" + category + "”的日子。";
        }else{
            // The header is wrapped in a font tag and the day lines already carry <br>; both are
            // rendered later by Html.fromHtml in QueryListener.
            resultHtml = "<font color=\"#FFFF00\">本月适合“" + category + "”的日子如下：</font><br>" + dayLines;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenleizeji);

        //设置Toolbar
        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_fenleizeji);
        setSupportActionBar(toolbar);
        //设置返回键图标
        toolbar.setNavigationIcon(R.drawable.back_white24);
        //设置返回键
        toolbar.setNavigationOnClickListener(new BackListener());

        // 取得控件
        okButton = (Button) findViewById(R.id.but_fenleizeji_Ok);               //取得“确定”按钮
        exitButton = (Button) findViewById(R.id.but_fenleizeji_exit);
        yearSpinner = (Spinner) findViewById(R.id.spin_fenleizeji_year);        //取得公历年
        monthSpinner = (Spinner) findViewById(R.id.spin_fenleizeji_month);      //取得公历月
        categorySpinner = (Spinner) findViewById(R.id.spin_fenleizeji_fenlei);  //择吉分类
        contentView = (TextView) findViewById(R.id.fenleizeji_txt_neirong);     // 置择吉内容

        // 公历年的下拉列表
        adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, OptionLists.yearOptions);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        yearSpinner.setAdapter(adapter);
        yearSpinner.setOnItemSelectedListener(new YearSelectListener());
        // The start position is todayYear - 1882; for example, a todayYear 20 greater than 1882
        // gives position 20.
        yearSpinner.setSelection(CalendarConverter.todayYear - 1882);

        // 公历月的下拉列表
        adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, OptionLists.monthOptions);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(new MonthSelectListener());
        // Spinner positions are 0-based, so todayMonth 3 selects position 2.
        monthSpinner.setSelection(CalendarConverter.todayMonth - 1);

        // 分类的下拉列表
        adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, OptionLists.categoryOptions);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new CategorySelectListener());
        // Position 0 selects the first entry of categoryOptions by default.
        categorySpinner.setSelection(0);

        //按钮监听器
        okButton.setOnClickListener(new QueryListener());
        exitButton.setOnClickListener(new ExitListener());
    }

    // 择吉按钮的监听器
    class QueryListener implements View.OnClickListener {

        /**
         * Reads the three spinners directly rather than the selected fields, and overwrites those
         * fields. Year and month must parse as integers or parseInt throws. computeSuitableDays
         * runs synchronously here and fills resultHtml before the view is updated.
         */
        public void onClick(View v) {

            // 获取选择内容
            selectedYear = yearSpinner.getSelectedItem().toString();
            selectedMonth = monthSpinner.getSelectedItem().toString();
            selectedCategory = categorySpinner.getSelectedItem().toString();
            computeSuitableDays(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth), selectedCategory);


            // Only the first two characters of fontSize are parsed, so "16sp" gives 16. It must be
            // at least two characters long and both must be digits, or this throws.
            contentView.setTextSize(Integer.parseInt(FontStyle.fontSize.substring(0,2)));
            // The whole string is parsed as HTML, so the font tag colours the header, and the two
            // trailing <br> add blank lines after the result.
            contentView.setText(Html.fromHtml(resultHtml+"<br><br>"));
        }
    }

    // 下拉列表的选择监听器
    class YearSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> v, View view, int position, long id) {
            // Only records the choice; the query reads the spinner again, so this value is not
            // what computeSuitableDays receives.
            selectedYear = OptionLists.yearOptions[position];
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class MonthSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> v, View view, int position, long id) {
            // Same as the year listener: QueryListener overwrites this value before use.
            selectedMonth = OptionLists.monthOptions[position];
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class CategorySelectListener implements android.widget.AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> v, View view, int position, long id) {
            // Same as the year listener: QueryListener overwrites this value before use.
            selectedCategory = OptionLists.categoryOptions[position];
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    // 退出窗口的监听器
    class ExitListener implements View.OnClickListener {
        public void onClick(View v) {
            // finish closes this screen; the toolbar's BackListener does the same.
            FenleiZeji.this.finish();
        }
    }

    //返回键的监听器
    class BackListener implements View.OnClickListener {
        public void onClick(View v) {
            FenleiZeji.this.finish();
        }
    }

}
