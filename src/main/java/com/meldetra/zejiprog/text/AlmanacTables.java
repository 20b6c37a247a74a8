/*
 * Keeps the state for one reference date in static fields that every caller reads and writes,
 * along with fixed name tables for stems, branches, mansions, building officers, and lunar days
 * and months. CalendarConverter.convert fills the lunar date, the first six pillars, dayBuild, the
 * term labels and qingmingDay. computeHourPillar must run after convert because it reads the day
 * stem in pillars[5]. buildMonth fills the month grid starting from baseDay. The name lookups
 * return 0 for unknown text, and several helpers depend on that fallback.
 */
package com.meldetra.zejiprog.text;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 当前基准日期的历法状态，以及干支、星宿、建除等名称表。全为静态字段，各界面共用一份。
 */
public class AlmanacTables {

    // 当前基准日期（公历）
    public static int year;
    public static int month;
    public static int day;
    public static boolean valid = true;
    // 安葬等界面选定的年份
    public static int selectedYear;
    // 四柱：1 年干 2 年支 3 月干 4 月支 5 日干 6 日支 7 时干 8 时支
    public static String[] pillars = new String[9];
    // 农历月（1..12）、农历日（1..30）、农历年，是否闰月
    public static int monthIndex;
    public static int dayIdx;
    public static int tableYear;
    public static boolean leapFlag;
    // 日建（建除十二神）
    public static String dayBuild = "";
    // 本月的节、中气
    public static String jieqiLabel = "";
    public static String zhongqiLabel = "";
    // CalendarConverter.convert 的起点参数
    public static int firstPillar;
    public static int secondPillar;
    // buildMonth 从本月第几日排起
    public static int baseDay = 1;
    // buildMonth 的结果：本月天数、各日干支、1 日的星期（1 = 星期一）和日宿
    public static int dayCount;
    public static String[] dayCycles = new String[31];
    public static int firstWeekday;
    public static int baseXiu;
    // 当年清明在 4 月的日子
    public static int qingmingDay;
    // SolarTerms.loadTerm 载入的公历年
    public static int curYear;
    public static boolean validLunar = true;

    public static String[] stems = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    /**
     * Index 0 is blank so that 子 is 1, matching branchIndex; code that counts branches from 0 adds
     * 1 before indexing.
     */
    public static String[] branches = {"", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申",
            "酉", "戌", "亥"};
    static String[] animals = {"", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static String[] officers = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /**
     * One-based to match mansionOf, which returns 1..28.
     */
    public static String[] mansions = {"", "角", "亢", "氐", "房", "心", "尾", "箕", "斗", "牛",
            "女", "虚", "危", "室", "壁", "奎", "娄", "胃", "昴", "毕", "觜", "参", "井", "鬼", "柳",
            "星", "张", "翼", "轸"};
    public static String[] dayNames = {"", "初一", "初二", "初三", "初四", "初五", "初六", "初七",
            "初八", "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八",
            "十九", "二十", "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    public static String[] monthNames = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九",
            "十", "冬", "腊"};
    public static String[] weekdayNames = {"", "星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六", "星期日"};
    public static String[] nineStarNames = {"", "一白", "二黑", "三碧", "四绿", "五黄", "六白",
            "七赤", "八白", "九紫"};
    // 平年各月天数，[0] 不用
    public static int[] monthDays = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    // 六十甲子，1 为甲子
    public static String[] ganzhiNames = new String[61];
    // 纳音，每两个干支一名
    static String[] nayin = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水",
            "城头土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金",
            "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木",
            "大溪水", "沙中土", "天上火", "石榴木", "大海水"};

    static {
        // Stems repeat every 10 and branches every 12, so all 60 pairs appear once. i = 0 gives 甲子
        // and i = 59 gives 癸亥.
        for (int i = 0; i < 60; i++) {
            ganzhiNames[i + 1] = stems[i % 10] + branches[i % 12 + 1];
        }
    }

    /** 排出公历 year 年 month 月的天数、各日干支、1 日的星期和日宿 */
    public static void buildMonth(int year, int month) {
        dayCount = CalendarConverter.daysInMonth(year, month);
        int first = CalendarConverter.jdn(year, month, 1);
        // dayCycles[0] holds the baseDay-th day, so with baseDay 5 in a 30-day month entries 0..25
        // are filled.
        for (int i = 0; i + baseDay <= dayCount; i++) {
            dayCycles[i] = ganzhiNames[CalendarConverter.dayCycle(first + baseDay - 1 + i) + 1];
        }
        // JDN mod 7 is 0 on a Monday. 2000-01-01 has JDN 2451545, mod 7 that is 5, so the value is
        // 6, Saturday. firstWeekday and baseXiu always describe day 1, whatever baseDay is.
        firstWeekday = first % 7 + 1;
        baseXiu = CalendarConverter.mansionOf(first);
    }

