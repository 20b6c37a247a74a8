package com.meldetra.zejiprog.text;

import java.util.Calendar;
import java.util.Date;

/**
 * 生成黄历吉凶信息的核心类。
 */
public class Almanac {

    /** 十恶大败日标记 */
    public static String tenEvilDay;
    /** 月食标记 */
    public static String eclipseLabel;
    /** 按日干支与节气算出的序号 */
    public static int termIndex;
    public static String extraText;
    /** 输出内容缓冲 */
    public static String buffer;
    public static String festivalName;
    /** 四离标记 */
    public static String siLiLabel;
    /** 四绝标记 */
    public static String siJueLabel;
    /** 月食日期表 */
    public static Calendar[] calendarCache = new Calendar[360];

    /**
     * Appends only when the month and day pair are listed together, so a month outside 1 to 12
     * never matches. The table alone is not enough: at least one favourable flag or trigram value
     * is also required, and any of the listed labels or stars blocks the advice.
     */
    public static void addBedSetupAdvice(int month, String dayStem, String trigram, String twentyEightStar) {
        if ((month == 1
                && (dayStem.equals("乙卯") || dayStem.equals("丁酉") || dayStem.equals("癸酉")
                || dayStem.equals("乙丑") || dayStem.equals("丁丑") || dayStem.equals("癸丑")
                || dayStem.equals("己卯") || dayStem.equals("辛卯")))
                || (month == 2
                && (dayStem.equals("甲寅") || dayStem.equals("丙寅") || dayStem.equals("壬寅")
                || dayStem.equals("乙未") || dayStem.equals("丁未") || dayStem.equals("己未")
                || dayStem.equals("乙亥") || dayStem.equals("丁亥")))
                || (month == 3
                && (dayStem.equals("甲子") || dayStem.equals("丙子") || dayStem.equals("庚子")
                || dayStem.equals("壬子") || dayStem.equals("乙巳") || dayStem.equals("丁巳")
                || dayStem.equals("癸卯") || dayStem.equals("乙卯") || dayStem.equals("己卯")
                || dayStem.equals("辛卯")))
                || (month == 4
                && (dayStem.equals("甲子") || dayStem.equals("丙子") || dayStem.equals("庚子")
                || dayStem.equals("丁丑") || dayStem.equals("丙辰") || dayStem.equals("丙午")
                || dayStem.equals("乙卯") || dayStem.equals("辛卯") || dayStem.equals("庚午")
                || dayStem.equals("甲辰")))
                || (month == 5
                && (dayStem.equals("甲寅") || dayStem.equals("丙寅") || dayStem.equals("庚寅")
                || dayStem.equals("壬寅") || dayStem.equals("壬辰") || dayStem.equals("甲辰")
                || dayStem.equals("丙辰") || dayStem.equals("丑未")))
                || (month == 6
                && (dayStem.equals("甲寅") || dayStem.equals("丙寅") || dayStem.equals("壬寅")
                || dayStem.equals("乙亥") || dayStem.equals("丁亥")))
                || (month == 7
                && (dayStem.equals("甲子") || dayStem.equals("丙子") || dayStem.equals("壬子")
                || dayStem.equals("庚子") || dayStem.equals("丙辰") || dayStem.equals("庚辰")))
                || (month == 8
                && (dayStem.equals("乙丑") || dayStem.equals("丁丑") || dayStem.equals("辛丑")
                || dayStem.equals("癸丑") || dayStem.equals("庚辰") || dayStem.equals("己丑")
                || dayStem.equals("甲辰") || dayStem.equals("丙辰") || dayStem.equals("壬辰")))
                || (month == 9
                && (dayStem.equals("甲午") || dayStem.equals("庚午") || dayStem.equals("丙午")
                || dayStem.equals("辛卯") || dayStem.equals("丁亥") || dayStem.equals("辛酉")
                || dayStem.equals("丁酉") || dayStem.equals("癸酉") || dayStem.equals("乙亥")))
                || (month == 10
                && (dayStem.equals("甲子") || dayStem.equals("丙子") || dayStem.equals("庚子")
                || dayStem.equals("乙未") || dayStem.equals("辛未")))
                || (month == 11
                && (dayStem.equals("甲寅") || dayStem.equals("丙寅") || dayStem.equals("庚寅")
                || dayStem.equals("乙巳") || dayStem.equals("己巳") || dayStem.equals("辛未")
                || dayStem.equals("乙亥") || dayStem.equals("丁亥")))
                || (month == 12
                && (dayStem.equals("甲子") || dayStem.equals("丙子") || dayStem.equals("壬子")
                || dayStem.equals("甲寅") || dayStem.equals("丙寅")))) {
            // This reads the static DayGods flags, so they must already be computed for the same
            // day. equals is called on siLiLabel and siJueLabel, so both must be non-null even on
            // days that are neither 四离 nor 四绝.
            if ((DayGods.tianDe || DayGods.yueDe || DayGods.tianDeHe || DayGods.yueDeHe || DayGods.tianXi
                    || DayGods.yiHou || DayGods.shengQiFlag
                    || trigram.equals("开") || trigram.equals("成") || trigram.equals("定")
                    || trigram.equals("危"))
                    && !siLiLabel.equals("四离") && !siJueLabel.equals("四绝") && !twentyEightStar.equals("心")
                    && !twentyEightStar.equals("昴") && !twentyEightStar.equals("箕") && !twentyEightStar.equals("娄")
                    && !twentyEightStar.equals("奎") && !twentyEightStar.equals("尾") && !twentyEightStar.equals("参")
                    && !twentyEightStar.equals("危")) {
                // buffer must be set for the day before any add method runs. In Java, appending to
                // a null buffer produces text that begins with "null".
                buffer += "设帐 安床 ";
            }
        }
    }

