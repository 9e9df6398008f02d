package com.cyvirex.beisu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.StringDecoder;

import kotlin.NotImplementedError;

/**
 * Any use of this adapter fails: both required methods throw NotImplementedError.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public int getCount() {
        String reason = StringDecoder.decode("fl9EEEkKdBBZXUBcCu5lXkRVVA==");
        throw new NotImplementedError(StringDecoder.decode("cV4QX0AKclFEWV9eT+pzEF5fRG8GbEBcVV0qASpkVAoQ") + reason);
    }

    @Override
    public Fragment getItem(int position) {
        String reason = StringDecoder.decode("fl9EEEkKdBBZXUBcCu5lXkRVVA==");
        throw new NotImplementedError(StringDecoder.decode("cV4QX0AKclFEWV9eT+pzEF5fRG8GbEBcVV0qASpkVAoQ") + reason);
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
