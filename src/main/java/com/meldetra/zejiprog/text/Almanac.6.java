package com.meldetra.zejiprog.text;

// 黄历

public class Almanac {
    /**
     * All state is static and shared by every call. The append methods only concatenate onto
     * buffer and textI and never reset them, so the caller must set both first. A null field would
     * start with the text "null", as Java string concatenation gives.
     */
    public static String[] shortLabels = new String[14];
    /**
     * Each note appended here or to textI ends with a space. The result is a space-separated list
     * with a trailing space.
     */
    public static String buffer;
    public static String[] longLabels = new String[14];
    public static String textI;
    public static String textY;
    public static int clashIndex;
    public static int countJ;
    public static int countK;
    public static int countL;
    public static int countM;
    public static int countN;
    public static int countO;
    public static int countQ;

    /**
     * str is a single branch and i selects which two branches match.
     */
    public static void appendGroupNote(int i, String str) {
        // The final 戌 test is not tied to any i, so str 戌 appends 求医 for every i. Every other
        // branch needs i between 1 and 12.
        if ((i == 1 && (str.equals("戌") || str.equals("未"))) || ((i == 2 && (str.equals("亥") || str.equals("戌"))) || ((i == 3 && (str.equals("子") || str.equals("辰"))) || ((i == 4 && (str.equals("丑") || str.equals("寅"))) || ((i == 5 && (str.equals("寅") || str.equals("午"))) || ((i == 6 && (str.equals("卯") || str.equals("子"))) || ((i == 7 && (str.equals("辰") || str.equals("酉"))) || ((i == 8 && (str.equals("巳") || str.equals("申"))) || ((i == 9 && (str.equals("午") || str.equals("巳"))) || ((i == 10 && (str.equals("未") || str.equals("亥"))) || ((i == 11 && (str.equals("申") || str.equals("丑"))) || ((i == 12 && (str.equals("酉") || str.equals("卯"))) || str.equals("戌"))))))))))))) {
            textI = textI + "求医 ";
        }
    }

    public static void appendStemNote(String str) {
        if (str.equals("甲子") || str.equals("乙丑") || str.equals("癸酉") || str.equals("丁卯") || str.equals("己巳") || str.equals("庚午") || str.equals("辛未") || str.equals("乙亥") || str.equals("丙子") || str.equals("丁丑") || str.equals("庚辰") || str.equals("辛巳") || str.equals("乙酉") || str.equals("丙戌") || str.equals("丁亥") || str.equals("戊子") || str.equals("戊寅") || str.equals("己卯") || str.equals("戊戌") || str.equals("己亥") || str.equals("庚子") || str.equals("壬寅") || str.equals("癸卯") || str.equals("甲辰") || str.equals("壬午") || str.equals("丙午") || str.equals("甲寅") || str.equals("癸未") || str.equals("丙辰") || str.equals("丁巳") || str.equals("戊午") || str.equals("己未") || str.equals("庚申") || str.equals("辛酉") || str.equals("壬戌") || str.equals("甲申") || str.equals("己丑") || str.equals("辛卯") || str.equals("壬辰") || str.equals("癸巳") || str.equals("甲午") || str.equals("乙未") || str.equals("丙申") || str.equals("辛丑") || str.equals("戊申") || str.equals("己酉") || str.equals("癸丑")) {
            buffer = buffer + "耕种 ";
        }
    }

    /**
     * str is a two-character stem-branch pair. i is only ever tested against 29 and 30.
     */
    public static void appendShipNote(String str, int i, int i2) {
        if ((str.equals("甲子") || str.equals("丙寅") || str.equals("丁卯") || str.equals("戊辰") || str.equals("己巳") || str.equals("辛未") || str.equals("戊寅") || str.equals("壬午") || str.equals("乙酉") || str.equals("戊子") || str.equals("辛卯") || str.equals("癸巳") || str.equals("甲午") || str.equals("乙未") || str.equals("庚子") || str.equals("辛丑") || str.equals("壬寅") || str.equals("癸卯") || str.equals("丙辰") || str.equals("戊午") || str.equals("己巳") || str.equals("辛酉")) && ((i == 30 && i2 != 1 && i2 != 7 && i2 != 11 && i2 != 17 && i2 != 23 && i2 != 30) || (i == 29 && i2 != 1 && i2 != 7 && i2 != 12 && i2 != 26))) {
            buffer = buffer + "行船 ";
        }
        // This branch is the exact complement of the i2 test above. For i of 29 or 30, 行船 goes to
        // exactly one of buffer or textI, and here it does so regardless of str. Any other i
        // appends nothing. Example: i=30, i2=11 goes to textI; i=30, i2=12 with str 甲子 goes to
        // buffer.
        if ((i == 30 && (i2 == 1 || i2 == 7 || i2 == 11 || i2 == 17 || i2 == 23 || i2 == 30)) || (i == 29 && (i2 == 1 || i2 == 7 || i2 == 12 || i2 == 26))) {
            textI = textI + "行船 ";
        }
    }

