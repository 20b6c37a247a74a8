/*
 * Builds per-day almanac notes for the category date-selection pages from shared static calendar
 * state. loadDate stores a month branch's first day in firstDays and sets currentDate and
 * dayCycle; each event note then finds the day with a given ganzhi in that month through dayOf,
 * rebuilds that day's full state with setDay, and lists the bad-day labels, officer, stem and
 * branch taboos and bad stars relevant to the event. loadDates scans one Gregorian year for
 * marriage days suited to two people and fills the parallel 50-slot arrays. Calls overwrite
 * Almanac, AlmanacTables and AlmanacStars state, so they must not overlap.
 */
package com.meldetra.zejiprog.text;

/**
 * 分类择吉各页（安葬、修造、住月、婚嫁）逐日所用的数据：月建起始日、日干支推移，
 * 以及按各事项从已有规则（AlmanacStars 诸星、Almanac 诸忌日）得出的逐日注语。
 */
public class AlmanacData {

    // loadDate 的结果：月建第一日的次日（"月/日/年"）及其日干支
    public static String currentDate = "";
    public static String dayCycle = "";
    // loadDates 的结果：嫁娶吉日（"年-月-日"，不足 50 个以 1900-01-01 补足）及其日干支
    public static String[] dates = new String[50];
    /**
     * dates and names are parallel: slot i of names holds the ganzhi of the date in slot i, or an
     * empty string for a padding slot.
     */
    public static String[] names = new String[50];

    // 各月建第一日（交节日）的儒略日数，由 loadDate 记下，注语据此由月建与日干支定出日期
    static int[] firstDays = new int[13];
    // 当日建除十二神所忌之事（Almanac.addByOfficer、addDayOmens 写入忌表的字眼）
    static String officerTaboo = "";
    // 当日公历年月日
    static int[] today;

    /**
     * year 年 branch 月（寅月起于立春，各月起于其节；子月在本年十二月，丑月在次年一月）：
     * currentDate 取交节日的次日，逐日列表以偏移 i-2 起排，恰从交节日排到下一节的前一日。
     */
    public static void loadDate(int year, String branch) {
        // Storing the first day in firstDays is what lets dayOf locate days of this branch later;
        // until loadDate has run for a branch its slot stays 0.
        int first = jieDay(year, branch);
        firstDays[AlmanacTables.branchIndex(branch)] = first;
        // The day after the first day is formatted month/day/year from plain ints, so there is no
        // zero padding.
        int j = first + 1;
        int[] ymd = CalendarConverter.fromJdn(j);
        currentDate = ymd[1] + "/" + ymd[2] + "/" + ymd[0];
        // ganzhiNames is read one past the dayCycle value, the same offset cycleAt and tableFor
        // use.
        dayCycle = AlmanacTables.ganzhiNames[CalendarConverter.dayCycle(j) + 1];
    }

    // 月建第一日（交节日）的儒略日数
    static int jieDay(int year, String branch) {
        // 寅为 0 … 丑为 11；节序号 2k+2：立春 2 … 大雪 22，丑月的小寒在次年为 0
        int k = (AlmanacTables.branchIndex(branch) + 9) % 12;
        // Example: k 1 (卯) gives term 4 and calendar month 4/2+1 = 3; k 10 (子) gives term 22 and
        // month 12.
        int term = 2 * k + 2;
        // Only k 11 (丑) reaches 24; it wraps to term 0 in month 1, and year is bumped because that
        // term falls in the next calendar year.
        if (term == 24) {
            term = 0;
            year = year + 1;
        }
        // termDay supplies the day of the month for the term, and jdn turns year, month and day
        // into the day number stored in firstDays.
        return CalendarConverter.jdn(year, term / 2 + 1, SolarTerms.termDay(year, term));
    }

    /** cycle 之后 offset 日的干支（offset 可为负） */
    public static String cycleAt(String cycle, int offset) {
        // Subtracting 1 from pillarIndex gives 0 to 59, and the double modulo keeps negative
        // offsets in range. Example: index 1 with offset -1 gives ((0-1)%60+60)%60 = 59, the last
        // pair.
        int n = ((AlmanacTables.pillarIndex(cycle) - 1 + offset) % 60 + 60) % 60;
        return AlmanacTables.ganzhiNames[n + 1];
    }