    /**
     * The result depends only on the day pair; the month and the DayGods flags play no part.
     */
    public static void addWellDigging(String dayGanZhi) {
        if (dayGanZhi.equals("甲子") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("甲午")
                || dayGanZhi.equals("庚子") || dayGanZhi.equals("辛丑") || dayGanZhi.equals("壬寅")
                || dayGanZhi.equals("乙巳") || dayGanZhi.equals("辛亥") || dayGanZhi.equals("癸酉")
                || dayGanZhi.equals("辛酉")) {
            buffer += "穿井 ";
        }
    }

    /**
     * Each month has its own list, so a pair listed under one month does not count in another.
     */
    public static void addFamilySplit(String dayGanZhi, int month) {
        if ((month == 1 && (dayGanZhi.equals("癸卯") || dayGanZhi.equals("己卯") || dayGanZhi.equals("丙午") || dayGanZhi.equals("壬午")))
                || (month == 2 && (dayGanZhi.equals("己酉") || dayGanZhi.equals("辛未") || dayGanZhi.equals("癸未") || dayGanZhi.equals("乙未") || dayGanZhi.equals("己亥") || dayGanZhi.equals("己未")))
                || (month == 3 && (dayGanZhi.equals("甲子") || dayGanZhi.equals("己卯") || dayGanZhi.equals("辛卯") || dayGanZhi.equals("癸卯")))
                || (month == 4 && (dayGanZhi.equals("乙丑") || dayGanZhi.equals("庚午") || dayGanZhi.equals("壬午") || dayGanZhi.equals("辛亥") || dayGanZhi.equals("己卯") || dayGanZhi.equals("癸卯")))
                || (month == 5 && (dayGanZhi.equals("辛未") || dayGanZhi.equals("丙辰") || dayGanZhi.equals("己未") || dayGanZhi.equals("甲辰") || dayGanZhi.equals("戊辰")))
                || (month == 6 && (dayGanZhi.equals("乙亥") || dayGanZhi.equals("己卯") || dayGanZhi.equals("辛卯") || dayGanZhi.equals("乙亥") || dayGanZhi.equals("癸卯")))
                || (month == 7 && (dayGanZhi.equals("丙辰") || dayGanZhi.equals("戊辰") || dayGanZhi.equals("庚辰") || dayGanZhi.equals("壬辰")))
                || (month == 9 && (dayGanZhi.equals("庚午") || dayGanZhi.equals("丙午") || dayGanZhi.equals("辛酉") || dayGanZhi.equals("壬午")))
                || (month == 10 && (dayGanZhi.equals("甲子") || dayGanZhi.equals("丙子") || dayGanZhi.equals("戊子") || dayGanZhi.equals("庚子")))
                || (month == 11 && (dayGanZhi.equals("乙丑") || dayGanZhi.equals("乙亥") || dayGanZhi.equals("丁丑") || dayGanZhi.equals("己丑") || dayGanZhi.equals("癸丑")))
                || (month == 12 && (dayGanZhi.equals("辛卯") || dayGanZhi.equals("庚申") || dayGanZhi.equals("乙卯") || dayGanZhi.equals("壬申")))) {
            buffer += "分家 ";
        }
    }

