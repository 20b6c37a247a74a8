/*
 * Maps the checked radio button onto the two FontStyle page-orientation flags, setting one and
 * clearing the other, then saves all settings through the given SelectSet.
 */
package com.meldetra.zejiprog;

import android.widget.RadioGroup;

import com.meldetra.zejiprog.text.FontStyle;

/**
 * 网页竖屏/横竖屏选项：两者只取其一，选定后保存全部选项。
 */
class OrientationCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SelectSet selectSet;

    OrientationCheckedListener(SelectSet selectset) {
        selectSet = selectset;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbt_select_setting_allhengping) {
            FontStyle.webShuping = true;
            FontStyle.webHengShuping = false;
        }
        if (checkedId == R.id.rbt_select_setting_hengshupingselect) {
            FontStyle.webShuping = false;
            FontStyle.webHengShuping = true;
        }
        // An unrecognised id leaves both flags unchanged but still triggers a save of the current
        // values.
        selectSet.saveSettings();
    }
}
