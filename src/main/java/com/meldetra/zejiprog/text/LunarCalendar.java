/*
 * Converts a lunar month into the solar date of its first day, then labels the next 29 days with
 * sexagenary day names. computeLunarDate writes its result into the static outYear, outMonth and
 * outDay fields. computeGanzhiDay takes those values as its input and fills Almanac.labelsL.
 * getMarriageDays then matches against those labels, so computeAlmanac has to run the three steps
 * in that order.
 */
package com.meldetra.zejiprog.text;

public class LunarCalendar {

	/**
	 * Result of computeLunarDate, shared as static state; all three fields are reset to 0 at the
	 * start of each call.
	 */
	static int outYear=0;
	static int outMonth=0;
	static int outDay=0;
	
	//计算干支纪日
	public static void computeGanzhiDay(int year,int month,int day)
	{	    
	    //计算本月之前各月的天数之和
	    int n,l;
	    n=0;l=month;
	    // l counts down from month, so n becomes the sum of monthDays[0] through
	    // monthDays[month-1].
	    for(int i=1;i<=month;i++)
	    {
	        l--;
	        n+=AlmanacTables.monthDays[l];
	    }
	    
	    //计算从该日起连续29天的干支纪日
	    int[] dayGanzhi=new int[29];
	    for(int i=0;i<=28;i++)
	    {
			dayGanzhi[i]=0;
			Almanac.labelsL[i]="";
	    }
	    // Slots 29 and 30 are also cleared; the loop below writes only slots 1 to 29, so slots 0
	    // and 30 stay empty.
	    Almanac.labelsL[29]="";
	    Almanac.labelsL[30]="";
	    l=(365*(year-1)+n+1+(year-1)/4
	    -AlmanacTables.centuryAdjust(year)+13)%60+day-1;
	    if(((year%4==0&&year%100!=0)||year%400==0)&&month>=3)
	    	l+=1;//如果是闰年，2月以后日期要加1
	    l=l%60;
	    for(int i=0;i<=28;i++)
	    {
	    	dayGanzhi[i]=(l+i)%60;
	    	// A remainder of 0 is mapped to 60, so ganzhiNames is read at indexes 1 to 60.
	    	if(dayGanzhi[i]==0)
	    		dayGanzhi[i]=60;
	    	Almanac.labelsL[i+1]=AlmanacTables.ganzhiNames[dayGanzhi[i]];
	    }
	    
	}
	
	//计算阴历月份和日子
	public static void computeLunarDate(int year,int month,String isLeap)
	{
		outYear=0;
		outMonth=0;
		outDay=0;
		
		//计算该年该月的节气
		int y1,y2,m1,m2,n1,n2;
		boolean b=false;
		if(isLeap.equals("是"))
			b=true;
		if(isLeap.equals("否"))
			b=false;
		// A leap month looks two solar months ahead instead of one; a month past 12 wraps to
		// January of the next year, and m1 is always the month before m2.
		if(b==false)
		{
			y1=year;
			y2=year;
			m1=month+1;
			m2=month+1;
		}
		else
		{
			y1=year;
			y2=year;
			m1=month+2;
			m2=month+2;
		}
		if(m2>12)
		{
			y1++;
			y2++;
			m1=1;
			m2=1;
		}
		m1--;
		if(m1==0)
		{
			m1=12;
			y1--;
		}
		n1=SolarTerms.computeTerms(y1, m1);
		n2=SolarTerms.computeTerms(y2, m2);
		SolarTerms.loadTerm(n1);
		SolarTerms.loadTerm(n2);
		// termData is read only after both terms are loaded.
		int refDay=SolarTerms.termData[3];
		int refLunarMonth=SolarTerms.termData[4];
		int refLunarDay=SolarTerms.termData[5];
		int refMonthLength=SolarTerms.termData[11];
		
		//算阴历的日子
		AlmanacTables.validLunar=true;
		if(CalendarConverter.hasLeapMonth(year,month)==false&&b==true)
			AlmanacTables.validLunar=false;
		outYear=y2;
		int n=0;
		if(refLunarMonth==month)
		{
			// Example: lunar day 5 falling on solar day 10 gives n = -4, so outDay becomes 6, the
			// solar day of lunar day 1.
			n=1-refLunarDay;
			outMonth=m2;
		}
		else
			n=1;
		if(refLunarMonth<month||refLunarMonth-month>10)
		{
			n=refMonthLength+1-refLunarDay;
			outMonth=m2;
		}
		outDay=refDay+n;
		boolean leap=false;
		// The leap test uses AlmanacTables.curYear, not the year argument.
		if((AlmanacTables.curYear%4==0&&AlmanacTables.curYear%100!=0)||AlmanacTables.curYear%400==0)
			leap=true;
		if(outDay>29&&m2==2&&leap==true)
		{
			outDay=outDay-AlmanacTables.monthDays[m2]-1;
			outMonth++;
		}
		// If outDay runs past the length of month m2, the excess carries into the next month; leap
		// February is handled by the branch above.
		if(outDay>AlmanacTables.monthDays[m2]&&(leap==false||(leap==true&&m2!=2)))
		{
			outMonth++;
			outDay-=AlmanacTables.monthDays[m2];
		}
		if(m1==0)m1=12;
		// A day at zero or below borrows the length of month m1, with one extra day for a leap
		// February.
		if(outDay<=0&&(leap==false||(leap==true&&m1!=2)))
		{
			outMonth--;
			outDay+=AlmanacTables.monthDays[m1];
		}
		if(outDay<=0&&leap==true&&m1==2)
		{
			outMonth--;
			outDay+=AlmanacTables.monthDays[m1]+1;
		}
		if(outMonth==0)
		{
			outMonth=12;
			outYear--;
		}
		if(outMonth>12)
		{
			outMonth=1;
			outYear++;
		}
	}
	
	public static void computeAlmanac(int year,int month,String isLeap,String first,String second)
	{
		LunarCalendar.computeLunarDate(year, month,isLeap);//计算阴历的年月日
		LunarCalendar.computeGanzhiDay(outYear,outMonth,outDay);//计算干支纪日
		Almanac.content=MarriageDayFinder.getMarriageDays(month,first,second);//计算本月适合结婚的日子
	}
}
