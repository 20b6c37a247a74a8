package com.meldetra.zejiprog.text;

// Builds the luck, travel and solar-term notes for a day.
public class Almanac {
    public static int indexI;
    public static int indexJ;
    public static String note;
    public static int counter;
    public static String buffer;
    public static String textI;
    public static int option;
    public static String[] items = new String[62];

    /**
     * buffer must be set before the call, because Java concatenation turns a null into the text
     * "null". Each entry ends with a space so the list can later be split on spaces.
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
        if (pair.equals("壬子") || pair.equals("癸丑") || pair.equals("丙辰")
                || pair.equals("丁巳") || pair.equals("戊午") || pair.equals("己未")
                || pair.equals("庚申") || pair.equals("辛酉")) {
            buffer = buffer + "修造 ";
        }
    }

    public static void appendRepairLuck(String branch, int month) {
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
     * for every other month, and months 6–12 then overwrite it. The result goes to indexI, not to
     * a return value.
     */
    public static void computeWeatherSlot(String pillar, int month, int offset) {
        int pillarValue = CalendarTables.pillarIndex(pillar);
        // This start value is what month 5 ends with when diff is above 40, since no month-5
        // branch covers that range.
        String season = "雨水";
        int diff;
        String weather = "";
        if (month == 1) {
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
            // Example: diff 40 gives 雨水, diff 41 gives 冬至, and diff -20 gives 谷雨.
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
            // A month outside 1–12 matches no branch, so season stays as weather and none of the
            // later tables change it.
            season = weather;
        }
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
        indexI = solarTermNumber(pillar, season);
    }

    /**
     * buffer gains the entry only when the pillar and action both match, at least one allow flag
     * is set, no block flag is set, and pillars[4] differs from pillars[6].
     */
    public static void appendEarthworkLuck(String pillar, String action) {
        if ((pillar.equals("甲子") || pillar.equals("癸酉") || pillar.equals("戊寅")
                || pillar.equals("己卯") || pillar.equals("庚辰") || pillar.equals("辛巳")
                || pillar.equals("甲申") || pillar.equals("丙戌") || pillar.equals("甲午")
                || pillar.equals("丙申") || pillar.equals("戊戌") || pillar.equals("己亥")
                || pillar.equals("庚子") || pillar.equals("甲辰") || pillar.equals("癸丑"))
                && (action.equals("除") || action.equals("定") || action.equals("执") || action.equals("成")
                || action.equals("开")) && (MatchChecker.allowFirst || MatchChecker.allowSecond || MatchChecker.allowThird) && !MatchChecker.blockFirst && !MatchChecker.blockSecond && !MatchChecker.blockThird && !MatchChecker.blockFourth) {
            String[] parts = CalendarTables.pillars;
            if (!parts[4].equals(parts[6])) {
                buffer = buffer + "动土 开基 ";
            }
        }
        // textI gains its entry from the pillar alone, whatever the action and the MatchChecker
        // flags are.
        if (pillar.equals("癸未") || pillar.equals("乙未") || pillar.equals("戊午")) {
            textI = textI + "动土 开基 ";
        }
    }

    /**
     * The two checks are independent, so one day can add 出行 to both buffer and textI, for example
     * action 建 with branch 申.
     */
    public static void appendTravelHints(String branch, String action, int month) {
        if (action.equals("建") || action.equals("成") || branch.equals("寅") || branch.equals("卯")) {
            buffer = buffer + "出行 ";
        }
        if (branch.equals("酉") || branch.equals("申") || month == 7 || month == 8) {
            textI = textI + "出行 ";
        }
    }

    // 去掉text中重复的事项，indexJ记下保留的条数
    public static String dedupeWords(String text) {
        // A word is skipped when it occurs anywhere in result, including inside a longer kept
        // word.
        String[] words = CalendarTables.split(text, " ");
        int count = words.length;
        // The first word is always kept, so indexJ counts it as the extra one.
        String result = words[0];
        int added = 0;
        for (int index = 1; index <= count - 1; index++) {
            if (result.indexOf(words[index]) < 0) {
                result = result + " " + words[index];
                added++;
            }
        }
        // Example: "出行 修造 出行" returns "出行 修造" and sets indexJ to 2.
        indexJ = added + 1;
        return result;
    }

    // 返回text中exclude里没有的事项，indexJ记下条数
    public static String wordsNotIn(String exclude, String text) {
        String[] words = CalendarTables.split(text, " ");
        int count = words.length;
        String padded = text.trim() + " ";
        String result = "";
        int added = 0;
        for (int index = 0; index <= count - 1; index++) {
            // Matching is by substring, so a word found anywhere inside exclude is left out.
            if (exclude.indexOf(words[index]) < 0) {
                // Every kept word is followed by a space, so a non-empty result ends with a
                // trailing space.
                result = result + words[index] + " ";
                added++;
            }
        }
        indexJ = added;
        return result;
    }

}
