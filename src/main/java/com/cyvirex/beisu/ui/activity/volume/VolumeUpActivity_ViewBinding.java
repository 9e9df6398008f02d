package com.cyvirex.beisu.ui.activity.volume;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.utils.uicomponent.widget.CircularLinesProgress;

import butterknife.internal.Utils;

import app.StringDecoder;

public class VolumeUpActivity_ViewBinding implements Unbinder {
    @UiThread
    public VolumeUpActivity_ViewBinding(VolumeUpActivity target, View source) {
        target.volumeSuggestList = Utils.findRequiredViewAsType(source, R.id.rv_volume_suggest, StringDecoder.decode(""), RecyclerView.class);
        target.volumeProgressText = Utils.findRequiredViewAsType(source, R.id.tv_volume_progress, StringDecoder.decode(""), AppCompatTextView.class);
        target.volumeProgress = Utils.findRequiredViewAsType(source, R.id.volume_progress, StringDecoder.decode(""), CircularLinesProgress.class);
        target.volumeImage = Utils.findRequiredViewAsType(source, R.id.iv_volume, StringDecoder.decode(""), AppCompatImageView.class);
        target.volumeIncreaseText = Utils.findRequiredViewAsType(source, R.id.tv_volume_increase, StringDecoder.decode(""), AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
