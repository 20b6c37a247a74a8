/*
 * Runs the app under Robolectric as a launcher rather than a check, and asserts nothing. The first
 * launch's permission request is answered as granted and that activity is torn down. A second
 * launch is then built, and the text of its whole view tree is printed depth first.
 */
package com.meldetra.zejiprog;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * 启动程序（不属于测试）：打开 MainActivity，像用户一样在系统对话框中允许两项权限，
 * 按提示退出后重新打开，然后打印主画面显示的文字。README 中有运行命令。
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // This assumes the first setup requested permissions; if it did not, request is null and
        // the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(first.get()).getLastRequestedPermission();
        // Granting on the shadow application lets later permission checks pass, while the call two
        // lines down delivers the dialog's answer to the activity itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        first.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The full pause, stop and destroy sequence stands in for the user leaving the app before
        // it is reopened.
        first.pause().stop().destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted to the main looper runs first, so views filled after setup show their text
        // when printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Button extends TextView, so it is tested before TextView; Spinner is tested before
     * ViewGroup, so its children are not walked. Empty TextViews and other leaf views print
     * nothing.
     */
    static void print(View view) {
        if (view instanceof Spinner) {
            System.out.println("[" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof Button) {
            System.out.println("<" + ((Button) view).getText() + ">");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
