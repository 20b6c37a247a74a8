/*
 * Every method is a static, stateless wrapper that passes one fixed title to TextLookup.find and
 * returns its result unchanged. The number in the method name fixes the list row, and the title
 * string alone chooses the text, so editing a title changes what that row opens.
 */
package com.meldetra.zejiprog.text;

/**
 * 读书吧列表各行打开的正文（HTML），由 DushuItemClickListener 赋给 FontStyle.contentHtml。
 * bookItemN 是读书列表第 N+1 行，divinationItemN 是择日列表第 N+1 行（第2行“本月节日”另行生成）。
 */
public class ChapterText {

    /**
     * Items 0 to 3 fetch the four parts of 了凡四训 in order.
     */
    public static String bookItem0() {
        return TextLookup.find("了凡四训之一");
    }

    public static String bookItem1() {
        return TextLookup.find("了凡四训之二");
    }

    public static String bookItem2() {
        return TextLookup.find("了凡四训之三");
    }

    public static String bookItem3() {
        return TextLookup.find("了凡四训之四");
    }

    public static String bookItem4() {
        return TextLookup.find("心命歌");
    }

    /**
     * Item 5 fetches the preface of 王凤仪言行录; its chapters follow it in items 6 onward.
     */
    public static String bookItem5() {
        return TextLookup.find("王凤仪言行录（序）");
    }

    /**
     * From item 6 to item 28 the chapter number is the item number minus five: bookItem6 is 第一章
     * and bookItem28 is 第二十三章.
     */
    public static String bookItem6() {
        return TextLookup.find("第一章 童年");
    }

    public static String bookItem7() {
        return TextLookup.find("第二章 佣工");
    }

    public static String bookItem8() {
        return TextLookup.find("第三章 实行");
    }

    public static String bookItem9() {
        return TextLookup.find("第四章 明道");
    }

    public static String bookItem10() {
        return TextLookup.find("第五章 讲病齐家");
    }

    public static String bookItem11() {
        return TextLookup.find("第六章 守墓");
    }

    public static String bookItem12() {
        return TextLookup.find("第七章 度世化人");
    }

    public static String bookItem13() {
        return TextLookup.find("第八章 倡办女学");
    }

    public static String bookItem14() {
        return TextLookup.find("第九章 兴学受挫");
    }

    public static String bookItem15() {
        return TextLookup.find("第十章 讲病兴学");
    }

    public static String bookItem16() {
        return TextLookup.find("第十一章 吉林省兴学");
    }

    public static String bookItem17() {
        return TextLookup.find("第十二章 黑龙江省兴学");
    }

    public static String bookItem18() {
        return TextLookup.find("第十三章 兴学大会");
    }

    public static String bookItem19() {
        return TextLookup.find("第十四章 游行讲演团");
    }

    public static String bookItem20() {
        return TextLookup.find("第十五章 贮金立业");
    }

    public static String bookItem21() {
        return TextLookup.find("第十六章 家庭教育研究大会");
    }

    public static String bookItem22() {
        return TextLookup.find("第十七章 崇俭结婚");
    }

    public static String bookItem23() {
        return TextLookup.find("第十八章 北平万国道德总会");
    }

    public static String bookItem24() {
        return TextLookup.find("第十九章 教人行道");
    }

    public static String bookItem25() {
        return TextLookup.find("第二十章 东北立会");
    }

    public static String bookItem26() {
        return TextLookup.find("第二十一章 游行讲道");
    }

    public static String bookItem27() {
        return TextLookup.find("第二十二章 高级班");
    }

    public static String bookItem28() {
        return TextLookup.find("第二十三章 圣者仪范");
    }

    /**
     * Items 29 to 35 fetch 王凤仪嘉言录 parts 1 to 7, where the part number is the item number minus 28.
     */
    public static String bookItem29() {
        return TextLookup.find("王凤仪嘉言录1");
    }

    public static String bookItem30() {
        return TextLookup.find("王凤仪嘉言录2");
    }

    public static String bookItem31() {
        return TextLookup.find("王凤仪嘉言录3");
    }

    public static String bookItem32() {
        return TextLookup.find("王凤仪嘉言录4");
    }

    public static String bookItem33() {
        return TextLookup.find("王凤仪嘉言录5");
    }

    public static String bookItem34() {
        return TextLookup.find("王凤仪嘉言录6");
    }

    public static String bookItem35() {
        return TextLookup.find("王凤仪嘉言录7");
    }

    /**
     * Date-selection items are numbered by list row counted from 0, independently of the book
     * items above.
     */
    public static String divinationItem0() {
        return TextLookup.find("星家十要");
    }

    /**
     * This number is the list position, so the row after divinationItem0 is divinationItem2.
     */
    public static String divinationItem2() {
        return TextLookup.find("择日名词解释");
    }

    public static String divinationItem3() {
        return TextLookup.find("择日之法");
    }

    public static String divinationItem4() {
        return TextLookup.find("十二建星吉凶");
    }

    public static String divinationItem5() {
        return TextLookup.find("二十八宿吉凶");
    }

    public static String divinationItem6() {
        return TextLookup.find("六十甲子亡命安葬山向吉凶");
    }

    public static String divinationItem7() {
        return TextLookup.find("嫁娶择日要论");
    }

    public static String divinationItem8() {
        return TextLookup.find("准提十斋日");
    }

    public static String divinationItem9() {
        return TextLookup.find("设斋还原吉日");
    }

    public static String divinationItem10() {
        return TextLookup.find("十殿阎罗圣诞日期");
    }

    public static String divinationItem11() {
        return TextLookup.find("二十八宿值日占风雨阴晴歌");
    }

    public static String divinationItem12() {
        return TextLookup.find("金符经");
    }

    public static String divinationItem13() {
        return TextLookup.find("彭祖百忌日歌");
    }

    public static String divinationItem14() {
        return TextLookup.find("择日步骤");
    }

    public static String divinationItem15() {
        return TextLookup.find("嫁娶择日之玉历碎金赋");
    }
}
