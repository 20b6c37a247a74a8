/*
 * Shows a menu screen of six buttons, each of which opens its own activity through an explicit
 * Intent; the first one leads to FenleiZeji. The toolbar's navigation button closes the menu. This
 * screen is not finished when it starts another activity, so it stays beneath the screen that was
 * opened.
 */
package com.meldetra.zejiprog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

/**
 * 分类择吉的选择画面
 */
public class FenleizjAll extends AppCompatActivity {

    private Button fenleiZejiButton;
    private Button jiehunYuxiajiButton;
    private Button jiehunHongchhButton;
    private Button shuzaozhaisheButton;
    private Button anzangButton;
    private Button zhuyueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fenleiall layout must supply the toolbar id and the six button ids looked up below,
        // all found after setContentView.
        setContentView(R.layout.fenleiall);

        //设置Toolbar
        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_fenleiall);
        setSupportActionBar(toolbar);
        //设置返回键图标
        toolbar.setNavigationIcon(R.drawable.back_white24);
        //设置返回键
        toolbar.setNavigationOnClickListener(new BackListener());

        //取得各按钮
        fenleiZejiButton = (Button) findViewById(R.id.but_fenleiall_Fenleizeji);
        jiehunYuxiajiButton = (Button) findViewById(R.id.but_fenleiall_Jiehun_yuxiaji);
        jiehunHongchhButton = (Button) findViewById(R.id.but_fenleiall_Jiehun_hongchh);
        shuzaozhaisheButton = (Button) findViewById(R.id.but_fenleiall_Shuzaozhaishe);
        anzangButton = (Button) findViewById(R.id.but_fenleiall_Anzang);
        zhuyueButton = (Button) findViewById(R.id.but_fenleiall_Zhuyue);

        //各按钮监听器
        fenleiZejiButton.setOnClickListener(new FenleiZejiListener());
        // Each button gets its own listener class, and the six classes differ only in the activity
        // class they start.
        jiehunYuxiajiButton.setOnClickListener(new JiehunYuxiajiListener());
        jiehunHongchhButton.setOnClickListener(new JiehunHongchhListener());
        shuzaozhaisheButton.setOnClickListener(new ShuzaozhaisheListener());
        anzangButton.setOnClickListener(new AnzangListener());
        zhuyueButton.setOnClickListener(new ZhuyueListener());
    }

    //各按钮的监听器
    class FenleiZejiListener implements View.OnClickListener {
        public void onClick(View v) {
            // An empty Intent with setClass names the target activity by class within this app. No
            // extras are added, so the started screen sets itself up from its own defaults.
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, FenleiZeji.class);
            FenleizjAll.this.startActivity(intent);
        }
    }

    class JiehunYuxiajiListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, JiehunYxj.class);
            FenleizjAll.this.startActivity(intent);
        }
    }

    class JiehunHongchhListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, JiehunHchh.class);
            FenleizjAll.this.startActivity(intent);
        }
    }

    class ShuzaozhaisheListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, Shuzzhshe_hchh.class);
            FenleizjAll.this.startActivity(intent);
        }
    }

    class AnzangListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, Anzang_hchh.class);
            FenleizjAll.this.startActivity(intent);
        }
    }

    class ZhuyueListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FenleizjAll.this, ZhuyueGeri_hchh.class);
            FenleizjAll.this.startActivity(intent);
        }
    }


    //返回键的监听器
    class BackListener implements View.OnClickListener {
        public void onClick(View v) {
            // Closes only this menu screen; a screen started from it is already closed by the time
            // control returns here.
            FenleizjAll.this.finish();
        }
    }

}
