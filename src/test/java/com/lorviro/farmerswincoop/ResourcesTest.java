/*
 * Checks the generated R table against the packaged resources. It verifies that each field names
 * its own resource, that sample values, drawables, mipmaps and raw files load, that AppTheme
 * resolves its colour and EditText style, and that an unknown id is rejected.
 */
package com.lorviro.farmerswincoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  /**
   * JUnit builds a new instance for each test, so each test gets this Resources afresh.
   */
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRIsAResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so the receiver is null.
        int id = field.getInt(null);
        // R field names replace the dots in style names with underscores, so a field Foo_Bar must
        // resolve to style/Foo.Bar.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getName() + "." + field.getName(),
            "com.lorviro.farmerswincoop:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
      }
    }
  }

  @Test
  public void valuesArtAndFontsLoad() throws Exception {
    assertEquals("Farmers Win Coop", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // getColor returns packed ARGB, so the literal includes the opaque alpha byte ff.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field field : type.getDeclaredFields()) {
        assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
      }
    }
    for (Field field : R.raw.class.getDeclaredFields()) {
      // try-with-resources closes each stream even when an assertion fails.
      try (InputStream font = res.openRawResource(field.getInt(null))) {
        assertNotNull(field.getName(), font);
      }
    }
  }

  @Test
  public void appThemeTakesTheAppsColourAndEditTextStyle() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    TypedArray values = theme.obtainStyledAttributes(
        new int[] {android.R.attr.colorPrimary, android.R.attr.editTextStyle});
    assertEquals(res.getColor(R.color.colorPrimary, null), values.getColor(0, 0));
    // editTextStyle holds a reference, so the theme must point at ResetEditText's id.
    assertEquals(R.style.ResetEditText, values.getResourceId(1, 0));
    values.recycle();
  }

  @Test
  public void anIdThatRLacksIsNotFound() {
    // Colour ids that the resource table lacks must throw, not fall back to a default.
    assertThrows(Resources.NotFoundException.class, () -> res.getColor(0x7f060046, null));
  }
}
