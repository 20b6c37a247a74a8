/*
 * Plain JUnit tests that call the calendar code's static methods and read the static fields those
 * calls leave set. CalendarConverter.init runs once for the class, and day() resets Almanac,
 * converts one Gregorian date and joins the lunar date, the three pillars and the day's build into
 * one string. Because results live in shared static fields, each check reads them straight after
 * the call that set them, and most tests reset Almanac first. The cases cover leap months, the
 * year change at 立春, the range ends 1882 and 2060, eclipse days, weekday festivals, lunar-day
 * notes, branch-month dates, taboo lists and wedding days.
 */
package com.meldetra.zejiprog.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

/** 历法换算、择日列表与结婚日子所依据的规则，在它们的边界上。 */
public class CalendarRulesTest {

    @BeforeClass
    public static void init() {
        // This runs once before any test, ahead of every convert call that passes initPillarA and
        // initPillarB.
        new CalendarConverter().init();
    }

    // 农历日期、年月日柱与日建，如 "农历癸卯年闰二月初一 癸卯 乙卯 己卯 建"
    static String day(int year, int month, int day) {
        // The reset keeps fields set by an earlier conversion from leaking into this one.
        Almanac.reset();
        CalendarConverter.convert(year, month, day, CalendarConverter.initPillarA, CalendarConverter.initPillarB);
        String[] p = AlmanacTables.pillars;
        // pillars[1..6] are paired as year, month and day stem plus branch; element 0 is not used.
        return CalendarConverter.lunarPrefix + AlmanacTables.monthNames[AlmanacTables.monthIndex] + "月"
                + AlmanacTables.dayNames[AlmanacTables.dayIdx] + " " + p[1] + p[2] + " " + p[3] + p[4]
                + " " + p[5] + p[6] + " " + AlmanacTables.dayBuild;
    }

    @Test
    public void leapMonthFollowsItsMonthWithTheTablesLength() {
        assertEquals("农历癸卯年二月三十 癸卯 乙卯 戊寅 闭", day(2023, 3, 21));
        assertEquals("农历癸卯年闰二月初一 癸卯 乙卯 己卯 建", day(2023, 3, 22));
        // This uses the table year, month index and leap flag left by the 2023-3-22 conversion
        // just above, so it must follow that call; the leap second month then gets 29 days.
        DateTable.applyMonthLength(AlmanacTables.tableYear, AlmanacTables.monthIndex, AlmanacTables.leapFlag);
        assertEquals(29, Almanac.monthLength);
        assertEquals("农历癸卯年三月初一 癸卯 丙辰 戊申 定", day(2023, 4, 20));
        assertTrue(CalendarConverter.hasLeapMonth(2023, 2));
        assertFalse(CalendarConverter.hasLeapMonth(2023, 3));
        assertFalse(CalendarConverter.hasLeapMonth(2024, 2));
    }

    @Test
    public void yearChangesAtLichunAndMonthAtEachJie() {
        assertEquals("农历癸卯年腊月廿四 癸卯 乙丑 丁酉 成", day(2024, 2, 3));
        // The year pillar turns to 甲辰 on 2024-02-04 while the lunar year label stays 癸卯 until 正月初一
        // on 02-10.
        assertEquals("农历癸卯年腊月廿五 甲辰 丙寅 戊戌 成", day(2024, 2, 4));
        assertEquals(4, SolarTerms.termA);
        assertEquals("农历癸卯年腊月三十 甲辰 丙寅 癸卯 除", day(2024, 2, 9));
        assertEquals("农历甲辰年正月初一 甲辰 丙寅 甲辰 满", day(2024, 2, 10));
        assertEquals("农历甲辰年正月廿四 甲辰 丙寅 丁卯 除", day(2024, 3, 4));
        // The month pillar changes from 丙寅 to 丁卯 on 03-05, the day labelled 惊蛰, not at the lunar
        // month boundary.
        assertEquals("农历甲辰年正月廿五 甲辰 丁卯 戊辰 除", day(2024, 3, 5));
        assertEquals("惊蛰3月5日", AlmanacTables.jieqiLabel);
        assertEquals(21, SolarTerms.termDay(2024, 23));
    }

    @Test
    public void knownDatesAndTheRangeBounds() {
        assertTrue(day(2000, 1, 1).endsWith(" 戊午 破"));
        assertEquals("胃", CalendarConverter.dayLabelOf(2000, 1, 1));
        assertTrue(day(1949, 10, 1).contains(" 甲子 "));
        assertEquals("农历壬午年正月十二 壬午 壬寅 己亥 收", day(1882, 3, 1));
        assertEquals("农历庚辰年腊月初九 庚辰 戊子 戊寅 满", day(2060, 12, 31));
        assertTrue(CalendarConverter.isValidDate(2024, 2, 29));
        assertFalse(CalendarConverter.isValidDate(2023, 2, 29));
        assertFalse(CalendarConverter.isValidDate(2023, 2, 30));
        // 2024 is a leap year, so 2024-01-01 to 2025-01-01 spans 366 days.
        assertEquals(366, CalendarConverter.daysBetween(2024, 1, 1, 2025, 1, 1));
    }

    @Test
    public void eclipseDaysAreFullMoonDays() {
        Almanac.reset();
        // 月食在望日：农历十四到十七
        for (Calendar c : Almanac.calendarCache) {
            // Null cache entries are skipped, and only dates up to 2060, the last year converted
            // above, are checked.
            if (c != null && c.get(Calendar.YEAR) <= 2060) {
                // The call is made to set CalendarConverter.lunarDay; Calendar.MONTH counts from
                // 0, hence the +1.
                CalendarConverter.lunarLabelOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                assertTrue(c.getTime().toString(), CalendarConverter.lunarDay >= 14 && CalendarConverter.lunarDay <= 17);
            }
        }
        assertTrue(Almanac.isEclipseDay(CalendarConverter.create(2019, 1, 21)));
        assertFalse(Almanac.isEclipseDay(CalendarConverter.create(2019, 1, 29)));
    }

