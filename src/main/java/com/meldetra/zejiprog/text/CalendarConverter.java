/*
 * Converts Gregorian dates to lunar dates, the four pillars, the day's building officer and the
 * month's solar terms, working through Julian day numbers. A lunar month table is built once, on
 * first need, from DateTable month lengths starting at LUNAR_EPOCH; each later lookup
 * binary-searches it by day number. convert returns nothing: it writes its results into
 * AlmanacTables, Almanac and this class's static fields, so callers read those fields after the
 * call. lunarLabelOf also leaves lunarDay behind.
 */
package com.meldetra.zejiprog.text;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 公历与农历、干支的换算。农历月按 DateTable 的月长（经 applyMonthLength）从 1882 年正月初一
 * 逐月排出；节气由 SolarTerms 算出。结果写入 AlmanacTables 与本类的静态字段。
 */
public class CalendarConverter {

    // 今天的公历年月日
    public static int todayYear;
    public static int todayMonth;
    public static int todayDay;
    // DateTable 第 1 行的农历年、月（1882 年正月），调用者传给 convert
    public static int initPillarA;
    public static int initPillarB;
    // 日期行的农历前缀，闰月时含“闰”
    public static String lunarPrefix = "";
    // 本月中气的日
    public static int cycleStart;
    // lunarLabelOf 最近一次换算出的农历日
    public static int lunarDay;

    // 1882-02-18 是壬午年正月初一，DateTable 第 1 行的第一天
    static final int LUNAR_EPOCH = jdn(1882, 2, 18);
    // 农历月表：各月第一天的儒略日数（多存一个结束位置）、农历年、月、是否闰月
    static int[] monthStarts;
    static int[] lunarYears;
    static int[] lunarMonths;
    static boolean[] leapMonths;

    /** 取今天的日期，并设好 initPillarA、initPillarB */
    public void init() {
        Calendar now = Calendar.getInstance();
        todayYear = now.get(Calendar.YEAR);
        todayMonth = now.get(Calendar.MONTH) + 1;
        todayDay = now.get(Calendar.DAY_OF_MONTH);
        initPillarA = 1882;
        initPillarB = 1;
    }

