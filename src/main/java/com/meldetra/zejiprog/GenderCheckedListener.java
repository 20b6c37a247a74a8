/*
 * Turns the checked radio button into the two Almanac handover flags, setting one and clearing the
 * other for the two known buttons. It then saves all settings through the SelectSet it was given.
 */
package com.meldetra.zejiprog;

import android.widget.RadioGroup;

import com.meldetra.zejiprog.text.Almanac;

/**
 * 交节日选项：“交节后”与“靠近交节日”两者只取其一，选定后保存全部选项。
 */
class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SelectSet selectSet;

    GenderCheckedListener(SelectSet selectset) {
        selectSet = selectset;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.select_setting_jiaojiehou) {
            Almanac.afterHandover = true;
            Almanac.nearHandover = false;
        }
        if (checkedId == R.id.select_setting_kaojinjiaojieri) {
            Almanac.afterHandover = false;
            Almanac.nearHandover = true;
        }
        // Saving runs on every change, including an id matching neither button, in which case both
        // flags keep their previous values.
        selectSet.saveSettings();
    }
}