    /** year 年（立春起算）的年干支，寅月至次年丑月同用 */
    public static String tableFor(int year) {
        return AlmanacTables.ganzhiNames[CalendarConverter.yearCycle(year) + 1];
    }

    /**
     * 按公历日期（"年-月-日"）所定的忌日：四离（春分、夏至、秋分、冬至前一日）与月食。
     * 四绝（四立前一日）总是丑、辰、未、戌月的末日，由列表末尾的“四离绝”注出，这里不重复。
     */
    public static String dateSuffix(String date) {
        // The date must be three dash-separated integers; too few parts throw
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException from
        // parseInt.
        String[] ymd = AlmanacTables.split(date, "-");
        int y = Integer.parseInt(ymd[0]);
        int m = Integer.parseInt(ymd[1]);
        int d = Integer.parseInt(ymd[2]);
        // As a side effect the shared Almanac and calendar state now describe this date, replacing
        // whatever day was loaded before.
        Almanac.reset();
        CalendarConverter.convert(y, m, d, CalendarConverter.initPillarA, CalendarConverter.initPillarB);
        String s = "";
        if (Almanac.isSiLiDay(m, d)) {
            s += "四离（忌勿用）";
        }
        if (Almanac.isEclipseDay(CalendarConverter.create(y, m, d))) {
            s += "月食 ";
        }
        // Labels are concatenated directly, and an empty string means neither 四离 nor 月食 applies.
        return s;
    }

    // 各事项的注语。words 是该事在宜忌表中的字眼，stars 是该事所忌的凶星名（与 badStars 同名）。
    // 土府 土瘟 土忌 土禁 是 Almanac.appendEarthworkLuck 动土所避；魁罡 重丧 勾绞 冰消瓦解 是
    // 安葬所避；天瘟 重丧 受死 天地转煞 重复 木呼煞 木髓煞 是 addGraveTree 开生坟所避；
    // 火星日 忌修造、修灶（addDayTaboos），天贼日 忌竖柱、迁宅、动土，月忌日 忌入宅（setTravelDays）。
    // 调用者传来的 lunarDay、mansion 不用：setDay 由日期自算农历日与日宿。
    static final String EARTH = "土府 土瘟 土忌 土禁 天地转煞";
    /**
     * WOOD is used only by timberFramingNote, while EARTH heads the star lists of five notes.
     */
    static final String WOOD = "鲁班杀 斧头杀 木马杀 万砍杀 木呼煞 木髓煞";