    /**
     * 时柱：当前时辰的地支，天干按日干起（甲己日起甲子时）。seed 是 convert 用过的起点，
     * 时柱只取决于日干与时钟。
     */
    public static void computeHourPillar(int seed) {
        // Reads the device clock in the default time zone.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 23 and 0 give 0 (子), 1–2 give 1 (丑), and 11–12 give 6 (午).
        int branch = (hour + 1) / 2 % 12;
        // pillars[5] must already hold the day stem from convert. An unknown or null stem falls
        // back to index 0, which is 甲.
        pillars[7] = hourStem(stemIndex(pillars[5]), branch);
        pillars[8] = branches[branch + 1];
    }

    // 时干：日干序号 dayStem 的日，地支序号 branch（子为 0）的时辰
    static String hourStem(int dayStem, int branch) {
        // Example: a 丙 day (2) at 午 (6) gives (2*2 + 6) % 10 = 0, so the hour stem is 甲.
        return stems[(dayStem % 5 * 2 + branch) % 10];
    }

    static int stemIndex(String stem) {
        for (int i = 0; i < 10; i++) {
            if (stems[i].equals(stem)) {
                return i;
            }
        }
        // Unknown text shares 0 with 甲.
        return 0;
    }

    // 地支序号，子为 1，亥为 12；不是地支时为 0
    public static int branchIndex(String branch) {
        for (int i = 1; i <= 12; i++) {
            if (branches[i].equals(branch)) {
                return i;
            }
        }
        return 0;
    }

    // 干支在六十甲子中的序号，甲子为 1
    public static int pillarIndex(String pillar) {
        for (int i = 1; i <= 60; i++) {
            if (ganzhiNames[i].equals(pillar)) {
                return i;
            }
        }
        return 0;
    }

    // 距上一个甲子日的天数
    public static int cycleOffset(String pillar) {
        // Unknown text gives -1.
        return pillarIndex(pillar) - 1;
    }

    // 按字面分隔符拆分
    public static String[] split(String text, String separator) {
        // Pattern.quote makes regex characters in separator literal. String.split still drops
        // trailing empty fields.
        return text.split(Pattern.quote(separator));
    }

    // 按字面替换
    public static String replaceAll(String text, String from, String to) {
        // Despite the name, there is no regex: every occurrence of from is replaced literally.
        return text.replace(from, to);
    }

    // 相冲的地支
    public static String getClashBranch(String branch) {
        // Moves six places round the cycle: 子 (1) gives 午, and 午 (7) gives (12 % 12) + 1 = 子.
        // Unknown text (0) gives 巳, which is why isClash checks the index first.
        return branches[(branchIndex(branch) + 5) % 12 + 1];
    }

    public static String getZodiacAnimal(String branch) {
        return animals[branchIndex(branch)];
    }

    // 干支的阴阳，按天干
    public static String getYinYang(String pillar) {
        // Only the first character is read, and an empty string throws. An unknown stem counts as
        // index 0, so it reads as 阳.
        return stemIndex(pillar.substring(0, 1)) % 2 == 0 ? "阳" : "阴";
    }

    // 干支的纳音
    public static String describeGanzhi(String pillar) {
        int index = pillarIndex(pillar);
        // 甲子 and 乙丑 (1, 2) map to 海中金, 丙寅 (3) to 炉中火, and 癸亥 (60) to 大海水. Unknown text gives "".
        return index == 0 ? "" : nayin[(index - 1) / 2];
    }

    // 两位数字，如 5 为 "05"
    public static String getBranchName(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    // 格里历比儒略历多减去的闰日数
    public static int centuryAdjust(int year) {
        // Year 2000 gives 19 - 4 - 2 = 13. Because it uses year - 1, a century year counts with
        // the previous century: 1900 gives 12.
        return (year - 1) / 100 - (year - 1) / 400 - 2;
    }

    // 两地支相冲
    public static boolean isClash(String branch1, String branch2) {
        return branchIndex(branch1) > 0 && getClashBranch(branch1).equals(branch2);
    }

    // 日支与人的属相地支相冲
    public static boolean matchChong(String dayBranch, String person) {
        // The person's first character is taken as their branch.
        return isClash(dayBranch, person.substring(0, 1));
    }

    // 日支与人的属相地支相破：子酉 丑辰 寅亥 卯午 巳申 未戌
    public static boolean matchPo(String dayBranch, String person) {
        String[] pairs = {"子酉", "丑辰", "寅亥", "卯午", "巳申", "未戌"};
        String pz = person.substring(0, 1);
        for (String p : pairs) {
            // The pair matches in either order, so 子 with 酉 and 酉 with 子 are both true.
            if (p.equals(dayBranch + pz) || p.equals(pz + dayBranch)) {
                return true;
            }
        }
        return false;
    }
}
