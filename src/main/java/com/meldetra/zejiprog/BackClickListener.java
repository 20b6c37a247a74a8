/*
 * Closes the activity it was built with whenever the view it listens to is clicked, by calling
 * finish on that activity.
 */
package com.meldetra.zejiprog;

import android.view.View;

/**
 * 软件续用页面的“返回”按钮：关闭本页。
 */
public class BackClickListener implements View.OnClickListener {
    private final RuanjianXuyong activity;

    public BackClickListener(RuanjianXuyong activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
