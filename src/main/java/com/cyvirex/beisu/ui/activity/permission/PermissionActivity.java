package com.cyvirex.beisu.ui.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import app.ads.core.AdGate;
import app.feature.main.home.config.FeatureGate;
import app.feature.main.home.config.FeatureType;
import app.StringDecoder;
import app.ui.adapter.SecurityEntryAdapter;
import app.device.ManufacturerCheck;
import app.core.event.TypedPair;
import app.main.core.util.view.helper.ViewVisibility;
import app.runtime.permission.PermissionChecker;
import app.permission.dialog.config.PermissionConstants;
import sdk.permission.guide.text.DialogTextConfig;
import sdk.permission.guide.text.span.range.TextRange;
import app.permission.dialog.DialogBuilderFactory;
import app.permission.dialog.builder.CleanDialogBuilder;
import app.permission.dialog.check.ServiceRunningChecker;
import sdk.permission.request.dialog.DialogViewFactory;
import app.permission.dialog.config.DialogMode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PermissionActivity extends BaseActivity {
    @BindView(R.id.risk_count_text)
    public TextView riskCountText;
    @BindView(R.id.risk_done_star)
    public ImageView riskDoneStar;
    @BindView(R.id.starrySkyView)
    public StarrySkyView starrySkyView;
    @BindView(R.id.circularProgressBar)
    public CircularProgressBar circularProgressBar;
    @BindView(R.id.recyclerView)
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
        accessibilityEnabled = ServiceRunningChecker.isAccessibilityEnabled(this, IAccessibilityService.class);
        lockEnabled = ServiceRunningChecker.isLockEnabled(this);
        String[] storagePermissions = PermissionConstants.requiredPermissions;
        storageGranted = PermissionChecker.hasPermissions(this, Arrays.copyOf(storagePermissions, storagePermissions.length));
        appManagerGranted = ServiceRunningChecker.isUsageStatsEnabled(this);
        notificationGranted = ServiceRunningChecker.isNotificationAccessEnabled(this);
        overlayGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ServiceRunningChecker.isOverlayEnabled(this) : true;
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
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(FirewallRejectListener.instance);
                        dialogBuilder.setResultCallback(FirewallCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_LOCKER:// 锁屏引导
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(LockerRejectListener.instance);
                        dialogBuilder.setResultCallback(LockerCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_NOTI:// 通知栏
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(NotiRejectListener.instance);
                        dialogBuilder.setResultCallback(NotiCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_OPS:// OPS
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(OpsRejectListener.instance);
                        dialogBuilder.setResultCallback(OpsCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_STORAGE:// STORAGE
                        AdGate.permissionDialogShowing = true;

                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        dialogBuilder = DialogBuilderFactory.create(this);
                        dialogBuilder.setMode(DialogMode.NONE);
                        dialogBuilder.setTitle(StringDecoder.decode(""));
                        dialogBuilder.setContentProvider(grantedPermissions -> {
                            DialogTextConfig config = DialogTextConfig.Builder.create();
                            config.setText(StringDecoder.decode(""), new TextRange(2, 7, null));
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setCancelCallback(StorageRejectListener.instance);
                        dialogBuilder.setResultCallback(StorageCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_APP_LIST:// APP LIST
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(AppListRejectListener.instance);
                        dialogBuilder.setResultCallback(AppListCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case SUGGEST_OVRELAY:// OVERLAY REQ
                        AdGate.permissionDialogShowing = true;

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
                            return DialogViewFactory.create(PermissionActivity.this, R.string.permission_dialog_text, config);
                        });
                        dialogBuilder.setCancelCallback(OverlayRejectListener.instance);
                        dialogBuilder.setResultCallback(OverlayCompleteListener.instance);
                        dialogBuilder.show();
                        break;
                    case USE_RUBBISH:// 垃圾清理
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        DeepCleanActivity.start(this);
                        break;
                    case USE_PIC:// 图片清理
                        PageTrackUtils.trackElement(this,
                                PageClickType.APP_CLICK.getEventName(),
                                StringDecoder.decode(""));

                        PictureScanningActivity.start(this);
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

                        NotificationActivity.start(this);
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
            it.setProgressWithAnimation(100.0f, 1000L);

        } else {
            CircularProgressBar it = this.circularProgressBar;

            it.setProgressBarWidth(11.45f);
            it.setBackgroundProgressBarWidth(8.39f);
            it.setProgressBarColor(ContextCompat.getColor(this, R.color.warning_color));
            it.setProgressMax(ManufacturerCheck.isKnownManufacturer() ? 5 : 4);
            it.setProgressWithAnimation(riskCount);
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
            riskCount.setSpan(new AbsoluteSizeSpan(ViewVisibility.getDimensionPixelSize(this, R.dimen.font_38)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            riskCount.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            riskCount.setSpan(new StyleSpan(Typeface.BOLD), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        if (FeatureGate.INSTANCE.isEnabled(FeatureType.ACCESSIBILITY) && !accessibilityEnabled) {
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
