package com.cyvirex.beisu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvirex.beisu.base.PictureCleanFragment;

/**
 * Builds picture-cleaning pages that differ only by position and share one cleanType.
 */
public final class PicturePagerAdapter extends FragmentPagerAdapter {
    private int tabCount;
    private String cleanType;

    /**
     * Changing tabCount does not change the page count, which is fixed at two in getCount.
     */
    public final void setTabCount(int i) {
        this.tabCount = i;
    }

    public final int getTabCount() {
        return this.tabCount;
    }

    public final String getCleanType(){
        return this.cleanType;
    }

    public final void setCleanType(String string) {
        this.cleanType = string;
    }
    public PicturePagerAdapter(FragmentManager fm, int tabCount, String cleanType) {
        super(fm);
        this.tabCount = tabCount;
        this.cleanType = cleanType;
    }

    @Override
    public int getCount() {
        // Fixed at two pages no matter what tabCount holds.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment, so cleanType must be set before the pager first asks for
        // a page.
        return PictureCleanFragment.newInstance(cleanType, position);
    }
}
