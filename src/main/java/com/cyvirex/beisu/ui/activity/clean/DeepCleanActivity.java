package com.cyvirex.beisu.ui.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.RubbishFileModel;
import com.cyvirex.beisu.model.RubbishUiModel;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import app.ui.adapter.RubbishAdapter;
import app.core.util.PrefsUtil;
import app.cache.TaskExecutor;
import app.cache.RubbishScanner;
import app.cache.SizeFormatter;
import app.core.event.TypedPair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 深度清理
 */
public final class DeepCleanActivity extends BaseActivity {
    public static final DeepCleanActivity.Launcher launcher;
    public final ArrayList<RubbishUiModel> models;
    public static boolean scanning = true;

    public RubbishAdapter adapter;

    @BindView(R.id.rubbish_recycler_view)
    public LRecyclerView mRecyclerView;

    public List<String> titles = new ArrayList<>();

    public TextView unitView;
    public TextView sizeView;

    public long pendingBytes;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
            if (msg.what == 10102) {
                DeepCleanActivity activity = DeepCleanActivity.this;
                if (activity == null) {
                    return;
                }
                Object size = msg.obj;
                if (size == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                String sizes = (String) size;
                TextView sizeView = activity.getSizeView();
                Intrinsics.checkNotNull(sizeView);
                Object[] objArr = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
                if (objArr == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                sizeView.setText(((String[]) objArr)[0]);
                TextView unitView = DeepCleanActivity.this.getUnitView();
                Intrinsics.checkNotNull(unitView);
                Object[] objArr2 = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
                if (objArr2 == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                unitView.setText(((String[]) objArr2)[1]);
                RubbishAdapter rubbishBinder = DeepCleanActivity.getAdapter(DeepCleanActivity.this);
                Intrinsics.checkNotNull(rubbishBinder);
                rubbishBinder.setItems(DeepCleanActivity.getModels(DeepCleanActivity.this));
                LRecyclerView lRecyclerView = DeepCleanActivity.this.mRecyclerView;
                Intrinsics.checkNotNull(lRecyclerView);
                lRecyclerView.notifyDataSetChanged();
            }
        }
    };

    public final void initItems() {
        titles = CollectionsKt.mutableListOf(getResources().getString(R.string.rubbish_system),
                getResources().getString(R.string.rubbish_apk_remain),
                getResources().getString(R.string.rubbish_could_clean),
                getResources().getString(R.string.rubbish_cache_data));
        models.clear();

        for (int i = 0; i < titles.size(); i++) {
            RubbishUiModel model = new RubbishUiModel();
            model.setText(titles.get(i));
            model.setMb(0);
            model.setStatus(false);
            models.add(model);
        }
        RubbishAdapter rubbishBinder = this.adapter;
        Intrinsics.checkNotNull(rubbishBinder);
        rubbishBinder.setItems(models);
    }

    public static final void start(Context context) {
        launcher.launch(context);
    }

    @OnClick
    public final void clearClick() {
        updateCleanStats();
        if (this.adapter != null) {
            RubbishAdapter rubbishBinder = this.adapter;
            Intrinsics.checkNotNull(rubbishBinder);
            if (rubbishBinder.getCachedItems() != null) {
                RubbishAdapter rubbishBinder1 = this.adapter;
                Intrinsics.checkNotNull(rubbishBinder1);
                RubbishScanner.deleteSelected(rubbishBinder1.getCachedItems());
            }
        }
        /*跳到清理动画*/
        DeepCleanAnimationActivity.launcher.launch(this);
        finish();
    }

    public static final ArrayList getModels(DeepCleanActivity activity) {
        return activity.models;
    }

    public static final RubbishAdapter getAdapter(DeepCleanActivity activity) {
        return activity.adapter;
    }

    public final TextView getUnitView() {
        return this.unitView;
    }

    public final TextView getSizeView() {
        return this.sizeView;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_clean_deep_layout;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        showIconView();
        setTitleText(getString(R.string.main_depth_clean));
        View recyclerView = this.findViewById(R.id.recysler);
        if (recyclerView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            this.mRecyclerView = (LRecyclerView) recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            LRecyclerView itemRecycler = this.mRecyclerView;
            Intrinsics.checkNotNull(itemRecycler);
            itemRecycler.setLayoutManager(layoutManager);

            LRecyclerView itemRecycler2 = this.mRecyclerView;
            Intrinsics.checkNotNull(itemRecycler2);
            itemRecycler2.addItemDecoration(new LinearHeaderFooterItemDecotation(this, 1, new int[]{1, 1}));
            this.adapter = new RubbishAdapter(this, this.mRecyclerView);
            LRecyclerView adapterRecycler = this.mRecyclerView;
            Intrinsics.checkNotNull(adapterRecycler);
            adapterRecycler.setAdapter(this.adapter);
            View head = LayoutInflater.from(this).inflate(R.layout.layout_clean_pb, null);
            final TextView size = (TextView) head.findViewById(R.id.size);
            final TextView unit = (TextView) head.findViewById(R.id.unit);

            sizeView = size;
            unitView = unit;

            LRecyclerView headRecycler = this.mRecyclerView;
            Intrinsics.checkNotNull(headRecycler);
            headRecycler.addHeaderView(head);

            initItems();

            scanning = false;
            RubbishScanner.startScan(this, new RubbishScanner.RubbishCallback() {
                @Override
                public final void onScanned(ArrayList<RubbishUiModel> rubbish) {
                    DeepCleanActivity.setScanning(true);
                    DeepCleanActivity.getModels(DeepCleanActivity.this).clear();
                    if (rubbish != null && rubbish.size() > 0) {
                        DeepCleanActivity.getModels(DeepCleanActivity.this).addAll(rubbish);
                        Object item = rubbish.get(0);
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                        long total = ((RubbishUiModel) item).getMb();
                        item = rubbish.get(1);
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                        total += ((RubbishUiModel) item).getMb();
                        item = rubbish.get(2);
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                        total += ((RubbishUiModel) item).getMb();
                        item = rubbish.get(3);
                        Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(""));
                        total += ((RubbishUiModel) item).getMb();
                        DeepCleanActivity.this.pendingBytes = total;
                        String sizes = SizeFormatter.formatSize(total);
                        Message msg = new Message();
                        msg.what = 10102;
                        msg.obj = sizes;
                        DeepCleanActivity.this.getHandler().sendMessage(msg);
                    }
                }
            });
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TypedPair<?, ?> event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        int type = event.getType();
        if (type == 1017 && this.adapter != null) {
            RubbishAdapter rubbishBinder = this.adapter;
            Intrinsics.checkNotNull(rubbishBinder);
            if (rubbishBinder.getCachedItems() != null) {
                RubbishAdapter rubbishBinder1 = this.adapter;
                Intrinsics.checkNotNull(rubbishBinder1);
                ArrayList<RubbishUiModel> list = rubbishBinder1.getCachedItems();
                Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
                this.showTotal(list);
            }
        }

        if (event.getType() == 1010) {
            if (scanning) {
                return;
            }
            Object second = event.getPair().second;
            if (second == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            String sizes = SizeFormatter.formatSize((Long) second);
            TextView sizeText = this.sizeView;
            Intrinsics.checkNotNull(sizeText);
            Intrinsics.checkNotNullExpressionValue(sizes, StringDecoder.decode(""));
            Object[] sizeParts = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
            if (sizeParts == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            sizeText.setText(((String[]) sizeParts)[0]);
            TextView unitText = this.unitView;
            Intrinsics.checkNotNull(unitText);
            Object[] unitParts = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
            if (unitParts == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            unitText.setText(((String[]) unitParts)[1]);
        }
    }

    public final void updateCleanStats() {
        try {
            Object saved = PrefsUtil.getPref(this, StringDecoder.decode(""), 0L);
            if (saved == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            long total = (Long) saved + this.pendingBytes;
            PrefsUtil.putPref(this, StringDecoder.decode(""), total);
            PrefsUtil.putPref(this, StringDecoder.decode(""), System.currentTimeMillis());
            EventBus.getDefault().post(new TypedPair<>(1011, null));
            EventBus.getDefault().post(new TypedPair<>(1014, null));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskExecutor.cancelAll();
        EventBus.getDefault().unregister(this);
    }

    public final void showTotal(ArrayList<RubbishUiModel> rubbishUiModels) {
        long total = 0L;
        for (RubbishUiModel model : rubbishUiModels) {
            Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(""));
            if (model.getType() == 1) {
                total += model.getMb();
            }

            if (model.getType() == 2) {
                ArrayList<RubbishFileModel> files = model.getList();
                if (model.getList() != null && model.getList().size() > 0) {
                    for (RubbishFileModel file : files) {
                        Intrinsics.checkNotNullExpressionValue(file, StringDecoder.decode(""));
                        if (file.isStatus()) {
                            total += file.getSize();
                        }
                    }
                }
            }

            model.getType();
        }

        this.pendingBytes = total;
        String sizes = SizeFormatter.formatSize(total);
        TextView sizeText = this.sizeView;
        Intrinsics.checkNotNull(sizeText);
        Intrinsics.checkNotNullExpressionValue(sizes, StringDecoder.decode(""));
        Object[] sizeParts = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
        if (sizeParts == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        sizeText.setText(((String[]) sizeParts)[0]);
        TextView unitText = this.unitView;
        Intrinsics.checkNotNull(unitText);
        Object[] unitParts = new Regex(StringDecoder.decode("")).split(sizes, 0).toArray(new String[0]);
        if (unitParts == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        unitText.setText(((String[]) unitParts)[1]);
    }

    public static final void setScanning(boolean value) {
        scanning = value;
    }

    static {
        DeepCleanActivity.Launcher instance = new DeepCleanActivity.Launcher((DefaultConstructorMarker) null);
        launcher = instance;
    }

    public DeepCleanActivity() {
        ArrayList<RubbishUiModel> list = new ArrayList<>();
        this.models = list;
    }

    public static final class Launcher {
        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object lastClean = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
            if (lastClean == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            long diffTime = System.currentTimeMillis() - (Long) lastClean;
            if (diffTime < TimeUnit.MINUTES.toMillis(30L)) {
                CompleteActivity.start(context, StringDecoder.decode(""));
            } else {
                Intent deepClean = new Intent(context, DeepCleanActivity.class);
                deepClean.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(deepClean);
            }
        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
