package com.cyvirex.beisu.ui.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.NotificationUIModel;
import com.cyvirex.beisu.ui.activity.other.CustomLackPermissionActivity;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.StringDecoder;
import app.ui.adapter.NotificationAdapter;
import app.core.storage.NotificationStore;
import app.core.util.PackageUtils;
import app.core.util.PrefsUtil;
import app.core.event.TypedPair;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.callback.DialogResultCallback;
import app.permission.dialog.config.DialogMode;
import app.ads.core.AdGate;

public final class NotificationActivity extends BaseActivity {
    @BindView(R.id.notification_permission_layout)
    public LinearLayout permissionLayout;
    @BindView(R.id.notification_no_data_layout)
    public LinearLayout mNoDataLayout;
    @BindView(R.id.notification_list_layout)
    public LinearLayout mListLayout;
    public TextView countText;
    @BindView(R.id.notification_recycler_view)
    public LRecyclerView lRecyclerView;
    public NotificationAdapter adapter;
    public NotificationStore notificationDao;
    public android.view.View headerView;

    public MenuItem settingsMenuItem;

    /**
     * 启动器
     */
    public static final Launcher launcher = new Launcher();

    public static void start(Context context){
        launcher.start(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_notification;
    }

    public static final class Launcher{
        public final void start(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
            Intent intent = new Intent(ctx, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
    public Handler handler;

    public NotificationActivity() {
        // 收到查询结果后，有通知则显示列表，否则显示空页面
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
                if (msg.what == 1) {
                    hideLoading();
                    Object obj = msg.obj;
                    if (obj == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }

                    List it = (List)obj;
                    if (it != null && it.size() > 0) {
                        LinearLayout noDataLayout = mNoDataLayout;
                        Intrinsics.checkNotNull(noDataLayout);
                        noDataLayout.setVisibility(View.GONE);
                        LinearLayout listLayout = mListLayout;
                        Intrinsics.checkNotNull(listLayout);
                        listLayout.setVisibility(View.VISIBLE);
                        NotificationAdapter notificationAdapter = getAdapter();
                        Intrinsics.checkNotNull(notificationAdapter);
                        notificationAdapter.setNotifications(it);
                        LRecyclerView recyclerView = lRecyclerView;
                        Intrinsics.checkNotNull(recyclerView);
                        recyclerView.setAdapter(getAdapter());
                        TextView countView = getCountText();
                        Intrinsics.checkNotNull(countView);
                        StringBuilder countBuilder = (new StringBuilder()).append("");
                        countView.setText(countBuilder.append(it.size()).toString());
                        recyclerView = lRecyclerView;
                        Intrinsics.checkNotNull(recyclerView);
                        recyclerView.addHeaderView(getHeaderView());
                    } else {
                        LinearLayout noDataLayout = mNoDataLayout;
                        Intrinsics.checkNotNull(noDataLayout);
                        noDataLayout.setVisibility(View.VISIBLE);
                        LinearLayout listLayout = mListLayout;
                        Intrinsics.checkNotNull(listLayout);
                        listLayout.setVisibility(View.GONE);
                    }
                }

            }
        };
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.notification_clean_title));
        notificationDao = new NotificationStore(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LRecyclerView lRecyclerView = this.lRecyclerView;
        Intrinsics.checkNotNull(lRecyclerView);
        lRecyclerView.setLayoutManager(layoutManager);
        lRecyclerView = this.lRecyclerView;
        Intrinsics.checkNotNull(lRecyclerView);
        lRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, RecyclerView.VERTICAL, new int[]{1, 1}));
        this.adapter = new NotificationAdapter(this);
        this.headerView = LayoutInflater.from(this).inflate(R.layout.header_notification, null);
        TextView countView;
        if (this.headerView != null) {
            android.view.View header = this.headerView;
            Intrinsics.checkNotNull(header);
            countView = header.findViewById(R.id.notification_count_text);
        } else {
            countView = null;
        }

        countText = countView;
        checkPermission();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, StringDecoder.decode(""));
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        this.settingsMenuItem = menu.findItem(R.id.menu_notification_settings);
        this.updateMenuVisibility();
        return true;
    }

    public final void updateMenuVisibility() {
        if (this.settingsMenuItem != null) {
            boolean accessGranted = PackageUtils.isNotificationListenerEnabled(this);
            MenuItem menuItem = this.settingsMenuItem;
            Intrinsics.checkNotNull(menuItem);
            menuItem.setVisible(accessGranted);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (item.getItemId() == R.id.menu_notification_settings) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            startActivity(new Intent(this, NotificationSettingActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick
    public final void requestPermission() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        AdGate.permissionDialogShowing = true;
        CleanDialogBuilder builder = DialogBuilderFactory.create(this);
        builder.setMode(DialogMode.DIALOG);
        builder.setTargetActivity(CustomLackPermissionActivity.class);
        builder.setTitle(StringDecoder.decode(""));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setResultCallback(new DialogResultCallback() {
            @Override
            public final void onResult(List<String> it) {
                AdGate.permissionDialogShowing = false;
                updateMenuVisibility();
                checkPermission();
            }
        });
        builder.setCancelCallback(PermissionResetCallback.INSTANCE);
        builder.show();
    }
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TypedPair<?, ?> e) {
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
        if (e.getType() == 1013) {
            loadNotifications();
        }

    }

    public final android.view.View getHeaderView() {
        return this.headerView;
    }

    public final void loadNotifications() {
        showLoading();
        // 在子线程查询通知，结果交给 handler 处理
        Thread worker = new Thread(new Runnable() {
            @Override
            public final void run() {
                NotificationStore store = getNotificationRepository();
                Intrinsics.checkNotNull(store);
                List<NotificationUIModel> notifications = store.query();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = notifications;
                getHandler().sendMessage(msg);
            }
        });
        worker.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void checkPermission() {
        if (PackageUtils.isNotificationListenerEnabled(this)) {
            LinearLayout layout = permissionLayout;
            Intrinsics.checkNotNull(layout);
            layout.setVisibility(View.GONE);
            loadNotifications();
        } else {
            LinearLayout layout = permissionLayout;
            Intrinsics.checkNotNull(layout);
            layout.setVisibility(View.VISIBLE);
            layout = mListLayout;
            Intrinsics.checkNotNull(layout);
            layout.setVisibility(View.GONE);
        }

    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final TextView getCountText() {
        return this.countText;
    }


    public final NotificationAdapter getAdapter() {
        return this.adapter;
    }


    public final NotificationStore getNotificationRepository() {
        return this.notificationDao;
    }
    public final void setHeaderView(android.view.View view) {
        this.headerView = view;
    }

    @OnClick
    public final void clearNotificationMessage() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        TextView countView = countText;
        Intrinsics.checkNotNull(countView);
        String textString = countView.getText().toString();
        PrefsUtil.putPref(this, StringDecoder.decode(""), textString);
        this.startActivity(new Intent(this, NotificationAnimationActivity.class));
        finish();
    }
}
