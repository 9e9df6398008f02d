package com.cyvirex.beisu.ui.activity.notification;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.AppFileModel;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.StringDecoder;
import app.ui.adapter.SectionAdapter;
import app.core.util.PackageUtils;

public final class NotificationSettingActivity extends BaseActivity {
    @BindView(R.id.notification_setting_recycler_view)
    public LRecyclerView lRecyclerView;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode("XUNX"));
            if (msg.what == 1) {
                NotificationSettingActivity.this.hideLoading();
                Object obj = msg.obj;
                if (obj == null) {
                    throw new NullPointerException(StringDecoder.decode("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIlFeVEIAWT0sRURZXEFTUVlCDAThd1xZXh5TAGxcVVNEWQDtcx58WUM7U2JfXR5SKgYtdEdZVllBUmdZQ0UeAl89Z1wecUAfRVlcVX0A6mZcDhwQWwB0XFleHlMA72xVU0RZIAFyHnxZQztTPW5dHlJVBkN3R1lWWUFSPGtDRR5dAGdVXB5xH/5FWVxVfV8LZVwODg=="));
                }

                Pair pair = (Pair)obj;
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(NotificationSettingActivity.this, LinearLayoutManager.VERTICAL, false);
                LRecyclerView recyclerView = lRecyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView = lRecyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new LinearHeaderFooterItemDecotation(NotificationSettingActivity.this, LinearLayoutManager.VERTICAL, new int[]{1, 1})));
                RecyclerView.Adapter sectionAdapter = (RecyclerView.Adapter)(new SectionAdapter(NotificationSettingActivity.this, pair));
                recyclerView = lRecyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setAdapter(sectionAdapter);
            }

        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(this.getString(R.string.notification_setting_title));
        showLoading();
        Thread worker = new Thread((Runnable) (new Runnable() {
            @Override
            public final void run() {
                Pair<List<AppFileModel>, List<AppFileModel>> appsAndGames = PackageUtils.getInstalledAppFiles(NotificationSettingActivity.this);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = appsAndGames;
                getHandler().sendMessage(msg);
            }
        }));
        worker.start();
    }

    public final Handler getHandler() {
        return handler;
    }
}
