package com.cyvirex.beisu.ui.fragment;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseFragment;
import com.cyvirex.beisu.model.AppFileModel;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.OnItemClickListener;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.core.event.TypedPair;
import app.core.util.AppFileScanner;
import app.promo.util.LinkOpener;
import app.ui.adapter.AppFileAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third tab of the app manager: every installed (non-system) app with its cache and data size,
 * largest first. Tapping an app asks the system to uninstall it; the search box filters by name.
 */
public class ScanAllAppFragment extends BaseFragment {

    @BindView(R.id.layout_boost)
    public LinearLayout mLayout;

    @BindView(R.id.no_content)
    public TextView mNoApp;

    @BindView(R.id.total_app)
    public TextView mTotalApp;

    @BindView(R.id.recycler)
    public LRecyclerView mRecyclerView;

    public AppFileAdapter adapter;
    public List<AppFileModel> apps = new ArrayList<>();
    public List<AppFileModel> filteredApps = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_reset;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), LinearLayoutManager.VERTICAL, new int[]{1, 1}));
        showLoading();
        final Context context = requireContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                message.obj = getAllApps(context);
                handler.sendMessage(message);
            }
        }).start();
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<AppFileModel> list = (List<AppFileModel>) msg.obj;
                if (list != null && list.size() > 0) {
                    apps = list;
                    adapter = new AppFileAdapter();
                    adapter.setFiles(list);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> models = adapter.getFiles();
                            if (models != null && position >= 0 && position < models.size()) {
                                uninstallApp(models.get(position));
                            }
                        }
                    });
                    if (getActivity() != null) {
                        mTotalApp.setText(list.size() + getString(R.string.app_count_suffix));
                        mLayout.setVisibility(View.VISIBLE);
                        mNoApp.setVisibility(View.GONE);
                    }
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    // All installed apps that are not system apps, with their sizes, largest first
    public static List<AppFileModel> getAllApps(Context context) {
        List<AppFileModel> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo pi : packages) {
            if (pi.applicationInfo == null || AppFileScanner.isSystemApp(pi)
                    || pi.packageName.equals(context.getPackageName())) {
                continue;
            }
            AppFileModel model = new AppFileModel();
            model.setIcon(pi.applicationInfo.loadIcon(pm));
            model.setName(pi.applicationInfo.loadLabel(pm).toString());
            model.setPkg(pi.packageName);
            model.setFirstInstall(pi.firstInstallTime);
            model.setRecentUse(pi.lastUpdateTime);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                    StorageStats stats = ssm.queryStatsForUid(pi.applicationInfo.storageUuid, pi.applicationInfo.uid);
                    model.setCache(stats.getCacheBytes());
                    model.setData(stats.getDataBytes());
                } catch (Exception e) {
                    // sizes stay 0 when the usage-access permission is missing
                }
            }
            result.add(model);
        }
        Collections.sort(result, new Comparator<AppFileModel>() {
            @Override
            public int compare(AppFileModel left, AppFileModel right) {
                return Long.compare(right.getCache() + right.getData(), left.getCache() + left.getData());
            }
        });
        return result;
    }

    public final void uninstallApp(AppFileModel app) {
        try {
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", app.getPkg(), null));
            startActivity(uninstallIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedPair event) {
        if (event.getType() == 1009 && adapter != null) {
            Pair pair = event.getPair();
            int position = (Integer) pair.first;
            String query = (String) pair.second;
            if (position == 2) {
                filteredApps.clear();
                for (AppFileModel app : apps) {
                    if (app.getName() != null && app.getName().startsWith(query)) {
                        filteredApps.add(app);
                    }
                }
                adapter.setFiles(filteredApps);
                adapter.notifyDataSetChanged();
                mTotalApp.setText(filteredApps.size() + getString(R.string.app_count_suffix));
            }
        }
        if (event.getType() == 1012 && adapter != null) {
            List<AppFileModel> shown = adapter.getFiles();
            for (int i = 0; i < shown.size(); i++) {
                AppFileModel app = shown.get(i);
                if (!LinkOpener.isPackageInstalled(requireContext(), app.getPkg())) {
                    // uninstalled: stay on the same index, the next item has shifted into it
                    shown.remove(i--);
                    apps.remove(app);
                }
            }
            adapter.notifyDataSetChanged();
            mTotalApp.setText(shown.size() + getString(R.string.app_count_suffix));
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
}
