package com.meldetra.zejiprog.text;

/**
 * 择日宜忌表：按日柱、建除等查出宜忌事项，写入本类的静态字段。
 */
public class DayTable {

    /**
     * Set only by checkDayBreak, and only when it matches. A call that does not match leaves any
     * earlier value in place.
     */
    public static String dayBreak;               // 上朔
    /**
     * buffer (宜) and textI (忌) only ever grow by string concatenation, and every entry ends in one
     * space. Nothing in this class resets them, so callers must set them (for example to "")
     * before each day. If one starts as null, Java concatenation puts the literal "null" in front
     * of the first entry.
     */
    public static String buffer;                 // 宜
    public static String textI;                  // 忌

    public static int countO;
    public static int countP;
    public static int countS;

    /**
     * textV and textW follow the same rule as dayBreak: they are written only on a match and are
     * never cleared here.
     */
    public static String textV;                  // 月破
    public static String textW;                  // 岁破
    public static String textX;
    public static String textZ;
    public static int countQ;
    public static int countR;
    public static int countT;
    public static int countU;
    public static String textY;
    /**
     * Written only by setPairIndex, and only when both of its arguments fall in its tables.
     * Otherwise the previous value stays.
     */
    public static int indexH;


    /**
     * 入宅吉日
     */
    public static void  addMoveIn(String riZhi)
    {

        // Every test in this class calls equals on riZhi, so a null riZhi throws
        // NullPointerException. Matches are exact 干支 strings.
        if( (riZhi.equals("甲子"))||(riZhi.equals("乙丑"))||
                (riZhi.equals("丙寅"))||(riZhi.equals("戊辰"))||
                (riZhi.equals("庚午"))||(riZhi.equals("丁丑"))||
                (riZhi.equals("戊寅"))||(riZhi.equals("乙酉"))||
                (riZhi.equals("庚寅"))||(riZhi.equals("壬辰"))||
                (riZhi.equals("癸巳"))||(riZhi.equals("乙未"))||
                (riZhi.equals("壬寅"))||(riZhi.equals("癸卯"))||
                (riZhi.equals("甲辰"))||(riZhi.equals("丙午"))||
                (riZhi.equals("辛亥"))||(riZhi.equals("癸丑"))||
                (riZhi.equals("丙辰"))||(riZhi.equals("丁巳"))||
                (riZhi.equals("壬戌")))
        {
            buffer = buffer + "入宅 ";
        }
    }


    /**
     * 纳婿定亲：日柱在表内，且值定日或成日
     */
    public static void addBetrothal(String riZhi, String JianChu)
    {
        if((riZhi.equals("丙寅"))||(riZhi.equals("丁卯"))||
                (riZhi.equals("戊寅"))||(riZhi.equals("己卯"))||
                (riZhi.equals("丙戌"))||(riZhi.equals("戊子"))||
                (riZhi.equals("壬辰"))||(riZhi.equals("癸巳"))||
                (riZhi.equals("壬寅"))||(riZhi.equals("癸卯"))||
                (riZhi.equals("丙午"))||(riZhi.equals("丁未"))||
                (riZhi.equals("壬子"))||(riZhi.equals("甲寅"))||
                (riZhi.equals("乙卯"))||(riZhi.equals("丁巳"))||
                (riZhi.equals("戊午"))||(riZhi.equals("己未")))
        {
            // The MatchChecker flags are read as they stand, so they must already hold results for
            // the same day.
            if((!MatchChecker.goujue)&&(!JianChu.equals("建"))&&(!JianChu.equals("破"))){

                // Of the days that pass the outer test, only 定 and 成 add the entry.
                if((JianChu.equals("定"))||(JianChu.equals("成")))
                {
                    buffer = buffer + "纳婿定亲 ";
                }

            }
        }
    }


