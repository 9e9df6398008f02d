/*
 * Builds cleaning pages for one of two chat app kinds. The constructor fixes the page count, the
 * app kind and a clean type string, and getItem creates a new fragment for each position, passing
 * it the clean type and that position. The page count is whatever the caller passes and is never
 * checked.
 */
package com.cyvirex.beisu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvirex.beisu.base.CleanIMFragment;
import com.cyvirex.beisu.ui.fragment.CleanQQIMFragment;
import com.cyvirex.beisu.ui.fragment.CleanWxIMFragment;

import app.StringDecoder;

public class IMPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;
    public int imType;
    public static final int WX = 0;
    public static final int QQ = 1;
    public String cleanType;
    public IMPagerAdapter(@NonNull FragmentManager fm, int tabCount, int imType, String cleanType) {
        super(fm);

        this.tabCount = tabCount;
        this.imType = imType;
        this.cleanType = cleanType;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @NonNull
    @Override
    public CleanIMFragment getItem(int position) {
        // imType picks the fragment class: WX (0) gives CleanWxIMFragment and QQ (1) gives
        // CleanQQIMFragment.
        switch (imType){
            case WX:
                return new CleanWxIMFragment(cleanType, position);
            case QQ:
                return new CleanQQIMFragment(cleanType, position);
            default:
                // Any other imType throws here, when the first page is requested, not at
                // construction.
                throw new IllegalArgumentException(StringDecoder.decode("WV1kSUAKOg==") + imType + StringDecoder.decode("EF5fRBAcdUBAX0JEVaM="));

        }

    }
}
