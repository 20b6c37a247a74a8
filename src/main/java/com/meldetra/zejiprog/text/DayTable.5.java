package com.meldetra.zejiprog.text;

// Almanac lookups that turn a pillar, a month, a day or a solar term into note text and numbers.
public class DayTable {

    /**
     * countM and countQ are day-of-month cut-offs read only by describeHourPeriod. They are shared
     * static state, so set them before calling it. In month 6 the switch happens on day countM,
     * and in month 12 on day countQ.
     */
    public static int countM;
    public static int countQ;
    /**
     * Indexed directly by day number, so days 1 to 31 fit. The shown code never writes index 0 or
     * 31.
     */
    public static String[] dayNotes = new String[32];
    /**
     * textI and buffer collect space-separated notes with +=. If either is still null when first
     * appended to, Java string concatenation puts "null" at the front of the text.
     */
    public static String textI;
    public static String buffer;

    //刻度地支
    public static String describeHourPeriod(String dizhiR, int monthRi, int yueri) {
        // The result is "" when the branch is not one of the twelve listed, or when monthRi is
        // outside 1 to 12. The three branch groups do not overlap, so at most one assignment runs.
        // Months 1 to 5, month 6 before countM and month 12 from countQ on take the first string
        // of a group. The rest of 6 to 12 take the second.
        String xiaoshi = "";
        if ((dizhiR.equals("子")) || (dizhiR.equals("午")) || (dizhiR.equals("卯")) || (dizhiR.equals("酉"))) {
            // The boundary day itself belongs to this first case in month 12 (yueri >= countQ) but
            // to the second case in month 6 (yueri >= countM).
            if (((monthRi == 12) && (yueri >= countQ)) || ((monthRi >= 1) && (monthRi < 6)) || ((monthRi == 6) && (yueri < countM))) {
                xiaoshi = "子一 丑二...";
            } else if (((monthRi == 12) && (yueri < countQ)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= countM))) {
                xiaoshi = "子九 丑八...";
            }
        }
        if ((dizhiR.equals("寅")) || (dizhiR.equals("申")) || (dizhiR.equals("巳")) || (dizhiR.equals("亥"))) {
            if (((monthRi == 12) && (yueri >= countQ)) || ((monthRi >= 1 && monthRi < 6)) || ((monthRi == 6) && (yueri < countM))) {
                xiaoshi = "子七 丑八...";
            } else if (((monthRi == 12) && (yueri < countQ)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= countM))) {
                xiaoshi = "子三 丑二...";
            }
        }
        if ((dizhiR.equals("辰")) || (dizhiR.equals("戌")) || (dizhiR.equals("丑")) || (dizhiR.equals("未"))) {
            if (((monthRi == 12) && (yueri >= countQ)) || ((monthRi >= 1 && monthRi < 6)) || ((monthRi == 6) && (yueri < countM))) {
                xiaoshi = "子四 丑五...";
            } else if (((monthRi == 12) && (yueri < countQ)) || ((monthRi >= 7) && (monthRi < 12)) || ((monthRi == 6) && (yueri >= countM))) {
                xiaoshi = "子六 丑五...";
            }
        }
        return xiaoshi;
    }

    public static void noteTravelDay(int monthRi, int yueri) {
        // Months 11 and 12 have no travel days listed, so this never matches for them.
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
            // This goes to textI, while the other note methods append to buffer. Each matching
            // call appends again, so repeated calls repeat the word.
            textI += "行船 ";

        }
    }

    public static void noteMarriageDay(int monthRi, String dizhiR) {
        // Here dizhiR is compared with two-character pillars, not a single branch. The set of
        // pillars differs for each month 1 to 12.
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

    public static void noteRoofingDay(String dizhiR) {
        // This ignores the month: the same pillar list applies all year.
        if (((dizhiR.equals("甲子")) || (dizhiR.equals("戊子")) || (dizhiR.equals("壬子")) || (dizhiR.equals("乙巳")) || (dizhiR.equals("辛丑")) || (dizhiR.equals("甲寅")) || (dizhiR.equals("戊寅")) || (dizhiR.equals("庚寅")) || (dizhiR.equals("己卯")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("戊辰")) || (dizhiR.equals("己巳")) || (dizhiR.equals("癸巳")) || (dizhiR.equals("癸未")) || (dizhiR.equals("乙未")) || (dizhiR.equals("甲申")) || (dizhiR.equals("戊申")) || (dizhiR.equals("癸酉")) || (dizhiR.equals("乙酉")) || (dizhiR.equals("己亥")) || (dizhiR.equals("辛亥"))))
 {
            buffer += "盖屋 ";
        }
    }

    public static void noteCuttingDay(String dizhiR, String state) {
        // Both conditions must hold: the pillar must be listed and state must be one of 收, 成 or 开.
        if (((dizhiR.equals("庚午")) || (dizhiR.equals("壬申")) || (dizhiR.equals("癸酉")) || (dizhiR.equals("己卯")) || (dizhiR.equals("辛巳")) || (dizhiR.equals("壬午")) || (dizhiR.equals("甲午")) || (dizhiR.equals("癸未")) || (dizhiR.equals("癸卯")) || (dizhiR.equals("甲辰")) || (dizhiR.equals("己酉"))) && ((state.equals("收")) || (state.equals("成")) || (state.equals("开")))) {
            buffer += "割禾 ";
        }
    }

    public static int solarTermNumber(String dizhiR, String jieQi) {
        // There are nine pillar groups and six terms; any other term, or a pillar in no group,
        // gives 0. Moving from one group to the next, the 冬至, 雨水 and 谷雨 values rise by 1 and the
        // 夏至, 处暑 and 霜降 values fall by 1, wrapping between 9 and 1. For example, 冬至 runs 1 to 9
        // down the groups, while 霜降 runs 6, 5, 4, 3, 2, 1, 9, 8, 7. The groups do not share
        // pillars, so the fall-through to later ifs only ever reaches the final return 0.
        if ((dizhiR.equals("甲子") || (dizhiR.equals("癸酉")) || (dizhiR.equals("壬午")) || (dizhiR.equals("辛卯")) || (dizhiR.equals("庚子")) || (dizhiR.equals("己酉")) || (dizhiR.equals("戊午")))) {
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
        // This group and the two after it list six pillars each; the first six groups list seven.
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
                // Both 谷雨 and 夏至 give 2 in this group, which fits the rising and falling sequences
                // crossing here.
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
        return 0;
    }

    public static void recordBrewingDay(int monthRi, int yueri) {
        // In this method monthRi is compared with 30 and 29, not with 1 to 12. Any other value
        // records nothing. The note is stored at the index equal to yueri, so a later display can
        // look it up by day.
        if (monthRi == 30) {
            // This assignment replaces whatever is already in that slot. Slots set on earlier
            // calls stay set, because dayNotes is static and never cleared here.
            if (yueri == 1)  dayNotes[1] = "造酒 合酱 ";
            if (yueri == 7)  dayNotes[7] = "造酒 合酱 ";
            if (yueri == 12) dayNotes[12] = "造酒 合酱 ";
            if (yueri == 17) dayNotes[17] = "造酒 合酱 ";
            if (yueri == 23) dayNotes[23] = "造酒 合酱 ";
            if (yueri == 30) dayNotes[30] = "造酒 合酱 ";
        }
        // The two lengths share days 7 and 12. For example, a 29-day month with yueri 26 fills
        // dayNotes[26], but a 30-day month never does.
        if (monthRi == 29) {
            if (yueri == 3)  dayNotes[3]  = "造酒 合酱 ";
            if (yueri == 7)  dayNotes[7]  = "造酒 合酱 ";
            if (yueri == 12) dayNotes[12] = "造酒 合酱 ";
            if (yueri == 26) dayNotes[26] = "造酒 合酱 ";
        }
    }
}
