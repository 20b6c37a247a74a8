/*
 * Shows FontStyle.shareContent, which a caller must set before starting the screen, and on a tap
 * hands it to the system share chooser as plain text.
 */
package com.meldetra.zejiprog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldetra.zejiprog.text.FontStyle;

/**
 * 分享择吉：显示 FontStyle.shareContent（所显示日期的黄历文字），按“分享”交给系统的分享选择框。
 */
public class textShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textshare);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_textshare);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());

        TextView contentText = (TextView) findViewById(R.id.textshare_txt_neirong);
        // The view shows the value as it was at creation, while ShareClickListener reads the field
        // again on each tap, so a later change is sent but not displayed.
        contentText.setText(FontStyle.shareContent);
        Button shareButton = (Button) findViewById(R.id.but_textshare_share);
        shareButton.setOnClickListener(new ShareClickListener());
    }

    // 单击分享按钮->系统分享选择框
    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, FontStyle.shareContent);
            // createChooser makes the system show its picker every time instead of reusing a
            // default app.
            startActivity(Intent.createChooser(send, "分享择吉"));
        }
    }

    // 单击返回箭头->关闭当前页面
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
