/*
 * Finds solar-term moments by iterating on the Sun's apparent ecliptic longitude, which comes from
 * a truncated VSOP87 series plus nutation, aberration and a ΔT table. The results are exposed
 * through static fields. computeTerms fills the current month's jie day, hour and minute and its
 * zhongqi day, and takes a snapshot of the clock. loadTerm fills termData from CalendarConverter's
 * lunar month tables and sets AlmanacTables.curYear. monthIndex and loadTerm use inverse
 * numberings, so the value computeTerms returns is a valid argument for loadTerm, and each call
 * overwrites the previous month's values.
 */
package com.meldetra.zejiprog.text;

import java.util.Calendar;

/**
 * 二十四节气：由太阳视黄经算出交节时刻（北京时间 UTC+8），不用节气表。
 * 节气序号 0..23 从小寒起：公历 m 月的节是 2m-2，中气是 2m-1。
 */
public class SolarTerms {

    public static final String[] termNames = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    // 本月的节：日、时、分；本月中气的日
    public static int termA;
    public static int jieHour;
    public static int jieMinute;
    public static int termD;
    // 当前时刻的时、分，交节当日用来比较是否已过交节时刻
    public static int hourNow;
    public static int minuteNow;

    /**
     * loadTerm 载入的某公历月数据（LunarCalendar 读其中四项）：[3] 参照日（1 日）
     * [4] 参照日的农历月 [5] 参照日的农历日 [11] 参照日所在农历月的天数
     */
    public static int[] termData = new int[12];

    // DateTable.dates 的行号：1882 年 1 月为 1
    public static int monthIndex(int year, int month) {
        // February 2024 gives (2024 - 1882) * 12 + 2 = 1706; loadTerm(1706) gets back 1882 + 1705
        // / 12 = 2024 and 1705 % 12 + 1 = 2.
        return (year - 1882) * 12 + month;
    }

    /** 算出公历 year 年 month 月的节与中气（termA、jieHour、jieMinute、termD），返回该月的行号 */
    public static int computeTerms(int year, int month) {
        // For month m the jie is term 2m-2 and the zhongqi is term 2m-1, so February uses 立春 (2)
        // and 雨水 (3).
        double jie = termTime(year, 2 * month - 2);
        termA = dayOf(jie);
        // Adding 0.5 makes the fraction count from local midnight: a fraction of 0.25 gives 360
        // minutes, which is 06:00. floor drops the seconds instead of rounding, so the minute
        // never reaches 60.
        double minutes = Math.floor((jie + 0.5 - Math.floor(jie + 0.5)) * 1440);
        jieHour = (int) (minutes / 60);
        jieMinute = (int) (minutes % 60);
        termD = termDay(year, 2 * month - 1);
        Calendar now = Calendar.getInstance();
        hourNow = now.get(Calendar.HOUR_OF_DAY);
        minuteNow = now.get(Calendar.MINUTE);
        return monthIndex(year, month);
    }

    /** 按行号 n 载入该公历月的数据到 termData */
    public static void loadTerm(int n) {
        int year = 1882 + (n - 1) / 12;
        int month = (n - 1) % 12 + 1;
        // monthStarts[k + 1] is read below, so k must not be the last tabled month.
        int k = CalendarConverter.lunarMonthOf(CalendarConverter.jdn(year, month, 1));
        termData[3] = 1;
        termData[4] = CalendarConverter.lunarMonths[k];
        // Day numbers turn the lunar day into a plain difference: if day 1 falls 9 days after the
        // lunar month began, termData[5] is 10.
        termData[5] = CalendarConverter.jdn(year, month, 1) - CalendarConverter.monthStarts[k] + 1;
        termData[11] = CalendarConverter.monthStarts[k + 1] - CalendarConverter.monthStarts[k];
        // Loading a month also changes state outside termData.
        AlmanacTables.curYear = year;
    }

    /** 节气 index 落在公历哪一日 */
    public static int termDay(int year, int index) {
        return dayOf(termTime(year, index));
    }

    // 儒略日（北京时间）所在的公历日
    static int dayOf(double jd) {
        return CalendarConverter.fromJdn((int) Math.floor(jd + 0.5))[2];
    }

