package com.cyvirex.beisu.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every fragment alive and toggles visibility instead of letting the pager remove them, so
 * page state survives swiping.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private List<? extends Fragment> mFragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        // The list replaces the empty default, so a null list makes getCount throw.
        this.mFragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // Only hides the fragment and skips the superclass call, so it stays attached to the
        // FragmentManager.
        Fragment fragment = this.mFragments.get(position);
        // Allowing state loss lets this run after onSaveInstanceState without throwing, at the
        // cost of losing the hide if the state is restored.
        this.fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return this.mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // The superclass attaches or reuses the fragment; showing it undoes the hide from
        // destroyItem.
        Object item = super.instantiateItem(container, position);
        if (item == null) {
            throw new NullPointerException(StringDecoder.decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIlFeVEIAWT16HlZCUQhuVV5EHg7+cx52QlFXAmVeRA=="));
        } else {
            Fragment fragment = (Fragment)item;
            this.fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }
    }
}
