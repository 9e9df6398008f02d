package com.cyvirex.beisu.ui.activity.video;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;

import app.StringDecoder;
import app.core.util.PrefsUtil;
import app.cache.SizeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TikTokRubbishFinishActivity extends BaseActivity {
    @BindView(R.id.finish_big_title)
    public TextView bigTitle;
    @BindView(R.id.finish_ads_layout)
    public RelativeLayout mAdsLayout;
    @BindView(R.id.finish_share_button)
    public RelativeLayout shareButton;
    @BindView(R.id.finish_small_title)
    public TextView smallTitle;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tik_tok_rubbish_finish;
    }

    @Override
    public void initViews() {
        setIconResource(R.drawable.ic_back_btn);
        setTitleText("");
        Object pref = PrefsUtil.getPref(this, StringDecoder.decode(""), 0L);
        if (pref != null) {
            String formatSize = SizeFormatter.formatSize((Long) pref);
            Intrinsics.checkNotNullExpressionValue(formatSize, StringDecoder.decode(""));
            String replaced = StringsKt.replace(formatSize, StringDecoder.decode(""), " ", false);
            TextView textView = this.bigTitle;
            Intrinsics.checkNotNull(textView);
            textView.setText(replaced);
            TextView textView2 = this.smallTitle;
            Intrinsics.checkNotNull(textView2);
            textView2.setText(getString(R.string.douyin_big_clean_finish_desc));
            Animation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setInterpolator(new LinearInterpolator());
            RelativeLayout relativeLayout = this.shareButton;
            Intrinsics.checkNotNull(relativeLayout);
            relativeLayout.setAnimation(scaleAnimation);
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    @OnClick({R.id.finish_share_button})
    public final void shareTo() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setType(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent createChooser = Intent.createChooser(intent, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(createChooser, StringDecoder.decode(""));
        startActivity(createChooser);
    }
}
