/*
 * Works out a day's favourable (宜) and unfavourable (忌) activities and its special-day labels by
 * matching the day's stem-branch pillar, twelve-officer value and lunar or solar month and day
 * against fixed tables. Results go into shared static fields: buffer and avoidText collect
 * space-terminated words, dayNotes holds notes indexed by day of month, and label strings and star
 * numbers mark the day. Many rules also read or set AlmanacStars flags and read term days from
 * SolarTerms, AlmanacTables and CalendarConverter. A caller runs reset() first, fills the term
 * days and AlmanacStars flags for the same day, then calls the append and check methods, and may
 * tidy the text with dedupeWords or wordsNotIn.
 */
package com.meldetra.zejiprog.text;

import java.util.Calendar;
import java.util.Date;

/**
 * 生成黄历吉凶信息的核心类。
 */
// Fills the day-notes table for the given month (j) and day (k).
// Builds the luck, travel and solar-term notes for a day.
/**
 * Holds one day's almanac results in static fields shared by every caller. Nothing here clears
 * them, so results pile up across calls until they are reset elsewhere.
 */
// 黄历
/**
 * All state is static and shared by every call. The append methods only concatenate onto
 * buffer and avoidText and never reset them, so the caller must set both first. A null field would
 * start with the text "null", as Java string concatenation gives.
 */
/** Builds the day's activity text from the lunar month and the day's stem-branch. */
// Builds the festival text for a given month, plus the lunar-calendar festival text for a
// given lunar month. Floating dates are derived from the AlmanacTables weekday of the
// month's first day and its Qingming day.
// Almanac lookups that turn a pillar, a month, a day or a solar term into note text and numbers.
/**
 * 择日宜忌表：按日柱、建除等查出宜忌事项，写入本类的静态字段。
 */
public class Almanac {

	public static boolean afterHandover = true;
	public static boolean nearHandover = false;
	/**
	 * Read by appendEntryNote (入仓). No option screen sets it, so that rule always runs.
	 */
	public static boolean granaryEnabled = true;

	public static String[] cycleNames = new String[62];
	/**
	 * reset() fills slots 0 to 30 with empty strings. Its loop stops at 30, so slot 31 keeps its
	 * initial null unless something else writes it.
	 */
	public static String[] dayNotesD = new String[32];
	/**
	 * Notes are stored at the index equal to the day of month, 1 to 30. populate, setTravelDays,
	 * markClothingDays, applyLunarNotes and recordBrewingDay write them by plain assignment. A
	 * later writer replaces an earlier note for the same day rather than adding to it, so call
	 * order decides which note survives. reset() empties slots 0 to 30 and leaves slot 31 alone.
	 */
	public static String[] dayNotes = new String[32];
	/**
	 * shortLabels and longLabels have 14 slots, but reset() clears only slots 0 to 12, so slot 13
	 * keeps whatever it held before, initially null.
	 */
	public static String[] shortLabels = new String[14];
	public static String[] longLabels = new String[14];
	/** 月食日期表 */
	public static Calendar[] calendarCache = new Calendar[360];
	/**
	 * Sized 32 like dayNotes and cleared over the same 0 to 30 range by reset().
	 */
	public static String[] labelsL = new String[32];
	/**
	 * Each note appended here or to avoidText ends with a space. The result is a space-separated
	 * list with a trailing space.
	 */
	/** 输出内容缓冲 */
	// 宜事
	/**
	 * buffer (宜) and avoidText (忌) only ever grow by string concatenation, and every entry ends in
	 * one space. Only reset() empties them, so callers must run it (or set them, for example to "")
	 * before each day. If one starts as null, Java concatenation puts the literal "null" in front
	 * of the first entry.
	 */
	public static String buffer;                 // 宜
	/**
	 * Text built up by appending. It must be non-null before addDayTaboos runs, because += on a
	 * null String puts the literal "null" in front.
	 */
	// 忌事
	/**
	 * avoidText and buffer collect space-separated notes with +=. If either is still null when
	 * first appended to, Java string concatenation puts "null" at the front of the text.
	 */
	public static String avoidText;                  // 忌
	/**
	 * monthBreakLabel and yearBreakLabel follow the same rule as dayBreak: they are written only on
	 * a match and are never cleared here.
	 */
	public static String monthBreakLabel;                  // 月破
	public static String yearBreakLabel;                  // 岁破
	/** 四离标记 */
	// 四离
	public static String siLiLabel;
	/** 四绝标记 */
	public static String siJueLabel;
	// 杨公忌日
	public static String yangGongLabel;
	/**
	 * reset() clears neither festivals nor content. Their values carry across resets, and they are
	 * null until first assigned.
	 */
	public static String festivals;
	/** 十恶大败日标记 */
	public static String tenEvilDay;
	/**
	 * Only checkDayBreak sets this, to 上朔 and only on a match, and reset() empties it. A miss
	 * leaves the old text, so read it only after a reset for the same day.
	 */
	public static String dayBreak;               // 上朔
	/** 月食标记 */
	public static String eclipseLabel;
	public static String content;
	/**
	 * monthLength is the only one of these int fields that reset() leaves alone. Every other one
	 * goes back to 0.
	 */
	public static int countR;
	public static int countS;
	/**
	 * markDoorOpening, appendShipNote and recordBrewingDay each take a parameter with this same
	 * name. Inside those methods the parameter hides this field, so they use the value passed in
	 * and never read or change the value stored here.
	 */
	public static int monthLength;
	public static int countT;
	public static int countU;
	/**
	 * The term-day fields hold day-of-month numbers for the current month. After reset() they are
	 * all 0, so the day-before tests in isSiJueDay, isSiLiDay and appendAffairsNote compare day
	 * with -1 and cannot match until the caller fills in the real term days.
	 */
	public static int beginSpringDay;
	public static int springEquinoxDay;
	public static int beginSummerDay;
	/**
	 * summerSolsticeDay and winterSolsticeDay are day-of-month cut-offs that describeHourPeriod
	 * reads. They are shared static state, so set them before calling it. In month 6 the switch
	 * happens on day summerSolsticeDay, and in month 12 on day winterSolsticeDay.
	 */
	public static int summerSolsticeDay;
	public static int beginAutumnDay;
	public static int autumnEquinoxDay;
	public static int winterSolsticeDay;
	/**
	 * reset() never touches xiuIndex through wordCount. They keep whatever value was last
	 * assigned, and start at 0.
	 */
	public static int xiuIndex;
	public static int indexF;
	public static int yearStar;
	/**
	 * Written only by setMonthStar, and only when both of its arguments fall in its tables.
	 * Otherwise the previous value stays.
	 */
	public static int monthStar;
	/** 按日干支与节气算出的序号 */
	public static int dayStar;
	/**
	 * Holds the count from whichever of dedupeWords or wordsNotIn ran last. Each call overwrites
	 * it, so read it right after the call it belongs to.
	 */
	public static int wordCount;
	/**
	 * Unlike the index fields above, beginWinterDay (立冬) is set back to 0 by reset(), as the other
	 * term days are.
	 */
	public static int beginWinterDay;

    public static String text;

    /**
     * Marks days 5, 14 and 23 with a travel note and raises AlmanacStars.yueJiRi. Any other day
     * changes nothing, so the flag keeps the value reset() or an earlier call left. This method
     * only ever sets the flag; clearing it is left to reset().
     */
    public static void setTravelDays(int days) {
        // The three tests are separate ifs, but days holds a single value, so at most one of them
        // fires per call.
        if (days == 5) {
            dayNotes[5] = "行船 入宅 出行 ";
            AlmanacStars.yueJiRi = true;
        }
        if (days == 14) {
            dayNotes[14] = "行船 入宅 出行 ";
            AlmanacStars.yueJiRi = true;
        }
        if (days == 23) {
            dayNotes[23] = "行船 入宅 出行 ";
            AlmanacStars.yueJiRi = true;
        }
    }