    /**
     竖柱吉日
     */
    public static void addRaisePillar(String riZhi){
        if((riZhi.equals("丙寅")) ||
                (riZhi.equals("辛巳")) ||
                (riZhi.equals("戊申")) ||
                (riZhi.equals("己亥")))
        {
            buffer = buffer + "竖柱 ";
        }
    }

    /**
     * 求医治病
     */
    public static void addCureIllness(String riZhi, String JianChu) {

        // All three tests must hold: the 日柱 is in this list, the 建除 value is one of the four
        // below, and at least one of the two flags is set.
        if (((riZhi.equals("己酉"))||(riZhi.equals("丙辰"))||
                (riZhi.equals("壬辰"))))
        {
            if((JianChu.equals("除"))||
                    (JianChu.equals("执"))||
                    (JianChu.equals("成"))||
                    (JianChu.equals("开")))
            {
                // Either shenZai or tianYi alone is enough.
                if((MatchChecker.shenZai)||(MatchChecker.tianYi))
                {
                    buffer = buffer + "求医 治病 ";
                }
            }
        }
    }

    /**
     *忌探病、忌入学求师之日
     */
    public static void addVisitSickAndStudy(String riZhi) {
        if((riZhi.equals("壬寅"))||(riZhi.equals("壬午"))||
                (riZhi.equals("庚午"))||(riZhi.equals("甲寅"))||
                (riZhi.equals("乙卯"))||(riZhi.equals("己卯")))
        {
            // This method writes only to textI, the 忌 list. It adds nothing to buffer.
            textI = textI + "探病 ";

        }

        if((riZhi.equals("丙寅"))||(riZhi.equals("辛丑"))||
                (riZhi.equals("乙丑"))||(riZhi.equals("丁巳")))
        {
            textI = textI + "入学 求师 ";
        }
    }

    /**
     *入仓
     */
    public static void addEnterGranary(String riZhi, String JianChu) {
        if((riZhi.equals("庚午"))||(riZhi.equals("己卯"))||
                (riZhi.equals("辛巳"))||(riZhi.equals("壬午"))||
                (riZhi.equals("乙丑"))||(riZhi.equals("庚寅"))||
                (riZhi.equals("癸卯")))
        {
            if((JianChu.equals("平"))||
                    (JianChu.equals("满"))||
                    (JianChu.equals("收")))
            {
                buffer = buffer + "入仓 ";
            }

        }

    }



    /**
     *下种
     */
    public static void addTransplant(String riZhi) {
        if((riZhi.equals("辛未")) ||(riZhi.equals("癸酉")) ||(riZhi.equals("壬午"))
                ||(riZhi.equals("庚寅")) ||(riZhi.equals("甲辰")) ||(riZhi.equals("乙巳"))
                ||(riZhi.equals("丙午")) ||(riZhi.equals("丁未")) ||(riZhi.equals("戊申"))
                ||(riZhi.equals("乙酉")) ||(riZhi.equals("乙卯")) ||(riZhi.equals("辛酉")))
        {
            buffer = buffer + "下种 ";
        }
    }

    /**
     * 入学
     */
    public static void addEnterSchool(String JianChu, String riZhi) {
        //定、成、平、开日
        if((((JianChu.equals("定"))||(JianChu.equals("成"))||(JianChu.equals("平")))||(JianChu.equals("开"))))
        {
            if((riZhi.equals("甲戌"))||(riZhi.equals("乙亥"))||
                    (riZhi.equals("丙子"))||(riZhi.equals("癸未"))||
                    (riZhi.equals("甲申"))||(riZhi.equals("丁亥"))||
                    (riZhi.equals("庚寅"))||(riZhi.equals("辛卯"))||
                    (riZhi.equals("壬辰"))||(riZhi.equals("乙未"))||
                    (riZhi.equals("丙申"))||(riZhi.equals("癸卯"))||
                    (riZhi.equals("甲辰"))||(riZhi.equals("乙巳"))||
                    (riZhi.equals("丙午"))||(riZhi.equals("丁未"))||
                    (riZhi.equals("甲寅"))||(riZhi.equals("乙卯"))||
                    (riZhi.equals("丙辰"))||(riZhi.equals("庚申"))||
                    (riZhi.equals("辛酉")))
            {
                // This method is blocked when zhengSiFei is set, while addGraveTree counts the
                // same flag toward allowing its entry.
                if((!MatchChecker.zhengSiFei))
                {
                    buffer = buffer + "入学 ";
                }
            }
        }
    }

