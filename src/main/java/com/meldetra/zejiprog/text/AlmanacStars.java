/*
 * Works out which named good and bad markers apply to one day and reports them through shared
 * static state. buildStarNames reads the day's month index, its pillar strings, its lunar day
 * number, the month length and a mansion index from AlmanacTables and Almanac. It then runs the
 * predicate methods below in a fixed order, appends each hit's name to goodStars or badStars, and
 * sets the matching boolean flag. The predicates are pure lookups: most test a month index from 1
 * to 12 against one branch or stem, some test a branch from pillars[4] against the day branch by
 * season group, and others test a joined stem-branch pair against a fixed list. Because every
 * result lands in static fields, the caller resets the flags and both strings before a day, calls
 * buildStarNames once, then reads the fields. isInauspicious, matchXing and matchHai are not used
 * by buildStarNames.
 */
package com.meldetra.zejiprog.text;

/**
 * Every member is static and no instance is needed. The flags and the two strings are shared by
 * every caller in the process, and this is how buildStarNames hands back its results instead of
 * returning them.
 */
public class AlmanacStars {
    /** 诸吉星名称（空格分隔，末尾带空格） */
    public static String goodStars;
    /** 诸凶星名称（空格分隔，末尾带空格） */
    public static String badStars;

    /** 诸吉星标志 */
    public static boolean tianDe, yueDe, tianDeHe, yueDeHe;
    /**
     * buildStarNames sets each of these good-star flags to true right after it appends the
     * matching name, so a flag and its name in goodStars appear together. Nothing in this class
     * sets any of them back to false.
     */
    public static boolean tianXi, tianCheng, tianGuan, tianYi;
    public static boolean tianMa, tianCai;
    public static boolean yueKong, shengQiFlag;
    public static boolean tianEn, shenZai;
    public static boolean tianFu, tianGui, tianShe;
    public static boolean yueCaiStar, yueEnStar;
    public static boolean muCang, shengXin, wuFu, fuHou;
    public static boolean yinDeStar;
    public static boolean huoYao, jieShen, yiHou, yaoAn;
    public static boolean yiMa, liuHe;
    public static boolean daHongSha, tianRui;
    public static boolean suiDe, wuHe;

    /** 诸凶星标志 */
    public static boolean tianGang, tianLi, tianWen, tianYu, tianDiZhuanSha;
    /**
     * The bad-star flags follow the same rule as the good ones: buildStarNames sets them to true
     * beside the append and never resets them. 岁破, 金神七煞, 白虎入中宫 and 鬼哭日 have no flag, so only the
     * text of badStars shows them.
     */
    public static boolean shouSi, siQi, yuePo, zhengSiFei, pangSiFei;
    public static boolean daHao, xiaoHao, baiHu, xuanWu, gouChen, piMa;
    public static boolean wuGui, gouJiao, dangLiang, bingXiaoWaJie, feiLian, wangWang, jiuKong, chongSang;
    public static boolean tuFu, tuWen, tuJi, daXiaoKongWang, muHuSha, muSuiSha, kuiGang, poQunRi;
    public static boolean tianGou, tianHuo, diHuo, yueHuoStar, yueYan, yueSha;
    public static boolean huangWu, xiaoHongSha, huangSha, liuBuCheng;
    public static boolean shenGe, renGe, zhuQue, luBanSha, fuTouSha, muMaSha, wanKanSha;
    public static boolean yangBai, leiGong, wuXu, kuYu, baZuo, xueJi, chongFu;
    public static boolean tuJin, siShiDaMu, linRi, heKui, shuiHen, siBuXiangRi, siNiRi;
    /**
     * buildStarNames writes yueHai and tianZeiRi from its own tests, unlike the six day flags
     * declared after them, which it only reads.
     */
    public static boolean yueHai, tianZeiRi;
    /** 以下日期标志本类只读取，不在此处设置 */
    public static boolean huoXingRi, shangYiRi, xiaYiRi, yueJiRi, changDuanXingRi, chiKouRi;