    /**
     * Each month has its own pair of days, or four days in months 8 and 9. On a hit the clothing
     * note goes into dayNotes at that day and AlmanacStars.changDuanXingRi is raised. Example:
     * months=8, days=5 writes dayNotes[5] and sets the flag; months=8, days=6 does nothing. A
     * month outside 1 to 12 never matches, and the flag is left untouched on a miss.
     */
    public static void markClothingDays(int months, int days) {
        if (months == 1) {
            if (days == 7) {
                // Assignment replaces any note already held in that slot, whichever method wrote
                // it.
                dayNotes[7] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 27) {
                dayNotes[27] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 2) {
            if (days == 4) {
                dayNotes[4] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 19) {
                dayNotes[19] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 3) {
            if (days == 1) {
                dayNotes[1] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 16) {
                dayNotes[16] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 4) {
            if (days == 9) {
                dayNotes[9] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 5) {
            if (days == 15) {
                dayNotes[15] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 6) {
            if (days == 10) {
                dayNotes[10] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 20) {
                dayNotes[20] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 7) {
            if (days == 8) {
                dayNotes[8] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 22) {
                dayNotes[22] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 8) {
            if (days == 2) {
                dayNotes[2] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            // Day 5 is also a setTravelDays day. When both methods run for 8/5, whichever runs
            // later decides dayNotes[5], and both AlmanacStars flags stay raised.
            if (days == 5) {
                dayNotes[5] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 18) {
                dayNotes[18] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 19) {
                dayNotes[19] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 9) {
            if (days == 3) {
                dayNotes[3] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 4) {
                dayNotes[4] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 16) {
                dayNotes[16] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 17) {
                dayNotes[17] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 10) {
            if (days == 1) {
                dayNotes[1] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 14) {
                dayNotes[14] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 11) {
            if (days == 12) {
                dayNotes[12] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 22) {
                dayNotes[22] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
        if (months == 12) {
            if (days == 9) {
                dayNotes[9] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
            if (days == 25) {
                dayNotes[25] = "裁衣 纳财 ";
                AlmanacStars.changDuanXingRi = true;
            }
        }
    }

    /**
     * Picks the reckoning year n from the Gregorian date and turns it into a number from 1 to 9,
     * stored in yearStar. In February the date and the SolarTerms clock time are compared with the
     * first term of the month. January always counts toward the previous year, and later months
     * use the year as given. SolarTerms.termA, jieHour, jieMinute, hourNow and minuteNow must
     * already describe this date before the call.
     */
    public static void computeNineStar(int years, int months, int days) {
        // The current hour and minute from SolarTerms act as tie-breakers when February's day
        // equals termA.
        int hourNow = SolarTerms.hourNow;
        int minuteNow = SolarTerms.minuteNow;

        //n代表年份。一月二月用的是前之一年份
        int n;
        // Months 3 to 12 use the year unchanged, and no term test runs for them.
        if (months > 2) {
            n = years;
        } else {
            // This value never reaches the formula for months 1 or 2. February's two complementary
            // tests and the January branch below both replace n.
            n = 2014;
        }

        // Example: years=2024 and termA=4. Then days=3 gives n=2023 and days=5 gives 2024. On
        // days=4 the hour decides, then the minute when the hours are equal.
        if (months == 2) {
            // These two tests compare (days, hourNow, minuteNow) against (termA, jieHour,
            // jieMinute) in order, field by field. They are exact complements, so in February n
            // always ends up as either years or years - 1.
            if (days > SolarTerms.termA || (days == SolarTerms.termA && hourNow > SolarTerms.jieHour) || (days == SolarTerms.termA && hourNow == SolarTerms.jieHour && minuteNow >= SolarTerms.jieMinute)) {
                n = years;
            }
            if (days < SolarTerms.termA || (days == SolarTerms.termA && hourNow < SolarTerms.jieHour) || (days == SolarTerms.termA && hourNow == SolarTerms.jieHour && minuteNow < SolarTerms.jieMinute)) {
                n = years - 1;
            }
        }
        // January needs no term comparison: it always belongs to the year before.
        if (months == 1) {
            n = years - 1;
        }
        int g;
        // m starts at 1 and is replaced only for 1881 or for years after 1882. Years 1882 and
        // earlier, other than 1881, therefore all give 1.
        int m = 1;
        if (n == 1881) {
            m = 2;
        }

        // Worked example: n = 2024 gives 1883 - 2024 + 180 = 39, and 39 % 9 = 3, so yearStar
        // becomes 3. The added 180 keeps the sum at zero or above for n up to 2063, so % yields
        // 0..8 there.
        if (n > 1882) {
            g = (1883 - n) + 180;
            g %= 9;
            // A remainder of 0 becomes 9, so results stay in 1 to 9. Example: n=2018 gives 1883 -
            // 2018 + 180 = 45, and 45 % 9 = 0, so yearStar is 9. Another: n=2023 gives 40 and 40 %
            // 9 = 4.
            if (g == 0) {
                g = 9;
            }
            m = g;
        }
        // The number is only stored. Callers read yearStar after the call.
        yearStar = m;
    }

    /**
     * Lunar festivals are matched on lunarMonth and lunarDay, and Gregorian dates and solar terms
     * on months and days. Every match is appended with a trailing space, so one day can carry
     * several labels.
     */
    public static void buildFestivals(int months, int lunarMonth, int days, int lunarDay) {
        // Starting from "" on each call means this field needs no reset() first. It also throws
        // away any text appendHolidays may have left in the same field.
        festivals = "";
        // Lunar checks run first, so lunar labels come before the Gregorian ones in the result.
        if (lunarMonth == 1) {
            if (lunarDay == 1) {
                festivals = festivals + "春节 ";
            }
            if (lunarDay == 15) {
                festivals = festivals + "元宵节 ";
            }
        }
        if (lunarMonth == 2) {
            if (lunarDay == 2) {
                festivals = festivals + "龙抬头节 ";
            }
        }
        if (lunarMonth == 5) {
            if (lunarDay == 5) {
                festivals = festivals + "端午节 ";
            }
        }
        if (lunarMonth == 7) {
            if (lunarDay == 7) {
                festivals = festivals + "七夕节 ";
            }
        }
        if (lunarMonth == 8) {
            if (lunarDay == 15) {
                festivals = festivals + "中秋节 ";
            }
        }
        if (lunarMonth == 9) {
            if (lunarDay == 9) {
                festivals = festivals + "重阳节 ";
            }
        }
        if (lunarMonth == 12) {
            if (lunarDay == 8) {
                festivals = festivals + "腊八节 ";
            }
            if (lunarDay == 30) {
                festivals = festivals + "除夕 ";
            }
        }

        // In each month block termA gives the first solar term and termD the second. SolarTerms
        // must hold that month's two term days before the call. Example: months=1 with termA=6
        // labels day 6 as 小寒.
        if (months == 1) {
            if (days == 1) {
                festivals = festivals + "元旦 ";
            }
            if (days == SolarTerms.termA) {
                festivals = festivals + "小寒 ";
            }
            if (days == SolarTerms.termD) {
                festivals = festivals + "大寒 ";
            }
        }

        // Labels from the two calendars stack. A lunar 春节 that falls on 14 February yields "春节 情人节
        // ".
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
            // Worked example: firstWeekday = 3 gives day 12. A firstWeekday of 1 gives day 14.
            if (days == 14 - AlmanacTables.firstWeekday + 1) {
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
            // Example: firstWeekday = 3 gives 21 - 3 + 1 = 19, and firstWeekday = 1 gives 21.
            if (days == 21 - AlmanacTables.firstWeekday + 1) {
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
            // Worked example: firstWeekday = 3 gives 23, which is used as is. firstWeekday = 6 gives
            // 20, which is at most 21, so 27 is used instead. This keeps the result within 22..28
            // for firstWeekday from -2 to 11.
            int thanksgiving = 26 - AlmanacTables.firstWeekday;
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
     * buffer already holds, and Java would render a null there as the text "null".
     */
    public static void markDoorOpening(int monthLength, int days, String s) {
        // Either a listed pair or a listed day of the lunar month qualifies. The day lists step by
        // 8 and sit one apart for the two month lengths: 3, 11, 19, 27 for 30 days and 2, 10, 18,
        // 26 for 29 days. Example: monthLength=30, days=11 qualifies from the day alone.
        // monthLength=29, days=11 needs s to be one of the five listed pairs.
        if (s.equals("庚寅") || s.equals("丙寅") || s.equals("己巳") || s.equals("庚午") ||
                s.equals("丁巳") || (monthLength == 30 && (days == 3 || days == 11 || days == 19 || days == 27)) ||
                (monthLength == 29 && (days == 2 || days == 10 || days == 18 || days == 26))) {
            buffer = buffer + "安门 ";
        }
    }

    public static String extraText;
    public static String festivalName;

    /**
     * Appends only when the month and day pair are listed together, so a month outside 1 to 12
     * never matches. The table alone is not enough: at least one favourable flag or officer value
     * is also required, and any of the listed labels or stars blocks the advice.
     */
    public static void addBedSetupAdvice(int month, String dayStem, String officer, String twentyEightStar) {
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
            // This reads the static AlmanacStars flags, so they must already be computed for the same
            // day. equals is called on siLiLabel and siJueLabel, so both must be non-null even on
            // days that are neither 四离 nor 四绝.
            if ((AlmanacStars.tianDe || AlmanacStars.yueDe || AlmanacStars.tianDeHe || AlmanacStars.yueDeHe || AlmanacStars.tianXi
                    || AlmanacStars.yiHou || AlmanacStars.shengQiFlag
                    || officer.equals("开") || officer.equals("成") || officer.equals("定")
                    || officer.equals("危"))
                    && !siLiLabel.equals("四离") && !siJueLabel.equals("四绝") && !twentyEightStar.equals("心")
                    && !twentyEightStar.equals("昴") && !twentyEightStar.equals("箕") && !twentyEightStar.equals("娄")
                    && !twentyEightStar.equals("奎") && !twentyEightStar.equals("尾") && !twentyEightStar.equals("参")
                    && !twentyEightStar.equals("危")) {
                // Worked example: month=1, dayStem 乙卯, officer 开, twentyEightStar 角, and siLiLabel
                // and siJueLabel both "" passes every test and appends. The same day with star 心,
                // or with siLiLabel set to 四离, appends nothing.
                buffer += "设帐 安床 ";
            }
        }
    }

    /**
     * The result depends only on the day pair; the month and the AlmanacStars flags play no part.
     */
    public static void addWellDigging(String dayGanZhi) {
        if (dayGanZhi.equals("甲子") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("甲午")
                || dayGanZhi.equals("庚子") || dayGanZhi.equals("辛丑") || dayGanZhi.equals("壬寅")
                || dayGanZhi.equals("乙巳") || dayGanZhi.equals("辛亥") || dayGanZhi.equals("癸酉")
                || dayGanZhi.equals("辛酉")) {
            // As with the other appenders, calling this twice for one day appends 穿井 twice.
            // dedupeWords is what later collapses repeats.
            buffer += "穿井 ";
        }
    }

    /**
     * Months 1 to 12 each have their own pair list except month 8, which has none, so month 8
     * never appends 分家. Example: month=3 with 甲子 appends; month=8 with any pair does not.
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
     * Picks one of six solar-term names for the day and converts it into dayStar through
     * solarTermNumber. Each pair of months has three candidate terms: 1-2 use 霜降, 冬至, 雨水; 3-4 use
     * 冬至, 雨水, 谷雨; 5-6 use 雨水, 谷雨, 夏至; 7-8 use 谷雨, 夏至, 处暑; 9-10 use 夏至, 处暑, 霜降; 11-12 use 处暑, 霜降,
     * 冬至. AlmanacTables.cycleOffset and CalendarConverter.cycleStart must be ready for this day.
     */
    public static void computeDayStarAfterHandover(String dayGanZhi, int month, int day) {
        int duration = AlmanacTables.cycleOffset(dayGanZhi);
        // weather starts as 霜降 because month 12 does not go through tempWeather. There, rem at or
        // below 0 keeps 霜降, rem above 0 gives 处暑, and the cycleStart test can still turn it to 冬至.
        // For a month outside 1 to 12, weather becomes "", and solarTermNumber then returns 0.
        String weather = "霜降";
        String tempWeather = "";
        if (month == 1) {
            // Odd months compare duration with 9 plus the day. rem above 0 keeps the earlier term,
            // and 0 or below takes the later one. Example: duration 20 with day 5 gives rem 6 and
            // 霜降; day 15 gives rem -4 and 冬至.
            int rem = duration - 9 - day;
            if (rem <= 0) {
                tempWeather = "冬至";
            }
            if (rem > 0) {
                tempWeather = "霜降";
            }
        }
        if (month == 2) {
            // Even months subtract a further 31, so the later of the first two terms wins unless
            // duration is more than 40 plus the day. A third term then overrides once day is at
            // least cycleStart and at least duration days past it.
            int rem = duration - 9 - 31 - day;
            if (rem <= 0) {
                tempWeather = "冬至";
            }
            if (rem > 0) {
                tempWeather = "霜降";
            }
            int baseDay = CalendarConverter.cycleStart;
            // Example: duration 15, cycleStart 3, day 20. rem is 15 - 40 - 20 = -45, which gives
            // 冬至. Then 20 - 3 = 17 reaches 15, so the result becomes 雨水.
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
            // From month 9 on, the offset is 8 in odd months and 8 plus 30 in even months, instead
            // of 9 and 9 plus 31.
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
            // Months 1 to 11 take the term chosen in their own block.
            weather = tempWeather;
        }
        // The result goes only into the static dayStar; nothing is returned.
        dayStar = solarTermNumber(dayGanZhi, weather);
    }

    /**
     * dayGanZhi is compared with two-character pairs, so it must hold the full day pair, not a
     * single branch. The pair must be in the list and the officer must be one of the three values.
     */
    public static void addMosquitoOut(String dayGanZhi, String officer) {
        if ((dayGanZhi.equals("甲子") || dayGanZhi.equals("庚午") || dayGanZhi.equals("癸酉")
                || dayGanZhi.equals("乙酉") || dayGanZhi.equals("甲午") || dayGanZhi.equals("乙巳")
                || dayGanZhi.equals("甲申") || dayGanZhi.equals("壬午") || dayGanZhi.equals("乙未")
                || dayGanZhi.equals("癸卯") || dayGanZhi.equals("丙午") || dayGanZhi.equals("丁未")
                || dayGanZhi.equals("戊申") || dayGanZhi.equals("甲寅") || dayGanZhi.equals("戊午"))
                && (officer.equals("成") || officer.equals("收") || officer.equals("开"))) {
            // Example: 甲子 with officer 成 appends 出蚕, while 甲子 with officer 建 does not.
            buffer += "出蚕 ";
        }
    }

    /**
     * Besides the pair and officer tests, lunarDay must avoid every listed number and the three
     * AlmanacStars flags must all be false. Those flags therefore have to be set for this day
     * beforehand.
     */
    public static void addPondDigging(String dayGanZhi, String officer, int lunarDay) {
        if ((dayGanZhi.equals("甲子") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("甲申")
                || dayGanZhi.equals("壬午") || dayGanZhi.equals("庚子") || dayGanZhi.equals("辛丑")
                || dayGanZhi.equals("辛亥") || dayGanZhi.equals("癸巳") || dayGanZhi.equals("癸丑")
                || dayGanZhi.equals("辛酉") || dayGanZhi.equals("戊戌") || dayGanZhi.equals("乙巳")
                || dayGanZhi.equals("丁巳") || dayGanZhi.equals("癸亥"))
                && (officer.equals("成") || officer.equals("开")) && lunarDay != 5 && lunarDay != 7
                && lunarDay != 13 && lunarDay != 16 && lunarDay != 17 && lunarDay != 19 && lunarDay != 21
                && lunarDay != 27 && lunarDay != 29 && !AlmanacStars.kuiGang && !AlmanacStars.siQi && !AlmanacStars.tuWen) {
            // Example: 甲子, officer 开, lunarDay 6 and all three flags false appends. The same day
            // on lunarDay 7 does not.
            buffer += "开凿池塘 ";
        }
    }

    public static void addBedInstall(String branch, String dayGanZhi, String officer) {
        // None of the excluded officer values can equal 开 or 危, so the effective rule is that
        // officer must be 开 or 危 and branch must not be 申.
        if ((dayGanZhi.equals("甲子") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("丙寅") || dayGanZhi.equals("丁卯")
                || dayGanZhi.equals("己巳") || dayGanZhi.equals("庚午") || dayGanZhi.equals("辛未") || dayGanZhi.equals("甲戌")
                || dayGanZhi.equals("丙子") || dayGanZhi.equals("丁丑") || dayGanZhi.equals("庚辰") || dayGanZhi.equals("辛巳")
                || dayGanZhi.equals("乙酉") || dayGanZhi.equals("丙戌") || dayGanZhi.equals("丁亥") || dayGanZhi.equals("戊子")
                || dayGanZhi.equals("癸酉") || dayGanZhi.equals("丁酉") || dayGanZhi.equals("戊戌") || dayGanZhi.equals("己亥")
                || dayGanZhi.equals("庚子") || dayGanZhi.equals("壬寅") || dayGanZhi.equals("癸卯") || dayGanZhi.equals("甲辰")
                || dayGanZhi.equals("乙巳") || dayGanZhi.equals("丙午") || dayGanZhi.equals("甲寅") || dayGanZhi.equals("己卯")
                || dayGanZhi.equals("丙辰") || dayGanZhi.equals("丁巳") || dayGanZhi.equals("戊午") || dayGanZhi.equals("己未")
                || dayGanZhi.equals("辛酉") || dayGanZhi.equals("壬戌"))
                && !branch.equals("申") && !officer.equals("建") && !officer.equals("破")
                && !officer.equals("平") && !officer.equals("收")
                && (officer.equals("开") || officer.equals("危"))) {
            // Example: 甲子 with branch 子 and officer 危 appends 安床. The same pair with branch 申 does
            // not.
            buffer += "安床 ";
        }
    }

    /**
     * The year stems go in pairs, 甲/己, 乙/庚, 丙/辛 and 戊/癸, each with its own month and day-pair
     * list. 丁 and 壬 have no entries, so they always return false. A hit stores 十恶大败日 in tenEvilDay
     * and returns true; a miss leaves the field unchanged. Example: yearStem 甲, month 3, 戊戌
     * returns true, while yearStem 乙 with the same month and pair returns false.
     */
    public static boolean isTenEvilDay(String yearStem, int month, String dayGanZhi) {
        if (((yearStem.equals("甲") || yearStem.equals("己"))
                && ((month == 3 && dayGanZhi.equals("戊戌")) || (month == 7 && dayGanZhi.equals("癸亥"))
                || (month == 10 && dayGanZhi.equals("丙申")) || (month == 12 && dayGanZhi.equals("丁亥"))))
                || ((yearStem.equals("乙") || yearStem.equals("庚"))
                && ((month == 4 && dayGanZhi.equals("壬申")) || (month == 9 && dayGanZhi.equals("乙巳"))))
                || ((yearStem.equals("丙") || yearStem.equals("辛"))
                && ((month == 3 && dayGanZhi.equals("辛巳")) || (month == 9 && dayGanZhi.equals("庚辰"))
                || (month == 10 && dayGanZhi.equals("甲辰"))))
                || ((yearStem.equals("戊") || yearStem.equals("癸"))
                && (month == 6 && dayGanZhi.equals("己丑")))) {
            tenEvilDay = "十恶大败日";
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dates match when their formatted strings are equal, so any detail that format leaves out is
     * ignored. Slots 0 to 353 of calendarCache, all that reset() fills, must be set before the
     * first call, or getTime throws a NullPointerException. eclipseLabel is set on a match and is
     * never cleared here.
     */
    public static boolean isEclipseDay(Calendar calendar) {
        Date date = calendar.getTime();
        String dateStr = CalendarConverter.formatDate(date);
        // The scan stops at the first equal string. A miss therefore formats all 354 stored dates
        // as well as the incoming one on every call.
        for (int j = 0; j <= 353; j++) {
            Date time = calendarCache[j].getTime();
            String cacheStr = CalendarConverter.formatDate(time);
            if (dateStr.equals(cacheStr)) {
                eclipseLabel = "月食";
                return true;
            }
        }
        return false;
    }


	/**
	 * Writes notes from four tables into dayNotes[k] when month j and day k match, in this order:
	 * 嫁娶 宴饮 (which also raises AlmanacStars.chiKouRi), 行军 出行 经商 交易, 开仓, then 赴任 入宅. A later table
	 * overwrites an earlier note for the same day, but a flag raised earlier stays raised.
	 * Example: j=1, k=2 first gets the travel note and then ends as 开仓.
	 */
	public static void populate(int j, int k){
		//嫁娶 宴饮
		if(j == 1 && k == 3) {
			dayNotes[3] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 9) {
			// j=1, k=9 raises chiKouRi here. The 赴任 入宅 table further down then replaces this note,
			// while the flag stays true.
			dayNotes[9] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 15) {
			dayNotes[15] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 21) {
			dayNotes[21] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 27) {
			dayNotes[27] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}

		if(j == 2 && k == 2) {
			dayNotes[2] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 8) {
			dayNotes[8] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 14) {
			dayNotes[14] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 20) {
			dayNotes[20] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 26) {
			dayNotes[26] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 3 && k == 1) {
			dayNotes[1] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 7) {
			dayNotes[7] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 13) {
			dayNotes[13] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 19) {
			dayNotes[19] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 25) {
			dayNotes[25] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 4 && k == 6) {
			dayNotes[6] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 12) {
			dayNotes[12] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 18) {
			dayNotes[18] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 24) {
			dayNotes[24] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 30) {
			// j=4, k=30 is also in the travel table, which replaces this note. chiKouRi remains
			// true.
			dayNotes[30] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 5 && k == 5) {
			dayNotes[5] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 11) {
			dayNotes[11] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 17) {
			dayNotes[17] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 23) {
			dayNotes[23] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 29) {
			dayNotes[29] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 6 && k == 4) {
			dayNotes[4] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 10) {
			dayNotes[10] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 16) {
			dayNotes[16] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 22) {
			dayNotes[22] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 28) {
			dayNotes[28] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 7 && k == 3) {
			dayNotes[3] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 9) {
			dayNotes[9] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 15) {
			dayNotes[15] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 21) {
			dayNotes[21] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 27) {
			dayNotes[27] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}


		if(j == 8 && k == 2) {
			dayNotes[2] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 8) {
			dayNotes[8] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 14) {
			dayNotes[14] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 20) {
			dayNotes[20] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 26) {
			dayNotes[26] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}


		if(j == 9 && k == 1) {
			dayNotes[1] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 7) {
			dayNotes[7] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 13) {
			dayNotes[13] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 19) {
			dayNotes[19] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 25) {
			dayNotes[25] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 10 && k == 6) {
			dayNotes[6] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 12) {
			dayNotes[12] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 18) {
			dayNotes[18] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 24) {
			dayNotes[24] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 30) {
			dayNotes[30] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 11 && k == 5) {
			dayNotes[5] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 11) {
			dayNotes[11] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 17) {
			dayNotes[17] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 23) {
			dayNotes[23] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 29) {
			dayNotes[29] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}
		if(j == 12 && k == 4) {
			dayNotes[4] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 10) {
			dayNotes[10] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 16) {
			dayNotes[16] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 22) {
			dayNotes[22] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 28) {
			dayNotes[28] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}

		//行军 出行 经商 交易
		if(j == 1 && k == 6) {
			// This table raises no flag. Months 1 and 2 list every fourth day. Later months list
			// seven or eight days each, and month 12 lists only five.
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 14) {
			dayNotes[14] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}

		//二月
		if(j == 2 && k == 5) {
			dayNotes[5] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 9) {
			dayNotes[9] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}

		//三月
		if(j == 3 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}

		//四月
		if(j == 4 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}


		//五月
		if(j == 5 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 6) {
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 14) {
			dayNotes[14] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}


		//六月
		if(j == 6 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 5) {
			dayNotes[5] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 28) {
			dayNotes[28] = "行军 出行 经商 交易 ";
		}

		//七月
		if(j == 7 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}

		//八月
		if(j == 8 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}

		//九月
		if(j == 9 && k == 6) {
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}

		//十月
		if(j == 10 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 28) {
			dayNotes[28] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 9) {
			dayNotes[9] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}

		//十一月
		if(j == 11 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}

		//十二月
		if(j == 12 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}


		//开仓
		if(j == 1 && k == 2) {
			// There is one day per month, cycling through 2, 3, 4 and 5 every four months. In the
			// odd months that day is also a travel day, and the note written here replaces the
			// travel note.
			dayNotes[2] = "开仓 ";
		}
		if(j == 2 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 3 && k == 4) {
			// Example: j=3, k=4 gets the travel note first and ends as 开仓.
			dayNotes[4] = "开仓 ";
		}
		if(j == 4 && k == 5) {
			dayNotes[5] = "开仓 ";
		}
		if(j == 5 && k == 2) {
			dayNotes[2] = "开仓 ";
		}
		if(j == 6 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 7 && k == 4) {
			dayNotes[4] = "开仓 ";
		}
		if(j == 8 && k == 5) {
			dayNotes[5] = "开仓 ";
		}
		if(j == 9 && k == 2) {
			dayNotes[2] = "开仓 ";
		}
		if(j == 10 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 11 && k == 4) {
			dayNotes[4] = "开仓 ";
		}
		if(j == 12 && k == 5) {
			dayNotes[5] = "开仓 ";
		}


		/*************************赴任 入宅*********************************/
		if(j == 1 && k == 4) {
			// Each month has two days, five apart: 4 and 9, then 13 and 18, then 22 and 27,
			// repeating every three months. This table runs last, so it wins over every earlier
			// table for the same day.
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 1 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}

		/*****************************二月**********************************/
		if(j == 2 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 2 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/*****************************三月**********************************/
		if(j == 3 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 3 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}


		/******************************四月*********************************/
		if(j == 4 && k == 4) {
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 4 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}


		/*****************************五月*********************************/
		if(j == 5 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 5 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}

		/*****************************六月*********************************/
		if(j == 6 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 6 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}

		/*******************************七月*********************************/
		if(j == 7 && k == 4) {
			// j=7, k=4 is written three times, first the travel note, then 开仓, then this one, and
			// it ends as 赴任 入宅.
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 7 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}


		/***********************八月********************************/
		if(j == 8 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 8 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/*******************九月***********************/
		if(j == 9 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 9 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}
		/***************十月*****************************/
		if(j == 10 && k == 4) {
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 10 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}
		/*****************十一月***************************/
		if(j == 11 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 11 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/******************十二月*************************/
		if(j == 12 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 12 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}
	}


    public static String note;
    public static int counter;
    public static int option;
    public static String[] items = new String[62];

    /**
     * Appends 出行 when the day's branch is listed for the given month. Java binds && tighter than
     * ||, so each month test pairs only with its own branches, even for months 6 and 12 where a
     * single branch has no parentheses. Example: month 6 with 未 appends; month 6 with 申 does not.
     * Unlike appendTravelHints, nothing goes to avoidText.
     */
    public static void appendTravelLuck(int month, String branch) {
        if (month == 1 && (branch.equals("子") || branch.equals("午"))
                || month == 2 && (branch.equals("申") || branch.equals("丑") || branch.equals("辰"))
                || month == 3 && (branch.equals("寅") || branch.equals("卯"))
                || month == 4 && (branch.equals("子") || branch.equals("卯"))
                || month == 5 && (branch.equals("寅") || branch.equals("申") || branch.equals("午"))
                || month == 6 && branch.equals("未") || month == 7 && (branch.equals("申") || branch.equals("子"))
                || month == 8 && (branch.equals("未") || branch.equals("申") || branch.equals("酉") || branch.equals("亥"))
                || month == 9 && (branch.equals("未") || branch.equals("午"))
                || month == 10 && (branch.equals("子") || branch.equals("亥") || branch.equals("酉"))
                || month == 11 && (branch.equals("子") || branch.equals("寅")) || month == 12 && branch.equals("亥")) {
            buffer = buffer + "出行 ";
        }
    }

    // 壬子、癸丑、丙辰、丁巳、戊午、己未、庚申、辛酉
    public static void appendBuildingLuck(String pair) {
        // Month and officer play no part here. A listed pair appends 修造 even on days whose other
        // rules put 修造 in avoidText. Example: month 2 with 戊午 gets 修造 here in buffer and again in
        // avoidText from addDayTaboos.
        if (pair.equals("壬子") || pair.equals("癸丑") || pair.equals("丙辰")
                || pair.equals("丁巳") || pair.equals("戊午") || pair.equals("己未")
                || pair.equals("庚申") || pair.equals("辛酉")) {
            buffer = buffer + "修造 ";
        }
    }

    public static void appendRepairLuck(String branch, int month) {
        // Months pair up, 1-2, 3-4 and so on, and each pair accepts two branches. Example: month 4
        // with 卯 appends 修灶; month 5 with 卯 does not. A month outside 1 to 12 never appends.
        if ((month == 1 || month == 2) && (branch.equals("子") || branch.equals("丑"))
                || (month == 3 || month == 4) && (branch.equals("子") || branch.equals("卯"))
                || (month == 5 || month == 6) && (branch.equals("寅") || branch.equals("巳"))
                || (month == 7 || month == 8) && (branch.equals("辰") || branch.equals("未"))
                || (month == 9 || month == 10) && (branch.equals("午") || branch.equals("酉"))
                || (month == 11 || month == 12) && (branch.equals("申") || branch.equals("亥"))) {
            buffer = buffer + "修灶 ";
        }
    }

    /**
     * Months 1–4 set weather and month 5 sets season; the else below carries weather into season
     * for every other month, and months 6–12 then overwrite it. The result goes to dayStar, not to
     * a return value.
     */
    public static void computeDayStarNearHandover(String pillar, int month, int offset) {
        int pillarValue = AlmanacTables.pillarIndex(pillar);
        // season starts as 雨水, and month 5 keeps that value when diff is above 40, since none of
        // its tests match then. Month 5 therefore maps diff above 40 to 雨水, diff from -20
        // (exclusive) to 40 to 谷雨, and -20 or below to 夏至.
        String season = "雨水";
        int diff;
        String weather = "";
        if (month == 1) {
            // Odd months split diff three ways, at 40 and at -20 (-19 in month 1). Even months
            // split two ways at one threshold. Example: month 1 with pillarValue 30 and offset 5
            // gives diff 25, which lies above -19 and at most 40, so 冬至.
            diff = pillarValue - offset;
            if (diff > 40) {
                weather = "霜降";
            }
            if (diff <= 40 && diff > -19) {
                weather = "冬至";
            }
            if (diff <= -19) {
                weather = "雨水";
            }
        }
        if (month == 2) {
            diff = pillarValue - offset;
            // Example: diff 13 gives 冬至 and diff 12 gives 雨水.
            if (diff >= 13) {
                weather = "冬至";
            }
            if (diff < 13) {
                weather = "雨水";
            }
        }
        if (month == 3) {
            diff = pillarValue - offset;
            if (diff > 40) {
                weather = "冬至";
            }
            if (diff <= 40 && diff > -20) {
                weather = "雨水";
            }
            if (diff <= -20) {
                weather = "谷雨";
            }
        }
        if (month == 4) {
            diff = pillarValue - offset;
            if (diff >= 10) {
                weather = "雨水";
            }
            if (diff < 10) {
                weather = "谷雨";
            }
        }
        if (month == 5) {
            diff = pillarValue - offset;
            if (diff <= 40) {
                season = weather;
            }
            if (diff <= 40 && diff > -20) {
                season = "谷雨";
            }
            if (diff <= -20) {
                season = "夏至";
            }
        } else {
            season = weather;
        }
        // From month 6 on, the else above has set season to weather. That is "" here, because
        // weather is set only in months 1 to 4, and each block then replaces it.
        if (month == 6) {
            diff = pillarValue - offset;
            if (diff >= 11) {
                season = "谷雨";
            }
            if (diff < 11) {
                season = "夏至";
            }
        }
        if (month == 7) {
            diff = pillarValue - offset;
            if (diff > 40) {
                season = "谷雨";
            }
            if (diff <= 40 && diff > -20) {
                season = "夏至";
            }
            if (diff <= -20) {
                season = "处暑";
            }
        }
        if (month == 8) {
            diff = pillarValue - offset;
            if (diff >= 11) {
                season = "夏至";
            }
            if (diff < 11) {
                season = "处暑";
            }
        }
        if (month == 9) {
            diff = pillarValue - offset;
            if (diff > 40) {
                season = "夏至";
            }
            if (diff <= 40 && diff > -20) {
                season = "处暑";
            }
            if (diff <= -20) {
                season = "霜降";
            }
        }
        if (month == 10) {
            diff = pillarValue - offset;
            if (diff >= 11) {
                season = "处暑";
            }
            if (diff < 11) {
                season = "霜降";
            }
        }
        if (month == 11) {
            diff = pillarValue - offset;
            if (diff > 40) {
                season = "处暑";
            }
            if (diff <= 40 && diff > -20) {
                season = "霜降";
            }
            if (diff <= -20) {
                season = "冬至";
            }
        }
        if (month == 12) {
            diff = pillarValue - offset;
            if (diff >= 11) {
                season = "霜降";
            }
            if (diff < 11) {
                season = "冬至";
            }
        }
        // For a month outside 1 to 12, season ends as "", and solarTermNumber then returns 0.
        dayStar = solarTermNumber(pillar, season);
    }

    /**
     * buffer gains the entry only when the pillar and officer both match, at least one allow flag
     * is set (天德, 月德, 月空), no block flag is set (土府 tuFu, 土瘟 tuWen, 土忌 tuJi, 土禁
     * tuJin), and pillars[4] differs from pillars[6].
     */
    public static void appendEarthworkLuck(String pillar, String officer) {
        if ((pillar.equals("甲子") || pillar.equals("癸酉") || pillar.equals("戊寅")
                || pillar.equals("己卯") || pillar.equals("庚辰") || pillar.equals("辛巳")
                || pillar.equals("甲申") || pillar.equals("丙戌") || pillar.equals("甲午")
                || pillar.equals("丙申") || pillar.equals("戊戌") || pillar.equals("己亥")
                || pillar.equals("庚子") || pillar.equals("甲辰") || pillar.equals("癸丑"))
                && (officer.equals("除") || officer.equals("定") || officer.equals("执") || officer.equals("成")
                || officer.equals("开")) && (AlmanacStars.tianDe || AlmanacStars.yueDe || AlmanacStars.yueKong) && !AlmanacStars.tuFu && !AlmanacStars.tuWen && !AlmanacStars.tuJi && !AlmanacStars.tuJin) {
            // This is reached only after every test above passes. AlmanacTables.pillars must then
            // hold at least seven entries, since index 6 is read, and index 4 must be non-null for
            // equals.
            String[] parts = AlmanacTables.pillars;
            if (!parts[4].equals(parts[6])) {
                // Example: 甲子 with officer 开, tianDe true, all four block flags false and
                // pillars[4] unlike pillars[6] appends. If pillars[4] equals pillars[6], nothing
                // is added.
                buffer = buffer + "动土 开基 ";
            }
        }
        // avoidText gains its entry from the pillar alone, whatever the officer and the
        // AlmanacStars flags are.
        if (pillar.equals("癸未") || pillar.equals("乙未") || pillar.equals("戊午")) {
            avoidText = avoidText + "动土 开基 ";
        }
    }

    /**
     * The two checks are independent, so one day can add 出行 to both buffer and avoidText, for
     * example officer 建 with branch 申.
     */
    public static void appendTravelHints(String branch, String officer, int lunarDay) {
        // On the favourable side, either officer (建 or 成) or branch (寅 or 卯) is enough by itself.
        if (officer.equals("建") || officer.equals("成") || branch.equals("寅") || branch.equals("卯")) {
            buffer = buffer + "出行 ";
        }
        // lunarDay 7 or 8 alone puts 出行 into avoidText, whatever the branch.
        if (branch.equals("酉") || branch.equals("申") || lunarDay == 7 || lunarDay == 8) {
            avoidText = avoidText + "出行 ";
        }
    }

    // 去掉text中重复的事项，wordCount记下保留的条数
    public static String dedupeWords(String text) {
        // After the first word, an empty word from the split is always skipped, because
        // indexOf("") returns 0 for any string.
        String[] words = AlmanacTables.split(text, " ");
        int count = words.length;
        // The first word is always kept, so wordCount counts it as the extra one.
        String result = words[0];
        int added = 0;
        for (int index = 1; index <= count - 1; index++) {
            // The test is substring containment in the text built so far, not whole-word equality.
            // A word that already appears inside a kept word is therefore dropped too.
            if (result.indexOf(words[index]) < 0) {
                // Kept words are joined by single spaces with no trailing space, unlike buffer and
                // avoidText.
                result = result + " " + words[index];
                added++;
            }
        }
        // Example: "出行 修造 出行" returns "出行 修造" and sets wordCount to 2.
        wordCount = added + 1;
        return result;
    }

    // 返回text中exclude里没有的事项，wordCount记下条数
    public static String wordsNotIn(String exclude, String text) {
        // Example: exclude "出行 修造 " with text "出行 安床" returns "安床 " and sets wordCount to 1.
        String[] words = AlmanacTables.split(text, " ");
        int count = words.length;
        String result = "";
        int added = 0;
        for (int index = 0; index <= count - 1; index++) {
            // Membership uses indexOf on exclude, so a word found inside a longer listed word also
            // counts as present. An empty word is never copied, since indexOf("") is 0.
            if (exclude.indexOf(words[index]) < 0) {
                // Each kept word gets a trailing space, the same format as buffer, which differs
                // from dedupeWords.
                result = result + words[index] + " ";
                added++;
            }
        }
        // Unlike dedupeWords, wordCount here counts only the kept words, so it can be 0.
        wordCount = added;
        return result;
    }

	public static int count;

	public static void addDayTaboos(int month, String dayGanZhi) {
		// Months fall into three groups by month % 3: 1/4/7/10 give 1, 2/5/8/11 give 2, and
		// 3/6/9/12 give 0. The month test runs before each equals call, so dayGanZhi is only read
		// for months 1 to 12. The third group lists six strings, the others seven.
		if ((month == 1 || month == 4 || month == 7 || month == 10) && (dayGanZhi.equals("甲戌") || dayGanZhi.equals("癸未") || dayGanZhi.equals("壬辰") || dayGanZhi.equals("辛丑") || dayGanZhi.equals("乙丑") || dayGanZhi.equals("庚戌") || dayGanZhi.equals("己未"))
				|| (month == 2 || month == 5 || month == 8 || month == 11) && (dayGanZhi.equals("甲子") || dayGanZhi.equals("癸酉") || dayGanZhi.equals("壬午") || dayGanZhi.equals("辛卯") || dayGanZhi.equals("己酉") || dayGanZhi.equals("庚子") || dayGanZhi.equals("戊午"))
				|| (month == 3 || month == 6 || month == 9 || month == 12) && (dayGanZhi.equals("壬申") || dayGanZhi.equals("辛巳") || dayGanZhi.equals("庚寅") || dayGanZhi.equals("己亥") || dayGanZhi.equals("戊申") || dayGanZhi.equals("丁巳"))) {
			// Example: month 4 with 壬辰 appends the three words and raises huoXingRi; month 5 with
			// 壬辰 does neither. This method only ever sets the flag, and reset() clears it.
			avoidText += "修造 修灶 裁衣 ";
			AlmanacStars.huoXingRi = true;
		}
	}

	/**
	 * Chooses a table by the yin or yang of the year stem from AlmanacTables.getYinYang, then by a
	 * pair of months six apart. It writes one note into dayNotes at the matching day and raises
	 * either AlmanacStars.shangYiRi or xiaYiRi. If getYinYang gives neither 阳 nor 阴, nothing
	 * happens.
	 */
	public static void applyLunarNotes(String yearStem, int month, int day) {
		if (AlmanacTables.getYinYang(yearStem).equals("阳")) {
			// In the yang table the shangYiRi days step by 6 from a start that drops by one per
			// month pair, 4, 3, 2, 1, and then jumps to 6 and 5. The xiaYiRi days sit two after
			// them in the first four pairs. Example: yang stem, month 8, day 15 raises shangYiRi.
			if (month == 1 || month == 7) {
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 2 || month == 8) {
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 3 || month == 9) {
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 4 || month == 10) {
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 5 || month == 11) {
				// For months 5/11 and 6/12 the xiaYiRi days lie four before the shangYiRi days
				// instead of two after. Example: day 2 raises xiaYiRi and day 6 raises shangYiRi.
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 6 || month == 12) {
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
		}
		// Each yin table equals the yang table three months on: yin 1/7 matches yang 4/10, yin 2/8
		// yang 5/11, yin 3/9 yang 6/12, yin 4/10 yang 1/7, yin 5/11 yang 2/8 and yin 6/12 yang 3/9.
		if (AlmanacTables.getYinYang(yearStem).equals("阴")) {
			if (month == 1 || month == 7) {
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 2 || month == 8) {
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 3 || month == 9) {
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 4 || month == 10) {
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 5 || month == 11) {
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 6 || month == 12) {
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
		}
	}


    /**
     * dayBranch is a single branch and lunarMonth selects which two branches match.
     */
    public static void appendDoctorNote(int lunarMonth, String dayBranch) {
        // The final 戌 test is not tied to any lunarMonth, so dayBranch 戌 appends 求医 for every
        // lunarMonth. Every other branch needs lunarMonth between 1 and 12.
        if ((lunarMonth == 1 && (dayBranch.equals("戌") || dayBranch.equals("未"))) || ((lunarMonth == 2 && (dayBranch.equals("亥") || dayBranch.equals("戌"))) || ((lunarMonth == 3 && (dayBranch.equals("子") || dayBranch.equals("辰"))) || ((lunarMonth == 4 && (dayBranch.equals("丑") || dayBranch.equals("寅"))) || ((lunarMonth == 5 && (dayBranch.equals("寅") || dayBranch.equals("午"))) || ((lunarMonth == 6 && (dayBranch.equals("卯") || dayBranch.equals("子"))) || ((lunarMonth == 7 && (dayBranch.equals("辰") || dayBranch.equals("酉"))) || ((lunarMonth == 8 && (dayBranch.equals("巳") || dayBranch.equals("申"))) || ((lunarMonth == 9 && (dayBranch.equals("午") || dayBranch.equals("巳"))) || ((lunarMonth == 10 && (dayBranch.equals("未") || dayBranch.equals("亥"))) || ((lunarMonth == 11 && (dayBranch.equals("申") || dayBranch.equals("丑"))) || ((lunarMonth == 12 && (dayBranch.equals("酉") || dayBranch.equals("卯"))) || dayBranch.equals("戌"))))))))))))) {
            // Example: lunarMonth 3 with 辰 appends 求医, and lunarMonth 4 with 辰 does not.
            avoidText = avoidText + "求医 ";
        }
    }

    public static void appendFarmingNote(String dayPillar) {
        // Only the pillar is read. No month, officer or AlmanacStars flag affects 耕种.
        if (dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("癸酉") || dayPillar.equals("丁卯") || dayPillar.equals("己巳") || dayPillar.equals("庚午") || dayPillar.equals("辛未") || dayPillar.equals("乙亥") || dayPillar.equals("丙子") || dayPillar.equals("丁丑") || dayPillar.equals("庚辰") || dayPillar.equals("辛巳") || dayPillar.equals("乙酉") || dayPillar.equals("丙戌") || dayPillar.equals("丁亥") || dayPillar.equals("戊子") || dayPillar.equals("戊寅") || dayPillar.equals("己卯") || dayPillar.equals("戊戌") || dayPillar.equals("己亥") || dayPillar.equals("庚子") || dayPillar.equals("壬寅") || dayPillar.equals("癸卯") || dayPillar.equals("甲辰") || dayPillar.equals("壬午") || dayPillar.equals("丙午") || dayPillar.equals("甲寅") || dayPillar.equals("癸未") || dayPillar.equals("丙辰") || dayPillar.equals("丁巳") || dayPillar.equals("戊午") || dayPillar.equals("己未") || dayPillar.equals("庚申") || dayPillar.equals("辛酉") || dayPillar.equals("壬戌") || dayPillar.equals("甲申") || dayPillar.equals("己丑") || dayPillar.equals("辛卯") || dayPillar.equals("壬辰") || dayPillar.equals("癸巳") || dayPillar.equals("甲午") || dayPillar.equals("乙未") || dayPillar.equals("丙申") || dayPillar.equals("辛丑") || dayPillar.equals("戊申") || dayPillar.equals("己酉") || dayPillar.equals("癸丑")) {
            buffer = buffer + "耕种 ";
        }
    }

    /**
     * dayPillar is a two-character stem-branch pair. monthLength is only ever tested against 29
     * and 30.
     */
    public static void appendShipNote(String dayPillar, int monthLength, int lunarDay) {
        if ((dayPillar.equals("甲子") || dayPillar.equals("丙寅") || dayPillar.equals("丁卯") || dayPillar.equals("戊辰") || dayPillar.equals("己巳") || dayPillar.equals("辛未") || dayPillar.equals("戊寅") || dayPillar.equals("壬午") || dayPillar.equals("乙酉") || dayPillar.equals("戊子") || dayPillar.equals("辛卯") || dayPillar.equals("癸巳") || dayPillar.equals("甲午") || dayPillar.equals("乙未") || dayPillar.equals("庚子") || dayPillar.equals("辛丑") || dayPillar.equals("壬寅") || dayPillar.equals("癸卯") || dayPillar.equals("丙辰") || dayPillar.equals("戊午") || dayPillar.equals("己巳") || dayPillar.equals("辛酉")) && ((monthLength == 30 && lunarDay != 1 && lunarDay != 7 && lunarDay != 11 && lunarDay != 17 && lunarDay != 23 && lunarDay != 30) || (monthLength == 29 && lunarDay != 1 && lunarDay != 7 && lunarDay != 12 && lunarDay != 26))) {
            buffer = buffer + "行船 ";
        }
        // This branch is the exact complement of the lunarDay test above. For monthLength of 29 or
        // 30, 行船 goes to exactly one of buffer or avoidText, and here it does so regardless of
        // dayPillar. Any other monthLength appends nothing. Example: monthLength=30, lunarDay=11
        // goes to avoidText; monthLength=30, lunarDay=12 with dayPillar 甲子 goes to buffer.
        if ((monthLength == 30 && (lunarDay == 1 || lunarDay == 7 || lunarDay == 11 || lunarDay == 17 || lunarDay == 23 || lunarDay == 30)) || (monthLength == 29 && (lunarDay == 1 || lunarDay == 7 || lunarDay == 12 || lunarDay == 26))) {
            avoidText = avoidText + "行船 ";
        }
    }

    public static void appendHeadNote(int lunarDay, String dayStem) {
        // The lunarDay values in this set never overlap 5 or 30.
        if (lunarDay == 4 || lunarDay == 7 || lunarDay == 8 || lunarDay == 9 || lunarDay == 11 || lunarDay == 13 || lunarDay == 14 || lunarDay == 15 || lunarDay == 16 || lunarDay == 19 || lunarDay == 22 || lunarDay == 23 || lunarDay == 25 || lunarDay == 26 || lunarDay == 29) {
            buffer = buffer + "剃头 ";
        }
        // This is not exclusive with the set above. With lunarDay=4 and dayStem 丁, 剃头 is appended
        // to both buffer and avoidText.
        if (lunarDay == 5 || lunarDay == 30 || dayStem.equals("丁")) {
            avoidText = avoidText + "剃头 ";
        }
    }

    public static void appendSeedSoakingNote(String dayPillar) {
        // Six listed pairs append 浸谷. Any other pair, or a single branch, appends nothing.
        if (dayPillar.equals("甲戌") || dayPillar.equals("乙亥") || dayPillar.equals("壬午") || dayPillar.equals("乙酉") || dayPillar.equals("壬辰") || dayPillar.equals("乙卯")) {
            buffer = buffer + "浸谷 ";
        }
    }

    public static void appendEntryNote(String monthBranch, String dayPillar) {
        // granaryEnabled is read only after the string tests. monthBranch groups the branches in
        // threes, and each group has its own list of dayPillar values.
        if ((((monthBranch.equals("寅") || monthBranch.equals("卯") || monthBranch.equals("辰")) && (dayPillar.equals("己巳") || dayPillar.equals("丁巳") || dayPillar.equals("丁未"))) || ((monthBranch.equals("巳") || monthBranch.equals("午") || monthBranch.equals("未")) && (dayPillar.equals("己巳") || dayPillar.equals("甲午"))) || ((monthBranch.equals("申") || monthBranch.equals("酉") || monthBranch.equals("戌")) && (dayPillar.equals("乙亥") || dayPillar.equals("壬午"))) || ((monthBranch.equals("亥") || monthBranch.equals("子") || monthBranch.equals("丑")) && (dayPillar.equals("辛未") || dayPillar.equals("庚寅") || dayPillar.equals("壬辰") || dayPillar.equals("乙未") || dayPillar.equals("乙亥") || dayPillar.equals("丙辰")))) && granaryEnabled) {
            // Example: monthBranch 午 with 甲午 and granaryEnabled true appends 入仓. monthBranch 寅
            // with 甲午 does not, because 甲午 is not in the 寅/卯/辰 list.
            buffer = buffer + "入仓 ";
        }
    }

    /**
     * It returns true only when month is 2, 5, 8 or 11. A true result sets siJueLabel as a side
     * effect.
     */
    public static boolean isSiJueDay(int month, int day) {
        // 四绝 is the day before 立春, 立夏, 立秋 or 立冬, so each term day is compared minus one.
        // Example: beginSpringDay=4 matches day=3 when month is 2. On a miss, siJueLabel keeps
        // its previous value.
        if ((day == beginSpringDay - 1 && month == 2) || (day == beginSummerDay - 1 && month == 5) || (day == beginAutumnDay - 1 && month == 8) || (day == beginWinterDay - 1 && month == 11)) {
            siJueLabel = "四绝";
            return true;
        }
        return false;
    }

    // Hour ranges listed for the given earthly branch
    public static String describeBranch(String str) {
        // Only the twelve single-character branches are recognised. A two-character pillar or any
        // other text falls through to "". Each result lists branch names with clock ranges, split
        // into two groups by a full-width ＋.
        if (str.equals("子")) {
            return "子(23-01) 丑(01-03) 卯(05-07)＋申(15-17) 酉(17-19)";
        }
        if (str.equals("丑")) {
            return "寅(03-05) 卯(05-07) 巳(09-11)＋申(15-17) 戌(19-21) 亥(21-23)";
        }
        if (str.equals("寅")) {
            return "子(23-01) 丑(01-03) 辰(07-09)＋巳(09-11) 未(13-15) 戌(19-21)";
        }
        if (str.equals("卯")) {
            return "子(23-01) 寅(03-05) 卯(05-07)＋午(11-13) 未(13-15)";
        }
        if (str.equals("辰")) {
            return "寅(03-05) 辰(07-09) 巳(09-11)＋申(15-17) 酉(17-19) 亥(21-23)";
        }
        if (str.equals("巳")) {
            return "丑(01-03) 辰(07-09) 午(11-13)＋未(13-15) 戌(19-21)";
        }
        if (str.equals("午")) {
            return "丑(01-03) 卯(05-07) 午(11-13)＋申(15-17) 酉(17-19)";
        }
        if (str.equals("未")) {
            return "寅(03-05) 卯(05-07) 巳(09-11)＋申(15-17) 戌(19-21) 亥(21-23)";
        }
        if (str.equals("申")) {
            return "子(23-01) 丑(01-03) 辰(07-09)＋巳(09-11) 未(13-15) 戌(19-21)";
        }
        if (str.equals("酉")) {
            return "子(23-01) 寅(03-05) 午(11-13)＋未(13-15) 酉(17-19)";
        }
        if (str.equals("戌")) {
            return "寅(03-05) 巳(09-11) 申(15-17)＋酉(17-19) 亥(21-23)";
        }
        if (str.equals("亥")) {
            return "丑(01-03) 辰(07-09) 午(11-13)＋未(13-15) 戌(19-21) 亥(21-23)";
        }
        return "";
    }

    public static void appendAffairsNote(int month, int day) {
        // This is a superset of the isSiJueDay test. It uses the same four pairs plus those for
        // month of 3, 6, 9 and 12, so any input that returns true there also appends here.
        if ((day == beginSpringDay - 1 && month == 2) || ((day == springEquinoxDay - 1 && month == 3) || ((day == beginSummerDay - 1 && month == 5) || ((day == summerSolsticeDay - 1 && month == 6) || ((day == beginAutumnDay - 1 && month == 8) || ((day == autumnEquinoxDay - 1 && month == 9) || ((day == beginWinterDay - 1 && month == 11) || (day == winterSolsticeDay - 1 && month == 12)))))))) {
            // Example: month 6 with summerSolsticeDay 21 and day 20 appends; day 21 does not. All
            // eight term fields must be filled for the month first, because after reset() they are
            // 0 and the tests compare with -1.
            avoidText = avoidText + "行军 出行 上官 赴任 嫁娶 迁移 房事 ";
        }
    }

    /**
     * i is tested against 1 to 12, each value with its own pair list, and any other i appends
     * nothing. Example: i=3 with 丙子 appends 修造 动土; i=2 with 丙子 does not.
     */
    public static void appendBuildNote(int i, String str) {
        if ((i == 1 && (str.equals("丁卯") || str.equals("庚午") || str.equals("辛亥") || str.equals("丁亥") || str.equals("戊寅") || str.equals("己卯") || str.equals("壬午") || str.equals("丙戌") || str.equals("乙亥") || str.equals("辛卯") || str.equals("甲午") || str.equals("辛亥") || str.equals("壬子") || str.equals("丙辰") || str.equals("戊午") || str.equals("丙午") || str.equals("壬辰") || str.equals("壬戌") || str.equals("丁未")))
                || (i == 2 && (str.equals("乙丑") || str.equals("辛亥") || str.equals("乙亥") || str.equals("丁亥") || str.equals("辛亥") || str.equals("己未") || str.equals("甲辰") || str.equals("丁未") || str.equals("癸未") || str.equals("己亥") || str.equals("辛丑") || str.equals("丙辰") || str.equals("癸丑")))
                || (i == 3 && (str.equals("丙子") || str.equals("丁丑") || str.equals("戊寅") || str.equals("壬午") || str.equals("乙酉") || str.equals("丁亥") || str.equals("戊子") || str.equals("戊寅") || str.equals("庚子") || str.equals("壬寅") || str.equals("壬子") || str.equals("甲寅") || str.equals("丁巳")))
                || (i == 4 && (str.equals("乙丑") || str.equals("癸酉") || str.equals("丙子") || str.equals("甲午") || str.equals("丁丑") || str.equals("乙酉") || str.equals("己丑") || str.equals("辛卯") || str.equals("丙申") || str.equals("丁酉") || str.equals("戊戌") || str.equals("庚子") || str.equals("辛丑") || str.equals("庚戌") || str.equals("癸丑") || str.equals("乙卯") || str.equals("庚申") || str.equals("辛酉")))
                || (i == 5 && (str.equals("丙寅") || str.equals("辛未") || str.equals("甲戌") || str.equals("戊寅") || str.equals("庚辰") || str.equals("丙戌") || str.equals("壬辰") || str.equals("庚寅") || str.equals("丙申") || str.equals("戊戌") || str.equals("壬寅") || str.equals("丁未") || str.equals("戊申") || str.equals("庚戌") || str.equals("甲寅") || str.equals("丙辰") || str.equals("己未")))
                || (i == 6 && (str.equals("丁卯") || str.equals("乙亥") || str.equals("戊寅") || str.equals("己卯") || str.equals("甲申") || str.equals("辛卯") || str.equals("己亥") || str.equals("癸卯") || str.equals("甲辰") || str.equals("辛亥") || str.equals("甲寅") || str.equals("乙卯") || str.equals("己未") || str.equals("丁亥")))
                || (i == 7 && (str.equals("甲子") || str.equals("己巳") || str.equals("丙子") || str.equals("丁丑") || str.equals("壬午") || str.equals("丁亥") || str.equals("戊子") || str.equals("壬辰") || str.equals("癸巳") || str.equals("丁酉") || str.equals("戊戌") || str.equals("庚子") || str.equals("戊申") || str.equals("壬子") || str.equals("癸丑")))
                || (i == 8 && (str.equals("乙丑") || str.equals("己巳") || str.equals("乙亥") || str.equals("丁丑") || str.equals("辛巳") || str.equals("戊申") || str.equals("己丑") || str.equals("癸巳") || str.equals("乙巳") || str.equals("庚戌") || str.equals("癸丑") || str.equals("丁巳")))
                || (i == 9 && (str.equals("庚午") || str.equals("壬申") || str.equals("丙子") || str.equals("戊寅") || str.equals("壬午") || str.equals("甲申") || str.equals("辛卯") || str.equals("癸巳") || str.equals("甲午") || str.equals("丙申") || str.equals("癸卯") || str.equals("丙午") || str.equals("戊申") || str.equals("戊午") || str.equals("庚申")))
                || (i == 10 && (str.equals("丙寅") || str.equals("丁卯") || str.equals("庚午") || str.equals("辛未") || str.equals("己卯") || str.equals("庚辰") || str.equals("癸未") || str.equals("甲申") || str.equals("乙酉") || str.equals("庚寅") || str.equals("辛卯") || str.equals("甲午") || str.equals("乙未") || str.equals("庚子") || str.equals("壬寅") || str.equals("癸卯") || str.equals("丁未") || str.equals("甲寅") || str.equals("乙卯") || str.equals("己未") || str.equals("庚申")))
                || (i == 11 && (str.equals("乙丑") || str.equals("丙寅") || str.equals("戊辰") || str.equals("壬申") || str.equals("庚辰") || str.equals("丁丑") || str.equals("戊寅") || str.equals("甲申") || str.equals("己丑") || str.equals("庚寅") || str.equals("壬辰") || str.equals("丙申") || str.equals("辛丑") || str.equals("壬寅") || str.equals("甲辰") || str.equals("戊申") || str.equals("癸丑") || str.equals("甲寅") || str.equals("丙辰")))
                || (i == 12 && (str.equals("丙寅") || str.equals("己巳") || str.equals("癸酉") || str.equals("乙亥") || str.equals("辛巳") || str.equals("甲申") || str.equals("乙酉") || str.equals("庚寅") || str.equals("癸巳") || str.equals("丁酉") || str.equals("乙巳") || str.equals("己酉") || str.equals("甲寅") || str.equals("壬寅") || str.equals("乙卯") || str.equals("戊寅") || str.equals("庚申") || str.equals("辛酉")))) {
            buffer = buffer + "修造 动土 ";
        }
    }

    // 二十八宿序号（1..28）
    public static int mansionIndex;

    /**
     * 根据十二建星与日柱添加忌事
     */
    public static void addOfficialDay(String officer, String dayPillar) {
        // Both parts are required: the officer must be 建, 破, 平 or 收, and the pillar must be one of
        // the nine listed. Example: 建 with 乙酉 appends the five words; 开 with 乙酉 does not.
        if ((officer.equals("建") || officer.equals("破") || officer.equals("平") || officer.equals("收"))
                && (dayPillar.equals("乙酉") || dayPillar.equals("癸巳") || dayPillar.equals("甲午") || dayPillar.equals("辛丑")
                || dayPillar.equals("壬寅") || dayPillar.equals("己酉") || dayPillar.equals("庚戌")
                || dayPillar.equals("丁巳") || dayPillar.equals("戊午"))
                ) {
            avoidText = avoidText + "上官 出行 修造 动土 交易 ";
        }
    }

    /**
     * 根据农历月与日柱添加宜事
     */
    public static void addBranchRule(int lunarMonth, String dayPillar) {
        // Pillars are grouped by branch. Each group lists all five pillars of that branch with its
        // own allowed lunar months. No group uses branch 寅, so a 寅 day never appends. Example: 丙子
        // in lunar month 1 appends the nine words; 丙子 in month 2 does not.
        if ((dayPillar.equals("甲子") || dayPillar.equals("丙子") || dayPillar.equals("戊子") || dayPillar.equals("庚子") || dayPillar.equals("壬子"))
                && (lunarMonth == 1 || lunarMonth == 3 || lunarMonth == 4 || lunarMonth == 6 ||
                lunarMonth == 7 || lunarMonth == 9 || lunarMonth == 10 || lunarMonth == 11 || lunarMonth == 12)
                || (dayPillar.equals("乙丑") || dayPillar.equals("丁丑") || dayPillar.equals("己丑") || dayPillar.equals("辛丑") || dayPillar.equals("癸丑"))
                && (lunarMonth == 2 || lunarMonth == 4 || lunarMonth == 5 || lunarMonth == 7 || lunarMonth == 9)
                || (dayPillar.equals("乙卯") || dayPillar.equals("丁卯") || dayPillar.equals("己卯") || dayPillar.equals("辛卯") || dayPillar.equals("癸卯"))
                && (lunarMonth == 1 || lunarMonth == 4 || lunarMonth == 6 || lunarMonth == 7 || lunarMonth == 9
                || lunarMonth == 10 || lunarMonth == 11)
                || (dayPillar.equals("甲辰") || dayPillar.equals("丙辰") || dayPillar.equals("戊辰") || dayPillar.equals("庚辰") || dayPillar.equals("壬辰"))
                && (lunarMonth == 1 || lunarMonth == 4 || lunarMonth == 6 || lunarMonth == 7 || lunarMonth == 8
                || lunarMonth == 9)
                || (dayPillar.equals("乙巳") || dayPillar.equals("丁巳") || dayPillar.equals("己巳") || dayPillar.equals("辛巳") || dayPillar.equals("癸巳"))
                && (lunarMonth == 2 || lunarMonth == 3 || lunarMonth == 6 || lunarMonth == 8 || lunarMonth == 9
                || lunarMonth == 11 || lunarMonth == 12)
                || (dayPillar.equals("甲午") || dayPillar.equals("丙午") || dayPillar.equals("戊午") || dayPillar.equals("庚午") || dayPillar.equals("壬午"))
                && (lunarMonth == 1 || lunarMonth == 3 || lunarMonth == 4 || lunarMonth == 7 || lunarMonth == 8
                || lunarMonth == 10 || lunarMonth == 12)
                || (dayPillar.equals("乙未") || dayPillar.equals("丁未") || dayPillar.equals("己未") || dayPillar.equals("辛未") || dayPillar.equals("癸未"))
                && (lunarMonth == 1 || lunarMonth == 3 || lunarMonth == 4 || lunarMonth == 8 || lunarMonth == 9
                || lunarMonth == 10 || lunarMonth == 11)
                || (dayPillar.equals("甲申") || dayPillar.equals("丙申") || dayPillar.equals("戊申") || dayPillar.equals("庚申") || dayPillar.equals("壬申"))
                && (lunarMonth == 2 || lunarMonth == 3 || lunarMonth == 6 || lunarMonth == 7 || lunarMonth == 12)
                || (dayPillar.equals("乙酉") || dayPillar.equals("丁酉") || dayPillar.equals("己酉") || dayPillar.equals("辛酉") || dayPillar.equals("癸酉"))
                && (lunarMonth == 2 || lunarMonth == 3 || lunarMonth == 6 || lunarMonth == 8)
                || (dayPillar.equals("甲戌") || dayPillar.equals("丙戌") || dayPillar.equals("戊戌") || dayPillar.equals("庚戌") || dayPillar.equals("壬戌"))
                && (lunarMonth == 2 || lunarMonth == 4 || lunarMonth == 5 || lunarMonth == 7 || lunarMonth == 8
                || lunarMonth == 11)
                || (dayPillar.equals("乙亥") || dayPillar.equals("丁亥") || dayPillar.equals("己亥") || dayPillar.equals("辛亥") || dayPillar.equals("癸亥"))
                && (lunarMonth == 2 || lunarMonth == 7 || lunarMonth == 8 || lunarMonth == 10 ||
                lunarMonth == 11)) {
            buffer = buffer + "上官 赴任 出行 交易 开市 修造 安门 嫁娶 安葬 ";
        }
    }

    //宜：买鸡鸭鹅
    public static void addBuyPoultry(String dayPillar) {
        // The pillar must be in the list and AlmanacStars.isInauspicious must also return false.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("壬申")
                || dayPillar.equals("甲戌") || dayPillar.equals("壬午") || dayPillar.equals("癸未")
                || dayPillar.equals("甲午") || dayPillar.equals("丁未") || dayPillar.equals("甲辰")
                || dayPillar.equals("乙巳")) && !AlmanacStars.isInauspicious(dayPillar)) {
            // && stops at the first false operand, so isInauspicious is called only for a listed
            // pillar.
            buffer = buffer + "买鸡鸭鹅 ";
        }
    }

    //宜：开市 入仓 出宝 藏宝
    public static void addMarketAndStore(String dayPillar, String officer) {
        // The pillar list and the officer (成, 满 or 开) must both match. Example: 甲子 on 满 appends
        // all four words; 甲子 on 建 appends none.
        if ((dayPillar.equals("甲子") || dayPillar.equals("丙寅") || dayPillar.equals("乙丑")
                || dayPillar.equals("庚午") || dayPillar.equals("己巳") || dayPillar.equals("辛未")
                || dayPillar.equals("甲戌") || dayPillar.equals("乙亥") || dayPillar.equals("丙子")
                || dayPillar.equals("乙卯") || dayPillar.equals("壬子") || dayPillar.equals("癸未")
                || dayPillar.equals("甲申") || dayPillar.equals("庚寅") || dayPillar.equals("辛卯")
                || dayPillar.equals("乙未") || dayPillar.equals("庚子") || dayPillar.equals("癸卯")
                || dayPillar.equals("壬子") || dayPillar.equals("甲寅") || dayPillar.equals("己卯")
                || dayPillar.equals("己未") || dayPillar.equals("庚申") || dayPillar.equals("辛酉"))
                && (officer.equals("成") || officer.equals("满") || officer.equals("开"))) {
            buffer = buffer + "开市 入仓 出宝 藏宝 ";
        }
    }

    //四离：春分、夏至、秋分、冬至的前一日
    public static boolean isSiLiDay(int month, int day) {
        // This works like isSiJueDay, but for the days before the terms in months 3, 6, 9 and 12.
        // A hit sets siLiLabel, which addBedSetupAdvice later reads; a miss leaves it as it was.
        // Example: month 3 with springEquinoxDay 20 and day 19 returns true.
        if (day == springEquinoxDay - 1 && month == 3 || day == summerSolsticeDay - 1 && month == 6
                || day == autumnEquinoxDay - 1 && month == 9 || day == winterSolsticeDay - 1 && month == 12) {
            siLiLabel = "四离";
            return true;
        }
        return false;
    }

    //宜：应试
    public static void addExamination(int month, String dayPillar) {
        // Each month 1 to 12 has its own list. && binds tighter than ||, so each list belongs only
        // to the month test before it. Example: month 6 with 庚寅 appends 应试; month 7 with 庚寅 does
        // not.
        if (month == 1 && (dayPillar.equals("乙丑") || dayPillar.equals("辛未") || dayPillar.equals("乙未")
                || dayPillar.equals("丁酉")) || month == 2 && (dayPillar.equals("丙寅") || dayPillar.equals("乙卯")
                || dayPillar.equals("辛卯") || dayPillar.equals("壬寅") || dayPillar.equals("癸卯")
                || dayPillar.equals("丙申") || dayPillar.equals("丁巳")) || month == 3 && (dayPillar.equals("癸酉")
                || dayPillar.equals("庚辰") || dayPillar.equals("丁酉") || dayPillar.equals("己酉")) || month == 4
                && (dayPillar.equals("庚辰") || dayPillar.equals("甲辰") || dayPillar.equals("壬辰")
                || dayPillar.equals("甲子") || dayPillar.equals("庚子")) || month == 5 && (dayPillar.equals("甲申")
                || dayPillar.equals("庚辰") || dayPillar.equals("甲子") || dayPillar.equals("丁亥"))
                || month == 6 && (dayPillar.equals("丙寅") || dayPillar.equals("庚寅") || dayPillar.equals("甲寅"))
                || month == 7 && (dayPillar.equals("辛未") || dayPillar.equals("丁未")) || month == 8
                && (dayPillar.equals("丙寅") || dayPillar.equals("庚寅") || dayPillar.equals("癸巳")
                || dayPillar.equals("乙巳") || dayPillar.equals("丁巳")) || month == 9 && (dayPillar.equals("己巳")
                || dayPillar.equals("癸巳") || dayPillar.equals("丁酉") || dayPillar.equals("己卯")) || month == 10
                && (dayPillar.equals("庚辰") || dayPillar.equals("庚午") || dayPillar.equals("甲午")
                || dayPillar.equals("壬辰"))
                || month == 11 && (dayPillar.equals("甲子") || dayPillar.equals("庚子") || dayPillar.equals("乙巳"))
                || month == 12 && (dayPillar.equals("甲申") || dayPillar.equals("辛卯") || dayPillar.equals("癸卯")
                || dayPillar.equals("甲子") || dayPillar.equals("庚子") || dayPillar.equals("庚午"))) {
            buffer = buffer + "应试 ";
        }
    }

    //宜：买猪
    public static void addBuyPig(String dayPillar) {
        // Example: 甲子 appends only if AlmanacStars.isInauspicious(甲子) is false. None of the listed
        // pairs ends in 亥. When branch matches the pillar, 买猪 therefore cannot land in both lists
        // through this method and addAvoidBuyPig.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("癸未")
                || dayPillar.equals("乙未") || dayPillar.equals("甲辰") || dayPillar.equals("壬子")
                || dayPillar.equals("癸丑") || dayPillar.equals("丙辰") || dayPillar.equals("壬戌")) && !AlmanacStars.isInauspicious(dayPillar)) {
            buffer = buffer + "买猪 ";
        }
    }

    //宜：开沟
    public static void addDigDitch(String dayPillar, String officer) {
        // The pillar must be listed and the officer must be 平 or 开. Example: 甲子 on 平 appends 开沟;
        // 甲子 on 满 does not.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("甲申")
                || dayPillar.equals("癸丑") || dayPillar.equals("乙巳") || dayPillar.equals("丁巳")
                || dayPillar.equals("辛亥")) && (officer.equals("平") || officer.equals("开"))) {
            buffer = buffer + "开沟 ";
        }
    }

    //杨公忌日（农历月、日）
    public static boolean isYangGongDay(int month, int day) {
        // The matching day falls by two each month, from 13 in month 1 to 19 in month 12, and
        // month 7 matches both 1 and 29. A hit sets yangGongLabel and returns true; a miss leaves
        // the label as it was. Example: month 4, day 7 returns true.
        if (month == 1 && day == 13 || month == 2 && day == 11 || month == 3 && day == 9 || month == 4 && day == 7 || month == 5 && day == 5
                || month == 6 && day == 3 || month == 7 && day == 1 || month == 7 && day == 29 || month == 8 && day == 27
                || month == 9 && day == 25 || month == 10 && day == 23 || month == 11 && day == 21 || month == 12 && day == 19) {
            yangGongLabel = "杨公忌日";
            return true;
        }
        return false;
    }

    //按年、月推算二十八宿序号，结果落在 1..28
    public static void computeMansionIndex(int year, int month) {
        // Example: year 2024, month 3 gives (142 * 12 + 20 + 3) % 28 = 1727 % 28 = 19. Java's %
        // keeps the sign of the left side, so years before 1882 can give a negative remainder.
        mansionIndex = ((year - 1882) * 12 + 20 + month) % 28;
        // The remainder lies between -27 and 27, so adding 28 to any value of 0 or below lands in
        // 1 to 28. A remainder of exactly 0 becomes 28.
        if (mansionIndex <= 0) {
            mansionIndex += 28;
        }
    }

    //宜：纳猫
    public static void addAdoptCat(String dayPillar) {
        // At least one of 母仓 (muCang), 生气 or 天德 must be set and 飞廉 (feiLian) must not be.
        // AlmanacStars.buildStarNames therefore has to run for this day before the call.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("丙午")
                || dayPillar.equals("丙辰") || dayPillar.equals("壬午") || dayPillar.equals("庚午")
                || dayPillar.equals("壬子")) && (AlmanacStars.muCang || AlmanacStars.shengQiFlag || AlmanacStars.tianDe) && !AlmanacStars.feiLian) {
            buffer = buffer + "纳猫 ";
        }
    }

    //宜：立契
    public static void addSignContract(String dayPillar, String officer) {
        // The pillar list plus officer 成 or 执 are both required. Example: 辛未 on 执 appends 立契; 辛未
        // on 开 does not.
        if ((dayPillar.equals("辛未") || dayPillar.equals("丙子") || dayPillar.equals("丁丑")
                || dayPillar.equals("壬午") || dayPillar.equals("癸未") || dayPillar.equals("甲申")
                || dayPillar.equals("辛卯") || dayPillar.equals("乙未") || dayPillar.equals("壬辰")
                || dayPillar.equals("庚子") || dayPillar.equals("戊申") || dayPillar.equals("壬子")
                || dayPillar.equals("癸卯") || dayPillar.equals("丁未") || dayPillar.equals("乙未")
                || dayPillar.equals("甲寅") || dayPillar.equals("乙卯") || dayPillar.equals("辛酉"))
                && (officer.equals("成") || officer.equals("执"))) {
            buffer = buffer + "立契 ";
        }
    }

    //宜：纳犬
    public static void addAdoptDog(String dayPillar) {
        // The pillar alone decides. Example: 壬午 appends 纳犬.
        if (dayPillar.equals("辛巳") || dayPillar.equals("壬午") || dayPillar.equals("乙酉")
                || dayPillar.equals("壬辰") || dayPillar.equals("甲午") || dayPillar.equals("乙未")
                || dayPillar.equals("丙午") || dayPillar.equals("丙辰") || dayPillar.equals("戊午")) {
            buffer = buffer + "纳犬 ";
        }
    }

    //宜：买马
    public static void addBuyHorse(String dayPillar, String officer) {
        // A listed pillar also needs officer 成 or 收. Example: 乙亥 on 收 appends 买马.
        if ((dayPillar.equals("乙亥") || dayPillar.equals("乙酉") || dayPillar.equals("戊子")
                || dayPillar.equals("壬辰") || dayPillar.equals("乙巳") || dayPillar.equals("壬子")
                || dayPillar.equals("己未")) && (officer.equals("成") || officer.equals("收"))) {
            buffer = buffer + "买马 ";
        }
    }

    //日干禁忌
    public static String getStemTaboo(String stem) {
        // Returns text instead of appending, so the caller decides where it goes. The trailing
        // space lets the result be added straight onto avoidText. Any input other than the ten
        // single stems gives "".
        if (stem.equals("甲")) {
            return "开仓 ";
        }
        if (stem.equals("乙")) {
            return "栽植 ";
        }
        if (stem.equals("丙")) {
            return "修灶 ";
        }
        if (stem.equals("丁")) {
            return "剃头 ";
        }
        if (stem.equals("戊")) {
            return "受田 ";
        }
        if (stem.equals("己")) {
            return "立券 ";
        }
        if (stem.equals("庚")) {
            return "经线 ";
        }
        if (stem.equals("辛")) {
            return "合酱 ";
        }
        if (stem.equals("壬")) {
            return "决水 ";
        }
        if (stem.equals("癸")) {
            return "诉讼 ";
        }
        return "";
    }

    //宜：买牛
    public static void addBuyCattle(String dayPillar, String officer) {
        // A listed pillar also needs officer 成, 收 or 开. Example: 丙寅 on 开 appends 买牛.
        if ((dayPillar.equals("丙寅") || dayPillar.equals("丁卯") || dayPillar.equals("庚午")
                || dayPillar.equals("丁丑") || dayPillar.equals("癸未") || dayPillar.equals("甲申")
                || dayPillar.equals("辛卯") || dayPillar.equals("丁酉") || dayPillar.equals("戊戌")
                || dayPillar.equals("庚子") || dayPillar.equals("庚戌") || dayPillar.equals("辛亥")
                || dayPillar.equals("戊午") || dayPillar.equals("壬戌"))
                && (officer.equals("成") || officer.equals("收") || officer.equals("开"))) {
            buffer = buffer + "买牛 ";
        }
    }

    //按十二建星添加宜忌
    public static void addByOfficer(String officer) {
        // A string can equal only one literal, so at most one block runs. 除, 平, 定, 执 and 破 add
        // only to buffer; the others add to both lists. addDayOmens uses different words for the
        // same officers, so running both repeats some, such as 出行 for 建.
        if (officer.equals("建")) {
            buffer = buffer + "出行 ";
            avoidText = avoidText + "开仓 ";
        }
        if (officer.equals("除")) {
            buffer = buffer + "服药 针灸 ";
        }
        if (officer.equals("满")) {
            buffer = buffer + "开市 ";
            avoidText = avoidText + "服药 ";
        }
        if (officer.equals("平")) {
            buffer = buffer + "涂泥 ";
        }
        if (officer.equals("定")) {
            buffer = buffer + "纳畜 入学 ";
        }
        if (officer.equals("执")) {
            buffer = buffer + "捕捉 ";
        }
        if (officer.equals("破")) {
            buffer = buffer + "治病 ";
        }
        if (officer.equals("危")) {
            buffer = buffer + "捕鱼 ";
            avoidText = avoidText + "行船 ";
        }
        if (officer.equals("成")) {
            buffer = buffer + "入学 ";
            avoidText = avoidText + "诉讼 ";
        }
        if (officer.equals("收")) {
            buffer = buffer + "纳财 ";
            avoidText = avoidText + "安葬 ";
        }
        if (officer.equals("开")) {
            buffer = buffer + "求仕 ";
            avoidText = avoidText + "安葬 ";
        }
        if (officer.equals("闭")) {
            buffer = buffer + "安床 ";
            avoidText = avoidText + "治目 ";
        }
    }

    //忌：买猪
    public static void addAvoidBuyPig(String dayPillar, String branch) {
        // The branch test runs first, so isInauspicious is called only when branch is not 亥.
        if (branch.equals("亥") || AlmanacStars.isInauspicious(dayPillar)) {
            avoidText = avoidText + "买猪 ";
        }
    }

    //日支禁忌
    public static String getBranchTaboo(String branch) {
        // Same shape as getStemTaboo: one word with a trailing space for each branch, and "" for
        // anything else, including a full pillar.
        if (branch.equals("子")) {
            return "问卜 ";
        }
        if (branch.equals("丑")) {
            return "冠带 ";
        }
        if (branch.equals("寅")) {
            return "祭祀 ";
        }
        if (branch.equals("卯")) {
            return "穿井 ";
        }
        if (branch.equals("辰")) {
            return "哭丧 ";
        }
        if (branch.equals("巳")) {
            return "出行 ";
        }
        if (branch.equals("午")) {
            return "苫盖 ";
        }
        if (branch.equals("未")) {
            return "服药 ";
        }
        if (branch.equals("申")) {
            return "安床 ";
        }
        if (branch.equals("酉")) {
            return "会客 ";
        }
        if (branch.equals("戌")) {
            return "吃犬 ";
        }
        if (branch.equals("亥")) {
            return "嫁娶 ";
        }
        return "";
    }

    //宜：纳财 收债
    public static void addCollectDebt(String dayPillar, String officer) {
        // A listed pillar also needs officer 平, 满 or 收. Example: 乙丑 on 满 appends both words.
        if ((dayPillar.equals("乙丑") || dayPillar.equals("丙寅") || dayPillar.equals("壬午")
                || dayPillar.equals("庚寅") || dayPillar.equals("庚子") || dayPillar.equals("乙巳")
                || dayPillar.equals("丙午") || dayPillar.equals("甲寅") || dayPillar.equals("辛酉"))
                && (officer.equals("平") || officer.equals("满") || officer.equals("收"))) {
            buffer = buffer + "纳财 收债 ";
        }
    }



    /**
     * 指定干支逢成、开日时加入“造酒”
     */
    public static void addBrewing(String stemBranch, String officer) {
        // The stem-branch is checked first. A null stemBranch always throws, while a null
        // officer throws only when the stem-branch matches.
        if (stemBranch.equals("丁卯") || stemBranch.equals("癸未") || stemBranch.equals("庚午") || stemBranch.equals("甲午") || stemBranch.equals("己未")) {
            if (officer.equals("成") || officer.equals("开")) {
                buffer += "造酒 ";
            }
        }
    }

    /**
     * 指定干支逢闭日时加入“作厕”
     */
    public static void addToiletBuilding(String stemBranch, String officer) {
        // The pillar must be listed and the officer must be 闭. Example: 甲子 on 闭 appends 作厕; 甲子 on
        // 开 does not.
        if ((stemBranch.equals("甲子") || stemBranch.equals("乙丑") || stemBranch.equals("丙寅") || stemBranch.equals("丁卯") ||
                stemBranch.equals("戊辰") || stemBranch.equals("乙卯") || stemBranch.equals("丙申") || stemBranch.equals("辛巳") ||
                stemBranch.equals("庚子") || stemBranch.equals("乙未") || stemBranch.equals("壬子") || stemBranch.equals("丁酉") ||
                stemBranch.equals("丙辰") || stemBranch.equals("己亥") || stemBranch.equals("辛丑") || stemBranch.equals("辛亥") ||
                stemBranch.equals("癸丑") || stemBranch.equals("辛酉")) && officer.equals("闭")) {
            buffer += "作厕 ";
        }
    }

    /**
     * 指定干支逢成、定日时加入“置地 购房”
     */
    public static void addLandPurchase(String stemBranch, String officer) {
        // The pillar must be listed and the officer must be 成 or 定. Example: 辛未 on 定 appends 置地
        // 购房.
        if ((stemBranch.equals("辛未") || stemBranch.equals("丙子") || stemBranch.equals("丁丑") || stemBranch.equals("壬午") ||
                stemBranch.equals("癸未") || stemBranch.equals("甲申") || stemBranch.equals("辛卯") || stemBranch.equals("壬辰") ||
                stemBranch.equals("乙未") || stemBranch.equals("庚子") || stemBranch.equals("癸卯") || stemBranch.equals("丁未") ||
                stemBranch.equals("戊申") || stemBranch.equals("壬子") || stemBranch.equals("甲寅") || stemBranch.equals("乙卯") ||
                stemBranch.equals("己未") || stemBranch.equals("辛酉")) && (officer.equals("成") || officer.equals("定"))) {
            buffer += "置地 购房 ";
        }
    }

    /**
     * 指定干支逢成、满日时加入“放债”
     */
    public static void addLending(String stemBranch, String officer) {
        // Only six pillars qualify, each on 成 or 满. Example: 丁丑 on 满 appends 放债.
        if ((stemBranch.equals("丁丑") || stemBranch.equals("乙酉") || stemBranch.equals("庚辰") || stemBranch.equals("辛亥") ||
                stemBranch.equals("辛酉") || stemBranch.equals("己巳")) && (officer.equals("成") || officer.equals("满"))) {
            buffer += "放债 ";
        }
    }


	/**
	 * Prepares the shared per-day state. It empties the day-note and label arrays, buffer,
	 * avoidText and the label strings, zeroes the term days and count fields, clears the
	 * AlmanacStars strings and flags, and refills calendarCache. Run it before the append and
	 * check methods for each day, and before the first isEclipseDay call.
	 */
	public static void reset() {
		// The bound is 30 while these arrays hold 32 entries, so slot 31 is not touched here.
		for (int i1 = 0; i1 <= 30; i1++) {
			dayNotesD[i1] = "";
			dayNotes[i1] = "";
			labelsL[i1] = "";
		}

		// The bound is 12 while these arrays hold 14 entries, so slot 13 keeps its old value.
		for (int i1 = 0; i1 <= 12; i1++) {
			shortLabels[i1] = "";
			longLabels[i1] = "";
		}

		// Empty strings rather than null, so the first += yields just the appended word.
		buffer = "";
		avoidText = "";
		beginSpringDay = 0;
		springEquinoxDay = 0;
		beginSummerDay = 0;
		summerSolsticeDay = 0;
		beginAutumnDay = 0;
		autumnEquinoxDay = 0;
		beginWinterDay = 0;
		winterSolsticeDay = 0;
		countR = 0;
		countS = 0;
		countT = 0;
		countU = 0;
		// The labels become "", not null, which keeps addBedSetupAdvice's equals calls on
		// siLiLabel and siJueLabel from throwing on an ordinary day.
		monthBreakLabel = "";
		yearBreakLabel = "";
		siLiLabel = "";
		siJueLabel = "";
		yangGongLabel = "";
		tenEvilDay = "";
		dayBreak = "";
		eclipseLabel = "";
		// The AlmanacStars strings and flags are cleared here as well, so a single reset() call
		// empties both classes. Each field needs its own line. A flag added to AlmanacStars but
		// left out of this list keeps its last value across resets.
		AlmanacStars.goodStars = "";
		AlmanacStars.badStars = "";
		AlmanacStars.tianDe = false;
		AlmanacStars.yueDe = false;
		AlmanacStars.tianDeHe = false;
		AlmanacStars.yueDeHe = false;
		AlmanacStars.tianXi = false;
		AlmanacStars.tianCheng = false;
		AlmanacStars.tianGuan = false;
		AlmanacStars.tianYi = false;
		AlmanacStars.tianMa = false;
		AlmanacStars.tianCai = false;
		AlmanacStars.yueKong = false;
		AlmanacStars.shengQiFlag = false;
		AlmanacStars.tianEn = false;
		AlmanacStars.shenZai = false;
		AlmanacStars.tianFu = false;
		AlmanacStars.tianGui = false;
		AlmanacStars.tianShe = false;
		AlmanacStars.yueCaiStar = false;
		AlmanacStars.yueEnStar = false;
		AlmanacStars.muCang = false;
		AlmanacStars.shengXin = false;
		AlmanacStars.wuFu = false;
		AlmanacStars.fuHou = false;
		AlmanacStars.yinDeStar = false;
		AlmanacStars.huoYao = false;
		AlmanacStars.jieShen = false;
		AlmanacStars.yiHou = false;
		AlmanacStars.yaoAn = false;
		AlmanacStars.yiMa = false;
		AlmanacStars.liuHe = false;
		AlmanacStars.daHongSha = false;
		AlmanacStars.tianRui = false;
		AlmanacStars.suiDe = false;
		AlmanacStars.wuHe = false;
		AlmanacStars.tianGang = false;
		AlmanacStars.tianLi = false;
		AlmanacStars.tianWen = false;
		AlmanacStars.tianYu = false;
		AlmanacStars.tianDiZhuanSha = false;
		AlmanacStars.shouSi = false;
		AlmanacStars.siQi = false;
		AlmanacStars.yuePo = false;
		AlmanacStars.zhengSiFei = false;
		AlmanacStars.pangSiFei = false;
		AlmanacStars.daHao = false;
		AlmanacStars.xiaoHao = false;
		AlmanacStars.baiHu = false;
		AlmanacStars.xuanWu = false;
		AlmanacStars.gouChen = false;
		AlmanacStars.piMa = false;
		AlmanacStars.shenGe = false;
		AlmanacStars.renGe = false;
		AlmanacStars.zhuQue = false;
		AlmanacStars.luBanSha = false;
		AlmanacStars.fuTouSha = false;
		AlmanacStars.muMaSha = false;
		AlmanacStars.wanKanSha = false;
		AlmanacStars.yangBai = false;
		AlmanacStars.leiGong = false;
		AlmanacStars.wuXu = false;
		AlmanacStars.kuYu = false;
		AlmanacStars.baZuo = false;
		AlmanacStars.xueJi = false;
		AlmanacStars.chongFu = false;
		AlmanacStars.tuJin = false;
		AlmanacStars.siShiDaMu = false;
		AlmanacStars.linRi = false;
		AlmanacStars.heKui = false;
		AlmanacStars.shuiHen = false;
		AlmanacStars.siBuXiangRi = false;
		AlmanacStars.huoXingRi = false;
		AlmanacStars.siNiRi = false;
		AlmanacStars.shangYiRi = false;
		AlmanacStars.xiaYiRi = false;
		AlmanacStars.yueJiRi = false;
		AlmanacStars.changDuanXingRi = false;
		AlmanacStars.chiKouRi = false;
		AlmanacStars.yueHai = false;
		AlmanacStars.tianZeiRi = false;
		AlmanacStars.wuGui = false;
		AlmanacStars.gouJiao = false;
		AlmanacStars.dangLiang = false;
		AlmanacStars.bingXiaoWaJie = false;
		AlmanacStars.feiLian = false;
		AlmanacStars.wangWang = false;
		AlmanacStars.jiuKong = false;
		AlmanacStars.chongSang = false;
		AlmanacStars.tuFu = false;
		AlmanacStars.tuWen = false;
		AlmanacStars.tuJi = false;
		AlmanacStars.daXiaoKongWang = false;
		AlmanacStars.muHuSha = false;
		AlmanacStars.muSuiSha = false;
		AlmanacStars.kuiGang = false;
		AlmanacStars.poQunRi = false;
		AlmanacStars.tianGou = false;
		AlmanacStars.tianHuo = false;
		AlmanacStars.diHuo = false;
		AlmanacStars.yueHuoStar = false;
		AlmanacStars.yueYan = false;
		AlmanacStars.yueSha = false;
		AlmanacStars.huangWu = false;
		AlmanacStars.xiaoHongSha = false;
		AlmanacStars.huangSha = false;
		AlmanacStars.liuBuCheng = false;

		// Fixed dates, in ascending order.
		calendarCache[0] = CalendarConverter.create(1882, 6, 2);
		calendarCache[1] = CalendarConverter.create(1883, 4, 22);
		calendarCache[2] = CalendarConverter.create(1883, 10, 16);
		calendarCache[3] = CalendarConverter.create(1884, 4, 10);
		calendarCache[4] = CalendarConverter.create(1884, 10, 5);
		calendarCache[5] = CalendarConverter.create(1885, 3, 31);
		calendarCache[6] = CalendarConverter.create(1885, 9, 24);
		calendarCache[7] = CalendarConverter.create(1886, 3, 20);
		calendarCache[8] = CalendarConverter.create(1887, 2, 8);
		calendarCache[9] = CalendarConverter.create(1887, 8, 4);
		calendarCache[10] = CalendarConverter.create(1888, 7, 23);
		calendarCache[11] = CalendarConverter.create(1889, 1, 17);
		calendarCache[12] = CalendarConverter.create(1889, 7, 13);
		calendarCache[13] = CalendarConverter.create(1890, 1, 6);
		calendarCache[14] = CalendarConverter.create(1890, 6, 3);
		calendarCache[15] = CalendarConverter.create(1890, 11, 26);
		calendarCache[16] = CalendarConverter.create(1891, 5, 24);
		calendarCache[17] = CalendarConverter.create(1891, 11, 16);
		calendarCache[18] = CalendarConverter.create(1892, 5, 12);
		calendarCache[19] = CalendarConverter.create(1892, 11, 4);
		// Some years have no entry, such as 1893, and some have four, such as 2038 and 2056. Each
		// reset() rebuilds every entry through CalendarConverter.create.
		calendarCache[20] = CalendarConverter.create(1894, 3, 21);
		calendarCache[21] = CalendarConverter.create(1894, 9, 15);
		calendarCache[22] = CalendarConverter.create(1895, 3, 11);
		calendarCache[23] = CalendarConverter.create(1895, 9, 4);
		calendarCache[24] = CalendarConverter.create(1896, 2, 29);
		calendarCache[25] = CalendarConverter.create(1896, 8, 23);
		calendarCache[26] = CalendarConverter.create(1897, 2, 17);
		calendarCache[27] = CalendarConverter.create(1897, 7, 14);
		calendarCache[28] = CalendarConverter.create(1898, 1, 8);
		calendarCache[29] = CalendarConverter.create(1898, 7, 4);
		calendarCache[30] = CalendarConverter.create(1898, 12, 28);
		calendarCache[31] = CalendarConverter.create(1899, 6, 23);
		calendarCache[32] = CalendarConverter.create(1899, 12, 17);
		calendarCache[33] = CalendarConverter.create(1900, 6, 13);
		calendarCache[34] = CalendarConverter.create(1900, 12, 6);
		calendarCache[35] = CalendarConverter.create(1901, 5, 4);
		calendarCache[36] = CalendarConverter.create(1901, 10, 27);
		calendarCache[37] = CalendarConverter.create(1902, 4, 23);
		calendarCache[38] = CalendarConverter.create(1902, 10, 17);
		calendarCache[39] = CalendarConverter.create(1903, 4, 12);
		calendarCache[40] = CalendarConverter.create(1903, 10, 6);
		calendarCache[41] = CalendarConverter.create(1904, 3, 31);
		calendarCache[42] = CalendarConverter.create(1905, 2, 20);
		calendarCache[43] = CalendarConverter.create(1905, 8, 15);
		calendarCache[44] = CalendarConverter.create(1906, 2, 9);
		calendarCache[45] = CalendarConverter.create(1906, 8, 4);
		calendarCache[46] = CalendarConverter.create(1907, 7, 25);
		calendarCache[47] = CalendarConverter.create(1908, 1, 18);
		calendarCache[48] = CalendarConverter.create(1908, 6, 14);
		calendarCache[49] = CalendarConverter.create(1908, 12, 8);
		calendarCache[50] = CalendarConverter.create(1909, 6, 4);
		calendarCache[51] = CalendarConverter.create(1909, 11, 27);
		calendarCache[52] = CalendarConverter.create(1910, 5, 24);
		calendarCache[53] = CalendarConverter.create(1910, 11, 17);
		calendarCache[54] = CalendarConverter.create(1911, 5, 13);
		calendarCache[55] = CalendarConverter.create(1912, 4, 2);
		calendarCache[56] = CalendarConverter.create(1912, 9, 26);
		calendarCache[57] = CalendarConverter.create(1913, 3, 22);
		calendarCache[58] = CalendarConverter.create(1913, 9, 15);
		calendarCache[59] = CalendarConverter.create(1914, 3, 12);
		calendarCache[60] = CalendarConverter.create(1914, 9, 4);
		calendarCache[61] = CalendarConverter.create(1915, 3, 2);
		calendarCache[62] = CalendarConverter.create(1916, 1, 20);
		calendarCache[63] = CalendarConverter.create(1916, 7, 15);
		calendarCache[64] = CalendarConverter.create(1917, 1, 8);
		calendarCache[65] = CalendarConverter.create(1917, 7, 5);
		calendarCache[66] = CalendarConverter.create(1917, 12, 28);
		calendarCache[67] = CalendarConverter.create(1918, 6, 24);
		calendarCache[68] = CalendarConverter.create(1918, 12, 18);
		calendarCache[69] = CalendarConverter.create(1919, 5, 15);
		calendarCache[70] = CalendarConverter.create(1919, 11, 8);
		calendarCache[71] = CalendarConverter.create(1920, 5, 3);
		calendarCache[72] = CalendarConverter.create(1920, 10, 27);
		calendarCache[73] = CalendarConverter.create(1921, 4, 22);
		calendarCache[74] = CalendarConverter.create(1921, 10, 17);
		calendarCache[75] = CalendarConverter.create(1922, 4, 12);
		calendarCache[76] = CalendarConverter.create(1923, 3, 3);
		calendarCache[77] = CalendarConverter.create(1923, 8, 26);
		calendarCache[78] = CalendarConverter.create(1924, 2, 21);
		calendarCache[79] = CalendarConverter.create(1924, 8, 15);
		calendarCache[80] = CalendarConverter.create(1925, 2, 9);
		calendarCache[81] = CalendarConverter.create(1925, 8, 4);
		calendarCache[82] = CalendarConverter.create(1926, 6, 26);
		calendarCache[83] = CalendarConverter.create(1926, 12, 19);
		calendarCache[84] = CalendarConverter.create(1927, 6, 15);
		calendarCache[85] = CalendarConverter.create(1927, 12, 9);
		calendarCache[86] = CalendarConverter.create(1928, 6, 3);
		calendarCache[87] = CalendarConverter.create(1928, 11, 27);
		calendarCache[88] = CalendarConverter.create(1929, 5, 23);
		calendarCache[89] = CalendarConverter.create(1929, 11, 17);
		calendarCache[90] = CalendarConverter.create(1930, 4, 13);
		calendarCache[91] = CalendarConverter.create(1930, 10, 8);
		calendarCache[92] = CalendarConverter.create(1931, 4, 3);
		calendarCache[93] = CalendarConverter.create(1931, 9, 27);
		calendarCache[94] = CalendarConverter.create(1932, 3, 22);
		calendarCache[95] = CalendarConverter.create(1932, 9, 15);
		calendarCache[96] = CalendarConverter.create(1933, 3, 12);
		calendarCache[97] = CalendarConverter.create(1934, 7, 26);
		calendarCache[98] = CalendarConverter.create(1935, 1, 19);
		calendarCache[99] = CalendarConverter.create(1935, 7, 16);
		calendarCache[100] = CalendarConverter.create(1936, 1, 9);
		calendarCache[101] = CalendarConverter.create(1936, 7, 5);
		calendarCache[102] = CalendarConverter.create(1936, 12, 28);
		calendarCache[103] = CalendarConverter.create(1937, 5, 25);
		calendarCache[104] = CalendarConverter.create(1937, 11, 18);
		calendarCache[105] = CalendarConverter.create(1938, 5, 14);
		calendarCache[106] = CalendarConverter.create(1938, 11, 8);
		calendarCache[107] = CalendarConverter.create(1939, 5, 3);
		calendarCache[108] = CalendarConverter.create(1939, 10, 28);
		calendarCache[109] = CalendarConverter.create(1940, 4, 22);
		calendarCache[110] = CalendarConverter.create(1941, 3, 13);
		calendarCache[111] = CalendarConverter.create(1941, 9, 6);
		calendarCache[112] = CalendarConverter.create(1942, 3, 3);
		calendarCache[113] = CalendarConverter.create(1942, 8, 26);
		calendarCache[114] = CalendarConverter.create(1943, 2, 20);
		calendarCache[115] = CalendarConverter.create(1943, 8, 16);
		calendarCache[116] = CalendarConverter.create(1944, 2, 9);
		calendarCache[117] = CalendarConverter.create(1944, 12, 29);
		calendarCache[118] = CalendarConverter.create(1945, 6, 25);
		calendarCache[119] = CalendarConverter.create(1945, 12, 19);
		calendarCache[120] = CalendarConverter.create(1946, 6, 15);
		calendarCache[121] = CalendarConverter.create(1946, 12, 9);
		calendarCache[122] = CalendarConverter.create(1947, 6, 4);
		calendarCache[123] = CalendarConverter.create(1947, 11, 28);
		calendarCache[124] = CalendarConverter.create(1948, 4, 23);
		calendarCache[125] = CalendarConverter.create(1948, 10, 18);
		calendarCache[126] = CalendarConverter.create(1949, 4, 13);
		calendarCache[127] = CalendarConverter.create(1949, 10, 7);
		calendarCache[128] = CalendarConverter.create(1950, 4, 3);
		calendarCache[129] = CalendarConverter.create(1950, 9, 26);
		calendarCache[130] = CalendarConverter.create(1951, 3, 23);
		calendarCache[131] = CalendarConverter.create(1952, 2, 11);
		calendarCache[132] = CalendarConverter.create(1952, 8, 6);
		calendarCache[133] = CalendarConverter.create(1953, 7, 26);
		calendarCache[134] = CalendarConverter.create(1954, 1, 19);
		calendarCache[135] = CalendarConverter.create(1954, 7, 16);
		calendarCache[136] = CalendarConverter.create(1955, 1, 8);
		calendarCache[137] = CalendarConverter.create(1955, 6, 5);
		calendarCache[138] = CalendarConverter.create(1955, 11, 30);
		calendarCache[139] = CalendarConverter.create(1956, 5, 24);
		calendarCache[140] = CalendarConverter.create(1956, 11, 18);
		calendarCache[141] = CalendarConverter.create(1957, 5, 14);
		calendarCache[142] = CalendarConverter.create(1957, 11, 7);
		calendarCache[143] = CalendarConverter.create(1958, 5, 3);
		calendarCache[144] = CalendarConverter.create(1958, 10, 27);
		calendarCache[145] = CalendarConverter.create(1959, 3, 25);
		calendarCache[146] = CalendarConverter.create(1959, 9, 17);
		calendarCache[147] = CalendarConverter.create(1960, 3, 13);
		calendarCache[148] = CalendarConverter.create(1960, 9, 5);
		calendarCache[149] = CalendarConverter.create(1961, 3, 2);
		calendarCache[150] = CalendarConverter.create(1961, 8, 26);
		calendarCache[151] = CalendarConverter.create(1962, 2, 19);
		calendarCache[152] = CalendarConverter.create(1963, 1, 10);
		calendarCache[153] = CalendarConverter.create(1963, 7, 7);
		calendarCache[154] = CalendarConverter.create(1963, 12, 30);
		calendarCache[155] = CalendarConverter.create(1964, 6, 25);
		calendarCache[156] = CalendarConverter.create(1964, 12, 19);
		calendarCache[157] = CalendarConverter.create(1965, 6, 14);
		calendarCache[158] = CalendarConverter.create(1965, 12, 9);
		calendarCache[159] = CalendarConverter.create(1966, 5, 5);
		calendarCache[160] = CalendarConverter.create(1966, 10, 29);
		calendarCache[161] = CalendarConverter.create(1967, 4, 24);
		calendarCache[162] = CalendarConverter.create(1967, 10, 18);
		calendarCache[163] = CalendarConverter.create(1968, 4, 13);
		calendarCache[164] = CalendarConverter.create(1968, 10, 6);
		calendarCache[165] = CalendarConverter.create(1969, 4, 3);
		calendarCache[166] = CalendarConverter.create(1970, 2, 21);
		calendarCache[167] = CalendarConverter.create(1970, 8, 17);
		calendarCache[168] = CalendarConverter.create(1971, 2, 10);
		calendarCache[169] = CalendarConverter.create(1971, 8, 7);
		calendarCache[170] = CalendarConverter.create(1972, 7, 26);
		calendarCache[171] = CalendarConverter.create(1973, 1, 19);
		calendarCache[172] = CalendarConverter.create(1973, 12, 10);
		calendarCache[173] = CalendarConverter.create(1974, 6, 5);
		calendarCache[174] = CalendarConverter.create(1974, 11, 29);
		calendarCache[175] = CalendarConverter.create(1975, 5, 25);
		calendarCache[176] = CalendarConverter.create(1975, 11, 19);
		calendarCache[177] = CalendarConverter.create(1976, 5, 14);
		calendarCache[178] = CalendarConverter.create(1976, 11, 7);
		calendarCache[179] = CalendarConverter.create(1977, 4, 4);
		calendarCache[180] = CalendarConverter.create(1977, 9, 27);
		calendarCache[181] = CalendarConverter.create(1978, 3, 25);
		calendarCache[182] = CalendarConverter.create(1978, 9, 17);
		calendarCache[183] = CalendarConverter.create(1979, 3, 14);
		calendarCache[184] = CalendarConverter.create(1979, 9, 6);
		calendarCache[185] = CalendarConverter.create(1980, 3, 2);
		calendarCache[186] = CalendarConverter.create(1981, 1, 20);
		calendarCache[187] = CalendarConverter.create(1981, 7, 17);
		calendarCache[188] = CalendarConverter.create(1982, 1, 10);
		calendarCache[189] = CalendarConverter.create(1982, 7, 6);
		calendarCache[190] = CalendarConverter.create(1982, 12, 30);
		calendarCache[191] = CalendarConverter.create(1983, 6, 25);
		calendarCache[192] = CalendarConverter.create(1983, 12, 20);
		calendarCache[193] = CalendarConverter.create(1984, 5, 15);
		calendarCache[194] = CalendarConverter.create(1984, 11, 9);
		calendarCache[195] = CalendarConverter.create(1985, 5, 5);
		calendarCache[196] = CalendarConverter.create(1985, 10, 29);
		calendarCache[197] = CalendarConverter.create(1986, 4, 24);
		calendarCache[198] = CalendarConverter.create(1986, 10, 18);
		calendarCache[199] = CalendarConverter.create(1987, 4, 14);
		calendarCache[200] = CalendarConverter.create(1987, 10, 7);
		calendarCache[201] = CalendarConverter.create(1988, 3, 4);
		calendarCache[202] = CalendarConverter.create(1988, 8, 27);
		calendarCache[203] = CalendarConverter.create(1989, 2, 20);
		calendarCache[204] = CalendarConverter.create(1989, 8, 17);
		calendarCache[205] = CalendarConverter.create(1990, 2, 10);
		calendarCache[206] = CalendarConverter.create(1990, 8, 6);
		calendarCache[207] = CalendarConverter.create(1991, 12, 21);
		calendarCache[208] = CalendarConverter.create(1992, 6, 15);
		calendarCache[209] = CalendarConverter.create(1992, 12, 10);
		calendarCache[210] = CalendarConverter.create(1993, 6, 4);
		calendarCache[211] = CalendarConverter.create(1993, 11, 29);
		calendarCache[212] = CalendarConverter.create(1994, 5, 25);
		calendarCache[213] = CalendarConverter.create(1994, 11, 18);
		calendarCache[214] = CalendarConverter.create(1995, 4, 15);
		calendarCache[215] = CalendarConverter.create(1995, 10, 8);
		calendarCache[216] = CalendarConverter.create(1996, 4, 4);
		calendarCache[217] = CalendarConverter.create(1996, 9, 27);
		calendarCache[218] = CalendarConverter.create(1997, 3, 24);
		calendarCache[219] = CalendarConverter.create(1997, 9, 17);
		calendarCache[220] = CalendarConverter.create(1998, 3, 13);
		calendarCache[221] = CalendarConverter.create(1999, 7, 28);
		calendarCache[222] = CalendarConverter.create(2000, 1, 21);
		calendarCache[223] = CalendarConverter.create(2000, 7, 16);
		calendarCache[224] = CalendarConverter.create(2001, 1, 10);
		calendarCache[225] = CalendarConverter.create(2001, 7, 5);
		calendarCache[226] = CalendarConverter.create(2001, 12, 30);
		calendarCache[227] = CalendarConverter.create(2002, 5, 26);
		calendarCache[228] = CalendarConverter.create(2002, 11, 20);
		calendarCache[229] = CalendarConverter.create(2003, 5, 16);
		calendarCache[230] = CalendarConverter.create(2003, 11, 9);
		calendarCache[231] = CalendarConverter.create(2004, 5, 5);
		calendarCache[232] = CalendarConverter.create(2004, 10, 28);
		calendarCache[233] = CalendarConverter.create(2005, 4, 24);
		calendarCache[234] = CalendarConverter.create(2005, 10, 17);
		calendarCache[235] = CalendarConverter.create(2006, 3, 15);
		calendarCache[236] = CalendarConverter.create(2006, 9, 8);
		calendarCache[237] = CalendarConverter.create(2007, 3, 4);
		calendarCache[238] = CalendarConverter.create(2007, 8, 28);
		calendarCache[239] = CalendarConverter.create(2008, 2, 21);
		calendarCache[240] = CalendarConverter.create(2008, 8, 17);
		calendarCache[241] = CalendarConverter.create(2009, 2, 9);
		calendarCache[242] = CalendarConverter.create(2010, 1, 1);
		calendarCache[243] = CalendarConverter.create(2010, 6, 26);
		calendarCache[244] = CalendarConverter.create(2010, 12, 21);
		calendarCache[245] = CalendarConverter.create(2011, 6, 16);
		calendarCache[246] = CalendarConverter.create(2011, 12, 10);
		calendarCache[247] = CalendarConverter.create(2012, 6, 4);
		calendarCache[248] = CalendarConverter.create(2012, 11, 28);
		calendarCache[249] = CalendarConverter.create(2013, 4, 26);
		calendarCache[250] = CalendarConverter.create(2013, 10, 19);
		calendarCache[251] = CalendarConverter.create(2014, 4, 15);
		calendarCache[252] = CalendarConverter.create(2014, 10, 8);
		calendarCache[253] = CalendarConverter.create(2015, 4, 4);
		calendarCache[254] = CalendarConverter.create(2015, 9, 28);
		calendarCache[255] = CalendarConverter.create(2016, 3, 23);
		calendarCache[256] = CalendarConverter.create(2016, 9, 17);
		calendarCache[257] = CalendarConverter.create(2017, 2, 11);
		calendarCache[258] = CalendarConverter.create(2017, 8, 8);
		calendarCache[259] = CalendarConverter.create(2018, 7, 28);
		calendarCache[260] = CalendarConverter.create(2019, 1, 21);
		calendarCache[261] = CalendarConverter.create(2019, 7, 17);
		calendarCache[262] = CalendarConverter.create(2020, 1, 11);
		calendarCache[263] = CalendarConverter.create(2020, 11, 30);
		calendarCache[264] = CalendarConverter.create(2021, 5, 26);
		calendarCache[265] = CalendarConverter.create(2021, 11, 19);
		calendarCache[266] = CalendarConverter.create(2022, 5, 16);
		calendarCache[267] = CalendarConverter.create(2022, 11, 8);
		calendarCache[268] = CalendarConverter.create(2023, 5, 6);
		calendarCache[269] = CalendarConverter.create(2023, 10, 29);
		calendarCache[270] = CalendarConverter.create(2024, 3, 25);
		calendarCache[271] = CalendarConverter.create(2024, 9, 18);
		calendarCache[272] = CalendarConverter.create(2025, 3, 14);
		calendarCache[273] = CalendarConverter.create(2025, 9, 8);
		calendarCache[274] = CalendarConverter.create(2026, 3, 3);
		calendarCache[275] = CalendarConverter.create(2026, 8, 28);
		calendarCache[276] = CalendarConverter.create(2027, 2, 21);
		calendarCache[277] = CalendarConverter.create(2028, 1, 12);
		calendarCache[278] = CalendarConverter.create(2028, 7, 7);
		calendarCache[279] = CalendarConverter.create(2029, 1, 1);
		calendarCache[280] = CalendarConverter.create(2029, 6, 26);
		calendarCache[281] = CalendarConverter.create(2029, 12, 21);
		calendarCache[282] = CalendarConverter.create(2030, 6, 16);
		calendarCache[283] = CalendarConverter.create(2030, 12, 10);
		calendarCache[284] = CalendarConverter.create(2031, 5, 7);
		calendarCache[285] = CalendarConverter.create(2031, 10, 30);
		calendarCache[286] = CalendarConverter.create(2032, 4, 25);
		calendarCache[287] = CalendarConverter.create(2032, 10, 18);
		calendarCache[288] = CalendarConverter.create(2033, 4, 14);
		calendarCache[289] = CalendarConverter.create(2033, 10, 8);
		calendarCache[290] = CalendarConverter.create(2034, 4, 3);
		calendarCache[291] = CalendarConverter.create(2034, 9, 28);
		calendarCache[292] = CalendarConverter.create(2035, 2, 22);
		calendarCache[293] = CalendarConverter.create(2035, 8, 19);
		calendarCache[294] = CalendarConverter.create(2036, 2, 11);
		calendarCache[295] = CalendarConverter.create(2036, 8, 7);
		calendarCache[296] = CalendarConverter.create(2037, 1, 31);
		calendarCache[297] = CalendarConverter.create(2037, 7, 27);
		calendarCache[298] = CalendarConverter.create(2038, 1, 21);
		calendarCache[299] = CalendarConverter.create(2038, 6, 17);
		calendarCache[300] = CalendarConverter.create(2038, 7, 16);
		calendarCache[301] = CalendarConverter.create(2038, 12, 11);
		calendarCache[302] = CalendarConverter.create(2039, 6, 6);
		calendarCache[303] = CalendarConverter.create(2039, 11, 30);
		calendarCache[304] = CalendarConverter.create(2040, 5, 26);
		calendarCache[305] = CalendarConverter.create(2040, 11, 18);
		calendarCache[306] = CalendarConverter.create(2041, 5, 16);
		calendarCache[307] = CalendarConverter.create(2041, 11, 8);
		calendarCache[308] = CalendarConverter.create(2042, 4, 5);
		calendarCache[309] = CalendarConverter.create(2042, 9, 29);
		calendarCache[310] = CalendarConverter.create(2042, 10, 28);
		calendarCache[311] = CalendarConverter.create(2043, 3, 25);
		calendarCache[312] = CalendarConverter.create(2043, 9, 19);
		calendarCache[313] = CalendarConverter.create(2044, 3, 13);
		calendarCache[314] = CalendarConverter.create(2044, 9, 7);
		calendarCache[315] = CalendarConverter.create(2045, 3, 3);
		calendarCache[316] = CalendarConverter.create(2045, 8, 27);
		calendarCache[317] = CalendarConverter.create(2046, 1, 22);
		calendarCache[318] = CalendarConverter.create(2046, 7, 18);
		calendarCache[319] = CalendarConverter.create(2047, 1, 12);
		calendarCache[320] = CalendarConverter.create(2047, 7, 7);
		calendarCache[321] = CalendarConverter.create(2048, 1, 1);
		calendarCache[322] = CalendarConverter.create(2048, 6, 26);
		calendarCache[323] = CalendarConverter.create(2048, 11, 20);
		calendarCache[324] = CalendarConverter.create(2049, 5, 17);
		calendarCache[325] = CalendarConverter.create(2049, 6, 15);
		calendarCache[326] = CalendarConverter.create(2049, 11, 9);
		calendarCache[327] = CalendarConverter.create(2050, 5, 6);
		calendarCache[328] = CalendarConverter.create(2050, 10, 30);
		calendarCache[329] = CalendarConverter.create(2051, 4, 26);
		calendarCache[330] = CalendarConverter.create(2051, 10, 19);
		calendarCache[331] = CalendarConverter.create(2052, 4, 14);
		calendarCache[332] = CalendarConverter.create(2052, 10, 8);
		calendarCache[333] = CalendarConverter.create(2053, 3, 4);
		calendarCache[334] = CalendarConverter.create(2053, 8, 29);
		calendarCache[335] = CalendarConverter.create(2054, 2, 22);
		calendarCache[336] = CalendarConverter.create(2054, 8, 18);
		calendarCache[337] = CalendarConverter.create(2055, 2, 11);
		calendarCache[338] = CalendarConverter.create(2055, 8, 7);
		calendarCache[339] = CalendarConverter.create(2056, 2, 1);
		calendarCache[340] = CalendarConverter.create(2056, 6, 27);
		calendarCache[341] = CalendarConverter.create(2056, 7, 26);
		calendarCache[342] = CalendarConverter.create(2056, 12, 22);
		calendarCache[343] = CalendarConverter.create(2057, 6, 17);
		calendarCache[344] = CalendarConverter.create(2057, 12, 11);
		calendarCache[345] = CalendarConverter.create(2058, 6, 6);
		calendarCache[346] = CalendarConverter.create(2058, 11, 30);
		calendarCache[347] = CalendarConverter.create(2059, 5, 27);
		calendarCache[348] = CalendarConverter.create(2059, 11, 19);
		calendarCache[349] = CalendarConverter.create(2060, 4, 15);
		calendarCache[350] = CalendarConverter.create(2060, 10, 9);
		calendarCache[351] = CalendarConverter.create(2060, 11, 8);
		calendarCache[352] = CalendarConverter.create(2061, 4, 4);
		// Index 353 is the last entry, matching the upper bound of isEclipseDay's loop. Slots 354
		// to 359 stay null and that loop never reaches them.
		calendarCache[353] = CalendarConverter.create(2061, 9, 29);
	}

    public static String label;

    /** Appends "出行" when the day's stem-branch suits travel in the given lunar month. */
    public static void appendMonthTravelNote(int nongli_date, String ganzhi) {
        // Each lunar month 1 to 12 has its own pair list, and no other input is read. Example:
        // nongli_date 3 with 甲子 appends 出行; nongli_date 4 with 甲子 does not.
        if ((nongli_date == 1 && (ganzhi.equals("丁卯") || ganzhi.equals("庚午") || ganzhi.equals("辛未") || ganzhi.equals("乙亥")
                        || ganzhi.equals("丙子") || ganzhi.equals("己卯") || ganzhi.equals("壬午") || ganzhi.equals("丁亥") || ganzhi.equals("辛卯")
                        || ganzhi.equals("壬辰") || ganzhi.equals("甲午") || ganzhi.equals("丁酉") || ganzhi.equals("己亥") || ganzhi.equals("癸卯")
                        || ganzhi.equals("丙午") || ganzhi.equals("丁未") || ganzhi.equals("辛亥") || ganzhi.equals("壬子") || ganzhi.equals("乙卯")
                        || ganzhi.equals("丙辰") || ganzhi.equals("戊午")))
                || (nongli_date == 2 && (ganzhi.equals("乙丑") || ganzhi.equals("丁卯") || ganzhi.equals("辛未") || ganzhi.equals("甲戌")
                        || ganzhi.equals("乙亥") || ganzhi.equals("丁丑") || ganzhi.equals("庚辰") || ganzhi.equals("辛巳") || ganzhi.equals("癸未")
                        || ganzhi.equals("丁亥") || ganzhi.equals("己丑") || ganzhi.equals("辛卯") || ganzhi.equals("壬辰") || ganzhi.equals("己亥")
                        || ganzhi.equals("辛丑") || ganzhi.equals("癸卯") || ganzhi.equals("甲辰") || ganzhi.equals("丁未") || ganzhi.equals("辛亥")
                        || ganzhi.equals("癸丑") || ganzhi.equals("乙卯") || ganzhi.equals("丙辰") || ganzhi.equals("己未")))
                || (nongli_date == 3 && (ganzhi.equals("甲子") || ganzhi.equals("丙寅") || ganzhi.equals("丙子") || ganzhi.equals("丁丑")
                        || ganzhi.equals("戊寅") || ganzhi.equals("壬午") || ganzhi.equals("乙酉") || ganzhi.equals("戊子") || ganzhi.equals("庚寅")
                        || ganzhi.equals("丁酉") || ganzhi.equals("庚子") || ganzhi.equals("壬寅") || ganzhi.equals("壬子") || ganzhi.equals("甲寅")))
                || (nongli_date == 4 && (ganzhi.equals("乙丑") || ganzhi.equals("丙寅") || ganzhi.equals("庚午") || ganzhi.equals("癸酉")
                        || ganzhi.equals("丙子") || ganzhi.equals("丁丑") || ganzhi.equals("壬午") || ganzhi.equals("乙酉") || ganzhi.equals("己丑")
                        || ganzhi.equals("庚寅") || ganzhi.equals("辛卯") || ganzhi.equals("甲午") || ganzhi.equals("丙申") || ganzhi.equals("丁酉")
                        || ganzhi.equals("戊戌") || ganzhi.equals("庚子") || ganzhi.equals("辛丑") || ganzhi.equals("己酉") || ganzhi.equals("癸卯")
                        || ganzhi.equals("乙卯") || ganzhi.equals("庚申") || ganzhi.equals("辛酉")))
                || (nongli_date == 5 && (ganzhi.equals("丙寅") || ganzhi.equals("戊辰") || ganzhi.equals("辛未") || ganzhi.equals("壬申")
                        || ganzhi.equals("甲戌") || ganzhi.equals("戊寅") || ganzhi.equals("庚辰") || ganzhi.equals("癸未") || ganzhi.equals("甲申")
                        || ganzhi.equals("丙戌") || ganzhi.equals("庚寅") || ganzhi.equals("壬辰") || ganzhi.equals("乙未") || ganzhi.equals("丙申")
                        || ganzhi.equals("戊戌") || ganzhi.equals("壬寅") || ganzhi.equals("甲辰") || ganzhi.equals("丁未") || ganzhi.equals("戊申")
                        || ganzhi.equals("庚戌") || ganzhi.equals("甲寅") || ganzhi.equals("丙辰") || ganzhi.equals("己未") || ganzhi.equals("庚申")))
                || (nongli_date == 6 && (ganzhi.equals("甲子") || ganzhi.equals("丁卯") || ganzhi.equals("辛未") || ganzhi.equals("戊寅")
                        || ganzhi.equals("己卯") || ganzhi.equals("癸未") || ganzhi.equals("庚寅") || ganzhi.equals("辛卯") || ganzhi.equals("乙未")
                        || ganzhi.equals("己亥") || ganzhi.equals("壬寅") || ganzhi.equals("癸卯") || ganzhi.equals("甲辰") || ganzhi.equals("丁未")
                        || ganzhi.equals("己酉") || ganzhi.equals("辛亥") || ganzhi.equals("乙酉") || ganzhi.equals("己未")))
                || (nongli_date == 7 && (ganzhi.equals("甲子") || ganzhi.equals("丁卯") || ganzhi.equals("壬申") || ganzhi.equals("丙子")
                        || ganzhi.equals("丁丑") || ganzhi.equals("壬午") || ganzhi.equals("丁亥") || ganzhi.equals("戊子") || ganzhi.equals("壬辰")
                        || ganzhi.equals("戊戌") || ganzhi.equals("庚子") || ganzhi.equals("癸卯") || ganzhi.equals("戊申") || ganzhi.equals("壬子")
                        || ganzhi.equals("癸丑") || ganzhi.equals("戊午") || ganzhi.equals("庚申") || ganzhi.equals("壬戌"))) || (nongli_date == 8
                && (ganzhi.equals("乙丑") || ganzhi.equals("辛未") || ganzhi.equals("乙亥") || ganzhi.equals("丁丑") || ganzhi.equals("庚辰")
                        || ganzhi.equals("癸未") || ganzhi.equals("丙戌") || ganzhi.equals("丁亥") || ganzhi.equals("己丑") || ganzhi.equals("乙未")
                        || ganzhi.equals("戊戌") || ganzhi.equals("己亥") || ganzhi.equals("丁未") || ganzhi.equals("戊申") || ganzhi.equals("庚戌")
                        || ganzhi.equals("辛亥") || ganzhi.equals("癸丑") || ganzhi.equals("己未") || ganzhi.equals("庚申") || ganzhi.equals("壬戌")))
                || (nongli_date == 9 && (ganzhi.equals("庚午") || ganzhi.equals("壬申") || ganzhi.equals("丙子") || ganzhi.equals("戊寅")
                        || ganzhi.equals("己卯") || ganzhi.equals("壬午") || ganzhi.equals("甲申") || ganzhi.equals("丙戌") || ganzhi.equals("辛卯")
                        || ganzhi.equals("甲午") || ganzhi.equals("丙申") || ganzhi.equals("癸卯") || ganzhi.equals("丙午") || ganzhi.equals("戊申")
                        || ganzhi.equals("庚戌") || ganzhi.equals("辛亥") || ganzhi.equals("戊午") || ganzhi.equals("庚申")
                        || ganzhi.equals("壬戌"))) || (nongli_date == 10
                && (ganzhi.equals("甲子") || ganzhi.equals("丙寅") || ganzhi.equals("丁卯") || ganzhi.equals("庚午") || ganzhi.equals("丙子")
                        || ganzhi.equals("戊寅") || ganzhi.equals("甲申") || ganzhi.equals("乙酉") || ganzhi.equals("庚寅") || ganzhi.equals("辛卯")
                        || ganzhi.equals("甲午") || ganzhi.equals("庚子") || ganzhi.equals("壬寅") || ganzhi.equals("癸卯") || ganzhi.equals("甲寅")
                        || ganzhi.equals("乙卯") || ganzhi.equals("庚申")))
                || (nongli_date == 11 && (ganzhi.equals("乙丑") || ganzhi.equals("丙寅") || ganzhi.equals("戊辰") || ganzhi.equals("壬申")
                        || ganzhi.equals("甲戌") || ganzhi.equals("丁丑") || ganzhi.equals("戊寅") || ganzhi.equals("庚辰") || ganzhi.equals("甲申")
                        || ganzhi.equals("己丑") || ganzhi.equals("庚寅") || ganzhi.equals("壬辰") || ganzhi.equals("丙申") || ganzhi.equals("辛丑")
                        || ganzhi.equals("壬寅") || ganzhi.equals("甲辰") || ganzhi.equals("戊申") || ganzhi.equals("癸丑") || ganzhi.equals("甲寅")
                        || ganzhi.equals("丙辰") || ganzhi.equals("庚申")))
                || (nongli_date == 12 && (ganzhi.equals("庚午") || ganzhi.equals("壬申") || ganzhi.equals("癸酉") || ganzhi.equals("甲申")
                        || ganzhi.equals("乙酉") || ganzhi.equals("庚寅") || ganzhi.equals("丙申") || ganzhi.equals("丁酉") || ganzhi.equals("戊申")
                        || ganzhi.equals("己酉") || ganzhi.equals("乙卯") || ganzhi.equals("庚申") || ganzhi.equals("辛酉")))) {
            buffer += "出行 ";
        }
    }

    /** Appends "安葬" when the day suits burial in the given lunar month and no blocking officer or flag applies. */
    public static void appendMonthBurialNote(int nongli_date, String ganzhi, String officer) {
        // The day's stem-branch is checked before the officer and the AlmanacStars flags. A day
        // missing from its month's list never appends, whatever the other inputs are. Months
        // outside 1 to 12 append nothing and leave officer and ganzhi unread.
        if ((nongli_date == 1 && (ganzhi.equals("癸酉") || ganzhi.equals("丁酉") || ganzhi.equals("己酉") || ganzhi.equals("丙午")
                || ganzhi.equals("丙寅") || ganzhi.equals("壬午") || ganzhi.equals("乙酉") || ganzhi.equals("辛酉")))
                || (nongli_date == 2 && (ganzhi.equals("壬申") || ganzhi.equals("甲申") || ganzhi.equals("庚寅") || ganzhi.equals("丙申")
                        || ganzhi.equals("丙寅") || ganzhi.equals("壬寅") || ganzhi.equals("己未") || ganzhi.equals("庚申")))
                || (nongli_date == 3 && (ganzhi.equals("癸酉") || ganzhi.equals("壬申") || ganzhi.equals("甲申") || ganzhi.equals("丙申")
                        || ganzhi.equals("丁酉") || ganzhi.equals("丙午") || ganzhi.equals("乙酉") || ganzhi.equals("庚申") || ganzhi.equals("辛酉")))
                || (nongli_date == 4 && (ganzhi.equals("癸酉") || ganzhi.equals("甲申") || ganzhi.equals("庚寅") || ganzhi.equals("丙申")
                        || ganzhi.equals("己酉") || ganzhi.equals("辛酉"))) || (nongli_date == 5 && (ganzhi.equals("壬申") || ganzhi.equals("甲申")
                || ganzhi.equals("庚寅") || ganzhi.equals("丙申") || ganzhi.equals("壬寅") || ganzhi.equals("甲寅") || ganzhi.equals("庚寅")))
                || (nongli_date == 6 && (ganzhi.equals("癸酉") || ganzhi.equals("壬申") || ganzhi.equals("己酉") || ganzhi.equals("甲申")
                        || ganzhi.equals("庚寅") || ganzhi.equals("丙申") || ganzhi.equals("戊寅") || ganzhi.equals("甲寅") || ganzhi.equals("庚申")
                        || ganzhi.equals("辛酉"))) || (nongli_date == 7 && (ganzhi.equals("癸酉") || ganzhi.equals("丁酉") || ganzhi.equals("己酉")
                || ganzhi.equals("乙酉") || ganzhi.equals("壬申") || ganzhi.equals("丙子") || ganzhi.equals("甲申") || ganzhi.equals("壬辰")
                || ganzhi.equals("壬申") || ganzhi.equals("丙辰") || ganzhi.equals("壬子")))
                || (nongli_date == 8 && (ganzhi.equals("壬申") || ganzhi.equals("甲申") || ganzhi.equals("庚寅") || ganzhi.equals("壬辰")
                        || ganzhi.equals("壬寅") || ganzhi.equals("丙辰") || ganzhi.equals("庚申") || ganzhi.equals("乙巳") || ganzhi.equals("己巳")))
                || (nongli_date == 9
                        && (ganzhi.equals("丙寅") || ganzhi.equals("壬午") || ganzhi.equals("庚寅") || ganzhi.equals("丙午")))
                || (nongli_date == 10
                        && (ganzhi.equals("庚午") || ganzhi.equals("丙子") || ganzhi.equals("甲辰") || ganzhi.equals("丙午") || ganzhi.equals("丙辰")))
                || (nongli_date == 11 && (ganzhi.equals("壬申") || ganzhi.equals("甲申") || ganzhi.equals("庚寅") || ganzhi.equals("丙申")
                        || ganzhi.equals("壬寅") || ganzhi.equals("甲辰") || ganzhi.equals("甲寅") || ganzhi.equals("庚申") || ganzhi.equals("壬子")))
                || (nongli_date == 12 && (ganzhi.equals("癸酉") || ganzhi.equals("壬申") || ganzhi.equals("甲申") || ganzhi.equals("乙酉")
                        || ganzhi.equals("丙申") || ganzhi.equals("壬寅") || ganzhi.equals("甲寅") || ganzhi.equals("庚申") || ganzhi.equals("壬子")))) {
            // This runs only for a listed day. The officers 建, 破 and 收 each block burial, and so
            // does any one of the four AlmanacStars flags being true. The flags are static state, so
            // they must already describe the same day as ganzhi before this method is called.
            // Otherwise the result mixes two days. officer must be non-null once a listed day
            // reaches this check, because equals is called on it first.
            if (!officer.equals("建") && !officer.equals("破") && !officer.equals("收") && !AlmanacStars.kuiGang && !AlmanacStars.chongSang
                    && !AlmanacStars.gouJiao && !AlmanacStars.bingXiaoWaJie) {
                // Example: nongli_date 1 with 癸酉, officer 开 and all four flags false appends 安葬.
                // Officer 收 on the same day blocks it.
                buffer += "安葬 ";
            }
        }
    }


    /**
     * 公众节日、国内民间节日、国际性常见节日
     * @param month solar month, 1 to 12
     * @param lunarMonth lunar month, 1 to 12
     */
    public static void appendHolidays(int month,int lunarMonth) {
        // This uses assignment, not +=, so each call discards any earlier festivals text,
        // including buildFestivals output. It then rebuilds a list whose lines are separated by
        // <br>.
        festivals = "本月节日" + "<br>";
        if (month == 1) {
            festivals = festivals + "1月1日:元旦" + "<br>";
            // Example: firstWeekday 3 gives 1 - 3 + 7 = 5.
            festivals = festivals + "1月" + (1 - AlmanacTables.firstWeekday + 7) + "日:黑人日" + "<br>";
            // Example: firstWeekday 3 gives 26, which is kept. firstWeekday 6 gives 23, which is
            // at most 24, so 30 is used.
            int day = 28 - AlmanacTables.firstWeekday + 1;  if (day <= 24) {day += 7;}
            festivals = festivals + "1月" + day + "日:世界防治麻风病日" + "<br>";
        }
        if (month == 2) {
            festivals = festivals + "2月2日:世界湿地日" + "<br>";
            festivals = festivals + "2月7日:国际声援南非日" + "<br>";
            festivals = festivals + "2月10日:国际气象节" + "<br>";
            festivals = festivals + "2月14日:情人节" + "<br>";
            festivals = festivals + "2月15日:中国12亿人口日" + "<br>";
            festivals = festivals + "2月21日:反对殖民制度斗争日" + "<br>";
            festivals = festivals + "2月24日:第三世界青年日" + "<br>";
            festivals = festivals + "2月28日:世界居住条件调查日" + "<br>";
        }
        if (month == 3) {
            festivals = festivals + "3月1日:国际海豹日" + "<br>";
            festivals = festivals + "3月3日:全国爱耳日" + "<br>";
            festivals = festivals + "3月5日:中国青年志愿者服务日" + "<br>";
            festivals = festivals + "3月8日:国际妇女节" + "<br>";
            festivals = festivals + "3月12日:中国植树节" + "<br>";
            festivals = festivals + "3月14日:国际警察日" + "<br>";
            festivals = festivals + "3月15日:国际消费者权益日" + "<br>";
            festivals = festivals + "3月17日:国际航海日 中国国医节" + "<br>";
            festivals = festivals + "3月18日:全国科技人才活动日" + "<br>";
            festivals = festivals + "3月21日:世界森林日 消除种族歧视国际日 世界儿歌日 世界睡眠日" + "<br>";
            festivals = festivals + "3月22日:世界水日" + "<br>";
            festivals = festivals + "3月23日:世界气象日" + "<br>";
            festivals = festivals + "3月24日:世界防治结核病日" + "<br>";
            // Example: firstWeekday 3 gives 27. firstWeekday 7 gives 23, which shifts to 30.
            int day = 28 - AlmanacTables.firstWeekday + 2;  if (day <= 24) {day += 7;}
            festivals = festivals + "3月" + day + "日:全国中小学生安全教育日" + "<br>";
        }
        if (month == 4) {
            festivals = festivals + "4月1日:国际愚人节" + "<br>";
            festivals = festivals + "4月2日:国际儿童图书日" + "<br>";
            // AlmanacTables.qingmingDay is inserted as it stands, so it must already be set for
            // the current year.
            festivals = festivals + "4月" + AlmanacTables.qingmingDay + "日:清明节" + "<br>";
            festivals = festivals + "4月7日:世界卫生日" + "<br>";
            // Example: firstWeekday 3 gives 21 - 3 + 1 = 19.
            festivals = festivals + "4月" + (21 - AlmanacTables.firstWeekday + 1) + "日:世界儿童日" + "<br>";
            festivals = festivals + "4月21日:全国企业家活动日" + "<br>";
            festivals = festivals + "4月22日:世界地球日 世界法律日" + "<br>";
            festivals = festivals + "4月23日:世界图书和版权日" + "<br>";
            festivals = festivals + "4月24日:世界青年反对殖民主义日 亚非新闻工作者日" + "<br>";
            festivals = festivals + "4月25日:全国预防接种宣传日" + "<br>";
            festivals = festivals + "4月26日:世界知识产权日" + "<br>";
            festivals = festivals + "4月27日:联谊城日" + "<br>";
            festivals = festivals + "4月30日:全国交通安全反思日" + "<br>";
            // Example: firstWeekday 3 gives 22, which is at most 23, so 29 is used. firstWeekday 1
            // gives 24, which is kept.
            int day = 21 - AlmanacTables.firstWeekday + 4;  if (day <= 23) {day += 7;}
            festivals = festivals + "4月" + day + "日:秘书节" + "<br>";
        }
        if (month == 5) {
            festivals = festivals + "5月1日:国际劳动节" + "<br>";
            festivals = festivals + "5月3日:世界哮喘日" + "<br>";
            festivals = festivals + "5月4日:青年节 五四运动纪念日" + "<br>";
            festivals = festivals + "5月5日:全国碘缺乏病防治日" + "<br>";
            festivals = festivals + "5月8日:世界红十字日 世界微笑日" + "<br>";
            festivals = festivals + "5月"+(14 - AlmanacTables.firstWeekday+1)+"日:母亲节 救助贫困母亲日"+"<br>";
            festivals = festivals + "5月12日:国际护士节" + "<br>";
            festivals = festivals + "5月15日:国际家庭日" + "<br>";
            festivals = festivals + "5月16日:全国助残日" + "<br>";
            // Example: firstWeekday 3 gives 14 - 3 + 3 = 14.
            festivals = festivals + "5月" + (14 - AlmanacTables.firstWeekday + 3) + "日:国际牛奶日" + "<br>";
            festivals = festivals + "5月" + (21 - AlmanacTables.firstWeekday + 1) + "日:全国助残日" + "<br>";
            festivals = festivals + "5月17日:国际电信日" + "<br>";
            festivals = festivals + "5月18日:国际博物馆日" + "<br>";
            festivals = festivals + "5月20日:全国母乳喂养宣传日" + "<br>";
            festivals = festivals + "5月30日:反对帝国主义运动纪念日" + "<br>";
            festivals = festivals + "5月31日:世界无烟日" + "<br>";
        }
        if (month == 6) {
            festivals = festivals + "6月1日:国际儿童节" + "<br>";
            festivals = festivals + "6月5日:世界环境日" + "<br>";
            festivals = festivals + "6月6日:全国爱眼日" + "<br>";
            festivals = festivals + "6月11日:中国人口日" + "<br>";
            festivals = festivals + "6月17日:世界防止荒漠化和干旱日" + "<br>";
            festivals = festivals + "6月20日:世界难民日" + "<br>";
            festivals = festivals + "6月22日:中国儿童慈善活动日" + "<br>";
            festivals = festivals + "6月"+(21 - AlmanacTables.firstWeekday+1)+"日:父亲节"+"<br>";
            festivals = festivals + "6月23日:国际奥林匹克日 世界手球日" + "<br>";
            festivals = festivals + "6月25日 全国土地日" + "<br>";
            festivals = festivals + "6月26日:国际禁毒日 国际宪章日" + "<br>";
            festivals = festivals + "6月30日:世界青年联欢节" + "<br>";
        }
        if (month == 7) {
            festivals = festivals + "7月1日:党的生日 香港回归纪念 国际建筑日 亚洲‘三十亿人口日’" + "<br>";
            festivals = festivals + "7月2日:国际体育记者日" + "<br>";
            // Example: firstWeekday 3 gives 4. firstWeekday 7 gives 0, which shifts to 7.
            int day = 7 - AlmanacTables.firstWeekday;  if (day <= 0) {day += 7;}
            festivals = festivals + "7月" + day + "日:国际合作节" + "<br>";
            festivals = festivals + "7月7日:中国人民抗日战争纪念日" + "<br>";
            festivals = festivals + "7月11日:世界(50亿)人口日" + "<br>";
            festivals = festivals + "7月26日:世界语(言)创立日" + "<br>";
            festivals = festivals + "7月28日:第一次世界大战爆发" + "<br>";
            festivals = festivals + "7月30日:非洲妇女日" + "<br>";
        }
        if (month == 8) {
            festivals = festivals + "8月1日:中国人民解放军建军节" + "<br>";
            festivals = festivals + "8月6日:国际电影节" + "<br>";
            festivals = festivals + "8月8日:中国男子节" + "<br>";
            festivals = festivals + "8月15日:日本正式宣布无条件投降日" + "<br>";
            festivals = festivals + "8月26日:全国律师咨询日" + "<br>";
        }
        if (month == 9) {
            festivals = festivals + "9月3日:中国抗日战争胜利纪念日" + "<br>";
            festivals = festivals + "9月8日:国际新闻工作者(团结)日 世界扫盲日" + "<br>";
            festivals = festivals + "9月10日:中国教师节" + "<br>";
            festivals = festivals + "9月14日:世界清洁地球日" + "<br>";
            // The third Saturday: 21 minus firstWeekday, for example 18 for firstWeekday 3, and a
            // raw 14 (firstWeekday 7) shifts to 21. The deaf day below uses 29 minus firstWeekday
            // with no shift, giving 26.
            int day = 21 - AlmanacTables.firstWeekday;  if (day <= 14) {day += 7;}
            festivals = festivals + "9月" + day + "日:全民国防教育日" + "<br>";
            festivals = festivals + "9月16日:国际臭氧层保护日" + "<br>";
            festivals = festivals + "9月18日:‘九·一八’事变纪念日" + "<br>";
            festivals = festivals + "9月20日:全国爱牙日" + "<br>";
            festivals = festivals + "9月21日:国际和平日" + "<br>";
            festivals = festivals + "9月" + (29 - AlmanacTables.firstWeekday) + "日:国际聋人节" + "<br>";
            // Example: firstWeekday 3 gives 26, which is kept. firstWeekday 7 gives 22, which
            // shifts to 29.
            day = 28 - AlmanacTables.firstWeekday + 1;  if (day <= 23) {day += 7;}
            festivals = festivals + "9月" + day + "日:世界心脏日 世界海事日" + "<br>";
            festivals = festivals + "9月27日:世界旅游日" + "<br>";
        }
        if (month == 10) {
            festivals = festivals + "10月1日:国庆节 国际音乐日 老人节" + "<br>";
            festivals = festivals + "10月2日:国际和平与民主自由斗争日" + "<br>";
            // The first Monday: 9 minus firstWeekday, so firstWeekday 3 gives 6, and a raw 8
            // (firstWeekday 1) shifts back to 1.
            int day = 9 - AlmanacTables.firstWeekday;  if (day >= 8) {day -= 7;}
            festivals = festivals + "10月" + day + "日:国际住房日" + "<br>";
            festivals = festivals + "10月4日:世界动物日" + "<br>";
            festivals = festivals + "10月8日:全国高血压日 世界视觉日" + "<br>";
            festivals = festivals + "10月9日:世界邮政日" + "<br>";
            festivals = festivals + "10月10日:辛亥革命纪念日 世界居室卫生日 世界精神卫生日" + "<br>";
            festivals = festivals + "10月13日:中国少年先锋队诞辰日 世界保健日 国际教师节" + "<br>";
            festivals = festivals + "10月14日:世界标准日" + "<br>";
            festivals = festivals + "10月15日:国际盲人节" + "<br>";
            festivals = festivals + "10月16日:世界粮食日" + "<br>";
            festivals = festivals + "10月17日:世界消除贫困日" + "<br>";
            festivals = festivals + "10月22日:世界传统医药日" + "<br>";
            festivals = festivals + "10月24日:联合国日 世界发展信息日" + "<br>";
            festivals = festivals + "10月28日:世界‘男性健康日’" + "<br>";
            festivals = festivals + "10月31日:世界勤俭日" + "<br>";
        }
        if (month == 11) {
            festivals = festivals + "11月1日:万圣节" + "<br>";
            festivals = festivals + "11月2日:万灵节" + "<br>";
            festivals = festivals + "11月8日:中国记者节" + "<br>";
            festivals = festivals + "11月9日:中国消防宣传日(消防节)" + "<br>";
            festivals = festivals + "11月10日:世界青年节" + "<br>";
            festivals = festivals + "11月12日:孙中山诞辰" + "<br>";
            festivals = festivals + "11月14日:世界糖尿病日" + "<br>";
            festivals = festivals + "11月17日:国际大学生节 国际学生日" + "<br>";
            festivals = festivals + "11月21日:世界电视日 世界问候日" + "<br>";
            // This is the same rule as the 感恩节 test in buildFestivals, so both report the same day
            // for a given firstWeekday.
            int day = 26 - AlmanacTables.firstWeekday;  if (day <= 21) {day += 7;}
            festivals = festivals + "11月" + day + "日:感恩节" + "<br>";
        }
        if (month == 12) {
            festivals = festivals + "12月1日:世界艾滋病日" + "<br>";
            festivals = festivals + "12月2日:废除一切形式奴役世界日" + "<br>";
            festivals = festivals + "12月3日:世界残疾人日" + "<br>";
            festivals = festivals + "12月4日:中国法制宣传日" + "<br>";
            festivals = festivals + "12月5日:国际志愿人员日" + "<br>";
            festivals = festivals + "12月7日:国际民航日" + "<br>";
            festivals = festivals + "12月9日:‘一二·九’运动纪念日 世界足球日" + "<br>";
            // Example: firstWeekday 3 gives 15 - 3 = 12.
            festivals = festivals + "12月" + (15 - AlmanacTables.firstWeekday) + "日:国际儿童电视广播日" + "<br>";
            festivals = festivals + "12月10日:世界人权日" + "<br>";
            festivals = festivals + "12月11日:世界防治哮喘日" + "<br>";
            festivals = festivals + "12月12日:西安事变纪念日" + "<br>";
            festivals = festivals + "12月13日:南京大屠杀纪念日" + "<br>";
            festivals = festivals + "12月15日:世界强化免疫日" + "<br>";
            festivals = festivals + "12月20日:澳门回归纪念日" + "<br>";
            festivals = festivals + "12月21日:国际篮球日" + "<br>";
            festivals = festivals + "12月25日:圣诞节" + "<br>";
            festivals = festivals + "12月26日:毛泽东诞辰" + "<br>";
        }
        // Lunar entries follow the month's entries. Each lunar group opens with an extra <br>,
        // which leaves a blank line before it.
        if (lunarMonth == 1) {
            festivals = festivals +"<br>"+ "正月初一:春节 弥勒诞" + "<br>";
            festivals = festivals + "正月初六:定光佛诞" + "<br>";
            festivals = festivals + "正月初九:帝释天尊诞" + "<br>";
            festivals = festivals + "正月十五:元宵节" + "<br>";
        }
        if (lunarMonth == 2) {
            festivals = festivals +"<br>"+ "二月初二:龙抬头节" + "<br>";
            festivals = festivals + "二月初八:释迦牟尼出家日" + "<br>";
            festivals = festivals + "二月十五:释迦牟尼涅槃" + "<br>";
            festivals = festivals + "二月十九:观音诞" + "<br>";
            festivals = festivals + "二月二十一:普贤诞" + "<br>";
        }
        if (lunarMonth == 3) {
            festivals = festivals +"<br>"+ "三月十六:准提诞" + "<br>";
        }
        if (lunarMonth == 4) {
            festivals = festivals +"<br>"+ "四月初一:文殊山庙会" + "<br>";
            festivals = festivals + "四月初四:文殊诞" + "<br>";
            festivals = festivals + "四月初八:释迦牟尼诞生日" + "<br>";
            festivals = festivals + "四月二十八:药王诞" + "<br>";
        }
        if (lunarMonth == 5) {
            festivals = festivals +"<br>"+ "五月初五:端午节" + "<br>";
        }
        if (lunarMonth == 6) {
            festivals = festivals +"<br>"+ "六月初三:韦驮诞" + "<br>";
            festivals = festivals + "六月十九:观音成道" + "<br>";
        }
        if (lunarMonth == 7) {
            festivals = festivals +"<br>"+ "七月初七:七夕" + "<br>";
            festivals = festivals + "七月十三:大势至诞" + "<br>";
            festivals = festivals + "七月十五:佛欢喜日" + "<br>";
            festivals = festivals + "七月二十一:普安祖师诞" + "<br>";
            festivals = festivals + "七月二十四:龙树诞" + "<br>";
            festivals = festivals + "七月三十:地藏诞" + "<br>";
        }
        if (lunarMonth == 8) {
            festivals = festivals +"<br>"+ "八月十五:中秋节" + "<br>";
            festivals = festivals + "八月二十二:燃灯古佛诞" + "<br>";
        }
        if (lunarMonth == 9) {
            festivals = festivals +"<br>"+ "九月初九:重阳节 中国老年节" + "<br>";
            festivals = festivals + "九月十九:观音出家" + "<br>";
            festivals = festivals + "九月三十:药师诞" + "<br>";
        }
        if (lunarMonth == 10) {
            festivals = festivals +"<br>"+ "十月初五:达摩诞" + "<br>";
            festivals = festivals + "十月二十五:宗喀巴涅槃" + "<br>";
        }
        if (lunarMonth == 11) {
            festivals = festivals +"<br>"+ "十一月十七:阿弥陀佛诞" + "<br>";
        }
        if (lunarMonth == 12) {
            festivals = festivals +"<br>"+ "十二月初八:释迦牟尼成道日 腊八节" + "<br>";
            festivals = festivals + "十二月二十九:华严诞" + "<br>";
            festivals = festivals + "十二月三十:除夕" + "<br>";
        }
    }

    //刻度地支
    public static String describeHourPeriod(String dizhiR, int monthRi, int yueri) {
        // The result is "" when the branch is not one of the twelve listed, or when monthRi is
        // outside 1 to 12. The three branch groups do not overlap, so at most one assignment runs.
        // Months 1 to 5, month 6 before summerSolsticeDay and month 12 from winterSolsticeDay on
        // take the first string of a group. The rest of 6 to 12 take the second.
        String xiaoshi = "";
        if ((dizhiR.equals("子")) || (dizhiR.equals("午")) || (dizhiR.equals("卯")) || (dizhiR.equals("酉"))) {
            // The boundary day itself belongs to this first case in month 12
            // (yueri >= winterSolsticeDay) but to the second case in month 6
            // (yueri >= summerSolsticeDay).
            if (((monthRi == 12) && (yueri >= winterSolsticeDay)) || ((monthRi >= 1) && (monthRi < 6)) || ((monthRi == 6) && (yueri < summerSolsticeDay))) {
                // Example: 午 in month 3 gives "子一 丑二...", and 午 in month 8 gives "子九 丑八...".
                xiaoshi = "子一 丑二...";
            } else if (((monthRi == 12) && (yueri < winterSolsticeDay)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= summerSolsticeDay))) {
                xiaoshi = "子九 丑八...";
            }
        }
        if ((dizhiR.equals("寅")) || (dizhiR.equals("申")) || (dizhiR.equals("巳")) || (dizhiR.equals("亥"))) {
            if (((monthRi == 12) && (yueri >= winterSolsticeDay)) || ((monthRi >= 1 && monthRi < 6)) || ((monthRi == 6) && (yueri < summerSolsticeDay))) {
                // Example: 寅 in month 12 on day winterSolsticeDay gives "子七 丑八...", and one day
                // earlier it gives "子三 丑二...".
                xiaoshi = "子七 丑八...";
            } else if (((monthRi == 12) && (yueri < winterSolsticeDay)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= summerSolsticeDay))) {
                xiaoshi = "子三 丑二...";
            }
        }
        if ((dizhiR.equals("辰")) || (dizhiR.equals("戌")) || (dizhiR.equals("丑")) || (dizhiR.equals("未"))) {
            if (((monthRi == 12) && (yueri >= winterSolsticeDay)) || ((monthRi >= 1 && monthRi < 6)) || ((monthRi == 6) && (yueri < summerSolsticeDay))) {
                // Example: 丑 in month 6 before summerSolsticeDay gives "子四 丑五...", and from that
                // day on it gives "子六 丑五...".
                xiaoshi = "子四 丑五...";
            } else if (((monthRi == 12) && (yueri < winterSolsticeDay)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= summerSolsticeDay))) {
                xiaoshi = "子六 丑五...";
            }
        }
        return xiaoshi;
    }

    public static void noteTravelDay(int monthRi, int yueri) {
        // Months 11 and 12 have no entries, so they never append. Example: monthRi 2 with yueri 9
        // appends 行船; yueri 10 does not.
        if ((
                (((monthRi == 1)) && ((yueri == 3) || (yueri == 8) || (yueri == 11) || (yueri == 25)))
                        || (((monthRi == 2)) && ((yueri == 3) || (yueri == 9) || (yueri == 12)))
                        || (((monthRi == 3)) && ((yueri == 3) || (yueri == 7) || (yueri == 27)))
                        || (((monthRi == 4)) && ((yueri == 8) || (yueri == 12) || (yueri == 17) || (yueri ==19)))
                        || (((monthRi == 5)) && ((yueri == 5) || (yueri == 11) || (yueri == 29)))
                        || (((monthRi == 6)) && ((yueri == 9) || (yueri == 27)))
                        || (((monthRi == 7)) && ((yueri == 7) || (yueri == 9) || (yueri == 15) || (yueri == 27)))
                        || (((monthRi == 8)) && ((yueri == 3) || (yueri == 8) || (yueri == 27)))
                        || (((monthRi == 9)) && ((yueri == 8) || (yueri == 15) || (yueri == 17)))
                        || (((monthRi == 10)) && ((yueri == 8) || (yueri == 15) || (yueri == 27)))))
 {
            // This goes to avoidText, while the other note methods append to buffer. Each matching
            // call appends again, so repeated calls repeat the word.
            avoidText += "行船 ";

        }
    }

    public static void noteMarriageDay(int monthRi, String dizhiR) {
        // dizhiR must hold a full two-character pillar here, because every comparison is with
        // pairs. Example: monthRi 1 with 庚午 appends 嫁娶; monthRi 2 with 庚午 does not.
        if (((monthRi == 1)) && (((dizhiR.equals("庚午")) || (dizhiR.equals("辛未")) || (dizhiR.equals("丙子")) || (dizhiR.equals("壬午")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("甲午")) || (dizhiR.equals("壬子")) || (dizhiR.equals("丙辰")) || (dizhiR.equals("戊午")) || (dizhiR.equals("丙午")) || (dizhiR.equals("壬辰"))))
                || (((monthRi == 2)) && (((dizhiR.equals("乙丑")) || (dizhiR.equals("辛未")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("己丑")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("丁丑")) || (dizhiR.equals("癸未")))))
                || (((monthRi == 3)) && (((dizhiR.equals("丙子")) || (dizhiR.equals("丁丑")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("壬午")) || (dizhiR.equals("乙酉")) || (dizhiR.equals("戊子")) || (dizhiR.equals("丁酉")) || (dizhiR.equals("庚子")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("壬子")) || (dizhiR.equals("丁巳")))))
                || (((monthRi == 4)) && (((dizhiR.equals("乙丑")) || (dizhiR.equals("丙寅")) || (dizhiR.equals("甲午")) || (dizhiR.equals("丁丑")) || (dizhiR.equals("辛巳")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("丙辰")) || (dizhiR.equals("戊戌")) || (dizhiR.equals("庚子")) || (dizhiR.equals("辛丑")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("庚戌")) || (dizhiR.equals("乙卯")))))
                || (((monthRi == 5)) && (((dizhiR.equals("丙寅")) || (dizhiR.equals("戊辰")) || (dizhiR.equals("辛未")) || (dizhiR.equals("甲戌")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("癸未")) || (dizhiR.equals("庚辰")) || (dizhiR.equals("丙戌")) || (dizhiR.equals("壬辰")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("戊戌")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("丁未")) || (dizhiR.equals("庚戌")) || (dizhiR.equals("丙辰")) || (dizhiR.equals("乙未")) || (dizhiR.equals("壬戌")))))
                || (((monthRi == 6)) && (((dizhiR.equals("丙寅")) || (dizhiR.equals("辛未")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("己卯")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("甲寅")) || (dizhiR.equals("乙卯")))))
                || (((monthRi == 7)) && (((dizhiR.equals("甲子")) || (dizhiR.equals("丁卯")) || (dizhiR.equals("己巳")) || (dizhiR.equals("丙子")) || (dizhiR.equals("丁丑")) || (dizhiR.equals("壬午")) || (dizhiR.equals("戊子")) || (dizhiR.equals("癸巳")) || (dizhiR.equals("戊戌")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("壬子")) || (dizhiR.equals("戊午")) || (dizhiR.equals("壬戌")) || (dizhiR.equals("丁巳")))))
                || (((monthRi == 8)) && (((dizhiR.equals("乙丑")) || (dizhiR.equals("己巳")) || (dizhiR.equals("辛未")) || (dizhiR.equals("己丑")) || (dizhiR.equals("辛巳")) || (dizhiR.equals("癸未")) || (dizhiR.equals("丙戌")) || (dizhiR.equals("丙辰")) || (dizhiR.equals("癸巳")) || (dizhiR.equals("乙未")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("庚戌")) || (dizhiR.equals("丁巳")))))
                || (((monthRi == 9)) && (((dizhiR.equals("庚午")) || (dizhiR.equals("丙子")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("己卯")) || (dizhiR.equals("辛巳")) || (dizhiR.equals("壬午")) || (dizhiR.equals("丙戌")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("癸巳")) || (dizhiR.equals("甲午")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("丙午")) || (dizhiR.equals("戊午")))))
                || (((monthRi == 10)) && (((dizhiR.equals("丙寅")) || (dizhiR.equals("丁卯")) || (dizhiR.equals("庚午")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("己卯")) || (dizhiR.equals("庚辰")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("甲午")) || (dizhiR.equals("庚子")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("乙卯")))))
                || (((monthRi == 11)) && (((dizhiR.equals("乙丑")) || (dizhiR.equals("戊辰")) || (dizhiR.equals("甲戌")) || (dizhiR.equals("庚辰")) || (dizhiR.equals("丁丑")) || (dizhiR.equals("己丑")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("壬辰")) || (dizhiR.equals("辛丑")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("癸丑")) || (dizhiR.equals("丙辰")))))
                || (((monthRi == 12)) && (((dizhiR.equals("丙寅")) || (dizhiR.equals("己巳")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("甲寅")) || (dizhiR.equals("乙卯")) || (dizhiR.equals("庚辰")) || (dizhiR.equals("戊寅"))))))
 {
            buffer += "嫁娶 ";
        }
    }

    public static void noteRoofingDay(String dayPillar) {
        // The pillar alone decides. Example: 甲子 appends 盖屋, while 乙丑 does not.
        if (((dayPillar.equals("甲子")) || (dayPillar.equals("戊子")) || (dayPillar.equals("壬子")) || (dayPillar.equals("乙巳")) || (dayPillar.equals("辛丑")) || (dayPillar.equals("甲寅")) || (dayPillar.equals("戊寅")) || (dayPillar.equals("庚寅")) || (dayPillar.equals("己卯")) || (dayPillar.equals("癸卯")) || (dayPillar.equals("甲辰")) || (dayPillar.equals("戊辰")) || (dayPillar.equals("己巳")) || (dayPillar.equals("癸巳")) || (dayPillar.equals("癸未")) || (dayPillar.equals("乙未")) || (dayPillar.equals("甲申")) || (dayPillar.equals("戊申")) || (dayPillar.equals("癸酉")) || (dayPillar.equals("乙酉")) || (dayPillar.equals("己亥")) || (dayPillar.equals("辛亥"))))
 {
            buffer += "盖屋 ";
        }
    }

    public static void noteCuttingDay(String dayPillar, String officer) {
        // Both conditions must hold: the pillar must be listed and officer must be one of 收, 成
        // or 开.
        if (((dayPillar.equals("庚午")) || (dayPillar.equals("壬申")) || (dayPillar.equals("癸酉")) || (dayPillar.equals("己卯")) || (dayPillar.equals("辛巳")) || (dayPillar.equals("壬午")) || (dayPillar.equals("甲午")) || (dayPillar.equals("癸未")) || (dayPillar.equals("癸卯")) || (dayPillar.equals("甲辰")) || (dayPillar.equals("己酉"))) && ((officer.equals("收")) || (officer.equals("成")) || (officer.equals("开")))) {
            buffer += "割禾 ";
        }
    }

    /**
     * Maps a pillar and one of six term names to a number from 1 to 9, or to 0 when either is not
     * recognised. The nine pillar groups each step nine places through the sixty-pair cycle, for
     * example 甲子, 癸酉, 壬午. Together they list all sixty pairs once, so for a valid pillar only an
     * unknown term name yields 0.
     */
    public static int solarTermNumber(String dizhiR, String jieQi) {
        if ((dizhiR.equals("甲子") || (dizhiR.equals("癸酉")) || (dizhiR.equals("壬午")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("庚子")) || (dizhiR.equals("己酉")) || (dizhiR.equals("戊午")))) {
            // Across groups, 冬至, 雨水 and 谷雨 rise by one per group, starting at 1, 7 and 4 and
            // wrapping from 9 to 1. 夏至, 处暑 and 霜降 fall by one, starting at 9, 3 and 6. Example: 丁卯
            // is in the fourth group, so 夏至 gives 6 and 冬至 gives 4.
            if (jieQi.equals("冬至")) {
                return 1;
            } else if (jieQi.equals("雨水")) {
                return 7;
            } else if (jieQi.equals("谷雨")) {
                return 4;
            } else if (jieQi.equals("夏至")) {
                return 9;
            } else if (jieQi.equals("处暑")) {
                return 3;
            } else if (jieQi.equals("霜降")) {
                return 6;
            }
        }
        if ((dizhiR.equals("乙丑") || (dizhiR.equals("甲戌")) || (dizhiR.equals("癸未")) || (dizhiR.equals("壬辰")) || (dizhiR.equals("辛丑")) || (dizhiR.equals("庚戌")) || (dizhiR.equals("己未")))) {
            if (jieQi.equals("冬至")) {
                return 2;
            } else if (jieQi.equals("雨水")) {
                return 8;
            } else if (jieQi.equals("谷雨")) {
                return 5;
            } else if (jieQi.equals("夏至")) {
                return 8;
            } else if (jieQi.equals("处暑")) {
                return 2;
            } else if (jieQi.equals("霜降")) {
                return 5;
            }
        }
        if ((dizhiR.equals("丙寅") || (dizhiR.equals("乙亥")) || (dizhiR.equals("甲申")) || (dizhiR.equals("癸巳")) || (dizhiR.equals("壬寅")) || (dizhiR.equals("辛亥")) || (dizhiR.equals("庚申")))) {
            if (jieQi.equals("冬至")) {
                return 3;
            } else if (jieQi.equals("雨水")) {
                return 9;
            } else if (jieQi.equals("谷雨")) {
                return 6;
            } else if (jieQi.equals("夏至")) {
                return 7;
            } else if (jieQi.equals("处暑")) {
                return 1;
            } else if (jieQi.equals("霜降")) {
                return 4;
            }
        }
        if ((dizhiR.equals("丁卯") || (dizhiR.equals("丙子")) || (dizhiR.equals("乙酉")) || (dizhiR.equals("甲午")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("壬子")) || (dizhiR.equals("辛酉")))) {
            if (jieQi.equals("冬至")) {
                return 4;
            } else if (jieQi.equals("雨水")) {
                return 1;
            } else if (jieQi.equals("谷雨")) {
                return 7;
            } else if (jieQi.equals("夏至")) {
                return 6;
            } else if (jieQi.equals("处暑")) {
                return 9;
            } else if (jieQi.equals("霜降")) {
                return 3;
            }
        }
        if ((dizhiR.equals("戊辰") || (dizhiR.equals("丁丑")) || (dizhiR.equals("丙戌")) || (dizhiR.equals("乙未")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("癸丑")) || (dizhiR.equals("壬戌")))) {
            if (jieQi.equals("冬至")) {
                return 5;
            } else if (jieQi.equals("雨水")) {
                return 2;
            } else if (jieQi.equals("谷雨")) {
                return 8;
            } else if (jieQi.equals("夏至")) {
                return 5;
            } else if (jieQi.equals("处暑")) {
                return 8;
            } else if (jieQi.equals("霜降")) {
                return 2;
            }
        }
        if ((dizhiR.equals("己巳") || (dizhiR.equals("戊寅")) || (dizhiR.equals("丁亥")) || (dizhiR.equals("丙申")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("甲寅")) || (dizhiR.equals("癸亥")))) {
            if (jieQi.equals("冬至")) {
                return 6;
            } else if (jieQi.equals("雨水")) {
                return 3;
            } else if (jieQi.equals("谷雨")) {
                return 9;
            } else if (jieQi.equals("夏至")) {
                return 4;
            } else if (jieQi.equals("处暑")) {
                return 7;
            } else if (jieQi.equals("霜降")) {
                return 1;
            }
        }
        if ((dizhiR.equals("庚午") || (dizhiR.equals("己卯")) || (dizhiR.equals("戊子")) || (dizhiR.equals("丁酉")) || (dizhiR.equals("丙午")) || (dizhiR.equals("乙卯")))) {
            if (jieQi.equals("冬至")) {
                return 7;
            } else if (jieQi.equals("雨水")) {
                return 4;
            } else if (jieQi.equals("谷雨")) {
                return 1;
            } else if (jieQi.equals("夏至")) {
                return 3;
            } else if (jieQi.equals("处暑")) {
                return 6;
            } else if (jieQi.equals("霜降")) {
                return 9;
            }
        }
        if ((dizhiR.equals("辛未") || (dizhiR.equals("庚辰")) || (dizhiR.equals("己丑")) || (dizhiR.equals("戊戌")) || (dizhiR.equals("丁未")) || (dizhiR.equals("丙辰")))) {
            if (jieQi.equals("冬至")) {
                return 8;
            } else if (jieQi.equals("雨水")) {
                return 5;
            } else if (jieQi.equals("谷雨")) {
                return 2;
            } else if (jieQi.equals("夏至")) {
                return 2;
            } else if (jieQi.equals("处暑")) {
                return 5;
            } else if (jieQi.equals("霜降")) {
                return 8;
            }
        }
        if ((dizhiR.equals("壬申") || (dizhiR.equals("辛巳")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("己亥")) || (dizhiR.equals("戊申")) || (dizhiR.equals("丁巳")))) {
            if (jieQi.equals("冬至")) {
                return 9;
            } else if (jieQi.equals("雨水")) {
                return 6;
            } else if (jieQi.equals("谷雨")) {
                return 3;
            } else if (jieQi.equals("夏至")) {
                return 1;
            } else if (jieQi.equals("处暑")) {
                return 4;
            } else if (jieQi.equals("霜降")) {
                return 7;
            }
        }
        // Reached for an unlisted pillar or for a term name outside the six, including the "" that
        // the day-star methods pass for a month outside 1 to 12.
        return 0;
    }

    public static void recordBrewingDay(int monthLength, int yueri) {
        // In this method monthLength is compared with 30 and 29, not with 1 to 12. Any other value
        // records nothing. The note is stored at the index equal to yueri, so a later display can
        // look it up by day.
        if (monthLength == 30) {
            if (yueri == 1)  dayNotes[1] = "造酒 合酱 ";
            if (yueri == 7)  dayNotes[7] = "造酒 合酱 ";
            if (yueri == 12) dayNotes[12] = "造酒 合酱 ";
            if (yueri == 17) dayNotes[17] = "造酒 合酱 ";
            if (yueri == 23) dayNotes[23] = "造酒 合酱 ";
            if (yueri == 30) dayNotes[30] = "造酒 合酱 ";
        }
        // 29-day months use days 3, 7, 12 and 26, while 30-day months use 1, 7, 12, 17, 23 and 30.
        // Example: monthLength 29 with yueri 3 writes dayNotes[3]; monthLength 30 with yueri 3
        // writes nothing.
        if (monthLength == 29) {
            if (yueri == 3)  dayNotes[3]  = "造酒 合酱 ";
            if (yueri == 7)  dayNotes[7]  = "造酒 合酱 ";
            if (yueri == 12) dayNotes[12] = "造酒 合酱 ";
            if (yueri == 26) dayNotes[26] = "造酒 合酱 ";
        }
    }



    /**
     * 入宅吉日
     */
    public static void  addMoveIn(String riZhi)
    {

        // The pillar alone decides. Example: 甲子 appends 入宅, while 己巳 does not.
        if( (riZhi.equals("甲子"))||(riZhi.equals("乙丑"))||
                (riZhi.equals("丙寅"))||(riZhi.equals("戊辰"))||
                (riZhi.equals("庚午"))||(riZhi.equals("丁丑"))||
                (riZhi.equals("戊寅"))||(riZhi.equals("乙酉"))||
                (riZhi.equals("庚寅"))||(riZhi.equals("壬辰"))||
                (riZhi.equals("癸巳"))||(riZhi.equals("乙未"))||
                (riZhi.equals("壬寅"))||(riZhi.equals("癸卯"))||
                (riZhi.equals("甲辰"))||(riZhi.equals("丙午"))||
                (riZhi.equals("辛亥"))||(riZhi.equals("癸丑"))||
                (riZhi.equals("丙辰"))||(riZhi.equals("丁巳"))||
                (riZhi.equals("壬戌")))
        {
            buffer = buffer + "入宅 ";
        }
    }


    /**
     * 纳婿定亲：日柱在表内，且值定日或成日
     */
    public static void addBetrothal(String riZhi, String JianChu)
    {
        if((riZhi.equals("丙寅"))||(riZhi.equals("丁卯"))||
                (riZhi.equals("戊寅"))||(riZhi.equals("己卯"))||
                (riZhi.equals("丙戌"))||(riZhi.equals("戊子"))||
                (riZhi.equals("壬辰"))||(riZhi.equals("癸巳"))||
                (riZhi.equals("壬寅"))||(riZhi.equals("癸卯"))||
                (riZhi.equals("丙午"))||(riZhi.equals("丁未"))||
                (riZhi.equals("壬子"))||(riZhi.equals("甲寅"))||
                (riZhi.equals("乙卯"))||(riZhi.equals("丁巳"))||
                (riZhi.equals("戊午"))||(riZhi.equals("己未")))
        {
            // The AlmanacStars flags are read as they stand, so they must already hold results for
            // the same day.
            if((!AlmanacStars.gouJiao)&&(!JianChu.equals("建"))&&(!JianChu.equals("破"))){

                // The outer test already rules out 建 and 破, and this test then needs 定 or 成. In
                // effect the officer must be 定 or 成 and gouJiao must be false. Example: 丙寅 on 定
                // with gouJiao false appends 纳婿定亲.
                if((JianChu.equals("定"))||(JianChu.equals("成")))
                {
                    buffer = buffer + "纳婿定亲 ";
                }

            }
        }
    }


    /**
     竖柱吉日
     */
    public static void addRaisePillar(String riZhi){
        // Only four pillars qualify, and no officer or flag is read.
        if((riZhi.equals("丙寅")) ||
                (riZhi.equals("辛巳")) ||
                (riZhi.equals("戊申")) ||
                (riZhi.equals("己亥")))
        {
            buffer = buffer + "竖柱 ";
        }
    }

    /**
     * 求医治病
     */
    public static void addCureIllness(String riZhi, String JianChu) {

        if (((riZhi.equals("己酉"))||(riZhi.equals("丙辰"))||
                (riZhi.equals("壬辰"))))
        {
            if((JianChu.equals("除"))||
                    (JianChu.equals("执"))||
                    (JianChu.equals("成"))||
                    (JianChu.equals("开")))
            {
                // Three nested tests must all pass: pillar 己酉, 丙辰 or 壬辰; officer 除, 执, 成 or 开; and
                // shenZai or tianYi set for this day. Example: 丙辰 on 成 with tianYi true appends;
                // with both flags false it does not.
                if((AlmanacStars.shenZai)||(AlmanacStars.tianYi))
                {
                    buffer = buffer + "求医 治病 ";
                }
            }
        }
    }

    /**
     *忌探病、忌入学求师之日
     */
    public static void addVisitSickAndStudy(String riZhi) {
        if((riZhi.equals("壬寅"))||(riZhi.equals("壬午"))||
                (riZhi.equals("庚午"))||(riZhi.equals("甲寅"))||
                (riZhi.equals("乙卯"))||(riZhi.equals("己卯")))
        {
            // This method writes only to avoidText, the 忌 list. It adds nothing to buffer.
            avoidText = avoidText + "探病 ";

        }

        if((riZhi.equals("丙寅"))||(riZhi.equals("辛丑"))||
                (riZhi.equals("乙丑"))||(riZhi.equals("丁巳")))
        {
            avoidText = avoidText + "入学 求师 ";
        }
    }

    /**
     *入仓
     */
    public static void addEnterGranary(String riZhi, String JianChu) {
        if((riZhi.equals("庚午"))||(riZhi.equals("己卯"))||
                (riZhi.equals("辛巳"))||(riZhi.equals("壬午"))||
                (riZhi.equals("乙丑"))||(riZhi.equals("庚寅"))||
                (riZhi.equals("癸卯")))
        {
            // The officer must be 平, 满 or 收. appendEntryNote and addMarketAndStore add 入仓 by other
            // rules, so one day can collect the word more than once.
            if((JianChu.equals("平"))||
                    (JianChu.equals("满"))||
                    (JianChu.equals("收")))
            {
                buffer = buffer + "入仓 ";
            }

        }

    }



    /**
     *下种
     */
    public static void addTransplant(String riZhi) {
        // The pillar alone decides. Example: 辛未 appends 下种.
        if((riZhi.equals("辛未")) ||(riZhi.equals("癸酉")) ||(riZhi.equals("壬午"))
                ||(riZhi.equals("庚寅")) ||(riZhi.equals("甲辰")) ||(riZhi.equals("乙巳"))
                ||(riZhi.equals("丙午")) ||(riZhi.equals("丁未")) ||(riZhi.equals("戊申"))
                ||(riZhi.equals("乙酉")) ||(riZhi.equals("乙卯")) ||(riZhi.equals("辛酉")))
        {
            buffer = buffer + "下种 ";
        }
    }

    /**
     * 入学
     */
    public static void addEnterSchool(String JianChu, String riZhi) {
        //定、成、平、开日
        if((((JianChu.equals("定"))||(JianChu.equals("成"))||(JianChu.equals("平")))||(JianChu.equals("开"))))
        {
            if((riZhi.equals("甲戌"))||(riZhi.equals("乙亥"))||
                    (riZhi.equals("丙子"))||(riZhi.equals("癸未"))||
                    (riZhi.equals("甲申"))||(riZhi.equals("丁亥"))||
                    (riZhi.equals("庚寅"))||(riZhi.equals("辛卯"))||
                    (riZhi.equals("壬辰"))||(riZhi.equals("乙未"))||
                    (riZhi.equals("丙申"))||(riZhi.equals("癸卯"))||
                    (riZhi.equals("甲辰"))||(riZhi.equals("乙巳"))||
                    (riZhi.equals("丙午"))||(riZhi.equals("丁未"))||
                    (riZhi.equals("甲寅"))||(riZhi.equals("乙卯"))||
                    (riZhi.equals("丙辰"))||(riZhi.equals("庚申"))||
                    (riZhi.equals("辛酉")))
            {
                if((!AlmanacStars.zhengSiFei))
                {
                    // Example: 甲戌 on 定 with zhengSiFei false appends 入学. If zhengSiFei is true for
                    // the day, nothing is added.
                    buffer = buffer + "入学 ";
                }
            }
        }
    }

    /**
     修井
     */
    public static void addRepairWell(String riZhi) {
        // Seven pillars qualify, with no officer or flag check. Example: 庚子 appends 修井.
        if((riZhi.equals("庚子")) ||
                (riZhi.equals("辛丑")) ||
                (riZhi.equals("甲申")) ||
                (riZhi.equals("癸丑")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("丁巳")) ||
                (riZhi.equals("辛亥"))
                ) {
            buffer = buffer + "修井 ";
        }

    }


    /**
     * 买卖交易：开日或成日
     */
    public static void addTrade(String riZhi,String JianChu) {

        // The officer is checked before the pillar, the reverse of most methods here, so riZhi is
        // only read when the officer is 开 or 成.
        if((JianChu.equals("开"))||(JianChu.equals("成")))
        {
            if((riZhi.equals("己卯")) ||(riZhi.equals("丙戌")) ||(riZhi.equals("壬寅"))
                    ||(riZhi.equals("丁未")) ||(riZhi.equals("己酉")) ||(riZhi.equals("甲寅")))
            {
                buffer = buffer + "买卖 交易 ";
            }
        }

    }


    /**
     * 按建除十二神添加宜忌
     */
    public static void addDayOmens(String JianChu){

        // The same twelve officer names as addByOfficer, but with different word sets. Both
        // methods can run for one day.
        if((JianChu.equals("建"))) {

            buffer = buffer + "裁衣 纳财 交易 出行 竖柱 ";

            avoidText = avoidText + "乘船 开仓 动土 ";

        }
        if((JianChu.equals("除")))
        {
            buffer = buffer + "沐浴 清洁 服药 ";

            avoidText = avoidText + "婚礼 出行 开井 ";
        }

        if((JianChu.equals("满")))
        {
            buffer = buffer + "造作 婚礼 旅行 ";

            avoidText = avoidText + "种植 开井 ";

        }

        if((JianChu.equals("平")))
        {
            buffer = buffer + "婚礼 出行 修道 涂泥 ";

            avoidText = avoidText + "种植 掘沟 开井 ";

        }

        if((JianChu.equals("定")))
        {
            buffer = buffer + "宴饮 协议 种植 造作 婚礼 旅行 动土 开井 ";

            avoidText = avoidText + "治病 诉讼 出师 ";
        }

        if((JianChu.equals("执")))
        {
            buffer = buffer + "种植 捕捉 造作 开井 婚礼 ";

            avoidText = avoidText + "出行 开市 开仓 ";

        }

        if((JianChu.equals("破")))
        {
            // 破 adds only to buffer, with nothing in avoidText.
            buffer = buffer + "破垣 出渔 ";
        }

        if((JianChu.equals("成")))
        {
            buffer = buffer + "开市 入学 嫁娶 上官 赴任 婚礼 造作 动土 旅行 ";

            avoidText = avoidText + "诉讼 ";
        }


        if((JianChu.equals("收")))
        {
            buffer = buffer + "收获 开仓 交易 入学 婚礼 造作 动土 ";

            avoidText = avoidText + "出行 安葬 针灸 ";
        }


        if((JianChu.equals("开")))
        {
            buffer = buffer + "学艺 就业 婚礼 出行 ";

            avoidText = avoidText + "安葬 ";
        }


        // 闭 adds only to avoidText.
        if((JianChu.equals("闭")))
        {
            avoidText = avoidText + "修造 筑堤 ";
        }
    }

    /**
     * 上官赴任
     */
    public static void addTakeOffice(String JianChu,String riZhi){

        // Rather than listing allowed officers, this excludes six. 除, 定, 执, 危, 成 and 开 pass, and
        // so does any string outside the twelve names. Example: 甲子 on 危 appends 上官 赴任.
        if (!(JianChu.equals("建")) &&
                !(JianChu.equals("破")) &&
                !(JianChu.equals("平")) &&
                !(JianChu.equals("收")) &&
                !(JianChu.equals("满")) &&
                !(JianChu.equals("闭")))
        {
            if((riZhi.equals("甲子"))||
                    (riZhi.equals("丙寅"))||
                    (riZhi.equals("丁卯"))||
                    (riZhi.equals("戊辰"))||
                    (riZhi.equals("己巳"))||
                    (riZhi.equals("庚午"))||
                    (riZhi.equals("乙亥"))||
                    (riZhi.equals("丙子"))||
                    (riZhi.equals("己卯"))||
                    (riZhi.equals("壬午"))||
                    (riZhi.equals("乙酉"))||
                    (riZhi.equals("丙戌"))||
                    (riZhi.equals("戊子"))||
                    (riZhi.equals("癸巳"))||
                    (riZhi.equals("己亥"))||
                    (riZhi.equals("庚子"))||
                    (riZhi.equals("丙午"))||
                    (riZhi.equals("戊申"))||
                    (riZhi.equals("庚戌"))||
                    (riZhi.equals("辛亥"))||
                    (riZhi.equals("壬子")))
            {
                buffer = buffer + "上官 赴任 ";
            }
        }

    }

    /**
     作马坊
     */
    public static void addBuildStable(String riZhi) {
        // The pillar alone decides. Example: 甲子 appends 作马坊.
        if((riZhi.equals("甲子"))||(riZhi.equals("丁卯"))||(riZhi.equals("辛未"))||
                (riZhi.equals("乙亥"))||(riZhi.equals("己卯"))||(riZhi.equals("甲申"))||
                (riZhi.equals("辛卯"))||(riZhi.equals("丁酉"))||(riZhi.equals("戊戌"))||
                (riZhi.equals("庚子"))||(riZhi.equals("乙巳"))||(riZhi.equals("壬子")))
        {
            buffer = buffer + "作马坊 ";
        }
    }

    /**
     * 检查上朔
     */
    public static boolean checkDayBreak(String yearStem,String riZhi){


        // Each year stem is paired with exactly one pillar. A hit stores 上朔 in dayBreak and
        // returns true; a miss returns false and leaves dayBreak as it was. Example: 甲 with 癸亥
        // returns true, while 乙 with 癸亥 returns false.
        if(((yearStem.equals("甲"))&&((riZhi.equals("癸亥")))) ||
                ((yearStem.equals("乙"))&&((riZhi.equals("己巳")))) ||
                ((yearStem.equals("丙"))&&((riZhi.equals("乙亥")))) ||
                ((yearStem.equals("丁"))&&((riZhi.equals("辛巳")))) ||
                ((yearStem.equals("戊"))&&((riZhi.equals("丁亥")))) ||
                ((yearStem.equals("己"))&&((riZhi.equals("癸巳")))) ||
                ((yearStem.equals("庚"))&&((riZhi.equals("己亥")))) ||
                ((yearStem.equals("辛"))&&((riZhi.equals("乙巳")))) ||
                ((yearStem.equals("壬"))&&((riZhi.equals("辛亥")))) ||
                ((yearStem.equals("癸"))&&((riZhi.equals("丁巳")))))
        {
            dayBreak="上朔";
            return true;
        }
        return false;

    }

    /**
     * 作牛栏
     */
    public static void addBuildPen(String riZhi){

        // The pillar alone decides. Example: 甲子 appends 作牛栏, while 乙丑 does not.
        if((riZhi.equals("甲子")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("庚午")) ||
                (riZhi.equals("甲戌")) ||
                (riZhi.equals("乙亥")) ||
                (riZhi.equals("丙子")) ||
                (riZhi.equals("壬午")) ||
                (riZhi.equals("癸未")) ||
                (riZhi.equals("庚寅")) ||
                (riZhi.equals("庚子")) ||
                (riZhi.equals("戊辰")) ||
                (riZhi.equals("戊午")) ||
                (riZhi.equals("己未")) ||
                (riZhi.equals("辛酉")))
        {
            buffer = buffer + "作牛栏 ";
        }
    }

    /**
     *合寿木、开生坟：有所需吉星且无所列凶星，月支与日支不同
     */

    public static void addGraveTree(String monthBranch,String dayBranch){

        // At least one of zhengSiFei or daXiaoKongWang must be set, and none of the seven flags
        // after them may be set.
        if (((AlmanacStars.zhengSiFei)||(AlmanacStars.daXiaoKongWang))&&(!AlmanacStars.tianWen) &&
                (!AlmanacStars.chongSang) && (!AlmanacStars.shouSi) &&(!AlmanacStars.tianDiZhuanSha)
                &&(!AlmanacStars.chongFu) && (!AlmanacStars.muHuSha) && (!AlmanacStars.muSuiSha))
        {
            // This is an exact string comparison. Equal strings block the entry, and a null
            // dayBranch simply fails equals.
            if(!monthBranch.equals(dayBranch))
            {
                buffer = buffer + "合寿木 开生坟 ";

            }

        }


    }


    /**  作猪圈
     */
    public static void addBuildPigPen(String riZhi) {

        // The pillar alone decides. Example: 戊辰 appends 作猪圈.
        if((riZhi.equals("甲子")) ||
                (riZhi.equals("戊辰")) ||
                (riZhi.equals("壬申")) ||
                (riZhi.equals("甲戌")) ||
                (riZhi.equals("庚辰")) ||
                (riZhi.equals("戊子")) ||
                (riZhi.equals("辛卯")) ||
                (riZhi.equals("辛巳")) ||
                (riZhi.equals("甲午")) ||
                (riZhi.equals("乙未")) ||
                (riZhi.equals("庚子")) ||
                (riZhi.equals("壬寅")) ||
                (riZhi.equals("癸卯")) ||
                (riZhi.equals("甲辰")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("戊申")) ||
                (riZhi.equals("壬子")))
        {
            buffer = buffer + "作猪圈 ";
        }
    }


    /**
     * 检查岁破
     */
    public static boolean checkYearBreak(String yearBranch,String riZhi) {

        // The clash rule itself lives in AlmanacTables.isClash. This method only records the
        // label and reports the result.
        if (AlmanacTables.isClash(yearBranch, riZhi)) {
            yearBreakLabel = "岁破";

            return true;
        }

        return false;
    }


    /**
     *修作厨房：成日或开日
     */
    public static void addRenovateKitchen(String riZhi,String JianChu) {
        if((riZhi.equals("丙寅"))||(riZhi.equals("己巳"))||
                (riZhi.equals("辛未"))||(riZhi.equals("戊寅"))||
                (riZhi.equals("己卯"))||(riZhi.equals("甲申"))||
                (riZhi.equals("乙酉"))||(riZhi.equals("壬子"))||
                (riZhi.equals("甲寅"))||(riZhi.equals("乙卯"))||
                (riZhi.equals("乙未"))||(riZhi.equals("庚申"))) {
            // A listed pillar also needs officer 成 or 开. Example: 丙寅 on 成 appends 修作厨房.
            if((JianChu.equals("成"))||(JianChu.equals("开")))
            {
                buffer = buffer + "修作厨房 ";
            }
        }
    }

    /**
     *检查月破
     */
    public static boolean checkMonthBreak(String monthBranch, String riZhi) {
        // Same clash test as checkYearBreak, but with the month branch, and it records 月破 in
        // monthBreakLabel instead. A false result leaves the label as reset() or an earlier hit
        // left it.
        if (AlmanacTables.isClash(monthBranch, riZhi)) {
            monthBreakLabel = "月破";

            return true;
        }
        return false;
    }

    /**
     *按第一个地支所属的组（子午卯酉、辰戌丑未、寅申巳亥）与第二个地支查出1到9的数，存入monthStar
     */
    public static void setMonthStar(String riZhi, String TiangEn) {
        // Within each group the number falls by one as the second branch runs from 寅 round to 丑,
        // wrapping from 1 to 9. For 寅 the three groups start at 8, 5 and 2. Example: 子 with 戌
        // gives 9.
        if ((riZhi.equals("子")) ||
                (riZhi.equals("午")) ||
                (riZhi.equals("卯")) ||
                (riZhi.equals("酉"))) {
            if (TiangEn.equals("寅"))
            {
                monthStar = 8;
            }

            if (TiangEn.equals("卯"))
            {
                monthStar = 7;
            }

            if (TiangEn.equals("辰"))
            {
                monthStar = 6;
            }

            if (TiangEn.equals("巳"))
            {
                monthStar = 5;
            }

            if (TiangEn.equals("午"))
            {
                monthStar = 4;
            }

            if (TiangEn.equals("未"))
            {
                monthStar = 3;
            }

            if (TiangEn.equals("申"))
            {
                monthStar = 2;
            }

            if (TiangEn.equals("酉"))
            {
                monthStar = 1;
            }

            if (TiangEn.equals("戌"))
            {
                monthStar = 9;
            }

            if (TiangEn.equals("亥"))
            {
                monthStar = 8;
            }


            if (TiangEn.equals("子"))
            {
                monthStar = 7;
            }

            if (TiangEn.equals("丑"))
            {
                monthStar = 6;
            }
        }


        // Example: 辰 with 午 gives 1, and 丑 with 寅 gives 5.
        if ((riZhi.equals("辰")) ||
                (riZhi.equals("戌")) ||
                (riZhi.equals("丑")) ||
                (riZhi.equals("未"))) {
            if (TiangEn.equals("寅"))
            {
                monthStar = 5;
            }

            if (TiangEn.equals("卯"))
            {
                monthStar = 4;
            }

            if (TiangEn.equals("辰"))
            {
                monthStar = 3;
            }

            if (TiangEn.equals("巳"))
            {
                monthStar = 2;
            }

            if (TiangEn.equals("午"))
            {
                monthStar = 1;
            }

            if (TiangEn.equals("未"))
            {
                monthStar = 9;
            }

            if (TiangEn.equals("申"))
            {
                monthStar = 8;
            }

            if (TiangEn.equals("酉"))
            {
                monthStar = 7;
            }

            if (TiangEn.equals("戌"))
            {
                monthStar = 6;
            }

            if (TiangEn.equals("亥"))
            {
                monthStar = 5;
            }

            if (TiangEn.equals("子"))
            {
                monthStar = 4;
            }

            if (TiangEn.equals("丑"))
            {
                monthStar = 3;
            }

        }

        // Example: 巳 with 子 gives 1, and 亥 with 辰 gives 9.
        if ((riZhi.equals("寅")) ||
                (riZhi.equals("申")) ||
                (riZhi.equals("巳")) ||
                (riZhi.equals("亥"))) {
            if (TiangEn.equals("寅"))
            {
                monthStar = 2;
            }

            if (TiangEn.equals("卯"))
            {
                monthStar = 1;
            }

            if (TiangEn.equals("辰"))
            {
                monthStar = 9;
            }

            if (TiangEn.equals("巳"))
            {
                monthStar = 8;
            }

            if (TiangEn.equals("午"))
            {
                monthStar = 7;
            }

            if (TiangEn.equals("未"))
            {
                monthStar = 6;
            }

            if (TiangEn.equals("申"))
            {
                monthStar = 5;
            }

            if (TiangEn.equals("酉"))
            {
                monthStar = 4;
            }

            if (TiangEn.equals("戌"))
            {
                monthStar = 3;
            }

            if (TiangEn.equals("亥"))
            {
                monthStar = 2;
            }

            if (TiangEn.equals("子"))
            {
                monthStar = 1;
            }

            if (TiangEn.equals("丑"))
            {
                monthStar = 9;
            }

        }

    }
}