    /** 安碓 */
    public static String millInstallNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        // The first seven notes pass their yearGanzhi on to note; the five without that parameter
        // pass null, so note takes the year pillar of the located day instead.
        return note(yearGanzhi, branch, gza, false, "安碓 修造 动土",
                EARTH + " 火星日 金神七煞");
    }

    /** 安葬 */
    public static String burialTabooNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        // withDate true makes badDays add 四离, 四绝 and 月食; only the burial, ground-breaking, grave
        // and house notes pass true.
        return note(yearGanzhi, branch, gza, true, "安葬",
                "魁罡 重丧 勾绞 冰消瓦解 重复 四时大墓");
    }

    /** 破土（葬事） */
    public static String groundBreakingNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, true, "破土 动土 安葬",
                EARTH + " 重丧 重复 四时大墓");
    }

    /** 盖屋合脊 */
    public static String roofRidgeNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, false, "盖屋 苫盖 修造",
                "天火 冰消瓦解 火星日 金神七煞");
    }

    /** 修坟添葬 */
    public static String graveNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, true, "安葬 修坟",
                "天瘟 重丧 受死 天地转煞 重复 木呼煞 木髓煞 四时大墓");
    }

    /** 归火入宅 */
    public static String movingNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, false, "入宅 迁宅 移徙 迁移",
                "月忌日 天贼日 天火 月火");
    }

    /** 竖柱上梁 */
    public static String pillarNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, false, "竖柱 上梁 修造",
                "鲁班杀 斧头杀 木马杀 万砍杀 天贼日 火星日 金神七煞");
    }

    /** 作灶 */
    public static String stoveNote(String yearGanzhi, String branch, String gza, int lunarDay, String mansion) {
        return note(yearGanzhi, branch, gza, false, "修灶 作灶 修作厨房",
                "火星日 天火 地火 月火");
    }

    /** 避宅出火 */
    public static String fireDispatchNote(String branch, String gza, int lunarDay, String mansion) {
        return note(null, branch, gza, false, "出火 移徙 迁移 入宅",
                "天火 地火 月火 月忌日");
    }

    /** 动土平基 */
    public static String groundNote(String branch, String gza, int lunarDay, String mansion) {
        return note(null, branch, gza, false, "动土 开基 平基",
                EARTH + " 地火 天贼日");
    }

    /** 伐木架马做梁 */
    public static String timberFramingNote(String branch, String gza, int lunarDay, String mansion) {
        return note(null, branch, gza, false, "伐木 做梁 修造", WOOD);
    }

    /** 起基定磉 */
    public static String stoneNote(String branch, String gza, int lunarDay, String mansion) {
        return note(null, branch, gza, false, "动土 开基 定磉 修造",
                EARTH + " 鲁班杀 斧头杀 天贼日");
    }

    /** 造宅：不另加日期后缀，四离、四绝、月食在注语中 */
    public static String houseNote(String branch, String gza) {
        return note(null, branch, gza, true, "修造 造作 动土",
                EARTH + " 火星日 冰消瓦解 金神七煞");
    }

    /** 时辰定局：日支的吉时（Almanac.describeBranch），时干按日干起（甲己日起甲子时） */
    public static String hourNote(String gza) {
        // gza needs at least two characters, stem then branch; a shorter string throws from
        // substring.
        int stem = AlmanacTables.stemIndex(gza.substring(0, 1));
        // Any full-width plus in describeBranch's text becomes a space before splitting, so each
        // item is one hour whose first character is its branch.
        String[] hours = AlmanacTables.split(Almanac.describeBranch(gza.substring(1, 2)).replace("＋", " "), " ");
        String s = "吉时：";
        for (String h : hours) {
            // Subtracting one turns branchIndex's value into the position hourStem receives
            // together with the day stem's index; the resulting hour stem is prefixed to the hour
            // item.
            int branchIdx = AlmanacTables.branchIndex(h.substring(0, 1)) - 1;
            s += AlmanacTables.hourStem(stem, branchIdx) + h + " ";
        }
        // Every hour, including the last, is followed by a space.
        return s;
    }

    public static String hourFooter() {
        return "以上吉时按日支取，时干按日干起（甲己日起甲子时）。";
    }

    /** 安葬的呼：日支所冲之属相 */
    public static String burialNote(String gza) {
        // Only the day branch is used; the result names the animal of the branch that clashes with
        // it.
        String clash = AlmanacTables.getClashBranch(gza.substring(1, 2));
        return "属" + AlmanacTables.getZodiacAnimal(clash) + "（" + clash + "年生）";
    }

    /** 亡命（亡者生年干支）与日支：冲、破、刑、害 */
    public static String pairNote(String person, String gza) {
        // Only the branch characters are compared, and several labels can accumulate. matchXing
        // and matchHai are symmetric in their two branches, so passing the person first there
        // gives the same result as the day first.
        String pz = person.substring(1, 2);
        String dz = gza.substring(1, 2);
        String s = "";
        if (AlmanacTables.matchChong(dz, pz)) {
            s += "冲亡命 ";
        }
        if (AlmanacTables.matchPo(dz, pz)) {
            s += "破亡命 ";
        }
        if (AlmanacStars.matchXing(pz, dz)) {
            s += "刑亡命 ";
        }
        if (AlmanacStars.matchHai(pz, dz)) {
            s += "害亡命 ";
        }
        return s;
    }

    // branch 月中干支为 gza 的那一日（一月不足六十日，故唯一）
    static int dayOf(String branch, String gza) {
        // Example: a first day with cycle 10 and a gza whose pillarIndex is 3 give
        // ((2-10)%60+60)%60 = 52, so first+52. A ganzhi not falling within the month still yields
        // a day up to 59 days after the first.
        int first = firstDays[AlmanacTables.branchIndex(branch)];
        return first + ((AlmanacTables.pillarIndex(gza) - 1 - CalendarConverter.dayCycle(first)) % 60 + 60) % 60;
    }

    /**
     * 照 MainActivity.refreshAlmanac 排出一日的历法状态与诸星：农历、四柱、日建、月长、日宿，
     * 建除所忌，赤口（populate）、月忌（setTravelDays）、火星（addDayTaboos），最后 buildStarNames。
     */
    private static void setDay(int j) {
        today = CalendarConverter.fromJdn(j);
        Almanac.reset();
        CalendarConverter.convert(today[0], today[1], today[2], CalendarConverter.initPillarA,
                CalendarConverter.initPillarB);
        // The lunar year, month index and leap flag are read from AlmanacTables after convert has
        // run for this date.
        DateTable.applyMonthLength(AlmanacTables.tableYear, AlmanacTables.monthIndex, AlmanacTables.leapFlag);
        Almanac.xiuIndex = CalendarConverter.mansionOf(j);
        String gz = AlmanacTables.pillars[5] + AlmanacTables.pillars[6];
        Almanac.addByOfficer(AlmanacTables.dayBuild);
        Almanac.addDayOmens(AlmanacTables.dayBuild);
        // The officer and omen text is kept in officerTaboo and avoidText is emptied, so note can
        // test the officer taboos on their own and later steps write into a fresh avoidText.
        officerTaboo = Almanac.avoidText;
        Almanac.avoidText = "";
        Almanac.populate(AlmanacTables.monthIndex, AlmanacTables.dayIdx);
        Almanac.setTravelDays(AlmanacTables.dayIdx);
        Almanac.addDayTaboos(AlmanacTables.monthIndex, gz);
        // buildStarNames reads monthIndex, the pillars, dayIdx, Almanac.monthLength,
        // Almanac.xiuIndex and the day flags, so it runs after all of them are set for this day.
        AlmanacStars.buildStarNames();
    }

    // MainActivity 判为“大事不宜”的诸日；withDate 时连四离、四绝、月食
    private static String badDays(String yearGz, String monthBranch, String gz, boolean withDate) {
        // monthIndex, dayIdx and today come from the state setDay left, so badDays gives a
        // meaningful result only right after setDay for the same day.
        String dz = gz.substring(1, 2);
        String yearStem = yearGz.substring(0, 1);
        String s = "";
        if (Almanac.checkYearBreak(yearGz.substring(1, 2), dz)) {
            s += "岁破 ";
        }
        if (Almanac.checkMonthBreak(monthBranch, dz)) {
            s += "月破 ";
        }
        if (Almanac.isTenEvilDay(yearStem, AlmanacTables.monthIndex, gz)) {
            s += "十恶大败 ";
        }
        if (Almanac.checkDayBreak(yearStem, gz)) {
            s += "上朔 ";
        }
        if (Almanac.isYangGongDay(AlmanacTables.monthIndex, AlmanacTables.dayIdx)) {
            s += "杨公忌日 ";
        }
        if (withDate) {
            if (Almanac.isSiLiDay(today[1], today[2])) {
                s += "四离 ";
            }
            if (Almanac.isSiJueDay(today[1], today[2])) {
                s += "四绝 ";
            }
            if (Almanac.isEclipseDay(CalendarConverter.create(today[0], today[1], today[2]))) {
                s += "月食 ";
            }
        }
        return s;
    }

    /**
     * 一事一日的注语：大事不宜的诸日，建除所忌（日建名），日干日支所忌，及该事所忌的凶星；
     * 都没有时为“平”。yearGz 为空时取当日的年柱。
     */
    private static String note(String yearGz, String branch, String gza, boolean withDate, String words,
                               String stars) {
        // Locating and loading the day comes first because the year-pillar fallback, badDays and
        // the star list all read the state setDay sets.
        setDay(dayOf(branch, gza));
        if (yearGz == null) {
            yearGz = AlmanacTables.pillars[1] + AlmanacTables.pillars[2];
        }
        String s = badDays(yearGz, branch, gza, withDate);
        // officerTaboo holds only the text saved in setDay, so this tests the day officer alone; a
        // hit appends dayBuild followed by 日.
        if (hasAny(officerTaboo, words)) {
            s += AlmanacTables.dayBuild + "日 ";
        }
        String stem = gza.substring(0, 1);
        String dz = gza.substring(1, 2);
        String stemTaboo = Almanac.getStemTaboo(stem);
        String branchTaboo = Almanac.getBranchTaboo(dz);
        // Each taboo text is appended whole after the stem or branch and 日忌, and only when it
        // names one of this event's words.
        if (hasAny(stemTaboo, words)) {
            s += stem + "日忌" + stemTaboo;
        }
        if (hasAny(branchTaboo, words)) {
            s += dz + "日忌" + branchTaboo;
        }
        // Each listed star is searched as a whole word in badStars, which buildStarNames filled
        // during setDay; bad stars not in the list are left out even when present.
        for (String star : AlmanacTables.split(stars, " ")) {
            if (hasAny(AlmanacStars.badStars, star)) {
                s += star + " ";
            }
        }
        // An empty result becomes 平 with a trailing space, like the other space-ended labels.
        return s.equals("") ? "平 " : s;
    }

    // text（空格分隔的字眼）中是否有 words 中的某一个
    private static boolean hasAny(String text, String words) {
        for (String w : AlmanacTables.split(words, " ")) {
            // The leading space lets the first word match, but the last word of text only matches
            // when text ends with a space. Example: text 开市 嫁娶 followed by a space contains the
            // search string with 嫁娶 and returns true; without the trailing space it returns false.
            if ((" " + text).contains(" " + w + " ")) {
                return true;
            }
        }
        return false;
    }

    /**
     * year 年（公历全年）男女合婚的嫁娶吉日，最多 50 个，余位以 1900-01-01 补足。
     * 同 MainActivity：宜表有“嫁娶”（noteMarriageDay、addBranchRule、成日 addDayOmens），
     * 忌表无“嫁娶”（赤口 populate、亥日、四离四绝 appendAffairsNote），且非大事不宜之日；
     * 再去掉日支与女命或男命相冲、相破、相刑、相害之日。names 为当日干支。
     */
    public static void loadDates(int year, String woman, String man) {
        int n = 0;
        // The loop runs from the day number of January 1 to December 31 and stops early once 50
        // dates are kept.
        for (int j = CalendarConverter.jdn(year, 1, 1); j < CalendarConverter.jdn(year + 1, 1, 1) && n < 50; j++) {
            int[] ymd = CalendarConverter.fromJdn(j);
            setDay(j);
            String gz = AlmanacTables.pillars[5] + AlmanacTables.pillars[6];
            String dz = AlmanacTables.pillars[6];
            // These three calls add marriage-related notes on top of the state setDay built, so
            // they must follow setDay and come before the tests below.
            Almanac.noteMarriageDay(AlmanacTables.monthIndex, gz);
            Almanac.addBranchRule(AlmanacTables.monthIndex, gz);
            Almanac.appendAffairsNote(ymd[1], ymd[2]);
            // avoid joins the day's note entry, avoidText and the branch taboo; any 嫁娶 in them
            // rejects the day.
            String avoid = Almanac.dayNotes[AlmanacTables.dayIdx] + Almanac.avoidText + Almanac.getBranchTaboo(dz);
            // A day is kept only if Almanac.buffer contains 嫁娶, avoid does not, and badDays with
            // date checks finds nothing; the month branch passed to badDays is pillars[4].
            if (!hasAny(Almanac.buffer, "嫁娶") || hasAny(avoid, "嫁娶")
                    || !badDays(AlmanacTables.pillars[1] + AlmanacTables.pillars[2], AlmanacTables.pillars[4], gz, true).equals("")) {
                continue;
            }
            // Any clash, break, punishment or harm between the day branch and either person then
            // rejects the day; matchXing and matchHai read only the first character of woman and
            // man.
            if (AlmanacTables.matchChong(dz, woman) || AlmanacTables.matchChong(dz, man)
                    || AlmanacTables.matchPo(dz, woman) || AlmanacTables.matchPo(dz, man)
                    || AlmanacStars.matchXing(woman, dz) || AlmanacStars.matchXing(man, dz)
                    || AlmanacStars.matchHai(woman, dz) || AlmanacStars.matchHai(man, dz)) {
                continue;
            }
            dates[n] = ymd[0] + "-" + AlmanacTables.getBranchName(ymd[1]) + "-" + AlmanacTables.getBranchName(ymd[2]);
            names[n] = gz;
            n++;
        }
        // With the loop, all 50 slots of both arrays are rewritten on every call, so nothing from
        // an earlier call survives.
        for (; n < 50; n++) {
            dates[n] = "1900-01-01";
            names[n] = "";
        }
    }
}
