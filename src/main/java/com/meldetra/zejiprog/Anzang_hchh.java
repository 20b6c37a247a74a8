/*
 * Shows a form of four spinners (year, month, category, county) and, when OK is pressed, builds an
 * HTML almanac listing for that choice and shows it in a text view. Each spinner is filled from an
 * OptionLists array, and its selection listener copies the chosen item into a string field. The
 * query handler reads all four spinners again before it uses them. The query writes the year into
 * the static AlmanacTables.selectedYear and the result into the static Almanac.content, which
 * shares that state with the text classes. The toolbar back arrow and the exit button both close
 * the activity.
 */
package com.meldetra.zejiprog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.AlmanacTaboos;
import com.meldetra.zejiprog.text.CalendarConverter;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.OptionLists;

public class Anzang_hchh extends AppCompatActivity {
    private Button okButton, exitButton;
    private Spinner yearSpinner, monthSpinner, categorySpinner, countySpinner;
    private TextView resultText;
    /**
     * One adapter reference is reused for each spinner in turn, so after onCreate it points only
     * at the county adapter; each spinner keeps its own adapter.
     */
    private ArrayAdapter<?> adapter;
    /**
     * Set by the selection listeners and set again by QueryClickListener just before a query.
     */
    private String year, month, category, county;


    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anzang_hchh);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_anzhchh);
        setSupportActionBar(toolbar);
        // Leaves rotation to the system instead of locking it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Toolbar back arrow closes the activity
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());
        okButton = (Button) findViewById(R.id.but_anzanghchh_Ok);
        exitButton = (Button) findViewById(R.id.but_anzanghchh_exit);
        yearSpinner = (Spinner) findViewById(R.id.spin_anzanghchh_year);
        monthSpinner = (Spinner) findViewById(R.id.spin_anzanghchh_month);
        categorySpinner = (Spinner) findViewById(R.id.spin_anzanghchh_leibie);
        countySpinner = (Spinner) findViewById(R.id.spin_anzanghchh_xianming);
        resultText = (TextView) findViewById(R.id.anzanghchh_txt_neirong);
        //以下为年下拉列表的设置
        adapter = new ArrayAdapter(this, R.layout.spinner_item, OptionLists.yearItems);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        yearSpinner.setAdapter(adapter);
        yearSpinner.setOnItemSelectedListener(new YearSelectedListener());
        // Year list starts at 1950
        yearSpinner.setSelection(CalendarConverter.todayYear - 1950);
        //以下为月下拉列表的设置
        adapter = new ArrayAdapter(this, R.layout.spinner_item, OptionLists.monthItems);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(new MonthSelectedListener());
        // Month, category and county start at their first entries.
        monthSpinner.setSelection(0);
        //以下为类别下拉列表的设置
        adapter = new ArrayAdapter(this, R.layout.spinner_item, OptionLists.categoryItems);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new CategorySelectedListener());
        categorySpinner.setSelection(0);

        adapter = new ArrayAdapter(this, R.layout.spinner_item, OptionLists.countyItems);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        countySpinner.setAdapter(adapter);
        countySpinner.setOnItemSelectedListener(new CountySelectedListener());
        countySpinner.setSelection(0);

        okButton.setOnClickListener(new QueryClickListener());
        exitButton.setOnClickListener(new ExitClickListener());
    }

    //以下是确定按钮点击事件
    class QueryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads each spinner's current item directly, so the query uses what is on screen
            // rather than whatever the listeners last stored.
            year = yearSpinner.getSelectedItem().toString();
            month = monthSpinner.getSelectedItem().toString();
            category = categorySpinner.getSelectedItem().toString();
            county = countySpinner.getSelectedItem().toString();
            // The year string must parse as an integer, or parseInt throws NumberFormatException.
            // The category is then checked against four labels with separate ifs. Each label calls
            // one AlmanacTaboos method with the year, month and county. If no label matches,
            // Almanac.content keeps whatever it held before, and that text is shown again.
            AlmanacTables.selectedYear = Integer.parseInt(year);
            //破土忌例
            if (category.equals("\u7834\u571f\u5fcc\u4f8b"))
                Almanac.content = AlmanacTaboos.listGroundBreakingTabooDays(AlmanacTables.selectedYear, month, county);
            //安葬忌例
            if (category.equals("\u5b89\u846c\u5fcc\u4f8b"))
                Almanac.content = AlmanacTaboos.listBurialTabooDays(AlmanacTables.selectedYear, month, county);
            //安葬的呼
            if (category.equals("\u5b89\u846c\u7684\u547c"))
                Almanac.content = AlmanacTaboos.listBurialDays(AlmanacTables.selectedYear, month, county);
            //修坟添葬忌例
            if (category.equals("\u4fee\u575f\u6dfb\u846c\u5fcc\u4f8b"))
                Almanac.content = AlmanacTaboos.listGraveRepairDays(AlmanacTables.selectedYear, month, county);

            // Text size comes from the first two characters of the font setting
            resultText.setTextSize(Integer.parseInt(FontStyle.fontSize.substring(0, 2)));
            // The size uses the first two characters of FontStyle.fontSize, so that setting must
            // be at least two characters long and start with two digits; for example "18sp" gives
            // 18. fromHtml renders the markup, and the two breaks add space after the last line.
            resultText.setText(Html.fromHtml(Almanac.content + "<br><br>"));
        }
    }

    //以下是离开按钮点击事件
    class ExitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes the activity without setting a result.
            finish();
        }
    }

    //以下是年下拉列表项选择事件
    class YearSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the same array the adapter was built from, so the field matches
            // the item shown.
            year = OptionLists.yearItems[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    //以下是月下拉列表项选择事件
    class MonthSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same pattern as the year listener, using the month array.
            month = OptionLists.monthItems[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    //以下是类别下拉列表项选择事件
    class CategorySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same pattern, using the category array. The stored label is the one the query
            // compares.
            category = OptionLists.categoryItems[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Keeps the county field in step with the county spinner.
     */
    class CountySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            county = OptionLists.countyItems[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    //导航按钮监听器，退出activity
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Does the same as the exit button, closing the activity.
            finish();
        }
    }
}