    /**
     修井
     */
    public static void addRepairWell(String riZhi) {
        if((riZhi.equals("庚子")) ||
                (riZhi.equals("辛丑")) ||
                (riZhi.equals("甲申")) ||
                (riZhi.equals("癸丑")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("丁巳")) ||
                (riZhi.equals("辛亥"))
                ) {
            buffer = buffer + "修井 ";
        }

    }


    /**
     * 买卖交易：开日或成日
     */
    public static void addTrade(String riZhi,String JianChu) {

        if((JianChu.equals("开"))||(JianChu.equals("成")))
        {
            if((riZhi.equals("己卯")) ||(riZhi.equals("丙戌")) ||(riZhi.equals("壬寅"))
                    ||(riZhi.equals("丁未")) ||(riZhi.equals("己酉")) ||(riZhi.equals("甲寅")))
            {
                buffer = buffer + "买卖 交易 ";
            }
        }

    }


    /**
     * 按建除十二神添加宜忌
     */
    public static void addDayOmens(String JianChu){

        // Each branch is a separate if. JianChu holds a single value, so at most one branch adds
        // text. Entries are not de-duplicated across methods: a 成 day that also passes
        // addEnterSchool gets "入学 " twice in buffer.
        if((JianChu.equals("建"))) {

            buffer = buffer + "裁衣 纳财 交易 出行 竖柱 ";

            textI = textI + "乘船 开仓 动土 ";

        }
        if((JianChu.equals("除")))
        {
            buffer = buffer + "沐浴 清洁 服药 ";

            textI = textI + "婚礼 出行 开井 ";
        }

        if((JianChu.equals("满")))
        {
            buffer = buffer + "造作 婚礼 旅行 ";

            textI = textI + "种植 开井 ";

        }

        if((JianChu.equals("平")))
        {
            buffer = buffer + "婚礼 出行 修道 涂泥 ";

            textI = textI + "种植 掘沟 开井 ";

        }

        if((JianChu.equals("定")))
        {
            buffer = buffer + "宴饮 协议 种植 造作 婚礼 旅行 动土 开井 ";

            textI = textI + "治病 诉讼 出师 ";
        }

        if((JianChu.equals("执")))
        {
            // Both 执 strings go to buffer, so a 执 day adds nothing to textI here.
            buffer = buffer + "种植 捕捉 造作 开井 婚礼 ";

            buffer = buffer + "出行 开市 开仓 ";

        }

        // 破 adds only to buffer here.
        if((JianChu.equals("破")))
        {
            buffer = buffer + "破垣 出渔 ";
        }

        if((JianChu.equals("成")))
        {
            buffer = buffer + "开市 入学 嫁娶 上官 赴任 婚礼 造作 动土 旅行 ";

            textI = textI + "诉讼 ";
        }


        if((JianChu.equals("收")))
        {
            buffer = buffer + "收获 开仓 交易 入学 婚礼 造作 动土 ";

            textI = textI + "出行 安葬 针灸 ";
        }


        if((JianChu.equals("开")))
        {
            buffer = buffer + "学艺 就业 婚礼 出行 ";

            textI = textI + "安葬 ";
        }


        // 闭 adds only to textI.
        if((JianChu.equals("闭")))
        {
            textI = textI + "修造 筑堤 ";
        }
    }

