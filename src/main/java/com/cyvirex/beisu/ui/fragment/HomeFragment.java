package com.cyvirex.beisu.ui.fragment;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseFragment;
import com.cyvirex.beisu.bi.page.ClickAction;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.clean.MemoryUpActivity;
import com.cyvirex.beisu.ui.activity.manager.AppManagerActivity;
import com.cyvirex.beisu.ui.activity.notification.NotificationActivity;
import com.cyvirex.beisu.ui.activity.permission.SafeulCheckActivity;
import com.cyvirex.beisu.ui.activity.virus.VirusScanningActivity;
import com.cyvirex.beisu.ui.activity.wifi.WifiSpeedScannerActivity;
import com.cyvirex.beisu.widgets.progress.SimplePointerSpeedometer;

import app.core.event.TypedPair;
import app.core.speedtest.SpeedTester;
import app.core.speedtest.TestType;
import app.core.speedtest.TrafficStats;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab: an in-place speed test (ping, download, upload shown as figures and on the speedometer)
 * and the entries to the security check, network booster, virus scan, daily (memory) booster,
 * notification manager and the shared-Wi-Fi tile's screen.
 */
public final class HomeFragment extends BaseFragment {

    // Bit rate in Mbit/s at the speedometer's end stop
    public static final float SPEEDOMETER_MAX_MBPS = 100f;

    @BindView(R.id.pingValue)
    public TextView pingValueView;
    @BindView(R.id.pingValueUnit)
    public TextView pingValueUnitView;
    @BindView(R.id.downloadSpeedValue)
    public TextView downloadSpeedValueView;
    @BindView(R.id.uploadSpeedValue)
    public TextView uploadSpeedValueView;
    @BindView(R.id.testNowButton)
    public Button testNowButton;
    @BindView(R.id.speedometer)
    public SimplePointerSpeedometer speedometer;
    @BindView(R.id.bubble_net_text)
    public AppCompatTextView bubbleNetText;
    @BindView(R.id.bubble_text)
    public AppCompatTextView bubbleText;
    @BindView(R.id.bubble_virus)
    public AppCompatImageView bubbleVirus;
    @BindView(R.id.txt_num_net_text)
    public TextView txtNumNetText;
    @BindView(R.id.txt_num_mb)
    public TextView txtNumMb;

    // true while a test started from this tab is running
    public boolean testing;
    public Disposable speedTest;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        speedometer.setMaxSpeed(SPEEDOMETER_MAX_MBPS);
        speedometer.setSpeed(0f);
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.testNowButton)
    public final void testNow() {
        if (testing) {
            return;
        }
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_WIFI_CHECK_START);
        testing = true;
        testNowButton.setEnabled(false);
        pingValueView.setText("0");
        downloadSpeedValueView.setText("0");
        uploadSpeedValueView.setText("0");
        speedometer.setSpeed(0f);
        speedTest = new SpeedTester(requireActivity()).runSpeedTest().subscribe(
                ignored -> { },
                error -> EventBus.getDefault().post(
                        new TypedPair<>(8004, new Pair<>(TestType.PING.getCode(), String.valueOf(error)))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSpeedTestEvent(TypedPair<?, ?> event) {
        if (!testing || event.getPair() == null || event.getPair().second == null) {
            return;
        }
        Pair<?, ?> pair = event.getPair();
        switch (event.getType()) {
            case 8002: {
                TrafficStats stats = (TrafficStats) pair.second;
                downloadSpeedValueView.setText(stats.getDownloadText());
                showRate(stats.getDownloadBytes().doubleValue());
                break;
            }
            case 8005: {
                TrafficStats stats = (TrafficStats) pair.second;
                uploadSpeedValueView.setText(stats.getUploadText());
                showRate(stats.getUploadBytes().doubleValue());
                break;
            }
            case 8003: {
                TrafficStats stats = (TrafficStats) pair.second;
                int stage = pair.first instanceof Integer ? (Integer) pair.first : -1;
                if (stage == TestType.PING.getCode()) {
                    pingValueView.setText(String.valueOf(Math.round(stats.getLatency())));
                } else if (stage == TestType.DOWNLOAD.getCode()) {
                    downloadSpeedValueView.setText(stats.getDownloadText());
                } else if (stage == TestType.UPLOAD.getCode()) {
                    uploadSpeedValueView.setText(stats.getUploadText());
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_WIFI_CHECK_END);
                    finishTest();
                }
                break;
            }
            case 8004:
                finishTest();
                break;
            default:
                break;
        }
    }

    // Bits per second to the speedometer, in Mbit/s
    public final void showRate(double bitsPerSecond) {
        speedometer.setSpeed((float) (bitsPerSecond / 1000000d));
    }

    public final void finishTest() {
        testing = false;
        if (speedTest != null) {
            speedTest.dispose();
            speedTest = null;
        }
        testNowButton.setEnabled(true);
    }

    @OnClick(R.id.security_check)
    public final void securityCheckClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_SECURITY_CHECK);
        SafeulCheckActivity.launch(requireContext());
    }

    @OnClick(R.id.network_booster)
    public final void networkBoosterClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_NETWORK_BOOSTER);
        if (testing) {
            // the booster runs its own test; stop this one so the two do not mix their events
            finishTest();
        }
        WifiSpeedScannerActivity.open(requireContext());
    }

    @OnClick(R.id.virus_killer)
    public final void virusKillerClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_VIRUS_CHECK);
        VirusScanningActivity.launch(requireContext());
    }

    @OnClick(R.id.daily_booster)
    public final void dailyBoosterClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_DAILY_SPEED);
        MemoryUpActivity.launch(requireContext());
    }

    @OnClick(R.id.notification_manager)
    public final void notificationManagerClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.NOTIFICATION_MANAGER_CLICK);
        NotificationActivity.start(requireContext());
    }

    // The shared-Wi-Fi entry opens the app manager, as the tools tab's SHARED_WIFI tile does
    @OnClick(R.id.wifi_share)
    public final void wifiShareClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), ClickAction.HOME_SHARE_WIFI);
        AppManagerActivity.start(requireActivity());
    }

    @Override
    public void onDestroy() {
        if (speedTest != null) {
            speedTest.dispose();
            speedTest = null;
        }
        testing = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
