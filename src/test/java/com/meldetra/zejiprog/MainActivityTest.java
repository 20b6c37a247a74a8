package com.meldetra.zejiprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTodaysDateLine() {
        MainActivity activity = start();
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        assertTrue(text(activity, R.id.main_textView1_date), text(activity, R.id.main_textView1_date).startsWith("农历"));
        assertEquals(weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1],
                text(activity, R.id.main_textView1_weekday));
        for (int id : new int[]{R.id.main_textView2_yearganzhi, R.id.main_textView2_xingxiu, R.id.main_textView4_jieqi,
                R.id.main_textView5_jixiong, R.id.main_textView7_shiyi, R.id.main_textView9_jihui, R.id.main_textView12_jishi1}) {
            System.out.println(text(activity, id));
        }
    }
}