    /**
     * The day pair is turned into an offset from a term boundary, and the month and day of month
     * then pick one of two labels. Odd months use rem = duration - 9 - day. Even months also
     * subtract 31 (months 2 to 8) or 30 (months 10 and 12), and months 9 to 12 use 8 instead of 9.
     * For example, in month 1 with duration 20, day 11 gives rem 0 and selects the later label,
     * while day 10 gives rem 1 and keeps the earlier one.
     */
    public static void computeWeatherIndex(String dayGanZhi, int month, int day) {
        int duration = CalendarTables.termOffset(dayGanZhi);
        String weather = "霜降";
        String tempWeather = "";
        if (month == 1) {
            int rem = duration - 9 - day;
            if (rem <= 0) {
                tempWeather = "冬至";
            }
            if (rem > 0) {
                tempWeather = "霜降";
            }
        }
        if (month == 2) {
            int rem = duration - 9 - 31 - day;
            if (rem <= 0) {
                tempWeather = "冬至";
            }
            if (rem > 0) {
                tempWeather = "霜降";
            }
            // cycleStart is read from shared state, so it must already hold the value for the date
            // being processed. With cycleStart 5 and duration 20, day 25 gives 25 - 5 = 20, which
            // reaches duration and switches to the next label; day 24 does not.
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                tempWeather = "雨水";
            }
        }
        if (month == 3) {
            int rem = duration - 9 - day;
            if (rem <= 0) {
                tempWeather = "雨水";
            }
            if (rem > 0) {
                tempWeather = "冬至";
            }
        }
        if (month == 4) {
            int rem = duration - 9 - 31 - day;
            if (rem <= 0) {
                tempWeather = "雨水";
            }
            if (rem > 0) {
                tempWeather = "冬至";
            }
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                tempWeather = "谷雨";
            }
        }
        if (month == 5) {
            int rem = duration - 9 - day;
            if (rem <= 0) {
                tempWeather = "谷雨";
            }
            if (rem > 0) {
                tempWeather = "雨水";
            }
        }
        if (month == 6) {
            int rem = duration - 9 - 31 - day;
            if (rem <= 0) {
                tempWeather = "谷雨";
            }
            if (rem > 0) {
                tempWeather = "雨水";
            }
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                tempWeather = "夏至";
            }
        }
        if (month == 7) {
            int rem = duration - 9 - day;
            if (rem <= 0) {
                tempWeather = "夏至";
            }
            if (rem > 0) {
                tempWeather = "谷雨";
            }
        }
        if (month == 8) {
            int rem = duration - 9 - 31 - day;
            if (rem <= 0) {
                tempWeather = "夏至";
            }
            if (rem > 0) {
                tempWeather = "谷雨";
            }
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                tempWeather = "处暑";
            }
        }
        if (month == 9) {
            int rem = duration - 8 - day;
            if (rem <= 0) {
                tempWeather = "处暑";
            }
            if (rem > 0) {
                tempWeather = "夏至";
            }
        }
        if (month == 10) {
            int rem = duration - 8 - 30 - day;
            if (rem <= 0) {
                tempWeather = "处暑";
            }
            if (rem > 0) {
                tempWeather = "夏至";
            }
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                tempWeather = "霜降";
            }
        }
        if (month == 11) {
            int rem = duration - 8 - day;
            if (rem <= 0) {
                tempWeather = "霜降";
            }
            if (rem > 0) {
                tempWeather = "处暑";
            }
        }
        // Month 12 writes weather directly instead of copying tempWeather. When rem is zero or
        // less and the cycleStart test fails, the initial value 霜降 is kept.
        if (month == 12) {
            int rem = duration - 8 - 30 - day;
            if (rem > 0) {
                weather = tempWeather;
            }
            if (rem > 0) {
                weather = "处暑";
            }
            int baseDay = CalendarConverter.cycleStart;
            if (day >= baseDay && day - baseDay >= duration) {
                weather = "冬至";
            }
        } else {
            weather = tempWeather;
        }
        // The result goes only into the static termIndex; nothing is returned.
        termIndex = solarTermNumber(dayGanZhi, weather);
    }

    /**
     * dayBranch is compared with two-character pairs, so it must hold the full day pair, not a
     * single branch. The pair must be in the list and the trigram must be one of the three values.
     */
    public static void addMosquitoOut(String dayBranch, String trigram) {
        if ((dayBranch.equals("甲子") || dayBranch.equals("庚午") || dayBranch.equals("癸酉")
                || dayBranch.equals("乙酉") || dayBranch.equals("甲午") || dayBranch.equals("乙巳")
                || dayBranch.equals("甲申") || dayBranch.equals("壬午") || dayBranch.equals("乙未")
                || dayBranch.equals("癸卯") || dayBranch.equals("丙午") || dayBranch.equals("丁未")
                || dayBranch.equals("戊申") || dayBranch.equals("甲寅") || dayBranch.equals("戊午"))
                && (trigram.equals("成") || trigram.equals("收") || trigram.equals("开"))) {
            buffer += "出蚕 ";
        }
    }

    /**
     * Besides the pair and trigram tests, fixedDay must avoid every listed number and the three
     * DayGods flags must all be false. Those flags therefore have to be set for this day
     * beforehand.
     */
    public static void addPondDigging(String dayBranch, String trigram, int fixedDay) {
        if ((dayBranch.equals("甲子") || dayBranch.equals("乙丑") || dayBranch.equals("甲申")
                || dayBranch.equals("壬午") || dayBranch.equals("庚子") || dayBranch.equals("辛丑")
                || dayBranch.equals("辛亥") || dayBranch.equals("癸巳") || dayBranch.equals("癸丑")
                || dayBranch.equals("辛酉") || dayBranch.equals("戊戌") || dayBranch.equals("乙巳")
                || dayBranch.equals("丁巳") || dayBranch.equals("癸亥"))
                && (trigram.equals("成") || trigram.equals("开")) && fixedDay != 5 && fixedDay != 7
                && fixedDay != 13 && fixedDay != 16 && fixedDay != 17 && fixedDay != 19 && fixedDay != 21
                && fixedDay != 27 && fixedDay != 29 && !DayGods.yueXing && !DayGods.siQi && !DayGods.tuLei) {
            buffer += "开凿池塘 ";
        }
    }

    public static void addBedInstall(String branch, String dayGanZhi, String action) {
        // None of the excluded action values can equal 开 or 危, so the effective rule is that
        // action must be 开 or 危 and branch must not be 申.
        if ((dayGanZhi.equals("甲子") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("丙寅") || dayGanZhi.equals("丁卯")
                || dayGanZhi.equals("己巳") || dayGanZhi.equals("庚午") || dayGanZhi.equals("辛未") || dayGanZhi.equals("甲戌")
                || dayGanZhi.equals("丙子") || dayGanZhi.equals("丁丑") || dayGanZhi.equals("庚辰") || dayGanZhi.equals("辛巳")
                || dayGanZhi.equals("乙酉") || dayGanZhi.equals("丙戌") || dayGanZhi.equals("丁亥") || dayGanZhi.equals("戊子")
                || dayGanZhi.equals("癸酉") || dayGanZhi.equals("丁酉") || dayGanZhi.equals("戊戌") || dayGanZhi.equals("己亥")
                || dayGanZhi.equals("庚子") || dayGanZhi.equals("壬寅") || dayGanZhi.equals("癸卯") || dayGanZhi.equals("甲辰")
                || dayGanZhi.equals("乙巳") || dayGanZhi.equals("丙午") || dayGanZhi.equals("甲寅") || dayGanZhi.equals("己卯")
                || dayGanZhi.equals("丙辰") || dayGanZhi.equals("丁巳") || dayGanZhi.equals("戊午") || dayGanZhi.equals("己未")
                || dayGanZhi.equals("辛酉") || dayGanZhi.equals("壬戌"))
                && !branch.equals("申") && !action.equals("建") && !action.equals("破")
                && !action.equals("平") && !action.equals("收")
                && (action.equals("开") || action.equals("危"))) {
            buffer += "安床 ";
        }
    }

    /**
     * Only a true result writes tenEvilDay; a false result leaves any earlier value in place. The
     * stem must belong to the group paired with that month's entry, so a matching pair alone is
     * not enough.
     */
    public static boolean isTenEvilDay(String dayHeavenlyStem, int month, String dayGanZhi) {
        if (((dayHeavenlyStem.equals("甲") || dayHeavenlyStem.equals("己"))
                && ((month == 3 && dayGanZhi.equals("戊戌")) || (month == 7 && dayGanZhi.equals("癸亥"))
                || (month == 10 && dayGanZhi.equals("丙申")) || (month == 12 && dayGanZhi.equals("丁亥"))))
                || ((dayHeavenlyStem.equals("乙") || dayHeavenlyStem.equals("庚"))
                && ((month == 4 && dayGanZhi.equals("壬申")) || (month == 9 && dayGanZhi.equals("乙巳"))))
                || ((dayHeavenlyStem.equals("丙") || dayHeavenlyStem.equals("辛"))
                && ((month == 3 && dayGanZhi.equals("辛巳")) || (month == 9 && dayGanZhi.equals("庚辰"))
                || (month == 10 && dayGanZhi.equals("甲辰"))))
                || ((dayHeavenlyStem.equals("戊") || dayHeavenlyStem.equals("癸"))
                && (month == 6 && dayGanZhi.equals("己丑")))) {
            tenEvilDay = "十恶大败日";
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dates match when their formatted strings are equal, so any detail that format leaves out is
     * ignored. Slots 0 to 285 of calendarCache must all be filled before the first call, or
     * getTime throws a NullPointerException. eclipseLabel is set on a match and is never cleared
     * here.
     */
    public static boolean isEclipseDay(Calendar calendar) {
        Date date = calendar.getTime();
        String dateStr = CalendarConverter.format(date);
        for (int j = 0; j <= 285; j++) {
            Date time = calendarCache[j].getTime();
            String cacheStr = CalendarConverter.format(time);
            if (dateStr.equals(cacheStr)) {
                eclipseLabel = "月食";
                return true;
            }
        }
        return false;
    }
}
