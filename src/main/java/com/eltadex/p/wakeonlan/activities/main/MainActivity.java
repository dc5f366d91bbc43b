/*
 * Main screen and DeviceHost implementation. onCreate opens the device database, sets up the
 * toolbar, drawer and navigation, starts a background device load, then runs Mobile Ads startup
 * and loads a banner. Other code reaches the shared WakeOnLanSender, the DAO, a reachability probe
 * and refreshDevices through the host methods. The order in onCreate matters: wolDao is assigned
 * before refreshDevices starts the loader thread, and the view lookups need the layout from
 * setContentView. getTheme overlays the style picked in settings each time the theme is requested.
 */
package com.eltadex.p.wakeonlan.activities.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.eltadex.p.wakeonlan.activities.settings.SettingsActivity;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

import app.wakeonlan.util.ContextStringList;
import app.wakeonlan.util.WakeOnLanSender;

import app.wol.database.WoLDeviceDao;

import loading.DeviceLoadTask;
import loading.DeviceLoader;

import host.DeviceHost;
import host.NavListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InitializationSwitch;
import com.google.android.gms.internal.ads.InitializationTask;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SecondaryInitializationTask;
import com.google.android.gms.internal.ads.SettingsServiceListener;

public class MainActivity extends AppCompatActivity implements DeviceHost {

    /**
     * Built once in onCreate with this activity as its context; getHelper returns it. It is null
     * before onCreate runs.
     */
    public WakeOnLanSender helper;

    public ContextStringList reachabilityChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new WakeOnLanSender(this);
        reachabilityChecker = new ContextStringList();

        //WOL DB access
        WOLDatabase wolDB = Room.databaseBuilder(this, WOLDatabase.class, "wol_devices")
                .allowMainThreadQueries()
                .build();
        // Assigned before refreshDevices runs below, so the loader thread never sees a null DAO
        // through getDao(). allowMainThreadQueries lets UI-thread callers use it without Room's
        // main-thread check failing.
        wolDao = wolDB.getDeviceDao();

        setContentView(com.eltadex.p.wakeonlan.R.layout.activity_main);

        Toolbar toolbar = this.findViewById(com.eltadex.p.wakeonlan.R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = this.findViewById(com.eltadex.p.wakeonlan.R.id.navDrawer);
        NavHostFragment navHost = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(com.eltadex.p.wakeonlan.R.id.navHostFragment);
        NavController navController = navHost.getNavController();
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        navController.addOnDestinationChangedListener(new NavListener());
        Set<Integer> topLevelDestinations = new HashSet<>();
        //Start destination of the navigation graph
        topLevelDestinations.add(navController.getGraph().getStartDestination());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout).build();
        // The builder copies the set: the destinations added below go into the configuration's own set.
        topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        // These three destinations are also treated as top-level: on each of them the toolbar
        // opens the drawer rather than navigating up.
        topLevelDestinations.add(com.eltadex.p.wakeonlan.R.id.nav_bookmarked);
        topLevelDestinations.add(com.eltadex.p.wakeonlan.R.id.nav_scheduled);
        topLevelDestinations.add(com.eltadex.p.wakeonlan.R.id.nav_wearos);

        NavigationView sidebar = this.findViewById(com.eltadex.p.wakeonlan.R.id.navView);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // Drawer item taps navigate through the same controller, so the toolbar title and the
        // checked drawer item follow the current destination.
        NavigationUI.setupWithNavController(sidebar, navController);

        // The device load runs on its own thread, concurrently with the ads startup that follows.
        refreshDevices();

        AdView mAdView = findViewById(com.eltadex.p.wakeonlan.R.id.adView);
        InitCallback callback = new InitCallback();

        //Mobile Ads initialization
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Only the branch that claims initialization sets this flag, so the startup block below
        // runs for the first caller that finds ads neither initializing nor initialized.
        boolean startInitialization = false;
        synchronized (settingManager.lock) {
            // A startup already in progress: the callback only joins the queue and no second
            // startup begins.
            if (settingManager.initializing) {
                settingManager.callbacks.add(callback);
            } else if (!settingManager.initialized) {
                settingManager.initializing = true;
                settingManager.callbacks.add(callback);
                startInitialization = true;
            } else {
                // Already initialized: the result is discarded and the callback is not queued.
                settingManager.isInitialized();
            }
        }
        if (startInitialization) {
            synchronized (settingManager.startupLock) {
                try {
                    // A RemoteException from connecting or registering is logged, and flag loading
                    // and the choice of initialization path still run afterwards.
                    settingManager.connectService(this);
                    settingManager.service.addListener(new SettingsServiceListener(settingManager));
                    settingManager.service.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlag.load(this);
                // Both branches require the BACKGROUND_INITIALIZATION flag. The first sends the
                // work to the background executor and the second to the secondary executor;
                // otherwise finishInitialization runs synchronously on the main thread.
                if ((Boolean) InitializationSwitch.BACKGROUND.get() && (Boolean) AdsClient.INSTANCE.flags.get(AdsFlag.BACKGROUND_INITIALIZATION)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new InitializationTask(settingManager, this, callback));
                } else if ((Boolean) InitializationSwitch.SECONDARY.get() && (Boolean) AdsClient.INSTANCE.flags.get(AdsFlag.BACKGROUND_INITIALIZATION)) {
                    AdsExecutors.SECONDARY.execute(new SecondaryInitializationTask(settingManager, this, callback));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    settingManager.finishInitialization(this);
                }
            }
        }

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The banner request is issued whichever initialization path was taken.
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(com.eltadex.p.wakeonlan.R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens SettingsActivity. Every item, including Settings, is still passed to
        // super, and its return value is returned.
        if (item.getItemId() == com.eltadex.p.wakeonlan.R.id.Settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the default back handling is skipped and Back always
        // leaves the activity.
        this.finish();
    }

    //Wake-on-LAN helper
    @Override
    public WakeOnLanSender getHelper() {
        return helper;
    }

    //Reachability check for a host
    @Override
    public boolean isHostReachable(String ip) {
        try {
            // Waits at most 100 ms. A name that cannot be resolved, or any other I/O error, counts
            // as unreachable and returns false.
            return InetAddress.getByName(ip).isReachable(100);
        } catch (IOException e) {
            return false;
        }
    }

    //For grabbing saved theme preference from shared preferences
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // A missing preference reads as "0". "0" and any unmatched value keep the base theme,
        // while "1" and "2" overlay a style with force=true so it overrides attributes already
        // set.
        String themePref = PreferenceManager.getDefaultSharedPreferences(this).getString(getResources().getString(com.eltadex.p.wakeonlan.R.string.key_theme), "0");
        switch (Objects.requireNonNull(themePref)) {
            case "0":
                break;
            case "1":
                theme.applyStyle(com.eltadex.p.wakeonlan.R.style.Theme_WakeOnLan_Light_NoActionBar, true);
                break;
            case "2":
                theme.applyStyle(com.eltadex.p.wakeonlan.R.style.Theme_WakeOnLan_Dark_NoActionBar, true);
                break;
        }
        return theme;
    }

    //Wake-on-LAN device database
    public WoLDeviceDao wolDao;

    @Override
    public WoLDeviceDao getDao() {
        return wolDao;
    }

    //Refresh list of Wake-on-LAN devices
    @Override
    public void refreshDevices() {
        // Each call starts a fresh thread, so overlapping refreshes run concurrently, and nothing
        // here joins or cancels them.
        DeviceLoader loader = new DeviceLoader(this);

        Thread loaderThread = new Thread(new DeviceLoadTask(loader));
        loaderThread.start();
    }
}
