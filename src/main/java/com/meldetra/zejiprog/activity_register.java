/*
 * Registration screen: onCreate shows the machine code passed in the launching intent under the
 * key jiqima and wires the toolbar back arrow and the OK button. On OK, the trimmed input is
 * checked by RegistrationCode.verifyRegistration against that machine code. A match stores both
 * codes, each passed through FontStyle.encode, in the private preferences file pcr, calls
 * FontStyle.saveState and closes the screen; empty or failing input only shows a toast and keeps
 * the screen open.
 */
package com.meldetra.zejiprog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldetra.zejiprog.text.FontStyle;
import com.meldetra.zejiprog.text.RegistrationCode;

/**
 * 注册画面：显示机器码（由主画面以"jiqima"传入），输入注册码并验证。
 * 验证通过的注册码和机器码编码后存入偏好设置"pcr"（acc、bcc），主画面下次启动时读取。
 */
public class activity_register extends AppCompatActivity {
	private TextView machineCodeText; // 机器码显示
	private EditText codeEdit; // 注册码输入框
	private Button okButton; // 注册按钮
	private String machineCode; // 机器码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		//设置Toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_register);
		setSupportActionBar(toolbar);
		//设置返回键图标
		toolbar.setNavigationIcon(R.drawable.back_white24);
		//设置返回键
		toolbar.setNavigationOnClickListener(new ExitListener());

		// A missing extra leaves machineCode null; it is then shown as the text null and handed to
		// the verifier as null.
		machineCode = getIntent().getStringExtra("jiqima");
		machineCodeText = (TextView) findViewById(R.id.tv_register_jiqima);
		codeEdit = (EditText) findViewById(R.id.et_register_code);
		okButton = (Button) findViewById(R.id.but_register_ok);
		machineCodeText.setText("机器码：" + machineCode);
		okButton.setOnClickListener(new RegisterClickListener());
	}

	class RegisterClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String code = codeEdit.getText().toString().trim();
			// Checking length after trim rejects whitespace-only input before the verifier is
			// called.
			if (code.length() == 0) {
				Toast.makeText(activity_register.this, "请输入注册码。", Toast.LENGTH_LONG).show();
				return;
			}
			if (RegistrationCode.verifyRegistration(machineCode, code)) {
				// 保存注册码和机器码，主画面启动时解码后再验证
				SharedPreferences prefs = getSharedPreferences("pcr", Context.MODE_PRIVATE);
				// commit writes synchronously, so both encoded values are stored before saveState
				// runs and before the screen closes.
				prefs.edit().putString("acc", FontStyle.encode(code))
						.putString("bcc", FontStyle.encode(machineCode)).commit();
				FontStyle.saveState("pcr");
				Toast.makeText(activity_register.this, "注册成功，谢谢您的支持！", Toast.LENGTH_LONG).show();
				finish();
			} else {
				Toast.makeText(activity_register.this, "注册码不正确，请核对后重新输入。", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * The back arrow closes the screen without verifying or saving anything.
	 */
	class ExitListener implements View.OnClickListener {
		public void onClick(View view) {
			finish();
		}
	}
}
