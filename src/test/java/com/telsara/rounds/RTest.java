/*
 * Checks under Robolectric that the generated resource ids and the manifest agree: each field of
 * every nested R class must resolve back to its own type and name, three resource values are
 * pinned, and the app label, icon and theme must be R ids.
 */
package com.telsara.rounds;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        String name = field.getName();
        // Style fields replace dots with underscores, so AppTheme_Dark names AppTheme.Dark; dots
        // are restored before comparing.
        if (typeName.equals("style")) name = name.replace('_', '.');
        // getInt(null) reads the static id, whose full name has the form package:type/entry.
        assertEquals("com.telsara.rounds:" + typeName + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
    assertEquals("Rounds", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    // The int is ARGB, so the leading ff means fully opaque.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
  }

  @Test
  public void manifestNamesResourcesThroughR() {
    ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.style.AppTheme, app.theme);
  }
}
