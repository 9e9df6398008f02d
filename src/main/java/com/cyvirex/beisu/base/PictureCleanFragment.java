package com.cyvirex.beisu.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.cyvirex.beisu.widgets.decoration.GridSpacingItemDecoration;

import app.StringDecoder;
import app.ui.adapter.CleanUpAdapter;
import app.cleanup.CleanupScanner;
import app.cache.TaskExecutor;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialAdListener;
import app.core.event.TypedPair;
import app.shared.core.utils.ad.frequency.StorageUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class PictureCleanFragment extends BaseCleanFragment {
    public static PictureCleanFragment newInstance(String tag, int mode) {
        return new PictureCleanFragment(tag, mode);
    }

    public PictureCleanFragment() {
    }

    public PictureCleanFragment(String tag, int mode) {
        super(tag, mode);
    }

    @Override
    public void prepareSave() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @Override
    public void performDelete() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
    }

    @Override
    public void onDeleteFinished() {
        if (StorageUtils.canShowAd(requireContext())) {
            InterstitialAdManager.show(requireActivity(),
                    StringDecoder.decode(""), new InterstitialAdListener() {
                        @Override
                        public void onInterstitialAdShowFailed(String s) {
                            showLoading();
                            deleteFilesAsync();
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            showLoading();
                            deleteFilesAsync();
                        }
                    }, StringDecoder.decode(""));
            StorageUtils.markAdShown(requireContext());
        } else {
            showLoading();
            deleteFilesAsync();
        }
    }

    @Override
    public void onSavePathChosen(String savePath) {
        if (StorageUtils.canShowAd(requireContext())) {
            InterstitialAdManager.show(requireActivity(), StringDecoder.decode(""), new InterstitialAdListener() {
                        @Override
                        public void onInterstitialAdShowFailed(String s) {
                            showLoading();
                            saveFilesAsync(savePath);
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            showLoading();
                            saveFilesAsync(savePath);
                        }
                    }, StringDecoder.decode(""));
            StorageUtils.markAdShown(requireContext());
        } else {
            showLoading();
            saveFilesAsync(savePath);
        }
    }

    private void updateFileList(LinkedList<File> cache, LinkedList<File> log, LinkedList<File> temp, LinkedList<File> junk) {
        if (mode == 0) {
            files.addAll(cache);
            files.addAll(log);
        } else if (mode == 1) {
            files.addAll(temp);
            files.addAll(junk);
        }

        final List<CleanUpUiModel> loaded = new LinkedList<>();

        for (File file : files) {
            final CleanUpUiModel item = new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(),
                    file.lastModified(), false);
            loaded.add(item);
        }

        fileList.post(() -> {
            items.clear();
            items.addAll(loaded);
        });
        if (loaded.isEmpty()) {
            fileList.post(() -> showEmptyState());
        } else {
            fileList.post(() -> showFileList());
        }
    }

    private void showEmptyState() {
        fileList.setVisibility(View.GONE);
        bottomActionContainer.setVisibility(View.GONE);
        noContentContainer.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void showFileList() {
        fileList.setVisibility(View.VISIBLE);
        bottomActionContainer.setVisibility(View.VISIBLE);
        noContentContainer.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setItems(items);
            hideLoading();
        }
    }

    @Override
    public void onSelectionUpdated(@NonNull Pair<Integer, Long> size) {
        final Long selectedSize = size.second;
        // 4010: nothing left in the list, 4009: selected size changed
        if (items.isEmpty()) {
            EventBus.getDefault().post(new TypedPair<>(4010, new Pair<>(mode, selectedSize)));
        } else {
            EventBus.getDefault().post(new TypedPair<>(4009, new Pair<>(mode, selectedSize)));
        }
    }

    public final void loadFileList(LinkedList<File> cache, LinkedList<File> log, LinkedList<File> temp, LinkedList<File> junk) {
        TaskExecutor.execute(() -> updateFileList(cache, log, temp, junk));
    }

    @Override
    public void loadData() {
        if (tag.equals(StringDecoder.decode(""))) {
            deleteSuggest.setText(getString(R.string.delete_suggest, StringDecoder.decode("")));
        } else if (tag.equals(StringDecoder.decode(""))) {
            deleteSuggest.setText(getString(R.string.delete_suggest, StringDecoder.decode("")));
        } else if (tag.equals(StringDecoder.decode(""))) {
            deleteSuggest.setText(getString(R.string.delete_suggest, StringDecoder.decode("")));
        } else if (tag.equals(StringDecoder.decode(""))) {
            deleteSuggest.setText(getString(R.string.delete_suggest, StringDecoder.decode("")));
            saveTo.setVisibility(View.GONE);
        } else if (tag.equals(StringDecoder.decode(""))) {
            deleteSuggest.setText(getString(R.string.delete_suggest, StringDecoder.decode("")));
            saveTo.setVisibility(View.GONE);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }

        LinkedList<File> cache = CleanupScanner.getInstance().getCacheFiles();
        LinkedList<File> log = CleanupScanner.getInstance().getLogFiles();
        LinkedList<File> temp = CleanupScanner.getInstance().getTempFiles();
        LinkedList<File> junk = CleanupScanner.getInstance().getResidualFiles();
        files.clear();
        loadFileList(cache, log, temp, junk);
        fileList.setItemAnimator(null);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        fileList.setLayoutManager(layoutManager);

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, requireContext().getResources().
                getDimensionPixelSize(R.dimen.grid_item_space), false);
        fileList.addItemDecoration(itemDecoration);

        adapter = new CleanUpAdapter(items, StringDecoder.decode("")); //文件列表数据源适配器
        fileList.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.release();
    }
}
