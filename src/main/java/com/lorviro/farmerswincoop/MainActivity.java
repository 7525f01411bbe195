package com.lorviro.farmerswincoop;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: it starts in the splash theme and runs in AppTheme; the app's screens are not here. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
