package com.cyvirex.beisu.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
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

import app.StringDecoder;
import app.core.event.TypedPair;
import app.ui.adapter.AppFileAdapter;
import app.cache.SizeFormatter;
import app.core.util.AppFileScanner;
import app.dialog.kit.core.MessageDialogBuilder;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppResetFragment extends BaseFragment {


    public AppFileAdapter adapter;
    public List<AppFileModel> apps = new ArrayList<>();
    public List<AppFileModel> filteredApps = new ArrayList<>();

    @BindView(R.id.layout_boost)
    public LinearLayout mLayout;

    @BindView(R.id.no_content)
    public TextView mNoApp;

    @BindView(R.id.total_app)
    public TextView mTotalApp;

    @BindView(R.id.recycler)
    public LRecyclerView mRecyclerView;

    @Override
    public void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(getActivity(), LinearLayoutManager.VERTICAL, new int[]{1, 1}));
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppFileModel> apps = AppFileScanner.getRecentlyUsedApps(getActivity());

                Message message = new Message();
                message.what = 1;
                message.obj = apps;
                handler.sendMessage(message);
            }

        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_reset;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                refreshList();

                List<AppFileModel> apps = (List<AppFileModel>) msg.obj;

                if (apps != null && apps.size() > 0) {

                    AppResetFragment.this.apps = apps;
                    adapter = new AppFileAdapter();
                    adapter.setFiles(apps);

                    mRecyclerView.setAdapter(adapter);

                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> models = adapter.getFiles();
                            if (models != null && models.size()>0){
                                showActionDialog(models.get(position));
                            }
                        }
                    });


                    if (getActivity() != null) {
                        mTotalApp.setText(apps.size() + getString(R.string.app_count_suffix));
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

    private void refreshList() {
        hideLoading();
    }

    private void showActionDialog(AppFileModel app) {
        showConfirmDialog(app);
    }

    private void onDialogResult(AppFileModel app, DialogButton dialogButton) {

        if (dialogButton == DialogButton.POSITIVE) {
            uninstallApp(app);
        }
    }


    public final void uninstallApp(AppFileModel app) {
        try {

            Uri packageUri = Uri.fromParts(StringDecoder.decode(""), app.getPkg(), null);
            Intent uninstallIntent =
                    new Intent(StringDecoder.decode(""), packageUri);
            startActivity(uninstallIntent);
        } catch (Exception e) {
            return;
        }
    }


    public final void showConfirmDialog(AppFileModel app) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        MessageDialogBuilder builder = MessageDialogBuilder.
                create(StringDecoder.decode("")
                        + SizeFormatter.formatSize(app.getData()).replace(StringDecoder.decode(""), "") + StringDecoder.decode("")
                        + SizeFormatter.formatSize(app.getCache()).replace(StringDecoder.decode(""), "") + StringDecoder.decode("")
                        + sdf.format(new Date(app.getRecentUse())) + StringDecoder.decode("")
                        + sdf.format(new Date(app.getFirstInstall()))
                        + StringDecoder.decode(""));

        builder.setPositiveStyle(Splitter.BOTH);
        builder.setTitle(StringDecoder.decode(""));
        builder.setPositiveText(StringDecoder.decode(""));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(true);

        builder.setOnButtonClick(dialogButton -> {
            onDialogResult(app, dialogButton);
        });

        builder.build().show(requireActivity().getSupportFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedPair event) {

        if (event.getType() == 1009) {
            Pair pair = event.getPair();

            int position = (Integer) pair.first;
            String query = (String) pair.second;
            switch (position) {

                case 1:
                    filteredApps.clear();
                    if (apps != null && apps.size() > 0) {

                        for (int i = 0; i < apps.size(); i++) {
                            AppFileModel app = apps.get(i);
                            String name = app.getName();

                            if (name.startsWith(query)) {
                                filteredApps.add(app);
                            }
                        }

                        adapter.setFiles(filteredApps);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.notifyDataSetChanged();
                        mTotalApp.setText(filteredApps.size() + getString(R.string.app_count_suffix));

                    }
                    break;
            }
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
