package com.cyvirex.beisu.ui.activity.clean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import d.b.c_2;

import app.common.core.StringDecoder;

public final class MemoryUpActivity_ViewBinding implements Unbinder {

    @UiThread
    public MemoryUpActivity_ViewBinding(MemoryUpActivity activity, View view) {
        activity.exhaustLottie = c_2.b(view, 2131297762, StringDecoder.decode("VllVXFRPJ1VIWFFFHPdMX0REWSpI"), LottieAnimationView.class);
        activity.memoryText = c_2.b(view, 2131296702, StringDecoder.decode("VllVXFRPJ11VXV9CFtdlSEQX"), TextView.class);
        activity.memoryUnit = c_2.b(view, 2131296703, StringDecoder.decode("VllVXFRPJ11VXV9CFtZuWUQX"), TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
