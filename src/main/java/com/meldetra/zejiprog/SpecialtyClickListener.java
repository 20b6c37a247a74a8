/*
 * Switches the shared list to its divination items: sets divinationShown, clears booksShown, then
 * reloads through loadDivinationItems, mirroring EarlyBrightClickListener.
 */
package com.meldetra.zejiprog;

import android.view.View;

/**
 * btn_dushulist_zhuanyezhsh 标签：切换到择日、杂占列表（DushuItemClickListener 以 divinationShown 识别）。
 */
class SpecialtyClickListener implements View.OnClickListener {

    final DushuList list;

    SpecialtyClickListener(DushuList dushulist) {
        list = dushulist;
    }

    @Override
    public void onClick(View v) {
        list.divinationShown = true;
        list.booksShown = false;
        list.loadDivinationItems();
    }
}
