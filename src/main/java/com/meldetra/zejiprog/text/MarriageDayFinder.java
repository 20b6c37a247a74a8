/*
 * Finds the wedding days of a month and looks up the direction of each deity for a stem or
 * stem-branch pair. fillMonthTable loads the candidate day names for the solar month into the
 * shared monthTable. getMarriageDays then blanks out any candidate whose branch clashes with
 * either of the two given branches. The remaining candidates are matched against the day labels in
 * Almanac.labelsL, which have to be filled before the call. The four direction methods each map
 * their input through a chain of independent equality tests.
 */
package com.meldetra.zejiprog.text;

public class MarriageDayFinder {

	/**
	 * Thirteen slots of candidate stem-branch names; fillMonthTable resets every slot on each
	 * call, and unused slots hold "".
	 */
	public static String[] monthTable=new String[13];
	
	public static String getMarriageDays(int month, String gDay, String gSR)
	{
		String monthDays="";
		// The table is refilled on every call, so earlier "1" marks never carry over to the next
		// month.
		MarriageDayFinder.fillMonthTable(month);
		for(int i=0;i<=12;i++)
		{
			// Empty slots are skipped, so months with 11 or 12 candidates only test the filled
			// slots.
			if(monthTable[i].equals("")==true)continue;
			//满足以下任一条件的日子不作为结婚日子
			if(AlmanacTables.matchChong(monthTable[i].substring(1, 2), gDay)
			||AlmanacTables.matchPo(monthTable[i].substring(1, 2), gDay)
			||AlmanacTables.matchChong(monthTable[i].substring(1, 2), gSR)
			||AlmanacTables.matchPo(monthTable[i].substring(1, 2), gSR)
			||AlmanacStars.matchXing(gDay, monthTable[i].substring(1, 2))
			||AlmanacStars.matchHai(gDay, monthTable[i].substring(1, 2))
			||AlmanacStars.matchXing(gSR, monthTable[i].substring(1, 2))
			||AlmanacStars.matchHai(gSR, monthTable[i].substring(1, 2)))
			{
				// The slot is overwritten with "1" instead of a name, so it no longer equals the
				// name it held when compared with labelsL below.
				monthTable[i]="1";
			}
		}
		// Days 1 to 30 are scanned, but computeGanzhiDay leaves labelsL[30] empty, and empty slots
		// are rejected, so day 30 never matches.
		for(int i=1;i<=30;i++)
		{
			for(int j=0;j<=12;j++)
			{
				if(Almanac.labelsL[i].equals(monthTable[j])==true&&monthTable[j].equals("")==false)
					monthDays+=AlmanacTables.dayNames[i]+"　";
			}
		}
		// An empty result means no candidate survived, and the no-days message is returned instead
		// of the white-font header.
		if(monthDays.equals("")==false)
			return "<font color=\"#FFFFFF\">本月适合结婚的日子如下：</font><br>"+monthDays;
		return "本月没有适合结婚的日子。";
	}

	public static String getWealthGodDirection(String gs)
	{
		// Keyed by a heavenly stem, in pairs; the tests are independent ifs, so any other input
		// returns "".
		String direc="";
		if(gs.equals("甲")||gs.equals("乙"))
			direc="东北";
		if(gs.equals("丙")||gs.equals("丁"))
			direc="正西";
		if(gs.equals("戊")||gs.equals("己"))
			direc="正北";
		if(gs.equals("庚")||gs.equals("辛"))
			direc="正东";
		if(gs.equals("壬")||gs.equals("癸"))
			direc="正南";
		return direc;
	}
	
