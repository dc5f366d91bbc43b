package listeners;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.eltadex.p.wakeonlan.R;

/**
 * Registered by the settings screen: a new theme takes effect at once by recreating the open
 * screen, whose getTheme() then applies it.
 */
public class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Fragment fragment;

    public PreferenceListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (fragment.getString(R.string.key_theme).equals(key) && fragment.getActivity() != null) {
            fragment.getActivity().recreate();
        }
    }
}
