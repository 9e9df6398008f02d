/*
 * Runs the memory-release screen: it reads free memory before and after asking the system to kill
 * background apps, then chains three animations on one view. Control passes through animator
 * listeners: when the view's first animation ends, the loop animation starts. The loop's start
 * launches a timed count that displays a growing share of the freed amount. The count's completion
 * plays a one-shot success animation, which hands off to the completion screen. freedBytes is
 * written once before any animation and read on every count step, while disposable and
 * exhaustLottie are shared with cleanup and back handling.
 */
package com.cyvirex.beisu.ui.activity.clean;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseAnimActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;

import app.core.util.ActivityRxUtils;
import app.core.util.MemoryUtils;
import app.core.event.TypedPair;
import app.StringDecoder;
import app.common.core.util.storage.cache.StorageUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 内存释放中 页面
 */

public final class MemoryUpActivity extends BaseAnimActivity {

    @BindView(R.id.exhaustLottie)
    public LottieAnimationView exhaustLottie;

    @BindView(R.id.memoryText)
    public TextView memoryText;

    @BindView(R.id.memoryUnit)
    public TextView memoryUnit;

    /**
     * Shared launcher with no state; launch() delegates to it.
     */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Bytes reported as released; it is set in measureFreedMemory before any animation and scaled
     * on every count step, so it must be measured first.
     */
    public long freedBytes;
    /**
     * Subscription of the running count, stored on subscribe so that releaseAnimation can stop it.
     */
    public Disposable disposable;
    /**
     * Source of the count's random arguments and of the highlight threshold.
     */
    public final Random random = new Random();

