/*
 * Dialog button handler that finishes the MainActivity it was given, ignoring both the dialog and
 * which button was pressed.
 */
package com.meldetra.zejiprog;

import android.content.DialogInterface;

/**
 * 权限提示对话框的“退出”按钮：关闭主画面，退出程序。
 */
public class PermissionExitListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	public PermissionExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
