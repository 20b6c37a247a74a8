package com.meldetra.zejiprog.text;

import java.util.Calendar;

/**
 * Holds the per-day text, counters and a fixed date table as public static fields. There is one
 * shared copy for the whole program, and any code can read or overwrite it. reset() returns most
 * of it to empty values and rebuilds the date table.
 */
public class DayTable {

	public static boolean enabled = true;
	public static boolean debugMode = false;

	/**
	 * reset() never writes this array. Whatever is stored in it survives every reset, and entries
	 * nobody has set stay null.
	 */
	public static String[] cycleNames = new String[62];
	/**
	 * This array is sized 32, but reset() clears only indices 0 to 30. Index 31 stays null unless
	 * other code sets it. The same holds for dayNotes and labelsL.
	 */
	public static String[] dayNotesD = new String[32];
	public static String[] dayNotes = new String[32];
	/**
	 * This array is sized 14, but reset() clears only indices 0 to 12. Index 13 stays null unless
	 * other code sets it. The same holds for longLabels.
	 */
	public static String[] shortLabels = new String[14];
	public static String[] longLabels = new String[14];
	/**
	 * There are 360 slots, but reset() fills only indices 0 to 353, with dates from 1882-06-02 to
	 * 2061-09-29. Slots 354 to 359 stay null. A loop bounded by calendarCache.length must stop at
	 * the first null or at index 353.
	 */
	public static Calendar[] calendarCache = new Calendar[360];
	public static String[] labelsL = new String[32];
	public static String buffer;
	public static String textI;
	public static String textV;
	public static String textW;
	public static String textX;
	public static String textY;
	public static String textZ;
	/**
	 * reset() clears neither festivals nor labelA. Their values carry across resets, and they are
	 * null until first assigned.
	 */
	public static String festivals;
	public static String tenEvilDay;
	public static String dayBreak;
	public static String eclipseLabel;
	public static String labelA;
	/**
	 * countC is the only counter that reset() leaves alone. Every other count field goes back to
	 * 0.
	 */
	public static int countQ;
	public static int countR;
	public static int countO;
	public static int countJ;
	public static int countK;
	public static int countL;
	public static int countM;
	public static int countN;
	public static int countS;
	public static int countC;
	public static int countT;
	public static int countU;
	/**
	 * reset() never touches indexE through indexJ. They keep whatever value was last assigned, and
	 * start at 0.
	 */
	public static int indexE;
	public static int indexF;
	public static int indexG;
	public static int indexH;
	public static int indexI;
	public static int indexJ;
	/**
	 * Unlike the index fields above, clashIndex is set back to 0 by reset().
	 */
	public static int clashIndex;

