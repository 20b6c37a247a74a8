/*
 * Android screen that lets the user pick a year and two entries from fixed option lists, then
 * shows a text computed from them. onCreate binds three spinners, each backed by an array from
 * OptionLists, plus two buttons and a toolbar arrow. Spinner listeners copy selections into string
 * fields. The OK handler reads the spinners again, parses the year into the static
 * AlmanacTables.year, gets HTML from AlmanacTaboos.listWeddingDays, stores it in the static
 * Almanac.content and renders it in a TextView. The back arrow and the exit button both just close
 * the activity.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.AlmanacTables;
import com.meldetra.zejiprog.text.AlmanacTaboos;
import com.meldetra.zejiprog.text.CalendarConverter;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.OptionLists;

public class JiehunHchh extends AppCompatActivity {

    private Spinner yearSpinner;
    private Spinner manSpinner;
    private Spinner womanSpinner;
    private Button okButton;
    private Button exitButton;
    /**
     * One adapter field is reused for all three spinners; each spinner keeps the adapter it was
     * given by setAdapter, so reassigning the field does not affect the earlier spinners.
     */
    private ArrayAdapter<?> adapter;
    private TextView contentView;

    /**
     * Filled by the spinner listeners and then overwritten by OkListener from the spinners'
     * current items, so the values used for the result never depend on whether a listener has
     * fired.
     */
    private String yearText, manText, womanText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiehun_hchh);

        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_jiehunhchh);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackListener());

        okButton=(Button)findViewById(R.id.but_jiehunhchh_Ok);
        exitButton=(Button)findViewById(R.id.but_jiehunhchh_exit);
        yearSpinner=(Spinner)findViewById(R.id.spin_jiehunhchh_year);
        manSpinner=(Spinner)findViewById(R.id.spin_jiehunhchh_man);
        womanSpinner=(Spinner)findViewById(R.id.spin_jiehunhchh_woman);
        contentView=(TextView)findViewById(R.id.jiehunhchh_txt_neirong);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.hchhYears);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        yearSpinner.setAdapter(adapter);
        yearSpinner.setOnItemSelectedListener(new YearSpinnerListener());
        // The index is todayYear minus 1950, so it lines up only while hchhYears starts at 1950
        // with one entry per year. For example, 2024 gives index 74.
        yearSpinner.setSelection(CalendarConverter.todayYear -1950);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.hchhPersons);
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        manSpinner.setAdapter(adapter);
        manSpinner.setOnItemSelectedListener(new ManSpinnerListener());
        // Index 0 picks the first entry of hchhPersons; the woman spinner below starts the same
        // way, with its own adapter over the same array.
        manSpinner.setSelection(0);

        adapter=new ArrayAdapter<>(this, R.layout.spinner_item, OptionLists.hchhPersons);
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
     * The position is a valid index into OptionLists.hchhYears only because the adapter for this
     * spinner was built from that same array.
     */
    class YearSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            yearText= OptionLists.hchhYears[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    class ManSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            manText= OptionLists.hchhPersons[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    class WomanSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            womanText= OptionLists.hchhPersons[position];
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    /**
     * Every click recomputes from scratch. The year string must parse as an int, or
     * Integer.parseInt throws NumberFormatException before anything is shown.
     */
    class OkListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            yearText=yearSpinner.getSelectedItem().toString();
            manText=manSpinner.getSelectedItem().toString();
            womanText=womanSpinner.getSelectedItem().toString();
            AlmanacTables.year= Integer.parseInt(yearText);
            // The woman option is passed before the man option here. The result goes into the
            // shared static Almanac.content before it is shown.
            Almanac.content =  AlmanacTaboos.listWeddingDays( AlmanacTables.year, womanText, manText);
            // Only the first two characters of FontStyle.fontSize are used, and both must be
            // digits. A value starting "18" gives size 18.
            contentView.setTextSize(Integer.parseInt(FontStyle.fontSize.substring(0,2)));
            // Html.fromHtml turns the tags in the content into styled text, and the two appended
            // breaks leave blank lines after it.
            contentView.setText(Html.fromHtml( Almanac.content +"<br><br>"));
        }
    }
    class ExitListener implements View.OnClickListener{
        public void onClick(View view){
            finish();
        }
    }

}
