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
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.TikTokUIModel;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import app.ui.adapter.TikTokAdapter;
import app.core.util.PrefsUtil;
import app.core.event.TypedPair;
import app.cache.CacheFileScanner;
import app.cache.SizeFormatter;
import app.main.core.util.view.helper.ViewVisibility;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class KSActivity extends BaseActivity {
    public final int messageWhat = 1103;
    public final long[] sizes = new long[3];
    @BindView(R.id.recycle_view)
    public LRecyclerView mRecyclerView;
    @BindView(R.id.total_size)
    public TextView mTotalSize;
    @BindView(R.id.total_unit)
    public TextView mTotalUnit;
    @BindView(R.id.clear_btn)
    public Button mClearButton;
    @BindView(R.id.ui_file)
    public TextView mUIFile;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == KSActivity.this.messageWhat) {
                KSActivity.this.updateTotalSize(message);
            }
        }
    };
    public final ArrayList<TikTokUIModel> models = new ArrayList<>();
    public TikTokAdapter adapter;
    public List<String> fileNames = new ArrayList<>();
    public static final KSActivity.Launcher launcher = new KSActivity.Launcher();

    public static final void start(Context context) {
        launcher.launch(context);
    }

    public final void navigateToAnimation() {
        Intent intent = new Intent(this, KsAnimationActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    public final void navigateToRubbishFinish() {
        Intent intent = new Intent(this, TikTokRubbishFinishActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @OnClick
    public final void clearClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        TextView totalSizeView = this.mTotalSize;
        String mTotalText = totalSizeView.getText().toString();
        if (!Objects.equals(StringDecoder.decode(""), mTotalText) && !Objects.equals(StringDecoder.decode(""), mTotalText)) {
            this.navigateToAnimation();
        } else {
            this.navigateToRubbishFinish();
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ks;
    }

    @Override
    public void initViews() {
        this.showIconView();
        this.setTitleText(this.getString(R.string.ks_clean_title));
        this.mRecyclerView = (LRecyclerView) this.findViewById(R.id.rubbish_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.mRecyclerView.setLayoutManager(manager);
        this.mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, RecyclerView.VERTICAL, new int[]{1, 1}));
        this.adapter = new TikTokAdapter(this);
        this.fileNames = Arrays.asList(new String[]{this.getResources().getString(R.string.ks_file_log), this.getResources().getString(R.string.ks_file_tmp), this.getResources().getString(R.string.ks_file_cache)});
        this.initModels();
        this.adapter.updateItems(this.models);

        this.mRecyclerView.setAdapter(this.adapter);
        this.mUIFile.setVisibility(View.VISIBLE);
        CacheFileScanner.startScan(new CacheFileScanner.ScanCallback() {
            @Override
            public final void onScanned(long[] scanned) {
                KSActivity.this.models.clear();
                KSActivity.this.sizes[0] = scanned[1];
                KSActivity.this.sizes[1] = scanned[2];
                KSActivity.this.sizes[2] = scanned[3];
                int n = fileNames.size();

                for (int i = 0; i < n; ++i) {
                    TikTokUIModel model = new TikTokUIModel();
                    model.setText(fileNames.get(i));
                    String formatted = SizeFormatter.formatSize(KSActivity.this.sizes[i]);
                    model.setMb(formatted.replace(StringDecoder.decode(""), " "));
                    model.setStatus(1);
                    models.add(model);
                }

                String totalText = SizeFormatter.formatSize(KSActivity.this.sizes[0] + KSActivity.this.sizes[1] + KSActivity.this.sizes[2]);
                long total = KSActivity.this.sizes[0] + KSActivity.this.sizes[1] + KSActivity.this.sizes[2];
                PrefsUtil.putPref(KSActivity.this, StringDecoder.decode(""), total);
                Message msg = new Message();
                msg.what = KSActivity.this.messageWhat;
                msg.obj = totalText;
                KSActivity.this.getHandler().sendMessage(msg);
            }
        });
    }

    @Override
    public void onBackClick() {
        if (ViewVisibility.isVisible(this.mClearButton)) {
            super.onBackClick();
        } else {
            this.showDialog();
        }
    }

    @Override
    public void onBackPressed() {
        if (ViewVisibility.isVisible(this.mClearButton)) {
            super.onBackPressed();
        } else {
            this.showDialog();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TypedPair<?, ?> event) {
        if (event.getType() == 1016 && !CacheFileScanner.cancelled) {
            Pair<?, ?> pair = event.getPair();
            String sizeText = SizeFormatter.formatSize((Long) pair.second);
            String[] sizeParts = Pattern.compile(StringDecoder.decode("")).split(sizeText, -1);
            this.mTotalSize.setText(sizeParts[0]);
            String[] unitParts = Pattern.compile(StringDecoder.decode("")).split(sizeText, -1);
            this.mTotalUnit.setText(unitParts[1]);
            File file = (File) pair.first;
            this.mUIFile.setText(StringDecoder.decode("") + file.getName());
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
            CacheFileScanner.reset();
        }
        EventBus.getDefault().unregister(this);
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void initModels() {

        int n = fileNames.size();

        for (int i = 0; i < n; ++i) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(fileNames.get(i));
            model.setMb(StringDecoder.decode(""));
            model.setStatus(0);
            this.models.add(model);
        }

    }

    public final void updateTotalSize(Message message) {
        String totalText = (String) message.obj;
        String[] sizeParts = Pattern.compile(StringDecoder.decode("")).split(totalText, -1);
        this.mTotalSize.setText(sizeParts[0]);
        String[] unitParts = Pattern.compile(StringDecoder.decode("")).split(totalText, -1);
        this.mTotalUnit.setText(unitParts[1]);
        this.mUIFile.setVisibility(View.INVISIBLE);
        ArrayList<TikTokUIModel> list = this.models;
        if (list != null && list.size() > 0) {
            this.mClearButton.setVisibility(View.VISIBLE);
            this.dismissDialog();
            this.mRecyclerView.notifyDataSetChanged();
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, KSActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
