/*
 * Lets the user pick display and calendar options and stores them in the "selectset"
 * SharedPreferences file. onCreate reads every key into static fields of Almanac and FontStyle,
 * which other screens read, and then checks the buttons to match. The font-size spinner handler
 * writes the new sizes back to those statics and calls saveSettings, which writes all the keys
 * again. The three radio groups get listener objects that are handed this activity, so they can
 * reach its package-visible buttons and saveSettings.
 */
package com.meldetra.zejiprog;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.meldetra.zejiprog.text.Almanac;
import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.OptionLists;

public class SelectSet extends AppCompatActivity
{
	private Spinner fontSizeSpinner;
	private RadioGroup genderGroup;
	private RadioGroup webBackColorGroup;
	private RadioGroup orientationGroup;
    /**
     * Shows FontStyle.webHengShuping, while shupingButton shows FontStyle.webShuping; both sit in
     * orientationGroup.
     */
    private RadioButton hengshupingSelectButton;
	RadioButton handoverAfterButton;
	private RadioButton nearHandoverDayButton;
	/**
	 * The ten background buttons map one-to-one to the FontStyle.webBack* flags and to the
	 * WebBack* keys in saveSettings.
	 */
	RadioButton whiteBackButton;
	RadioButton greenBackButton;
	RadioButton yellowBackButton;
	RadioButton azureBackButton;
	RadioButton beigeBackButton;
	RadioButton lemonChiffonBackButton;
	RadioButton navajoWhiteBackButton;
	RadioButton tanBackButton;
	RadioButton wheatBackButton;
	private RadioButton whiteSmokeBackButton;
	/**
	 * Bound to the view with id rbt_select_setting_allhengping, but loaded from and saved as
	 * FontStyle.webShuping.
	 */
	RadioButton shupingButton;
	private SharedPreferences prefs;
	