    /** 节气 index 的交节时刻，北京时间的儒略日 */
    public static double termTime(int year, int index) {
        // Terms are 15 degrees apart, starting at 285 for 小寒, so 立春 (2) is at 315 and 春分 (5) is at
        // 360 % 360 = 0.
        double target = (285 + 15 * index) % 360;
        int month = index / 2 + 1;
        // The first guess is 0h UT (hence the -0.5) on day 6 for a jie or day 21 for a zhongqi of
        // month index/2 + 1, and a fixed six corrections follow.
        double jd = CalendarConverter.jdn(year, month, index % 2 == 0 ? 6 : 21) - 0.5;
        for (int i = 0; i < 6; i++) {
            // ΔT shifts the universal-time guess to dynamical time, which the longitude series
            // uses. The year argument is the middle of the month, e.g. 2024 + 1.5/12 for February.
            double jde = jd + deltaT(year + (month - 0.5) / 12) / 86400.0;
            double diff = target - apparentLongitude(jde);
            // Wraps the difference into -180..180 so that a target near 0 or 360 degrees takes the
            // short way. The step then turns degrees into days at 365.2422 days per 360 degrees.
            diff = ((diff + 540) % 360) - 180;
            jd += diff * 365.2422 / 360.0;
        }
        // Adds 8 hours so that the day extracted later is the Beijing date.
        return jd + 8 / 24.0;
    }

