/*
 * Shows a dialog with the machine code from FontStyle and payment instructions when clicked. Its
 * only button just dismisses it, and no other state changes.
 */
package com.meldetra.zejiprog;

import android.app.AlertDialog;
import android.view.View;

import com.meldetra.zejiprog.text.FontStyle;

/**
 * 软件续用页面的“注册”按钮（paynowBtn）：只说明付款和取得注册码的办法（本页所列账号），不进行任何支付，也不改变注册状态。
 */
public class PayClickListener implements View.OnClickListener {
    private final RuanjianXuyong activity;

    public PayClickListener(RuanjianXuyong activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the activity, so that activity must still be alive; a null
        // machineCode is concatenated as the text null.
        new AlertDialog.Builder(activity)
                .setTitle("注册")
                .setMessage("软件机器码：" + FontStyle.machineCode + "\n\n"
                        + "请给本页所列任何一个账号付款。付款后发来您的购买人姓名、软件名称、软件机器码，"
                        + "并注明付款到哪个帐号，几分钟内可收到注册码。收到注册码后，在主画面菜单的“注册”中输入。")
                .setPositiveButton("确定", null).show();
    }
}
