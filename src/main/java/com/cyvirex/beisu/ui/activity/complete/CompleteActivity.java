package com.cyvirex.beisu.ui.activity.complete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearItemDecoration;
import com.library.bi.R;

import app.StringDecoder;
import app.ui.adapter.InfoAdapter;
import app.core.util.PrefsUtil;
import app.core.event.TypedPair;
import core.app.main.util.storage.helper.StorageUtils;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialAdListener;
import app.ads.sdk.AdLoader;
import app.ads.sdk.AdFormat;
import app.ads.store.ClassAvailability;
import app.function.entry.tracker.PageTracker;

import java.text.DecimalFormat;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CompleteActivity extends BaseActivity {

    public static final String EXTRA_RESULT_TYPE = StringDecoder.decode("");

    public static final String TYPE_CLEAN_CACHE = StringDecoder.decode("");

    public static final String TYPE_BATTERY = StringDecoder.decode("");

    public static final String TYPE_STORAGE = StringDecoder.decode("");

    public static final String TYPE_VIRUS_SCAN = StringDecoder.decode("");

    public static final String TYPE_NETWORK = StringDecoder.decode("");

    public static final String TYPE_SPEED_BOOST = StringDecoder.decode("");

    public static final String TYPE_SIGNAL = StringDecoder.decode("");

    public static final String TYPE_WIFI_SECURITY = StringDecoder.decode("");

    public static final String TYPE_COOL_DOWN = StringDecoder.decode("");

    public static final String TYPE_PHONE_CLEAN = StringDecoder.decode("");

    public static final String TYPE_APP_MANAGER = StringDecoder.decode("");


    @BindView(R.id.recyclerView)
    public LRecyclerView mRecyclerView;

    public View topBar;

    public TextView topText;
    public TextView bottomText;
    public int randomPercent;

    public AdLoader nativeAd;


    public static void start(Context context, String resultType) {
        Intent intent = new Intent(context, CompleteActivity.class);
        intent.putExtra(EXTRA_RESULT_TYPE, resultType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startAndFinish(Activity activity, String resultType) {
        Intent intent = new Intent(activity, CompleteActivity.class);
        intent.putExtra(EXTRA_RESULT_TYPE, resultType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initViews() {
        setIconResource(R.drawable.ic_back);
        setTitleText("");
        topBar = findViewById(R.id.top_bar);
        topBar.setBackgroundColor(getResources().getColor(R.color.white));
        final String resultType = getIntent().getStringExtra(EXTRA_RESULT_TYPE);

        final View header = LayoutInflater.from(this).inflate(R.layout.recycler_view_complete_header, null);
        topText = (TextView) header.findViewById(R.id.topText);
        bottomText = (TextView) header.findViewById(R.id.bottomText);

        final View footer = LayoutInflater.from(this).inflate(R.layout.recycler_view_complete_footer, null);
        final RelativeLayout nativeContainer = (RelativeLayout) footer.findViewById(R.id.nativeContainer);
        nativeAd = new AdLoader();
        nativeAd.load(this, StringDecoder.decode(""), AdFormat.NATIVE_375x255, nativeContainer, null, StringDecoder.decode(""));
        setResultText(resultType);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearItemDecoration(this, LinearLayoutManager.VERTICAL));
        InfoAdapter infoAdapter = new InfoAdapter(this, resultType);
        mRecyclerView.setAdapter(infoAdapter);

        mRecyclerView.addHeaderView(header);
        mRecyclerView.addFooterView(footer);

        InterstitialAdManager.show(this, StringDecoder.decode(""), new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed() {
                InterstitialAdManager.show(CompleteActivity.this,  StringDecoder.decode(""), new InterstitialAdListener() {
                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(String s) {

                    }
                },resultType);
            }

            @Override
            public void onInterstitialAdShowFailed(String s) {

            }
        },resultType);
        PageTracker.startTracking(this);
    }


    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new TypedPair<>(1011, new Pair<>(1, 1)));
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.destroy();
        }
        InterstitialAdManager.release();
    }

    public final String formatSize(double size) {
        double kb = size / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
        if (tb > 1) {
            return format.format(tb).concat(" ");
        } else if (gb > 1) {
            return format.format(gb);
        } else if (mb > 1) {
            return format.format(mb).concat(StringDecoder.decode(""));
        } else if (kb > 1) {
            return format.format(kb).concat(StringDecoder.decode(""));
        } else {
            return format.format(size);
        }
    }

    public final int randomInRange(int min, int max) {
        Random random = new Random();
        return random.nextInt(max) % (max - min + 1) + min;
    }


    public final void setResultText(String resultType) {
        if (TextUtils.isEmpty(resultType)) {
            return;
        }
        if (TYPE_CLEAN_CACHE.equals(resultType)) {
            randomPercent = randomInRange(15, 30);
            topText.setText(getString(R.string.complete_clean_phone, randomPercent) + StringDecoder.decode(""));
            long cleanSize = (long) PrefsUtil.getPref(this, StringDecoder.decode(""), 0L);

            double surplusSize = cleanSize + ((randomPercent / 100.0) * (cleanSize));

            bottomText.setText(getString(R.string.complete_clean_phone_content, formatSize(surplusSize)));

        } else if (TYPE_BATTERY.equals(resultType)) {
            topText.setText(getString(R.string.battery_result));
            bottomText.setText(getString(R.string.battery_result_content));
        } else if (TYPE_NETWORK.equals(resultType)) {
            topText.setText(StringDecoder.decode(""));
        } else if (TYPE_STORAGE.equals(resultType)) {
            if (StorageUtils.hasStorageAccess(this)) {
                long totalStorage = StorageUtils.getTotalStorage(this);
                topText.setText(getString(R.string.complete_storage, Formatter.formatShortFileSize(this, totalStorage)));
            } else {
                topText.setText(getString(R.string.storage_permission_tip));
            }
            bottomText.setText(getString(R.string.complete_storage_desc));
        } else if (TYPE_PHONE_CLEAN.equals(resultType)) {
            topText.setText(getString(R.string.clean_master_complete));
            bottomText.setText(getString(R.string.clean_master_complete_content));
        } else if (TYPE_WIFI_SECURITY.equals(resultType)) {
            topText.setText(StringDecoder.decode(""));
        } else if (TYPE_SPEED_BOOST.equals(resultType)) {
            topText.setText(StringDecoder.decode(""));
        } else if (TYPE_SIGNAL.equals(resultType)) {
            if (ClassAvailability.getFlag(StringDecoder.decode(""))) {
                topText.setText(StringDecoder.decode(""));
            } else {
                topText.setText(StringDecoder.decode(""));
            }
        } else if (TYPE_COOL_DOWN.equals(resultType)) {
            int coolDown = new Random().nextInt(20) + 10;
            topText.setText(StringDecoder.decode("") + coolDown + StringDecoder.decode(""));
        } else if (TYPE_VIRUS_SCAN.equals(resultType)) {
            String msg = (String) PrefsUtil.getPref(this, StringDecoder.decode(""), StringDecoder.decode(""));
            msg = String.format(getString(R.string.func_bar_virus_scan_tip), msg);
            topText.setText(getString(R.string.virus_found_complete_title));
            bottomText.setText(msg);
        } else if (TYPE_APP_MANAGER.equals(resultType)) {
            topText.setText(StringDecoder.decode(""));
        }
    }

}
