/*
 * Android screen that collects a year, a lunar month, two person options and a leap-month flag,
 * checks the flag, then displays the HTML text produced by LunarCalendar.computeAlmanac. onCreate
 * wires four spinners over OptionLists arrays, a checkbox and two buttons. Spinner listeners copy
 * choices into string fields, while the OK handler reads every spinner again and stores the parsed
 * year and the month number in the static AlmanacTables.year and AlmanacTables.month. If the leap
 * flag is set on a month that CalendarConverter.hasLeapMonth rejects, the handler stops with a
 * toast; otherwise it renders the result in a TextView at the configured font size.
 */
package com.meldetra.zejiprog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.CalendarConverter;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.LunarCalendar;
import com.meldetra.zejiprog.text.OptionLists;

/**
 * Works like the wedding-day screen, but for a lunar year and month with a leap-month flag.
 * LunarCalendar.computeAlmanac is expected to fill Almanac.content, which is then shown as
 * HTML.
 */
public class JiehunYxj extends AppCompatActivity {

    private Spinner yearSpinner, monthSpinner, manSpinner, womanSpinner;
    private Button okButton, exitButton;
    private ArrayAdapter<?> adapter;
    private CheckBox leapCheckBox;
    private TextView contentView;
    /**
     * leapText holds the Chinese yes or no string derived from the checkbox, and it is passed on
     * as text rather than as a boolean.
     */
    private String yearText, monthText, manText, womanText, leapText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiehun_yuxiaji);

        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_jiehunyxj);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackListener());

        okButton=(Button)findViewById(R.id.but_jiehunyxj_Ok);
        exitButton=(Button)findViewById(R.id.but_jiehunyxj_exit);
        yearSpinner=(Spinner)findViewById(R.id.spin_jiehunyxj_year);
        monthSpinner=(Spinner)findViewById(R.id.spin_jiehunyxj_month);
        manSpinner=(Spinner)findViewById(R.id.spin_jiehunyxj_man);
        womanSpinner=(Spinner)findViewById(R.id.spin_jiehunyxj_woman);
        leapCheckBox=(CheckBox)findViewById(R.id.chkb_jiehunyxj_runyue);
        contentView=(TextView)findViewById(R.id.jiehunyxj_txt_neirong);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.yxjYears);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        yearSpinner.setAdapter(adapter);
        yearSpinner.setOnItemSelectedListener(new YearSpinnerListener());
        // Uses the same 1950 offset as the other wedding screen, so yxjYears must also begin at
        // 1950 with one entry per year.
        yearSpinner.setSelection(CalendarConverter.todayYear -1950);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.lunarMonths);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(new MonthSpinnerListener());
        // todayMonth is 1-based and the spinner index is 0-based, so month 3 selects index 2.
        // lunarMonths must hold the twelve months in order.
        monthSpinner.setSelection(CalendarConverter.todayMonth -1);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.yxjPersons);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        manSpinner.setAdapter(adapter);
        manSpinner.setOnItemSelectedListener(new ManSpinnerListener());
        // Both person spinners use the same yxjPersons array, each through its own adapter, and
        // both start on the first entry.
        manSpinner.setSelection(0);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.yxjPersons);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        womanSpinner.setAdapter(adapter);
        womanSpinner.setOnItemSelectedListener(new WomanSpinnerListener());
        womanSpinner.setSelection(0);

        okButton.setOnClickListener(new OkListener());
        exitButton.setOnClickListener(new ExitListener());
        }

    class BackListener implements View.OnClickListener{
        public void onClick(View view){
            finish();
        }
    }

    /**
     * Each spinner listener indexes the array its adapter was built from. OkListener replaces
     * these values anyway, so they only matter until OK is pressed.
     */
    class YearSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            yearText= OptionLists.yxjYears[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            monthText= OptionLists.lunarMonths[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    class ManSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            manText= OptionLists.yxjPersons[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    class WomanSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            womanText= OptionLists.yxjPersons[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    //响应“确定”按钮监听器
    class OkListener implements View.OnClickListener {
         /**
          * The steps run in order: read the spinners, set the static year and month, check the
          * leap flag, compute, then render. Parsing the year throws NumberFormatException on a
          * non-numeric entry.
          */
         @Override
         public void onClick(View view) {
            yearText=yearSpinner.getSelectedItem().toString();
            monthText=monthSpinner.getSelectedItem().toString();
            manText=manSpinner.getSelectedItem().toString();
            womanText=womanSpinner.getSelectedItem().toString();
            //读农历年份
            AlmanacTables.year= Integer.parseInt(yearText);
            //读农历月份
            if (monthText.equals("一")){AlmanacTables.month=1;}
            if (monthText.equals("二")){AlmanacTables.month=2;}
            if (monthText.equals("三")){AlmanacTables.month=3;}
            if (monthText.equals("四")){AlmanacTables.month=4;}
            if (monthText.equals("五")){AlmanacTables.month=5;}
            if (monthText.equals("六")){AlmanacTables.month=6;}
            if (monthText.equals("七")){AlmanacTables.month=7;}
            if (monthText.equals("八")){AlmanacTables.month=8;}
            if (monthText.equals("九")){AlmanacTables.month=9;}
            if (monthText.equals("十")){AlmanacTables.month=10;}
            if (monthText.equals("十一")){AlmanacTables.month=11;}
            if (monthText.equals("十二")){AlmanacTables.month=12;}
            // The twelve equality checks above map the month name to 1 through 12. Names must
            // match exactly, so the two-character eleventh and twelfth month names are not caught
            // by the check for the tenth. A name that matches none leaves AlmanacTables.month at
            // its previous static value.
            if(leapCheckBox.isChecked())
                leapText="是";
            else
                leapText="否";
            //判断农历闰月有效性,并给出警告！
            if (! CalendarConverter.hasLeapMonth( AlmanacTables.year, AlmanacTables.month)&& leapText=="是")
                    {Toast.makeText(getApplicationContext(), "农历本月非闰月，不要选中农历闰月！", Toast.LENGTH_SHORT).show();
                // Returning here leaves Almanac.content and the displayed text as they were after
                // the last successful run.
                return;}
            // Unlike the other wedding screen, this call passes the man option before the woman
            // option. Year and month come from the static fields just set, so other code also sees
            // them afterwards.
            LunarCalendar.computeAlmanac( AlmanacTables.year, AlmanacTables.month, leapText, manText, womanText);
            // As on the wedding-day screen, the first two characters of FontStyle.fontSize must be
            // digits.
            contentView.setTextSize(Integer.parseInt(FontStyle.fontSize.substring(0,2)));
            // Two trailing breaks add blank lines after the rendered content.
            contentView.setText(Html.fromHtml(Almanac.content+"<br><br>"));
        }
    }
    class ExitListener implements View.OnClickListener{
        public void onClick(View view){
            finish();
        }
    }

}
