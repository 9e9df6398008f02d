package app.core.util;

import android.app.Activity;

import app.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityRxUtils {


    public static final <T> Observable<T> disposeOnFinish(Observable<T> source, final Activity activity) {
        final Ref.ObjectRef<Disposable> ref = new Ref.ObjectRef<Disposable>();
        ref.element = null;
        Observable<T> guarded = source.doOnLifecycle(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                ref.element = disposable;
            }
        }, NoOpAction.INSTANCE).doOnNext(new Consumer<T>() {
            @Override
            public final void accept(T t) {
                if (activity.isFinishing()) {
                    Disposable disposable = ref.element;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }).filter(new Predicate<T>() {
            @Override
            public final boolean test(T t) {
                if (activity.isFinishing()) {
                    Disposable disposable = ref.element;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return activity != null && !activity.isFinishing();
            }
        });
        Intrinsics.checkNotNullExpressionValue(guarded, StringDecoder.decode(""));
        return guarded;
    }

    public static final void countdown(Activity activity, long delay, Observer<Long> subscriber) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(subscriber, StringDecoder.decode(""));
        Observable<Long> observable = Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode(""));
        disposeOnFinish(observable, activity).subscribe(subscriber);
    }

    public static final void countdownProgress(Activity activity, int total, long periodMillis, Observer<Double> subscriber) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(subscriber, StringDecoder.decode(""));
        double totalValue = (double) total;
        final double tickCount = totalValue / (((double) periodMillis) / 1000.0d);
        Observable<Long> observable = Observable.interval(periodMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, StringDecoder.decode(""));
        disposeOnFinish(observable, activity).map(new Function<Long, Double>() {
            @Override
            public final Double apply(Long tick) {
                Intrinsics.checkNotNullParameter(tick, StringDecoder.decode(""));
                return Double.valueOf((tickCount - ((double) tick.longValue())) / tickCount);
            }
        }).subscribe(subscriber);
    }
}
