package com.cyvirex.beisu.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.adapter.MainPagerAdapter;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.service.NotificationCleanListener;
import com.cyvirex.beisu.ui.activity.battery.BatteryOptimizationActivity;
import com.cyvirex.beisu.ui.activity.clean.DeepCleanActivity;
import com.cyvirex.beisu.ui.activity.clean.MemoryUpActivity;
import com.cyvirex.beisu.ui.activity.cool.CPUCoolActivity;
import com.cyvirex.beisu.ui.activity.notification.NotificationActivity;
import com.cyvirex.beisu.ui.activity.other.CustomLackPermissionActivity;
import com.cyvirex.beisu.ui.activity.permission.PermissionActivity;
import com.cyvirex.beisu.ui.activity.permission.SafeulCheckActivity;
import com.cyvirex.beisu.ui.activity.video.KSActivity;
import com.cyvirex.beisu.ui.activity.video.TikTokActivity;
import com.cyvirex.beisu.ui.activity.video.WaterMelonVideoActivity;
import com.cyvirex.beisu.ui.activity.virus.VirusScanningActivity;
import com.cyvirex.beisu.ui.activity.wifi.WifiSpeedScannerActivity;
import com.cyvirex.beisu.ui.activity.zh.ScanWXIMActivity;
import com.cyvirex.beisu.ui.fragment.HomeFragment;
import com.cyvirex.beisu.ui.fragment.MainToolsFragment;
import com.cyvirex.beisu.ui.fragment.NewsFragment;
import com.cyvirex.beisu.widgets.viewpager.NoAnimationViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.squareup.component.common.core.util.DeviceUtilsKt;

