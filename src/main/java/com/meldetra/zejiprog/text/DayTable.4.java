package com.meldetra.zejiprog.text;

// Builds the festival text for a given month, plus the lunar-calendar festival text for a
// given lunar month. Floating dates are derived from the CalendarTables weekday of the
// month's first day and its Qingming day.
public class DayTable {

    public static int countC;
    public static String festivals,textI;

    /**
     * 公众节日、国内民间节日、国际性常见节日
     * @param month solar month, 1 to 12
     * @param lunarMonth lunar month, 1 to 12
     */
    public static void appendHolidays(int month,int lunarMonth) {
        // This resets the shared static text on every call, so each call replaces the previous
        // result. The result is left in festivals, not returned. A month outside 1 to 12 leaves
        // only this header.
        festivals = "本月节日" + "<br>";
        if (month == 1) {
            festivals = festivals + "1月1日:元旦" + "<br>";
            // No shift is applied. The day is 8 minus firstWeekday, for example 5 for firstWeekday
            // 3, and it moves one day earlier for each step of firstWeekday.
            festivals = festivals + "1月" + (1 - CalendarTables.firstWeekday + 7) + "日:黑人日" + "<br>";
            // The raw value is 29 minus firstWeekday. Anything at or below 24 moves a week later,
            // so the date stays in the month's final days. With firstWeekday 5 the raw 24 becomes
            // 31; with firstWeekday 2 it stays 27.
            int day = 28 - CalendarTables.firstWeekday + 1;  if (day <= 24) {day += 7;}
            festivals = festivals + "1月" + day + "日:世界防治麻风病日" + "<br>";
        }
        if (month == 2) {
            festivals = festivals + "2月2日:世界湿地日" + "<br>";
            festivals = festivals + "2月7日:国际声援南非日" + "<br>";
            festivals = festivals + "2月10日:国际气象节" + "<br>";
            festivals = festivals + "2月14日:情人节" + "<br>";
            festivals = festivals + "2月15日:中国12亿人口日" + "<br>";
            festivals = festivals + "2月21日:反对殖民制度斗争日" + "<br>";
            festivals = festivals + "2月24日:第三世界青年日" + "<br>";
            festivals = festivals + "2月28日:世界居住条件调查日" + "<br>";
        }
        if (month == 3) {
            festivals = festivals + "3月1日:国际海豹日" + "<br>";
            festivals = festivals + "3月3日:全国爱耳日" + "<br>";
            festivals = festivals + "3月5日:中国青年志愿者服务日" + "<br>";
            festivals = festivals + "3月8日:国际妇女节" + "<br>";
            festivals = festivals + "3月12日:中国植树节" + "<br>";
            festivals = festivals + "3月14日:国际警察日" + "<br>";
            festivals = festivals + "3月15日:国际消费者权益日" + "<br>";
            festivals = festivals + "3月17日:国际航海日 中国国医节" + "<br>";
            festivals = festivals + "3月18日:全国科技人才活动日" + "<br>";
            festivals = festivals + "3月21日:世界森林日 消除种族歧视国际日 世界儿歌日 世界睡眠日" + "<br>";
            festivals = festivals + "3月22日:世界水日" + "<br>";
            festivals = festivals + "3月23日:世界气象日" + "<br>";
            festivals = festivals + "3月24日:世界防治结核病日" + "<br>";
            // The same rule applies to a raw value of 30 minus firstWeekday. firstWeekday 6 gives
            // 24, which shifts to 31; firstWeekday 1 gives 29.
            int day = 28 - CalendarTables.firstWeekday + 2;  if (day <= 24) {day += 7;}
            festivals = festivals + "3月" + day + "日:全国中小学生安全教育日" + "<br>";
        }
        if (month == 4) {
            festivals = festivals + "4月1日:国际愚人节" + "<br>";
            festivals = festivals + "4月2日:国际儿童图书日" + "<br>";
            // qingmingDay is printed as it stands, so it must already hold the April day for the
            // year being shown before this runs.
            festivals = festivals + "4月" + CalendarTables.qingmingDay + "日:清明节" + "<br>";
            festivals = festivals + "4月7日:世界卫生日" + "<br>";
            // This is 22 minus firstWeekday with no shift, for example 19 for firstWeekday 3.
            festivals = festivals + "4月" + (21 - CalendarTables.firstWeekday + 1) + "日:世界儿童日" + "<br>";
            festivals = festivals + "4月21日:全国企业家活动日" + "<br>";
            festivals = festivals + "4月22日:世界地球日 世界法律日" + "<br>";
            festivals = festivals + "4月23日:世界图书和版权日" + "<br>";
            festivals = festivals + "4月24日:世界青年反对殖民主义日 亚非新闻工作者日" + "<br>";
            festivals = festivals + "4月25日:全国预防接种宣传日" + "<br>";
            festivals = festivals + "4月26日:世界知识产权日" + "<br>";
            festivals = festivals + "4月27日:联谊城日" + "<br>";
            festivals = festivals + "4月30日:全国交通安全反思日" + "<br>";
            // Here the cutoff is 23 on a raw value of 25 minus firstWeekday. firstWeekday 2 gives
            // 23, which shifts to 30, while firstWeekday 1 gives 24 and stays.
            int day = 21 - CalendarTables.firstWeekday + 4;  if (day <= 23) {day += 7;}
            festivals = festivals + "4月" + day + "日:秘书节" + "<br>";
        }
        if (month == 5) {
            festivals = festivals + "5月1日:国际劳动节" + "<br>";
            festivals = festivals + "5月3日:世界哮喘日" + "<br>";
            festivals = festivals + "5月4日:青年节 五四运动纪念日" + "<br>";
            festivals = festivals + "5月5日:全国碘缺乏病防治日" + "<br>";
            festivals = festivals + "5月8日:世界红十字日 世界微笑日" + "<br>";
            // The computed May dates below come straight from firstWeekday with no shift. For
            // firstWeekday 3 this gives 12, the milk day 14 and the second disabled-aid entry 19.
            festivals = festivals + "5月"+(14 - CalendarTables.firstWeekday+1)+"日:母亲节 救助贫困母亲日"+"<br>";
            festivals = festivals + "5月12日:国际护士节" + "<br>";
            festivals = festivals + "5月15日:国际家庭日" + "<br>";
            festivals = festivals + "5月16日:全国助残日" + "<br>";
            festivals = festivals + "5月" + (14 - CalendarTables.firstWeekday + 3) + "日:国际牛奶日" + "<br>";
            festivals = festivals + "5月" + (21 - CalendarTables.firstWeekday + 1) + "日:全国助残日" + "<br>";
            festivals = festivals + "5月17日:国际电信日" + "<br>";
            festivals = festivals + "5月18日:国际博物馆日" + "<br>";
            festivals = festivals + "5月20日:全国母乳喂养宣传日" + "<br>";
            festivals = festivals + "5月30日:反对帝国主义运动纪念日" + "<br>";
            festivals = festivals + "5月31日:世界无烟日" + "<br>";
        }
        if (month == 6) {
            festivals = festivals + "6月1日:国际儿童节" + "<br>";
            festivals = festivals + "6月5日:世界环境日" + "<br>";
            festivals = festivals + "6月6日:全国爱眼日" + "<br>";
            festivals = festivals + "6月11日:中国人口日" + "<br>";
            festivals = festivals + "6月17日:世界防止荒漠化和干旱日" + "<br>";
            festivals = festivals + "6月20日:世界难民日" + "<br>";
            festivals = festivals + "6月22日:中国儿童慈善活动日" + "<br>";
            // This is 22 minus firstWeekday with no shift, for example 19 for firstWeekday 3.
            festivals = festivals + "6月"+(21 - CalendarTables.firstWeekday+1)+"日:父亲节"+"<br>";
            festivals = festivals + "6月23日:国际奥林匹克日 世界手球日" + "<br>";
            festivals = festivals + "6月25日 全国土地日" + "<br>";
            festivals = festivals + "6月26日:国际禁毒日 国际宪章日" + "<br>";
            festivals = festivals + "6月30日:世界青年联欢节" + "<br>";
        }
        if (month == 7) {
            festivals = festivals + "7月1日:党的生日 香港回归纪念 国际建筑日 亚洲‘三十亿人口日’" + "<br>";
            festivals = festivals + "7月2日:国际体育记者日" + "<br>";
            // This keeps the date at 1 or later. firstWeekday 7 gives 0, which shifts to 7;
            // firstWeekday 3 gives 4.
            int day = 7 - CalendarTables.firstWeekday;  if (day <= 0) {day += 7;}
            festivals = festivals + "7月" + day + "日:国际合作节" + "<br>";
            festivals = festivals + "7月7日:中国人民抗日战争纪念日" + "<br>";
            festivals = festivals + "7月11日:世界(50亿)人口日" + "<br>";
            festivals = festivals + "7月26日:世界语(言)创立日" + "<br>";
            festivals = festivals + "7月28日:第一次世界大战爆发" + "<br>";
            festivals = festivals + "7月30日:非洲妇女日" + "<br>";
        }
        if (month == 8) {
            festivals = festivals + "8月1日:中国人民解放军建军节" + "<br>";
            festivals = festivals + "8月6日:国际电影节" + "<br>";
            festivals = festivals + "8月8日:中国男子节" + "<br>";
            festivals = festivals + "8月15日:日本正式宣布无条件投降日" + "<br>";
            festivals = festivals + "8月26日:全国律师咨询日" + "<br>";
        }
        if (month == 9) {
            festivals = festivals + "9月3日:中国抗日战争胜利纪念日" + "<br>";
            festivals = festivals + "9月8日:国际新闻工作者(团结)日 世界扫盲日" + "<br>";
            festivals = festivals + "9月10日:中国教师节" + "<br>";
            festivals = festivals + "9月14日:世界清洁地球日" + "<br>";
            // This is 21 minus firstWeekday with no shift, for example 18 for firstWeekday 3. The
            // deaf day below uses 29 minus firstWeekday in the same way, giving 26.
            festivals = festivals + "9月" + (21 - CalendarTables.firstWeekday) + "日:全民国防教育日" + "<br>";
            festivals = festivals + "9月16日:国际臭氧层保护日" + "<br>";
            festivals = festivals + "9月18日:‘九·一八’事变纪念日" + "<br>";
            festivals = festivals + "9月20日:全国爱牙日" + "<br>";
            festivals = festivals + "9月21日:国际和平日" + "<br>";
            festivals = festivals + "9月" + (29 - CalendarTables.firstWeekday) + "日:国际聋人节" + "<br>";
            // The cutoff is 23 on a raw value of 29 minus firstWeekday. firstWeekday 6 gives 23,
            // which shifts to 30; firstWeekday 5 gives 24 and stays.
            int day = 28 - CalendarTables.firstWeekday + 1;  if (day <= 23) {day += 7;}
            festivals = festivals + "9月" + day + "日:世界心脏日 世界海事日" + "<br>";
            festivals = festivals + "9月27日:世界旅游日" + "<br>";
        }
        if (month == 10) {
            festivals = festivals + "10月1日:国庆节 国际音乐日 老人节" + "<br>";
            festivals = festivals + "10月2日:国际和平与民主自由斗争日" + "<br>";
            // This is 9 minus firstWeekday with no shift, so firstWeekday 3 gives 6.
            festivals = festivals + "10月" + (9 - CalendarTables.firstWeekday) + "日:国际住房日" + "<br>";
            festivals = festivals + "10月4日:世界动物日" + "<br>";
            festivals = festivals + "10月8日:全国高血压日 世界视觉日" + "<br>";
            festivals = festivals + "10月9日:世界邮政日" + "<br>";
            festivals = festivals + "10月10日:辛亥革命纪念日 世界居室卫生日 世界精神卫生日" + "<br>";
            festivals = festivals + "10月13日:中国少年先锋队诞辰日 世界保健日 国际教师节" + "<br>";
            festivals = festivals + "10月14日:世界标准日" + "<br>";
            festivals = festivals + "10月15日:国际盲人节" + "<br>";
            festivals = festivals + "10月16日:世界粮食日" + "<br>";
            festivals = festivals + "10月17日:世界消除贫困日" + "<br>";
            festivals = festivals + "10月22日:世界传统医药日" + "<br>";
            festivals = festivals + "10月24日:联合国日 世界发展信息日" + "<br>";
            festivals = festivals + "10月28日:世界‘男性健康日’" + "<br>";
            festivals = festivals + "10月31日:世界勤俭日" + "<br>";
        }
        if (month == 11) {
            festivals = festivals + "11月1日:万圣节" + "<br>";
            festivals = festivals + "11月2日:万灵节" + "<br>";
            festivals = festivals + "11月8日:中国记者节" + "<br>";
            festivals = festivals + "11月9日:中国消防宣传日(消防节)" + "<br>";
            festivals = festivals + "11月10日:世界青年节" + "<br>";
            festivals = festivals + "11月12日:孙中山诞辰" + "<br>";
            festivals = festivals + "11月14日:世界糖尿病日" + "<br>";
            festivals = festivals + "11月17日:国际大学生节 国际学生日" + "<br>";
            festivals = festivals + "11月21日:世界电视日 世界问候日" + "<br>";
            // The cutoff is 21 on a raw value of 26 minus firstWeekday. firstWeekday 5 gives 21,
            // which shifts to 28; firstWeekday 4 gives 22 and stays.
            int day = 26 - CalendarTables.firstWeekday;  if (day <= 21) {day += 7;}
            festivals = festivals + "11月" + day + "日:感恩节" + "<br>";
        }
        if (month == 12) {
            festivals = festivals + "12月1日:世界艾滋病日" + "<br>";
            festivals = festivals + "12月2日:废除一切形式奴役世界日" + "<br>";
            festivals = festivals + "12月3日:世界残疾人日" + "<br>";
            festivals = festivals + "12月4日:中国法制宣传日" + "<br>";
            festivals = festivals + "12月5日:国际志愿人员日" + "<br>";
            festivals = festivals + "12月7日:国际民航日" + "<br>";
            festivals = festivals + "12月9日:‘一二·九’运动纪念日 世界足球日" + "<br>";
            // This is 15 minus firstWeekday with no shift, so firstWeekday 3 gives 12.
            festivals = festivals + "12月" + (15 - CalendarTables.firstWeekday) + "日:国际儿童电视广播日" + "<br>";
            festivals = festivals + "12月10日:世界人权日" + "<br>";
            festivals = festivals + "12月11日:世界防治哮喘日" + "<br>";
            festivals = festivals + "12月12日:西安事变纪念日" + "<br>";
            festivals = festivals + "12月13日:南京大屠杀纪念日" + "<br>";
            festivals = festivals + "12月15日:世界强化免疫日" + "<br>";
            festivals = festivals + "12月20日:澳门回归纪念日" + "<br>";
            festivals = festivals + "12月21日:国际篮球日" + "<br>";
            festivals = festivals + "12月25日:圣诞节" + "<br>";
            festivals = festivals + "12月26日:毛泽东诞辰" + "<br>";
        }
        // Each lunar block opens with an extra <br> so it sits apart from the solar list. A
        // lunarMonth outside 1 to 12 adds nothing, leaving only the solar entries.
        if (lunarMonth == 1) {
            festivals = festivals +"<br>"+ "正月初一:春节 弥勒诞" + "<br>";
            festivals = festivals + "正月初六:定光佛诞" + "<br>";
            festivals = festivals + "正月初九:帝释天尊诞" + "<br>";
            festivals = festivals + "正月十五:元宵节" + "<br>";
        }
        if (lunarMonth == 2) {
            festivals = festivals +"<br>"+ "二月初二:龙抬头节" + "<br>";
            festivals = festivals + "二月初八:释迦牟尼出家日" + "<br>";
            festivals = festivals + "二月十五:释迦牟尼涅槃" + "<br>";
            festivals = festivals + "二月十九:观音诞" + "<br>";
            festivals = festivals + "二月二十一:普贤诞" + "<br>";
        }
        if (lunarMonth == 3) {
            festivals = festivals +"<br>"+ "三月十六:准提诞" + "<br>";
        }
        if (lunarMonth == 4) {
            festivals = festivals +"<br>"+ "四月初一:文殊山庙会" + "<br>";
            festivals = festivals + "四月初四:文殊诞" + "<br>";
            festivals = festivals + "四月初八:释迦牟尼诞生日" + "<br>";
            festivals = festivals + "四月二十八:药王诞" + "<br>";
        }
        if (lunarMonth == 5) {
            festivals = festivals +"<br>"+ "五月初五:端午节" + "<br>";
        }
        if (lunarMonth == 6) {
            festivals = festivals +"<br>"+ "六月初三:韦驮诞" + "<br>";
            festivals = festivals + "六月十九:观音成道" + "<br>";
        }
        if (lunarMonth == 7) {
            festivals = festivals +"<br>"+ "七月初七:七夕" + "<br>";
            festivals = festivals + "七月十三:大势至诞" + "<br>";
            festivals = festivals + "七月十五:佛欢喜日" + "<br>";
            festivals = festivals + "七月二十一:普安祖师诞" + "<br>";
            festivals = festivals + "七月二十四:龙树诞" + "<br>";
            festivals = festivals + "七月三十:地藏诞" + "<br>";
        }
        if (lunarMonth == 8) {
            festivals = festivals +"<br>"+ "八月十五:中秋节" + "<br>";
            festivals = festivals + "八月二十二:燃灯古佛诞" + "<br>";
        }
        if (lunarMonth == 9) {
            festivals = festivals +"<br>"+ "九月初九:重阳节 中国老年节" + "<br>";
            festivals = festivals + "九月十九:观音出家" + "<br>";
            festivals = festivals + "九月三十:药师诞" + "<br>";
        }
        if (lunarMonth == 10) {
            festivals = festivals +"<br>"+ "十月初五:达摩诞" + "<br>";
            festivals = festivals + "十月二十五:宗喀巴涅槃" + "<br>";
        }
        if (lunarMonth == 11) {
            festivals = festivals +"<br>"+ "十一月十七:阿弥陀佛诞" + "<br>";
        }
        if (lunarMonth == 12) {
            festivals = festivals +"<br>"+ "十二月初八:释迦牟尼成道日 腊八节" + "<br>";
            festivals = festivals + "十二月二十九:华严诞" + "<br>";
            festivals = festivals + "十二月三十:除夕" + "<br>";
        }
    }
}