    public static void appendHeadNote(int i, String str) {
        // The i values in this set never overlap 5 or 30.
        if (i == 4 || i == 7 || i == 8 || i == 9 || i == 11 || i == 13 || i == 14 || i == 15 || i == 16 || i == 19 || i == 22 || i == 23 || i == 25 || i == 26 || i == 29) {
            buffer = buffer + "剃头 ";
        }
        // This is not exclusive with the set above. With i=4 and str 丁, 剃头 is appended to both
        // buffer and textI.
        if (i == 5 || i == 30 || str.equals("丁")) {
            textI = textI + "剃头 ";
        }
    }

    public static void appendSecondaryNote(String str) {
        if (str.equals("甲戌") || str.equals("乙亥") || str.equals("壬午") || str.equals("乙酉") || str.equals("壬辰") || str.equals("乙卯")) {
            buffer = buffer + "浸谷 ";
        }
    }

    public static void appendEntryNote(String str, String str2) {
        // Settings.granaryEnabled is read only after the string tests. str groups the branches in
        // threes, and each group has its own list of str2 values.
        if ((((str.equals("寅") || str.equals("卯") || str.equals("辰")) && (str2.equals("己巳") || str2.equals("丁巳") || str2.equals("丁未"))) || ((str.equals("巳") || str.equals("午") || str.equals("未")) && (str2.equals("己巳") || str2.equals("甲午"))) || ((str.equals("申") || str.equals("酉") || str.equals("戌")) && (str2.equals("乙亥") || str2.equals("壬午"))) || ((str.equals("亥") || str.equals("子") || str.equals("丑")) && (str2.equals("辛未") || str2.equals("庚寅") || str2.equals("壬辰") || str2.equals("乙未") || str2.equals("乙亥") || str2.equals("丙辰")))) && Settings.granaryEnabled) {
            buffer = buffer + "入仓 ";
        }
    }

    /**
     * It returns true only for i of 2, 5, 8 or 11. A true result sets textY as a side effect.
     */
    public static boolean checkSpecialPillar(int i, int i2) {
        // Each count field is compared minus one, so the counts are one-based while i2 is
        // zero-based. Example: countJ=3 matches i2=2 when i is 2. On a miss, textY keeps its
        // previous value.
        if ((i2 == countJ - 1 && i == 2) || (i2 == countL - 1 && i == 5) || (i2 == countN - 1 && i == 8) || (i2 == clashIndex - 1 && i == 11)) {
            textY = "四绝";
            return true;
        }
        return false;
    }

    // Hour ranges listed for the given earthly branch
    public static String describeBranch(String str) {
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

    public static void appendAffairsNote(int i, int i2) {
        // This is a superset of the checkSpecialPillar test. It uses the same four pairs plus
        // those for i of 3, 6, 9 and 12, so any input that returns true there also appends here.
        if ((i2 == countJ - 1 && i == 2) || ((i2 == countK - 1 && i == 3) || ((i2 == countL - 1 && i == 5) || ((i2 == countM - 1 && i == 6) || ((i2 == countN - 1 && i == 8) || ((i2 == countO - 1 && i == 9) || ((i2 == clashIndex - 1 && i == 11) || (i2 == countQ - 1 && i == 12)))))))) {
            textI = textI + "行军 出行 上官 赴任 嫁娶 迁移 房事 ";
        }
    }

    public static void appendBuildNote(int i, String str) {
        // i outside 1 to 12 never matches. A match appends two notes in one step.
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
}
