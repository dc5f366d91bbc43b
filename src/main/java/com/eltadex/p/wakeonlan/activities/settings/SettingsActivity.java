package com.eltadex.p.wakeonlan.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.eltadex.p.wakeonlan.R;

import java.util.Objects;

import listeners.PreferenceListener;

public class SettingsActivity extends f.d_2 {
    /**
     * Same "0"/"1"/"2" mapping as MainActivity, but it applies the Light and Dark styles without
     * the NoActionBar suffix.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        String themePref = PreferenceManager.getDefaultSharedPreferences(this).getString(getResources().getString(com.eltadex.p.wakeonlan.R.string.key_theme), "0");
        switch (Objects.requireNonNull(themePref)) {
            case "0":
                break;
            case "1":
                Log.i("Theme", "Light");
                theme.applyStyle(com.eltadex.p.wakeonlan.R.style.Theme_WakeOnLan_Light, true);
                break;
            case "2":
                Log.i("Theme", "Dark");
                theme.applyStyle(com.eltadex.p.wakeonlan.R.style.Theme_WakeOnLan_Dark, true);
                break;
        }
        return theme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The fragment is added only on first creation. After recreation the restored fragment is
        // kept, so none is duplicated.
        if (savedInstanceState == null) {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(D());
            transaction.f(R.id.settings, new SettingsFragment());
            transaction.h();
        }
        f.a_2 actionBar = G().h();
        if (actionBar != null) {
            actionBar.m(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, finishes this activity.
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends androidx.preference.b_2 {

        public SharedPreferences preferences;
        public Context context;
        public PreferenceListener preferenceListener;

        public SettingsFragment() {

        }

        @Override
        public void A(Context context) {
            super.A(context);
            this.context = context;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Writes "0" when "theme" is absent. A stored literal "null" is also replaced.
            if (preferences.getString("theme", "null").equals("null")) {
            SharedPreferences.Editor editor = preferences.edit();
                editor.putString("theme", "0");
                editor.apply();
            }
            // Kept in a field because SharedPreferences holds change listeners only weakly. It is
            // unregistered in F().
            preferenceListener = new PreferenceListener(this);
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }

        @Override
        public void F() {
            // Undoes the registration made in A().
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            context = null;
            // Marks the lifecycle callback as handled
            M = true;
        }

        @Override
        public void a0(String rootKey) {
            PreferenceManager preferenceManager = this.g0;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = U();
            preferenceManager.e = true;
            j1.f_2 inflater = new j1.f_2(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
            PreferenceScreen screen;
            try {
                Object root = inflater.c(parser);
                screen = (PreferenceScreen) root;
            } finally {
                // The parser is closed even when inflation throws.
                parser.close();
            }
            screen.l(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            // Pending edits from the manager's editor are written once the screen is attached.
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;
            if (rootKey != null) {
                Preference preference = screen.y(rootKey);
                boolean won = preference instanceof PreferenceScreen;
                if (!won) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
                screen = (PreferenceScreen) preference;
            }
            PreferenceManager preferenceManager_ = this.g0;
            PreferenceGroup oldScreen = preferenceManager_.g;
            // The screen is replaced only when it differs. Message 1 is posted only when none is
            // already queued, so repeated calls leave at most one pending.
            if (screen != oldScreen) {
                if (oldScreen != null) {
                    oldScreen.o();
                }
                preferenceManager_.g = screen;
                if (screen != null) {
                    this.i0 = true;
                    if (this.j0 && !this.l0.hasMessages(1)) {
                        this.l0.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
    }
}
