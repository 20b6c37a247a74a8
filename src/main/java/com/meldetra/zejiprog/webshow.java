/*
 * Builds the page for the WebView from the FontStyle flags set before the activity starts. Help
 * takes priority over the own-app site, and anything else is shown as book text. Local pages get a
 * body tag built from the background colour and font size, while the remote site loads as it is.
 */
package com.meldetra.zejiprog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldetra.zejiprog.text.FontStyle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 网页显示画面。显示什么由调用者所置的 FontStyle 标志决定：openWebHelp 显示帮助页
 * （assets/help.html），openSelfApp 显示作者网站，读书吧各行显示 FontStyle.contentHtml。
 * 本地页面以 FontStyle.webBackColor 为背景、FontStyle.fontSize 为字号。
 */
public class webshow extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webshow);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_webshow);
        setSupportActionBar(toolbar);
        // 竖屏选项时不指定方向，横竖屏选项时随传感器旋转（同 ZhuyueGeri_hchh）
        setRequestedOrientation(FontStyle.webShuping ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());

        WebView webView = (WebView) findViewById(R.id.webview_webshow);
        // Links and redirects stay in this WebView instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        // The body tag carries the chosen background colour, and the font size as in RuanjianXuyong.
        String body = "<body bgcolor=" + FontStyle.webBackColor + " style='font-size:" + FontStyle.fontSize + "'>";

        // The flags are only read here and never cleared, so a caller that skips
        // FontStyle.resetWebState sees the previous choice.
        if (FontStyle.openWebHelp) {
            setTitle("帮助");
            // Every literal "<body>" in the asset is replaced, but a body tag with attributes is
            // left alone. A missing asset gives "" and so a blank page.
            String page = readAsset("help.html").replace("<body>", body);
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        } else if (FontStyle.openSelfApp) {
            setTitle("自家应用");
            webView.loadUrl("http://www.sample-soft.example");
        } else {
            // 既非帮助也非自家应用：读书吧，显示列表行所置的正文
            setTitle("读书吧");
            // contentHtml goes in as it is, so its <br> breaks render as line breaks; the meta tag
            // and the utf-8 argument keep the Chinese text intact.
            String page = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>"
                    + "</head>" + body + FontStyle.contentHtml + "</body></html>";
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
    }

    // 读取 assets 中的文本文件（UTF-8）
    private String readAsset(String name) {
        try {
            InputStream in = getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop. The bytes are decoded
            // as UTF-8 once, at the end, so a character split across two 4 KB reads survives.
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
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
