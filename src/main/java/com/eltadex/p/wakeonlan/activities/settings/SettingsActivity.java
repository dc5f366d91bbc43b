/*
 * Settings screen. It applies the saved theme the same way the main screen does, but with styles
 * that keep the action bar. It hosts SettingsFragment, built from the preferences XML, and closes
 * when a menu item such as Up is selected. The fragment makes sure a "theme" value exists and
 * keeps a PreferenceListener registered on the default shared preferences from attach until
 * detach.
 */
package com.eltadex.p.wakeonlan.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.eltadex.p.wakeonlan.R;

import java.util.Objects;

import listeners.PreferenceListener;

public class SettingsActivity extends AppCompatActivity {
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // "0" and any unmatched value leave the base theme; "1" and "2" are logged and then
        // overlay the Light or Dark style.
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
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.settings, new SettingsFragment());
            transaction.commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item finishes the screen; the only item set up here is the Up arrow enabled
        // in onCreate.
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        public SharedPreferences preferences;
        public Context context;
        public PreferenceListener preferenceListener;

        public SettingsFragment() {

        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            this.context = context;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // "null" is a sentinel default here: a missing key gets "0" written back with apply(),
            // and a stored literal "null" is overwritten the same way.
            if (preferences.getString("theme", "null").equals("null")) {
            SharedPreferences.Editor editor = preferences.edit();
                editor.putString("theme", "0");
                editor.apply();
            }
            // Kept in a field because SharedPreferences holds change listeners only weakly. It is
            // unregistered in onDetach().
            preferenceListener = new PreferenceListener(this);
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }

        @Override
        public void onDetach() {
            // Undoes the registration made in onAttach().
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            // Cleared on detach so the fragment stops referencing the activity it was attached to.
            context = null;
            super.onDetach();
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // A null rootKey inflates the whole preference hierarchy from the XML.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
