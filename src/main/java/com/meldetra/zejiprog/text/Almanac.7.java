package com.meldetra.zejiprog.text;

/**
 * All state is held in static fields, and every add method appends to buffer or avoidText in
 * place. One day's results must be read before the next day starts, and two days can't be worked
 * on at once.
 */
public class Almanac {
    // 二十八宿序号（1..28）
    public static int mansionIndex;
    // 宜事
    public static String buffer;
    // 忌事
    public static String avoidText;
    /**
     * These hold days of the month. Only the equinox and solstice fields are read by isSiLiDay.
     */
    public static int beginSpringDay;
    public static int springEquinoxDay;
    public static int summerSolsticeDay;
    public static int beginAutumnDay;
    public static int autumnEquinoxDay;
    public static int winterSolsticeDay;
    // 四离
    public static String siLiLabel;
    // 杨公忌日
    public static String yangGongLabel;
    public static String[] longLabels = new String[14];

    /**
     * 根据十二建星与日柱添加忌事
     */
    public static void addOfficialDay(String s, String c2) {
        // The four officers are tested against the nine pillars as two separate sets, so any of
        // the four paired with any of the nine adds the avoid text.
        if ((s.equals("建") || s.equals("破") || s.equals("平") || s.equals("收"))
                && (c2.equals("乙酉") || c2.equals("癸巳") || c2.equals("甲午") || c2.equals("辛丑")
                || c2.equals("壬寅") || c2.equals("己酉") || c2.equals("庚戌")
                || c2.equals("丁巳") || c2.equals("戊午"))
                ) {
            avoidText = avoidText + "上官 出行 修造 动土 交易 ";
        }
    }

    /**
     * 根据农历月与日柱添加宜事
     */
    public static void addBranchRule(int Lunarinmonth, String c2) {
        // && binds tighter than ||, so each group of five pillars is tested only against the month
        // list right after it. Regrouping the parentheses would pair pillars with the wrong
        // months. A month outside 1..12 never matches.
        if ((c2.equals("甲子") || c2.equals("丙子") || c2.equals("戊子") || c2.equals("庚子") || c2.equals("壬子"))
                && (Lunarinmonth == 1 || Lunarinmonth == 3 || Lunarinmonth == 4 || Lunarinmonth == 6 ||
                Lunarinmonth == 7 || Lunarinmonth == 9 || Lunarinmonth == 10 || Lunarinmonth == 11 || Lunarinmonth == 12)
                || (c2.equals("乙丑") || c2.equals("丁丑") || c2.equals("己丑") || c2.equals("辛丑") || c2.equals("癸丑"))
                && (Lunarinmonth == 2 || Lunarinmonth == 4 || Lunarinmonth == 5 || Lunarinmonth == 7 || Lunarinmonth == 9)
                || (c2.equals("乙卯") || c2.equals("丁卯") || c2.equals("己卯") || c2.equals("辛卯") || c2.equals("癸卯"))
                && (Lunarinmonth == 1 || Lunarinmonth == 4 || Lunarinmonth == 6 || Lunarinmonth == 7 || Lunarinmonth == 9
                || Lunarinmonth == 10 || Lunarinmonth == 11)
                || (c2.equals("甲辰") || c2.equals("丙辰") || c2.equals("戊辰") || c2.equals("庚辰") || c2.equals("壬辰"))
                && (Lunarinmonth == 1 || Lunarinmonth == 4 || Lunarinmonth == 6 || Lunarinmonth == 7 || Lunarinmonth == 8
                || Lunarinmonth == 9)
                || (c2.equals("乙巳") || c2.equals("丁巳") || c2.equals("己巳") || c2.equals("辛巳") || c2.equals("癸巳"))
                && (Lunarinmonth == 2 || Lunarinmonth == 3 || Lunarinmonth == 6 || Lunarinmonth == 8 || Lunarinmonth == 9
                || Lunarinmonth == 11 || Lunarinmonth == 12)
                || (c2.equals("甲午") || c2.equals("丙午") || c2.equals("戊午") || c2.equals("庚午") || c2.equals("壬午"))
                && (Lunarinmonth == 1 || Lunarinmonth == 3 || Lunarinmonth == 4 || Lunarinmonth == 7 || Lunarinmonth == 8
                || Lunarinmonth == 10 || Lunarinmonth == 12)
                || (c2.equals("乙未") || c2.equals("丁未") || c2.equals("己未") || c2.equals("辛未") || c2.equals("癸未"))
                && (Lunarinmonth == 1 || Lunarinmonth == 3 || Lunarinmonth == 4 || Lunarinmonth == 8 || Lunarinmonth == 9
                || Lunarinmonth == 10 || Lunarinmonth == 11)
                || (c2.equals("甲申") || c2.equals("丙申") || c2.equals("戊申") || c2.equals("庚申") || c2.equals("壬申"))
                && (Lunarinmonth == 2 || Lunarinmonth == 3 || Lunarinmonth == 6 || Lunarinmonth == 7 || Lunarinmonth == 12)
                || (c2.equals("乙酉") || c2.equals("丁酉") || c2.equals("己酉") || c2.equals("辛酉") || c2.equals("癸酉"))
                && (Lunarinmonth == 2 || Lunarinmonth == 3 || Lunarinmonth == 6 || Lunarinmonth == 8)
                || (c2.equals("甲戌") || c2.equals("丙戌") || c2.equals("戊戌") || c2.equals("庚戌") || c2.equals("壬戌"))
                && (Lunarinmonth == 2 || Lunarinmonth == 4 || Lunarinmonth == 5 || Lunarinmonth == 7 || Lunarinmonth == 8
                || Lunarinmonth == 11)
                || (c2.equals("乙亥") || c2.equals("丁亥") || c2.equals("己亥") || c2.equals("辛亥") || c2.equals("癸亥"))
                && (Lunarinmonth == 2 || Lunarinmonth == 7 || Lunarinmonth == 8 || Lunarinmonth == 10 ||
                Lunarinmonth == 11)) {
            // Every appended item ends with a space so that text from later calls stays separated.
            // Nothing removes repeats, so an item added by two methods for the same day shows up
            // twice.
            buffer = buffer + "上官 赴任 出行 交易 开市 修造 安门 嫁娶 安葬 ";
        }
    }

