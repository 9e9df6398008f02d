package com.cyvirex.beisu.ui.activity.manager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.adapter.AppManagerAdapter;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.other.CustomLackPermissionActivity;
import com.google.android.material.tabs.TabLayout;
import com.kwad.sdk.R;

import app.ads.sdk.AdFormat;
import app.ads.core.AdGate;
import app.ads.sdk.AdLoader;
import app.StringDecoder;
import app.core.event.TypedPair;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.callback.DialogResultCallback;
import app.permission.dialog.config.DialogMode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用管理
 *
 */
public final class AppManagerActivity extends BaseActivity {

    public static final Companion Companion = new Companion();
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.layout_permission)
    public LinearLayout mPermissionLayout;
    @BindView(R.id.layout_list)
    public RelativeLayout mListLayout;
    @BindView(R.id.ads_view)
    public RelativeLayout adsLayout;

    public static final void start(Context context) {
        Companion.start(context);
    }

    @OnClick
    public final void clickPermission() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        AdGate.permissionDialogShowing = true;
        CleanDialogBuilder builder = DialogBuilderFactory.create(this);
        builder.setMode(DialogMode.NONE);
        builder.setTargetActivity(CustomLackPermissionActivity.class);
        builder.setTitle(StringDecoder.decode(""));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);

        builder.setResultCallback(new DialogResultCallback() {
            @Override
            public final void onResult(List<String> list) {
                AdGate.permissionDialogShowing = false;
                if (!AppManagerActivity.this.hasUsagePermission(AppManagerActivity.this)) {
                    LinearLayout permissionLayout = AppManagerActivity.this.mPermissionLayout;
                    permissionLayout.setVisibility(View.VISIBLE);
                    RelativeLayout listLayout = AppManagerActivity.this.mListLayout;
                    listLayout.setVisibility(View.GONE);
                } else {
                    LinearLayout permissionLayout = AppManagerActivity.this.mPermissionLayout;
                    permissionLayout.setVisibility(View.GONE);
                    RelativeLayout listLayout = AppManagerActivity.this.mListLayout;
                    listLayout.setVisibility(View.VISIBLE);
                    ViewPager viewPager = AppManagerActivity.this.mViewPager;
                    viewPager.setAdapter(new AppManagerAdapter(
                            AppManagerActivity.this.getSupportFragmentManager(), AppManagerActivity.this));
                    TabLayout tabLayout = AppManagerActivity.this.mTabLayout;
                    tabLayout.setupWithViewPager(AppManagerActivity.this.mViewPager);
                }


            }
        });
        builder.setCancelCallback(PermissionResetCallback.INSTANCE);
        builder.show();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_app_manager;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        this.showIconView();
        this.setTitleText(this.getString(R.string.app_manager_title));
        if (!this.hasUsagePermission(this)) {
            LinearLayout permissionLayout = this.mPermissionLayout;
            permissionLayout.setVisibility(View.VISIBLE);
            RelativeLayout listLayout = this.mListLayout;
            listLayout.setVisibility(View.GONE);
            (new AdLoader()).load(this, StringDecoder.decode(""), AdFormat.NATIVE_375x255, adsLayout);
        } else {
            LinearLayout permissionLayout = this.mPermissionLayout;
            permissionLayout.setVisibility(View.GONE);
            RelativeLayout listLayout = this.mListLayout;
            listLayout.setVisibility(View.VISIBLE);
            ViewPager viewPager = this.mViewPager;
            viewPager.setAdapter(new AppManagerAdapter(this.getSupportFragmentManager(), this));
            TabLayout tabLayout = this.mTabLayout;
            tabLayout.setupWithViewPager(this.mViewPager);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_search, menu);
        Object service = this.getSystemService(StringDecoder.decode(""));
        SearchManager searchManager = (SearchManager) service;
        MenuItem searchItem = menu.findItem(R.id.actionSearch);
        View searchActionView = searchItem.getActionView();
        SearchView searchView = (SearchView) searchActionView;
        View searchPlate = searchView.findViewById(R.id.search_src_text);
        EditText searchPlateText = (EditText) searchPlate;
        searchPlateText.setMinWidth(Integer.MAX_VALUE);
        searchPlateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sp_15));
        searchPlateText.setHint(StringDecoder.decode(""));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                PageTrackUtils.trackElement(AppManagerActivity.this,
                        PageClickType.APP_CLICK.getEventName(),
                        StringDecoder.decode(""));
                EventBus bus = EventBus.getDefault();
                ViewPager viewPager = AppManagerActivity.this.mViewPager;
                Integer type = viewPager.getCurrentItem();
                Pair<Integer, String> args = new Pair<>(type, newText);
                bus.post(new TypedPair<>(1009, args));
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mViewPager != null) {
            EventBus bus = EventBus.getDefault();
            ViewPager viewPager = this.mViewPager;
            Integer item = viewPager.getCurrentItem();
            Integer content = 1;
            Pair<Integer, Integer> args = new Pair<>(item, content);
            bus.post(new TypedPair<>(1012, args));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final boolean hasUsagePermission(Activity activity) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Object service = activity.getSystemService(StringDecoder.decode(""));
            AppOpsManager appOps = (AppOpsManager) service;
            int mode = appOps.checkOpNoThrow(StringDecoder.decode(""), Process.myUid(), activity.getPackageName());
            if (mode == AppOpsManager.MODE_DEFAULT) {
                hasPermission = activity.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
            } else if (mode != AppOpsManager.MODE_ALLOWED) {
                hasPermission = false;
            }

            return hasPermission;
        } else {
            return hasPermission;
        }
    }

    public static final class Companion {

        public final void start(Context context) {
            Intent intent = new Intent(context, AppManagerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
