package com.meldetra.zejiprog.text;

import java.util.Calendar;

/**
 * All state is static and shared by every caller, so rule results from different days accumulate
 * in the same buffer until it is reset.
 */
public class DayTable {

    public static String[] cycleNames = new String[62];
    public static String[] dayNotesD = new String[32];
    public static String[] dayNotes = new String[32];
    public static String[] shortLabels = new String[14];
    public static String[] longLabels = new String[14];

    public static int countC;
    public static Calendar[] calendarCache = new Calendar[360];
    public static String[] labelsL = new String[32];
    public static int countJ;
    public static int countK;
    public static int countL;
    public static int countR;

    public static String textW;
    public static int indexE;
    public static int countM;
    public static int countN;
    public static String textX;
    public static int indexF;
    public static int countO;
    public static int indexG;
    public static int indexH;
    public static int countS;
    public static int indexI;
    public static int countQ;
    public static int indexJ;
    public static String festivals;
    public static int countU;
    public static String labelA;
    public static String textV;
    public static String textI;
    public static String textY;
    public static String textZ;
    public static int countT;
    public static int clashIndex;
    /**
     * Callers must assign this before any addRule call, because Java turns a null String into
     * "null" when appending to it.
     */
    public static String buffer;
    public static String dayBreak;

    public static String tenEvilDay;
    public static String eclipseLabel;
    public static boolean enabled = true;
    public static boolean debugMode = false;


    /**
     * 指定干支逢成、开日时加入“造酒”
     */
    public static void addRuleA(String stemBranch, String direction) {
        // The stem-branch is checked first. A null stemBranch always throws, while a null
        // direction throws only when the stem-branch matches.
        if (stemBranch.equals("丁卯") || stemBranch.equals("癸未") || stemBranch.equals("庚午") || stemBranch.equals("甲午") || stemBranch.equals("己未")) {
            if (direction.equals("成") || direction.equals("开")) {
                // Each label ends with a space, so labels from successive rules form a
                // space-separated list. Calling the same rule twice appends the label twice.
                buffer += "造酒 ";
            }
        }
    }

    /**
     * 指定干支逢闭日时加入“作厕”
     */
    public static void addRuleB(String stemBranch, String direction) {
        if ((stemBranch.equals("甲子") || stemBranch.equals("乙丑") || stemBranch.equals("丙寅") || stemBranch.equals("丁卯") ||
                stemBranch.equals("戊辰") || stemBranch.equals("乙卯") || stemBranch.equals("丙申") || stemBranch.equals("辛巳") ||
                stemBranch.equals("庚子") || stemBranch.equals("乙未") || stemBranch.equals("壬子") || stemBranch.equals("丁酉") ||
                stemBranch.equals("丙辰") || stemBranch.equals("己亥") || stemBranch.equals("辛丑") || stemBranch.equals("辛亥") ||
                stemBranch.equals("癸丑") || stemBranch.equals("辛酉")) && direction.equals("闭")) {
            buffer += "作厕 ";
        }
    }

    /**
     * 指定干支逢成、定日时加入“置地 购房”
     */
    public static void addRuleC(String stemBranch, String direction) {
        if ((stemBranch.equals("辛未") || stemBranch.equals("丙子") || stemBranch.equals("丁丑") || stemBranch.equals("壬午") ||
                stemBranch.equals("癸未") || stemBranch.equals("甲申") || stemBranch.equals("辛卯") || stemBranch.equals("壬辰") ||
                stemBranch.equals("乙未") || stemBranch.equals("庚子") || stemBranch.equals("癸卯") || stemBranch.equals("丁未") ||
                stemBranch.equals("戊申") || stemBranch.equals("壬子") || stemBranch.equals("甲寅") || stemBranch.equals("乙卯") ||
                stemBranch.equals("己未") || stemBranch.equals("辛酉")) && (direction.equals("成") || direction.equals("定"))) {
            // Both labels are added together, never one without the other.
            buffer += "置地 购房 ";
        }
    }

    /**
     * 指定干支逢成、满日时加入“放债”
     */
    public static void addRuleD(String stemBranch, String direction) {
        if ((stemBranch.equals("丁丑") || stemBranch.equals("乙酉") || stemBranch.equals("庚辰") || stemBranch.equals("辛亥") ||
                stemBranch.equals("辛酉") || stemBranch.equals("己巳")) && (direction.equals("成") || direction.equals("满"))) {
            buffer += "放债 ";
        }
    }
}
