/*
 * Switches the shared list to its book items: clears divinationShown, sets booksShown, then
 * reloads through loadDushuItems, so only booksShown stays set.
 */
package com.meldetra.zejiprog;

import android.view.View;

/**
 * btn_dushulist_zaomingpian 标签：切换到读书列表（DushuItemClickListener 以 booksShown 识别）。
 */
class EarlyBrightClickListener implements View.OnClickListener {

    final DushuList list;

    EarlyBrightClickListener(DushuList dushulist) {
        list = dushulist;
    }

    @Override
    public void onClick(View v) {
        list.divinationShown = false;
        list.booksShown = true;
        list.loadDushuItems();
    }
}
