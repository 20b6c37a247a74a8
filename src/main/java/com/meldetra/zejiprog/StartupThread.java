/*
 * Uses a background thread only to post migrateFiles to the activity's handler, so the migration
 * itself runs on the thread that handler belongs to.
 */
package com.meldetra.zejiprog;

/**
 * 启动时的后台线程：把创建数据目录、迁移数据文件的工作交给主画面的handler执行（其中会显示Toast）。
 */
public class StartupThread extends Thread {
	private final MainActivity activity;

	public StartupThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.post(new Runnable() {
			@Override
			public void run() {
				activity.migrateFiles();
			}
		});
	}
}