    public static Calendar create(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight in the default zone rather
        // than the current time.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    // 返回新日期，不改动传入的 Calendar
    public static Date addDays(Calendar calendar, int days) {
        Calendar result = (Calendar) calendar.clone();
        result.add(Calendar.DATE, days);
        return result.getTime();
    }

    public static int yearOf(Date date) {
        return field(date, Calendar.YEAR);
    }

    public static int monthOf(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int dayOf(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static String formatDate(Date date) {
        // A new formatter is built on each call. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    // 相差的整天数，按日历日计，不受夏令时影响
    public static long daysBetween(int year1, int month1, int day1, int year2, int month2, int day2) {
        // From 2024-02-28 to 2024-03-01 the result is 2. It is negative when the second date is
        // earlier.
        return jdn(year2, month2, day2) - jdn(year1, month1, day1);
    }

    public static boolean isValidDate(int year, int month, int day) {
        // month is checked first, so daysInMonth only ever sees 1..12.
        return month >= 1 && month <= 12 && day >= 1 && day <= daysInMonth(year, month);
    }

    /** 农历 lunarYear 年是否有闰 lunarMonth 月 */
    public static boolean hasLeapMonth(int lunarYear, int lunarMonth) {
        buildTable();
        // Scans the whole table linearly.
        for (int k = 0; k < leapMonths.length; k++) {
            if (leapMonths[k] && lunarYears[k] == lunarYear && lunarMonths[k] == lunarMonth) {
                return true;
            }
        }
        return false;
    }

    /**
     * 换算公历 year-month-day：农历年月日、四柱（时柱由 computeHourPillar 定）、日建、本月节气，
     * 以及 Almanac 用到的当年立春、二分二至、四立的日子。农历月表总从 LUNAR_EPOCH 排起，
     * seedA、seedB（initPillarA、initPillarB）即其起点，不另起算。
     */
    public static void convert(int year, int month, int day, int seedA, int seedB) {
        int j = jdn(year, month, day);
        int k = lunarMonthOf(j);
        AlmanacTables.tableYear = lunarYears[k];
        AlmanacTables.monthIndex = lunarMonths[k];
        AlmanacTables.leapFlag = leapMonths[k];
        // The first day of the month is day 1: j equal to monthStarts[k] gives 1.
        AlmanacTables.dayIdx = j - monthStarts[k] + 1;
        // The first five characters are "农历", the two-character year name and "年". The leap marker
        // comes after these, so it is cut off here and added back. This call also sets lunarDay.
        lunarPrefix = lunarLabelOf(year, month, day).substring(0, 5) + (leapMonths[k] ? "闰" : "");

        // Sets termA, termD and termNames, which the lines below read, so it must run first.
        SolarTerms.computeTerms(year, month);
        cycleStart = SolarTerms.termD;
        String[] names = SolarTerms.termNames;
        // Month 1 reads termNames[0] and termNames[1], so the names come in pairs per Gregorian
        // month.
        AlmanacTables.jieqiLabel = names[2 * month - 2] + month + "月" + SolarTerms.termA + "日";
        AlmanacTables.zhongqiLabel = names[2 * month - 1] + month + "月" + SolarTerms.termD + "日";

        // 年柱以立春为界，月柱以各月的节为界（寅月为 0）
        boolean afterJie = day >= SolarTerms.termA;
        // && binds before ||, so January always takes the previous year and February does so only
        // before termA. Example: 2023 gives yearCycle 39, which is 癸卯.
        int solarYear = month > 2 || month == 2 && afterJie ? year : year - 1;
        int yearCycle = yearCycle(solarYear);
        // February on or after its jie gives 0 (寅). January before its jie gives 10 (子) and after
        // it 11 (丑). December before its jie gives 9 (亥).
        int monthNumber = (month - 2 + (afterJie ? 0 : -1) + 12) % 12;
        // For a 甲 year (stem 0) the 寅 month gets stem 2, 丙寅. For a 乙 year it gets 4, 戊寅.
        int monthStem = ((yearCycle % 10) % 5 * 2 + 2 + monthNumber) % 10;
        int monthBranch = (monthNumber + 2) % 12;
        int dayCycle = dayCycle(j);
        AlmanacTables.pillars[1] = AlmanacTables.stems[yearCycle % 10];
        AlmanacTables.pillars[2] = AlmanacTables.branches[yearCycle % 12 + 1];
        AlmanacTables.pillars[3] = AlmanacTables.stems[monthStem];
        AlmanacTables.pillars[4] = AlmanacTables.branches[monthBranch + 1];
        AlmanacTables.pillars[5] = AlmanacTables.stems[dayCycle % 10];
        AlmanacTables.pillars[6] = AlmanacTables.branches[dayCycle % 12 + 1];
        // A day whose branch equals the month branch gets 建, the next branch gets 除, and so on;
        // adding 12 keeps the difference non-negative.
        AlmanacTables.dayBuild = AlmanacTables.officers[(dayCycle % 12 - monthBranch + 12) % 12];

        // Each field takes termDay for a fixed term index; the indices climb by 3 from 2 to 23,
        // and qingmingDay uses 6.
        Almanac.beginSpringDay = SolarTerms.termDay(year, 2);
        Almanac.springEquinoxDay = SolarTerms.termDay(year, 5);
        Almanac.beginSummerDay = SolarTerms.termDay(year, 8);
        Almanac.summerSolsticeDay = SolarTerms.termDay(year, 11);
        Almanac.beginAutumnDay = SolarTerms.termDay(year, 14);
        Almanac.autumnEquinoxDay = SolarTerms.termDay(year, 17);
        Almanac.beginWinterDay = SolarTerms.termDay(year, 20);
        Almanac.winterSolsticeDay = SolarTerms.termDay(year, 23);
        AlmanacTables.qingmingDay = SolarTerms.termDay(year, 6);
    }

    /** “农历甲辰年”五字前缀，加上[闰]月和日；并记下 lunarDay */
    public static String lunarLabelOf(int year, int month, int day) {
        int j = jdn(year, month, day);
        int k = lunarMonthOf(j);
        lunarDay = j - monthStarts[k] + 1;
        // The year name comes from the lunar year in the table, not from the 立春-based year used
        // for pillars[1], so the two can differ near the new year.
        return "农历" + AlmanacTables.ganzhiNames[yearCycle(lunarYears[k]) + 1] + "年" + (leapMonths[k] ? "闰" : "")
                + AlmanacTables.monthNames[lunarMonths[k]] + "月" + AlmanacTables.dayNames[lunarDay];
    }

    /** 当日的二十八宿（一字） */
    public static String dayLabelOf(int year, int month, int day) {
        return AlmanacTables.mansions[mansionOf(jdn(year, month, day))];
    }

    // 年、日在六十甲子中的位置，0 为甲子：1984 年为甲子年，2000-01-01 为戊午日（54）
    static int yearCycle(int year) {
        // The +60 keeps years before 4 non-negative. 1984 gives 0 (甲子) and 2024 gives 40 (甲辰).
        return ((year - 4) % 60 + 60) % 60;
    }

    static int dayCycle(int jdn) {
        // 2000-01-01 gives (2451545 + 49) % 60 = 54, which is 戊午.
        return (jdn + 49) % 60;
    }

    // 二十八宿按日轮转，角宿总在星期四：2000-01-01（星期六）为胃宿
    static int mansionOf(int jdn) {
        // 2000-01-01 gives (2451545 + 11) % 28 + 1 = 17, which is 胃.
        return (jdn + 11) % 28 + 1;
    }

    // 从 DateTable 的月长排出农历月表（只排一次）
    static void buildTable() {
        if (monthStarts != null) {
            return;
        }
        // Loads both date ranges only if row 1 is still empty.
        if (DateTable.dates[1] == null) {
            DateTable.loadDates1882To1962();
            DateTable.loadDates1962To2061();
        }
        int count = 0;
        // The capacity of 2300 bounds the month count plus the one closing entry.
        int[] starts = new int[2300];
        int[] years = new int[2300];
        int[] months = new int[2300];
        boolean[] leaps = new boolean[2300];
        // applyMonthLength reports through Almanac.monthLength, so the caller's value is saved
        // here and restored after the loop.
        int saved = Almanac.monthLength;
        int start = LUNAR_EPOCH;
        for (int row = 1; row < DateTable.dates.length; row++) {
            // Rows run 12 per lunar year from 1882 month 1: row 13 is 1883 month 1.
            int y = 1882 + (row - 1) / 12;
            int m = (row - 1) % 12 + 1;
            // The leap pass comes after the normal pass, so a leap month follows its ordinary
            // month in the table.
            for (int leap = 0; leap <= 1; leap++) {
                Almanac.monthLength = 0;
                DateTable.applyMonthLength(y, m, leap == 1);
                // A length of 0 means that month does not exist, such as a year with no leap, and
                // nothing is recorded.
                if (Almanac.monthLength == 0) {
                    continue;
                }
                starts[count] = start;
                years[count] = y;
                months[count] = m;
                leaps[count] = leap == 1;
                start += Almanac.monthLength;
                count++;
            }
        }
        Almanac.monthLength = saved;
        starts[count] = start;
        monthStarts = Arrays.copyOf(starts, count + 1);
        lunarYears = Arrays.copyOf(years, count);
        lunarMonths = Arrays.copyOf(months, count);
        leapMonths = Arrays.copyOf(leaps, count);
    }

    // 儒略日数 j 所在的农历月在表中的位置
    static int lunarMonthOf(int j) {
        buildTable();
        int k = Arrays.binarySearch(monthStarts, j);
        // When j is not a month start, the insertion point minus one is the month containing it.
        // With starts [100, 130, 159], j = 120 gives -2, so the result is 0. j must lie from
        // LUNAR_EPOCH to before the last entry; otherwise the result is -1 or count, both outside
        // lunarYears.
        return k >= 0 ? k : -k - 2;
    }

    static int daysInMonth(int year, int month) {
        // December wraps to January of the next year. February 2024 gives 29.
        return jdn(month == 12 ? year + 1 : year, month % 12 + 1, 1) - jdn(year, month, 1);
    }

    // 公历日期的儒略日数
    static int jdn(int year, int month, int day) {
        // a is 1 for January and February, so they count as months 11 and 12 of the previous year
        // and the leap day falls last. 2000-01-01 gives 2451545.
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    // 儒略日数换回公历 {年, 月, 日}
    static int[] fromJdn(int j) {
        // This inverts jdn using integer division only: 2451545 gives {2000, 1, 1}.
        int a = j + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        return new int[]{100 * b + d - 4800 + m / 10, m + 3 - 12 * (m / 10), e - (153 * m + 2) / 5 + 1};
    }
}