	public static void fillMonthTable(int month)
	{
		// Every slot is cleared first, so a month outside 1 to 12 matches no case and leaves the
		// whole table empty.
		for(int i=0;i<=12;i++)monthTable[i]="";
		switch(month)
		{
		case 1:
			monthTable[0]="丙子";
			monthTable[1]="丙寅";
			monthTable[2]="丁丑";
			monthTable[3]="丁亥";
			monthTable[4]="丁卯";
			monthTable[5]="庚子";
			monthTable[6]="庚寅";
			monthTable[7]="辛亥";
			monthTable[8]="辛丑";
			monthTable[9]="辛卯";
			monthTable[10]="己丑";
			monthTable[11]="己卯";
			break;
		case 2:
			monthTable[0]="庚戌";
			monthTable[1]="庚子";
			monthTable[2]="庚寅";
			monthTable[3]="己亥";
			monthTable[4]="己丑";
			monthTable[5]="丁丑";
			monthTable[6]="丁亥";
			monthTable[7]="丙寅";
			monthTable[8]="丙戌";
			monthTable[9]="丙子";
			monthTable[10]="乙丑";
			monthTable[11]="乙亥";
			break;
		// Months 3, 8 and 11 fill all 13 slots, month 6 fills 11, and every other month fills 12.
		case 3:
			monthTable[0]="乙酉";
			monthTable[1]="乙亥";
			monthTable[2]="乙丑";
			monthTable[3]="丁亥";
			monthTable[4]="丁酉";
			monthTable[5]="丁丑";
			monthTable[6]="丙子";
			monthTable[7]="丙戌";
			monthTable[8]="己酉";
			monthTable[9]="己亥";
			monthTable[10]="己丑";
			monthTable[11]="甲戌";
			monthTable[12]="甲子";
			break;
		case 4:
			monthTable[0]="丁酉";
			monthTable[1]="丁亥";
			monthTable[2]="戊子";
			monthTable[3]="丙子";
			monthTable[4]="丙申";
			monthTable[5]="丙戌";
			monthTable[6]="乙酉";
			monthTable[7]="乙亥";
			monthTable[8]="甲子";
			monthTable[9]="甲戌";
			monthTable[10]="甲申";
			monthTable[11]="戊申";
			break;
		case 5:
			monthTable[0]="丙申";
			monthTable[1]="丙戌";
			monthTable[2]="乙酉";
			monthTable[3]="乙未";
			monthTable[4]="甲申";
			monthTable[5]="乙亥";
			monthTable[6]="甲戌";
			monthTable[7]="戊申";
			monthTable[8]="戊戌";
			monthTable[9]="癸亥";
			monthTable[10]="癸酉";
			monthTable[11]="癸未";
			break;
		case 6:
			monthTable[0]="乙酉";
			monthTable[1]="乙亥";
			monthTable[2]="甲申";
			monthTable[3]="甲午";
			monthTable[4]="戊午";
			monthTable[5]="戊申";
			monthTable[6]="癸酉";
			monthTable[7]="癸未";
			monthTable[8]="壬午";
			monthTable[9]="壬申";
			monthTable[10]="壬戌";
			break;
		case 7:
			monthTable[0]="乙未";
			monthTable[1]="乙巳";
			monthTable[2]="乙酉";
			monthTable[3]="甲申";
			monthTable[4]="甲午";
			monthTable[5]="戊午";
			monthTable[6]="戊申";
			monthTable[7]="癸未";
			monthTable[8]="癸巳";
			monthTable[9]="癸酉";
			monthTable[10]="壬午";
			monthTable[11]="壬申";
			break;
		case 8:
			monthTable[0]="甲午";
			monthTable[1]="甲申";
			monthTable[2]="甲辰";
			monthTable[3]="戊辰";
			monthTable[4]="戊午";
			monthTable[5]="戊申";
			monthTable[6]="癸未";
			monthTable[7]="癸巳";
			monthTable[8]="壬辰";
			monthTable[9]="壬申";
			monthTable[10]="壬午";
			monthTable[11]="辛巳";
			monthTable[12]="辛未";
			break;
		case 9:
			monthTable[0]="己巳";
			monthTable[1]="己卯";
			monthTable[2]="己未";
			monthTable[3]="癸卯";
			monthTable[4]="癸巳";
			monthTable[5]="癸未";
			monthTable[6]="壬辰";
			monthTable[7]="壬午";
			monthTable[8]="辛巳";
			monthTable[9]="辛卯";
			monthTable[10]="辛未";
			monthTable[11]="庚午";
			monthTable[12]="庚辰";
			break;
		case 10:
			monthTable[0]="癸巳";
			monthTable[1]="癸卯";
			monthTable[2]="壬辰";
			monthTable[3]="壬寅";
			monthTable[4]="壬午";
			monthTable[5]="辛卯";
			monthTable[6]="庚寅";
			monthTable[7]="辛巳";
			monthTable[8]="庚辰";
			monthTable[9]="庚午";
			monthTable[10]="己巳";
			monthTable[11]="己卯";
			break;
		case 11:
			monthTable[0]="壬辰";
			monthTable[1]="壬寅";
			monthTable[2]="辛丑";
			monthTable[3]="辛巳";
			monthTable[4]="辛卯";
			monthTable[5]="庚辰";
			monthTable[6]="庚寅";
			monthTable[7]="己卯";
			monthTable[8]="己丑";
			monthTable[9]="己巳";
			monthTable[10]="丁丑";
			monthTable[11]="丁卯";
			monthTable[12]="丁巳";
			break;
		case 12:
			monthTable[0]="辛丑";
			monthTable[1]="辛卯";
			monthTable[2]="庚寅";
			monthTable[3]="庚辰";
			monthTable[4]="己丑";
			monthTable[5]="庚子";
			monthTable[6]="己卯";
			monthTable[7]="丁卯";
			monthTable[8]="丁丑";
			monthTable[9]="丙子";
			monthTable[10]="丙辰";
			monthTable[11]="丙寅";
			break;
		}
	}
	
