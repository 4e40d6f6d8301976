/*
 * Launches the app's launcher activity under Robolectric and checks its title, manifest theme,
 * main layout and translucent theme variant, then checks that every field of every nested R class
 * resolves to a resource named after it.
 */
package com.lantanix.mysticescape;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherStartsWithEveryResourceOfR() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // The activity class comes from the launch intent's component, and setup() drives it
        // through creation so it is ready to check.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        assertEquals("Program", a.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, c.getPackageManager().getActivityInfo(a.getComponentName(), 0).theme);
        a.setContentView(R.layout.main);
        assertTrue(c.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // Dots in resource names become underscores, matching R field names, so
                // "style/UnityThemeSelector.Translucent" ends with
                // ":style/UnityThemeSelector_Translucent".
                assertTrue(c.getResources().getResourceName(id).replace('.', '_').endsWith(":" + type.getSimpleName() + "/" + f.getName()));
                if (type == R.drawable.class || type == R.mipmap.class) assertNotNull(c.getDrawable(id));
            }
        }
    }
}