import app.ads.interstitial.InterstitialAdListener;
import app.ads.interstitial.InterstitialAdManager;
import app.StringDecoder;
import app.ui.main.navigation.DrawerController;
import app.ui.main.navigation.NavigationMenuEntry;
import app.ui.main.navigation.NavigationListener;
import app.ui.main.navigation.NavigationMenuBinder;
import app.core.util.EnumUtils;
import app.core.util.MmkvStore;
import app.core.util.PackageUtils;
import app.core.util.PrefsUtil;
import app.core.util.StatusBarUtil;
import app.device.ManufacturerCheck;
import app.core.event.TypedPair;
import app.main.core.util.view.helper.ViewVisibility;
import app.exit.common.ui.dialog.ExitHelper;
import app.feature.main.home.config.FeatureGate;
import app.feature.main.home.config.FeatureType;
import app.feature.main.home.viewmodel.MainViewModel;
import app.function.entry.tracker.PageTracker;
import app.function.entry.type.CleanFeatureType;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.callback.DialogResultCallback;
import app.permission.dialog.check.ServiceRunningChecker;
import app.permission.dialog.config.DialogMode;
import app.permission.dialog.config.PermissionConstants;
import app.runtime.permission.PermissionChecker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends AppCompatActivity implements NavigationListener {

    public final Lazy viewModelDelegate = LazyKt.lazy(ViewModelFactory.INSTANCE);

    public int[] titleResIds;
    public int[] unselectedIconResIds;
    public int[] selectedIconResIds;

    @BindView(R.id.status_bar)
    public View mStatusBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mainContainer)
    public LinearLayout mainContainer;
    @BindView(R.id.permissionLottie)
    public LottieAnimationView permissionLottie;
    @BindView(R.id.mViewPager)
    public NoAnimationViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    public DrawerController drawerToggle;
    public NavigationView navigationView;

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    public final void initView() {
        setupToolbar();
        drawerToggle = new DrawerController(this, toolbar);
        drawerToggle.setupDrawer();
        navigationView = findViewById(R.id.drawerLayout_nav);
        navigationView.setItemIconTintList(null);
        new NavigationMenuBinder(this, navigationView);
        if (!PackageUtils.isNotificationListenerEnabled(this)) {
            PackageUtils.toggleComponent(this, NotificationCleanListener.class);
        }
        PackageUtils.saveDefaultWhitelist(this);
        setupViewPager();
        setupTabListener();
        requestPermissions();
        bindFunctionHandler();
        recordDailyTimestamps();
        PageTracker.startTracking(this);
    }

    @Override public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        drawerToggle.syncState();
    }

    @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        closeDrawerIfOpen();
        NavigationMenuEntry def = NavigationMenuEntry.FEEDBACK;
        EnumUtils.getEnumOrDefault(NavigationMenuEntry.values(), item.getItemId(), def).navigate(this, item);
        return true;
    }

    public final boolean closeDrawerIfOpen() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    public final void recordDailyTimestamps() {
        long lastTs = (Long) PrefsUtil.getPref(this, StringDecoder.decode(""), Long.valueOf(0L));
        if (lastTs == 0L || !DateUtils.isToday((Long) PrefsUtil.getPref(this, StringDecoder.decode(""), Long.valueOf(0L)))) {
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            PrefsUtil.putPref(this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
        }
    }

    public final void launchSafeulCheckOnce() {
        int value = (Integer) PrefsUtil.getPref(this, StringDecoder.decode(""), -1);
        // -1 means the check screen has not been shown yet
        boolean shouldLaunch = value == -1;
        if (shouldLaunch) {
            SafeulCheckActivity.Companion.launch(this);
            value += 1;
            PrefsUtil.putPref(this, StringDecoder.decode(""), Integer.valueOf(value));
        }
    }

    public final View createTabView(int position, boolean isSelected, boolean showDot) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.view_tab_main, null);
        ImageView icon = tabView.findViewById(R.id.ivIcon);
        TextView text = tabView.findViewById(R.id.tvText);
        ImageView dot = tabView.findViewById(R.id.ivRed);

        int iconRes = isSelected ? selectedIconResIds[position] : unselectedIconResIds[position];
        icon.setImageResource(iconRes);
        text.setText(getString(titleResIds[position]));
        text.setTextColor(getResources().getColor(isSelected ? com.library.bi.R.color.black : R.color.gray9));
        dot.setVisibility(showDot ? View.VISIBLE : View.GONE);

        return tabView;
    }

    public final void bindFunctionHandler() {
        PageTracker.setFeatureHandler(this, new Function1<CleanFeatureType, Unit>() {
            @Override
            public Unit invoke(CleanFeatureType feature) {
                if (feature != null) {
                    switch (feature) {
                        case GARBAGE_CLEAN:
                            DeepCleanActivity.launcher.launch(MainActivity.this);
                            break;
                        case WECHAT_CLEAN:
                            ScanWXIMActivity.start(MainActivity.this);
                            break;
                        case NOTIFICATION_CLEANING:
                            NotificationActivity.launcher.start(MainActivity.this);
                            break;
                        case MEMORY_ACCELERATION:
                            MemoryUpActivity.LAUNCHER.start(MainActivity.this);
                            break;
                        case CPU_COOLING:
                            CPUCoolActivity.Companion.start(MainActivity.this);
                            break;
                        case VIDEO_CLEAN:
                            int platform = DeviceUtilsKt.filterVideoPlatform(MainActivity.this);
                            switch (platform) {
                                case 1: TikTokActivity.start(MainActivity.this); break;
                                case 2: WaterMelonVideoActivity.Companion.open(MainActivity.this); break;
                                case 3: KSActivity.launcher.launch(MainActivity.this); break;
                            }
                            break;
                        case VIRUS_KILL:
                            VirusScanningActivity.launch(MainActivity.this);
                            break;
                        case WIFI_ACCELERATION:
                            WifiSpeedScannerActivity.launcher.launch(MainActivity.this);
                            break;
                        case POWER_SAVING:
                            BatteryOptimizationActivity.Companion.launch(MainActivity.this);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setupTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }

            @Override public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int index = tab.getPosition();
                View customView = tab.getCustomView();
                View iconView = customView.findViewById(R.id.ivIcon);
                ((ImageView) iconView).setImageResource(selectedIconResIds[index]);

                customView = tab.getCustomView();
                View textView = customView.findViewById(R.id.tvText);
                ((TextView) textView).setTextColor(getResources().getColor(com.library.bi.R.color.black));

                if (MmkvStore.companion.getInstance().getBoolean(StringDecoder.decode(""), false)) {
                    viewModelOf(MainActivity.this).trackTabSelected(MainActivity.this, tab.getPosition(), StringDecoder.decode(""));
                }

                switch (index) {
                    case 0:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        break;
                    case 1:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        View dot = tab.getCustomView().findViewById(R.id.ivRed);
                        dot.setVisibility(View.GONE);
                        PrefsUtil.putPref(MainActivity.this, StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
                        break;
                    case 2:
                        PageTrackUtils.trackElement(MainActivity.this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        break;
                }
            }

            @Override public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                int index = tab.getPosition();
                View customView = tab.getCustomView();
                View iconView = customView.findViewById(R.id.ivIcon);
                ((ImageView) iconView).setImageResource(unselectedIconResIds[index]);

                customView = tab.getCustomView();
                View textView = customView.findViewById(R.id.tvText);
                ((TextView) textView).setTextColor(getResources().getColor(R.color.gray9));
            }
        });
    }

    public final void requestPermissions() {
        if (MmkvStore.companion.getInstance().getBoolean(StringDecoder.decode(""), false)) {
            InterstitialAdManager.preload(this, StringDecoder.decode(""));
            InterstitialAdManager.preload(this, StringDecoder.decode(""));
        }

        boolean privacyPolicy = FeatureGate.INSTANCE.isEnabled(FeatureType.PRIVACY_POLICY);
        CleanDialogBuilder dialogBuilder = DialogBuilderFactory.create(this);

        DialogMode mode = privacyPolicy ? DialogMode.MAIN_DIALOG : DialogMode.NONE;
        dialogBuilder.setMode(mode);
        dialogBuilder.setTargetActivity(CustomLackPermissionActivity.class);
        String[] messages = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        dialogBuilder.setMessages(messages);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setResultCallback(new DialogResultCallback() {
            @Override
            public final void onResult(List<String> permissions) {
                MainActivity.onPermissionsGranted(MainActivity.this);
            }
        });
        dialogBuilder.setCancelCallback(new DialogResultCallback() {
            @Override
            public final void onResult(List<String> permissions) {
                MainActivity.onPermissionsGranted(MainActivity.this);
            }
        });
        dialogBuilder.show();
    }

    public final void showSafeulCheck() {
        launchSafeulCheckOnce();
    }

    @Override public void onBackPressed() {
        if (closeDrawerIfOpen()) {
            return;
        }
        if (MmkvStore.companion.getInstance().getBoolean(StringDecoder.decode(""), false)) {
            showExitAd();
            return;
        }
        ExitHelper.show(this);
    }

    public final void showExitAd() {
        InterstitialAdManager.show(this, StringDecoder.decode(""), new InterstitialAdListener() {
            @Override public void onInterstitialAdClosed() {
                finish();
            }

            @Override public void onInterstitialAdShowFailed(@NonNull String error) {
                finish();
            }
        }, StringDecoder.decode(""));
    }

    @OnClick public final void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.permissionLottie) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            PermissionActivity.Companion.start(this);
        }
    }

    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public final void onEvent(@NonNull TypedPair<?, ?> event) {
        if (event.getType() == 1011) {
            InterstitialAdManager.show(this, StringDecoder.decode(""), new AdCloseListener());
        }
    }

    @Override public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(0);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onDestroy() {
        EventBus.getDefault().unregister(this);
        InterstitialAdManager.release();
        super.onDestroy();
    }

    @Override public void onResume() {
        refreshPermissionBanner();
        super.onResume();
    }

    public final void setupViewPager() {
        MainPagerAdapter adapter;
        boolean newsEnabled = FeatureGate.INSTANCE.isEnabled(FeatureType.NEWS);
        if (!newsEnabled) {
            titleResIds = new int[] {R.string.susu, R.string.scan_clean};
            unselectedIconResIds = new int[] {R.drawable.ic_home_stopro, R.drawable.ic_home_clean_stopro};
            selectedIconResIds = new int[] {R.drawable.ic_home_process, R.drawable.ic_home_clean_process};
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new MainToolsFragment());
            FragmentManager fm = getSupportFragmentManager();
            adapter = new MainPagerAdapter(fm, fragments);
        } else {
            titleResIds = new int[] {R.string.susu, R.string.scan_clean, R.string.susu_news};
            unselectedIconResIds = new int[] {
                    R.drawable.ic_home_stopro,
                    R.drawable.ic_home_clean_stopro,
                    R.drawable.ic_home_news_stopro
            };
            selectedIconResIds = new int[] {
                    R.drawable.ic_home_process,
                    R.drawable.ic_home_clean_process,
                    R.drawable.ic_home_news_process
            };
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new HomeFragment());
            fragments.add(new MainToolsFragment());
            fragments.add(new NewsFragment());
            FragmentManager fm = getSupportFragmentManager();
            adapter = new MainPagerAdapter(fm, fragments);
        }
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // The dot on the second tab stays hidden for 30 minutes after that tab was opened
        long lastDotClearTs = (Long) PrefsUtil.getPref(this, StringDecoder.decode(""), 0L);
        boolean tooSoon = (System.currentTimeMillis() - lastDotClearTs) < TimeUnit.MINUTES.toMillis(30);
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                boolean isSelected = i == 0;
                boolean showDot = i == 1 && !tooSoon;
                View view = createTabView(i, isSelected, showDot);
                tab.setCustomView(view);
            }
        }

        mViewPager.setOffscreenPageLimit(-1);
    }

    public final boolean hasAllPermissions() {
        boolean accessibility = ServiceRunningChecker.isAccessibilityEnabled(this, IAccessibilityService.class);
        String[] perms = PermissionConstants.requiredPermissions;
        boolean permissionsGranted = PermissionChecker.hasPermissions(this, Arrays.copyOf(perms, perms.length));
        boolean notification = ServiceRunningChecker.isNotificationAccessEnabled(this);
        boolean overlay = ServiceRunningChecker.isOverlayEnabled(this);
        boolean battery = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? ServiceRunningChecker.isBatteryUnrestricted(this)
                : true;
        boolean usage = ServiceRunningChecker.isUsageStatsEnabled(this);
        boolean hasAll = ManufacturerCheck.isTargetManufacturer()
                ? (accessibility && permissionsGranted && battery && notification && overlay && usage)
                : (accessibility && permissionsGranted && battery && notification && overlay && usage);
        return hasAll;
    }

    public final void refreshPermissionBanner() {
        boolean granted = hasAllPermissions();
        ViewVisibility.setVisibility(permissionLottie, granted ? View.GONE : View.VISIBLE);
    }

    public final void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int primaryColor = ResourcesCompat.getColor(getResources(), com.hp.adapter.view.R.color.colorPrimary, null);
            StatusBarUtil.setStatusBarColor(this, primaryColor, 1);
            StatusBarUtil.setLightStatusBar(this);
        } else {
            int primaryColor = getResources().getColor(com.hp.adapter.view.R.color.colorPrimary);
            StatusBarUtil.setStatusBarColor(this, primaryColor, 1);
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setHomeButtonEnabled(true);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, com.library.bi.R.color.black));
    }

    public static final MainViewModel viewModelOf(MainActivity activity) {
        return activity.getViewModel();
    }

    public static final int[] getUnselectedIconResIds(MainActivity activity) {
        return activity.unselectedIconResIds;
    }

    public static final int[] getSelectedIconResIds(MainActivity activity) {
        return activity.selectedIconResIds;
    }

    public static final void onPermissionsGranted(MainActivity activity) {
        activity.showSafeulCheck();
    }
}