	/**
	 * Built over OptionLists.fontSizeOptions, so a spinner position is also an index into that
	 * array.
	 */
	private ArrayAdapter<?> fontAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_setting);
		Toolbar  toolbar = (Toolbar) findViewById(R.id.toolbar_select);
		setSupportActionBar(toolbar);
		// This screen leaves orientation to the system whatever the saved orientation option is.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		toolbar.setNavigationIcon(R.drawable.back_white24);
		toolbar.setNavigationOnClickListener(new BackClickListener());

		fontSizeSpinner = (Spinner) findViewById(R.id.spin_select_setting_fontsize);
		genderGroup = (RadioGroup) findViewById(R.id.radioGroup_xingbie);
		handoverAfterButton = (RadioButton) findViewById(R.id.select_setting_jiaojiehou);
		nearHandoverDayButton = (RadioButton) findViewById(R.id.select_setting_kaojinjiaojieri);
		webBackColorGroup   = (RadioGroup) findViewById(R.id.radioGroup_webbackcolor);
		whiteBackButton       = (RadioButton) findViewById(R.id.rbt_select_setting_whiteback);
		greenBackButton       = (RadioButton) findViewById(R.id.rbt_select_setting_greenback);
		yellowBackButton      = (RadioButton) findViewById(R.id.rbt_select_setting_yellowback);
		azureBackButton       = (RadioButton) findViewById(R.id.rbt_select_setting_Azureback);
		beigeBackButton       = (RadioButton) findViewById(R.id.rbt_select_setting_Beigeback);
		lemonChiffonBackButton= (RadioButton) findViewById(R.id.rbt_select_setting_LemonChiffonback);
		navajoWhiteBackButton = (RadioButton) findViewById(R.id.rbt_select_setting_NavajoWhiteback);
		tanBackButton         = (RadioButton) findViewById(R.id.rbt_select_setting_Tanback);
		wheatBackButton       = (RadioButton) findViewById(R.id.rbt_select_setting_Wheatback);
		whiteSmokeBackButton  = (RadioButton) findViewById(R.id.rbt_select_setting_WhiteSmokeback);
		orientationGroup    = (RadioGroup)  findViewById(R.id.radioGroup_hengpaishupai);
		shupingButton   = (RadioButton) findViewById(R.id.rbt_select_setting_allhengping);
		hengshupingSelectButton = (RadioButton) findViewById(R.id.rbt_select_setting_hengshupingselect);
		
		// 从设定文件读取用户选项
		prefs = getSharedPreferences("selectset", MODE_PRIVATE);
		// Keys and defaults here must match those in saveSettings. With no saved file, the
		// defaults apply: handover-after on, green background, webShuping on, and "14pt" text with
		// "17pt" titles.
		Almanac.afterHandover                    = prefs.getBoolean("OptRifxHou", true);
		Almanac.nearHandover               = prefs.getBoolean("OptRifxJin", false);
		FontStyle.fontSize              = prefs.getString("fontSize", "14pt");
		FontStyle.fontSizeTitle         = prefs.getString("fontSizeTitle", "17pt");
		FontStyle.webBackWhite          = prefs.getBoolean("WebBackWhite", false);
		FontStyle.webBackGreen          = prefs.getBoolean("WebBackGreen", true);
		FontStyle.webBackYellow         = prefs.getBoolean("WebBackYellow", false);
		FontStyle.webBackAzure          = prefs.getBoolean("WebBackAzure", false);
		FontStyle.webBackBeige          = prefs.getBoolean("WebBackBeige", false);
		FontStyle.webBackLemonChiffon   = prefs.getBoolean("WebBackLemonChiffon", false);
		FontStyle.webBackNavajoWhite    = prefs.getBoolean("WebBackNavajoWhite", false);
		FontStyle.webBackTan            = prefs.getBoolean("WebBackTan", false);
		FontStyle.webBackWheat          = prefs.getBoolean("WebBackWheat", false);
		FontStyle.webBackWhiteSmoke     = prefs.getBoolean("WebBackWhiteSmoke", false);
		FontStyle.webShuping            = prefs.getBoolean("WebShuping", true);
		FontStyle.webHengShuping        = prefs.getBoolean("WebHengShuping", false);
		
		// 按读取的选项设定各按钮的选中状态
		handoverAfterButton.setChecked(Almanac.afterHandover);
		// The buttons are checked before any group listener is attached, so restoring state fires
		// no change handler. Within one RadioGroup, checking a button unchecks the others, so if
		// two saved flags are both true, the later call here decides what is shown.
		nearHandoverDayButton.setChecked(Almanac.nearHandover);
		whiteBackButton.setChecked(FontStyle.webBackWhite);
		greenBackButton.setChecked(FontStyle.webBackGreen);
		yellowBackButton.setChecked(FontStyle.webBackYellow);
		azureBackButton.setChecked(FontStyle.webBackAzure);
		beigeBackButton.setChecked(FontStyle.webBackBeige);
	    lemonChiffonBackButton.setChecked(FontStyle.webBackLemonChiffon);
	    navajoWhiteBackButton.setChecked(FontStyle.webBackNavajoWhite);
		tanBackButton.setChecked(FontStyle.webBackTan);
		wheatBackButton.setChecked(FontStyle.webBackWheat);
		whiteSmokeBackButton.setChecked(FontStyle.webBackWhiteSmoke);
		shupingButton.setChecked(FontStyle.webShuping);
		hengshupingSelectButton.setChecked(FontStyle.webHengShuping);

		// 字体选择下拉框
		// 下拉表的初始选项由保存的字体尺寸决定（列表从10pt起）
		int fontSizePosition = Integer.parseInt(FontStyle.fontSize.substring(0,2)) - 10;
 		// The position computed above takes the first two characters of the stored size as a
 		// number, so "14pt" gives 14 - 10 = 4. A size with fewer than two leading digits would
 		// make parseInt throw.
 		fontAdapter = new ArrayAdapter<Object>(this, R.layout.spinner_item, OptionLists.fontSizeOptions);
        fontAdapter.setDropDownViewResource(R.layout.dropdown_stytle); // 设置下拉列表的风格
		fontSizeSpinner.setAdapter(fontAdapter);
		// The listener is attached before the position is set, so the item the spinner reports as
		// selected goes through FontSizeSelectedListener and is saved.
		fontSizeSpinner.setOnItemSelectedListener(new SelectSet.FontSizeSelectedListener());
		fontSizeSpinner.setSelection(fontSizePosition);
		
		// 交接日选项变化
		genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(SelectSet.this));

		// web背景颜色选择
		webBackColorGroup.setOnCheckedChangeListener(new WebBackCheckedListener(SelectSet.this));
		
		// android竖屏横屏选择
		orientationGroup.setOnCheckedChangeListener(new OrientationCheckedListener(SelectSet.this));
	}
	
  // 字体选择下拉表变化，保存选定值（标题字体比正文大3pt）
    class FontSizeSelectedListener implements AdapterView.OnItemSelectedListener
    {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
            // position indexes the same array the adapter was built from, so the position maps
            // directly to the option string.
            FontStyle.fontSize = OptionLists.fontSizeOptions[position];
            // The title size is the body size plus 3, rebuilt as a string; "16pt" gives 16 + 3 =
            // 19, which is "19pt". It uses the same two-digit parse as onCreate.
            FontStyle.fontSizeTitle = Integer.toString(Integer.parseInt(FontStyle.fontSize.substring(0,2))+3)+"pt";
            // Writes every option, not only the two font sizes.
            saveSettings();
		}
		/**
		 * Leaves the current sizes unchanged.
		 */
		@Override
        public void onNothingSelected(AdapterView<?> arg0) 
		{
		}
    }
    
    // 单击返回按钮->关闭当前页面
    class BackClickListener implements View.OnClickListener
    {
		@Override
		public void onClick(View arg0) {
			// Closing the screen does no save of its own. Settings are written only when a handler
			// calls saveSettings.
			SelectSet.this.finish();
		}
    }
    
    // 功能：保存用户选项
    final void saveSettings() 
    {   
    	// Fetches the preferences again by name instead of relying on the prefs field, so the
    	// method does not depend on onCreate having assigned it.
    	prefs = getSharedPreferences("selectset", MODE_PRIVATE); // 必须和读取时的文件名相同
    	// Each key gets its own editor and a synchronous commit, so a call makes sixteen separate
    	// disk writes. Each value is taken from the static fields at call time, so callers must
    	// update those fields first.
    	prefs.edit().putBoolean("OptRifxHou", Almanac.afterHandover).commit(); 
    	prefs.edit().putBoolean("OptRifxJin", Almanac.nearHandover).commit(); 
    	prefs.edit().putString("fontSize", FontStyle.fontSize).commit(); 
    	prefs.edit().putString("fontSizeTitle", FontStyle.fontSizeTitle).commit(); 
    	prefs.edit().putBoolean("WebBackWhite", FontStyle.webBackWhite).commit(); 
    	prefs.edit().putBoolean("WebBackGreen", FontStyle.webBackGreen).commit(); 
    	prefs.edit().putBoolean("WebBackYellow", FontStyle.webBackYellow).commit(); 
    	prefs.edit().putBoolean("WebBackAzure", FontStyle.webBackAzure).commit(); 
    	prefs.edit().putBoolean("WebBackBeige", FontStyle.webBackBeige).commit(); 
    	prefs.edit().putBoolean("WebBackLemonChiffon", FontStyle.webBackLemonChiffon).commit(); 
    	prefs.edit().putBoolean("WebBackNavajoWhite", FontStyle.webBackNavajoWhite).commit(); 
    	prefs.edit().putBoolean("WebBackTan", FontStyle.webBackTan).commit(); 
    	prefs.edit().putBoolean("WebBackWheat", FontStyle.webBackWheat).commit(); 
    	prefs.edit().putBoolean("WebBackWhiteSmoke", FontStyle.webBackWhiteSmoke).commit(); 
    	prefs.edit().putBoolean("WebShuping", FontStyle.webShuping).commit(); 
    	prefs.edit().putBoolean("WebHengShuping", FontStyle.webHengShuping).commit(); 
    	// Passes the same file name on to FontStyle so it can record its own style state there.
    	FontStyle.commitFontStyle("selectset");
    }
}
