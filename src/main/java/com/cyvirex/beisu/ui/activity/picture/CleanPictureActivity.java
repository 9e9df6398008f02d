/*
 * Shows scanned cleanup files split into two tabbed groups with their total sizes, and keeps those
 * size labels current as deletion events arrive. initViews pulls four file lists from the
 * CleanupScanner singleton and merges cache and log files into the first group and temp and
 * residual files into the second. It then builds one custom tab per group and links a ViewPager to
 * the tabs in both directions. The activity registers with EventBus in initViews and unregisters
 * in onDestroy, so onFileDeleted only receives events between those calls.
 */
package com.cyvirex.beisu.ui.activity.picture;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvirex.beisu.adapter.PicturePagerAdapter;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;
import app.cleanup.CleanupScanner;
import app.core.util.FileUtils;
import app.core.event.TypedPair;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CleanPictureActivity extends BaseActivity {


    /**
     * Both views are assigned by CleanPictureActivity_ViewBinding and stay null until binding
     * runs.
     */
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Cache and log files from the scanner; the total size of this list backs the label of tab 0.
     */
    public List<File> firstGroupFiles = new ArrayList<>();
    /**
     * Temp and residual files from the scanner; the total size of this list backs the label of tab
     * 1.
     */
    public List<File> secondGroupFiles = new ArrayList<>();
    /**
     * The adapter is built on the first getValue call, so it receives whatever tab count exists at
     * that moment.
     */
    public final Lazy pagerAdapterLazy = LazyKt.lazy(new Function0<PicturePagerAdapter>() {


        @Override
        public PicturePagerAdapter invoke() {
            return new PicturePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), StringDecoder.decode("1auO17no"));
        }
    });

    public final PagerAdapter getPagerAdapter() {
        return (PagerAdapter) pagerAdapterLazy.getValue();
    }
    /**
     * Shared entry point; callers use CleanPictureActivity.launcher.start(context).
     */
    public static final Launcher launcher = new Launcher();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_clean_picture;
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy; without this call onFileDeleted never runs.
        EventBus.getDefault().register(this);
        showIconView();
        setTitleText(getString(R.string.catalog_clean_image));

        CleanupScanner cleanupScanner = CleanupScanner.getInstance();
        LinkedList<File> mListImageCache = cleanupScanner.getCacheFiles();
        LinkedList<File> mListImageLog = cleanupScanner.getLogFiles();
        LinkedList<File> mListImageTemp = cleanupScanner.getTempFiles();
        LinkedList<File> mListImageUseless = cleanupScanner.getResidualFiles();


        // A null or empty list is skipped, so a group can end up empty and then shows a total of
        // zero.
        if (mListImageCache != null && !mListImageCache.isEmpty()) {
            firstGroupFiles.addAll(mListImageCache);
        }
        if (mListImageLog != null && !mListImageLog.isEmpty()) {
            firstGroupFiles.addAll(mListImageLog);
        }
        if (mListImageTemp != null && !mListImageTemp.isEmpty()) {
            secondGroupFiles.addAll(mListImageTemp);
        }
        if (mListImageUseless != null && !mListImageUseless.isEmpty()) {
            secondGroupFiles.addAll(mListImageUseless);
        }

        // Builds two tabs, one per group, each showing a title and the upper-cased group size, so
        // a size that formats as "12 kB" is shown as "12 KB".
        for (int i = 0; i <= 1; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.photo_type_layout, null);
            TextView mTvPhotoType = tabView.findViewById(R.id.tv_photo_type);
            TextView mTvPhotoSize = tabView.findViewById(R.id.tv_photo_size);
            switch (i) {
                case 0:
                    mTvPhotoType.setText(StringDecoder.decode("14yj1Z335auO17m3"));
                    mTvPhotoSize.setText(Formatter.formatShortFileSize(this, FileUtils.getTotalSize(firstGroupFiles)).toUpperCase());
                    break;
                case 1:
                    mTvPhotoType.setText(StringDecoder.decode("1rm71qzV5ria1auO"));
                    mTvPhotoSize.setText(Formatter.formatShortFileSize(this, FileUtils.getTotalSize(secondGroupFiles)).toUpperCase());
                    break;
                case 2:
                    mTvPhotoType.setText(StringDecoder.decode("16uI1IzT57WX17m3"));
                    break;
                case 3:
                    mTvPhotoType.setText(StringDecoder.decode("1piR14Pl57WX17m3"));
                    break;
            }
            // Tabs are added in group order, which onFileDeleted relies on when it looks up a tab
            // by position.
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        }


        // This is the first access of the lazy adapter, so it must stay after the tabs are added
        // for the adapter to see both of them.
        viewPager.setAdapter(getPagerAdapter());
        // With 2 pages the limit is 1; with 0 or 1 pages it falls back to 1, the smallest value
        // ViewPager accepts.
        viewPager.setOffscreenPageLimit(getPagerAdapter().getCount() > 1 ? getPagerAdapter().getCount() - 1 : 1);
        // Swipes select the matching tab, and the listener below makes tab taps move the pager,
        // keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Assumes the title and size TextViews are the first two children of the custom
                // tab view, in that order.
                TextView textTitle = (TextView) ((ViewGroup) tab.getCustomView()).getChildAt(0);
                TextView textsize = (TextView) ((ViewGroup) tab.getCustomView()).getChildAt(1);
                textTitle.setTextColor(getResources().getColor(com.library.bi.R.color.white));
                textsize.setTextColor(getResources().getColor(com.library.bi.R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = (TextView) ((ViewGroup) tab.getCustomView()).getChildAt(0);
                TextView textsize = (TextView) ((ViewGroup) tab.getCustomView()).getChildAt(1);
                // Restores the gray colour on the tab that loses selection, so only the selected
                // tab shows white text.
                textTitle.setTextColor(getResources().getColor(R.color.text_color_gray_2));
                textsize.setTextColor(getResources().getColor(R.color.text_color_gray_2));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so that no event reaches the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onFileDeleted(TypedPair<?, ?> event) {
        // Type 4009 carries a pair of tab position and bytes deleted, and the label becomes the
        // group total minus that amount: a 10,000,000-byte group with 4,000,000 deleted shows
        // 6,000,000 bytes formatted.
        if (event.getType() == 4009) {
            // Records a click event with the page tracker before the label is updated.
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode("1auO17no5Iij1oi1igug2amU1sPm6KKe"));
            Pair<?, ?> data = event.getPair();
            Integer position = (Integer) data.first;
            Long deleteFileSize = (Long) data.second;
            if (this.tabLayout != null) {
                TabLayout mTabLayout = this.tabLayout;
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    View customView = tabAt.getCustomView();
                    TextView textsize = (TextView) customView.findViewById(R.id.tv_photo_size);
                    if (textsize != null) {
                        String formatShortFileSize1;
                        // Only positions 0 and 1 have groups; any other position throws
                        // IllegalArgumentException.
                        switch (position) {
                            case 0:
                                formatShortFileSize1 = Formatter.formatShortFileSize(this, FileUtils.getTotalSize(firstGroupFiles) - deleteFileSize);
                                break;
                            case 1:
                                formatShortFileSize1 = Formatter.formatShortFileSize(this, FileUtils.getTotalSize(secondGroupFiles) - deleteFileSize);
                                break;
                            default:
                                throw new IllegalArgumentException(MessageFormat.format(StringDecoder.decode("VkJRV10KbkRgX0MKT/gwTRBeXztPckVAQF89Gw=="), position));
                        }
                        String upperCase = formatShortFileSize1.toUpperCase();
                        textsize.setText(upperCase);
                    }
                }
            }
        }
        // Type 4010 resets the size label of the tab at the given position to zero; only the first
        // value of the pair is read.
        if (event.getType() == 4010) {
            Pair<?, ?> data = event.getPair();
            Integer position = (Integer) data.first;
            if (this.tabLayout != null) {
                TabLayout mTabLayout = this.tabLayout;
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    View customView = tabAt.getCustomView();
                    TextView textsize = (TextView) customView.findViewById(R.id.tv_photo_size);
                    String formatShortFileSize1 = Formatter.formatShortFileSize(this, 0L);
                    String upperCase = formatShortFileSize1.toUpperCase();
                    textsize.setText(upperCase);
                }
            }
        }
    }

    /**
     * 用于启动该页面。
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, CleanPictureActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity, such as the
            // application context, start this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


}
