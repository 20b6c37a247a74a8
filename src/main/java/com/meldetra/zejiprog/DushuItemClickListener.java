/*
 * Turns a tap on a row of a DushuList screen into an HTML page and opens it in webshow. The
 * handler reads the list's booksShown and divinationShown flags to choose a source. It then maps
 * the row position to text from ChapterText, Almanac or TextLookup. That text goes into the static
 * FontStyle.contentHtml, along with a flag naming which list it came from. The Intent carries no
 * extras, so the chosen text reaches webshow only through those static FontStyle fields, and they
 * must be written before startActivity runs.
 */
package com.meldetra.zejiprog;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.ChapterText;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.TextLookup;

/**
 * Keeps no state of its own apart from the list reference. Every click overwrites the shared
 * FontStyle fields, so whatever the most recent click wrote is what stays there.
 */
class DushuItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The list is set once in the constructor and used in two ways: its flags decide which block
     * runs, and it is the Context used to build and start the Intent.
     */
    final DushuList list;

    DushuItemClickListener(DushuList dushulist) {
        list = dushulist;
    }


    /**
     * The position i must line up with the row order of whichever list is showing. The row id is
     * not used. The two flag checks are independent. If both booksShown and divinationShown are
     * true, the divination block runs second and its contentHtml is the one shown. If neither is
     * true, webshow still opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // reset() is called before fromBookList is set, so nothing reset() does can undo the flag
        // assigned on the next line.
        if (list.booksShown) { //点击古书查询
            FontStyle.reset();
            FontStyle.fromBookList=true;
            // Each row has its own if rather than an else-if chain. Since i has only one value, at
            // most one branch matches. Positions 0 to 35 are mapped here. For 36 or more, or a
            // negative i, nothing in this block assigns contentHtml, so it keeps whatever value
            // reset() left.
            if (i == 0) {
                FontStyle.contentHtml=ChapterText.bookItem0(); }
            if (i == 1) {
                FontStyle.contentHtml=ChapterText.bookItem1(); }
            if (i == 2){
                FontStyle.contentHtml=ChapterText.bookItem2(); }
            if (i == 3){
                FontStyle.contentHtml=ChapterText.bookItem3(); }
            if (i == 4) {
                FontStyle.contentHtml=ChapterText.bookItem4();}
            if (i == 5) {
                FontStyle.contentHtml=ChapterText.bookItem5(); }
            if (i == 6) {
                FontStyle.contentHtml=ChapterText.bookItem6();}
            if (i == 7)  {
                FontStyle.contentHtml=ChapterText.bookItem7();}
            if (i == 8) {
                FontStyle.contentHtml=ChapterText.bookItem8();}
            if (i == 9)  {
                FontStyle.contentHtml=ChapterText.bookItem9();}
            if (i == 10) {
                FontStyle.contentHtml=ChapterText.bookItem10();}
            if (i == 11) {
                FontStyle.contentHtml=ChapterText.bookItem11();}
            if (i == 12){
                FontStyle.contentHtml=ChapterText.bookItem12();}
            if (i == 13) {
                FontStyle.contentHtml=ChapterText.bookItem13();}
            if (i == 14){
                FontStyle.contentHtml=ChapterText.bookItem14(); }
            if (i == 15)  {
                FontStyle.contentHtml=ChapterText.bookItem15(); }
            if (i == 16) {
                FontStyle.contentHtml=ChapterText.bookItem16(); }
            if (i == 17)  {
                FontStyle.contentHtml=ChapterText.bookItem17(); }
            if (i == 18) {
                FontStyle.contentHtml=ChapterText.bookItem18();}
            if (i == 19) {
                FontStyle.contentHtml=ChapterText.bookItem19();}
            if (i == 20) {
                FontStyle.contentHtml=ChapterText.bookItem20();}
            if (i == 21) {
                FontStyle.contentHtml=ChapterText.bookItem21();}
            if (i == 22) {
                FontStyle.contentHtml=ChapterText.bookItem22(); }
            if (i == 23) {
                FontStyle.contentHtml=ChapterText.bookItem23(); }
            if (i == 24) {
                FontStyle.contentHtml=ChapterText.bookItem24();}
            if (i == 25) {
                FontStyle.contentHtml=ChapterText.bookItem25();}
            if (i == 26) {
                FontStyle.contentHtml=ChapterText.bookItem26();}
            if (i == 27) {
                FontStyle.contentHtml=ChapterText.bookItem27();}
            if (i == 28) {
                FontStyle.contentHtml=ChapterText.bookItem28();}
            if (i == 29) {
                FontStyle.contentHtml=ChapterText.bookItem29(); }
            if (i == 30) {
                FontStyle.contentHtml=ChapterText.bookItem30();}
            if (i == 31) {
                FontStyle.contentHtml=ChapterText.bookItem31();}
            if (i == 32) {
                FontStyle.contentHtml=ChapterText.bookItem32();}
            if (i == 33) {
                FontStyle.contentHtml=ChapterText.bookItem33();}
            if (i == 34) {
                FontStyle.contentHtml=ChapterText.bookItem34();}
            if (i == 35) {
                FontStyle.contentHtml=ChapterText.bookItem35();}
        }
        // Works the same way as the book block, but sets fromDivinationList instead of
        // fromBookList. If booksShown was also true, this second reset() runs after the book text
        // was stored.
        if (list.divinationShown) { //点击专项占卜

            FontStyle.reset();
            FontStyle.fromDivinationList=true;

            // Positions 0 to 49 are mapped. A divination list with more rows than that gives its
            // extra positions no text from this block.
            if (i == 0) {
                FontStyle.contentHtml=ChapterText.divinationItem0(); }
            if (i == 1) {
                // This fills Almanac.festivals with this month's festivals, read on the next
                // line.
                Almanac.appendHolidays(AlmanacTables.month, AlmanacTables.monthIndex);
                // Six <br> tags are appended after the festival text. If festivals were null at
                // this point, Java string concatenation would produce the word "null" followed by
                // the tags.
                FontStyle.contentHtml=Almanac.festivals+"<br><br><br><br><br><br>"; }
            if (i == 2){
                FontStyle.contentHtml=ChapterText.divinationItem2(); }
            if (i == 3){
                FontStyle.contentHtml=ChapterText.divinationItem3(); }
            if (i == 4) {
                FontStyle.contentHtml=ChapterText.divinationItem4();}
            if (i == 5) {
                FontStyle.contentHtml=ChapterText.divinationItem5(); }
            if (i == 6) {
                FontStyle.contentHtml=ChapterText.divinationItem6();}
            if (i == 7)  {
                FontStyle.contentHtml=ChapterText.divinationItem7();}
            if (i == 8) {
                FontStyle.contentHtml=ChapterText.divinationItem8();}
            if (i == 9)  {
                FontStyle.contentHtml=ChapterText.divinationItem9();}
            if (i == 10) {
                FontStyle.contentHtml=ChapterText.divinationItem10();}
            if (i == 11) {
                FontStyle.contentHtml=ChapterText.divinationItem11();}
            if (i == 12){
                FontStyle.contentHtml=ChapterText.divinationItem12();}
            if (i == 13) {
                FontStyle.contentHtml=ChapterText.divinationItem13();}
            if (i == 14){
                FontStyle.contentHtml=ChapterText.divinationItem14(); }
            if (i == 15)  {
                FontStyle.contentHtml=ChapterText.divinationItem15(); }
            if (i == 16) {
                // From position 16 onward, the text comes from TextLookup.find by key. Each
                // literal key must match the stored key exactly, character for character. That
                // includes the Chinese enumeration comma in the keys at positions 22 to 25.
                FontStyle.contentHtml=TextLookup.find("占十二个月节侯丰稔歌"); }
            if (i == 17)  {
                FontStyle.contentHtml=TextLookup.find("占元旦日阴晴"); }
            if (i == 18) {
                FontStyle.contentHtml=TextLookup.find("占元旦值十干日"); }
            if (i == 19) {
                FontStyle.contentHtml=TextLookup.find("占正月上旬子日");}
            if (i == 20) {
                FontStyle.contentHtml=TextLookup.find("占四季甲子日雨");}
            if (i == 21) {
                FontStyle.contentHtml=TextLookup.find("占雷鸣日"); }
            if (i == 22) {
                FontStyle.contentHtml=TextLookup.find("占立春、春分日");}
            if (i == 23) {
                FontStyle.contentHtml=TextLookup.find("占立夏、夏至日"); }
            if (i == 24) {
                FontStyle.contentHtml=TextLookup.find("占立秋、秋分日");}
            if (i == 25) {
                FontStyle.contentHtml=TextLookup.find("占立冬、冬至日");}
            if (i == 26) {
                FontStyle.contentHtml=TextLookup.find("占六十甲子日阴晴诀");}
            if (i == 27) {
                // The key is "年占" followed by pillars[1] and pillars[2] joined
                // together. pillars needs at least five entries, because the next row reads
                // index 4.
                FontStyle.contentHtml=TextLookup.find("年占"+AlmanacTables.pillars[1]+AlmanacTables.pillars[2]);}
            if (i == 28)  {
                // The key is built from AlmanacTables at the moment of the click, so it reflects
                // whatever those tables hold then. For example, if pillars[4] held the text X, the
                // lookup key would be "月占X". Positions 27 to 29 depend on AlmanacTables already
                // being filled before a tap.
                FontStyle.contentHtml=TextLookup.find("月占"+AlmanacTables.pillars[4]);}
            if (i == 29) {
                // AlmanacTables.dayIdx must be a valid index into dayNames, or this row throws
                // ArrayIndexOutOfBoundsException.
                FontStyle.contentHtml=TextLookup.find("日占"+AlmanacTables.dayNames[AlmanacTables.dayIdx]);}
            if (i == 30)  {
                // Positions 30 to 49 use fixed keys again and do not depend on AlmanacTables.
                FontStyle.contentHtml=TextLookup.find("占天"); }
            if (i == 31) {
                FontStyle.contentHtml=TextLookup.find("占云"); }
            if (i == 32) {
                FontStyle.contentHtml=TextLookup.find("占风");}
            if (i == 33) {
                FontStyle.contentHtml=TextLookup.find("占日"); }
            if (i == 34) {
                FontStyle.contentHtml=TextLookup.find("占虹"); }
            if (i == 35) {
                FontStyle.contentHtml=TextLookup.find("占雾"); }
            if (i == 36) {
                FontStyle.contentHtml=TextLookup.find("占电"); }
            if (i == 37) {
                FontStyle.contentHtml=TextLookup.find("占面热"); }
            if (i == 38) {
                FontStyle.contentHtml=TextLookup.find("占眼跳"); }
            if (i == 39) {
                FontStyle.contentHtml=TextLookup.find("占耳热");}
            if (i == 40) {
                FontStyle.contentHtml=TextLookup.find("占耳鸣");}
            if (i == 41) {
                FontStyle.contentHtml=TextLookup.find("占釜鸣"); }
            if (i == 42) {
                FontStyle.contentHtml=TextLookup.find("占火逸"); }
            if (i == 43)  {
                FontStyle.contentHtml=TextLookup.find("占犬嚎"); }
            if (i == 44) {
                FontStyle.contentHtml=TextLookup.find("占衣留");}
            if (i == 45) {
                FontStyle.contentHtml=TextLookup.find("占喷嚏"); }
            if (i == 46) {
                FontStyle.contentHtml=TextLookup.find("占肉颤"); }
            if (i == 47)  {
                FontStyle.contentHtml=TextLookup.find("占心惊"); }
            if (i == 48) {
                FontStyle.contentHtml=TextLookup.find("占鹊噪"); }
            if (i == 49) {
                FontStyle.contentHtml=TextLookup.find("占灯花");}

        }
                        // The Intent is explicit: setClass names webshow directly, with the list
                        // as its Context. No extras or flags are added, so the FontStyle fields
                        // set above are the only hand-over of content.
                        Intent intent = new Intent();
                        intent.setClass(list, webshow.class);
                        // startActivity is called on every click, whichever flags were set. No
                        // result is requested back from webshow.
                        list.startActivity(intent);

    }

}
