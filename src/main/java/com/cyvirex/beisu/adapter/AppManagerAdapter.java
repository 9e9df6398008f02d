/*
 * Supplies three fixed tabs to a view pager. Titles are read from string resources once, at
 * construction, and each page position maps to a newly created fragment. getCount and getPageTitle
 * both read the tabs array, so its order must match the switch in getItem.
 */
package com.cyvirex.beisu.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.fragment.AppResetFragment;
import com.cyvirex.beisu.ui.fragment.More4weekFragment;
import com.cyvirex.beisu.ui.fragment.ScanAllAppFragment;

public class AppManagerAdapter extends FragmentPagerAdapter {
    public String[] tabs;
    public AppManagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        // The order of titles here is the page order: position 0 pairs with More4weekFragment, 1
        // with AppResetFragment and 2 with ScanAllAppFragment.
        tabs = new String[]{
                context.getResources().getString(R.string.app_more_week),
                context.getResources().getString(R.string.app_reset),
                context.getResources().getString(R.string.app_all),
        };
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:return new More4weekFragment();
            case 1:return new AppResetFragment();
            case 2:return new ScanAllAppFragment();
        }
        // A position outside 0 to 2 falls back to ScanAllAppFragment instead of failing.
        return new ScanAllAppFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // There is no bounds check, so a position at or past the array length throws
        // ArrayIndexOutOfBoundsException.
        return tabs[position];
    }



}
