package com.cyvirex.beisu.ui.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.SecurityEntryItemUiModel;
import com.cyvirex.beisu.model.SecurityEntryUiModel;
import com.cyvirex.beisu.ui.activity.clean.DeepCleanActivity;
import com.cyvirex.beisu.ui.activity.manager.AppManagerActivity;
import com.cyvirex.beisu.ui.activity.notification.NotificationActivity;
import com.cyvirex.beisu.ui.activity.picture.PictureScanningActivity;
import com.cyvirex.beisu.ui.activity.zh.ScanWXIMActivity;
import com.cyvirex.beisu.utils.uicomponent.widget.StarrySkyView;
import com.library.bi.R;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import sdk.ads.gate.AdGate;
import sdk.config.remote.switches.feature.Feature;
import sdk.config.remote.switches.feature.FeatureSwitches;
import sdk.core.common.StringDecoder;
import app.ui.adapter.SecurityEntryAdapter;
import app.device.ManufacturerCheck;
import app.core.event.TypedPair;
import sdk.core.common.util.ui.view.ViewVisibility;
import sdk.grant.core.GrantChecker;
import sdk.grant.core.group.PermissionGroup;
import sdk.permission.guide.text.DialogTextConfig;
import sdk.permission.guide.text.span.range.TextRange;
import sdk.permission.request.DialogBuilderFactory;
import sdk.permission.request.builder.CleanDialogBuilder;
import sdk.permission.request.check.ServiceRunningChecker;
import sdk.permission.request.dialog.DialogViewFactory;
import sdk.permission.request.mode.DialogMode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PermissionActivity extends BaseActivity {
    @BindView
    public TextView riskCountText;
    @BindView
    public ImageView riskDoneStar;
    @BindView
    public StarrySkyView starrySkyView;
    @BindView
    public CircularProgressBar circularProgressBar;
    @BindView
    public RecyclerView recyclerView;


    public SecurityEntryAdapter adapter;
    public List<SecurityEntryUiModel> entries = new ArrayList<>();
    public List<SecurityEntryItemUiModel> suggestions = new ArrayList<>();

    // 各项权限的授予状态
    public boolean accessibilityEnabled;
    public boolean lockEnabled;
    public boolean overlayGranted;
    public boolean notificationGranted;
    public boolean opsGranted;
    public boolean appManagerGranted;
    public boolean storageGranted;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.phone_risk));
        EventBus.getDefault().register(this);
        setupViews();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (entries != null && !entries.isEmpty()) {
            entries.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        accessibilityEnabled = ServiceRunningChecker.isServiceRunning(this, IAccessibilityService.class);
        lockEnabled = ServiceRunningChecker.isLockEnabled(this);
        String[] storagePermissions = PermissionGroup.STORAGE;
        storageGranted = GrantChecker.isGranted(this, Arrays.copyOf(storagePermissions, storagePermissions.length));
        appManagerGranted = ServiceRunningChecker.isUsageAccessGranted(this);
        notificationGranted = ServiceRunningChecker.isNotificationGranted(this);
        overlayGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ServiceRunningChecker.isOverlayGranted(this) : true;
        opsGranted = ServiceRunningChecker.isOpsGranted(this);

        buildEntries();
        refreshViews();

        if (adapter != null) {
            adapter.setEntries(entries);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onSecurityItemClick(TypedPair<SecurityEntryItemUiModel.SecurityEntryItemType, Integer> event) {
        // 安全项点击事件
        if (event.getType() == 10021) {
            SecurityEntryItemUiModel.SecurityEntryItemType type = (SecurityEntryItemUiModel.SecurityEntryItemType) event.getPair().first;
            if (type != null) {

                CleanDialogBuilder dialogBuilder;
                switch (type) {
                    case SUGGEST_FIREWALL:// 防火墙
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.requireService(IAccessibilityService.class);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(0, 5, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(FirewallRejectListener.instance);
                        dialogBuilder.setCompleteListener(FirewallCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_LOCKER:// 锁屏引导
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 7, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(LockerRejectListener.instance);
                        dialogBuilder.setCompleteListener(LockerCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_NOTI:// 通知栏
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 9, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(NotiRejectListener.instance);
                        dialogBuilder.setCompleteListener(NotiCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_OPS:// OPS
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setCancelable(false);

                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 10, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(OpsRejectListener.instance);
                        dialogBuilder.setCompleteListener(OpsCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_STORAGE:// STORAGE
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 7, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setRejectListener(StorageRejectListener.instance);
                        dialogBuilder.setCompleteListener(StorageCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_APP_LIST:// APP LIST
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 12, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(AppListRejectListener.instance);
                        dialogBuilder.setCompleteListener(AppListCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_OVRELAY:// OVERLAY REQ
                        AdGate.enabled = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 7, null));
                            return DialogViewFactory.create(PermissionActivity.this, 2131821189, config);
                        });
                        dialogBuilder.setRejectListener(OverlayRejectListener.instance);
                        dialogBuilder.setCompleteListener(OverlayCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case USE_RUBBISH:// 垃圾清理
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        DeepCleanActivity.Companion.start(this);
                        break;
                    case USE_PIC:// 图片清理
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        PictureScanningActivity.Companion.start(this);
                        break;
                    case USE_APP_MANAGER:// 应用管理
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        AppManagerActivity.Companion.start(this);
                        break;
                    case USE_NOTI_CLEAN:// 通知
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        NotificationActivity.Companion.start(this);
                        break;
                    case USE_WX:// 微信
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        ScanWXIMActivity.start(this);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final float getRiskCount() {
        if (suggestions != null && !suggestions.isEmpty()) {
            return suggestions.size();
        }

        return 0;
    }

    public final void updateProgressBar() {
        float riskCount = getRiskCount();
        if (riskCount == 0) {
            CircularProgressBar it = this.circularProgressBar;

            it.setProgressBarWidth(5.72f);
            it.setBackgroundProgressBarWidth(11.45f);
            it.setProgressBarColor(ContextCompat.getColor(this, R.color.warning_color_blue));
            it.setProgressMax(100);
            // 以动画方式更新进度
            CircularProgressBar.r(it, 100.0f, 1000L, null, null, 12, null);

        } else {
            CircularProgressBar it = this.circularProgressBar;

            it.setProgressBarWidth(11.45f);
            it.setBackgroundProgressBarWidth(8.39f);
            it.setProgressBarColor(ContextCompat.getColor(this, R.color.warning_color));
            it.setProgressMax(ManufacturerCheck.isKnownManufacturer() ? 5 : 4);
            CircularProgressBar.r(it, riskCount, null, null, null, 14, null);
        }
    }

    public final void updateRiskText() {
        float riskCountF = getRiskCount();
        if (riskCountF == 0) {
            TextView riskCountText = this.riskCountText;
            riskCountText.setText(StringDecoder.decode(""));
        } else {
            SpannableStringBuilder riskCount = SpannableStringBuilder.valueOf(MessageFormat.format(StringDecoder.decode(""), riskCountF));
            TextView riskCountText2 = this.riskCountText;
            riskCount.setSpan(new AbsoluteSizeSpan(ViewVisibility.getPixelSize(this, R.dimen.font_38)), 4, 5, 33);
            riskCount.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 4, 5, 33);
            riskCount.setSpan(new StyleSpan(1), 4, 5, 33);
            riskCountText2.setText(riskCount);
            riskCountText2.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void refreshViews() {
        updateProgressBar();
        ViewVisibility.setVisibility(riskDoneStar, getRiskCount() == 0 ? View.VISIBLE : View.GONE);
        ViewVisibility.setVisibility(starrySkyView, getRiskCount() != 0 ? View.GONE : View.VISIBLE);

        updateRiskText();
    }

    public final void setupViews() {
        setupRecyclerView();
    }

    public final void buildEntries() {
        this.entries = new ArrayList<>();

        // 剩余风险
        SecurityEntryUiModel entry0 = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryUiModel.SecurityEntryType.REPAIR);
        suggestions = new ArrayList<>();
        if (FeatureSwitches.INSTANCE.isEnabled(Feature.ACCESSIBILITY) && !accessibilityEnabled) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.firewall_77x77, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_FIREWALL));
        }
        if (ManufacturerCheck.isTargetManufacturer() && !lockEnabled) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.locker_guid, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_LOCKER));
        }
        if (!storageGranted) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.storage_guid, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_STORAGE));
        }
        if (!appManagerGranted) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.app_list_grant, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_APP_LIST));
        }
        if (!overlayGranted) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.suspension_req_guid, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OVRELAY));
        }
        if (!notificationGranted) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.novel_clean_guid, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_NOTI));
        }
        if (ManufacturerCheck.isKnownManufacturer() && !opsGranted) {
            suggestions.add(new SecurityEntryItemUiModel(R.drawable.ops_guid, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_OPS));
        }

        entry0.setItemUiModelList(suggestions);

        // 可用功能
        SecurityEntryUiModel entry1 = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryUiModel.SecurityEntryType.USE);
        List<SecurityEntryItemUiModel> entry1ItemList = new LinkedList<>();

        if (storageGranted) {
            entry1ItemList.add(new SecurityEntryItemUiModel(R.drawable.wx_clean_banner, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.USE_WX));
            entry1ItemList.add(new SecurityEntryItemUiModel(R.drawable.picture_clean_banner, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.USE_PIC));
        }
        if (appManagerGranted) {
            entry1ItemList.add(new SecurityEntryItemUiModel(R.drawable.app_list_manager, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.USE_APP_MANAGER));
        }
        if (notificationGranted) {
            entry1ItemList.add(new SecurityEntryItemUiModel(R.drawable.notification_manager, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), SecurityEntryItemUiModel.SecurityEntryItemType.USE_NOTI_CLEAN));
        }

        entry1.setItemUiModelList(entry1ItemList);

        // ADS
        SecurityEntryUiModel entry3 = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryUiModel.SecurityEntryType.ADS);

        // 添加到列表
        if (!entry0.getItemUiModelList().isEmpty()) {
            entries.add(entry0);
        }
        if (!entry1.getItemUiModelList().isEmpty()) {
            entries.add(entry1);
        }
        entries.add(entry3);

        PageTrackUtils.trackElement(this,
                PageClickType.APP_WARNING.getEventName(),
                String.valueOf(suggestions.size()));
    }

    public final void setupRecyclerView() {
        RecyclerView it = this.recyclerView;
        it.setItemAnimator(null);
        it.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SecurityEntryAdapter();
        it.setAdapter(adapter);
    }


    public static final class Launcher {

        public final void start(final Context ctx) {
            Intent it = new Intent(ctx, PermissionActivity.class);
            ctx.startActivity(it);
        }
    }

    public static final Launcher Companion = new Launcher();
}