    /**
     * 上官赴任
     */
    public static void addTakeOffice(String JianChu,String riZhi){

        // The test excludes six values by negation, so 除, 定, 执, 危, 成 and 开 pass. Any other string,
        // including one outside the twelve, passes as well.
        if (!(JianChu.equals("建")) &&
                !(JianChu.equals("破")) &&
                !(JianChu.equals("平")) &&
                !(JianChu.equals("收")) &&
                !(JianChu.equals("满")) &&
                !(JianChu.equals("闭")))
        {
            if((riZhi.equals("甲子"))||
                    (riZhi.equals("丙寅"))||
                    (riZhi.equals("丁卯"))||
                    (riZhi.equals("戊辰"))||
                    (riZhi.equals("己巳"))||
                    (riZhi.equals("庚午"))||
                    (riZhi.equals("乙亥"))||
                    (riZhi.equals("丙子"))||
                    (riZhi.equals("己卯"))||
                    (riZhi.equals("壬午"))||
                    (riZhi.equals("乙酉"))||
                    (riZhi.equals("丙戌"))||
                    (riZhi.equals("戊子"))||
                    (riZhi.equals("癸巳"))||
                    (riZhi.equals("己亥"))||
                    (riZhi.equals("庚子"))||
                    (riZhi.equals("丙午"))||
                    (riZhi.equals("戊申"))||
                    (riZhi.equals("庚戌"))||
                    (riZhi.equals("辛亥"))||
                    (riZhi.equals("壬子")))
            {
                buffer = buffer + "上官 赴任 ";
            }
        }

    }

    /**
     作马坊
     */
    public static void addBuildStable(String riZhi) {
        if((riZhi.equals("甲子"))||(riZhi.equals("丁卯"))||(riZhi.equals("辛未"))||
                (riZhi.equals("乙亥"))||(riZhi.equals("己卯"))||(riZhi.equals("甲申"))||
                (riZhi.equals("辛卯"))||(riZhi.equals("丁酉"))||(riZhi.equals("戊戌"))||
                (riZhi.equals("庚子"))||(riZhi.equals("乙巳"))||(riZhi.equals("壬子")))
        {
            buffer = buffer + "作马坊 ";
        }
    }

    /**
     * 检查上朔
     */
    public static boolean checkDayBreak(String LiYueJianChu,String riZhi){


        // The first argument is compared with single 天干 characters. Each 天干 pairs with exactly one
        // 日柱, giving ten pairs in all.
        if(((LiYueJianChu.equals("甲"))&&((riZhi.equals("癸亥")))) ||
                ((LiYueJianChu.equals("乙"))&&((riZhi.equals("己巳")))) ||
                ((LiYueJianChu.equals("丙"))&&((riZhi.equals("乙亥")))) ||
                ((LiYueJianChu.equals("丁"))&&((riZhi.equals("辛巳")))) ||
                ((LiYueJianChu.equals("戊"))&&((riZhi.equals("丁亥")))) ||
                ((LiYueJianChu.equals("己"))&&((riZhi.equals("癸巳")))) ||
                ((LiYueJianChu.equals("庚"))&&((riZhi.equals("己亥")))) ||
                ((LiYueJianChu.equals("辛"))&&((riZhi.equals("乙巳")))) ||
                ((LiYueJianChu.equals("壬"))&&((riZhi.equals("辛亥")))) ||
                ((LiYueJianChu.equals("癸"))&&((riZhi.equals("丁巳")))))
        {
            // The result is returned as well as recorded, so callers can branch on it without
            // reading dayBreak.
            dayBreak="上朔";
            return true;
        }
        return false;

    }

    /**
     * 作牛栏
     */
    public static void addBuildPen(String riZhi){

        if((riZhi.equals("甲子")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("庚午")) ||
                (riZhi.equals("甲戌")) ||
                (riZhi.equals("乙亥")) ||
                (riZhi.equals("丙子")) ||
                (riZhi.equals("壬午")) ||
                (riZhi.equals("癸未")) ||
                (riZhi.equals("庚寅")) ||
                (riZhi.equals("庚子")) ||
                (riZhi.equals("戊辰")) ||
                (riZhi.equals("戊午")) ||
                (riZhi.equals("己未")) ||
                (riZhi.equals("辛酉")))
        {
            buffer = buffer + "作牛栏 ";
        }
    }

