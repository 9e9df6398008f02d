package com.cyvirex.beisu.ui.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;

import app.StringDecoder;

import java.io.File;

public final class ViewPreviewActivity extends BaseActivity {

    public static final String EXTRA_PATH = StringDecoder.decode("");

    public static final String EXTRA_TYPE = StringDecoder.decode("");

    public static final ViewPreviewLauncher Companion = new ViewPreviewLauncher();

    @BindView(R.id.video_view) public JzvdStd videoView;
    @BindView(R.id.image) public ImageView image;

    public String mediaType;

    public static final void launch(final Context context, final String path, final String type) {
        Companion.launch(context, path, type);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_view_preview;
    }

    @Override
    public void initViews() {
        showIconView();

        final String path = getIntent().getStringExtra(EXTRA_PATH);
        mediaType = getIntent().getStringExtra(EXTRA_TYPE);

        if (isType(StringDecoder.decode("")) || isType(StringDecoder.decode(""))) {
            image.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(path)
                    .placeholder(new ColorDrawable(ContextCompat.getColor(this, R.color.black)))
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_error))
                    .into(image);
        } else if (isType(StringDecoder.decode(""))) {
            videoView.setVisibility(View.VISIBLE);

            File file = null;
            if (path != null) {
                file = new File(path);
            }
            Uri uri=Uri.fromFile(file);
            JZDataSource dataSource=new JZDataSource(uri);
            if (file != null) {
                setTitleText(file.getName());
            }
            videoView.setUp(dataSource,0);
            videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            Glide.with(this)
                    .load(path)
                    .placeholder(new ColorDrawable(ContextCompat.getColor(this, R.color.black)))
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_error))
                    .into(videoView.posterImageView);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("") + mediaType);
        }
    }

    @Override
    public void onBackPressed() {
        if (isType(StringDecoder.decode(""))) {
            if (Jzvd.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (isType(StringDecoder.decode(""))) {
            Jzvd.releaseAllVideos();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isType(StringDecoder.decode(""))) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isType(StringDecoder.decode(""))) {
            Jzvd.goOnPlayOnResume();
        }
    }

    public final boolean isType(final String type) {
        return TextUtils.equals(type, mediaType);
    }

    public static final class ViewPreviewLauncher {
        public ViewPreviewLauncher() { }

        public final void launch(final Context context, final String path, final String type) {
            Intent intent = new Intent(context, ViewPreviewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_PATH, path);
            intent.putExtra(EXTRA_TYPE, type);
            context.startActivity(intent);
        }
    }
}