    public static final void launch(Context context){
        LAUNCHER.start(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_one_clean;
    }

    @Override
    public void initViews() {
        showIconView();
        setTitleText(getString(R.string.cleaning_memory));
        // Measurement runs before the listener is attached, so freedBytes is ready when the count
        // starts.
        measureFreedMemory();
        waitAndStartLoop();
    }

    public final void killBackgroundApps() {
        MemoryUtils.killBackgroundApps(this);
    }
    /**
     * Nulls the view reference after detaching its listeners, so later back presses see null and
     * leave without the dialog.
     */
    public final void releaseAnimation(){
        if (exhaustLottie != null) {
            exhaustLottie.clearAnimation();
            exhaustLottie.removeAllAnimatorListeners();
            exhaustLottie = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void waitAndStartLoop(){
        // The listener removes itself on end, so the loop starts only once rather than again when
        // later animations end.
        exhaustLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exhaustLottie.removeAnimatorListener(this);
                startLoopAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void measureFreedMemory() {
        // Example: 2.0 GB free before and 2.3 GB after killing apps gives 0.3 GB; abs keeps the
        // value positive even if free memory drops.
        long startBytes = MemoryUtils.getAvailableMemory(this);
        String startMemory = Formatter.formatShortFileSize(this,startBytes);
        setMemoryText(startMemory.toUpperCase());
        killBackgroundApps();
        long endBytes = MemoryUtils.getAvailableMemory(this);
        freedBytes = Math.abs(startBytes - endBytes);
        // A zero difference falls back to the last saved amount, so the screen still has a figure
        // to show; a nonzero result replaces that saved amount.
        if(freedBytes != 0)
            StorageUtils.saveCleanedMemory(this,freedBytes);
        else
            freedBytes = StorageUtils.getCleanedMemory(this);
    }

    public final void startLoopAnimation(){
        exhaustLottie.clearAnimation();
        exhaustLottie.setAnimation(R.raw.one_key_clean_in);
        // 99 repeats keep the loop going; the count's completion, not the loop's end, moves on to
        // the success animation.
        exhaustLottie.setRepeatCount(99);
        exhaustLottie.playAnimation();
        exhaustLottie.addAnimatorListener(new Animator.AnimatorListener() {
            // This listener is passed to the count so its onComplete can detach it before the
            // success animation starts on the same view and would otherwise trigger
            // onAnimationStart again.
            @Override
            public void onAnimationStart(Animator animation) {
                //动画开始时启动动态内存耗时动画
                animateMemoryCount(this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The view is updated only when the pattern matches; the text is then split on spaces, the
     * first token going to the number view and the second to the unit view, so text without a
     * space leaves both unchanged. The parameter shadows the field, hence this.memoryText.
     */
    public final void setMemoryText(String memoryText){
        Pattern pattern = Pattern.compile(StringDecoder.decode("a3EdalFCem0="));
        Matcher matcher = pattern.matcher(memoryText);
        if(matcher.find()) {
            String[] memorySt = memoryText.split(" ", -1);
            if (memorySt.length > 1) {
                this.memoryText.setText(memorySt[0]);
                this.memoryUnit.setText(memorySt[1].trim());
            }
        }
    }


    public final void finishCleaning(){
        setAlternateBackground();
        exhaustLottie.clearAnimation();
        exhaustLottie.setAnimation(R.raw.one_key_clean_suc);
        // Repeat count 0 plays it once, so onAnimationEnd fires and runs the hand-off.
        exhaustLottie.setRepeatCount(0);
        exhaustLottie.playAnimation();
        exhaustLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is removed and the cleaned state stored before the event is posted,
                // the completion screen opens and this screen finishes.
                exhaustLottie.removeAnimatorListener(this);
                exhaustLottie.clearAnimation();
                StorageUtils.markMemoryCleaned(getApplicationContext());
                EventBus.getDefault().post(new TypedPair<>(1007, new Pair("","")));
                CompleteActivity.start(MemoryUpActivity.this, StringDecoder.decode("VgYBAwFWMwcAVQkFXuE="));
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void animateMemoryCount(final Animator.AnimatorListener listener) {
        // duration is 5 or 6, so the count receives 50 or 60; the other argument is 1 or 2.
        final int duration = random.nextInt(2) + 5;
        ActivityRxUtils.countdownProgress(MemoryUpActivity.this, 1 + random.nextInt(2), duration * 10, new Observer() {
            int percent;
            // A value from 40 to 79, fixed for this count.
            final int threshold = random.nextInt(40) + 40;
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object value) {
                double progress = ((Number) value).doubleValue();
                percent = (int) (progress * 100);
                // Example: progress 0.30 gives 1 - 0.30 rounded up to 0.70, so reduceBytes is 30%
                // of freedBytes. Progress 0.004 gives 0.996, which rounds up to 1.00; that is at
                // least 0.99, so scale is 1 and zero is shown.
                BigDecimal decimal = BigDecimal.valueOf(1 - progress).setScale(2, BigDecimal.ROUND_UP);
                double scale = decimal.doubleValue() >= 0.99 ? 1D : decimal.doubleValue();
                long reduceBytes = (long) (freedBytes - freedBytes * scale);
                String memoryTxt = Formatter.formatShortFileSize(MemoryUpActivity.this, reduceBytes);
                MemoryUpActivity.this.setMemoryText(memoryTxt.toUpperCase());
                // The highlight is applied on every value whose percent lies strictly between 30
                // and the threshold, e.g. 31 to 59 when the threshold is 60.
                if (30 < percent && percent < threshold) {
                    setHighlightBackground();
                }
                // A negative progress ends the count early by calling onComplete directly and then
                // disposing the subscription.
                if (progress < 0 && !disposable.isDisposed()) {
                    onComplete();
                    disposable.dispose();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                exhaustLottie.removeAnimatorListener(listener);
                finishCleaning();
            }
        });
    }

    @Override
    public void onBackClick() {
        // While an animation plays, back opens a dialog instead of leaving; a null or idle view
        // lets the screen close.
        if(exhaustLottie == null || !exhaustLottie.isAnimating())
            super.onBackClick();
        else
            showDialog();
    }


    @Override
    public void onBackPressed(){
        if(exhaustLottie == null || !exhaustLottie.isAnimating())
            super.onBackPressed();
        else
            showDialog();
    }

    @Override
    public void onDestroy(){
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Animation and countdown are released only when the screen finishes, so leaving it for a
        // while lets the count go on.
        if (!isFinishing()) {
            return;
        }
        releaseAnimation();
    }


    public static final class Launcher {
        /**
         * NEW_TASK allows starting from a non-Activity context, which Android otherwise rejects.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, MemoryUpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        public Launcher() {
        }
    }
}