    /**
     *合寿木、开生坟：有所需吉星且无所列凶星，日柱与所给干支不同
     */

    public static void addGraveTree(String riZhi,String recordReign){

        // At least one of zhengSiFei or zhiXing must be set, and none of the seven flags after
        // them may be set.
        if (((MatchChecker.zhengSiFei)||(MatchChecker.zhiXing))&&(!MatchChecker.tianXing) &&
                (!MatchChecker.yueHuo) && (!MatchChecker.shouSi) &&(!MatchChecker.tianZhuan)
                &&(!MatchChecker.burialTaboo) && (!MatchChecker.muYuShen) && (!MatchChecker.muGaoShen))
        {
            // This is an exact string comparison. Equal strings block the entry, and a null
            // recordReign simply fails equals.
            if(!riZhi.equals(recordReign))
            {
                buffer = buffer + "合寿木 开生坟 ";

            }

        }


    }


    /**  作猪圈
     */
    public static void addBuildPigPen(String riZhi) {

        if((riZhi.equals("甲子")) ||
                (riZhi.equals("戊辰")) ||
                (riZhi.equals("壬申")) ||
                (riZhi.equals("甲戌")) ||
                (riZhi.equals("庚辰")) ||
                (riZhi.equals("戊子")) ||
                (riZhi.equals("辛卯")) ||
                (riZhi.equals("辛巳")) ||
                (riZhi.equals("甲午")) ||
                (riZhi.equals("乙未")) ||
                (riZhi.equals("庚子")) ||
                (riZhi.equals("壬寅")) ||
                (riZhi.equals("癸卯")) ||
                (riZhi.equals("甲辰")) ||
                (riZhi.equals("乙巳")) ||
                (riZhi.equals("戊申")) ||
                (riZhi.equals("壬子")))
        {
            buffer = buffer + "作猪圈 ";
        }
    }


    /**
     * 检查岁破
     */
    public static boolean checkYearBreak(String XiaZhi,String riZhi) {

        // The clash rule itself lives in CalendarTables.isClash. This method only records the
        // label and reports the result.
        if (CalendarTables.isClash(XiaZhi, riZhi)) {
            textW = "岁破";

            return true;
        }

        return false;
    }


    /**
     *修作厨房：成日或开日
     */
    public static void addRenovateKitchen(String riZhi,String JianChu) {
        if((riZhi.equals("丙寅"))||(riZhi.equals("己巳"))||
                (riZhi.equals("辛未"))||(riZhi.equals("戊寅"))||
                (riZhi.equals("己卯"))||(riZhi.equals("甲申"))||
                (riZhi.equals("乙酉"))||(riZhi.equals("壬子"))||
                (riZhi.equals("甲寅"))||(riZhi.equals("乙卯"))||
                (riZhi.equals("乙未"))||(riZhi.equals("庚申"))) {
            if((JianChu.equals("成"))||(JianChu.equals("开")))
            {
                buffer = buffer + "修作厨房 ";
            }
        }
    }

    /**
     *检查月破
     */
    public static boolean checkMonthBreak(String YiQian, String riZhi) {
        // This matches checkYearBreak; only the label and the field differ.
        if (CalendarTables.isClash(YiQian, riZhi)) {
            textV = "月破";

            return true;
        }
        return false;
    }