    // 太阳视黄经（度）：VSOP87 地球黄经主要项，加光行差、章动与 FK5 改正
    static double apparentLongitude(double jde) {
        double tau = (jde - 2451545.0) / 365250.0;
        double l = 0;
        // Horner's scheme over the six series gives l = L0 + L1*tau + ... + L5*tau^5, with tau in
        // Julian millennia from J2000.
        for (int p = L.length - 1; p >= 0; p--) {
            double s = 0;
            for (double[] t : L[p]) {
                s += t[0] * Math.cos(t[1] + t[2] * tau);
            }
            l = l * tau + s;
        }
        // t is in Julian centuries, and the nutation terms are in arcseconds.
        double t = tau * 10;
        double omega = Math.toRadians(125.04452 - 1934.136261 * t);
        double sunMean = Math.toRadians(280.4665 + 36000.7698 * t);
        double moonMean = Math.toRadians(218.3165 + 481267.8813 * t);
        double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * sunMean)
                - 0.23 * Math.sin(2 * moonMean) + 0.21 * Math.sin(2 * omega);
        // The heliocentric longitude in 1e-8 radians becomes degrees, and +180 makes it
        // geocentric. The arcsecond term adds nutation and subtracts 20.4898 for aberration and
        // 0.09033 for the FK5 correction.
        double deg = Math.toDegrees(l / 1e8) + 180 + (nutation - 20.4898 - 0.09033) / 3600.0;
        deg %= 360;
        return deg < 0 ? deg + 360 : deg;
    }

    // 力学时与世界时之差（秒），按观测值（2030、2060 为预测值）逐段插值
    static double deltaT(double year) {
        double[] years = {1880, 1900, 1910, 1920, 1930, 1940, 1950, 1960, 1970, 1980, 1990, 2000,
                2010, 2020, 2030, 2060};
        double[] seconds = {-5.4, -2.7, 10.5, 21.2, 24.0, 24.3, 29.1, 33.1, 40.2, 50.5, 56.9, 63.8,
                66.1, 69.4, 72, 95};
        // i stops at the last segment, so years after 2060 extend the 2030-2060 line and years up
        // to 1900 use the 1880-1900 line. For example, 2024.125 falls in 2020-2030: 69.4 + 2.6 *
        // 4.125 / 10 ≈ 70.47 s.
        int i = 1;
        while (i < years.length - 1 && year > years[i]) {
            i++;
        }
        return seconds[i - 1] + (seconds[i] - seconds[i - 1]) * (year - years[i - 1]) / (years[i] - years[i - 1]);
    }

    // VSOP87 地球日心黄经 L0..L5 的主要项：振幅（1e-8 弧度）、相位、频率
    static final double[][][] L = {{
            {175347046, 0, 0}, {3341656, 4.6692568, 6283.07585}, {34894, 4.6261, 12566.1517},
            {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715},
            {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698},
            {1273, 2.0371, 529.691}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
            {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694},
            {753, 2.533, 5507.553}, {505, 4.583, 18849.228}, {492, 4.205, 775.523},
            {357, 2.92, 0.067}, {317, 5.849, 11790.629}, {284, 1.899, 796.298},
            {271, 0.315, 10977.079}, {243, 0.345, 5486.778}, {206, 4.806, 2544.314},
            {205, 1.869, 5573.143}, {202, 2.458, 6069.777}, {156, 0.833, 213.299},
            {132, 3.411, 2942.463}, {126, 1.083, 20.775}, {115, 0.645, 0.98},
            {103, 0.636, 4694.003}, {102, 0.976, 15720.839}, {102, 4.267, 7.114},
            {99, 6.21, 2146.17}, {98, 0.68, 155.42}, {86, 5.98, 161000.69}, {85, 1.3, 6275.96},
            {85, 3.67, 71430.7}, {80, 1.81, 17260.15}, {79, 3.04, 12036.46}, {75, 1.76, 5088.63},
            {74, 3.5, 3154.69}, {74, 4.68, 801.82}, {70, 0.83, 9437.76}, {62, 3.98, 8827.39},
            {61, 1.82, 7084.9}, {57, 2.78, 6286.6}, {56, 4.39, 14143.5}, {56, 3.47, 6279.55},
            {52, 0.19, 12139.55}, {52, 1.33, 1748.02}, {51, 0.28, 5856.48}, {49, 0.49, 1194.45},
            {41, 5.37, 8429.24}, {41, 2.4, 19651.05}, {39, 6.17, 10447.39}, {37, 6.04, 10213.29},
            {37, 2.57, 1059.38}, {36, 1.71, 2352.87}, {36, 1.78, 6812.77}, {33, 0.59, 17789.85},
            {30, 0.44, 83996.85}, {30, 2.74, 1349.87}, {25, 3.16, 4690.48}}, {
            {628331966747.0, 0, 0}, {206059, 2.678235, 6283.07585}, {4303, 2.6351, 12566.1517},
            {425, 1.59, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344}, {93, 2.59, 18849.23},
            {72, 1.14, 529.69}, {68, 1.87, 398.15}, {67, 4.41, 5507.55}, {59, 2.89, 5223.69},
            {56, 2.17, 155.42}, {45, 0.4, 796.3}, {36, 0.47, 775.52}, {29, 2.65, 7.11},
            {21, 5.34, 0.98}, {19, 1.85, 5486.78}, {19, 4.97, 213.3}, {17, 2.99, 6275.96},
            {16, 0.03, 2544.31}, {16, 1.43, 2146.17}, {15, 1.21, 10977.08}, {12, 2.83, 1748.02},
            {12, 3.26, 5088.63}, {12, 5.27, 1194.45}, {12, 2.08, 4694}, {11, 0.77, 553.57},
            {10, 1.3, 6286.6}, {10, 4.24, 1349.87}, {9, 2.7, 242.73}, {9, 5.64, 951.72},
            {8, 5.3, 2352.87}, {6, 2.65, 9437.76}, {6, 4.67, 4690.48}}, {
            {52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152}, {27, 0.05, 3.52},
            {16, 5.19, 26.3}, {16, 3.68, 155.42}, {10, 0.76, 18849.23}, {9, 2.06, 77713.77},
            {7, 0.83, 775.52}, {5, 4.66, 1577.34}, {4, 1.03, 7.11}, {4, 3.44, 5573.14},
            {3, 5.14, 796.3}, {3, 6.05, 5507.55}, {3, 1.19, 242.73}, {3, 6.12, 529.69},
            {3, 0.31, 398.15}, {3, 2.28, 553.57}, {2, 4.38, 5223.69}, {2, 3.75, 0.98}}, {
            {289, 5.844, 6283.076}, {35, 0, 0}, {17, 5.49, 12566.15}, {3, 5.2, 155.42},
            {1, 4.72, 3.52}, {1, 5.3, 18849.23}, {1, 5.97, 242.73}}, {
            {114, 3.142, 0}, {8, 4.13, 6283.08}, {1, 3.84, 12566.15}}, {
            {1, 3.14, 0}}};
}
