package com.cyvirex.beisu.ui.activity.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvirex.beisu.utils.uicomponent.widget.StarrySkyView;
import com.hp.adapter.view.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.StringDecoder;

public final class PermissionActivity_ViewBinding implements Unbinder {

    @UiThread
    public PermissionActivity_ViewBinding(final PermissionActivity activity, final View source) {
        activity.riskCountText = Utils.findRequiredViewAsType(source, com.cyvirex.beisu.R.id.risk_count_text, StringDecoder.decode(""), TextView.class);
        activity.riskDoneStar = Utils.findRequiredViewAsType(source, com.cyvirex.beisu.R.id.risk_done_star, StringDecoder.decode(""), ImageView.class);
        activity.circularProgressBar = Utils.findRequiredViewAsType(source, com.cyvirex.beisu.R.id.circularProgressBar, StringDecoder.decode(""), CircularProgressBar.class);
        activity.starrySkyView = Utils.findRequiredViewAsType(source, com.cyvirex.beisu.R.id.starrySkyView, StringDecoder.decode(""), StarrySkyView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode(""), RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