    /**
     *按第一个地支所属的组（子午卯酉、辰戌丑未、寅申巳亥）与第二个地支查出1到9的数，存入indexH
     */
    public static void setPairIndex(String riZhi, String TiangEn) {
        // There are three mutually exclusive groups of four 地支. Within each group the value drops
        // by one per step from 寅 through 丑 and wraps from 1 back to 9. Example for this group:
        // 寅→8, 酉→1, 戌→9, 丑→6.
        if ((riZhi.equals("子")) ||
                (riZhi.equals("午")) ||
                (riZhi.equals("卯")) ||
                (riZhi.equals("酉"))) {
            if (TiangEn.equals("寅"))
            {
                indexH = 8;
            }

            if (TiangEn.equals("卯"))
            {
                indexH = 7;
            }

            if (TiangEn.equals("辰"))
            {
                indexH = 6;
            }

            if (TiangEn.equals("巳"))
            {
                indexH = 5;
            }

            if (TiangEn.equals("午"))
            {
                indexH = 4;
            }

            if (TiangEn.equals("未"))
            {
                indexH = 3;
            }

            if (TiangEn.equals("申"))
            {
                indexH = 2;
            }

            if (TiangEn.equals("酉"))
            {
                indexH = 1;
            }

            if (TiangEn.equals("戌"))
            {
                indexH = 9;
            }

            if (TiangEn.equals("亥"))
            {
                indexH = 8;
            }


            if (TiangEn.equals("子"))
            {
                indexH = 7;
            }

            if (TiangEn.equals("丑"))
            {
                indexH = 6;
            }
        }


        // This group runs three below the 子午卯酉 group and wraps the same way. For example, 寅→5 here
        // against 8 there, and 午→1 against 4.
        if ((riZhi.equals("辰")) ||
                (riZhi.equals("戌")) ||
                (riZhi.equals("丑")) ||
                (riZhi.equals("未"))) {
            if (TiangEn.equals("寅"))
            {
                indexH = 5;
            }

            if (TiangEn.equals("卯"))
            {
                indexH = 4;
            }

            if (TiangEn.equals("辰"))
            {
                indexH = 3;
            }

            if (TiangEn.equals("巳"))
            {
                indexH = 2;
            }

            if (TiangEn.equals("午"))
            {
                indexH = 1;
            }

            if (TiangEn.equals("未"))
            {
                indexH = 9;
            }

            if (TiangEn.equals("申"))
            {
                indexH = 8;
            }

            if (TiangEn.equals("酉"))
            {
                indexH = 7;
            }

            if (TiangEn.equals("戌"))
            {
                indexH = 6;
            }

            if (TiangEn.equals("亥"))
            {
                indexH = 5;
            }

            if (TiangEn.equals("子"))
            {
                indexH = 4;
            }

            if (TiangEn.equals("丑"))
            {
                indexH = 3;
            }

        }

        // This group runs three below the 辰戌丑未 group. For example, 寅→2, and 午→7 because 1−3 wraps
        // to 7.
        if ((riZhi.equals("寅")) ||
                (riZhi.equals("申")) ||
                (riZhi.equals("巳")) ||
                (riZhi.equals("亥"))) {
            if (TiangEn.equals("寅"))
            {
                indexH = 2;
            }

            if (TiangEn.equals("卯"))
            {
                indexH = 1;
            }

            if (TiangEn.equals("辰"))
            {
                indexH = 9;
            }

            if (TiangEn.equals("巳"))
            {
                indexH = 8;
            }

            if (TiangEn.equals("午"))
            {
                indexH = 7;
            }

            if (TiangEn.equals("未"))
            {
                indexH = 6;
            }

            if (TiangEn.equals("申"))
            {
                indexH = 5;
            }

            if (TiangEn.equals("酉"))
            {
                indexH = 4;
            }

            if (TiangEn.equals("戌"))
            {
                indexH = 3;
            }

            if (TiangEn.equals("亥"))
            {
                indexH = 2;
            }

            if (TiangEn.equals("子"))
            {
                indexH = 1;
            }

            if (TiangEn.equals("丑"))
            {
                indexH = 9;
            }

        }

    }
}
