package com.cyvirex.beisu.ui.fragment;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseFragment;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.ToolChestUIModel;
import com.cyvirex.beisu.model.ToolUIModel;
import com.cyvirex.beisu.ui.activity.clean.DeepCleanActivity;
import com.cyvirex.beisu.ui.activity.cool.CPUCoolActivity;
import com.cyvirex.beisu.ui.activity.manager.AppManagerActivity;
import com.cyvirex.beisu.ui.activity.notification.NotificationActivity;
import com.cyvirex.beisu.ui.activity.picture.PictureScanningActivity;
import com.cyvirex.beisu.ui.activity.video.KSActivity;
import com.cyvirex.beisu.ui.activity.video.TikTokActivity;
import com.cyvirex.beisu.ui.activity.video.WaterMelonVideoActivity;
import com.cyvirex.beisu.ui.activity.zh.ScanWXIMActivity;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearItemDecoration;

import app.StringDecoder;
import app.ui.adapter.ToolChestAdapter;
import app.core.util.AppFileScanner;
import app.core.util.FeatureFlags;
import app.core.util.PrefsUtil;
import app.core.event.TypedPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainToolsFragment extends BaseFragment {

    @BindView(R.id.toolList)
    public RecyclerView toolList;

    public ToolChestAdapter toolAdapter;
    public HashMap viewCache;
    public List<ToolChestUIModel> toolChests = new ArrayList<>();

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tools;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        buildToolChests();
        setupRecyclerView();
    }

    public final void buildToolChests() {
        final List<ToolUIModel> tab1 = new LinkedList<>();
        ToolUIModel deepClean = new ToolUIModel(getString(R.string.tool_deep_clean), StringDecoder.decode(""), R.mipmap.ic_tool_deep_clean,
                ToolUIModel.ClickType.DEEP_CLEAN);
        if (FeatureFlags.isFeature2Enabled(requireContext())) {
            deepClean = deepClean.setTodayFirst(true);
        } else {
            deepClean = deepClean.setTodayFirst(false);
        }
        tab1.add(deepClean);

        int category = AppFileScanner.getAppCategory(requireContext());
        ToolUIModel video;
        if (category == 1) {
            video = new ToolUIModel(getString(R.string.tool_tiktok), StringDecoder.decode(""), R.mipmap.ic_tool_tiktok,
                    ToolUIModel.ClickType.TIK_TOK);
            tab1.add(video);
        } else if (category == 2) {
            video = new ToolUIModel(getString(R.string.tool_watermelon), StringDecoder.decode(""), R.drawable.ic_tool_watermelon,
                    ToolUIModel.ClickType.WATER_MELON);
            tab1.add(video);
        } else if (category == 3) {
            video = new ToolUIModel(getString(R.string.tool_ks), StringDecoder.decode(""), R.drawable.ic_tool_ks,
                    ToolUIModel.ClickType.KS);
            tab1.add(video);
        }

        tab1.add(new ToolUIModel(getString(R.string.tool_wechat), StringDecoder.decode(""), R.mipmap.ic_tool_wechat,
                ToolUIModel.ClickType.WE_CHAT));

        final List<ToolUIModel> tab3 = new LinkedList<>();
        tab3.add(new ToolUIModel(getString(R.string.tool_app_manager), StringDecoder.decode(""), R.mipmap.ic_tool_app_manager,
                ToolUIModel.ClickType.SHARED_WIFI));
        tab3.add(new ToolUIModel(getString(R.string.tool_picture_clean), StringDecoder.decode(""), R.mipmap.ic_tool_picture_clean,
                ToolUIModel.ClickType.PIC_CLEAN));
        ToolUIModel notify = new ToolUIModel(getString(R.string.tool_notification), StringDecoder.decode(""), R.mipmap.ic_tool_notify,
                ToolUIModel.ClickType.NOTIFY);
        if (FeatureFlags.isFeature4Enabled(requireContext())) {
            notify = notify.setTodayFirst(true);
        } else {
            notify = notify.setTodayFirst(false);
        }
        tab3.add(notify);

        toolChests.clear();
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), ToolChestUIModel.DEEP_OPTIMIZATION, tab1));
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), ToolChestUIModel.AD));
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), ToolChestUIModel.RECOMMEND_TOOL, tab3));
    }

    public final void setupRecyclerView() {
        toolList.setItemAnimator(null);
        toolList.setLayoutManager(new LinearLayoutManager(requireContext()));
        toolList.addItemDecoration(new LinearItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));

        toolAdapter = new ToolChestAdapter(toolChests);
        toolList.setAdapter(toolAdapter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TypedPair<?, ?> event) {
        if (event.getType() == 1020) {
            PrefsUtil.putPref(requireContext(), StringDecoder.decode(""), System.currentTimeMillis());
            buildToolChests();
            toolAdapter.updateItems(toolChests, 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public final void onToolItemClick(TypedPair<ToolUIModel.ClickType, Integer> event) {
        if (event.getType() == 9001) {
            final ToolUIModel.ClickType clickType = event.getPair().first;
            if (clickType != null) {
                switch (clickType) {
                    case TIK_TOK:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        TikTokActivity.launcher.launch(requireContext());
                        break;
                    case WATER_MELON:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        WaterMelonVideoActivity.Companion.open(requireContext());
                        break;
                    case KS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        KSActivity.launcher.launch(requireContext());
                        break;
                    case WE_CHAT:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        ScanWXIMActivity.start(requireContext());
                        break;
                    case SHARED_WIFI:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        AppManagerActivity.Companion.start(requireActivity());
                        break;
                    case PIC_CLEAN:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        PictureScanningActivity.launchWithPermissions(requireContext());
                        break;
                    case PHONE_COOL:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        CPUCoolActivity.Companion.start(requireContext());
                        break;
                    case DEEP_CLEAN:
                        PrefsUtil.putPref(requireContext(), StringDecoder.decode(""), 0L);
                        buildToolChests();
                        toolAdapter.updateItems(toolChests, 0);
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        DeepCleanActivity.launcher.launch(requireContext());
                        break;
                    case NOTIFY:
                        PrefsUtil.putPref(requireContext(), StringDecoder.decode(""), 0L);
                        buildToolChests();
                        toolAdapter.updateItems(toolChests, 2);
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        NotificationActivity.launcher.start(requireContext());
                        break;
                    default:
                        throw new IllegalArgumentException(StringDecoder.decode("") + clickType);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && toolAdapter != null && 1 < toolChests.size()) {
            try {
                toolAdapter.notifyItemChanged(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
