package com.cyvirex.beisu.ui.activity.permission;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {

    private final SafeulCheckActivity.AnimationEndCallback callback;

    public AnimationEndListener(final SafeulCheckActivity.AnimationEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
