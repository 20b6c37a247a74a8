package com.meldetra.zejiprog.text;

/**
 * Almanac keeps its results in static fields, so each call overwrites what the previous call left
 * for every caller.
 */
public class Almanac {

    public static int indexG;
    public static String festivals;
    public static String text;
    public static String suitableText;
    /**
     * Holds 32 slots so that day numbers 1..31 index directly; slot 0 is never written here.
     */
    public static String[] dayNotes = new String[32];

    /**
     * Only days 5, 14 and 23 are marked. Other values leave dayNotes and the flag as they were.
     */
    public static void setTravelDays(int days) {
        if (days == 5) {
            dayNotes[5] = "行船 入宅 出行 ";
            DayFlags.yueYiRi = true;
        }
        if (days == 14) {
            dayNotes[14] = "行船 入宅 出行 ";
            DayFlags.yueYiRi = true;
        }
        if (days == 23) {
            dayNotes[23] = "行船 入宅 出行 ";
            DayFlags.yueYiRi = true;
        }
    }

    /**
     * Marks a single (month, day) pair. The flag is only ever set to true here, never cleared, so
     * a true value from an earlier call remains.
     */
    public static void markClothingDays(int months, int days) {
        if (months == 1) {
            if (days == 7) {
                dayNotes[7] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 27) {
                dayNotes[27] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 2) {
            if (days == 4) {
                dayNotes[4] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 19) {
                dayNotes[19] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 3) {
            if (days == 1) {
                dayNotes[1] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 16) {
                dayNotes[16] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 4) {
            if (days == 9) {
                dayNotes[9] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 5) {
            if (days == 15) {
                dayNotes[15] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 6) {
            if (days == 10) {
                dayNotes[10] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 20) {
                dayNotes[20] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 7) {
            if (days == 8) {
                dayNotes[8] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 22) {
                dayNotes[22] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        // August and September each mark four days, where the other months mark two. Different
        // months that share a day number write the same slot.
        if (months == 8) {
            if (days == 2) {
                dayNotes[2] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 5) {
                dayNotes[5] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 18) {
                dayNotes[18] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 19) {
                dayNotes[19] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 9) {
            if (days == 3) {
                dayNotes[3] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 4) {
                dayNotes[4] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 16) {
                dayNotes[16] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 17) {
                dayNotes[17] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 10) {
            if (days == 1) {
                dayNotes[1] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 14) {
                dayNotes[14] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 11) {
            if (days == 12) {
                dayNotes[12] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 22) {
                dayNotes[22] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
        if (months == 12) {
            if (days == 9) {
                dayNotes[9] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                DayFlags.changDuanXingRi = true;
            }
        }
    }

    public static void computeNineStar(int years, int months, int days) {
        // The current month and day from SolarTerms act as tie-breakers when February's day equals
        // termA.
        int monthP = SolarTerms.monthNow;
        int dayP = SolarTerms.dayNow;

        //n代表年份。一月二月用的是前之一年份
        int n;
        if (months > 2) {
            n = years;
        } else {
            n = 2014;
        }

        if (months == 2) {
            // These two tests compare (days, monthP, dayP) against (termA, termB, termC) in order,
            // field by field. They are exact complements, so in February n always ends up as
            // either years or years - 1.
            if (days > SolarTerms.termA || (days == SolarTerms.termA && monthP > SolarTerms.termB) || (days == SolarTerms.termA && monthP == SolarTerms.termB && dayP >= SolarTerms.termC)) {
                n = years;
            }
            if (days < SolarTerms.termA || (days == SolarTerms.termA && monthP < SolarTerms.termB) || (days == SolarTerms.termA && monthP == SolarTerms.termB && dayP < SolarTerms.termC)) {
                n = years - 1;
            }
        }
        // January always counts toward the previous year, whatever the earlier branches chose.
        if (months == 1) {
            n = years - 1;
        }
        int g;
        int m = 1;
        // Years up to 1882 take fixed values: 1881 gives 2, and every other year up to 1882 keeps
        // 1.
        if (n == 1881) {
            m = 2;
        }

        // Worked example: n = 2024 gives 1883 - 2024 + 180 = 39, and 39 % 9 = 3, so indexG becomes
        // 3. The added 180 keeps the sum at zero or above for n up to 2063, so % yields 0..8
        // there.
        if (n > 1882) {
            g = (1883 - n) + 180;
            g %= 9;
            // A remainder of 0 stands for 9, so the index runs 1..9 rather than 0..8.
            if (g == 0) {
                g = 9;
            }
            m = g;
        }
        indexG = m;
    }

    /**
     * Lunar festivals are matched on monthss and daysForHP, and Gregorian dates and solar terms on
     * months and days. Every match is appended with a trailing space, so one day can carry several
     * labels.
     */
    public static void buildFestivals(int months, int monthss, int days, int daysForHP) {
        // Reset first so labels from the previous call do not carry over.
        festivals = "";
        if (monthss == 1) {
            if (daysForHP == 1) {
                festivals = festivals + "春节 ";
            }
            if (daysForHP == 15) {
                festivals = festivals + "元宵节 ";
            }
        }
        if (monthss == 2) {
            if (daysForHP == 2) {
                festivals = festivals + "龙抬头节 ";
            }
        }
        if (monthss == 5) {
            if (daysForHP == 5) {
                festivals = festivals + "端午节 ";
            }
        }
        if (monthss == 7) {
            if (daysForHP == 7) {
                festivals = festivals + "七夕节 ";
            }
        }
        if (monthss == 8) {
            if (daysForHP == 15) {
                festivals = festivals + "中秋节 ";
            }
        }
        if (monthss == 9) {
            if (daysForHP == 9) {
                festivals = festivals + "重阳节 ";
            }
        }
        if (monthss == 12) {
            if (daysForHP == 8) {
                festivals = festivals + "腊八节 ";
            }
            if (daysForHP == 30) {
                festivals = festivals + "除夕 ";
            }
        }

        if (months == 1) {
            if (days == 1) {
                festivals = festivals + "元旦 ";
            }
            // termA is this month's first solar term and termD its second, so the same two checks
            // repeat in every month with different names.
            if (days == SolarTerms.termA) {
                festivals = festivals + "小寒 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "大寒 ";
            }
        }

        if (months == 2) {
            if (days == 1) {
                festivals = festivals + "湿地日 ";
            }
            if (days == 10) {
                festivals = festivals + "气象节 ";
            }
            if (days == 14) {
                festivals = festivals + "情人节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "立春 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "雨水 ";
            }
        }

        if (months == 3) {
            if (days == 8) {
                festivals = festivals + "妇女节 ";
            }
            if (days == 12) {
                festivals = festivals + "植树节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "惊蛰 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "春分 ";
            }
        }

        if (months == 4) {
            if (days == 1) {
                festivals = festivals + "愚人节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "清明节 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "谷雨 ";
            }
        }

        if (months == 5) {
            if (days == 1) {
                festivals = festivals + "劳动节 ";
            }
            if (days == 4) {
                festivals = festivals + "青年节 ";
            }
            // Worked example: weekOffset = 3 gives day 12. A weekOffset of 1 gives day 14.
            if (days == 14 - CalendarTables.weekOffset + 1) {
                festivals = festivals + "母亲节 ";
            }
            if (days == 31) {
                festivals = festivals + "无烟日 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "立夏 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "小满 ";
            }
        }

        if (months == 6) {
            if (days == 1) {
                festivals = festivals + "儿童节 ";
            }
            if (days == 5) {
                festivals = festivals + "环境日 ";
            }
            if (days == 21 - CalendarTables.weekOffset + 1) {
                festivals = festivals + "父亲节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "芒种 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "夏至 ";
            }
        }

        if (months == 7) {
            if (days == 1) {
                festivals = festivals + "建党日 香港回归纪念日 ";
            }
            if (days == 7) {
                festivals = festivals + "抗战纪念日 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "小暑 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "大暑 ";
            }
        }

        if (months == 8) {
            if (days == 1) {
                festivals = festivals + "建军节 ";
            }
            if (days == 6) {
                festivals = festivals + "电影节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "立秋 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "处暑 ";
            }
        }

        if (months == 9) {
            if (days == 10) {
                festivals = festivals + "教师节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "白露 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "秋分 ";
            }
        }

        if (months == 10) {
            if (days == 1) {
                festivals = festivals + "国庆节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "寒露 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "霜降 ";
            }
        }

        if (months == 11) {
            if (days == 1) {
                festivals = festivals + "万圣节 ";
            }
            // Worked example: weekOffset = 3 gives 23, which is used as is. weekOffset = 6 gives
            // 20, which is at most 21, so 27 is used instead. This keeps the result within 22..28
            // for weekOffset from -2 to 11.
            int thanksgiving = 26 - CalendarTables.weekOffset;
            if (days == (thanksgiving <= 21 ? thanksgiving + 7 : thanksgiving)) {
                festivals = festivals + "感恩节 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "立冬 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "小雪 ";
            }
        }

        if (months == 12) {
            if (days == 10) {
                festivals = festivals + "人权日 ";
            }
            if (days == 12) {
                festivals = festivals + "西安事变纪念日 ";
            }
            if (days == 13) {
                festivals = festivals + "南京大屠杀纪念日 ";
            }
            if (days == 20) {
                festivals = festivals + "澳门回归纪念日 ";
            }
            if (days == 25) {
                festivals = festivals + "圣诞节 ";
            }
            if (days == 26) {
                festivals = festivals + "毛泽东诞辰 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "大雪 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "冬至 ";
            }
        }
    }

    /**
     * s must be non-null because equals is called on it. The label is appended to whatever
     * suitableText already holds, and Java would render a null there as the text "null".
     */
    public static void markDoorOpening(int months, int days, String s) {
        if (s.equals("庚寅") || s.equals("丙寅") || s.equals("己巳") || s.equals("庚午") ||
                s.equals("丁巳") || (months == 30 && (days == 3 || days == 11 || days == 19 || days == 27)) ||
                (months == 29 && (days == 2 || days == 10 || days == 18 || days == 26))) {
            suitableText = suitableText + "安门 ";
        }
    }
}
