/*
 * Converts the checked radio button into ten FontStyle background flags and saves all settings
 * through SelectSet. Each flag is recomputed as a comparison with checkedId, so at most one is
 * true afterwards.
 */
package com.meldetra.zejiprog;

import android.widget.RadioGroup;

import com.meldetra.zejiprog.text.FontStyle;

/**
 * 网页背景颜色选项：按选中的按钮只置一个 webBack 标志为真，然后保存全部选项。
 */
class WebBackCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SelectSet selectSet;

    WebBackCheckedListener(SelectSet selectset) {
        selectSet = selectset;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Assigning every flag from its own comparison also clears the previous choice; an id
        // outside these ten buttons leaves all ten false. Example: the Tan button sets webBackTan
        // true and the other nine false.
        FontStyle.webBackWhite        = checkedId == R.id.rbt_select_setting_whiteback;
        FontStyle.webBackGreen        = checkedId == R.id.rbt_select_setting_greenback;
        FontStyle.webBackYellow       = checkedId == R.id.rbt_select_setting_yellowback;
        FontStyle.webBackAzure        = checkedId == R.id.rbt_select_setting_Azureback;
        FontStyle.webBackBeige        = checkedId == R.id.rbt_select_setting_Beigeback;
        FontStyle.webBackLemonChiffon = checkedId == R.id.rbt_select_setting_LemonChiffonback;
        FontStyle.webBackNavajoWhite  = checkedId == R.id.rbt_select_setting_NavajoWhiteback;
        FontStyle.webBackTan          = checkedId == R.id.rbt_select_setting_Tanback;
        FontStyle.webBackWheat        = checkedId == R.id.rbt_select_setting_Wheatback;
        FontStyle.webBackWhiteSmoke   = checkedId == R.id.rbt_select_setting_WhiteSmokeback;
        // Saving comes after all ten assignments, so the stored settings hold the complete new
        // selection.
        selectSet.saveSettings();
    }
}
