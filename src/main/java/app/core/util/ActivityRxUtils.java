package app.core.util;

import android.app.Activity;

import app.core.StringDecoder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRxUtils {


    public static final <T> h.a.d_2<T> disposeOnFinish(h.a.d_2<T> source, final Activity activity) {
        final j.u.d.p ref = new j.u.d.p<h.a.k.b_2>();
        ref.q = null;
        h.a.d_2<T> guarded = source.e(new h.a.m.d_2<h.a.k.b_2>() {
            @Override
            public final void accept(h.a.k.b_2 disposable) {
                ref.q = disposable;
            }
        }, NoOpAction.INSTANCE).f(new h.a.m.d_2<T>() {
            @Override
            public final void accept(T t) {
                if (activity.isFinishing()) {
                    h.a.k.b_2 disposable = (h.a.k.b_2) ref.q;
                    if (disposable != null) {
                        disposable.p();
                    }
                }
            }
        }).h(new h.a.m.f_2<T>() {
            @Override
            public final boolean test(T t) {
                if (activity.isFinishing()) {
                    h.a.k.b_2 disposable = (h.a.k.b_2) ref.q;
                    if (disposable != null) {
                        disposable.p();
                    }
                }
                Activity current = activity;
                return current != null && !current.isFinishing();
            }
        });
        Intrinsics.d(guarded, StringDecoder.decode(""));
        return guarded;
    }

    public static final void countdown(Activity activity, long delay, h.a.h_2<Long> subscriber) {
        Intrinsics.e(activity, StringDecoder.decode(""));
        Intrinsics.e(subscriber, StringDecoder.decode(""));
        h.a.d_2<Long> observable = h.a.d_2.s(delay, TimeUnit.SECONDS).m(h.a.j.b.a_2.a()).r(h.a.p.a_2.b());
        Intrinsics.d(observable, StringDecoder.decode(""));
        disposeOnFinish(observable, activity).a(subscriber);
    }

    public static final void countdownProgress(Activity activity, int total, long periodMillis, h.a.h_2<Double> subscriber) {
        Intrinsics.e(activity, StringDecoder.decode(""));
        Intrinsics.e(subscriber, StringDecoder.decode(""));
        double totalValue = (double) total;
        final double tickCount = totalValue / (((double) periodMillis) / 1000.0d);
        h.a.d_2<Long> observable = h.a.d_2.j(periodMillis, TimeUnit.MILLISECONDS).m(h.a.j.b.a_2.a()).r(h.a.p.a_2.b());
        Intrinsics.d(observable, StringDecoder.decode(""));
        disposeOnFinish(observable, activity).l(new h.a.m.e_2<Long, Double>() {
            @Override
            public final Double apply(Long tick) {
                Intrinsics.e(tick, StringDecoder.decode(""));
                return Double.valueOf((tickCount - ((double) tick.longValue())) / tickCount);
            }
        }).a(subscriber);
    }
}
