/*
 * Builds one app screen under Robolectric and writes a PNG of it. System properties choose the
 * activity, the stored theme value, the entity extra and the widget id. The main looper gets about
 * a second to run posted work before the picture is drawn. An activity that finishes during that
 * time produces no picture; the latest toast text is printed in its place.
 */
package com.eltadex.p.wakeonlan;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.eltadex.p.wakeonlan.activities.boot.BootActivity;
import com.eltadex.p.wakeonlan.activities.main.MainActivity;
import com.eltadex.p.wakeonlan.activities.settings.SettingsActivity;
import com.eltadex.p.wakeonlan.widgets.SingleDeviceWidgetConfigureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and saves a picture of the started screen; the normal test run
 * leaves it out. mvn -q test -Dtest=AppLauncher [-Dactivity=SettingsActivity] [-Dentity=1]
 * [-DwidgetId=1] [-Dtheme=2] writes target/screens/<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Maps the accepted -Dactivity values to classes; the name is also used as the PNG file name.
     */
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = Map.of(
            "MainActivity", MainActivity.class,
            "SettingsActivity", SettingsActivity.class,
            "BootActivity", BootActivity.class,
            "SingleDeviceWidgetConfigureActivity", SingleDeviceWidgetConfigureActivity.class);

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // The theme is written with commit, which completes synchronously, before the activity is
        // built, so the activity reads the new value while it is created.
        if (System.getProperty("theme") != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("theme", System.getProperty("theme")).commit();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACTIVITIES.get(name));
        // Both extras go on every intent whatever the activity. The defaults are entity 0 and
        // widget id 1.
        intent.putExtra("entity", Integer.getInteger("entity", 0));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, Integer.getInteger("widgetId", 1));
        Activity activity = Robolectric.buildActivity(ACTIVITIES.get(name), intent).setup().get();
        // Twenty rounds of 50 ms sleep, each followed by a main-looper idle, let background work
        // post its results and have them run before the screen is captured.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // BootActivity, for example, finishes by itself after it sends or fails, so the toast is
        // the only output left to report.
        if (activity.isFinishing()) {
            System.out.println(name + " finished; last toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 360 by 640 dp screen at xhdpi, two pixels per dp, so the decor
        // view and the bitmap are at most 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument does not matter for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
