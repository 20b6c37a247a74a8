package com.meldetra.zejiprog.text;

/** Builds the day's activity text from the lunar month and the day's stem-branch. */
public class DayTable {
    public static String label;
    /**
     * Accumulates the activity words for one day. Callers set it before the append methods run,
     * because a null value would be concatenated as the text "null". Being static, it is shared by
     * every caller.
     */
    public static String buffer;
    public static String text;

    /** Appends "出行" when the day's stem-branch suits travel in the given lunar month. */
    public static void appendGroupOne(int nongli_date, String ganzhi) {
        // Each branch matches only its own lunar month, so a month outside 1 to 12 appends
        // nothing. In that case ganzhi is never read, thanks to short-circuit evaluation. For
        // months 1 to 12, ganzhi must be non-null, since equals is called on it. Matching is exact
        // string comparison, so the value must be the two-character stem-branch with no padding. A
        // name listed twice still appends only once per call.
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
                || (nongli_date == 12 && (ganzhi.equals("庚午") || ganzhi.equals("壬申") || ganzhi.equals("癸申") || ganzhi.equals("甲申")
                        || ganzhi.equals("乙酉") || ganzhi.equals("庚寅") || ganzhi.equals("丙申") || ganzhi.equals("丁酉") || ganzhi.equals("戊申")
                        || ganzhi.equals("己酉") || ganzhi.equals("乙卯") || ganzhi.equals("庚申") || ganzhi.equals("辛酉")))) {
            // The trailing space keeps successive words apart, which means the finished text ends
            // with a space. Each call appends again, so calling twice for the same day on one
            // buffer repeats the word.
            buffer += "出行 ";
        }
    }

    /** Appends "安葬" when the day suits burial in the given lunar month and no blocking officer or flag applies. */
    public static void appendGroupTwo(int nongli_date, String ganzhi, String gangXing) {
        // The day's stem-branch is checked before the officer and the DayState flags. A day
        // missing from its month's list never appends, whatever the other inputs are. Months
        // outside 1 to 12 append nothing and leave gangXing and ganzhi unread.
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
            // does any one of the four DayState flags being true. The flags are static state, so
            // they must already describe the same day as ganzhi before this method is called.
            // Otherwise the result mixes two days. gangXing must be non-null once a listed day
            // reaches this check, because equals is called on it first.
            if (!gangXing.equals("建") && !gangXing.equals("破") && !gangXing.equals("收") && !DayState.yueXing && !DayState.yueHuo
                    && !DayState.goujue && !DayState.shengQiStar) {
                // This uses the same trailing-space convention as the travel entry, so the words
                // stay separated in whatever order the append methods are called.
                buffer += "安葬 ";
            }
        }
    }
}
