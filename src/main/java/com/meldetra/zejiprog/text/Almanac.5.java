package com.meldetra.zejiprog.text;

/**
 * Holds one day's almanac results in static fields shared by every caller. Nothing here clears
 * them, so results pile up across calls until they are reset elsewhere.
 */
public class Almanac {

	public static int count;
	/**
	 * Text built up by appending. It must be non-null before addDayTaboos runs, because += on a
	 * null String puts the literal "null" in front.
	 */
	public static String dayActivities;
	/**
	 * Indexed directly by day of month. 32 slots make index 31 valid; the methods here only write
	 * slots 1 to 30.
	 */
	public static String[] dayNotes = new String[32];

	/**
	 * Appends one fixed activity string and raises AlmanacStars.huoXingRi when the pillar string
	 * matches the list for the month's group. Months outside 1 to 12 match nothing and change
	 * nothing.
	 */
	public static void addDayTaboos(int month, String shengxiao) {
		// Months fall into three groups by month % 3: 1/4/7/10 give 1, 2/5/8/11 give 2, and
		// 3/6/9/12 give 0. The month test runs before each equals call, so shengxiao is only read
		// for months 1 to 12. The third group lists six strings, the others seven.
		if ((month == 1 || month == 4 || month == 7 || month == 10) && (shengxiao.equals("甲戌") || shengxiao.equals("癸未") || shengxiao.equals("壬辰") || shengxiao.equals("辛丑") || shengxiao.equals("乙丑") || shengxiao.equals("庚戌") || shengxiao.equals("己未"))
				|| (month == 2 || month == 5 || month == 8 || month == 11) && (shengxiao.equals("甲子") || shengxiao.equals("癸酉") || shengxiao.equals("壬午") || shengxiao.equals("辛卯") || shengxiao.equals("己酉") || shengxiao.equals("庚子") || shengxiao.equals("戊午"))
				|| (month == 3 || month == 6 || month == 9 || month == 12) && (shengxiao.equals("壬申") || shengxiao.equals("辛巳") || shengxiao.equals("庚寅") || shengxiao.equals("己亥") || shengxiao.equals("戊申") || shengxiao.equals("丁巳"))) {
			// The trailing space keeps the next append separate. A second matching call appends
			// the same text again.
			dayActivities += "修造 修灶 裁衣 ";
			// This flag is only ever set to true here, never cleared.
			AlmanacStars.huoXingRi = true;
		}
	}

	/**
	 * Months six apart share one table. Only one day can match per call, so at most one dayNotes
	 * slot is written, and every match writes the same note text. Days with no entry leave
	 * dayNotes and the flags untouched.
	 */
	public static void applyLunarNotes(String yearPillar, int month, int day) {
		// The year's yin/yang is checked in two separate ifs, not if/else. A result that is
		// neither string applies nothing.
		if (AlmanacTables.getYinYang(yearPillar).equals("阳")) {
			// Each flag repeats every six days, for example shangYiRi on 4, 10, 16, 22, 28 and
			// xiaYiRi on 6, 12, 18, 24, 30.
			if (month == 1 || month == 7) {
				if (day == 4) {
					// An existing note in this slot is overwritten, never merged.
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			// This is the 1/7 table moved one day earlier: 3, 9, ... and 5, 11, ...
			if (month == 2 || month == 8) {
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 3 || month == 9) {
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
			}
			// shangYiRi falls on 1, 7, 13, 19, 25 and xiaYiRi on 3, 9, 15, 21, 27.
			if (month == 4 || month == 10) {
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			// The day tests exclude each other, so their order in the code does not matter.
			// shangYiRi falls on 6, 12, ..., 30 and xiaYiRi on 2, 8, ..., 26.
			if (month == 5 || month == 11) {
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			// shangYiRi falls on 5, 11, ..., 29 and xiaYiRi on 1, 7, ..., 25.
			if (month == 6 || month == 12) {
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
		}
		// Several yin tables equal a yang table for other months: yin 2/8 matches yang 5/11, yin
		// 3/9 matches yang 6/12, yin 4/10 matches yang 1/7, and yin 5/11 matches yang 2/8.
		if (AlmanacTables.getYinYang(yearPillar).equals("阴")) {
			if (month == 1 || month == 7) {
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
					// This day sets both flags in one step.
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 2 || month == 8) {
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 3 || month == 9) {
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 1) {
					dayNotes[1] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 13) {
					dayNotes[13] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 19) {
					dayNotes[19] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 25) {
					dayNotes[25] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 4 || month == 10) {
				if (day == 4) {
					dayNotes[4] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 6) {
					dayNotes[6] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 10) {
					dayNotes[10] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 12) {
					dayNotes[12] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 18) {
					dayNotes[18] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 24) {
					dayNotes[24] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 30) {
					dayNotes[30] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 5 || month == 11) {
				if (day == 3) {
					dayNotes[3] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 5) {
					dayNotes[5] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 9) {
					dayNotes[9] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 11) {
					dayNotes[11] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 15) {
					dayNotes[15] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 17) {
					dayNotes[17] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 21) {
					dayNotes[21] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 23) {
					dayNotes[23] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 27) {
					dayNotes[27] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 29) {
					dayNotes[29] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
			if (month == 6 || month == 12) {
				if (day == 2) {
					dayNotes[2] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
					// This day sets both flags in one step.
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 8) {
					dayNotes[8] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 7) {
					dayNotes[7] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 14) {
					dayNotes[14] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 16) {
					dayNotes[16] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 20) {
					dayNotes[20] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 22) {
					dayNotes[22] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
				if (day == 26) {
					dayNotes[26] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.shangYiRi = true;
				}
				if (day == 28) {
					dayNotes[28] = "上官 赴任 临政 亲民 入学 ";
					AlmanacStars.xiaYiRi = true;
				}
			}
		}
	}

}
