package com.cyvirex.beisu.ui.activity.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.kwad.sdk.R;

import app.StringDecoder;

public final class ViewPreviewActivity_ViewBinding implements Unbinder {

    @UiThread
    public ViewPreviewActivity_ViewBinding(final ViewPreviewActivity activity, final View source) {
        activity.videoView = Utils.findRequiredViewAsType(source, com.cyvirex.beisu.R.id.video_view, StringDecoder.decode(""), JzvdStd.class);
        activity.image = Utils.findRequiredViewAsType(source, R.id.image, StringDecoder.decode(""), ImageView.class);
    }

    @Override
    public void unbind() {}
}
