/*
 * Lets the user choose a year, month and building-work category, then on OK shows the matching day
 * list in a TextView. The year spinner starts at the current year, and the month and category
 * spinners start at their first items. The selection listeners keep the selectedYear,
 * selectedMonth and selectedCategory fields in step, but the OK handler reads the spinners again
 * before it queries. The category label decides which AlmanacTaboos method runs. The result goes
 * through the shared static fields AlmanacTables.year and Almanac.content before it is rendered.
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

/**
 * Lists taboo days for the chosen year, month and category. The text is built into Almanac.content
 * and shown as HTML.
 */
public class Shuzzhshe_hchh extends AppCompatActivity {
	private Button okButton;
	private Button exitButton;
	private Spinner yearSpinner;
	private Spinner monthSpinner;
	private Spinner categorySpinner;
	private TextView resultText;
	/**
	 * These three hold the labels as they are shown, not indexes. The OK handler overwrites them
	 * with the spinners' current items before use.
	 */
	private String selectedYear;
	private String selectedMonth;
	private String selectedCategory;
	/**
	 * One field is reused for all three spinners. Each spinner keeps the adapter passed to it by
	 * setAdapter, so reassigning the field does not affect spinners already set up.
	 */
	private ArrayAdapter<?> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shuzzhsh_hchh);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_shuzaozhshe);
		setSupportActionBar(toolbar);
		// This screen always leaves orientation to the system, unlike ZhuyueGeri_hchh, which uses
		// the saved webShuping option.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		toolbar.setNavigationIcon(R.drawable.back_white24);
		toolbar.setNavigationOnClickListener(new BackClickListener());

		okButton = (Button) findViewById(R.id.but_shzzhshhchh_Ok);
		exitButton = (Button) findViewById(R.id.but_shzzhshhchh_exit);
		yearSpinner = (Spinner) findViewById(R.id.spin_shzzhshhchh_year);
		monthSpinner = (Spinner) findViewById(R.id.spin_shzzhshhchh_month);
		categorySpinner = (Spinner) findViewById(R.id.spin_shzzhshhchh_leibie);
		resultText = (TextView) findViewById(R.id.shzzhshhchh_txt_neirong);

		// 年份选择下拉框
		adapter = new ArrayAdapter<Object>(this, R.layout.spinner_item,
				OptionLists.yearItems);
		adapter.setDropDownViewResource(R.layout.dropdown_stytle);
		yearSpinner.setAdapter(adapter);
		yearSpinner.setOnItemSelectedListener(new Shuzzhshe_hchh.YearSelectedListener());
		// The index is todayYear minus 1950, so the code assumes yearItems[0] is 1950: a todayYear
		// of 1950 + n selects entry n. A todayYear outside the list would give an invalid
		// position.
		yearSpinner.setSelection(CalendarConverter.todayYear - 1950);

		// 月份选择下拉框
		adapter = new ArrayAdapter<Object>(this, R.layout.spinner_item,
				OptionLists.monthItems);
		adapter.setDropDownViewResource(R.layout.dropdown_stytle);
		monthSpinner.setAdapter(adapter);
		monthSpinner
				.setOnItemSelectedListener(new Shuzzhshe_hchh.MonthSelectedListener());
		monthSpinner.setSelection(0); // 初始显示第一个月份

		// 类别选择下拉框
		adapter = new ArrayAdapter<Object>(this, R.layout.spinner_item,
				OptionLists.buildingCategoryItems);
		adapter.setDropDownViewResource(R.layout.dropdown_stytle);
		categorySpinner.setAdapter(adapter);
		categorySpinner.setOnItemSelectedListener(new Shuzzhshe_hchh.CategorySelectedListener());
		categorySpinner.setSelection(0); // 初始显示第一个类别

		okButton.setOnClickListener(new Shuzzhshe_hchh.OkClickListener());
		exitButton.setOnClickListener(new Shuzzhshe_hchh.ExitClickListener());
	}

	// 功能：单击退出按钮
	class ExitClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			Shuzzhshe_hchh.this.finish();
		}
	}

	// 功能：单击显示结果按钮
	class OkClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			// 不是在下拉消息响应块内
			selectedYear = yearSpinner.getSelectedItem().toString();
			// Taking the items from the spinners directly means the query uses what is shown at
			// click time, even if no selection callback has run.
			selectedMonth = monthSpinner.getSelectedItem().toString();
			selectedCategory = categorySpinner.getSelectedItem().toString();
			// The year label must be a plain integer, or parseInt throws. The ten category checks
			// that follow are independent ifs that compare the exact label, so each string must
			// equal an entry of buildingCategoryItems. A label matching none leaves
			// Almanac.content as it was, and that earlier text is shown.
			AlmanacTables.year = Integer.parseInt(selectedYear);

			// 检查选择了哪个类别?
			// 1: 造宅忌例
			if (selectedCategory.equals("\u9020\u5b85\u5fcc\u4f8b")) {
				// The month is passed as its label string, not as a position.
				Almanac.content = AlmanacTaboos.listHouseBuildingDays(
						AlmanacTables.year, selectedMonth);
			}
			// 2: 伐木架马做梁忌例
			if (selectedCategory.equals("\u4f10\u6728\u67b6\u9a6c\u505a\u6881\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listTimberFramingDays(
						AlmanacTables.year, selectedMonth);
			}
			// 3: 避宅出火忌例
			if (selectedCategory.equals("\u907f\u5b85\u51fa\u706b\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listFireDispatchDays(
						AlmanacTables.year, selectedMonth);
			}
			// 4: 动土平基忌例
			if (selectedCategory.equals("\u52a8\u571f\u5e73\u57fa\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listGroundLevelingDays(
						AlmanacTables.year, selectedMonth);
			}
			// 5: 起基定磉忌例
			if (selectedCategory.equals("\u8d77\u57fa\u5b9a\u78c9\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listFoundationStoneDays(
						AlmanacTables.year, selectedMonth);
			}
			// 6: 竖柱上梁忌例
			if (selectedCategory.equals("\u7ad6\u67f1\u4e0a\u6881\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listPillarBeamRaisingDays(
						AlmanacTables.year, selectedMonth);
			}
			// 7: 盖屋合脊忌例
			if (selectedCategory.equals("\u76d6\u5c4b\u5408\u810a\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listRoofRidgeDays(
						AlmanacTables.year, selectedMonth);
			}
			// 8: 归火入宅忌例
			if (selectedCategory.equals("\u5f52\u706b\u5165\u5b85\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listMovingInDays(
						AlmanacTables.year, selectedMonth);
			}
			// 9: 安碓忌例
			if (selectedCategory.equals("\u5b89\u7893\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listMillInstallDays(
						AlmanacTables.year, selectedMonth);
			}
			// 10: 作灶忌例
			if (selectedCategory.equals("\u4f5c\u7076\u5fcc\u4f8b")) {
				Almanac.content = AlmanacTaboos.listStoveMakingDays(
						AlmanacTables.year, selectedMonth);
			}

			// The size comes from the first two characters of the title size, so "17pt" gives 17.
			// It applies to the whole result, since TextView.setTextSize takes scaled pixels.
			resultText.setTextSize(Integer.parseInt(FontStyle.fontSizeTitle
					.substring(0, 2)));
			// The content is HTML markup, and the two trailing breaks add blank space below the
			// last line.
			resultText.setText(Html.fromHtml(Almanac.content + "<br><br>"));

		}
	}

	// 返回按钮
	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			Shuzzhshe_hchh.this.finish();
		}
	}

	// 功能：年份选择下拉表变化，保存选定值
	class YearSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Keeps the field equal to the label at this position. Like the other two listeners,
			// it does not trigger a lookup.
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
			selectedMonth = OptionLists.monthItems[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	// 功能：类别选择下拉表变化，保存选定值
	class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Stores the label itself, the same string the OK handler compares against the
			// category constants.
			selectedCategory = OptionLists.buildingCategoryItems[position];
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

}
