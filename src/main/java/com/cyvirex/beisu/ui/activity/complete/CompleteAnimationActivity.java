package com.cyvirex.beisu.ui.activity.complete;

import android.animation.Animator;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.base.BaseActivity;
import com.library.bi.R;

import app.StringDecoder;

public final class CompleteAnimationActivity extends BaseActivity {

    private final static String KEY_RESULT_DATA = StringDecoder.decode("");

    public static String resultData = "";

    @BindView(R.id.cleanAnimation)
    public LottieAnimationView cleanAnimation;

    public static final void finishAndGo(CompleteAnimationActivity activity) {
        activity.jumpToResult();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_clean_animation;
    }

    @Override
    public void initViews() {
        setTitleText("");
        // Opens the result page once the animation has finished
        cleanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CompleteAnimationActivity.finishAndGo(CompleteAnimationActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }
    }

    public final void jumpToResult() {
        CompleteActivity.start(this, resultData);
        finish();
    }
}
