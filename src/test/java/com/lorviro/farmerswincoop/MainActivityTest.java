/*
 * Launches the app through its own launcher intent under Robolectric, then checks that it is a
 * resumed MainActivity with the app name as title, AppTheme as its theme and the app's primary
 * colour.
 */
package com.lorviro.farmerswincoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void theLaunchIntentStartsMainActivityInAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // If the manifest declares no launcher activity, this returns null and the next line throws.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The class is resolved from the intent, so the test follows the manifest; setup() drives the
    // activity through create, start and resume.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

    assertTrue(activity instanceof MainActivity);
    assertTrue(activity.isResumed());
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    // Confirms that setTheme in onCreate took effect.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedArray values = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(context.getColor(R.color.colorPrimary), values.getColor(0, 0));
    values.recycle();
  }
}
