package com.cyvirex.beisu.ui.activity.volume;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.VolumeMaxButtonUiModel;
import com.cyvirex.beisu.model.VolumeSuggestUiModel;
import com.cyvirex.beisu.model.VolumeUiModel;
import com.cyvirex.beisu.utils.uicomponent.widget.CircularLinesProgress;

import app.ui.adapter.VolumeAdapter;
import app.volume.VolumeController;
import app.volume.VolumeObserver;
import app.core.event.TypedPair;
import app.core.common.util.storage.prefs.StorageUtils;

import app.StringDecoder;
import app.ads.interstitial.InterstitialAdListener;
import app.ads.interstitial.InterstitialAdManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeUpActivity extends BaseActivity implements VolumeObserver.VolumeListener {
    @BindView(R.id.rv_volume_suggest)
    public RecyclerView volumeSuggestList;

    @BindView(R.id.iv_volume)
    public AppCompatImageView volumeImage;

    @BindView(R.id.tv_volume_progress)
    public AppCompatTextView volumeProgressText;

    @BindView(R.id.tv_volume_increase)
    public AppCompatTextView volumeIncreaseText;

    @BindView(R.id.volume_progress)
    public CircularLinesProgress volumeProgress;

    public List<VolumeUiModel> volumeSuggestions;
    public VolumeAdapter suggestAdapter;
    public VolumeMaxButtonUiModel maxButtonModel;
    public VolumeObserver volumeReceiver;
    public VolumeController volumeController;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_volume_up;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);

        showIconView();
        setTitleText(getString(R.string.volume_up_title));
        init();
    }

    public final void init() {
        setupMaxButton();
        initComponents();
        initSuggestions();
        initRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else {
                    toggleVolume();
                }
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VolumeUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        InterstitialAdManager.release();
        EventBus.getDefault().unregister(this);
        if (volumeReceiver != null) {
            volumeReceiver.unregisterReceiver();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMaxVolumeClick(TypedPair<Integer, Integer> event) {
        if (event.getType() == 10012) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Changing the volume needs do-not-disturb access; ask for it first
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    Intent intent = new Intent(StringDecoder.decode(""));
                    startActivityForResult(intent, 1001);
                } else {
                    toggleVolume();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onSuggestItemClick(TypedPair<Integer, Integer> event) {
        if (event.getType() == 10011) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            Pair<Integer, Integer> suggestPair = event.getPair();
            Integer percent = suggestPair.first;
            Integer value = suggestPair.second;
            if (percent != null && value != null) {
                // Keep the requested volume within 0..100
                if (value < 0) {
                    value = 0;
                } else if (value > 100) {
                    value = 100;
                }

                Integer target = value;
                InterstitialAdManager.show(this, StringDecoder.decode(""), new InterstitialAdListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        volumeController.setVolumePercent(target);
                    }

                    @Override
                    public void onInterstitialAdShowFailed(String errorMessage) {
                        volumeController.setVolumePercent(target);
                    }

                }, StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        volumeProgressText.setText(MessageFormat.format(StringDecoder.decode(""), volume));
        volumeProgress.setCurrentProgress(volume);
        updateVolumeImage(volume);

        // The volume moved away from maximum, so the max mode is switched off
        if (StorageUtils.isEnabled(this)) {
            if (volume != 100) {
                maxButtonModel.setButtonStatus(getString(R.string.volume_max_off));
                if (suggestAdapter != null) {
                    suggestAdapter.refreshLastItem();
                }
                volumeIncreaseText.setText(getString(R.string.volume_increase));
                StorageUtils.setEnabled(this, false);
            }
        }
    }

    public final void toggleVolume() {
        if (StorageUtils.isEnabled(this) && volumeController.getVolumePercent() == 100) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            volumeController.setVolumeModerate();
            maxButtonModel.setButtonStatus(getString(R.string.volume_max_off));
            StorageUtils.setEnabled(this, false);
            volumeIncreaseText.setText(getString(R.string.volume_increase));
        } else {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            volumeController.setVolumeFull();
            maxButtonModel.setButtonStatus(getString(R.string.volume_max_on));
            StorageUtils.setEnabled(this, true);
            volumeIncreaseText.setText(getString(R.string.volume_increased));
        }
        suggestAdapter.refreshLastItem();
    }

    public final boolean isMinVolume(int volume) {
        return volume == 0;
    }

    public final void setupMaxButton() {
    }

    public final void initComponents() {
        maxButtonModel = new VolumeMaxButtonUiModel();

        volumeReceiver = new VolumeObserver(this);
        volumeReceiver.setListener(this);
        volumeReceiver.registerReceiver();

        volumeController = new VolumeController(this);

        volumeProgressText.setText(MessageFormat.format(StringDecoder.decode(""), volumeController.getVolumePercent()));
        volumeProgress.setCurrentProgress(volumeController.getVolumePercent());

        updateButtonState();
    }

    public final void updateButtonState() {
        if (StorageUtils.isEnabled(this) && volumeController.getVolumePercent() == 100) {
            maxButtonModel.setButtonStatus(getString(R.string.volume_max_on));
            volumeIncreaseText.setText(getString(R.string.volume_increased));
        } else {
            maxButtonModel.setButtonStatus(getString(R.string.volume_max_off));
            volumeIncreaseText.setText(getString(R.string.volume_increase));
        }
        int volume = volumeController.getVolumePercent();
        updateVolumeImage(volume);
    }

    public final void initSuggestions() {
        volumeSuggestions = new ArrayList<>();
        VolumeSuggestUiModel volumeSuggest1 = new VolumeSuggestUiModel(R.drawable.ic_volume_level_60, StringDecoder.decode(""), 60, 0);
        VolumeSuggestUiModel volumeSuggest2 = new VolumeSuggestUiModel(R.drawable.ic_volume_level_80, StringDecoder.decode(""), 80, 1);
        VolumeSuggestUiModel volumeSuggest3 = new VolumeSuggestUiModel(R.drawable.ic_volume_level_20, StringDecoder.decode(""), 20, 2);
        VolumeSuggestUiModel volumeSuggest4 = new VolumeSuggestUiModel(R.drawable.ic_volume_level_0, StringDecoder.decode(""), 0, 3);

        volumeSuggestions.add(volumeSuggest1);
        volumeSuggestions.add(volumeSuggest2);
        volumeSuggestions.add(volumeSuggest3);
        volumeSuggestions.add(volumeSuggest4);

        // The max volume button is shown as the last list item
        volumeSuggestions.add(maxButtonModel);
    }

    public final void initRecyclerView() {
        volumeSuggestList.setItemAnimator(null);
        volumeSuggestList.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter = new VolumeAdapter(volumeSuggestions);
        volumeSuggestList.setAdapter(suggestAdapter);
    }

    public final void updateVolumeImage(int volume) {
        int resId = isMinVolume(volume) ? R.drawable.ic_volume_muted : R.drawable.ic_volume_normal;

        volumeImage.setImageDrawable(ContextCompat.getDrawable(this, resId));
    }
}
