package com.cyvirex.beisu.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.TikTokUIModel;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import app.ui.adapter.TikTokAdapter;
import app.core.util.PrefsUtil;
import app.cache.SizeFormatter;
import app.cache.CacheScanner;
import app.core.event.TypedPair;
import app.main.core.util.view.helper.ViewVisibility;
import app.ads.store.ClassAvailability;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WaterMelonVideoActivity extends BaseActivity {

    @BindView(R.id.list)
    public LRecyclerView mRv;

    @BindView(R.id.txt_file)
    public TextView txtFile;

    @BindView(R.id.txt_total_size)
    public TextView txtTotalSize;

    @BindView(R.id.txt_total_unit)
    public TextView txtTotalUnit;

    @BindView(R.id.clear_button)
    public Button mClearButton;
    public TikTokAdapter adapter;
    public Handler handler;
    public final int messageWhat = 1103;
    public String[] labels = {};
    public final ArrayList<TikTokUIModel> models = new ArrayList();
    public final long[] sizes = new long[3];

    public static final WaterMelonLauncher Companion = new WaterMelonLauncher(null);

    public static final void start(Context context) {
        Companion.open(context);
    }

    public final void openAnimation() {
        PrefsUtil.putPref(this, StringDecoder.decode(""), System.currentTimeMillis());
        Intent it = new Intent(this, WaterMelonAnimationActivity.class);
        it.putExtra(StringDecoder.decode(""), sizes[0] + sizes[1] + sizes[2]);
        startActivity(it);
        finish();
    }

    public final void openFinishPage() {
        startActivity(new Intent(this, TikTokRubbishFinishActivity.class));
        finish();
    }

    @OnClick
    public final void clearClick() {
        TextView textView = txtTotalSize;
        Intrinsics.checkNotNull(textView);
        String s = textView.getText().toString();
        if (Intrinsics.areEqual(StringDecoder.decode(""), s)
                || Intrinsics.areEqual(StringDecoder.decode(""), s)) {
            openFinishPage();
        } else {
            openAnimation();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_water_melon_video;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.scan_watermelon_scanning_video));
        View view = findViewById(R.id.list);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.mRv = (LRecyclerView) view;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LRecyclerView lRecyclerView = mRv;
        Intrinsics.checkNotNull(lRecyclerView);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        LRecyclerView lRecyclerView2 = mRv;
        Intrinsics.checkNotNull(lRecyclerView2);
        lRecyclerView2.addItemDecoration(new LinearHeaderFooterItemDecotation(this, RecyclerView.VERTICAL, new int[]{1, 1}));
        adapter = new TikTokAdapter(this);
        labels = new String[]{
                getResources().getString(R.string.pack_remove_log_label),
                getResources().getString(R.string.pack_remove_tmp),
                getResources().getString(R.string.pack_remove_cache)
        };
        this.buildItems();
        TikTokAdapter tikTokAdapter = adapter;
        Intrinsics.checkNotNull(tikTokAdapter);
        tikTokAdapter.updateItems(this.models);
        LRecyclerView lRecyclerView3 = mRv;
        Intrinsics.checkNotNull(lRecyclerView3);
        lRecyclerView3.setAdapter(this.adapter);
        TextView textView = txtFile;
        Intrinsics.checkNotNull(textView);
        textView.setVisibility(View.VISIBLE);
        CacheScanner.scanStorage(new CacheScanner.CacheSizeCallback() {
            @Override
            public final void onResult(long[] result) {
                ArrayList models1 = models;
                Intrinsics.checkNotNull(models1);
                models1.clear();
                sizes[0] = result[1];
                sizes[1] = result[2];
                sizes[2] = result[3];
                int length = labels.length;
                for (int i = 0; i < length; i++) {
                    TikTokUIModel model = new TikTokUIModel();
                    model.setText(labels[i]);
                    String formatSize = SizeFormatter.formatSize(sizes[i]);
                    Intrinsics.checkNotNullExpressionValue(formatSize, StringDecoder.decode(""));
                    model.setMb(StringsKt.replace(formatSize, StringDecoder.decode(""), " ", false));
                    model.setStatus(1);
                    models.add(model);
                }
                String formatSize2 = SizeFormatter.formatSize(sizes[0] + sizes[1] + sizes[2]);
                long j = sizes[0] + sizes[1] + sizes[2];
                PrefsUtil.putPref(WaterMelonVideoActivity.this, StringDecoder.decode(""), j);
                Message msg = new Message();
                msg.what = messageWhat;
                msg.obj = formatSize2;
                WaterMelonVideoActivity.this.getHandler().sendMessage(msg);
            }
        });
    }

    @Override
    public void onBackClick() {
        if (!ViewVisibility.isVisible(mClearButton)) {
            this.showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (!ViewVisibility.isVisible(mClearButton)) {
            this.showDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TypedPair<?, ?> event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        if (event.getType() == 1018) {
            if (CacheScanner.stopped) {
                return;
            }
            Pair<?, ?> pair = event.getPair();
            Object second = pair.second;
            if (second == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            String formatSize = SizeFormatter.formatSize((Long) second);
            TextView textView = txtTotalSize;
            Intrinsics.checkNotNull(textView);
            Intrinsics.checkNotNullExpressionValue(formatSize, StringDecoder.decode(""));
            String separator = StringDecoder.decode("");
            String[] array = new Regex(separator).split(formatSize, 0).toArray(new String[0]);
            if (array == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            textView.setText(array[0]);
            TextView textView2 = txtTotalUnit;
            Intrinsics.checkNotNull(textView2);
            String separator2 = StringDecoder.decode("");
            String[] array2 = new Regex(separator2).split(formatSize, 0).toArray(new String[0]);
            if (array2 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            textView2.setText(array2[1]);
            Object obj = pair.first;
            if (obj == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            File file = (File) obj;
            TextView textView4 = txtFile;
            Intrinsics.checkNotNull(textView4);
            textView4.setText(StringDecoder.decode("") + file.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isFinishing()) {
            CacheScanner.cancelScan();
        }
        EventBus.getDefault().unregister(this);
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final void buildItems() {
        for (String str : labels) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(str);
            model.setMb(StringDecoder.decode(""));
            model.setStatus(0);
            ArrayList<TikTokUIModel> arrayList = models;
            Intrinsics.checkNotNull(arrayList);
            arrayList.add(model);
        }
    }

    {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
                int what = msg.what;
                if (what == messageWhat) {
                    showResult(msg);
                }
            }
        };
    }


    public final void showResult(Message msg) {
        Object obj = msg.obj;
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            String str = (String) obj;
            TextView textView = txtTotalSize;
            Intrinsics.checkNotNull(textView);
            String separator = StringDecoder.decode("");
            String[] array = new Regex(separator).split(str, 0).toArray(new String[0]);
            if (array == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                textView.setText(array[0]);
                TextView textView2 = txtTotalUnit;
                Intrinsics.checkNotNull(textView2);
                String separator2 = StringDecoder.decode("");
                String[] array2 = new Regex(separator2).split(str, 0).toArray(new String[0]);
                if (array2 == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                } else {
                    textView2.setText(array2[1]);
                    TextView textView3 = txtFile;
                    Intrinsics.checkNotNull(textView3);
                    textView3.setVisibility(View.INVISIBLE);
                    ArrayList<TikTokUIModel> arrayList = models;
                    if (arrayList != null) {
                        if (arrayList.size() > 0) {
                            Button button = mClearButton;
                            Intrinsics.checkNotNull(button);
                            button.setVisibility(View.VISIBLE);
                            this.hideLoading();
                            LRecyclerView lRecyclerView = mRv;
                            Intrinsics.checkNotNull(lRecyclerView);
                            lRecyclerView.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    public static final class WaterMelonLauncher {

        public WaterMelonLauncher() {
        }

        public WaterMelonLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void open(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
            if (pref == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                long longValue = (Long) pref;
                long currentTimeMillis = System.currentTimeMillis() - longValue;
                long millis = TimeUnit.MINUTES.toMillis(30);
                String flagKey = StringDecoder.decode("");
                // A clean within the last 30 minutes goes straight to the completion page
                if (currentTimeMillis < millis) {
                    ClassAvailability.putFlag(flagKey, true);
                    CompleteActivity.start(context, StringDecoder.decode(""));
                } else {
                    ClassAvailability.putFlag(flagKey, false);
                    Intent intent = new Intent(context, WaterMelonVideoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        }
    }
}
