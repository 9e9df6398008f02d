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
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.cache.JunkScanner;
import app.cache.SizeFormatter;
import app.core.event.TypedPair;
import app.core.util.PrefsUtil;
import app.ui.adapter.TikTokAdapter;

import app.StringDecoder;
import app.main.core.util.view.helper.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TikTokActivity extends BaseActivity {

    public static final TikTokLauncher launcher = new TikTokLauncher(null);

    public static final void start(Context context) {
        launcher.launch(context);
    }

    public static final ArrayList<TikTokUIModel> getModels(TikTokActivity activity) {
        return activity.models;
    }

    public static final long[] getSizes(TikTokActivity activity) {
        return activity.sizes;
    }

    public static final int getMessageWhat(TikTokActivity activity) {
        return activity.messageWhat;
    }

    public static final String[] getFileNames(TikTokActivity activity) {
        return activity.fileNames;
    }

    public static final void dispatchMessage(TikTokActivity activity, Message message) {
        activity.updateTotalSize(message);
    }

    @BindView(R.id.ui_file)
    public TextView txtFile;
    @BindView(R.id.total_size)
    public TextView txtTotal;
    @BindView(R.id.total_unit)
    public TextView txtTotalUnit;
    @BindView(R.id.recycle_view)
    public LRecyclerView mRecyclerView;
    @BindView(R.id.clear_btn)
    public Button mClearButton;

    public final void navigateToAnimation() {
        Intent navigateIntent = new Intent(this, TikTokAnimaActivity.class);
        startActivity(navigateIntent);
        finish();
    }

    public final void navigateToRubbishFinish() {
        Intent finishIntent = new Intent(this, TikTokRubbishFinishActivity.class);
        startActivity(finishIntent);
        finish();
    }

    @OnClick
    public final void clearClick() {
        TextView totalView = txtTotal;
        Intrinsics.checkNotNull(totalView);
        String sizeValue = totalView.getText().toString();
        if (!Intrinsics.areEqual(StringDecoder.decode(""), sizeValue) && !Intrinsics.areEqual(StringDecoder.decode(""), sizeValue)) {
            navigateToAnimation();
        } else {
            navigateToRubbishFinish();
        }
    }

    public TikTokAdapter adapter;
    public String[] fileNames = new String[0];
    public final ArrayList<TikTokUIModel> models = new ArrayList<>();
    public final long[] sizes = new long[3];
    public final int messageWhat = 1102;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
            if (msg.what == getMessageWhat(TikTokActivity.this)) {
                TikTokActivity.dispatchMessage(TikTokActivity.this, msg);
            }
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(this.getString(R.string.title_terminal_trash_clean));
        View view = this.findViewById(R.id.recycle_view);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            mRecyclerView = (LRecyclerView) view;
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            LRecyclerView recyclerView = mRecyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView = mRecyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, RecyclerView.VERTICAL, new int[]{1, 1}));
            this.adapter = new TikTokAdapter(this);
            String[] titles = new String[3];
            String title = this.getResources().getString(R.string.title_blank_experience_judge_delete);
            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
            titles[0] = title;
            title = this.getResources().getString(R.string.title_blank_experience_judge_complete);
            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
            titles[1] = title;
            title = this.getResources().getString(R.string.title_blank_experience_judge_preparing);
            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
            titles[2] = title;
            this.fileNames = titles;
            this.initModels();
            TikTokAdapter tikTokAdapter = this.adapter;
            Intrinsics.checkNotNull(tikTokAdapter);
            tikTokAdapter.updateItems(this.models);
            recyclerView = this.mRecyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.setAdapter(this.adapter);
            TextView fileView = this.txtFile;
            Intrinsics.checkNotNull(fileView);
            fileView.setVisibility(View.VISIBLE);
            JunkScanner.scanStorage(new JunkScanner.JunkSizeCallback() {
                @Override
                public final void onResult(long[] result) {
                    ArrayList<TikTokUIModel> list = getModels(TikTokActivity.this);
                    Intrinsics.checkNotNull(list);
                    list.clear();
                    getSizes(TikTokActivity.this)[0] = result[1];
                    getSizes(TikTokActivity.this)[1] = result[2];
                    getSizes(TikTokActivity.this)[2] = result[3];
                    int i = getFileNames(TikTokActivity.this).length;

                    for (int j = 0; j < i; ++j) {
                        TikTokUIModel model = new TikTokUIModel();
                        model.setText(getFileNames(TikTokActivity.this)[j]);
                        String sizeText = SizeFormatter.formatSize(getSizes(TikTokActivity.this)[j]);
                        Intrinsics.checkNotNullExpressionValue(sizeText, StringDecoder.decode(""));
                        model.setMb(StringsKt.replace(sizeText, StringDecoder.decode(""), " ", false));
                        model.setStatus(1);
                        getModels(TikTokActivity.this).add(model);
                    }

                    String totalText = SizeFormatter
                            .formatSize(getSizes(TikTokActivity.this)[0] + getSizes(TikTokActivity.this)[1] + getSizes(TikTokActivity.this)[2]);
                    long totalSize = getSizes(TikTokActivity.this)[0] + getSizes(TikTokActivity.this)[1] + getSizes(TikTokActivity.this)[2];
                    PrefsUtil.putPref(TikTokActivity.this, StringDecoder.decode(""), totalSize);
                    Message message = new Message();
                    message.what = getMessageWhat(TikTokActivity.this);
                    message.obj = totalText;
                    getHandler().sendMessage(message);
                }
            });
        }
    }

    @Override
    public void onBackClick() {
        if (!ViewVisibility.isVisible(this.mClearButton)) {
            this.showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (!ViewVisibility.isVisible(this.mClearButton)) {
            this.showDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TypedPair<?, ?> event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        if (event.getType() == 1010) {
            if (JunkScanner.cancelled) {
                return;
            }

            Pair<?, ?> pair = event.getPair();
            Object second = pair.second;
            if (second == null) {
                throw new NullPointerException(StringDecoder
                        .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndOX15X"));
            }

            String sizeStr = SizeFormatter.formatSize((Long) second);
            TextView totalView = this.txtTotal;
            Intrinsics.checkNotNull(totalView);
            Intrinsics.checkNotNullExpressionValue(sizeStr, StringDecoder.decode(""));
            String delimiters = StringDecoder.decode("");
            String[] parts = new Regex(delimiters).split(sizeStr, 0).toArray(new String[0]);
            if (parts == null) {
                throw new NullPointerException(StringDecoder
                        .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndDQkJRSVNXDg=="));
            }

            totalView.setText(parts[0]);
            TextView unitView = this.txtTotalUnit;
            Intrinsics.checkNotNull(unitView);
            delimiters = StringDecoder.decode("");
            parts = new Regex(delimiters).split(sizeStr, 0).toArray(new String[0]);
            if (parts == null) {
                throw new NullPointerException(StringDecoder
                        .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndDQkJRSVNXDg=="));
            }

            unitView.setText(parts[1]);
            Object first = pair.first;
            if (first == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            File fileName = (File) first;
            TextView fileView = this.txtFile;
            Intrinsics.checkNotNull(fileView);
            fileView.setText(StringDecoder.decode("") + fileName.getName());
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
            JunkScanner.cancelScan();
        }
        EventBus.getDefault().unregister(this);
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final void initModels() {
        int i = this.fileNames.length;

        for (int j = 0; j < i; ++j) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(this.fileNames[j]);
            model.setMb(StringDecoder.decode(""));
            model.setStatus(0);
            ArrayList<TikTokUIModel> list = this.models;
            Intrinsics.checkNotNull(list);
            list.add(model);
        }

    }

    public final void updateTotalSize(Message msg) {
        Object obj = msg.obj;
        if (obj == null) {
            throw new NullPointerException(StringDecoder
                    .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndRREJZXgg="));
        } else {
            String sizeStr = (String) obj;
            TextView totalView = this.txtTotal;
            Intrinsics.checkNotNull(totalView);
            String delimiters = StringDecoder.decode("");
            String[] parts = new Regex(delimiters).split(sizeStr, 0).toArray(new String[0]);
            if (parts == null) {
                throw new NullPointerException(StringDecoder
                        .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndDQkJRSVNXDg=="));
            } else {
                totalView.setText(parts[0]);
                TextView unitView = this.txtTotalUnit;
                Intrinsics.checkNotNull(unitView);
                delimiters = StringDecoder.decode("");
                parts = new Regex(delimiters).split(sizeStr, 0).toArray(new String[0]);
                if (parts == null) {
                    throw new NullPointerException(StringDecoder
                            .decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIltfRFwGXndDQkJRSVNXDg=="));
                } else {
                    unitView.setText(parts[1]);
                    TextView fileView = this.txtFile;
                    Intrinsics.checkNotNull(fileView);
                    fileView.setVisibility(View.INVISIBLE);
                    ArrayList<TikTokUIModel> list = this.models;
                    if (list != null) {
                        if (list.size() > 0) {
                            Button clearButton = this.mClearButton;
                            Intrinsics.checkNotNull(clearButton);
                            clearButton.setVisibility(View.VISIBLE);
                            dismissDialog();
                            LRecyclerView recyclerView = this.mRecyclerView;
                            Intrinsics.checkNotNull(recyclerView);
                            recyclerView.notifyDataSetChanged();
                        }
                    }

                }
            }
        }
    }

    public static final class TikTokLauncher {

        public TikTokLauncher() {
        }

        public TikTokLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(context, TikTokActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
