package com.cyvirex.beisu.ui.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.DeepCleanUiModel;

import app.ads.interstitial.InterstitialAdManager;
import app.StringDecoder;
import app.ui.adapter.ScanningImAdapter;
import app.cleanup.CleanupResults;
import app.core.event.TypedPair;
import app.cache.SizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class ScanIMActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    public RelativeLayout topLayout;
    @BindView(R.id.rv_deep_clean)
    public RecyclerView deepCleanList;
    @BindView(R.id.tv_clean_value)
    public TextView totalSize;
    @BindView(R.id.tv_clean_size)
    public TextView totalUnit;
    @BindView(R.id.tv_clean_tips)
    public TextView scanningText;
    @BindView(R.id.tv_assured_size)
    public TextView assuredSize;
    @BindView(R.id.btn_clean)
    public Button btnClear;
    @BindView(R.id.lav_clean)
    public LottieAnimationView cleanAnimationView;
    @BindView(R.id.tv_scanning)
    public TextView cleanAnimationText;
    @BindView(R.id.tv_background_tip)
    public TextView deepCleanTitle;

    public CleanupResults scanManager;
    public ScanningImAdapter adapter;
    public List<DeepCleanUiModel> deepCleanModels = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scan_im;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        showIconView();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        createScanner();
        startScanning();

        deepCleanList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanningImAdapter(this, deepCleanModels);
        deepCleanList.setAdapter(adapter);
    }

    public final void startScanning() {
        btnClear.setVisibility(View.GONE);
        cleanAnimationText.setVisibility(View.VISIBLE);
        cleanAnimationView.setVisibility(View.VISIBLE);
        cleanAnimationView.setRepeatCount(Integer.MAX_VALUE);
        scanManager.scanFiles();
    }

    public abstract void createScanner();

    public final List<DeepCleanUiModel> getDeepCleanModels() {
        return deepCleanModels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onScan(TypedPair<?, ?> event) {
        switch (event.getType()) {
            case 4007: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                long totalSizeProgress = ((Number) pair.second).longValue();
                showTotalSize(totalSizeProgress);
                break;
            }
            case 6001: {
                hideLoading();
                btnClear.setVisibility(View.GONE);
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                long totalSize = ((Number) pair.second).longValue();
                showTotalSize(totalSize);
                assuredSize.setText(SizeFormatter.formatSize(((Number) pair.first).longValue()).replace(StringDecoder.decode(""), " "));
                break;
            }
            case 4008: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                showTotalSize(((Number) pair.first).longValue());
                assuredSize.setText(SizeFormatter.formatSize(((Number) pair.first).longValue()).replace(StringDecoder.decode(""), " "));
                break;
            }
            case 4002: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                addDeepCleanItem(((Number) pair.first).longValue(), (File) pair.second, StringDecoder.decode(""));
                break;
            }
            case 4003: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                addDeepCleanItem(((Number) pair.first).longValue(), (File) pair.second, StringDecoder.decode(""));
                break;
            }
            case 4004: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                addDeepCleanItem(((Number) pair.first).longValue(), (File) pair.second, StringDecoder.decode(""));
                break;
            }
            case 4005: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                addDeepCleanItem(((Number) pair.first).longValue(), (File) pair.second, StringDecoder.decode(""));
                break;
            }
            case 4006: {
                Pair<?, ?> pair = event.getPair();
                if (pair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                addDeepCleanItem(((Number) pair.first).longValue(), (File) pair.second, StringDecoder.decode(""));
                break;
            }
            case 4011: {
                Pair<?, ?> scanningResultPair = event.getPair();
                if (scanningResultPair == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                if (scanningResultPair.first != null) {
                    if ((long) scanningResultPair.first == 0) {
                        deepCleanTitle.setVisibility(View.GONE);
                    }
                }
                scanningText.setText(getString(R.string.text_cleaning));
                btnClear.setVisibility(View.VISIBLE);
                cleanAnimationText.setVisibility(View.GONE);
                cleanAnimationView.setVisibility(View.GONE);
                if (cleanAnimationView != null) {
                    cleanAnimationView.cancelAnimation();
                }
                dismissDialog();
                break;
            }
            default:
                break;
        }
    }

    public final void addDeepCleanItem(long itemSize, File file, String tempString) {
        deepCleanList.post(() -> {
            showTotalSize(scanManager.getTotalBytes());
            deepCleanModels.add(new DeepCleanUiModel(file != null ? file.getAbsolutePath() : null, tempString, itemSize));
            adapter.notifyItemInserted(deepCleanModels.size() - 1);
        });
    }

    public final void showTotalSize(long totalSize) {
        String totalSizeString = SizeFormatter.formatSize(totalSize);
        // the formatted text holds the number and the unit around a separator
        this.totalSize.setText(totalSizeString.split(StringDecoder.decode(""), -1)[0]);
        totalUnit.setText(totalSizeString.split(StringDecoder.decode(""), -1)[1]);
    }

    @OnClick({R.id.btn_clean})
    public final void onDeleteClick(View view) {
        showLoading();
        trackDeleteClick();
        scanManager.deleteFiles();
        InterstitialAdManager.show(this, StringDecoder.decode(""), new InterstitialCallback(), StringDecoder.decode(""));
    }

    public abstract void trackDeleteClick();

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onFileDeleted(TypedPair<String, Long> event) {
        if (event.getType() == 4009 || event.getType() == 4010) {
            Long sizeFreed = event.getPair().second;
            long updated = scanManager.getTotalBytes() - sizeFreed;
            totalSize.setText(SizeFormatter.formatSize(updated).split(StringDecoder.decode(""), -1)[0]);
            totalUnit.setText(SizeFormatter.formatSize(updated).split(StringDecoder.decode(""), -1)[1]);
        }
    }

    @Override
    public void onBackClick() {
        if (cleanAnimationView.getVisibility() == View.VISIBLE) {
            showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (cleanAnimationView.getVisibility() == View.VISIBLE) {
            showDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onItemClick(TypedPair<Integer, String> event) {
        Pair<Integer, String> pair = event.getPair();
        if (event.getType() == 3001) {
            String resPackage = pair.second;
            trackItemClick();
            openCleanPage(resPackage);
        }
    }

    public abstract void trackItemClick();

    public abstract void openCleanPage(String resPackage);

    @Override
    public void onDestroy() {
        InterstitialAdManager.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
