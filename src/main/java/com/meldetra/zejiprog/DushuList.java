/*
 * Shows one of two hard-coded lists of titles in a ListView and switches between them by refilling
 * a shared pool of row maps. onCreate inflates the layout and sets up a back-arrow toolbar, two
 * tab buttons and a row-click handler, then shows the 50-entry divination list first. Each loader
 * clears the shared items list, writes an "id" and an "item" string into the row maps it needs,
 * and appends them in order. It then binds them to the list through a fresh SimpleAdapter.
 */
package com.meldetra.zejiprog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class DushuList extends AppCompatActivity {
    /**
     * Assigned in onCreate. Both loaders call setAdapter on it, so calling either one before
     * onCreate has found the view would throw a NullPointerException.
     */
    private ListView listView;
    /**
     * Package-private flags recording which list is shown. This file only writes them, once in
     * onCreate, so anything that reads them lies outside this file.
     */
    boolean divinationShown = false;
    boolean booksShown = false;
    /**
     * Backing list for the adapter. The same list object is cleared and refilled by each loader,
     * so after a load it holds either 36 or 50 entries.
     */
    ArrayList<HashMap<String,String>> items = new ArrayList<HashMap<String, String>>();
    /**
     * Fifty row maps that both loaders reuse instead of rebuilding: each load overwrites the "id"
     * and "item" keys in place. The book list touches only row01 to row36. After switching to it,
     * rows 37 to 50 still hold divination values, but they are not in items and so are not
     * displayed.
     */
    HashMap<String,String> row01 = new HashMap<String, String>();
    HashMap<String,String> row02 = new HashMap<String, String>();
    HashMap<String,String> row03 = new HashMap<String, String>();
    HashMap<String,String> row04 = new HashMap<String, String>();
    HashMap<String,String> row05 = new HashMap<String, String>();
    HashMap<String,String> row06 = new HashMap<String, String>();
    HashMap<String,String> row07 = new HashMap<String, String>();
    HashMap<String,String> row08 = new HashMap<String, String>();
    HashMap<String,String> row09 = new HashMap<String, String>();
    HashMap<String,String> row10 = new HashMap<String, String>();
    HashMap<String,String> row11 = new HashMap<String, String>();
    HashMap<String,String> row12 = new HashMap<String, String>();
    HashMap<String,String> row13 = new HashMap<String, String>();
    HashMap<String,String> row14 = new HashMap<String, String>();
    HashMap<String,String> row15 = new HashMap<String, String>();
    HashMap<String,String> row16 = new HashMap<String, String>();
    HashMap<String,String> row17 = new HashMap<String, String>();
    HashMap<String,String> row18 = new HashMap<String, String>();
    HashMap<String,String> row19 = new HashMap<String, String>();
    HashMap<String,String> row20 = new HashMap<String, String>();
    HashMap<String,String> row21 = new HashMap<String, String>();
    HashMap<String,String> row22 = new HashMap<String, String>();
    HashMap<String,String> row23 = new HashMap<String, String>();
    HashMap<String,String> row24 = new HashMap<String, String>();
    HashMap<String,String> row25 = new HashMap<String, String>();
    HashMap<String,String> row26 = new HashMap<String, String>();
    HashMap<String,String> row27 = new HashMap<String, String>();
    HashMap<String,String> row28 = new HashMap<String, String>();
    HashMap<String,String> row29 = new HashMap<String, String>();
    HashMap<String,String> row30 = new HashMap<String, String>();
    HashMap<String,String> row31 = new HashMap<String, String>();
    HashMap<String,String> row32 = new HashMap<String, String>();
    HashMap<String,String> row33 = new HashMap<String, String>();
    HashMap<String,String> row34 = new HashMap<String, String>();
    HashMap<String,String> row35 = new HashMap<String, String>();
    HashMap<String,String> row36 = new HashMap<String, String>();
    HashMap<String,String> row37 = new HashMap<String, String>();
    HashMap<String,String> row38 = new HashMap<String, String>();
    HashMap<String,String> row39 = new HashMap<String, String>();
    HashMap<String,String> row40 = new HashMap<String, String>();
    HashMap<String,String> row41 = new HashMap<String, String>();
    HashMap<String,String> row42 = new HashMap<String, String>();
    HashMap<String,String> row43 = new HashMap<String, String>();
    HashMap<String,String> row44 = new HashMap<String, String>();
    HashMap<String,String> row45 = new HashMap<String, String>();
    HashMap<String,String> row46 = new HashMap<String, String>();
    HashMap<String,String> row47 = new HashMap<String, String>();
    HashMap<String,String> row48 = new HashMap<String, String>();
    HashMap<String,String> row49 = new HashMap<String, String>();
    HashMap<String,String> row50 = new HashMap<String, String>();

    Button specialtyButton;
    /**
     * Built during field initialization with this activity, before onCreate has run, so at that
     * moment none of the views or buttons are assigned yet.
     */
    View.OnClickListener specialtyClickListener = new SpecialtyClickListener(this);

    Button earlyBrightButton;
    /**
     * Built the same way as the listener above, and attached to its button in onCreate.
     */
    View.OnClickListener earlyBrightClickListener = new EarlyBrightClickListener(this);

    /**
     * Shows the 36-entry book list. List position p gets id p+1 padded to two digits, so position
     * 0 shows "01" and position 35 shows "36".
     */
    final void loadDushuItems() {
        // Clearing first keeps repeated calls from appending the same maps again. Without it, a
        // second call would give 72 entries pointing at 36 maps, each shown twice.
        items.clear();
        row01.put("id", "01");
        row02.put("id", "02");
        row03.put("id", "03");
        row04.put("id", "04");
        row05.put("id", "05");
        row06.put("id", "06");
        row07.put("id", "07");
        row08.put("id", "08");
        row09.put("id", "09");
        row10.put("id", "10");
        row11.put("id", "11");
        row12.put("id", "12");
        row13.put("id", "13");
        row14.put("id", "14");
        row15.put("id", "15");
        row16.put("id", "16");
        row17.put("id", "17");
        row18.put("id", "18");
        row19.put("id", "19");
        row20.put("id", "20");
        row21.put("id", "21");
        row22.put("id", "22");
        row23.put("id", "23");
        row24.put("id", "24");
        row25.put("id", "25");
        row26.put("id", "26");
        row27.put("id", "27");
        row28.put("id", "28");
        row29.put("id", "29");
        row30.put("id", "30");
        row31.put("id", "31");
        row32.put("id", "32");
        row33.put("id", "33");
        row34.put("id", "34");
        row35.put("id", "35");
        row36.put("id", "36");
        // Titles are written into the same maps that may hold divination titles from an earlier
        // load, replacing them key by key.
        row01.put("item", "了凡四训之一");
        row02.put("item", "了凡四训之二");
        row03.put("item", "了凡四训之三");
        row04.put("item", "了凡四训之四");
        row05.put("item", "心命歌");
        row06.put("item", "王凤仪言行录（序）");
        row07.put("item", "第一章 童年");
        row08.put("item", "第二章 佣工");
        row09.put("item", "第三章 实行");
        row10.put("item", "第四章 明道");
        row11.put("item", "第五章 讲病齐家");
        row12.put("item", "第六章 守墓");
        row13.put("item", "第七章 度世化人");
        row14.put("item", "第八章 倡办女学");
        row15.put("item", "第九章 兴学受挫");
        row16.put("item", "第十章 讲病兴学");
        row17.put("item", "第十一章 吉林省兴学");
        row18.put("item", "第十二章 黑龙江省兴学");
        row19.put("item", "第十三章 兴学大会");
        row20.put("item", "第十四章 游行讲演团");
        row21.put("item", "第十五章 贮金立业");
        row22.put("item", "第十六章 家庭教育研究大会");
        row23.put("item", "第十七章 崇俭结婚");
        row24.put("item", "第十八章 北平万国道德总会");
        row25.put("item", "第十九章 教人行道");
        row26.put("item", "第二十章 东北立会");
        row27.put("item", "第二十一章 游行讲道");
        row28.put("item", "第二十二章 高级班");
        row29.put("item", "第二十三章 圣者仪范");
        row30.put("item", "王凤仪嘉言录1");
        row31.put("item", "王凤仪嘉言录2");
        row32.put("item", "王凤仪嘉言录3");
        row33.put("item", "王凤仪嘉言录4");
        row34.put("item", "王凤仪嘉言录5");
        row35.put("item", "王凤仪嘉言录6");
        row36.put("item", "王凤仪嘉言录7");
        // The order of these add calls fixes the display order and the position that a row click
        // reports.
        items.add(row01);
        items.add(row02);
        items.add(row03);
        items.add(row04);
        items.add(row05);
        items.add(row06);
        items.add(row07);
        items.add(row08);
        items.add(row09);
        items.add(row10);
        items.add(row11);
        items.add(row12);
        items.add(row13);
        items.add(row14);
        items.add(row15);
        items.add(row16);
        items.add(row17);
        items.add(row18);
        items.add(row19);
        items.add(row20);
        items.add(row21);
        items.add(row22);
        items.add(row23);
        items.add(row24);
        items.add(row25);
        items.add(row26);
        items.add(row27);
        items.add(row28);
        items.add(row29);
        items.add(row30);
        items.add(row31);
        items.add(row32);
        items.add(row33);
        items.add(row34);
        items.add(row35);
        items.add(row36);
        // Binds key "id" to the index TextView and key "item" to the content TextView in each
        // itemlist row. The two arrays are matched by position, so their order must agree.
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.itemlist,
                new String[]{"id","item"}, new int[]{R.id.tv_bazishow_index, R.id.tv_bazishow_content});
        // Replaces the adapter of whichever list was shown before.
        listView.setAdapter(adapter);
    }
    /**
     * Shows the 50-entry divination list, filling every pooled row. Ids run from "01" to "50" in
     * list order, so position 49 shows "50".
     */
    final void loadDivinationItems() {
        // Cleared for the same reason as in the book loader: without it, entries would repeat on
        // each call.
        items.clear();
        // Rows 01 to 36 get the same ids the book loader writes, so rewriting them leaves them
        // unchanged. Rows 37 to 50 get ids only here.
        row01.put("id", "01");
        row02.put("id", "02");
        row03.put("id", "03");
        row04.put("id", "04");
        row05.put("id", "05");
        row06.put("id", "06");
        row07.put("id", "07");
        row08.put("id", "08");
        row09.put("id", "09");
        row10.put("id", "10");
        row11.put("id", "11");
        row12.put("id", "12");
        row13.put("id", "13");
        row14.put("id", "14");
        row15.put("id", "15");
        row16.put("id", "16");
        row17.put("id", "17");
        row18.put("id", "18");
        row19.put("id", "19");
        row20.put("id", "20");
        row21.put("id", "21");
        row22.put("id", "22");
        row23.put("id", "23");
        row24.put("id", "24");
        row25.put("id", "25");
        row26.put("id", "26");
        row27.put("id", "27");
        row28.put("id", "28");
        row29.put("id", "29");
        row30.put("id", "30");
        row31.put("id", "31");
        row32.put("id", "32");
        row33.put("id", "33");
        row34.put("id", "34");
        row35.put("id", "35");
        row36.put("id", "36");
        row37.put("id", "37");
        row38.put("id", "38");
        row39.put("id", "39");
        row40.put("id", "40");
        row41.put("id", "41");
        row42.put("id", "42");
        row43.put("id", "43");
        row44.put("id", "44");
        row45.put("id", "45");
        row46.put("id", "46");
        row47.put("id", "47");
        row48.put("id", "48");
        row49.put("id", "49");
        row50.put("id", "50");
        row01.put("item", "星家十要");
        row02.put("item", "本月节日");
        row03.put("item", "择日名词解释");
        row04.put("item", "择日之法");
        row05.put("item", "十二建星吉凶");
        row06.put("item", "二十八宿吉凶");
        row07.put("item", "六十甲子亡命安葬山向吉凶");
        row08.put("item", "嫁娶择日要论");
        row09.put("item", "准提十斋日");
        row10.put("item", "设斋还原吉日");
        row11.put("item", "十殿阎罗圣诞日期");
        row12.put("item", "二十八宿值日占风雨阴晴歌");
        row13.put("item", "金符经");
        row14.put("item", "彭祖百忌日歌");
        row15.put("item", "择日步骤");
        row16.put("item", "嫁娶择日之玉历碎金赋");
        row17.put("item", "杂占-占十二个月节侯丰稔歌");
        row18.put("item", "杂占-占元旦日阴晴");
        row19.put("item", "杂占-占元旦值十干日");
        row20.put("item", "杂占-占正月上旬子日");
        row21.put("item", "杂占-占四季甲子日雨");
        row22.put("item", "杂占-占雷鸣日");
        row23.put("item", "杂占-占立春、春分日");
        row24.put("item", "杂占-占立夏、夏至日");
        row25.put("item", "杂占-占立秋、秋分日");
        row26.put("item", "杂占-占立冬、冬至日");
        row27.put("item", "杂占-占六十甲子日阴晴诀");
        row28.put("item", "杂占-年占");
        row29.put("item", "杂占-月占");
        row30.put("item", "杂占-日占");
        row31.put("item", "杂占-占天");
        row32.put("item", "杂占-占云");
        row33.put("item", "杂占-占风");
        row34.put("item", "杂占-占日");
        row35.put("item", "杂占-占虹");
        row36.put("item", "杂占-占雾");
        row37.put("item", "杂占-占电");
        row38.put("item", "杂占-占面热");
        row39.put("item", "杂占-占眼跳");
        row40.put("item", "杂占-占耳热");
        row41.put("item", "杂占-占耳鸣");
        row42.put("item", "杂占-占釜鸣");
        row43.put("item", "杂占-占火逸");
        row44.put("item", "杂占-占犬嚎");
        row45.put("item", "杂占-占衣留");
        row46.put("item", "杂占-占喷嚏");
        row47.put("item", "杂占-占肉颤");
        row48.put("item", "杂占-占心惊");
        row49.put("item", "杂占-占鹊噪");
        row50.put("item", "杂占-占灯花");
        // All 50 maps are appended, so this list is 14 entries longer than the book list.
        items.add(row01);
        items.add(row02);
        items.add(row03);
        items.add(row04);
        items.add(row05);
        items.add(row06);
        items.add(row07);
        items.add(row08);
        items.add(row09);
        items.add(row10);
        items.add(row11);
        items.add(row12);
        items.add(row13);
        items.add(row14);
        items.add(row15);
        items.add(row16);
        items.add(row17);
        items.add(row18);
        items.add(row19);
        items.add(row20);
        items.add(row21);
        items.add(row22);
        items.add(row23);
        items.add(row24);
        items.add(row25);
        items.add(row26);
        items.add(row27);
        items.add(row28);
        items.add(row29);
        items.add(row30);
        items.add(row31);
        items.add(row32);
        items.add(row33);
        items.add(row34);
        items.add(row35);
        items.add(row36);
        items.add(row37);
        items.add(row38);
        items.add(row39);
        items.add(row40);
        items.add(row41);
        items.add(row42);
        items.add(row43);
        items.add(row44);
        items.add(row45);
        items.add(row46);
        items.add(row47);
        items.add(row48);
        items.add(row49);
        items.add(row50);
        // Uses the same key-to-view mapping as the book list, so both lists share one row layout.
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.itemlist,
                new String[]{"id","item"}, new int[]{R.id.tv_bazishow_index, R.id.tv_bazishow_content});
        listView.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, since those look up views in this
        // inflated layout.
        setContentView(R.layout.dushu_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_read);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        // Tapping the navigation icon closes this activity through CloseListener.
        toolbar.setNavigationOnClickListener(new CloseListener());

        //读书界面两个标签
        specialtyButton = (Button)findViewById(R.id.btn_dushulist_zhuanyezhsh);
        earlyBrightButton = (Button)findViewById(R.id.btn_dushulist_zaomingpian);
        // Assigned before the first load below, which calls setAdapter on it.
        listView = (ListView) findViewById(R.id.dushulist_View);
        // The listeners created at field initialization are attached here, once the buttons exist.
        specialtyButton.setOnClickListener(specialtyClickListener);
        earlyBrightButton.setOnClickListener(earlyBrightClickListener);
        // The flags are set before the first load, marking the divination list as the one shown.
        divinationShown = true;
        booksShown = false;
        // The divination list is the first one the user sees. Its load runs only after listView
        // has been found.
        loadDivinationItems();

        // Row taps go to a handler built with this activity. It is attached after the first
        // adapter and stays attached when later loads swap adapters, because setAdapter does not
        // remove a row-click listener.
        listView.setOnItemClickListener(new DushuItemClickListener(this));

    }
    /**
     * Handler for the toolbar's back arrow. As an inner class, it can call finish on the enclosing
     * activity.
     */
    class CloseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ends this activity, returning the user to the screen beneath it in the task.
            finish();
        }
    }

}
