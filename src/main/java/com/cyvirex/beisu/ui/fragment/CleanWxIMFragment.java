package com.cyvirex.beisu.ui.fragment;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.CleanIMFragment;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;

import app.StringDecoder;
import app.cleanup.JunkScanner;
import core.clean.base.util.storage.access.StorageUtils;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialAdListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class CleanWxIMFragment extends CleanIMFragment {

    public CleanWxIMFragment() {
    }

    public CleanWxIMFragment(String category, int mode) {
        super(category, mode);
    }


    @Override
    public void performDelete() {

        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @Override
    public void onSavePathChosen(String savePath) {

        if (StorageUtils.canShowWxAd(requireContext())) {

            InterstitialAdManager.show(requireActivity(), StringDecoder.decode(""), new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    closeAdBeforeSave(CleanWxIMFragment.this);
                    saveAfterAdClose(CleanWxIMFragment.this, savePath);
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    failAdBeforeSave(CleanWxIMFragment.this);
                    saveAfterAdFail(CleanWxIMFragment.this, savePath);
                }
            }, StringDecoder.decode(""));

            StorageUtils.recordWxShown(requireContext());

        } else {

            showLoading();
            saveFilesAsync(savePath);
        }
    }

    public static void closeAdBeforeSave(CleanWxIMFragment fragment) {
        fragment.showLoading();
    }

    public static void saveAfterAdClose(CleanWxIMFragment fragment, String savePath) {
        fragment.saveFilesAsync(savePath);
    }

    public static void failAdBeforeSave(CleanWxIMFragment fragment) {
        fragment.showLoading();
    }

    public static void saveAfterAdFail(CleanWxIMFragment fragment, String savePath) {
        fragment.saveFilesAsync(savePath);
    }

    @Override
    public void prepareSave() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @NonNull
    @Override
    public String getCategory() {
        return getString(R.string.wechat_clean);
    }

    @Override
    public void prepareData() {
        results = JunkScanner.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.release();
    }

    @Override
    public void onDeleteFinished() {

        if (StorageUtils.canShowWxAd(requireContext())) {

            InterstitialAdManager.show(requireActivity(), StringDecoder.decode(""), new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    closeAdBeforeDelete(CleanWxIMFragment.this);
                    deleteAfterAdClose(CleanWxIMFragment.this);
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    failAdBeforeDelete(CleanWxIMFragment.this);
                    deleteAfterAdFail(CleanWxIMFragment.this);
                }
            }, StringDecoder.decode(""));

            StorageUtils.recordWxShown(requireContext());
        } else {

            showLoading();
            deleteFilesAsync();
        }
    }

    public static void closeAdBeforeDelete(CleanWxIMFragment fragment) {
        fragment.showLoading();
    }

    public static void deleteAfterAdClose(CleanWxIMFragment fragment) {
        fragment.deleteFilesAsync();
    }

    public static void failAdBeforeDelete(CleanWxIMFragment fragment) {
        fragment.showLoading();
    }

    public static void deleteAfterAdFail(CleanWxIMFragment fragment) {
        fragment.deleteFilesAsync();
    }
}
