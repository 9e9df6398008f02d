/*
 * Binds MemoryUpActivity's three view fields by looking each one up by id in the given root view.
 * Butter Knife's required lookup fails when a view is missing or has the wrong type, and it uses
 * the decoded string in that failure's message.
 */
package com.cyvirex.beisu.ui.activity.clean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvirex.beisu.R;
import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

import app.StringDecoder;

public final class MemoryUpActivity_ViewBinding implements Unbinder {

    @UiThread
    public MemoryUpActivity_ViewBinding(MemoryUpActivity activity, View view) {
        activity.exhaustLottie = Utils.findRequiredViewAsType(view, R.id.memory_lottie, StringDecoder.decode("VllVXFRPJ1VIWFFFHPdMX0REWSpI"), LottieAnimationView.class);
        activity.memoryText = Utils.findRequiredViewAsType(view, R.id.memory_value_text, StringDecoder.decode("VllVXFRPJ11VXV9CFtdlSEQX"), TextView.class);
        activity.memoryUnit = Utils.findRequiredViewAsType(view, R.id.memory_unit_text, StringDecoder.decode("VllVXFRPJ11VXV9CFtZuWUQX"), TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
