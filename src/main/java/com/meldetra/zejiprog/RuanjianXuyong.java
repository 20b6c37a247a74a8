/*
 * Screen that shows a fixed purchase and registration notice as HTML in a WebView, with a toolbar
 * back arrow and two buttons. onCreate builds the page as one string, inserts FontStyle.fontSize
 * into the body style, then loads it. The back arrow finishes the activity, while the two buttons
 * use listeners built from PayClickListener and BackClickListener when the instance is created.
 */
package com.meldetra.zejiprog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.meldetra.zejiprog.text.FontStyle;

public class RuanjianXuyong extends AppCompatActivity {
    private Button backButton,payButton;
    /**
     * These listeners are created in field initializers, before onCreate runs, and receive this
     * activity in their constructors.
     */
    View.OnClickListener payListener = new PayClickListener(this);
    View.OnClickListener backListener = new BackClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruanjianxuyong);

        Toolbar toolbar= (Toolbar)findViewById(R.id.toolbar_xuyong);
        setSupportActionBar(toolbar);
        // UNSPECIFIED lets the system choose the orientation for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new ExitListener());

        backButton=(Button)findViewById(R.id.backBtn);
        payButton=(Button)findViewById(R.id.paynowBtn);
        backButton.setOnClickListener(backListener);
        payButton.setOnClickListener(payListener);

        WebView wv = (WebView)findViewById(R.id.webViewRuanjianXuyong);
        // FontStyle.fontSize goes into the CSS font-size whole, whereas the other screens parse
        // only its first two characters.
        String label="<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>" +
                "</head><body bgcolor=#FFFFFF style='font-size:" + FontStyle.fontSize + "'>";

        label+="<font color='#114499'>　　如果您已经购买本软件，但还没有到期，出现这个提示，请与星河联系，发来以下两条信息。<br>　　<font color='#FF0000'>一、软件机器码（点击本页面左下角的注册可看到）<br>　　二、购买人姓名（或付款日期）。<br></font>　　发送方式有：微信：WX10000000001，10000000002(添加任何一个即可)，QQ:10000001等，我们再给您注册码。<br>　　如果您换了手机，购买期限要超过半年，并且从购买之日起已超过半年。</font><br><br>";
        label+="　　尊敬的用户，无论是30次免费试用期已过，或曾经付款注册期已到，如果要继续使用本软件，可给以下任何一个账号付款。付款后发来您的购买人姓名、软件名称、软件机器码，并注明付款到哪个帐号，几分钟内可收到注册码。<br><br>";

        label+="<b>支付宝账号：pay@mail.example</b><br>户名：张明<br><br><b>微信支付，微信号：WX10000000001，10000000002(添加任何一个即可)</b><br>微信名：星河程序<br><br>" +
                "<b>PayPal账号：paypal@mail.example</b><br>PayPal网站：https://www.paypal.com （适合中国大陆以外客户付款，将人民币价钱，按照当前汇率换算成美元支付）<br><br>" +
                "<b>农行卡帐号：<br>6200 0000 0000 0000 001</b><br>户名：张明<br>开户行：农行示例支行<br><br>" +
                "<b>建行龙卡：<br>6200 0000 0000 0000 002</b><br>户名：张明<br>开户行：建行示例支行<br><br>" +
                "<b>工商牡丹卡：<br>6200 0000 0000 0000 003</b><br>户名：张明<br>开户行：工行示例支行<br><br>";


        label+="<b>软件价钱如下：</b><br>6年期：500元<br>3年期：300元<br>2年期：220元<br>1年期：120元<br>";
        label+="<br>";
        label+="</body></html>";

        // The base URL and history URL are both null. The utf-8 encoding matches the meta charset,
        // so the Chinese text decodes the same way in both places.
        wv.loadDataWithBaseURL(null,label, "text/html", "utf-8", null);
    }

    class ExitListener implements View.OnClickListener{
        public void onClick(View view){
            finish();
        }
    }
}