	/**
	 * Returns the shared state to empty values in this order: note and label arrays, text and
	 * counter fields, the AlmanacStars flags, and last the date table. Strings become "" rather
	 * than null, so code that appends to them or tests their length needs no null check.
	 * Concatenating a null String in Java yields the text "null". Until this has run once, every
	 * array entry is null and calendarCache holds no dates. Fields not assigned here keep their
	 * previous values.
	 */
	public static void reset() {
		// The bound is inclusive, so this clears 31 entries, indices 0 to 30, in arrays of length
		// 32. Index 31 is never written here.
		for (int i1 = 0; i1 <= 30; i1++) {
			dayNotesD[i1] = "";
			dayNotes[i1] = "";
			labelsL[i1] = "";
		}

		// The bound is inclusive, so this clears 13 entries, indices 0 to 12, in arrays of length
		// 14. Index 13 is never written here.
		for (int i1 = 0; i1 <= 12; i1++) {
			shortLabels[i1] = "";
			longLabels[i1] = "";
		}

		buffer = "";
		textI = "";
		countJ = 0;
		countK = 0;
		countL = 0;
		countM = 0;
		countN = 0;
		countO = 0;
		clashIndex = 0;
		countQ = 0;
		countR = 0;
		countS = 0;
		countT = 0;
		countU = 0;
		textV = "";
		textW = "";
		textX = "";
		textY = "";
		textZ = "";
		tenEvilDay = "";
		dayBreak = "";
		eclipseLabel = "";
		// The AlmanacStars strings and flags are cleared here as well, so a single reset() call
		// empties both classes. Several fields differ only by a suffix, for example yueCai and
		// yueCaiStar, yinDe and yinDeStar, shengQiFlag and shengQiStar. Each is a separate field
		// and needs its own line. A flag added to AlmanacStars but left out of this list keeps its
		// last value across resets.
		AlmanacStars.dayStars = "";
		AlmanacStars.monthStars = "";
		AlmanacStars.tianDe = false;
		AlmanacStars.yueDe = false;
		AlmanacStars.tianDeHe = false;
		AlmanacStars.yueDeHe = false;
		AlmanacStars.tianXi = false;
		AlmanacStars.tianCheng = false;
		AlmanacStars.tianGuan = false;
		AlmanacStars.tianYi = false;
		AlmanacStars.tianMa = false;
		AlmanacStars.tianCai = false;
		AlmanacStars.yueKong = false;
		AlmanacStars.shengQiFlag = false;
		AlmanacStars.tianEn = false;
		AlmanacStars.shenZai = false;
		AlmanacStars.tianFu = false;
		AlmanacStars.tianGui = false;
		AlmanacStars.tianZou = false;
		AlmanacStars.yueCaiStar = false;
		AlmanacStars.yueEnStar = false;
		AlmanacStars.muCang = false;
		AlmanacStars.shengXin = false;
		AlmanacStars.wuFu = false;
		AlmanacStars.fuShen = false;
		AlmanacStars.yinDeStar = false;
		AlmanacStars.huoMeng = false;
		AlmanacStars.jieShen = false;
		AlmanacStars.yiHou = false;
		AlmanacStars.yaoAn = false;
		AlmanacStars.maChe = false;
		AlmanacStars.liuHe = false;
		AlmanacStars.daHongSha = false;
		AlmanacStars.tianRui = false;
		AlmanacStars.suiDe = false;
		AlmanacStars.wuHe = false;
		AlmanacStars.tianWang = false;
		AlmanacStars.tianYe = false;
		AlmanacStars.tianXing = false;
		AlmanacStars.tianLao = false;
		AlmanacStars.tianZhuan = false;
		AlmanacStars.shouSi = false;
		AlmanacStars.siQi = false;
		AlmanacStars.otherStar = false;
		AlmanacStars.zhengSiFei = false;
		AlmanacStars.ouBeiSi = false;
		AlmanacStars.daHao = false;
		AlmanacStars.xiaoHao = false;
		AlmanacStars.baiHu = false;
		AlmanacStars.xuanWu = false;
		AlmanacStars.gouChen = false;
		AlmanacStars.paoMa = false;
		AlmanacStars.shenGe = false;
		AlmanacStars.renGe = false;
		AlmanacStars.zhuLin = false;
		AlmanacStars.luoBanSha = false;
		AlmanacStars.touTouSha = false;
		AlmanacStars.muMaSha = false;
		AlmanacStars.wanPiSha = false;
		AlmanacStars.mingXu = false;
		AlmanacStars.leiGong = false;
		AlmanacStars.wuXu = false;
		AlmanacStars.haoGuYu = false;
		AlmanacStars.baZuo = false;
		AlmanacStars.xueRen = false;
		AlmanacStars.chongFu = false;
		AlmanacStars.tuJin = false;
		AlmanacStars.siShiDaMu = false;
		AlmanacStars.linRi = false;
		AlmanacStars.heYi = false;
		AlmanacStars.shuiHen = false;
		AlmanacStars.siBuJi = false;
		AlmanacStars.huoXingRi = false;
		AlmanacStars.siNiRi = false;
		AlmanacStars.shangYiRi = false;
		AlmanacStars.xiaYiRi = false;
		AlmanacStars.yueYiRi = false;
		AlmanacStars.changDuanXingRi = false;
		AlmanacStars.chiKouRi = false;
		AlmanacStars.yueHai = false;
		AlmanacStars.tianCiRi = false;
		AlmanacStars.wuGui = false;
		AlmanacStars.goujue = false;
		AlmanacStars.dangLiang = false;
		AlmanacStars.shengQiStar = false;
		AlmanacStars.feiLian = false;
		AlmanacStars.yinDe = false;
		AlmanacStars.yueEn = false;
		AlmanacStars.yueHuo = false;
		AlmanacStars.yueCai = false;
		AlmanacStars.tuLei = false;
		AlmanacStars.yueFa = false;
		AlmanacStars.zhiXing = false;
		AlmanacStars.muYuShen = false;
		AlmanacStars.muGaoShen = false;
		AlmanacStars.yueXing = false;
		AlmanacStars.poQunRi = false;
		AlmanacStars.tianGou = false;
		AlmanacStars.tianHuo = false;
		AlmanacStars.diHuo = false;
		AlmanacStars.yueHuoStar = false;
		AlmanacStars.yueYan = false;
		AlmanacStars.yueZei = false;
		AlmanacStars.caoHuang = false;
		AlmanacStars.xiaoHongSha = false;
		AlmanacStars.huangSha = false;
		AlmanacStars.liuBuCheng = false;

		// Fixed dates, in ascending order.
		calendarCache[0] = CalendarConverter.create(1882, 6, 2);
		calendarCache[1] = CalendarConverter.create(1883, 4, 22);
		calendarCache[2] = CalendarConverter.create(1883, 10, 16);
		calendarCache[3] = CalendarConverter.create(1884, 4, 10);
		calendarCache[4] = CalendarConverter.create(1884, 10, 5);
		calendarCache[5] = CalendarConverter.create(1885, 3, 31);
		calendarCache[6] = CalendarConverter.create(1885, 9, 24);
		calendarCache[7] = CalendarConverter.create(1886, 3, 20);
		calendarCache[8] = CalendarConverter.create(1887, 2, 8);
		calendarCache[9] = CalendarConverter.create(1887, 8, 4);
		calendarCache[10] = CalendarConverter.create(1888, 7, 23);
		calendarCache[11] = CalendarConverter.create(1889, 1, 17);
		calendarCache[12] = CalendarConverter.create(1889, 7, 13);
		calendarCache[13] = CalendarConverter.create(1890, 1, 6);
		calendarCache[14] = CalendarConverter.create(1890, 6, 3);
		calendarCache[15] = CalendarConverter.create(1890, 11, 26);
		calendarCache[16] = CalendarConverter.create(1891, 5, 24);
		calendarCache[17] = CalendarConverter.create(1891, 11, 16);
		calendarCache[18] = CalendarConverter.create(1892, 5, 12);
		calendarCache[19] = CalendarConverter.create(1892, 11, 4);
		calendarCache[20] = CalendarConverter.create(1894, 3, 21);
		calendarCache[21] = CalendarConverter.create(1894, 9, 15);
		calendarCache[22] = CalendarConverter.create(1895, 3, 11);
		calendarCache[23] = CalendarConverter.create(1895, 9, 4);
		calendarCache[24] = CalendarConverter.create(1896, 2, 29);
		calendarCache[25] = CalendarConverter.create(1896, 8, 23);
		calendarCache[26] = CalendarConverter.create(1897, 2, 17);
		calendarCache[27] = CalendarConverter.create(1897, 7, 14);
		calendarCache[28] = CalendarConverter.create(1898, 1, 8);
		calendarCache[29] = CalendarConverter.create(1898, 7, 4);
		// Month values in this table run from 1 to 12, as this entry shows with 12. Any new entry
		// should use the same numbering so the table stays ascending.
		calendarCache[30] = CalendarConverter.create(1898, 12, 28);
		calendarCache[31] = CalendarConverter.create(1899, 6, 23);
		calendarCache[32] = CalendarConverter.create(1899, 12, 17);
		calendarCache[33] = CalendarConverter.create(1900, 6, 13);
		calendarCache[34] = CalendarConverter.create(1900, 12, 6);
		calendarCache[35] = CalendarConverter.create(1901, 5, 4);
		calendarCache[36] = CalendarConverter.create(1901, 10, 27);
		calendarCache[37] = CalendarConverter.create(1902, 4, 23);
		calendarCache[38] = CalendarConverter.create(1902, 10, 17);
		calendarCache[39] = CalendarConverter.create(1903, 4, 12);
		calendarCache[40] = CalendarConverter.create(1903, 10, 6);
		calendarCache[41] = CalendarConverter.create(1904, 3, 31);
		calendarCache[42] = CalendarConverter.create(1905, 2, 20);
		calendarCache[43] = CalendarConverter.create(1905, 8, 15);
		calendarCache[44] = CalendarConverter.create(1906, 2, 9);
		calendarCache[45] = CalendarConverter.create(1906, 8, 4);
		calendarCache[46] = CalendarConverter.create(1907, 7, 25);
		calendarCache[47] = CalendarConverter.create(1908, 1, 18);
		calendarCache[48] = CalendarConverter.create(1908, 6, 14);
		calendarCache[49] = CalendarConverter.create(1908, 12, 8);
		calendarCache[50] = CalendarConverter.create(1909, 6, 4);
		calendarCache[51] = CalendarConverter.create(1909, 11, 27);
		calendarCache[52] = CalendarConverter.create(1910, 5, 24);
		calendarCache[53] = CalendarConverter.create(1910, 11, 17);
		calendarCache[54] = CalendarConverter.create(1911, 5, 13);
		calendarCache[55] = CalendarConverter.create(1912, 4, 2);
		calendarCache[56] = CalendarConverter.create(1912, 9, 26);
		calendarCache[57] = CalendarConverter.create(1913, 3, 22);
		calendarCache[58] = CalendarConverter.create(1913, 9, 15);
		calendarCache[59] = CalendarConverter.create(1914, 3, 12);
		calendarCache[60] = CalendarConverter.create(1914, 9, 4);
		calendarCache[61] = CalendarConverter.create(1915, 3, 2);
		calendarCache[62] = CalendarConverter.create(1916, 1, 20);
		calendarCache[63] = CalendarConverter.create(1916, 7, 15);
		calendarCache[64] = CalendarConverter.create(1917, 1, 8);
		calendarCache[65] = CalendarConverter.create(1917, 7, 5);
		calendarCache[66] = CalendarConverter.create(1917, 12, 28);
		calendarCache[67] = CalendarConverter.create(1918, 6, 24);
		calendarCache[68] = CalendarConverter.create(1918, 12, 18);
		calendarCache[69] = CalendarConverter.create(1919, 5, 15);
		calendarCache[70] = CalendarConverter.create(1919, 11, 8);
		calendarCache[71] = CalendarConverter.create(1920, 5, 3);
		calendarCache[72] = CalendarConverter.create(1920, 10, 27);
		calendarCache[73] = CalendarConverter.create(1921, 4, 22);
		calendarCache[74] = CalendarConverter.create(1921, 10, 17);
		calendarCache[75] = CalendarConverter.create(1922, 4, 12);
		calendarCache[76] = CalendarConverter.create(1923, 3, 3);
		calendarCache[77] = CalendarConverter.create(1923, 8, 26);
		calendarCache[78] = CalendarConverter.create(1924, 2, 21);
		calendarCache[79] = CalendarConverter.create(1924, 8, 15);
		calendarCache[80] = CalendarConverter.create(1925, 2, 9);
		calendarCache[81] = CalendarConverter.create(1925, 8, 4);
		calendarCache[82] = CalendarConverter.create(1926, 6, 26);
		calendarCache[83] = CalendarConverter.create(1926, 12, 19);
		calendarCache[84] = CalendarConverter.create(1927, 6, 15);
		calendarCache[85] = CalendarConverter.create(1927, 12, 9);
		calendarCache[86] = CalendarConverter.create(1928, 6, 3);
		calendarCache[87] = CalendarConverter.create(1928, 11, 27);
		calendarCache[88] = CalendarConverter.create(1929, 5, 23);
		calendarCache[89] = CalendarConverter.create(1929, 11, 17);
		calendarCache[90] = CalendarConverter.create(1930, 4, 13);
		calendarCache[91] = CalendarConverter.create(1930, 10, 8);
		calendarCache[92] = CalendarConverter.create(1931, 4, 3);
		calendarCache[93] = CalendarConverter.create(1931, 9, 27);
		calendarCache[94] = CalendarConverter.create(1932, 3, 22);
		calendarCache[95] = CalendarConverter.create(1932, 9, 19);
		calendarCache[96] = CalendarConverter.create(1933, 3, 12);
		calendarCache[97] = CalendarConverter.create(1934, 7, 26);
		calendarCache[98] = CalendarConverter.create(1935, 1, 19);
		calendarCache[99] = CalendarConverter.create(1935, 7, 16);
		calendarCache[100] = CalendarConverter.create(1936, 1, 9);
		calendarCache[101] = CalendarConverter.create(1936, 7, 5);
		calendarCache[102] = CalendarConverter.create(1936, 12, 28);
		calendarCache[103] = CalendarConverter.create(1937, 5, 25);
		calendarCache[104] = CalendarConverter.create(1937, 11, 18);
		calendarCache[105] = CalendarConverter.create(1938, 5, 14);
		calendarCache[106] = CalendarConverter.create(1938, 11, 8);
		// The spacing between neighbours is not uniform. Entries 299 and 300 (2038-06-17 and
		// 2038-07-16) are 29 days apart, while most neighbours are about six months apart. Other
		// gaps are much longer: entries 7 and 8 (1886-03-20 and 1887-02-08) are nearly eleven
		// months apart. An index therefore cannot be computed from a date by arithmetic; finding
		// one means searching the ascending table.
		calendarCache[107] = CalendarConverter.create(1939, 5, 3);
		calendarCache[108] = CalendarConverter.create(1939, 10, 28);
		calendarCache[109] = CalendarConverter.create(1940, 4, 22);
		calendarCache[110] = CalendarConverter.create(1941, 3, 13);
		calendarCache[111] = CalendarConverter.create(1941, 9, 6);
		calendarCache[112] = CalendarConverter.create(1942, 3, 3);
		calendarCache[113] = CalendarConverter.create(1942, 8, 26);
		calendarCache[114] = CalendarConverter.create(1943, 2, 20);
		calendarCache[115] = CalendarConverter.create(1943, 8, 16);
		calendarCache[116] = CalendarConverter.create(1944, 2, 9);
		calendarCache[117] = CalendarConverter.create(1944, 12, 29);
		calendarCache[118] = CalendarConverter.create(1945, 6, 25);
		calendarCache[119] = CalendarConverter.create(1945, 12, 19);
		calendarCache[120] = CalendarConverter.create(1946, 6, 15);
		calendarCache[121] = CalendarConverter.create(1946, 12, 9);
		calendarCache[122] = CalendarConverter.create(1947, 6, 4);
		calendarCache[123] = CalendarConverter.create(1947, 11, 28);
		calendarCache[124] = CalendarConverter.create(1948, 4, 23);
		calendarCache[125] = CalendarConverter.create(1948, 10, 18);
		calendarCache[126] = CalendarConverter.create(1949, 4, 13);
		calendarCache[127] = CalendarConverter.create(1949, 10, 17);
		calendarCache[128] = CalendarConverter.create(1950, 4, 3);
		calendarCache[129] = CalendarConverter.create(1950, 9, 26);
		calendarCache[130] = CalendarConverter.create(1951, 3, 23);
		calendarCache[131] = CalendarConverter.create(1952, 2, 11);
		calendarCache[132] = CalendarConverter.create(1952, 8, 6);
		calendarCache[133] = CalendarConverter.create(1953, 7, 26);
		calendarCache[134] = CalendarConverter.create(1954, 1, 19);
		calendarCache[135] = CalendarConverter.create(1954, 7, 16);
		calendarCache[136] = CalendarConverter.create(1955, 1, 8);
		calendarCache[137] = CalendarConverter.create(1955, 6, 5);
		calendarCache[138] = CalendarConverter.create(1955, 11, 30);
		calendarCache[139] = CalendarConverter.create(1956, 5, 24);
		calendarCache[140] = CalendarConverter.create(1956, 11, 18);
		calendarCache[141] = CalendarConverter.create(1957, 5, 14);
		calendarCache[142] = CalendarConverter.create(1957, 11, 7);
		calendarCache[143] = CalendarConverter.create(1958, 5, 3);
		calendarCache[144] = CalendarConverter.create(1958, 10, 27);
		calendarCache[145] = CalendarConverter.create(1959, 3, 25);
		calendarCache[146] = CalendarConverter.create(1959, 9, 17);
		calendarCache[147] = CalendarConverter.create(1960, 3, 13);
		calendarCache[148] = CalendarConverter.create(1960, 9, 5);
		calendarCache[149] = CalendarConverter.create(1961, 3, 2);
		calendarCache[150] = CalendarConverter.create(1961, 8, 26);
		calendarCache[151] = CalendarConverter.create(1962, 2, 19);
		calendarCache[152] = CalendarConverter.create(1963, 1, 10);
		calendarCache[153] = CalendarConverter.create(1963, 7, 7);
		calendarCache[154] = CalendarConverter.create(1963, 12, 30);
		calendarCache[155] = CalendarConverter.create(1964, 6, 25);
		calendarCache[156] = CalendarConverter.create(1964, 12, 19);
		calendarCache[157] = CalendarConverter.create(1965, 6, 14);
		calendarCache[158] = CalendarConverter.create(1965, 12, 9);
		calendarCache[159] = CalendarConverter.create(1966, 5, 5);
		calendarCache[160] = CalendarConverter.create(1966, 10, 29);
		calendarCache[161] = CalendarConverter.create(1967, 4, 24);
		calendarCache[162] = CalendarConverter.create(1967, 10, 18);
		calendarCache[163] = CalendarConverter.create(1968, 4, 13);
		calendarCache[164] = CalendarConverter.create(1968, 10, 6);
		calendarCache[165] = CalendarConverter.create(1969, 4, 3);
		calendarCache[166] = CalendarConverter.create(1970, 2, 21);
		calendarCache[167] = CalendarConverter.create(1970, 8, 17);
		calendarCache[168] = CalendarConverter.create(1971, 2, 10);
		calendarCache[169] = CalendarConverter.create(1971, 8, 7);
		calendarCache[170] = CalendarConverter.create(1972, 7, 26);
		calendarCache[171] = CalendarConverter.create(1973, 1, 19);
		calendarCache[172] = CalendarConverter.create(1973, 12, 10);
		calendarCache[173] = CalendarConverter.create(1974, 6, 5);
		calendarCache[174] = CalendarConverter.create(1974, 11, 29);
		calendarCache[175] = CalendarConverter.create(1975, 5, 25);
		calendarCache[176] = CalendarConverter.create(1975, 11, 19);
		calendarCache[177] = CalendarConverter.create(1976, 5, 14);
		calendarCache[178] = CalendarConverter.create(1976, 11, 7);
		calendarCache[179] = CalendarConverter.create(1977, 4, 4);
		calendarCache[180] = CalendarConverter.create(1977, 9, 27);
		calendarCache[181] = CalendarConverter.create(1978, 3, 25);
		calendarCache[182] = CalendarConverter.create(1978, 9, 17);
		calendarCache[183] = CalendarConverter.create(1979, 3, 14);
		calendarCache[184] = CalendarConverter.create(1979, 9, 6);
		calendarCache[185] = CalendarConverter.create(1980, 3, 2);
		calendarCache[186] = CalendarConverter.create(1981, 1, 20);
		calendarCache[187] = CalendarConverter.create(1981, 7, 17);
		calendarCache[188] = CalendarConverter.create(1982, 1, 10);
		calendarCache[189] = CalendarConverter.create(1982, 7, 6);
		calendarCache[190] = CalendarConverter.create(1982, 12, 30);
		calendarCache[191] = CalendarConverter.create(1983, 6, 25);
		calendarCache[192] = CalendarConverter.create(1983, 12, 20);
		calendarCache[193] = CalendarConverter.create(1984, 5, 15);
		calendarCache[194] = CalendarConverter.create(1984, 11, 9);
		calendarCache[195] = CalendarConverter.create(1985, 5, 5);
		calendarCache[196] = CalendarConverter.create(1985, 10, 29);
		calendarCache[197] = CalendarConverter.create(1986, 4, 24);
		calendarCache[198] = CalendarConverter.create(1986, 10, 18);
		calendarCache[199] = CalendarConverter.create(1987, 4, 14);
		calendarCache[200] = CalendarConverter.create(1987, 10, 7);
		calendarCache[201] = CalendarConverter.create(1988, 3, 4);
		calendarCache[202] = CalendarConverter.create(1988, 8, 27);
		calendarCache[203] = CalendarConverter.create(1989, 2, 20);
		calendarCache[204] = CalendarConverter.create(1989, 8, 17);
		calendarCache[205] = CalendarConverter.create(1990, 2, 10);
		calendarCache[206] = CalendarConverter.create(1990, 8, 6);
		calendarCache[207] = CalendarConverter.create(1991, 12, 21);
		calendarCache[208] = CalendarConverter.create(1992, 6, 15);
		calendarCache[209] = CalendarConverter.create(1992, 12, 10);
		calendarCache[210] = CalendarConverter.create(1993, 6, 4);
		calendarCache[211] = CalendarConverter.create(1993, 11, 29);
		calendarCache[212] = CalendarConverter.create(1994, 5, 25);
		calendarCache[213] = CalendarConverter.create(1994, 11, 18);
		calendarCache[214] = CalendarConverter.create(1995, 4, 15);
		calendarCache[215] = CalendarConverter.create(1995, 10, 8);
		calendarCache[216] = CalendarConverter.create(1996, 4, 4);
		calendarCache[217] = CalendarConverter.create(1996, 9, 27);
		calendarCache[218] = CalendarConverter.create(1997, 3, 24);
		calendarCache[219] = CalendarConverter.create(1997, 9, 17);
		calendarCache[220] = CalendarConverter.create(1998, 3, 13);
		calendarCache[221] = CalendarConverter.create(1999, 7, 28);
		calendarCache[222] = CalendarConverter.create(2000, 1, 21);
		calendarCache[223] = CalendarConverter.create(2000, 7, 16);
		calendarCache[224] = CalendarConverter.create(2001, 1, 10);
		calendarCache[225] = CalendarConverter.create(2001, 7, 5);
		calendarCache[226] = CalendarConverter.create(2001, 12, 30);
		calendarCache[227] = CalendarConverter.create(2002, 5, 26);
		calendarCache[228] = CalendarConverter.create(2002, 11, 20);
		calendarCache[229] = CalendarConverter.create(2003, 5, 16);
		calendarCache[230] = CalendarConverter.create(2003, 11, 9);
		calendarCache[231] = CalendarConverter.create(2004, 5, 5);
		calendarCache[232] = CalendarConverter.create(2004, 10, 28);
		calendarCache[233] = CalendarConverter.create(2005, 4, 24);
		calendarCache[234] = CalendarConverter.create(2005, 10, 17);
		calendarCache[235] = CalendarConverter.create(2006, 3, 15);
		calendarCache[236] = CalendarConverter.create(2006, 9, 8);
		calendarCache[237] = CalendarConverter.create(2007, 3, 4);
		calendarCache[238] = CalendarConverter.create(2007, 8, 28);
		calendarCache[239] = CalendarConverter.create(2008, 2, 21);
		calendarCache[240] = CalendarConverter.create(2008, 8, 17);
		calendarCache[241] = CalendarConverter.create(2009, 2, 9);
		calendarCache[242] = CalendarConverter.create(2010, 1, 1);
		calendarCache[243] = CalendarConverter.create(2010, 6, 26);
		calendarCache[244] = CalendarConverter.create(2010, 12, 21);
		calendarCache[245] = CalendarConverter.create(2011, 6, 16);
		calendarCache[246] = CalendarConverter.create(2011, 12, 10);
		calendarCache[247] = CalendarConverter.create(2012, 6, 4);
		calendarCache[248] = CalendarConverter.create(2012, 11, 28);
		calendarCache[249] = CalendarConverter.create(2013, 4, 26);
		calendarCache[250] = CalendarConverter.create(2013, 10, 19);
		calendarCache[251] = CalendarConverter.create(2014, 4, 15);
		calendarCache[252] = CalendarConverter.create(2014, 10, 8);
		calendarCache[253] = CalendarConverter.create(2015, 4, 4);
		calendarCache[254] = CalendarConverter.create(2015, 9, 28);
		calendarCache[255] = CalendarConverter.create(2016, 3, 23);
		calendarCache[256] = CalendarConverter.create(2016, 9, 17);
		calendarCache[257] = CalendarConverter.create(2017, 2, 11);
		calendarCache[258] = CalendarConverter.create(2017, 8, 8);
		calendarCache[259] = CalendarConverter.create(2018, 7, 28);
		calendarCache[260] = CalendarConverter.create(2019, 1, 29);
		calendarCache[261] = CalendarConverter.create(2019, 7, 17);
		calendarCache[262] = CalendarConverter.create(2020, 1, 11);
		calendarCache[263] = CalendarConverter.create(2020, 11, 30);
		calendarCache[264] = CalendarConverter.create(2021, 5, 26);
		calendarCache[265] = CalendarConverter.create(2021, 11, 19);
		calendarCache[266] = CalendarConverter.create(2022, 5, 16);
		calendarCache[267] = CalendarConverter.create(2022, 11, 8);
		calendarCache[268] = CalendarConverter.create(2023, 5, 6);
		calendarCache[269] = CalendarConverter.create(2023, 10, 29);
		calendarCache[270] = CalendarConverter.create(2024, 3, 25);
		calendarCache[271] = CalendarConverter.create(2024, 9, 18);
		calendarCache[272] = CalendarConverter.create(2025, 3, 14);
		calendarCache[273] = CalendarConverter.create(2025, 9, 8);
		calendarCache[274] = CalendarConverter.create(2026, 3, 3);
		calendarCache[275] = CalendarConverter.create(2026, 8, 28);
		calendarCache[276] = CalendarConverter.create(2027, 2, 21);
		calendarCache[277] = CalendarConverter.create(2028, 1, 12);
		calendarCache[278] = CalendarConverter.create(2028, 7, 7);
		calendarCache[279] = CalendarConverter.create(2029, 1, 1);
		calendarCache[280] = CalendarConverter.create(2029, 6, 26);
		calendarCache[281] = CalendarConverter.create(2029, 12, 21);
		calendarCache[282] = CalendarConverter.create(2030, 6, 16);
		calendarCache[283] = CalendarConverter.create(2030, 12, 10);
		calendarCache[284] = CalendarConverter.create(2031, 5, 7);
		calendarCache[285] = CalendarConverter.create(2031, 10, 30);
		calendarCache[286] = CalendarConverter.create(2032, 4, 25);
		calendarCache[287] = CalendarConverter.create(2032, 10, 18);
		calendarCache[288] = CalendarConverter.create(2033, 4, 14);
		calendarCache[289] = CalendarConverter.create(2033, 10, 18);
		calendarCache[290] = CalendarConverter.create(2034, 4, 3);
		calendarCache[291] = CalendarConverter.create(2034, 9, 28);
		calendarCache[292] = CalendarConverter.create(2035, 2, 22);
		calendarCache[293] = CalendarConverter.create(2035, 8, 19);
		calendarCache[294] = CalendarConverter.create(2036, 2, 11);
		calendarCache[295] = CalendarConverter.create(2036, 8, 7);
		calendarCache[296] = CalendarConverter.create(2037, 1, 31);
		calendarCache[297] = CalendarConverter.create(2037, 7, 27);
		calendarCache[298] = CalendarConverter.create(2038, 1, 21);
		calendarCache[299] = CalendarConverter.create(2038, 6, 17);
		calendarCache[300] = CalendarConverter.create(2038, 7, 16);
		calendarCache[301] = CalendarConverter.create(2038, 12, 11);
		calendarCache[302] = CalendarConverter.create(2039, 6, 6);
		calendarCache[303] = CalendarConverter.create(2039, 11, 30);
		calendarCache[304] = CalendarConverter.create(2040, 5, 26);
		calendarCache[305] = CalendarConverter.create(2040, 11, 18);
		calendarCache[306] = CalendarConverter.create(2041, 5, 16);
		calendarCache[307] = CalendarConverter.create(2041, 11, 8);
		calendarCache[308] = CalendarConverter.create(2042, 4, 5);
		calendarCache[309] = CalendarConverter.create(2042, 9, 29);
		calendarCache[310] = CalendarConverter.create(2042, 10, 28);
		calendarCache[311] = CalendarConverter.create(2043, 3, 25);
		calendarCache[312] = CalendarConverter.create(2043, 9, 19);
		calendarCache[313] = CalendarConverter.create(2044, 3, 13);
		calendarCache[314] = CalendarConverter.create(2044, 9, 7);
		calendarCache[315] = CalendarConverter.create(2045, 3, 3);
		calendarCache[316] = CalendarConverter.create(2045, 8, 27);
		calendarCache[317] = CalendarConverter.create(2046, 1, 22);
		calendarCache[318] = CalendarConverter.create(2046, 7, 18);
		calendarCache[319] = CalendarConverter.create(2047, 1, 12);
		calendarCache[320] = CalendarConverter.create(2047, 7, 7);
		calendarCache[321] = CalendarConverter.create(2048, 1, 1);
		calendarCache[322] = CalendarConverter.create(2048, 6, 26);
		calendarCache[323] = CalendarConverter.create(2048, 11, 20);
		calendarCache[324] = CalendarConverter.create(2049, 5, 17);
		calendarCache[325] = CalendarConverter.create(2049, 6, 15);
		calendarCache[326] = CalendarConverter.create(2049, 11, 9);
		calendarCache[327] = CalendarConverter.create(2050, 5, 6);
		calendarCache[328] = CalendarConverter.create(2050, 10, 30);
		calendarCache[329] = CalendarConverter.create(2051, 4, 26);
		calendarCache[330] = CalendarConverter.create(2051, 10, 19);
		calendarCache[331] = CalendarConverter.create(2052, 4, 14);
		calendarCache[332] = CalendarConverter.create(2052, 10, 8);
		calendarCache[333] = CalendarConverter.create(2053, 3, 4);
		calendarCache[334] = CalendarConverter.create(2053, 8, 29);
		calendarCache[335] = CalendarConverter.create(2054, 2, 22);
		calendarCache[336] = CalendarConverter.create(2054, 8, 18);
		calendarCache[337] = CalendarConverter.create(2055, 2, 11);
		calendarCache[338] = CalendarConverter.create(2055, 8, 7);
		calendarCache[339] = CalendarConverter.create(2056, 2, 1);
		calendarCache[340] = CalendarConverter.create(2056, 6, 27);
		calendarCache[341] = CalendarConverter.create(2056, 7, 26);
		calendarCache[342] = CalendarConverter.create(2056, 12, 22);
		calendarCache[343] = CalendarConverter.create(2057, 6, 17);
		calendarCache[344] = CalendarConverter.create(2057, 12, 11);
		calendarCache[345] = CalendarConverter.create(2058, 6, 6);
		calendarCache[346] = CalendarConverter.create(2058, 11, 30);
		calendarCache[347] = CalendarConverter.create(2059, 5, 27);
		calendarCache[348] = CalendarConverter.create(2059, 11, 19);
		calendarCache[349] = CalendarConverter.create(2060, 4, 15);
		calendarCache[350] = CalendarConverter.create(2060, 10, 9);
		calendarCache[351] = CalendarConverter.create(2060, 11, 8);
		calendarCache[352] = CalendarConverter.create(2061, 4, 4);
		// This is the last filled slot (353). Six more entries fit before the array length of 360
		// is reached; going beyond that means enlarging calendarCache.
		calendarCache[353] = CalendarConverter.create(2061, 9, 29);
	}
}
