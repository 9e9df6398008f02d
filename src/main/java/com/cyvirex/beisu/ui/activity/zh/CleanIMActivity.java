package com.cyvirex.beisu.ui.activity.zh;

import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.adapter.IMPagerAdapter;
import com.cyvirex.beisu.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.StringDecoder;

public abstract class CleanIMActivity extends BaseActivity {
    public static final String EXTRA_SOURCE = StringDecoder.decode("");
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.im_view_pager)
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;

    public abstract int getPageType();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_clean_im;
    }

    @Override
    public void initViews() {
        showIconView();
        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }
    }

    public final void handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra(EXTRA_SOURCE);
        this.tabLayout.addTab(this.tabLayout.newTab().setText(R.string.im_tab_first));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(R.string.im_tab_second));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(R.string.im_tab_third));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(R.string.im_tab_fourth));
        PagerAdapter pagerAdapter = new IMPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount(), getPageType(), stringExtra);
        this.pagerAdapter = pagerAdapter;
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount() > 1 ? this.pagerAdapter.getCount() - 1 : 1);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CleanIMActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
