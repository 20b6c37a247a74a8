/*
 * Shows, for a chosen year and month, the text from AlmanacTaboos.listHourFixingDays in a TextView
 * when OK is pressed. The year spinner starts at the current year and the month spinner at its
 * first item. The selection listeners keep two label fields current, and the OK handler re-reads
 * both spinners before the lookup. The chosen year is stored in the shared AlmanacTables.year and
 * the result in Almanac.content. The screen's orientation follows the webShuping flag saved by
 * SelectSet.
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

public class ZhuyueGeri_hchh extends AppCompatActivity {
	private Button okButton;
	private Button exitButton;
	private Spinner yearSpinner;
	private Spinner monthSpinner;
	private TextView resultText;
	private String selectedYear;
	private String selectedMonth;
	private ArrayAdapter<?> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhhuyue_hchh);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_zhuyue);
		setSupportActionBar(toolbar);
		// When FontStyle.webShuping is true, the system chooses orientation; when it is false, the
		// device sensor decides. The flag is whatever SelectSet last loaded or saved.
		setRequestedOrientation(FontStyle.webShuping ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
				: ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		toolbar.setNavigationIcon(R.drawable.back_white24);
		toolbar.setNavigationOnClickListener(new BackClickListener());

		okButton = (Button) findViewById(R.id.but_zhuyuehchh_Ok);
		exitButton = (Button) findViewById(R.id.but_zhuyuehchh_exit);
		yearSpinner = (Spinner) findViewById(R.id.spin_zhuyuehchh_year);
		monthSpinner = (Spinner) findViewById(R.id.spin_zhuyuehchh_month);
		resultText = (TextView) findViewById(R.id.zhuyuehchh_txt_neirong);

		// 年份选择下拉框
		adapter = new ArrayAdapter<Object>(this, R.layout.spinner_item,
				OptionLists.yearItems);
		adapter.setDropDownViewResource(R.layout.dropdown_stytle);
		yearSpinner.setAdapter(adapter);
		yearSpinner.setOnItemSelectedListener(new ZhuyueGeri_hchh.YearSelectedListener());
		// Assumes yearItems starts at 1950, so a todayYear of 1950 + n selects entry n.
		yearSpinner.setSelection(CalendarConverter.todayYear - 1950);

		// 月份选择下拉框
		adapter = new ArrayAdapter<Object>(this, R.layout.spinner_item,
				OptionLists.monthItems);
		adapter.setDropDownViewResource(R.layout.dropdown_stytle);
		monthSpinner.setAdapter(adapter);
		monthSpinner
				.setOnItemSelectedListener(new ZhuyueGeri_hchh.MonthSelectedListener());
		monthSpinner.setSelection(0); // 初始显示第一个月份

		okButton.setOnClickListener(new ZhuyueGeri_hchh.OkClickListener());
		exitButton.setOnClickListener(new ZhuyueGeri_hchh.ExitClickListener());
	}

	// 功能：单击退出按钮
	class ExitClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			ZhuyueGeri_hchh.this.finish();
		}
	}

	// 功能：单击显示结果按钮
	class OkClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			// 不是在下拉消息响应块内
			selectedYear = yearSpinner.getSelectedItem().toString();
			selectedMonth = monthSpinner.getSelectedItem().toString();
			// The year label must parse as an integer. It is stored in the shared
			// AlmanacTables.year before the lookup and also passed as an argument.
			AlmanacTables.year = Integer.parseInt(selectedYear);

			// content is replaced on every click.
			Almanac.content = AlmanacTaboos.listHourFixingDays(AlmanacTables.year,selectedMonth);

			// The text size is the first two digits of FontStyle.fontSizeTitle, e.g. "17pt" gives
			// 17, so sizes set in SelectSet apply here.
			resultText.setTextSize(Integer.parseInt(FontStyle.fontSizeTitle
					.substring(0, 2)));
			resultText.setText(Html.fromHtml(Almanac.content + "<br><br>"));

		}
	}

	// 返回按钮
	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			ZhuyueGeri_hchh.this.finish();
		}
	}

	// 功能：年份选择下拉表变化，保存选定值
	class YearSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Stores the label at this position in the field. The OK handler replaces it from the
			// spinner anyway, so this does not change the lookup.
			selectedYear = OptionLists.yearItems[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	// 功能：月份选择下拉表变化，保存选定值
	class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Same as the year listener: it keeps selectedMonth equal to the shown label and
			// starts no lookup.
			selectedMonth = OptionLists.monthItems[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}
