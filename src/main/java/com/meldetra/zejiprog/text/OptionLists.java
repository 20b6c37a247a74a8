/*
 * Supplies the fixed item arrays shown by the drop-down lists. Each list starts at the value that
 * its caller's setSelection offset assumes, so changing a first value means changing those offsets
 * too. The numeric lists are built by range when the class is initialised, and several fields name
 * one shared array object rather than a copy.
 */
package com.meldetra.zejiprog.text;

/**
 * 各下拉列表框的选项。每个列表的首项与调用者 setSelection 的偏移一致：
 * 公历年从1882起（todayYear - 1882），月、日从1起（month - 1、day - 1），
 * 各分类择吉页面的年份从1950起（todayYear - 1950），字号从10pt起（size - 10）。
 */
public class OptionLists {

    // 主画面与分类择吉（FenleiZeji）：公历年、月、日
    public static String[] yearOptions = range(1882, 2060, "");
    /**
     * range includes both ends, so this list has 12 entries, dayOptions has 31 and yearOptions has
     * 2060 - 1882 + 1 = 179.
     */
    public static String[] monthOptions = range(1, 12, "");
    public static String[] dayOptions = range(1, 31, "");

    // 分类择吉的事项：每项都是 Almanac 各规则写入宜（buffer）的词，
    // computeSuitableDays 以 dayNotesD.indexOf(事项) 查找
    public static String[] categoryOptions = {
            "嫁娶", "出行", "上官", "赴任", "入学", "开市", "交易", "立契", "纳财",
            "开仓", "入仓", "修造", "动土", "竖柱", "盖屋", "入宅", "安门", "安床",
            "修灶", "穿井", "种植", "纳畜", "求医", "裁衣", "沐浴", "剃头", "祭祀",
            "祈福", "安葬"};

    // 选项设置（SelectSet）：字号，位置 = 字号 - 10
    public static String[] fontSizeOptions = range(10, 30, "pt");

    // 安葬（Anzang_hchh）、修造（Shuzzhshe_hchh）、住月（ZhuyueGeri_hchh）：年份从1950起
    public static String[] yearItems = range(1950, 2060, "");

    // 月建地支，寅月（正月）起，丑月止；AlmanacTaboos 以 branchIndex 取其序
    public static String[] monthItems = {
            "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子", "丑"};

    // 安葬类别，次序同 Anzang_hchh 的 QueryClickListener
    public static String[] categoryItems = {
            "破土忌例", "安葬忌例", "安葬的呼", "修坟添葬忌例"};

    // 亡命：亡者生年的六十甲子干支，AlmanacData.pairNote 与日干支相比
    public static String[] countyItems = java.util.Arrays.copyOfRange(AlmanacTables.ganzhiNames, 1, 61);

    // 修造类别，次序同 Shuzzhshe_hchh 的 OkClickListener
    public static String[] buildingCategoryItems = {
            "造宅忌例", "伐木架马做梁忌例", "避宅出火忌例", "动土平基忌例", "起基定磉忌例",
            "竖柱上梁忌例", "盖屋合脊忌例", "归火入宅忌例", "安碓忌例", "作灶忌例"};

    // 婚嫁（JiehunHchh）：年份从1950起；男女命为生年地支与生肖，地支在首字
    public static String[] hchhYears = yearItems;
    /**
     * Index 0 is 子, so an entry's position is its branch order counted from 子.
     */
    public static String[] hchhPersons = {
            "子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};

    // 结婚预选（JiehunYxj）：农历年从1950起，农历月一至十二；
    // 男女命同上，MarriageDayFinder 以其地支（首字）与日支相比
    public static String[] yxjYears = yearItems;
    /**
     * Twelve entries, with index 0 for the first month; no item marks a leap month.
     */
    public static String[] lunarMonths = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /**
     * The same array object as hchhPersons, just as hchhYears and yxjYears are yearItems, so
     * writing an element through one name changes it under all of them.
     */
    public static String[] yxjPersons = hchhPersons;

    // 从 first 到 last 的整数，各加后缀
    private static String[] range(int first, int last, String suffix) {
        // The length is last - first + 1 because both ends are included: range(10, 30, "pt") gives
        // the 21 items "10pt" to "30pt", so the chosen size is the index plus 10.
        String[] items = new String[last - first + 1];
        for (int i = 0; i < items.length; i++)
            items[i] = (first + i) + suffix;
        return items;
    }
}
