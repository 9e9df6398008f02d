package com.cyvirex.beisu.ui.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.AppFileModel;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.OnItemClickListener;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import app.core.util.AppFileScanner;
import app.core.util.PrefsUtil;
import app.ui.adapter.AppFileAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BatteryAppListActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher();

    public AppFileAdapter adapter;

    public List<AppFileModel> uninstallList = new ArrayList<>();
    public boolean selectAll = true;
    @BindView(R.id.mImgCheckBox)
    public ImageView mImgCheckBox;
    @BindView(R.id.mRv)
    public LRecyclerView mRv;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.totalappNumber)
    public TextView totalappNumber;
    @BindView(R.id.mNoApp)
    public TextView mNoApp;

    public Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                BatteryAppListActivity.onDataReady(BatteryAppListActivity.this);

                Object obj = message.obj;
                List<AppFileModel> list = (List) obj;
                if (list != null && list.size() > 0) {
                    BatteryAppListActivity.this.validateApps(list);
                    BatteryAppListActivity.this.setAdapter(new AppFileAdapter());
                    AppFileAdapter adapter = BatteryAppListActivity.this.getAdapter();
                    adapter.setFiles(list);
                    LRecyclerView recyclerView = BatteryAppListActivity.this.mRv;
                    recyclerView.setAdapter(BatteryAppListActivity.this.getAdapter());
                    LRecyclerView recyclerView2 = BatteryAppListActivity.this.mRv;
                    recyclerView2.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public final void onItemClick(View view, int position) {
                            AppFileAdapter adapter2 = BatteryAppListActivity.this.getAdapter();
                            List<AppFileModel> dataList = adapter2.getFiles();
                            if (dataList != null && dataList.size() > 0) {
                                boolean isSelected = dataList.get(position).isSelect();
                                dataList.get(position).setSelect(!isSelected);
                                LRecyclerView recyclerView3 = BatteryAppListActivity.this.mRv;
                                recyclerView3.notifyDataSetChanged();
                                ImageView imageView = BatteryAppListActivity.this.mImgCheckBox;
                                imageView.setImageResource(BatteryAppListActivity.checkAllSelected(BatteryAppListActivity.this) ? R.mipmap.img_selectall : R.mipmap.img_unselectall);
                            }
                        }
                    });

                    TextView textView = BatteryAppListActivity.this.totalappNumber;

                    String prefix = StringDecoder.decode("");
                    String suffix = StringDecoder.decode("");
                    textView.setText(prefix + list.size() +  suffix);

                    LinearLayout layout = BatteryAppListActivity.this.linearLayout;
                    layout.setVisibility(View.VISIBLE);

                    TextView textView2 = BatteryAppListActivity.this.mNoApp;
                    textView2.setVisibility(View.GONE);
                } else {
                    LinearLayout layout2 = BatteryAppListActivity.this.linearLayout;
                    layout2.setVisibility(View.GONE);

                    TextView textView3 = BatteryAppListActivity.this.mNoApp;
                    textView3.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_battery_app_list;
    }

    @Override
    public void initViews() {

        showIconView();
        setTitleText(getString(R.string.battery_save));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LRecyclerView recyclerView = this.mRv;
        recyclerView.setLayoutManager(linearLayoutManager);
        LRecyclerView recyclerView2 = this.mRv;
        recyclerView2.addItemDecoration(new LinearHeaderFooterItemDecotation(this, 1, new int[]{1, 1}));

        showLoading();
        new Thread(new Runnable() {
            @Override
            public final void run() {
                List installedUserApps = AppFileScanner.getUserInstalledApps(BatteryAppListActivity.this);

                Message obtain = new Message();
                obtain.what = 1;
                obtain.obj = installedUserApps;
                BatteryAppListActivity.this.getDataHandler().sendMessage(obtain);
            }
        }).start();
    }

    public final void validateApps(List<? extends AppFileModel> list) {
    }

    @OnClick
    public final void selectClick() {
        AppFileAdapter adapter = this.adapter;
        List<AppFileModel> dataList = adapter.getFiles();
        if (dataList != null && dataList.size() > 0) {

            this.selectAll ^= true;
            ImageView imageView = this.mImgCheckBox;
            imageView.setImageResource(selectAll ? R.mipmap.img_selectall : R.mipmap.img_unselectall);
            for (AppFileModel model : dataList) {
                model.setSelect(selectAll);
                LRecyclerView recyclerView = BatteryAppListActivity.this.mRv;
                recyclerView.notifyDataSetChanged();
            }
        }
    }

    public final Handler getDataHandler() {
        return this.dataHandler;
    }

    @OnClick
    public final void uninstall() {
        if (this.adapter == null) {
            return;
        }

        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        AppFileAdapter adapter = this.adapter;
        List<AppFileModel> dataList = adapter.getFiles();
        this.uninstallList.clear();
        List<AppFileModel> list = this.uninstallList;
        list.addAll(dataList);
        if (dataList.size() > 0) {
            for (AppFileModel model : dataList) {
                if (!model.isSelect()) {
                    list.remove(model);
                }
            }
        }

        PrefsUtil.putPref(this, StringDecoder.decode(""), System.currentTimeMillis());
        BatteryAnimaActivity.launcher.launch(this);
        finish();
    }

    public final AppFileAdapter getAdapter() {
        return this.adapter;
    }

    public final boolean isAllSelected() {
        AppFileAdapter adapter = this.adapter;
        List<AppFileModel> dataList = adapter.getFiles();
        if (dataList != null && dataList.size() > 0) {
            for (AppFileModel model : dataList) {
                if (!model.isSelect()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final void setAdapter(AppFileAdapter adapter) {
        this.adapter = adapter;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, BatteryAppListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static final boolean checkAllSelected(BatteryAppListActivity batteryAppListActivity) {
        return batteryAppListActivity.isAllSelected();
    }

    public static final void onDataReady(BatteryAppListActivity batteryAppListActivity) {
        batteryAppListActivity.hideLoading();
    }
}
