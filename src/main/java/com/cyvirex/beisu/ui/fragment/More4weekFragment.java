package com.cyvirex.beisu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseFragment;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.AppFileModel;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.OnItemClickListener;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import app.ui.adapter.AppFileAdapter;
import app.core.util.AppFileScanner;
import app.core.event.TypedPair;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class More4weekFragment extends BaseFragment {

    @BindView(R.id.layout)
    public LinearLayout mLayout;
    @BindView(R.id.noApp)
    public TextView mNoApp;
    @BindView(R.id.total_app)
    public TextView mTotalApp;
    @BindView(R.id.recyclerViews)
    public LRecyclerView mRecyclerView;
    @BindView(R.id.iCheckBox)
    public ImageView mICheckBox;

    public List<AppFileModel> allApps = new ArrayList<>();
    public List<AppFileModel> searchResults = new ArrayList<>();
    public AppFileAdapter appAdapter;

    public List<AppFileModel> pendingApps = new ArrayList<>();

    public boolean allSelected = false;

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        LinearHeaderFooterItemDecotation mLinearHeaderFooterItemDecotation = new LinearHeaderFooterItemDecotation(getActivity(), LinearLayoutManager.VERTICAL, new int[]{1, 1});
        mRecyclerView.addItemDecoration(mLinearHeaderFooterItemDecotation);

        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AppFileModel> result = AppFileScanner.getUnusedAppFiles(getActivity());
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_4week;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1 && getActivity() != null) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;

                if (list != null && list.size() > 0) {
                    allApps = list;
                    appAdapter = new AppFileAdapter();
                    appAdapter.setFiles(list);
                    mRecyclerView.setAdapter(appAdapter);

                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> list = appAdapter.getFiles();
                            if (list != null && list.size() > 0) {
                                boolean isSelect = list.get(position).isSelect();
                                list.get(position).setSelect(!isSelect);
                                mRecyclerView.notifyDataSetChanged();

                                boolean isAll = isAllSelected();
                                mICheckBox.setImageResource(isAll ? R.drawable.ic_select_all : R.drawable.ic_select_none);
                            }
                        }
                    });

                    mTotalApp.setText(list.size() + getString(R.string.app_count_unit));
                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    //判断全选
    public final boolean isAllSelected() {
        List<AppFileModel> list = appAdapter.getFiles();
        if (list != null && list.size() > 0) {
            for (AppFileModel app : list) {//逐个判断，如果没有全部选中，标记为false；
                if (!app.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    //判断卸载
    public final boolean isUninstalled(Context context, String pkgName) {
        PackageManager mPackageManager;
        try {
            mPackageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = mPackageManager.getApplicationInfo(pkgName, 0);
            //无异常说明已安装
            if (applicationInfo != null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedPair event) {
        if (event.getType() == 1009) {
            Pair<Integer, String> pair = event.getPair();
            int type = pair.first;
            String query = pair.second;

            if (type == 0) {
                //名称
                searchResults.clear();
                //搜索列表中的名称
                if (allApps != null && allApps.size() > 0) {
                    for (int i = 0; i < allApps.size(); i++) {
                        AppFileModel appBean = allApps.get(i);
                        if (appBean.getName().startsWith(query)) {
                            searchResults.add(appBean);
                        }
                    }

                    appAdapter.setFiles(searchResults);
                    appAdapter.notifyDataSetChanged();
                    mRecyclerView.notifyDataSetChanged();
                    mTotalApp.setText(searchResults.size() + getString(R.string.app_count_unit));
                }
            }
        }

        if (event.getType() == 1012) {
            if (pendingApps.size() == 0) return;

            for (int i = 0; i < pendingApps.size(); i++) {
                AppFileModel appBean = pendingApps.get(i);
                //被卸载
                if (appBean.isSelect() && isUninstalled(getActivity(), appBean.getPkg())) {
                    pendingApps.remove(appBean);
                    // stay on the same index, the next item has shifted into it
                    i--;
                }
            }


            appAdapter.setFiles(pendingApps);
            appAdapter.notifyDataSetChanged();
            mRecyclerView.notifyDataSetChanged();
            mTotalApp.setText(pendingApps.size() + getString(R.string.app_count_unit));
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
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.rlyt_selectbox)
    public void selectClick() {//全选
        List<AppFileModel> list = appAdapter.getFiles();
        if (list != null && list.size() > 0) {
            allSelected = !allSelected;
            mICheckBox.setImageResource(allSelected ? R.drawable.ic_select_all : R.drawable.ic_select_none);

            for (AppFileModel app : list) {
                app.setSelect(allSelected);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    }


    @OnClick(R.id.delete)
    public void uninstall() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        
        pendingApps = appAdapter.getFiles();

        if (pendingApps != null && pendingApps.size() > 0) {
            for (AppFileModel appBean : pendingApps) {
                //判断是否选中
                if (appBean.isSelect()) {
                    try {
                        Uri packageURI = Uri.fromParts(StringDecoder.decode(""), appBean.getPkg(), null);
                        Intent uninstallIntent = new Intent(StringDecoder.decode(""), packageURI);
                        startActivity(uninstallIntent);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