    /**
     * The index-table predicates share one shape: index k from 1 to 12 picks the accepted branch,
     * and the result is true only when dz equals it. Here index n and n+6 accept the same branch,
     * so 1 and 7 both give 巳. An index outside 1 to 12 fails every clause before dz is read, so it
     * returns false even for a null dz. With a valid index, a null dz throws NullPointerException.
     */
    public static boolean isShenGe(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("卯")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("亥")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("未")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("卯")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("未"));
    }
    /**
     * Index k accepts the k-th branch counting from 子, so index 1 accepts 子 and index 12 accepts
     * 亥. The clauses are written from 12 down, but the order of || clauses does not change the
     * result. Example: isShengQi(5, "辰") is true and isShengQi(5, "巳") is false.
     */
    public static boolean isShengQi(int index, String dz) {
        return (index == 12 && dz.equals("亥")) || (index == 11 && dz.equals("戌")) || (index == 10 && dz.equals("酉")) ||
               (index == 9 && dz.equals("申")) || (index == 8 && dz.equals("未")) || (index == 7 && dz.equals("午")) ||
               (index == 6 && dz.equals("巳")) || (index == 5 && dz.equals("辰")) || (index == 4 && dz.equals("卯")) ||
               (index == 3 && dz.equals("寅")) || (index == 2 && dz.equals("丑")) || (index == 1 && dz.equals("子"));
    }
    /**
     * Odd indices step through 亥, 子, 丑, 寅, 卯, 辰 and even indices through 巳, 午, 未, 申, 酉, 戌. Each
     * even entry sits six branches after the odd entry before it: 1 accepts 亥, 2 accepts 巳.
     */
    public static boolean isShengXin(int index, String dz) {
        return (index == 1 && dz.equals("亥")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("子")) ||
               (index == 4 && dz.equals("午")) || (index == 5 && dz.equals("丑")) || (index == 6 && dz.equals("未")) ||
               (index == 7 && dz.equals("寅")) || (index == 8 && dz.equals("申")) || (index == 9 && dz.equals("卯")) ||
               (index == 10 && dz.equals("酉")) || (index == 11 && dz.equals("辰")) || (index == 12 && dz.equals("戌"));
    }
    /**
     * Odd indices run 戌, 亥, 子, 丑, 寅, 卯 and each even index accepts the branch six steps on from
     * the odd one before it. So isShouSi(5, "子") is true while isShouSi(6, "子") is false, because
     * 6 accepts 午.
     */
    public static boolean isShouSi(int index, String dz) {
        return (index == 1 && dz.equals("戌")) || (index == 2 && dz.equals("辰")) || (index == 3 && dz.equals("亥")) ||
               (index == 4 && dz.equals("巳")) || (index == 5 && dz.equals("子")) || (index == 6 && dz.equals("午")) ||
               (index == 7 && dz.equals("丑")) || (index == 8 && dz.equals("未")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("申")) || (index == 11 && dz.equals("卯")) || (index == 12 && dz.equals("酉"));
    }
    /**
     * Numbering branches from 子 = 0, index k accepts branch (k + 5) mod 12: index 1 gives 5+1 = 6,
     * which is 午, and index 7 gives 12 mod 12 = 0, which is 子. It returns the same answer as
     * isDaHao for every input, but the two are separate tables, so editing one leaves the other
     * unchanged.
     */
    public static boolean isSiQi(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("未")) || (index == 3 && dz.equals("申")) ||
               (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("戌")) || (index == 6 && dz.equals("亥")) ||
               (index == 7 && dz.equals("子")) || (index == 8 && dz.equals("丑")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("卯")) || (index == 11 && dz.equals("辰")) || (index == 12 && dz.equals("巳"));
    }
    /**
     * With 子 = 0, index k accepts branch (k + 3) mod 12: index 1 gives 4 (辰) and index 9 gives 12
     * mod 12 = 0 (子). isTianGou and isTuWen hold the same twelve entries.
     */
    public static boolean isTianFu(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("午")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("申")) || (index == 6 && dz.equals("酉")) ||
               (index == 7 && dz.equals("戌")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("寅")) || (index == 12 && dz.equals("卯"));
    }
    /**
     * Entry for entry the same table as isTianFu, and both are called with monthIndex and
     * pillars[6]. So on any day, 天富 goes into goodStars exactly when 天狗 goes into badStars.
     */
    public static boolean isTianGou(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("午")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("申")) || (index == 6 && dz.equals("酉")) ||
               (index == 7 && dz.equals("戌")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("寅")) || (index == 12 && dz.equals("卯"));
    }
    /**
     * The table repeats every four indices over 子, 卯, 午, 酉. Indices 1, 5 and 9 all accept 子, and
     * 4, 8 and 12 all accept 酉.
     */
    public static boolean isTianHuo(int index, String dz) {
        return (index == 1 && dz.equals("子")) || (index == 2 && dz.equals("卯")) || (index == 3 && dz.equals("午")) ||
               (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("子")) || (index == 6 && dz.equals("卯")) ||
               (index == 7 && dz.equals("午")) || (index == 8 && dz.equals("酉")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("卯")) || (index == 11 && dz.equals("午")) || (index == 12 && dz.equals("酉"));
    }
    /**
     * No arithmetic step links the entries, but the twelve accepted branches are all different. So
     * each branch matches exactly one index, for example 午 only at index 5.
     */
    public static boolean isTianWen(int index, String dz) {
        return (index == 1 && dz.equals("未")) || (index == 2 && dz.equals("戌")) || (index == 3 && dz.equals("辰")) ||
               (index == 4 && dz.equals("寅")) || (index == 5 && dz.equals("午")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("申")) || (index == 9 && dz.equals("巳")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("丑")) || (index == 12 && dz.equals("卯"));
    }
    /**
     * The pattern repeats every six indices, and the accepted branch moves two places per index
     * from 辰: 辰, 午, 申, 戌, 子, 寅. Example: index 9 falls in the 3-or-9 clause, so isTianCai(9, "申")
     * is true.
     */
    public static boolean isTianCai(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("辰")) || ((index == 2 || index == 8) && dz.equals("午")) ||
               ((index == 3 || index == 9) && dz.equals("申")) || ((index == 4 || index == 10) && dz.equals("戌")) ||
               ((index == 5 || index == 11) && dz.equals("子")) || ((index == 6 || index == 12) && dz.equals("寅"));
    }
    /**
     * Same six-period shape as isTianCai, shifted to start at 未: 未, 酉, 亥, 丑, 卯, 巳. Example:
     * isTianCheng(10, "丑") is true through the 4-or-10 clause.
     */
    public static boolean isTianCheng(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("未")) || ((index == 2 || index == 8) && dz.equals("酉")) ||
               ((index == 3 || index == 9) && dz.equals("亥")) || ((index == 4 || index == 10) && dz.equals("丑")) ||
               ((index == 5 || index == 11) && dz.equals("卯")) || ((index == 6 || index == 12) && dz.equals("巳"));
    }
    /**
     * At indices 2, 5, 8 and 11 the table compares tg with 申, 亥, 寅 and 巳, which are branch
     * strings. The other eight indices compare with stems. Nothing checks what kind of character
     * tg holds, so with the branch from pillars[6] as tg only those four indices can match.
     */
    public static boolean isTianDe(int index, String tg) {
        return (index == 1 && tg.equals("丁")) || (index == 2 && tg.equals("申")) || (index == 3 && tg.equals("壬")) ||
               (index == 4 && tg.equals("辛")) || (index == 5 && tg.equals("亥")) || (index == 6 && tg.equals("甲")) ||
               (index == 7 && tg.equals("癸")) || (index == 8 && tg.equals("寅")) || (index == 9 && tg.equals("丙")) ||
               (index == 10 && tg.equals("乙")) || (index == 11 && tg.equals("巳")) || (index == 12 && tg.equals("庚"));
    }
    /**
     * Like isTianDe, indices 2, 5, 8 and 11 expect a branch (巳, 寅, 亥, 申) and the rest expect a
     * stem. Example: isTianDeHe(5, "寅") is true, and so is isTianDeHe(1, "壬").
     */
    public static boolean isTianDeHe(int index, String tg) {
        return (index == 1 && tg.equals("壬")) || (index == 2 && tg.equals("巳")) || (index == 3 && tg.equals("丁")) ||
               (index == 4 && tg.equals("丙")) || (index == 5 && tg.equals("寅")) || (index == 6 && tg.equals("己")) ||
               (index == 7 && tg.equals("戊")) || (index == 8 && tg.equals("亥")) || (index == 9 && tg.equals("辛")) ||
               (index == 10 && tg.equals("庚")) || (index == 11 && tg.equals("申")) || (index == 12 && tg.equals("乙"));
    }
    /**
     * With 子 = 0, each index moves seven branches on from the one before, starting at 巳 = 5. Index
     * 3 is 5 + 2×7 = 19, and 19 mod 12 = 7, which is 未. The twelve entries are therefore all
     * different.
     */
    public static boolean isTianGang(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("子")) || (index == 3 && dz.equals("未")) ||
               (index == 4 && dz.equals("寅")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("辰")) ||
               (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("申")) || (index == 11 && dz.equals("卯")) || (index == 12 && dz.equals("戌"));
    }
    /**
     * Six-period table stepping two branches per index from 戌: 戌, 子, 寅, 辰, 午, 申. Index 7 shares
     * index 1's 戌.
     */
    public static boolean isTianGuan(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("戌")) || ((index == 2 || index == 8) && dz.equals("子")) ||
               ((index == 3 || index == 9) && dz.equals("寅")) || ((index == 4 || index == 10) && dz.equals("辰")) ||
               ((index == 5 || index == 11) && dz.equals("午")) || ((index == 6 || index == 12) && dz.equals("申"));
    }
    /**
     * Repeats every four indices over 酉, 卯, 午, 子. The groups are written out as 1/5/9, 2/6/10,
     * 3/7/11 and 4/8/12, so no index outside 1 to 12 can match.
     */
    public static boolean isTianLi(int index, String dz) {
        return ((index == 1 || index == 5 || index == 9) && dz.equals("酉")) ||
               ((index == 2 || index == 6 || index == 10) && dz.equals("卯")) ||
               ((index == 3 || index == 7 || index == 11) && dz.equals("午")) ||
               ((index == 4 || index == 8 || index == 12) && dz.equals("子"));
    }
    /**
     * Six-period table over 午, 申, 戌, 子, 寅, 辰. Every entry equals isBaiHu's, so the good star 天马
     * and the bad star 白虎 land on the same days.
     */
    public static boolean isTianMa(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("午")) || ((index == 2 || index == 8) && dz.equals("申")) ||
               ((index == 3 || index == 9) && dz.equals("戌")) || ((index == 4 || index == 10) && dz.equals("子")) ||
               ((index == 5 || index == 11) && dz.equals("寅")) || ((index == 6 || index == 12) && dz.equals("辰"));
    }
    /**
     * Repeats every four indices over 子, 午, 卯, 酉, the same four branches as isTianLi but in a
     * different order. Index 1 accepts 子 here but 酉 there.
     */
    public static boolean isTianYu(int index, String dz) {
        return ((index == 1 || index == 5 || index == 9) && dz.equals("子")) ||
               ((index == 2 || index == 6 || index == 10) && dz.equals("午")) ||
               ((index == 3 || index == 7 || index == 11) && dz.equals("卯")) ||
               ((index == 4 || index == 8 || index == 12) && dz.equals("酉"));
    }
    /**
     * With 子 = 0, each index moves five branches on from 辰 = 4. Index 3 gives 4 + 10 = 14, and 14
     * mod 12 = 2, which is 寅. The result is twelve different branches.
     */
    public static boolean isTianZei(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("酉")) || (index == 3 && dz.equals("寅")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("子")) || (index == 6 && dz.equals("巳")) ||
               (index == 7 && dz.equals("戌")) || (index == 8 && dz.equals("卯")) || (index == 9 && dz.equals("申")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("午")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * With 子 = 0, index k accepts (k + 1) mod 12: index 1 gives 寅, index 11 gives 12 mod 12 = 0
     * (子), and index 12 gives 丑.
     */
    public static boolean isTuFu(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("卯")) || (index == 3 && dz.equals("辰")) ||
               (index == 4 && dz.equals("巳")) || (index == 5 && dz.equals("午")) || (index == 6 && dz.equals("未")) ||
               (index == 7 && dz.equals("申")) || (index == 8 && dz.equals("酉")) || (index == 9 && dz.equals("戌")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("子")) || (index == 12 && dz.equals("丑"));
    }
    /**
     * Entry for entry the same as isTianFu and isTianGou, so for a given month and day branch the
     * three give one shared answer.
     */
    public static boolean isTuWen(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("午")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("申")) || (index == 6 && dz.equals("酉")) ||
               (index == 7 && dz.equals("戌")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("寅")) || (index == 12 && dz.equals("卯"));
    }
    /**
     * The entries come in three blocks of four, each stepping three branches: 寅巳申亥, then 卯午酉子,
     * then 辰未戌丑. Each block starts one branch after the previous block's start. Index 5 opens the
     * second block, so it accepts 卯.
     */
    public static boolean isWangWang(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("申")) ||
               (index == 4 && dz.equals("亥")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("午")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("子")) || (index == 9 && dz.equals("辰")) ||
               (index == 10 && dz.equals("未")) || (index == 11 && dz.equals("戌")) || (index == 12 && dz.equals("丑"));
    }
    /**
     * Repeats every four indices over 寅, 巳, 申, 亥. isWuFu(9, "寅") is true because 9 sits in the
     * same position as 1 and 5.
     */
    public static boolean isWuFu(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("申")) ||
               (index == 4 && dz.equals("亥")) || (index == 5 && dz.equals("寅")) || (index == 6 && dz.equals("巳")) ||
               (index == 7 && dz.equals("申")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("巳")) || (index == 11 && dz.equals("申")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * No step pattern, but all twelve accepted branches differ. Example: 子 matches only at index 9
     * and 戌 only at index 12.
     */
    public static boolean isWuGui(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("寅")) || (index == 3 && dz.equals("辰")) ||
               (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("申")) ||
               (index == 7 && dz.equals("丑")) || (index == 8 && dz.equals("巳")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("未")) || (index == 12 && dz.equals("戌"));
    }
    /**
     * With 子 = 0, index k accepts (k + 4) mod 12. That is always one branch before isDaHao at the
     * same index: index 1 accepts 巳 here and 午 there. The clause for index 1 is written last,
     * which does not affect the result.
     */
    public static boolean isXiaoHao(int index, String dz) {
        return (index == 2 && dz.equals("午")) || (index == 3 && dz.equals("未")) || (index == 4 && dz.equals("申")) ||
               (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("戌")) || (index == 7 && dz.equals("亥")) ||
               (index == 8 && dz.equals("子")) || (index == 9 && dz.equals("丑")) || (index == 10 && dz.equals("寅")) ||
               (index == 11 && dz.equals("卯")) || (index == 12 && dz.equals("辰")) || (index == 1 && dz.equals("巳"));
    }
    /**
     * Six-period table stepping two branches per index from 酉: 酉, 亥, 丑, 卯, 巳, 未.
     */
    public static boolean isXuanWu(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("酉")) || ((index == 2 || index == 8) && dz.equals("亥")) ||
               ((index == 3 || index == 9) && dz.equals("丑")) || ((index == 4 || index == 10) && dz.equals("卯")) ||
               ((index == 5 || index == 11) && dz.equals("巳")) || ((index == 6 || index == 12) && dz.equals("未"));
    }

    /**
     * 按月序、四柱干支与农历日判断诸吉星与诸凶星：
     * 吉星名称追加到 goodStars，凶星名称追加到 badStars，并置位对应标志。
     */
    public static void buildStarNames() {
        // Reads monthIndex, pillars[1] to pillars[6], dayIdx, Almanac.monthLength and
        // Almanac.xiuIndex, so all of these must describe the day being checked before the
        // call. Each hit appends its name plus one space, so names stay space-separated with a
        // trailing space, in the order of these tests. Flags are only set to true here, never
        // cleared, so before checking another day the caller must reset every flag and both
        // strings. Otherwise earlier hits carry over. Both strings need a value first: a static
        // String starts as null, and concatenation would then begin the text with "null".
        // isTianDe's table holds both stems and branches, so pillars[5] and pillars[6] are both
        // offered. The || means the name is appended once even when both match.
        if (isTianDe(AlmanacTables.monthIndex, AlmanacTables.pillars[5]) || isTianDe(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天德 "; tianDe = true; }
        // 月德 and 月德合 look only at the stem in pillars[5]. 天德 and 天德合 also try pillars[6].
        if (isYueDe(AlmanacTables.monthIndex, AlmanacTables.pillars[5])) { goodStars += "月德 "; yueDe = true; }
        if (isTianDeHe(AlmanacTables.monthIndex, AlmanacTables.pillars[5]) || isTianDeHe(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天德合 "; tianDeHe = true; }
        if (isYueDeHe(AlmanacTables.monthIndex, AlmanacTables.pillars[5])) { goodStars += "月德合 "; yueDeHe = true; }
        // From 天喜 through 天财 each test pairs monthIndex with the day branch in pillars[6] alone,
        // so the day stem has no effect on them.
        if (isTianXi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天喜 "; tianXi = true; }
        if (isTianCheng(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天成 "; tianCheng = true; }
        if (isTianGuan(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天官 "; tianGuan = true; }
        if (isTianYi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天医 "; tianYi = true; }
        if (isTianMa(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天马 "; tianMa = true; }
        if (isTianCai(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天财 "; tianCai = true; }
        // 月空 does not use monthIndex. It selects by the branch in pillars[4] and checks the stem
        // in pillars[5], so it follows that string rather than the integer index.
        if (isYueKong(AlmanacTables.pillars[4], AlmanacTables.pillars[5])) { goodStars += "月空 "; yueKong = true; }
        if (isShengQi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "生气 "; shengQiFlag = true; }
        // The + joins two one-character strings into a pair, for example "甲" and "子" into "甲子".
        // isTianEn then compares that pair with its list.
        if (isTianEn(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "天恩 "; tianEn = true; }
        if (isShenZai(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "神在 "; shenZai = true; }
        if (isTianFu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "天富 "; tianFu = true; }
        // 天贵 groups pillars[4] into four sets of three branches and accepts two day stems per set.
        if (isTianGui(AlmanacTables.pillars[4], AlmanacTables.pillars[5])) { goodStars += "天贵 "; tianGui = true; }
        // 天赦 gets pillars[4] and the joined day pair, so only one exact pair per season group can
        // match.
        if (isTianShe(AlmanacTables.pillars[4], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "天赦 "; tianShe = true; }
        if (isYueCai(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "月财 "; yueCaiStar = true; }
        if (isYueEn(AlmanacTables.monthIndex, AlmanacTables.pillars[5])) { goodStars += "月恩 "; yueEnStar = true; }
        // 母仓 and several later tests compare the pillars[4] branch with the day branch pillars[6]
        // by season group, without reading monthIndex.
        if (isMuCang(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { goodStars += "母仓 "; muCang = true; }
        if (isShengXin(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "圣心 "; shengXin = true; }
        if (isWuFu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "五富 "; wuFu = true; }
        if (isFuHou(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { goodStars += "福厚 "; fuHou = true; }
        if (isYinDe(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "阴德 "; yinDeStar = true; }
        if (isHuoYao(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "活曜 "; huoYao = true; }
        if (isJieShen(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "解神 "; jieShen = true; }
        if (isYiHou(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "益后 "; yiHou = true; }
        if (isYaoAn(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "要安 "; yaoAn = true; }
        if (isYiMa(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { goodStars += "驿马 "; yiMa = true; }
        if (isLiuHe(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { goodStars += "六合 "; liuHe = true; }
        // isDaHongSha gets the day branch alone and the joined pair as well. Two of its groups
        // test the branch and the other two test the full pair.
        if (isDaHongSha(AlmanacTables.pillars[4], AlmanacTables.pillars[6], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "大红砂 "; daHongSha = true; }
        if (isTianRui(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "天瑞 "; tianRui = true; }
        // 岁德 is the only test in this method that reads pillars[1], so the year stem affects
        // nothing else here.
        if (isSuiDe(AlmanacTables.pillars[1], AlmanacTables.pillars[5])) { goodStars += "岁德 "; suiDe = true; }
        // monthGz is built from pillars[3] and pillars[4] just as the day pair is built from
        // pillars[5] and pillars[6]. For example, "丙"+"寅" gives "丙寅", which hits when the day pair
        // is "丁卯".
        if (isWuHe(AlmanacTables.pillars[3] + AlmanacTables.pillars[4], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "五合 "; wuHe = true; }
        // The last five good-star tests, 旺日 through 人专, set no flag, so their result exists only
        // as text in goodStars.
        if (isWangRi(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "旺日 "; }
        if (isXiangRi(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { goodStars += "相日 "; }
        if (isShaGong(AlmanacTables.monthIndex, AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "煞贡 "; }
        if (isZhiXing(AlmanacTables.monthIndex, AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "直星 "; }
        if (isRenZhuan(AlmanacTables.monthIndex, AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { goodStars += "人专 "; }
        // Bad-star tests start here and append to badStars. A day can appear in both strings at
        // once, since no good hit suppresses a bad one.
        if (isTianGang(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天罡 "; tianGang = true; }
        if (isTianLi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天吏 "; tianLi = true; }
        if (isTianWen(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天瘟 "; tianWen = true; }
        if (isTianYu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天狱 "; tianYu = true; }
        // 天地转煞 checks the joined day pair against two pairs for the season group of pillars[4].
        if (isTianDiZhuanSha(AlmanacTables.pillars[4], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "天地转煞 "; tianDiZhuanSha = true; }
        if (isShouSi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "受死 "; shouSi = true; }
        if (isSiQi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "死气 "; siQi = true; }
        // 月破 matches when pillars[6] is the branch six places from pillars[4], for example 寅 with
        // 申.
        if (isYuePo(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "月破 "; yuePo = true; }
        if (isZhengSiFei(AlmanacTables.pillars[4], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "正四废 "; zhengSiFei = true; }
        // 傍四废 looks only at the day stem in pillars[5], while 正四废 above needs the whole day pair.
        if (isPangSiFei(AlmanacTables.pillars[4], AlmanacTables.pillars[5])) { badStars += "傍四废 "; pangSiFei = true; }
        if (isDaHao(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "大耗 "; daHao = true; }
        if (isXiaoHao(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "小耗 "; xiaoHao = true; }
        if (isBaiHu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "白虎 "; baiHu = true; }
        if (isXuanWu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "玄武 "; xuanWu = true; }
        if (isGouChen(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "勾陈 "; gouChen = true; }
        if (isPiMa(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "披麻 "; piMa = true; }
        if (isWuGui(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "五鬼 "; wuGui = true; }
        if (isGouJiao(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "勾绞 "; gouJiao = true; }
        if (isDangLiang(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "当梁 "; dangLiang = true; }
        if (isBingXiaoWaJie(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "冰消瓦解 "; bingXiaoWaJie = true; }
        if (isFeiLian(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "飞廉 "; feiLian = true; }
        if (isWangWang(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "往亡 "; wangWang = true; }
        if (isJiuKong(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "九空 "; jiuKong = true; }
        // 重丧 reads the day stem pillars[5], not the branch.
        if (isChongSang(AlmanacTables.monthIndex, AlmanacTables.pillars[5])) { badStars += "重丧 "; chongSang = true; }
        if (isTuFu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "土府 "; tuFu = true; }
        if (isTuWen(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "土瘟 "; tuWen = true; }
        // 土忌 and 大小空亡日 compare monthIndex with the integer dayIdx instead of a pillar string.
        if (isTuJi(AlmanacTables.monthIndex, AlmanacTables.dayIdx)) { badStars += "土忌 "; tuJi = true; }
        if (isDaXiaoKongWang(AlmanacTables.monthIndex, AlmanacTables.dayIdx)) { badStars += "大小空亡日 "; daXiaoKongWang = true; }
        // isMuHuSha takes stem, pair and branch in that order, so pillars[5] appears twice, once
        // alone and once joined with pillars[6].
        if (isMuHuSha(AlmanacTables.monthIndex, AlmanacTables.pillars[5], AlmanacTables.pillars[5] + AlmanacTables.pillars[6], AlmanacTables.pillars[6])) { badStars += "木呼煞 "; muHuSha = true; }
        if (isMuSuiSha(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "木髓煞 "; muSuiSha = true; }
        // 魁罡 and 破群日 test only the joined day pair; isInauspicious combines the same two tests.
        if (isKuiGang(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "魁罡 "; kuiGang = true; }
        if (isPoQun(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "破群日 "; poQunRi = true; }
        if (isTianGou(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天狗 "; tianGou = true; }
        if (isTianHuo(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天火 "; tianHuo = true; }
        if (isDiHuo(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "地火 "; diHuo = true; }
        if (isYueHuo(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "月火 "; yueHuoStar = true; }
        if (isYueYan(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "月厌 "; yueYan = true; }
        if (isYueSha(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "月杀 "; yueSha = true; }
        if (isHuangWu(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "荒\u97a0 "; huangWu = true; }
        if (isXiaoHongSha(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "小红沙 "; xiaoHongSha = true; }
        if (isHuangSha(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "黄沙 "; huangSha = true; }
        if (isLiuBuCheng(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "六不成 "; liuBuCheng = true; }
        if (isShenGe(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "神隔 "; shenGe = true; }
        if (isRenGe(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "人隔 "; renGe = true; }
        if (isZhuQue(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "朱雀 "; zhuQue = true; }
        if (isLuBanSha(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "鲁班杀 "; luBanSha = true; }
        if (isFuTouSha(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "斧头杀 "; fuTouSha = true; }
        if (isMuMaSha(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "木马杀 "; muMaSha = true; }
        if (isWanKanSha(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "万砍杀 "; wanKanSha = true; }
        if (isYangBai(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "殃败 "; yangBai = true; }
        if (isLeiGong(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "雷公 "; leiGong = true; }
        if (isWuXu(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "五虚 "; wuXu = true; }
        if (isKuYu(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "枯鱼 "; kuYu = true; }
        if (isBaZuo(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "八座 "; baZuo = true; }
        if (isXueJi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "血忌 "; xueJi = true; }
        // 重复 reads the day stem pillars[5] against monthIndex.
        if (isChongFu(AlmanacTables.monthIndex, AlmanacTables.pillars[5])) { badStars += "重复 "; chongFu = true; }
        if (isTuJin(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "土禁 "; tuJin = true; }
        if (isSiShiDaMu(AlmanacTables.pillars[4], AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "四时大墓 "; siShiDaMu = true; }
        if (isLinRi(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "临日 "; linRi = true; }
        if (isHeKui(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "河魁 "; heKui = true; }
        // isShuiHen is passed Almanac.monthLength, the month length, not monthIndex. Only 29 and 30
        // can match.
        if (isShuiHen(Almanac.monthLength, AlmanacTables.dayIdx)) { badStars += "水痕 "; shuiHen = true; }
        // 四不祥日 depends only on dayIdx, whatever the month or pillars.
        if (isSiBuXiang(AlmanacTables.dayIdx)) { badStars += "四不祥日 "; siBuXiangRi = true; }
        // isSiNi gets the day branch and dayIdx, and either one alone can trigger it.
        if (isSiNi(AlmanacTables.pillars[6], AlmanacTables.dayIdx)) { badStars += "四逆日 "; siNiRi = true; }
        // 月害 pairs the pillars[4] branch with the day branch through the same table matchHai uses.
        if (isYueHai(AlmanacTables.pillars[4], AlmanacTables.pillars[6])) { badStars += "月害 "; yueHai = true; }
        // Whether 岁破 applies is decided by Almanac.checkYearBreak from pillars[2] and pillars[6].
        // No flag is set for it.
        if (Almanac.checkYearBreak(AlmanacTables.pillars[2], AlmanacTables.pillars[6])) { badStars += "岁破 "; }
        // mansions is indexed by Almanac.xiuIndex. An index outside the array throws
        // ArrayIndexOutOfBoundsException, leaving badStars holding only the names appended so far.
        if (isJinShenQiSha(AlmanacTables.mansions[Almanac.xiuIndex])) { badStars += "金神七煞 "; }
        // 天贼日 is one of the few bad stars after 岁破 that also sets a flag.
        if (isTianZei(AlmanacTables.monthIndex, AlmanacTables.pillars[6])) { badStars += "天贼日 "; tianZeiRi = true; }
        // 白虎入中宫 is appended without a flag and depends on the joined day pair only.
        if (isBaiHuRuZhongGong(AlmanacTables.pillars[5] + AlmanacTables.pillars[6])) { badStars += "白虎入中宫 "; }
        // Unlike the tests above, these six names come purely from flags set before the call. When
        // all six are false nothing is added here, and each one that is true adds its name.
        if (huoXingRi) badStars += "火星日 ";
        if (shangYiRi) badStars += "上兀日 ";
        if (xiaYiRi) badStars += "下兀日 ";
        if (yueJiRi) badStars += "月忌日 ";
        if (changDuanXingRi) badStars += "长短星日 ";
        if (chiKouRi) badStars += "赤口日 ";
        // 鬼哭日 needs only the day branch 戌 and sets no flag, so it is the last name badStars can
        // receive.
        if (isGuiKu(AlmanacTables.pillars[6])) badStars += "鬼哭日 ";
    }

    /**
     * Five fixed day numbers, the same in every month. dayIdx 4 matches and dayIdx 5 does not.
     */
    public static boolean isSiBuXiang(int day) {
        return day == 4 || day == 7 || day == 16 || day == 19 || day == 28;
    }
    /**
     * type is the month index, and each type lists its own day numbers, mostly four apart. Type 1
     * accepts 2, 6, 10, 14, 18, 22, 26 and 30, so (1, 14) is true and (1, 15) is false. A type
     * outside 1 to 12 fails every clause and returns false.
     */
    public static boolean isDaXiaoKongWang(int type, int day) {
        return (type == 1 && (day == 6 || day == 14 || day == 22 || day == 30 || day == 2 || day == 10 || day == 18 || day == 26))
            || (type == 2 && (day == 5 || day == 13 || day == 21 || day == 29 || day == 1 || day == 9 || day == 17 || day == 25))
            || (type == 3 && (day == 4 || day == 12 || day == 20 || day == 30 || day == 8 || day == 16 || day == 24))
            || (type == 4 && (day == 3 || day == 11 || day == 19 || day == 27 || day == 7 || day == 15 || day == 23 || day == 30))
            || (type == 5 && (day == 2 || day == 10 || day == 18 || day == 26 || day == 6 || day == 14 || day == 22 || day == 29))
            || (type == 6 && (day == 1 || day == 17 || day == 25 || day == 29 || day == 5 || day == 13 || day == 21 || day == 28))
            || (type == 7 && (day == 8 || day == 16 || day == 24 || day == 4 || day == 12 || day == 20 || day == 27))
            || (type == 8 && (day == 7 || day == 15 || day == 23 || day == 30 || day == 3 || day == 11 || day == 19 || day == 26))
            || (type == 9 && (day == 6 || day == 13 || day == 22 || day == 29 || day == 2 || day == 10 || day == 18 || day == 25))
            || (type == 10 && (day == 4 || day == 12 || day == 21 || day == 28 || day == 1 || day == 9 || day == 17 || day == 24))
            || (type == 11 && (day == 4 || day == 13 || day == 20 || day == 27 || day == 8 || day == 16 || day == 23))
            || (type == 12 && (day == 3 || day == 11 || day == 19 || day == 7 || day == 15));
    }
    /**
     * Repeats every three indices over 午, 寅, 子, so 1, 4, 7 and 10 all accept 午.
     */
    public static boolean isHuangSha(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("寅")) || (index == 3 && dz.equals("子")) ||
               (index == 4 && dz.equals("午")) || (index == 5 && dz.equals("寅")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("午")) || (index == 8 && dz.equals("寅")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("午")) || (index == 11 && dz.equals("寅")) || (index == 12 && dz.equals("子"));
    }
    /**
     * Most indices test the whole pair sx. Index 4 accepts a day whose branch is 戌 or whose stem
     * is 丙, and index 8 accepts any day with stem 辛. Example: (8, "辛", "辛卯", "卯") is true whatever
     * the branch.
     */
    public static boolean isMuHuSha(int index, String gan, String sx, String dz) {
        return (index == 1 && sx.equals("壬申")) || (index == 2 && sx.equals("庚子")) || (index == 3 && (sx.equals("戊辰") || sx.equals("戊申"))) ||
               (index == 4 && (dz.equals("戌") || gan.equals("丙"))) || (index == 5 && sx.equals("丁亥")) || (index == 6 && (sx.equals("己未") || sx.equals("己卯"))) ||
               (index == 7 && (sx.equals("乙未") || sx.equals("庚申"))) || (index == 8 && gan.equals("辛")) || (index == 9 && sx.equals("壬戌")) ||
               (index == 10 && sx.equals("丁巳")) || (index == 11 && (sx.equals("癸未") || sx.equals("己酉"))) || (index == 12 && (sx.equals("乙丑") || sx.equals("己丑")));
    }
    /**
     * Seven fixed pairs with no month input, so the answer depends on the day pair alone. "戊寅"
     * matches and "戊辰" does not.
     */
    public static boolean isBaiHuRuZhongGong(String sx) {
        return sx.equals("戊寅") || sx.equals("丁丑") || sx.equals("丙戌") || sx.equals("乙未") || sx.equals("甲辰") || sx.equals("癸丑") || sx.equals("壬戌");
    }
    /**
     * Either condition is enough: a 申 or 酉 day branch matches on every day number, and days 7 and
     * 8 match whatever the branch. dz is read first, so a null dz throws NullPointerException even
     * when day is 7.
     */
    public static boolean isSiNi(String dz, int day) {
        return dz.equals("酉") || dz.equals("申") || day == 7 || day == 8;
    }
    /**
     * dz1 is placed in a run of three branches starting at 寅, and each run accepts a trio of day
     * branches four apart. For example, 寅卯辰 accepts 巳, 酉 and 丑. isWuXu holds the same groups, so
     * the two give one answer for every input.
     */
    public static boolean isHuangWu(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (dz2.equals("巳") || dz2.equals("酉") || dz2.equals("丑"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("申") || dz2.equals("子") || dz2.equals("辰"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("亥") || dz2.equals("卯") || dz2.equals("未"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (dz2.equals("寅") || dz2.equals("午") || dz2.equals("戌")));
    }
    /**
     * Two groups test the joined pair and two test the day branch. With dz1 午, a dz2 of 辰 or 巳
     * matches whatever the stem, while with dz1 寅 only the exact pair "戊子" matches.
     */
    public static boolean isDaHongSha(String dz1, String dz2, String sx) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && sx.equals("戊子")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("辰") || dz2.equals("巳"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("午") || dz2.equals("未"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && sx.equals("甲戌"));
    }
    /**
     * With 子 = 0, index k accepts k mod 12: 1 gives 丑 and 12 gives 子. isTianYi holds the same
     * entries, so 天医 in goodStars and 血忌 in badStars come on the same days.
     */
    public static boolean isXueJi(int index, String dz) {
        return (index == 1 && dz.equals("丑")) || (index == 2 && dz.equals("寅")) || (index == 3 && dz.equals("卯")) ||
               (index == 4 && dz.equals("辰")) || (index == 5 && dz.equals("巳")) || (index == 6 && dz.equals("午")) ||
               (index == 7 && dz.equals("未")) || (index == 8 && dz.equals("申")) || (index == 9 && dz.equals("酉")) ||
               (index == 10 && dz.equals("戌")) || (index == 11 && dz.equals("亥")) || (index == 12 && dz.equals("子"));
    }
    /**
     * Each month index accepts a single day number, and indices 1 and 12 both accept 6. Example:
     * isTuJi(2, 23) is true and isTuJi(2, 6) is false.
     */
    public static boolean isTuJi(int index, int day) {
        return (index == 1 && day == 6) || (index == 2 && day == 23) || (index == 3 && day == 12) ||
               (index == 4 && day == 8) || (index == 5 && day == 16) || (index == 6 && day == 24) ||
               (index == 7 && day == 9) || (index == 8 && day == 27) || (index == 9 && day == 4) ||
               (index == 10 && day == 14) || (index == 11 && day == 20) || (index == 12 && day == 6);
    }
    /**
     * Repeats every three indices over 巳, 酉, 丑, so 2, 5, 8 and 11 all accept 酉.
     */
    public static boolean isXiaoHongSha(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("酉")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("巳")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("丑")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("酉")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("巳")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("丑"));
    }

    /**
     * Only 戌 returns true, whatever the month. A null dz throws NullPointerException because
     * equals is called on it.
     */
    public static boolean isGuiKu(String dz) {
        if (dz.equals("戌")) return true;
        return false;
    }

    /**
     * buildStarNames passes the stem from pillars[5] as gan. Each group of three dz1 branches
     * accepts two stems, for example 寅卯辰 accepts 庚 or 辛.
     */
    public static boolean isPangSiFei(String dz1, String gan) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (gan.equals("庚") || gan.equals("辛"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (gan.equals("壬") || gan.equals("癸"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (gan.equals("甲") || gan.equals("乙"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (gan.equals("丙") || gan.equals("丁")));
    }
    /**
     * With 子 = 0, index k accepts (4 − k) mod 12, counting one branch backward per index. Index 5
     * gives −1, which wraps to 11 (亥), and index 12 gives −8, which wraps to 4 (辰).
     */
    public static boolean isYangBai(int index, String dz) {
        return (index == 1 && dz.equals("卯")) || (index == 2 && dz.equals("寅")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("子")) || (index == 5 && dz.equals("亥")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("申")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("午")) || (index == 11 && dz.equals("巳")) || (index == 12 && dz.equals("辰"));
    }
    /**
     * A 30-day month accepts six days and a 29-day month four. Any other monthLength returns false.
     */
    public static boolean isShuiHen(int monthLength, int day) {
        // Days 7 and 12 match in both month lengths. Day 30 can match only when monthLength is 30,
        // and day 26 only when it is 29.
        return (monthLength == 30 && (day == 1 || day == 7 || day == 12 || day == 17 || day == 23 || day == 30)) ||
               (monthLength == 29 && (day == 3 || day == 7 || day == 12 || day == 26));
    }
    /**
     * Repeats every four indices over 丑, 戌, 未, 辰, stepping back three branches each time.
     */
    public static boolean isYueSha(int index, String dz) {
        return (index == 1 && dz.equals("丑")) || (index == 2 && dz.equals("戌")) || (index == 3 && dz.equals("未")) ||
               (index == 4 && dz.equals("辰")) || (index == 5 && dz.equals("丑")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("未")) || (index == 8 && dz.equals("辰")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("戌")) || (index == 11 && dz.equals("未")) || (index == 12 && dz.equals("辰"));
    }
    /**
     * mansion is one mansion character. Seven characters match, independent of month and pillars.
     */
    public static boolean isJinShenQiSha(String mansion) {
        return mansion.equals("角") || mansion.equals("亢") || mansion.equals("奎") || mansion.equals("娄") || mansion.equals("牛") || mansion.equals("鬼") || mansion.equals("星");
    }
    /**
     * Every listed pair also appears reversed, for example 寅 with 巳 and 巳 with 寅, so swapping dz1
     * and dz2 never changes the result.
     */
    public static boolean isDangLiang(String dz1, String dz2) {
        return (dz1.equals("寅") && dz2.equals("巳")) || (dz1.equals("卯") && dz2.equals("子")) ||
               (dz1.equals("辰") && dz2.equals("未")) || (dz1.equals("巳") && dz2.equals("寅")) ||
               (dz1.equals("午") && dz2.equals("酉")) || (dz1.equals("未") && dz2.equals("辰")) ||
               (dz1.equals("申") && dz2.equals("亥")) || (dz1.equals("酉") && dz2.equals("午")) ||
               (dz1.equals("戌") && dz2.equals("丑")) || (dz1.equals("亥") && dz2.equals("申")) ||
               (dz1.equals("子") && dz2.equals("卯")) || (dz1.equals("丑") && dz2.equals("戌"));
    }
    /**
     * Odd indices step through 寅, 卯, 辰, 巳, 午, 未, and each even index accepts the branch six on
     * from the odd one before it. Index 1 gives 寅 and index 2 gives 申.
     */
    public static boolean isYaoAn(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("申")) || (index == 3 && dz.equals("卯")) ||
               (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("辰")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("午")) ||
               (index == 10 && dz.equals("子")) || (index == 11 && dz.equals("未")) || (index == 12 && dz.equals("丑"));
    }
    /**
     * With 子 = 0, index k accepts (11 − k) mod 12: 1 gives 戌 and 12 gives −1, which wraps to 亥.
     * isDiHuo holds the same entries.
     */
    public static boolean isYueYan(int index, String dz) {
        return (index == 1 && dz.equals("戌")) || (index == 2 && dz.equals("酉")) || (index == 3 && dz.equals("申")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("午")) || (index == 6 && dz.equals("巳")) ||
               (index == 7 && dz.equals("辰")) || (index == 8 && dz.equals("卯")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("子")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * Four fixed pairs, no month input. isInauspicious also calls this, so editing the list
     * changes both 魁罡 in badStars and that result.
     */
    public static boolean isKuiGang(String sx) {
        return sx.equals("壬辰") || sx.equals("庚戌") || sx.equals("庚辰") || sx.equals("戊戌");
    }
    /**
     * Each season group of dz1 accepts only its own first branch: 寅 for 寅卯辰, 巳 for 巳午未, 申 for 申酉戌,
     * 亥 for 亥子丑. Example: ("卯", "寅") is true and ("卯", "卯") is false.
     */
    public static boolean isFuHou(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && dz2.equals("寅")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && dz2.equals("巳")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && dz2.equals("申")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && dz2.equals("亥"));
    }
    /**
     * Odd indices run 子, 丑, 寅, 卯, 辰, 巳 and each even index accepts the branch six on from the odd
     * one before it. Index 3 gives 丑 and index 4 gives 未.
     */
    public static boolean isYiHou(int index, String dz) {
        return (index == 1 && dz.equals("子")) || (index == 2 && dz.equals("午")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("寅")) || (index == 6 && dz.equals("申")) ||
               (index == 7 && dz.equals("卯")) || (index == 8 && dz.equals("酉")) || (index == 9 && dz.equals("辰")) ||
               (index == 10 && dz.equals("戌")) || (index == 11 && dz.equals("巳")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * With 子 = 0, index k accepts (k + 10) mod 12: 1 gives 11 (亥), 2 gives 0 (子), and 12 gives 22
     * mod 12 = 10 (戌).
     */
    public static boolean isBaZuo(int index, String dz) {
        return (index == 1 && dz.equals("亥")) || (index == 2 && dz.equals("子")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("寅")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("辰")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("申")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("戌"));
    }
    /**
     * Six fixed pairs tested with no month input. "壬辰" appears here and in isKuiGang, so that pair
     * adds both 魁罡 and 破群日.
     */
    public static boolean isPoQun(String sx) {
        return sx.equals("庚寅") || sx.equals("庚申") || sx.equals("壬辰") || sx.equals("戊辰") || sx.equals("甲寅") || sx.equals("己卯");
    }
    /**
     * Each season group accepts one day branch: 辰 for 寅卯辰, 未 for 巳午未, 酉 for 申酉戌, 子 for 亥子丑. A dz1
     * outside the twelve branches matches nothing.
     */
    public static boolean isFuTouSha(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && dz2.equals("辰")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && dz2.equals("未")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && dz2.equals("酉")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && dz2.equals("子"));
    }
    /**
     * Repeats every four indices over 申, 巳, 寅, 亥, stepping back three branches each time.
     */
    public static boolean isYiMa(int index, String dz) {
        return (index == 1 && dz.equals("申")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("寅")) ||
               (index == 4 && dz.equals("亥")) || (index == 5 && dz.equals("申")) || (index == 6 && dz.equals("巳")) ||
               (index == 7 && dz.equals("寅")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("申")) ||
               (index == 10 && dz.equals("巳")) || (index == 11 && dz.equals("寅")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * Same entries as isTianMa, so both are true together for a given month index and day branch.
     */
    public static boolean isBaiHu(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("午")) || ((index == 2 || index == 8) && dz.equals("申")) ||
               ((index == 3 || index == 9) && dz.equals("戌")) || ((index == 4 || index == 10) && dz.equals("子")) ||
               ((index == 5 || index == 11) && dz.equals("寅")) || ((index == 6 || index == 12) && dz.equals("辰"));
    }
    /**
     * Twenty-three fixed pairs with no month input. A pair not written out, such as "甲寅", returns
     * false after every comparison has run.
     */
    public static boolean isShenZai(String sx) {
        return sx.equals("甲子") || sx.equals("乙丑") || sx.equals("丁卯") || sx.equals("戊辰") || sx.equals("辛未") || sx.equals("己丑") || sx.equals("辛卯") || sx.equals("甲午") || sx.equals("乙未") || sx.equals("丙申") || sx.equals("丁酉") || sx.equals("丙午") || sx.equals("丁未") || sx.equals("戊申") || sx.equals("庚戌") || sx.equals("乙酉") || sx.equals("乙卯") || sx.equals("丙辰") || sx.equals("丁巳") || sx.equals("戊午") || sx.equals("己未") || sx.equals("辛酉") || sx.equals("癸亥");
    }
    /**
     * Each pair is listed in both orders, for example 寅 with 亥 and 亥 with 寅, so the result is
     * symmetric in dz1 and dz2.
     */
    public static boolean isGouJiao(String dz1, String dz2) {
        return (dz1.equals("寅") && dz2.equals("亥")) || (dz1.equals("卯") && dz2.equals("午")) ||
               (dz1.equals("辰") && dz2.equals("丑")) || (dz1.equals("巳") && dz2.equals("申")) ||
               (dz1.equals("午") && dz2.equals("卯")) || (dz1.equals("未") && dz2.equals("戌")) ||
               (dz1.equals("申") && dz2.equals("巳")) || (dz1.equals("酉") && dz2.equals("子")) ||
               (dz1.equals("戌") && dz2.equals("未")) || (dz1.equals("亥") && dz2.equals("寅")) ||
               (dz1.equals("子") && dz2.equals("酉")) || (dz1.equals("丑") && dz2.equals("辰"));
    }
    /**
     * Six-period table stepping back two branches per index from 酉: 酉, 未, 巳, 卯, 丑, 亥. isRenGe
     * holds the same entries, so 阴德 and 人隔 hit together.
     */
    public static boolean isYinDe(int index, String dz) {
        return (index == 1 && dz.equals("酉")) || (index == 2 && dz.equals("未")) || (index == 3 && dz.equals("巳")) ||
               (index == 4 && dz.equals("卯")) || (index == 5 && dz.equals("丑")) || (index == 6 && dz.equals("亥")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("未")) || (index == 9 && dz.equals("巳")) ||
               (index == 10 && dz.equals("卯")) || (index == 11 && dz.equals("丑")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * Index k+6 accepts the branch six places from index k's. Index 1 gives 巳 and index 7 gives 亥,
     * and index 2 gives 子 and index 8 gives 午.
     */
    public static boolean isBingXiaoWaJie(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("子")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("申")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("寅")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("辰"));
    }
    /**
     * Fifteen fixed pairs with no month input. Several of them, such as 甲子 and 乙丑, also appear in
     * isShenZai, so one day can add both 天恩 and 神在.
     */
    public static boolean isTianEn(String sx) {
        return sx.equals("甲子") || sx.equals("乙丑") || sx.equals("丙寅") || sx.equals("丁卯") || sx.equals("戊辰") || sx.equals("己卯") || sx.equals("庚辰") || sx.equals("辛巳") || sx.equals("壬午") || sx.equals("癸未") || sx.equals("己酉") || sx.equals("庚戌") || sx.equals("辛亥") || sx.equals("壬子") || sx.equals("癸丑");
    }
    /**
     * Pairs 寅亥, 卯戌, 辰酉, 巳申, 午未 and 子丑, each listed in both orders, so swapping dz1 and dz2 gives
     * the same result.
     */
    public static boolean isLiuHe(String dz1, String dz2) {
        return (dz1.equals("寅") && dz2.equals("亥")) || (dz1.equals("卯") && dz2.equals("戌")) ||
               (dz1.equals("辰") && dz2.equals("酉")) || (dz1.equals("巳") && dz2.equals("申")) ||
               (dz1.equals("午") && dz2.equals("未")) || (dz1.equals("未") && dz2.equals("午")) ||
               (dz1.equals("申") && dz2.equals("巳")) || (dz1.equals("酉") && dz2.equals("辰")) ||
               (dz1.equals("戌") && dz2.equals("卯")) || (dz1.equals("亥") && dz2.equals("寅")) ||
               (dz1.equals("子") && dz2.equals("丑")) || (dz1.equals("丑") && dz2.equals("子"));
    }
    /**
     * One stem per month index. Indices 3 and 9 both accept 庚, and 6 and 12 both accept 辛.
     */
    public static boolean isYueEn(int index, String gan) {
        return (index == 1 && gan.equals("丙")) || (index == 2 && gan.equals("丁")) || (index == 3 && gan.equals("庚")) ||
               (index == 4 && gan.equals("己")) || (index == 5 && gan.equals("戊")) || (index == 6 && gan.equals("辛")) ||
               (index == 7 && gan.equals("壬")) || (index == 8 && gan.equals("癸")) || (index == 9 && gan.equals("庚")) ||
               (index == 10 && gan.equals("乙")) || (index == 11 && gan.equals("甲")) || (index == 12 && gan.equals("辛"));
    }
    /**
     * Indices 3, 9 and 12 all accept 己, and index 6 accepts 戊. The other indices each have their
     * own stem.
     */
    public static boolean isChongFu(int index, String gan) {
        return (index == 1 && gan.equals("庚")) || (index == 2 && gan.equals("辛")) || (index == 3 && gan.equals("己")) ||
               (index == 4 && gan.equals("壬")) || (index == 5 && gan.equals("癸")) || (index == 6 && gan.equals("戊")) ||
               (index == 7 && gan.equals("甲")) || (index == 8 && gan.equals("乙")) || (index == 9 && gan.equals("己")) ||
               (index == 10 && gan.equals("壬")) || (index == 11 && gan.equals("癸")) || (index == 12 && gan.equals("己"));
    }
    /**
     * Five fixed pairs with no month input. Example: "壬子" matches and "壬午" does not.
     */
    public static boolean isTianRui(String sx) {
        return sx.equals("戊寅") || sx.equals("己卯") || sx.equals("辛巳") || sx.equals("庚寅") || sx.equals("壬子");
    }
    /**
     * Each season group of dz1 accepts one day branch: 子, 卯, 午 or 酉. For example, dz1 巳 with dz2 卯
     * is true.
     */
    public static boolean isLuBanSha(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && dz2.equals("子")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && dz2.equals("卯")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && dz2.equals("午")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && dz2.equals("酉"));
    }
    /**
     * With 子 = 0, index k accepts (6 − k) mod 12: 1 gives 巳, 6 gives 子, and 7 gives −1, which
     * wraps to 亥.
     */
    public static boolean isYueHuo(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("辰")) || (index == 3 && dz.equals("卯")) || (index == 4 && dz.equals("寅")) || (index == 5 && dz.equals("丑")) || (index == 6 && dz.equals("子")) || (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("戌")) || (index == 9 && dz.equals("酉")) || (index == 10 && dz.equals("申")) || (index == 11 && dz.equals("未")) || (index == 12 && dz.equals("午"));
    }
    /**
     * With 子 = 0, index k accepts (k + 5) mod 12, the same entries as isSiQi. Index 1 gives 午 and
     * index 7 gives 子.
     */
    public static boolean isDaHao(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("未")) || (index == 3 && dz.equals("申")) || (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("戌")) || (index == 6 && dz.equals("亥")) || (index == 7 && dz.equals("子")) || (index == 8 && dz.equals("丑")) || (index == 9 && dz.equals("寅")) || (index == 10 && dz.equals("卯")) || (index == 11 && dz.equals("辰")) || (index == 12 && dz.equals("巳"));
    }
    /**
     * Twelve fixed pairs with no month input. Each of the ten stems appears at least once, and 戊
     * and 己 appear twice.
     */
    public static boolean isWangRi(String sx) {
        return sx.equals("甲寅") || sx.equals("乙卯") || sx.equals("丙午") || sx.equals("丁巳") || sx.equals("庚申") || sx.equals("辛酉") || sx.equals("壬子") || sx.equals("癸亥") || sx.equals("戊辰") || sx.equals("戊戌") || sx.equals("己丑") || sx.equals("己未");
    }
    /**
     * The 申酉戌 group accepts four day branches (辰, 戌, 丑, 未) and each other group accepts two. So
     * ("酉", "未") is true while ("寅", "未") is false.
     */
    public static boolean isMuCang(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (dz2.equals("亥") || dz2.equals("子"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("寅") || dz2.equals("卯"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("辰") || dz2.equals("戌") || dz2.equals("丑") || dz2.equals("未"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (dz2.equals("申") || dz2.equals("酉")));
    }
    /**
     * Six-period table in which indices 2 and 3, and 8 and 9, share 巳. The distinct branches used
     * are only 午, 巳, 未, 酉 and 亥.
     */
    public static boolean isYueCai(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("巳")) || (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("亥")) || (index == 7 && dz.equals("午")) || (index == 8 && dz.equals("巳")) || (index == 9 && dz.equals("巳")) || (index == 10 && dz.equals("未")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * Same entries as isYueYan: with 子 = 0, index k accepts (11 − k) mod 12. Index 4 gives 7,
     * which is 未.
     */
    public static boolean isDiHuo(int index, String dz) {
        return (index == 1 && dz.equals("戌")) || (index == 2 && dz.equals("酉")) || (index == 3 && dz.equals("申")) || (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("午")) || (index == 6 && dz.equals("巳")) || (index == 7 && dz.equals("辰")) || (index == 8 && dz.equals("卯")) || (index == 9 && dz.equals("寅")) || (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("子")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * sx receives the joined pair, not a single branch. Each group accepts exactly one pair.
     */
    public static boolean isSiShiDaMu(String dz1, String sx) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && sx.equals("乙未")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && sx.equals("丙戌")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && sx.equals("辛丑")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && sx.equals("壬辰"));
    }
    /**
     * Indices are grouped by the remainder of (index − 1) divided by 4, and each group accepts one
     * stem. Example: index 6 is in the 2-6-10 group, so only 甲 matches.
     */
    public static boolean isYueDe(int index, String gan) {
        return ((index == 1 || index == 5 || index == 9) && gan.equals("丙")) ||
               ((index == 3 || index == 7 || index == 11) && gan.equals("壬")) ||
               ((index == 2 || index == 6 || index == 10) && gan.equals("甲")) ||
               ((index == 4 || index == 8 || index == 12) && gan.equals("庚"));
    }
    /**
     * From index 2 on, the entries run in blocks of three consecutive branches (巳午未, 寅卯辰, 亥子丑,
     * then 申酉), each block starting three branches before the last. Index 1 accepts 戌.
     */
    public static boolean isFeiLian(int index, String dz) {
        return (index == 1 && dz.equals("戌")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("午")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("寅")) || (index == 6 && dz.equals("卯")) ||
               (index == 7 && dz.equals("辰")) || (index == 8 && dz.equals("亥")) || (index == 9 && dz.equals("子")) ||
               (index == 10 && dz.equals("丑")) || (index == 11 && dz.equals("申")) || (index == 12 && dz.equals("酉"));
    }
    /**
     * yearStem comes from pillars[1]. Each of 甲, 丙, 庚, 壬 matches itself, while 乙, 丁, 戊, 己, 辛, 癸
     * map to 庚, 壬, 壬, 甲, 丙, 戊.
     */
    public static boolean isSuiDe(String yearStem, String dayStem) {
        return (yearStem.equals("甲") && dayStem.equals("甲")) || (yearStem.equals("乙") && dayStem.equals("庚")) ||
               (yearStem.equals("丙") && dayStem.equals("丙")) || (yearStem.equals("丁") && dayStem.equals("壬")) ||
               (yearStem.equals("戊") && dayStem.equals("壬")) || (yearStem.equals("己") && dayStem.equals("甲")) ||
               (yearStem.equals("庚") && dayStem.equals("庚")) || (yearStem.equals("辛") && dayStem.equals("丙")) ||
               (yearStem.equals("壬") && dayStem.equals("壬")) || (yearStem.equals("癸") && dayStem.equals("戊"));
    }
    /**
     * Same index groups as isYueDe, each accepting a different stem. Index 5 sits with 1 and 9, so
     * only 辛 matches.
     */
    public static boolean isYueDeHe(int index, String gan) {
        return ((index == 1 || index == 5 || index == 9) && gan.equals("辛")) ||
               ((index == 3 || index == 7 || index == 11) && gan.equals("丁")) ||
               ((index == 2 || index == 6 || index == 10) && gan.equals("己")) ||
               ((index == 4 || index == 8 || index == 12) && gan.equals("乙"));
    }
    /**
     * Six-period table stepping two branches per index from 亥: 亥, 丑, 卯, 巳, 未, 酉.
     */
    public static boolean isGouChen(int index, String dz) {
        return ((index == 1 || index == 7) && dz.equals("亥")) || ((index == 2 || index == 8) && dz.equals("丑")) ||
               ((index == 3 || index == 9) && dz.equals("卯")) || ((index == 4 || index == 10) && dz.equals("巳")) ||
               ((index == 5 || index == 11) && dz.equals("未")) || ((index == 6 || index == 12) && dz.equals("酉"));
    }
    /**
     * sx is the joined pair. Each group accepts two pairs sharing one branch: 卯, 午, 酉, 子.
     */
    public static boolean isTianDiZhuanSha(String dz1, String sx) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (sx.equals("乙卯") || sx.equals("辛卯"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (sx.equals("丙午") || sx.equals("戊午"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (sx.equals("辛酉") || sx.equals("癸酉"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (sx.equals("壬子") || sx.equals("丙子")));
    }
    /**
     * Indices are grouped by remainder modulo 3, and each group accepts its own seven pairs.
     * Example: index 5 is in the 2-5-8-11 group, so "丙子" matches and "丁丑" does not.
     */
    public static boolean isZhiXing(int index, String sx) {
        return ((index == 1 || index == 4 || index == 7 || index == 10) && (sx.equals("戊辰") || sx.equals("丁丑") || sx.equals("丙戌") || sx.equals("乙未") || sx.equals("甲辰") || sx.equals("癸丑") || sx.equals("壬戌"))) ||
               ((index == 2 || index == 5 || index == 8 || index == 11) && (sx.equals("丁卯") || sx.equals("丙子") || sx.equals("乙酉") || sx.equals("甲午") || sx.equals("癸卯") || sx.equals("壬子") || sx.equals("辛酉"))) ||
               ((index == 3 || index == 6 || index == 9 || index == 12) && (sx.equals("丙寅") || sx.equals("乙亥") || sx.equals("甲申") || sx.equals("癸巳") || sx.equals("壬寅") || sx.equals("辛卯") || sx.equals("庚申")));
    }
    /**
     * With 子 = 0, each index moves seven branches on from 亥 = 11. Index 3 gives 11 + 14 = 25, and
     * 25 mod 12 = 1, which is 丑. All twelve entries are different.
     */
    public static boolean isHeKui(int index, String dz) {
        return (index == 1 && dz.equals("亥")) || (index == 2 && dz.equals("午")) || (index == 3 && dz.equals("丑")) ||
               (index == 4 && dz.equals("申")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("子")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("寅")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("辰"));
    }
    /**
     * buildStarNames passes the stem from pillars[5] as gan. Each group accepts two stems.
     */
    public static boolean isTianGui(String dz1, String gan) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (gan.equals("甲") || gan.equals("乙"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (gan.equals("丙") || gan.equals("丁"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (gan.equals("庚") || gan.equals("辛"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (gan.equals("壬") || gan.equals("癸")));
    }
    /**
     * Indices 3, 6, 9 and 12 share 己, and the other eight each take their own stem. For example,
     * index 4 accepts only 丙.
     */
    public static boolean isChongSang(int index, String gan) {
        return (index == 1 && gan.equals("甲")) || (index == 2 && gan.equals("乙")) || ((index == 3 || index == 6 || index == 9 || index == 12) && gan.equals("己")) ||
               (index == 4 && gan.equals("丙")) || (index == 5 && gan.equals("丁")) || (index == 7 && gan.equals("庚")) ||
               (index == 8 && gan.equals("辛")) || (index == 10 && gan.equals("壬")) || (index == 11 && gan.equals("癸"));
    }
    /**
     * Odd indices step two branches from 巳 (巳, 未, 酉, 亥, 丑, 卯) and even indices step two from 戌 (戌,
     * 子, 寅, 辰, 午, 申). Every branch is therefore used exactly once.
     */
    public static boolean isHuoYao(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("戌")) || (index == 3 && dz.equals("未")) ||
               (index == 4 && dz.equals("子")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("寅")) ||
               (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("辰")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("午")) || (index == 11 && dz.equals("卯")) || (index == 12 && dz.equals("申"));
    }
    /**
     * One exact pair per season group, so at most one of the four pairs can match for a given dz1.
     * ("卯", "戊寅") is true and ("卯", "甲午") is false.
     */
    public static boolean isTianShe(String dz1, String sx) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && sx.equals("戊寅")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && sx.equals("甲午")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && sx.equals("戊申")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && sx.equals("甲子"));
    }
    /**
     * Six-period table stepping two branches per index from 卯: 卯, 巳, 未, 酉, 亥, 丑.
     */
    public static boolean isZhuQue(int index, String dz) {
        return (index == 1 && dz.equals("卯")) || (index == 2 && dz.equals("巳")) || (index == 3 && dz.equals("未")) ||
               (index == 4 && dz.equals("酉")) || (index == 5 && dz.equals("亥")) || (index == 6 && dz.equals("丑")) ||
               (index == 7 && dz.equals("卯")) || (index == 8 && dz.equals("巳")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("酉")) || (index == 11 && dz.equals("亥")) || (index == 12 && dz.equals("丑"));
    }
    /**
     * Consecutive indices share a branch (1 and 2 accept 申, 3 and 4 accept 戌, and so on), and the
     * shared branch moves two steps per pair.
     */
    public static boolean isJieShen(int index, String dz) {
        return (index == 1 && dz.equals("申")) || (index == 2 && dz.equals("申")) || (index == 3 && dz.equals("戌")) ||
               (index == 4 && dz.equals("戌")) || (index == 5 && dz.equals("子")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("寅")) || (index == 8 && dz.equals("寅")) || (index == 9 && dz.equals("辰")) ||
               (index == 10 && dz.equals("辰")) || (index == 11 && dz.equals("午")) || (index == 12 && dz.equals("午"));
    }
    /**
     * Each season group accepts the branch three before its own first branch: 寅卯辰 accepts 亥, 巳午未
     * accepts 寅, and so on.
     */
    public static boolean isTuJin(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && dz2.equals("亥")) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && dz2.equals("寅")) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && dz2.equals("巳")) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && dz2.equals("申"));
    }
    /**
     * With 子 = 0, index k accepts (k + 9) mod 12: 1 gives 10 (戌), 3 gives 0 (子), and 12 gives 21
     * mod 12 = 9 (酉).
     */
    public static boolean isTianXi(int index, String dz) {
        return (index == 12 && dz.equals("酉")) || (index == 11 && dz.equals("申")) || (index == 10 && dz.equals("未")) ||
               (index == 9 && dz.equals("午")) || (index == 8 && dz.equals("巳")) || (index == 7 && dz.equals("辰")) ||
               (index == 6 && dz.equals("卯")) || (index == 5 && dz.equals("寅")) || (index == 4 && dz.equals("丑")) ||
               (index == 3 && dz.equals("子")) || (index == 2 && dz.equals("亥")) || (index == 1 && dz.equals("戌"));
    }
    /**
     * Three blocks of four, each stepping back three branches: 辰丑戌未, 卯子酉午, 寅亥申巳. isKuYu holds the
     * same entries.
     */
    public static boolean isJiuKong(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("丑")) || (index == 3 && dz.equals("戌")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("申")) || (index == 12 && dz.equals("巳"));
    }
    /**
     * Each season group accepts two neighbouring day branches: 亥子 for 寅卯辰, 寅卯 for 巳午未, 巳午 for 申酉戌,
     * 申酉 for 亥子丑.
     */
    public static boolean isWanKanSha(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (dz2.equals("亥") || dz2.equals("子"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("寅") || dz2.equals("卯"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("巳") || dz2.equals("午"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (dz2.equals("申") || dz2.equals("酉")));
    }
    /**
     * Index k accepts branch k mod 12 with 子 = 0, written from 12 down. The entries equal
     * isXueJi's.
     */
    public static boolean isTianYi(int index, String dz) {
        return (index == 12 && dz.equals("子")) || (index == 11 && dz.equals("亥")) || (index == 10 && dz.equals("戌")) ||
               (index == 9 && dz.equals("酉")) || (index == 8 && dz.equals("申")) || (index == 7 && dz.equals("未")) ||
               (index == 6 && dz.equals("午")) || (index == 5 && dz.equals("巳")) || (index == 4 && dz.equals("辰")) ||
               (index == 3 && dz.equals("卯")) || (index == 2 && dz.equals("寅")) || (index == 1 && dz.equals("丑"));
    }
    /**
     * Same entries as isJiuKong, so 九空 and 枯鱼 are both appended for the same month index and day
     * branch.
     */
    public static boolean isKuYu(int index, String dz) {
        return (index == 1 && dz.equals("辰")) || (index == 2 && dz.equals("丑")) || (index == 3 && dz.equals("戌")) ||
               (index == 4 && dz.equals("未")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("申")) || (index == 12 && dz.equals("巳"));
    }
    /**
     * Ten exact ordered pairs match, five in each direction: a month pair such as "丙寅" with day
     * pair "丁卯", or the reverse. Only pairs with branches 寅 and 卯 appear, so any other month
     * branch returns false.
     */
    public static boolean isWuHe(String monthGz, String dayGz) {
        return (monthGz.equals("甲寅") && dayGz.equals("乙卯")) || (monthGz.equals("乙卯") && dayGz.equals("甲寅")) ||
               (monthGz.equals("戊寅") && dayGz.equals("己卯")) || (monthGz.equals("己卯") && dayGz.equals("戊寅")) ||
               (monthGz.equals("丙寅") && dayGz.equals("丁卯")) || (monthGz.equals("丁卯") && dayGz.equals("丙寅")) ||
               (monthGz.equals("庚寅") && dayGz.equals("辛卯")) || (monthGz.equals("辛卯") && dayGz.equals("庚寅")) ||
               (monthGz.equals("壬寅") && dayGz.equals("癸卯")) || (monthGz.equals("癸卯") && dayGz.equals("壬寅"));
    }
    /**
     * Repeats every four indices over 寅, 亥, 巳, 申, stepping back three branches each time.
     */
    public static boolean isLeiGong(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("亥")) || (index == 3 && dz.equals("巳")) ||
               (index == 4 && dz.equals("申")) || (index == 5 && dz.equals("寅")) || (index == 6 && dz.equals("亥")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("申")) || (index == 9 && dz.equals("寅")) ||
               (index == 10 && dz.equals("亥")) || (index == 11 && dz.equals("巳")) || (index == 12 && dz.equals("申"));
    }
    /**
     * Same season groups and trios as isHuangWu, so 荒 and 五虚 are appended together.
     */
    public static boolean isWuXu(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (dz2.equals("巳") || dz2.equals("酉") || dz2.equals("丑"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("申") || dz2.equals("子") || dz2.equals("辰"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("亥") || dz2.equals("卯") || dz2.equals("未"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (dz2.equals("寅") || dz2.equals("午") || dz2.equals("戌")));
    }
    /**
     * No regular step. 午 is accepted at indices 1 and 8 and 亥 at 2 and 7, while 子 and 巳 appear at
     * no index, so a day with either of those branches never matches.
     */
    public static boolean isLinRi(int index, String dz) {
        return (index == 1 && dz.equals("午")) || (index == 2 && dz.equals("亥")) || (index == 3 && dz.equals("申")) ||
               (index == 4 && dz.equals("丑")) || (index == 5 && dz.equals("卯")) || (index == 6 && dz.equals("戌")) ||
               (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("午")) || (index == 9 && dz.equals("未")) ||
               (index == 10 && dz.equals("寅")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("辰"));
    }
    /**
     * The 巳午未 group accepts four day branches (戌, 未, 辰, 丑) and each other group accepts two. For
     * example, ("午", "丑") is true.
     */
    public static boolean isXiangRi(String dz1, String dz2) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (dz2.equals("巳") || dz2.equals("午"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (dz2.equals("戌") || dz2.equals("未") || dz2.equals("辰") || dz2.equals("丑"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (dz2.equals("亥") || dz2.equals("子"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (dz2.equals("寅") || dz2.equals("卯")));
    }
    /**
     * Indices 1 to 3 accept 寅, 午 and 戌. From index 4 on, the table repeats 巳, 酉, 丑 every three
     * indices.
     */
    public static boolean isLiuBuCheng(int index, String dz) {
        return (index == 1 && dz.equals("寅")) || (index == 2 && dz.equals("午")) || (index == 3 && dz.equals("戌")) ||
               (index == 4 && dz.equals("巳")) || (index == 5 && dz.equals("酉")) || (index == 6 && dz.equals("丑")) ||
               (index == 7 && dz.equals("巳")) || (index == 8 && dz.equals("酉")) || (index == 9 && dz.equals("丑")) ||
               (index == 10 && dz.equals("巳")) || (index == 11 && dz.equals("酉")) || (index == 12 && dz.equals("丑"));
    }
    /**
     * Pairs 子未, 丑午, 寅巳, 卯辰, 申亥 and 酉戌, each listed in both orders. matchHai reuses this table, so
     * editing it changes both results.
     */
    public static boolean isYueHai(String dz1, String dz2) {
        return (dz1.equals("子") && dz2.equals("未")) || (dz1.equals("丑") && dz2.equals("午")) ||
               (dz1.equals("寅") && dz2.equals("巳")) || (dz1.equals("卯") && dz2.equals("辰")) ||
               (dz1.equals("申") && dz2.equals("亥")) || (dz1.equals("酉") && dz2.equals("戌")) ||
               (dz1.equals("未") && dz2.equals("子")) || (dz1.equals("午") && dz2.equals("丑")) ||
               (dz1.equals("巳") && dz2.equals("寅")) || (dz1.equals("辰") && dz2.equals("卯")) ||
               (dz1.equals("亥") && dz2.equals("申")) || (dz1.equals("戌") && dz2.equals("酉"));
    }
    /**
     * Four blocks of three, each stepping two branches (巳未酉, 申戌子, 亥丑卯, 寅辰午). Each block starts
     * three branches after the previous one.
     */
    public static boolean isMuMaSha(int index, String dz) {
        return (index == 1 && dz.equals("巳")) || (index == 2 && dz.equals("未")) || (index == 3 && dz.equals("酉")) ||
               (index == 4 && dz.equals("申")) || (index == 5 && dz.equals("戌")) || (index == 6 && dz.equals("子")) ||
               (index == 7 && dz.equals("亥")) || (index == 8 && dz.equals("丑")) || (index == 9 && dz.equals("卯")) ||
               (index == 10 && dz.equals("寅")) || (index == 11 && dz.equals("辰")) || (index == 12 && dz.equals("午"));
    }
    /**
     * buildStarNames passes the stem from pillars[5] as gan. dz1 is taken in trios (子辰申, 丑巳酉, 寅午戌,
     * 卯未亥), and each trio accepts one stem.
     */
    public static boolean isYueKong(String dz1, String gan) {
        return ((dz1.equals("子") || dz1.equals("辰") || dz1.equals("申")) && gan.equals("壬")) ||
               ((dz1.equals("丑") || dz1.equals("巳") || dz1.equals("酉")) && gan.equals("庚")) ||
               ((dz1.equals("寅") || dz1.equals("午") || dz1.equals("戌")) && gan.equals("丙")) ||
               ((dz1.equals("卯") || dz1.equals("未") || dz1.equals("亥")) && gan.equals("甲"));
    }

    /**
     * Each index except 12 accepts two branches, and 12 accepts only 未. Indices 1 and 6 share 申
     * and 辰, and 5 and 11 share 午 and 酉.
     */
    public static boolean isMuSuiSha(int index, String dz) {
        return (index == 1 && (dz.equals("申") || dz.equals("辰"))) || (index == 2 && (dz.equals("寅") || dz.equals("子"))) ||
               (index == 3 && (dz.equals("申") || dz.equals("戌"))) || (index == 4 && (dz.equals("申") || dz.equals("卯"))) ||
               (index == 5 && (dz.equals("午") || dz.equals("酉"))) || (index == 6 && (dz.equals("申") || dz.equals("辰"))) ||
               (index == 7 && (dz.equals("巳") || dz.equals("酉"))) || (index == 8 && (dz.equals("丑") || dz.equals("酉"))) ||
               (index == 9 && (dz.equals("寅") || dz.equals("亥"))) || (index == 10 && (dz.equals("卯") || dz.equals("亥"))) ||
               (index == 11 && (dz.equals("午") || dz.equals("酉"))) || (index == 12 && dz.equals("未"));
    }
    /**
     * dz2 must be the branch six places from dz1, and every pair is listed both ways, so ("子",
     * "午") and ("午", "子") are both true.
     */
    public static boolean isYuePo(String dz1, String dz2) {
        return (dz1.equals("寅") && dz2.equals("申")) || (dz1.equals("卯") && dz2.equals("酉")) ||
               (dz1.equals("辰") && dz2.equals("戌")) || (dz1.equals("巳") && dz2.equals("亥")) ||
               (dz1.equals("午") && dz2.equals("子")) || (dz1.equals("未") && dz2.equals("丑")) ||
               (dz1.equals("申") && dz2.equals("寅")) || (dz1.equals("酉") && dz2.equals("卯")) ||
               (dz1.equals("戌") && dz2.equals("辰")) || (dz1.equals("亥") && dz2.equals("巳")) ||
               (dz1.equals("子") && dz2.equals("午")) || (dz1.equals("丑") && dz2.equals("未"));
    }
    /**
     * Repeats every four indices over 子, 酉, 午, 卯, stepping back three branches each time.
     */
    public static boolean isPiMa(int index, String dz) {
        return ((index == 1 || index == 5 || index == 9) && dz.equals("子")) || ((index == 2 || index == 6 || index == 10) && dz.equals("酉")) ||
               ((index == 3 || index == 7 || index == 11) && dz.equals("午")) || ((index == 4 || index == 8 || index == 12) && dz.equals("卯"));
    }
    /**
     * sx receives the joined pair. Each group accepts two pairs.
     */
    public static boolean isZhengSiFei(String dz1, String sx) {
        return ((dz1.equals("寅") || dz1.equals("卯") || dz1.equals("辰")) && (sx.equals("庚申") || sx.equals("辛酉"))) ||
               ((dz1.equals("巳") || dz1.equals("午") || dz1.equals("未")) && (sx.equals("壬子") || sx.equals("癸亥"))) ||
               ((dz1.equals("申") || dz1.equals("酉") || dz1.equals("戌")) && (sx.equals("甲寅") || sx.equals("乙卯"))) ||
               ((dz1.equals("亥") || dz1.equals("子") || dz1.equals("丑")) && (sx.equals("丙午") || sx.equals("丁巳")));
    }
    /**
     * Same entries as isYinDe: a six-period table stepping back two branches from 酉.
     */
    public static boolean isRenGe(int index, String dz) {
        return (index == 1 && dz.equals("酉")) || (index == 2 && dz.equals("未")) || (index == 3 && dz.equals("巳")) ||
               (index == 4 && dz.equals("卯")) || (index == 5 && dz.equals("丑")) || (index == 6 && dz.equals("亥")) ||
               (index == 7 && dz.equals("酉")) || (index == 8 && dz.equals("未")) || (index == 9 && dz.equals("巳")) ||
               (index == 10 && dz.equals("卯")) || (index == 11 && dz.equals("丑")) || (index == 12 && dz.equals("亥"));
    }
    /**
     * Indices are grouped by remainder modulo 3. The 3-6-9-12 group accepts seven pairs and the
     * other two accept six each. Example: (4, "庚辰") is true and (5, "庚辰") is false.
     */
    public static boolean isRenZhuan(int index, String sx) {
        return ((index == 1 || index == 4 || index == 7 || index == 10) && (sx.equals("辛未") || sx.equals("庚辰") || sx.equals("己丑") || sx.equals("戊戌") || sx.equals("丁未") || sx.equals("丙辰"))) ||
               ((index == 2 || index == 5 || index == 8 || index == 11) && (sx.equals("庚午") || sx.equals("己卯") || sx.equals("戊子") || sx.equals("丁酉") || sx.equals("丙午") || sx.equals("乙卯"))) ||
               ((index == 3 || index == 6 || index == 9 || index == 12) && (sx.equals("己巳") || sx.equals("戊寅") || sx.equals("己亥") || sx.equals("丙申") || sx.equals("乙巳") || sx.equals("甲寅") || sx.equals("癸亥")));
    }
    /**
     * Same index grouping as isZhiXing and isRenZhuan, with seven pairs per group. Index 1 with
     * "丁卯" matches here, and the same pair at index 2 matches in isZhiXing instead.
     */
    public static boolean isShaGong(int index, String sx) {
        return ((index == 1 || index == 4 || index == 7 || index == 10) && (sx.equals("丁卯") || sx.equals("丙子") || sx.equals("乙酉") || sx.equals("甲午") || sx.equals("癸卯") || sx.equals("壬子") || sx.equals("辛酉"))) ||
               ((index == 2 || index == 5 || index == 8 || index == 11) && (sx.equals("丙寅") || sx.equals("乙亥") || sx.equals("甲申") || sx.equals("癸巳") || sx.equals("壬寅") || sx.equals("辛亥") || sx.equals("庚申"))) ||
               ((index == 3 || index == 6 || index == 9 || index == 12) && (sx.equals("己丑") || sx.equals("甲戌") || sx.equals("癸未") || sx.equals("壬辰") || sx.equals("辛丑") || sx.equals("庚戌") || sx.equals("己未")));
    }
    /**
     * 买猪、买鸡鸭鹅所避之日：魁罡日或破群日. Reads only the pair sx, so it needs no flag set for
     * the day.
     */
    public static boolean isInauspicious(String sx) {
        return isKuiGang(sx) || isPoQun(sx);
    }
    /**
     * 三刑: any two different branches of 寅巳申 or of 丑戌未, 子 with 卯, and 辰, 午, 酉, 亥 each with
     * itself. Only the first character of person is read, so "子鼠" and "子" give the same result.
     * Symmetric in the two branches.
     */
    public static boolean matchXing(String person, String dz) {
        // substring(0, 1) throws StringIndexOutOfBoundsException for an empty person and
        // NullPointerException for a null one. dz is compared whole, so a dz of "子鼠" matches
        // nothing.
        String pz = person.substring(0, 1);
        // Examples: ("寅", "巳") is true, ("寅", "寅") is false because the !pz.equals(dz) check
        // excludes the same branch, and ("午", "午") is true through the last clause.
        return ((pz.equals("寅") || pz.equals("巳") || pz.equals("申")) && (dz.equals("寅") || dz.equals("巳") || dz.equals("申")) && !pz.equals(dz)) ||
               ((pz.equals("丑") || pz.equals("戌") || pz.equals("未")) && (dz.equals("丑") || dz.equals("戌") || dz.equals("未")) && !pz.equals(dz)) ||
               (pz.equals("子") && dz.equals("卯")) || (pz.equals("卯") && dz.equals("子")) ||
               ((pz.equals("辰") || pz.equals("午") || pz.equals("酉") || pz.equals("亥")) && pz.equals(dz));
    }
    /**
     * 六害: 子未, 丑午, 寅巳, 卯辰, 申亥, 酉戌. Only the first character of person is read. Symmetric
     * in the two branches.
     */
    public static boolean matchHai(String person, String dz) {
        // Passes the person's first character as dz1. Because isYueHai lists each pair in both
        // orders, matchHai("未", "子") and matchHai("子", "未") are both true.
        return isYueHai(person.substring(0, 1), dz);
    }
}
