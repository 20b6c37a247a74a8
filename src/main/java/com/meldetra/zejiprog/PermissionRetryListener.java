/*
 * Dialog button handler that asks the given MainActivity to request its permissions again; the
 * dialog and button index are ignored.
 */
package com.meldetra.zejiprog;

import android.content.DialogInterface;

/**
 * 权限提示对话框的“再试一次”按钮：重新请求存储、电话权限。
 */
public class PermissionRetryListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	public PermissionRetryListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.requestPermissions();
	}
}