	public static String getFortuneGodDirection(String gs)
	{
		String direc="";
		// Unlike the paired stems in the other methods, 戊 and 己 here, and 壬 and 癸, map to
		// different directions.
		if(gs.equals("甲")||gs.equals("乙"))
			direc="东南";
		if(gs.equals("丙")||gs.equals("丁"))
			direc="正东";
		if(gs.equals("戊"))
			direc="正北";
		if(gs.equals("己"))
			direc="正南";
		if(gs.equals("庚")||gs.equals("辛"))
			direc="西南";
		if(gs.equals("壬"))
			direc="西北";
		if(gs.equals("癸"))
			direc="正西";
		return direc;
	}
	
	

	public static String getNobleGodDirection(String gr)
	{
		String direc="";
		// Takes the full two-character stem-branch name instead of a single stem; a name that is
		// in none of the lists returns "".
		if(gr.equals("丙戌")||gr.equals("丙申")||gr.equals("丁亥")||gr.equals("丙子")||gr.equals("丙寅")||gr.equals("丁巳")||gr.equals("丙辰"))
			direc="正西";
		if(gr.equals("辛未")||gr.equals("辛亥"))
			direc="正南";
		if(gr.equals("乙巳")||gr.equals("乙丑")||gr.equals("己丑"))
			direc="正北";
		if(gr.equals("癸丑")||gr.equals("壬寅")||gr.equals("壬午")||gr.equals("癸亥")||gr.equals("壬戌")||gr.equals("壬子")||gr.equals("癸卯")||gr.equals("壬辰")||gr.equals("壬申")||gr.equals("癸未"))
			direc="正东";
		if(gr.equals("己卯")||gr.equals("庚申")||gr.equals("己未")||gr.equals("戊午")||gr.equals("甲申")||gr.equals("己酉")||gr.equals("甲辰")||gr.equals("乙酉")||gr.equals("戊申")||gr.equals("甲午")||gr.equals("己巳")||gr.equals("乙卯")||gr.equals("己亥")||gr.equals("乙未")||gr.equals("乙亥")||gr.equals("庚午")||gr.equals("庚戌"))
			direc="西南";
		if(gr.equals("丁未")||gr.equals("丙午")||gr.equals("丁酉")||gr.equals("丁丑")||gr.equals("丁卯"))
			direc="西北";
		if(gr.equals("戊戌")||gr.equals("戊子")||gr.equals("戊寅")||gr.equals("甲寅")||gr.equals("庚子")||gr.equals("庚寅")||gr.equals("辛巳")||gr.equals("甲子")||gr.equals("辛酉")||gr.equals("庚辰")||gr.equals("辛丑")||gr.equals("辛卯")||gr.equals("甲戌")||gr.equals("戊辰"))
			direc="东北";
		if(gr.equals("癸巳")||gr.equals("癸酉"))
			direc="东南";
		return direc;
	}
	
	public static String getJoyGodDirection(String gm)
	{
		String direc="";
		// Each stem pairs with the stem five places later, so each of the ten stems falls in
		// exactly one test.
		if(gm.equals("甲")||gm.equals("己"))
			direc="东北";
		if(gm.equals("乙")||gm.equals("庚"))
			direc="西北";
		if(gm.equals("丙")||gm.equals("辛"))
			direc="西南";
		if(gm.equals("丁")||gm.equals("壬"))
			direc="正南";
		if(gm.equals("戊")||gm.equals("癸"))
			direc="东南";
		return direc;
	}
}
