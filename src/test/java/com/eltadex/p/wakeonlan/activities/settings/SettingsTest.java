/*
 * Checks the theme setting end to end: opening Settings from the main menu, changing the theme
 * list, and MainActivity applying the stored value when it starts. The window background colour is
 * read from each activity's theme and compared with the app's colour resources. The stored values
 * "0", "1" and "2" stand for the system default, light and dark themes.
 */
package com.eltadex.p.wakeonlan.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * resolveAttribute is asked to resolve references, so for a colour background, data holds the
     * colour value that the tests compare with getColor.
     */
    private static int windowBackground(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }

    private static void storeTheme(String value) {
        // commit is synchronous, so the next activity that is built sees the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("theme", value).commit();
    }

    @Test
    public void settingsItemOpensTheThemeListAndDarkTakesEffectAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click only records the Settings intent; the activity is then built from that
        // recorded intent.
        shadowOf(main).clickMenuItem(R.id.Settings);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, started).setup();
        SettingsActivity settings = controller.get();
        ActionBar actionBar = settings.getSupportActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Nothing has been stored yet, so the "0" must be written when Settings is set up.
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(settings).getString("theme", null));
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference theme = fragment.findPreference("theme");
        assertNotNull(theme);

        theme.setValue("2");
        // Idling lets the preference change run its work before the stored value and the
        // background are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(settings).getString("theme", null));
        // The activity is fetched again from the controller after the idle, and dark_background
        // must already be in effect without the user leaving Settings.
        assertEquals(settings.getColor(R.color.dark_background), windowBackground(controller.get()));
    }

    @Test
    public void mainActivityAppliesTheStoredTheme() {
        // Captured before any theme is stored, so it is the baseline that value "0" must bring
        // back.
        int systemDefault = windowBackground(Robolectric.buildActivity(MainActivity.class).setup().get());
        storeTheme("2");
        AppCompatActivity dark = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(dark.getColor(R.color.dark_background), windowBackground(dark));
        storeTheme("1");
        // dark serves only as a context for resource lookup; the activity being checked is a newly
        // built one.
        assertEquals(dark.getColor(R.color.light_background), windowBackground(Robolectric.buildActivity(MainActivity.class).setup().get()));
        storeTheme("0");
        assertEquals(systemDefault, windowBackground(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void upArrowFinishesSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
