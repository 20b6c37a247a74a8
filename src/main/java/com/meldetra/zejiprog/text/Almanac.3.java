package com.meldetra.zejiprog.text;

// Fills the day-notes table for the given month (j) and day (k).
public class Almanac {
	static public String[] cycleNames = new String[62];
	/**
	 * Indexed directly by the day number k, so slot 0 is never written by populate and slots 1 to
	 * 30 are the ones the tables reach.
	 */
	static public String[] dayNotes = new String[32];
	static public String textI;

	/**
	 * Writes at most one slot, dayNotes[k], because every test requires an exact (j, k) pair. A
	 * pair that matches nothing leaves the array and the flag unchanged, and so does a j outside 1
	 * to 12. Nothing is cleared first, so slots from earlier calls keep their text. The category
	 * blocks run in a fixed order: 嫁娶 宴饮, then 行军 出行 经商 交易, then 开仓, then 赴任 入宅. When a pair
	 * appears in more than one block, the last block to match decides the note, so reordering the
	 * blocks changes the output.
	 */
	public static void populate(int j, int k){
		//嫁娶 宴饮
		if(j == 1 && k == 3) {
			// The days in each month are 6 apart. Month 1 has days 3, 9, 15, 21 and 27. The first
			// day then drops by one each month (3, 2, 1, 6, 5, 4) and the cycle restarts at month
			// 7, so month 7 has the same days as month 1 and month 12 the same as month 6.
			dayNotes[3] = "嫁娶 宴饮 ";
			// This is the only category that touches chiKouRi, and it only ever sets it to true.
			// The flag stays true even when a later block replaces this note. For example, j = 1,
			// k = 9 ends with the 赴任 入宅 note while chiKouRi is still true.
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 9) {
			dayNotes[9] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 15) {
			dayNotes[15] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 21) {
			dayNotes[21] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}
		if(j == 1 && k == 27) {
			dayNotes[27] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}

		if(j == 2 && k == 2) {
			dayNotes[2] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 8) {
			dayNotes[8] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 14) {
			dayNotes[14] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 20) {
			dayNotes[20] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 2 && k == 26) {
			dayNotes[26] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 3 && k == 1) {
			dayNotes[1] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 7) {
			dayNotes[7] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 13) {
			dayNotes[13] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 19) {
			dayNotes[19] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 3 && k == 25) {
			dayNotes[25] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 4 && k == 6) {
			dayNotes[6] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 12) {
			dayNotes[12] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 18) {
			dayNotes[18] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 24) {
			dayNotes[24] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 4 && k == 30) {
			dayNotes[30] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 5 && k == 5) {
			dayNotes[5] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 11) {
			dayNotes[11] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 17) {
			dayNotes[17] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 23) {
			dayNotes[23] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 5 && k == 29) {
			dayNotes[29] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 6 && k == 4) {
			dayNotes[4] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 10) {
			dayNotes[10] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 16) {
			dayNotes[16] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 22) {
			dayNotes[22] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 6 && k == 28) {
			dayNotes[28] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 7 && k == 3) {
			dayNotes[3] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 9) {
			dayNotes[9] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 15) {
			dayNotes[15] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 21) {
			dayNotes[21] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 7 && k == 27) {
			dayNotes[27] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}


		if(j == 8 && k == 2) {
			dayNotes[2] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 8) {
			dayNotes[8] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 14) {
			dayNotes[14] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 20) {
			dayNotes[20] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 8 && k == 26) {
			dayNotes[26] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}


		if(j == 9 && k == 1) {
			dayNotes[1] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 7) {
			dayNotes[7] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 13) {
			dayNotes[13] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 19) {
			dayNotes[19] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 9 && k == 25) {
			dayNotes[25] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 10 && k == 6) {
			dayNotes[6] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 12) {
			dayNotes[12] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 18) {
			dayNotes[18] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 24) {
			dayNotes[24] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 10 && k == 30) {
			dayNotes[30] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}

		if(j == 11 && k == 5) {
			dayNotes[5] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 11) {
			dayNotes[11] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 17) {
			dayNotes[17] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 23) {
			dayNotes[23] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 11 && k == 29) {
			dayNotes[29] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}
		if(j == 12 && k == 4) {
			dayNotes[4] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 10) {
			dayNotes[10] = "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 16) {
			dayNotes[16] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 22) {
			dayNotes[22] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;

		}if(j == 12 && k == 28) {
			dayNotes[28] =  "嫁娶 宴饮 ";
			AlmanacStars.chiKouRi = true;
		}

		//行军 出行 经商 交易
		if(j == 1 && k == 6) {
			// This block runs after the 嫁娶 宴饮 block, so any shared pair ends with this note. For
			// example, j = 4, k = 30 and j = 5, k = 29 are set by both blocks, and this text is
			// the one kept.
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 14) {
			dayNotes[14] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 1 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}

		//二月
		if(j == 2 && k == 5) {
			dayNotes[5] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 9) {
			dayNotes[9] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 2 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}

		//三月
		if(j == 3 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 3 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}

		//四月
		if(j == 4 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}if(j == 4 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}


		//五月
		if(j == 5 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 6) {
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 14) {
			dayNotes[14] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 5 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}


		//六月
		if(j == 6 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 5) {
			dayNotes[5] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 6 && k == 28) {
			dayNotes[28] = "行军 出行 经商 交易 ";
		}

		//七月
		if(j == 7 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 7 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}

		//八月
		if(j == 8 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 30) {
			dayNotes[30] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 8 && k == 26) {
			dayNotes[26] = "行军 出行 经商 交易 ";
		}

		//九月
		if(j == 9 && k == 6) {
			dayNotes[6] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 22) {
			dayNotes[22] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 29) {
			dayNotes[29] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 2) {
			dayNotes[2] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 10) {
			dayNotes[10] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 18) {
			dayNotes[18] = "行军 出行 经商 交易 ";
		}if(j == 9 && k == 25) {
			dayNotes[25] = "行军 出行 经商 交易 ";
		}

		//十月
		if(j == 10 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 12) {
			dayNotes[12] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 21) {
			dayNotes[21] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 28) {
			dayNotes[28] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 1) {
			dayNotes[1] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 9) {
			dayNotes[9] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 17) {
			dayNotes[17] = "行军 出行 经商 交易 ";
		}if(j == 10 && k == 24) {
			dayNotes[24] = "行军 出行 经商 交易 ";
		}

		//十一月
		if(j == 11 && k == 4) {
			dayNotes[4] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 13) {
			dayNotes[13] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 20) {
			dayNotes[20] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 27) {
			dayNotes[27] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 8) {
			dayNotes[8] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 16) {
			dayNotes[16] = "行军 出行 经商 交易 ";
		}if(j == 11 && k == 23) {
			dayNotes[23] = "行军 出行 经商 交易 ";
		}

		//十二月
		if(j == 12 && k == 3) {
			dayNotes[3] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 11) {
			dayNotes[11] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 19) {
			dayNotes[19] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 7) {
			dayNotes[7] = "行军 出行 经商 交易 ";
		}if(j == 12 && k == 15) {
			dayNotes[15] = "行军 出行 经商 交易 ";
		}


		//开仓
		if(j == 1 && k == 2) {
			// Each month has a single day. For months 1 to 4 that day is the month number plus one
			// (2, 3, 4, 5), and the run repeats every four months, so month 5 uses day 2 again.
			// These writes replace the earlier note wherever the pair also appears above, such as
			// j = 1, k = 2 or j = 3, k = 4.
			dayNotes[2] = "开仓 ";
		}
		if(j == 2 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 3 && k == 4) {
			dayNotes[4] = "开仓 ";
		}
		if(j == 4 && k == 5) {
			dayNotes[5] = "开仓 ";
		}
		if(j == 5 && k == 2) {
			dayNotes[2] = "开仓 ";
		}
		if(j == 6 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 7 && k == 4) {
			dayNotes[4] = "开仓 ";
		}
		if(j == 8 && k == 5) {
			dayNotes[5] = "开仓 ";
		}
		if(j == 9 && k == 2) {
			dayNotes[2] = "开仓 ";
		}
		if(j == 10 && k == 3) {
			dayNotes[3] = "开仓 ";
		}
		if(j == 11 && k == 4) {
			dayNotes[4] = "开仓 ";
		}
		if(j == 12 && k == 5) {
			dayNotes[5] = "开仓 ";
		}


		/*************************赴任 入宅*********************************/
		if(j == 1 && k == 4) {
			// As the last block, this one always has the final say for its pairs. For example, j =
			// 7, k = 4 is first written by 行军 出行 经商 交易, then by 开仓, and ends as 赴任 入宅. Within a
			// month the two days listed are 5 apart.
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 1 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}

		/*****************************二月**********************************/
		if(j == 2 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 2 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/*****************************三月**********************************/
		if(j == 3 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 3 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}


		/******************************四月*********************************/
		if(j == 4 && k == 4) {
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 4 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}


		/*****************************五月*********************************/
		if(j == 5 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 5 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}

		/*****************************六月*********************************/
		if(j == 6 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 6 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}

		/*******************************七月*********************************/
		if(j == 7 && k == 4) {
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 7 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}


		/***********************八月********************************/
		if(j == 8 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 8 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/*******************九月***********************/
		if(j == 9 && k == 2) {
			dayNotes[2] = "赴任 入宅 ";
		}
		if(j== 9 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}
		/***************十月*****************************/
		if(j == 10 && k == 4) {
			dayNotes[4] = "赴任 入宅 ";
		}
		if(j== 10 && k == 9) {
			dayNotes[9] = "赴任 入宅 ";
		}
		/*****************十一月***************************/
		if(j == 11 && k == 13) {
			dayNotes[13] = "赴任 入宅 ";
		}
		if(j== 11 && k == 18) {
			dayNotes[18] = "赴任 入宅 ";
		}
		/******************十二月*************************/
		if(j == 12 && k == 22) {
			dayNotes[22] = "赴任 入宅 ";
		}
		if(j== 12 && k == 27) {
			dayNotes[27] = "赴任 入宅 ";
		}
	}


}
