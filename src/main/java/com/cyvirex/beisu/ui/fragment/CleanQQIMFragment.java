package com.cyvirex.beisu.ui.fragment;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.CleanIMFragment;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;

import app.StringDecoder;
import app.cleanup.CleanupScannerImpl;
import core.clean.base.util.storage.access.StorageUtils;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialAdListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class CleanQQIMFragment extends CleanIMFragment {

    public CleanQQIMFragment() {
    }

    public CleanQQIMFragment(String category, int mode) {
        super(category, mode);
    }

    @Override
    public void performDelete() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @Override
    public void onSavePathChosen(String savePath) {

        if (StorageUtils.canShowQqAd(requireContext())) {

            InterstitialAdManager.show(requireActivity(), StringDecoder.decode(""), new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    closeAdBeforeSave(CleanQQIMFragment.this);
                    saveAfterAdClose(CleanQQIMFragment.this, savePath);
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    failAdBeforeSave(CleanQQIMFragment.this);
                    saveAfterAdFail(CleanQQIMFragment.this, savePath);
                }
            }, StringDecoder.decode(""));

            StorageUtils.recordQqShown(requireContext());

        } else {

            showLoading();
            saveFilesAsync(savePath);
        }
    }

    public static void closeAdBeforeSave(CleanQQIMFragment fragment) {
        fragment.showLoading();
    }

    public static void saveAfterAdClose(CleanQQIMFragment fragment, String savePath) {
        fragment.saveFilesAsync(savePath);
    }

    public static void failAdBeforeSave(CleanQQIMFragment fragment) {
        fragment.showLoading();
    }

    public static void saveAfterAdFail(CleanQQIMFragment fragment, String savePath) {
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
        return getString(R.string.qq_clean);
    }

    @Override
    public void prepareData() {
        results = CleanupScannerImpl.getInstance();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.release();
    }

    @Override
    public void onDeleteFinished() {

        if (StorageUtils.canShowQqAd(requireContext())) {

            InterstitialAdManager.show(requireActivity(), StringDecoder.decode(""), new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {

                    closeAdBeforeDelete(CleanQQIMFragment.this);
                    deleteAfterAdClose(CleanQQIMFragment.this);
                }

                @Override
                public void onInterstitialAdShowFailed(String msg) {
                    failAdBeforeDelete(CleanQQIMFragment.this);
                    deleteAfterAdFail(CleanQQIMFragment.this);
                }
            }, StringDecoder.decode(""));

            StorageUtils.recordQqShown(requireContext());
        } else {

            showLoading();
            deleteFilesAsync();
        }
    }

    public static void closeAdBeforeDelete(CleanQQIMFragment fragment) {
        fragment.showLoading();
    }

    public static void deleteAfterAdClose(CleanQQIMFragment fragment) {
        fragment.deleteFilesAsync();
    }

    public static void failAdBeforeDelete(CleanQQIMFragment fragment) {
        fragment.showLoading();
    }

    public static void deleteAfterAdFail(CleanQQIMFragment fragment) {
        fragment.deleteFilesAsync();
    }
}