    //宜：买鸡鸭鹅
    public static void addBuyPoultry(String dayPillar) {
        // The pillar must be in the list and DayFlags.isInauspicious must also return false.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("壬申")
                || dayPillar.equals("甲戌") || dayPillar.equals("壬午") || dayPillar.equals("癸未")
                || dayPillar.equals("甲午") || dayPillar.equals("丁未") || dayPillar.equals("甲辰")
                || dayPillar.equals("乙巳")) && !DayFlags.isInauspicious(dayPillar)) {
            buffer = buffer + "买鸡鸭鹅 ";
        }
    }

    //宜：开市 入仓 出宝 藏宝
    public static void addMarketAndStore(String dayPillar, String officer) {
        // Both the pillar list and the officer list must match. Officers 成, 满 and 开 are the only
        // ones allowed.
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
        // The month is compared with 3, 6, 9 and 12, while the day is compared with the stored
        // equinox and solstice fields. Those fields must hold the day of month for the current
        // year before this is called. A false result leaves siLiLabel as it was.
        if (day == springEquinoxDay - 1 && month == 3 || day == summerSolsticeDay - 1 && month == 6
                || day == autumnEquinoxDay - 1 && month == 9 || day == winterSolsticeDay - 1 && month == 12) {
            siLiLabel = "四离";
            return true;
        }
        return false;
    }

    //宜：应试
    public static void addExamination(int month, String dayPillar) {
        // Each month number is paired only with the pillar list that follows it, through &&
        // binding tighter than ||.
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
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("癸未")
                || dayPillar.equals("乙未") || dayPillar.equals("甲辰") || dayPillar.equals("壬子")
                || dayPillar.equals("癸丑") || dayPillar.equals("丙辰") || dayPillar.equals("壬戌")) && !DayFlags.isInauspicious(dayPillar)) {
            buffer = buffer + "买猪 ";
        }
    }

    //宜：开沟
    public static void addDigDitch(String dayPillar, String officer) {
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("甲申")
                || dayPillar.equals("癸丑") || dayPillar.equals("乙巳") || dayPillar.equals("丁巳")
                || dayPillar.equals("辛亥")) && (officer.equals("平") || officer.equals("开"))) {
            buffer = buffer + "开沟 ";
        }
    }

    //杨公忌日（农历月、日）
    public static boolean isYangGongDay(int month, int day) {
        // The day moves back two days each month, from 1/13 to 6/3. Month 7 holds two dates, 7/1
        // and 7/29, and the sequence then goes on from 8/27 to 12/19.
        if (month == 1 && day == 13 || month == 2 && day == 11 || month == 3 && day == 9 || month == 4 && day == 7 || month == 5 && day == 5
                || month == 6 && day == 3 || month == 7 && day == 1 || month == 7 && day == 29 || month == 8 && day == 27
                || month == 9 && day == 25 || month == 10 && day == 23 || month == 11 && day == 21 || month == 12 && day == 19) {
            // This is set only on a match, so the label from an earlier matching day stays in
            // place after a later false result.
            yangGongLabel = "杨公忌日";
            return true;
        }
        return false;
    }

    //按年、月推算二十八宿序号，结果落在 1..28
    public static void computeMansionIndex(int year, int month) {
        // Java's % keeps the sign of the left side, so a year before 1882 gives a remainder from
        // -27 to 0, and an exact multiple of 28 gives 0. Both are lifted by 28 into 1..28. For
        // example, year 1882 and month 8 give (0 + 20 + 8) % 28 = 0, stored as 28. Year 2024 and
        // month 1 give 1725 % 28 = 17.
        mansionIndex = ((year - 1882) * 12 + 20 + month) % 28;
        int index = mansionIndex;
        if (index <= 0) {
            index += 28;
            mansionIndex = index;
        }
    }

    //宜：纳猫
    public static void addAdoptCat(String dayPillar) {
        // At least one of the three cat flags must be true and catForbidden must be false.
        // DayFlags therefore has to be filled for this day before the call.
        if ((dayPillar.equals("甲子") || dayPillar.equals("乙丑") || dayPillar.equals("丙午")
                || dayPillar.equals("丙辰") || dayPillar.equals("壬午") || dayPillar.equals("庚午")
                || dayPillar.equals("壬子")) && (DayFlags.catHelpful || DayFlags.catSuitable || DayFlags.catAuspicious) && !DayFlags.catForbidden) {
            buffer = buffer + "纳猫 ";
        }
    }

    //宜：立契
    public static void addSignContract(String dayPillar, String officer) {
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
        if (dayPillar.equals("辛巳") || dayPillar.equals("壬午") || dayPillar.equals("乙酉")
                || dayPillar.equals("壬辰") || dayPillar.equals("甲午") || dayPillar.equals("乙未")
                || dayPillar.equals("丙午") || dayPillar.equals("丙辰") || dayPillar.equals("戊午")) {
            buffer = buffer + "纳犬 ";
        }
    }

    //宜：买马
    public static void addBuyHorse(String dayPillar, String officer) {
        if ((dayPillar.equals("乙亥") || dayPillar.equals("乙酉") || dayPillar.equals("戊子")
                || dayPillar.equals("壬辰") || dayPillar.equals("乙巳") || dayPillar.equals("壬子")
                || dayPillar.equals("己未")) && (officer.equals("成") || officer.equals("收"))) {
            buffer = buffer + "买马 ";
        }
    }

    //日干禁忌
    public static String getStemTaboo(String stem) {
        // Only the ten single stem characters match. Anything else, including a full pillar,
        // returns an empty string so the caller can still concatenate the result. Each match ends
        // with a space, in the same way as the appended lists.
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
        // addBuyPig requires isInauspicious to be false, and none of its pillars has branch 亥. So
        // as long as branch is the pillar's own branch, the buy and avoid entries for pigs never
        // land on the same day.
        if (branch.equals("亥") || DayFlags.isInauspicious(dayPillar)) {
            avoidText = avoidText + "买猪 ";
        }
    }

    //日支禁忌
    public static String getBranchTaboo(String branch) {
        // Only the twelve single branch characters match. Any other input returns an empty string.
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
        // Officers 平, 满 and 收 are the only ones allowed, together with one of the listed pillars.
        if ((dayPillar.equals("乙丑") || dayPillar.equals("丙寅") || dayPillar.equals("壬午")
                || dayPillar.equals("庚寅") || dayPillar.equals("庚子") || dayPillar.equals("乙巳")
                || dayPillar.equals("丙午") || dayPillar.equals("甲寅") || dayPillar.equals("辛酉"))
                && (officer.equals("平") || officer.equals("满") || officer.equals("收"))) {
            buffer = buffer + "纳财 收债 ";
        }
    }
}