    @Test
    public void weekdayFestivalsStayInTheirWeek() {
        // 2024 年 9 月 1 日是星期日，第三个星期六是 21 日；2018 年 10 月 1 日是星期一
        AlmanacTables.buildMonth(2024, 9);
        // buildMonth must run for the same year and month first, or the weekday festivals would be
        // placed in another month's weeks.
        Almanac.appendHolidays(9, 8);
        assertTrue(Almanac.festivals.contains("<br>9月21日:全民国防教育日"));
        AlmanacTables.buildMonth(2018, 10);
        Almanac.appendHolidays(10, 8);
        assertTrue(Almanac.festivals.contains("<br>10月1日:国际住房日"));
    }

    @Test
    public void lunarDayRowsKeepTheirSpacing() {
        // 九月赴任入宅在廿二、廿七，初二仍是开仓
        Almanac.reset();
        Almanac.populate(9, 2);
        Almanac.populate(9, 22);
        // dayNotes is indexed by lunar day, and each note ends with a space.
        assertEquals("开仓 ", Almanac.dayNotes[2]);
        assertEquals("赴任 入宅 ", Almanac.dayNotes[22]);
        // 年干、农历月、日，上兀日、下兀日：各隔六天
        String[] cases = {"甲 9 26 上", "甲 3 28 下", "甲 9 27 ", "乙 1 7 上", "乙 7 9 下",
                "乙 12 2 上", "乙 6 4 下", "乙 12 7 ", "乙 12 10 下"};
        for (String c : cases) {
            // The -1 limit keeps the trailing empty field, so "甲 9 27 " gives p[3] = "", meaning
            // neither flag; without it p[3] would be out of range.
            String[] p = c.split(" ", -1);
            Almanac.reset();
            Almanac.applyLunarNotes(p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            // Both flags are asserted for every case, so a 上 case also requires xiaYiRi to be
            // false.
            assertEquals(c, p[3].equals("上"), AlmanacStars.shangYiRi);
            assertEquals(c, p[3].equals("下"), AlmanacStars.xiaYiRi);
        }
    }

    @Test
    public void zhiDayAvoidsTravel() {
        Almanac.reset();
        Almanac.addDayOmens("执");
        // Suitable items go to buffer and avoided items to avoidText, each followed by a space.
        assertEquals("种植 捕捉 造作 开井 婚礼 ", Almanac.buffer);
        assertEquals("出行 开市 开仓 ", Almanac.avoidText);
    }

    @Test
    public void branchMonthsRunFromTheirJieToTheNextAndChouIsInTheNextYear() {
        AlmanacData.loadDate(2024, "寅");
        // currentDate is month/day/year without zero padding; the 丑 month of 2024 lands in January
        // 2025 and 子 in December 2024.
        assertEquals("2/5/2024", AlmanacData.currentDate);
        assertEquals("己亥", AlmanacData.dayCycle);
        // Offset -1 steps one place back in the sixty-day cycle, so 己亥 becomes 戊戌.
        assertEquals("戊戌", AlmanacData.cycleAt(AlmanacData.dayCycle, -1));
        AlmanacData.loadDate(2024, "丑");
        assertEquals("1/6/2025", AlmanacData.currentDate);
        AlmanacData.loadDate(2024, "子");
        assertEquals("12/7/2024", AlmanacData.currentDate);
    }

    @Test
    public void dayNotesComeFromTheRulesThatMarkTheDay() {
        String list = AlmanacTaboos.listBurialTabooDays(2024, "寅", "甲子");
        // 正月十三杨公忌；正月十二没有这一忌，但卯日刑子年生的亡命
        assertTrue(list.contains("2024-02-22 (正月十三) 丙辰：杨公忌日"));
        assertTrue(list.contains("2024-02-21 (正月十二) 乙卯：平 刑亡命"));
        // 寅月申日月破，辰年戌日岁破
        assertTrue(list.contains("2024-02-14 (正月初五) 戊申：月破"));
        assertTrue(list.contains("2024-02-16 (正月初七) 庚戌：岁破"));
        assertTrue(list.contains("2024-02-19 (正月初十) 癸丑：平"));
    }

    @Test
    public void aWeddingDayIsRejectedForOnePersonsBranch() {
        LunarCalendar.computeAlmanac(2024, 1, "否", "子鼠", "子鼠");
        // The expected content is exact: a white header followed by the lunar days, each ending
        // with a full-width space.
        assertEquals("<font color=\"#FFFFFF\">本月适合结婚的日子如下：</font><br>初八　廿三　", Almanac.content);
        // 初八辛亥：巳亥相冲
        LunarCalendar.computeAlmanac(2024, 1, "否", "子鼠", "巳蛇");
        assertFalse(Almanac.content.contains("初八"));
        // 1976 是闰年，三十天的正月跨过整个二月：正月初一仍是 1 月 31 日壬午，与主画面相同
        LunarCalendar.computeAlmanac(1976, 1, "否", "子鼠", "子鼠");
        // The first day of the 1976 first month is read from outYear, outMonth, outDay and
        // labelsL[1], and must match the conversion on the next line.
        assertEquals("1976-1-31 壬午", LunarCalendar.outYear + "-" + LunarCalendar.outMonth + "-"
                + LunarCalendar.outDay + " " + Almanac.labelsL[1]);
        assertEquals("农历丙辰年正月初一 乙卯 己丑 壬午 执", day(1976, 1, 31));
    }
}
