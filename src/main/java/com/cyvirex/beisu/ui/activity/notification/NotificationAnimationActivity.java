package com.cyvirex.beisu.ui.activity.notification;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirex.beisu.R;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.model.NotificationUIModel;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import app.StringDecoder;
import app.core.storage.NotificationStore;

public final class NotificationAnimationActivity extends BaseAnimActivity {
    public NotificationStore notificationRepository;

    public Disposable pendingTask;

    @BindView(R.id.animation_view)
    public LottieAnimationView cleanAnimation;

    @BindView(R.id.notification_progress)
    public ProgressBar notificationProgress;

    @BindView(R.id.notification_progress_text)
    public TextView notificationText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_notification_animation;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(this.getString(R.string.notification_clean_title));
        notificationRepository = new NotificationStore(this);
        deleteNotifications();
        setupAnimationListeners();
    }

    public final void setupAnimationListeners() {
        LottieAnimationView animationView = cleanAnimation;
        Intrinsics.checkNotNull(animationView);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationEnd(Animator it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                TextView textView = notificationText;
                Intrinsics.checkNotNull(textView);
                textView.setText(MessageFormat.format(StringDecoder.decode(""), 100));
                ProgressBar progressBar = notificationProgress;
                Intrinsics.checkNotNull(progressBar);
                progressBar.setProgress(100);
                ImageView imageView = cleanAnimation;
                Intrinsics.checkNotNull(imageView);
                imageView.clearAnimation();
                openCompletePage();
            }

            @Override
            public void onAnimationCancel(Animator it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationRepeat(Animator it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            }
        });
        animationView = cleanAnimation;
        Intrinsics.checkNotNull(animationView);
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                Object obj = it.getAnimatedValue();
                if (obj == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                } else {
                    Float animatedFraction = (Float)obj;
                    float fraction = animatedFraction.floatValue();
                    int progress = Math.round(fraction * 100);
                    TextView textView = notificationText;
                    Intrinsics.checkNotNull(textView);
                    textView.setText(MessageFormat.format(StringDecoder.decode(""), progress));
                    ProgressBar progressBar = notificationProgress;
                    Intrinsics.checkNotNull(progressBar);
                    progressBar.setProgress(progress);
                    if (30 < progress && progress < 66) {
                        setHighlightBackground();
                    } else if (progress > 66) {
                        setAlternateBackground();
                    }

                }
            }
        });
    }

    @Override
    public void onBackClick() {
        ProgressBar progressBar = notificationProgress;
        Intrinsics.checkNotNull(progressBar);

        if (progressBar.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public void onBackPressed() {
        ProgressBar progressBar = notificationProgress;
        Intrinsics.checkNotNull(progressBar);
        if (progressBar.getProgress() < 100) {
            showDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        this.dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cleanAnimation != null) {
            ImageView imageView = cleanAnimation;
            Intrinsics.checkNotNull(imageView);
            imageView.clearAnimation();
            LottieAnimationView animationView = cleanAnimation;
            Intrinsics.checkNotNull(animationView);
            animationView.removeAllUpdateListeners();
            animationView = cleanAnimation;
            Intrinsics.checkNotNull(animationView);
            animationView.removeAllUpdateListeners();
            cleanAnimation = null;
        }

        if (pendingTask != null && !pendingTask.isDisposed()) {
            pendingTask.dispose();
        }
    }

    public final void deleteNotifications() {

        try {
            List notifications = notificationRepository.query();
            if (notifications != null && notifications.size() > 0) {
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    NotificationUIModel uiModel = (NotificationUIModel) iterator.next();
                    notificationRepository.delete(uiModel.getPkg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openCompletePage() {
        CompleteActivity.start(NotificationAnimationActivity.this, StringDecoder.decode(""));
        finish();
    }

}
