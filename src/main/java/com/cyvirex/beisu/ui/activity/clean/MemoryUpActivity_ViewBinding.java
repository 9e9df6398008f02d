/*
 * Fills the activity's three view fields by looking up required views by fixed id in the given
 * root view and casting them to their declared types. A missing view fails the lookup when the
 * binding is constructed. unbind leaves the fields set.
 */
package com.cyvirex.beisu.ui.activity.clean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

import app.StringDecoder;

public final class MemoryUpActivity_ViewBinding implements Unbinder {

    @UiThread
    public MemoryUpActivity_ViewBinding(MemoryUpActivity activity, View view) {
        activity.exhaustLottie = Utils.findRequiredViewAsType(view, 2131297762, StringDecoder.decode("VllVXFRPJ1VIWFFFHPdMX0REWSpI"), LottieAnimationView.class);
        activity.memoryText = Utils.findRequiredViewAsType(view, 2131296702, StringDecoder.decode("VllVXFRPJ11VXV9CFtdlSEQX"), TextView.class);
        activity.memoryUnit = Utils.findRequiredViewAsType(view, 2131296703, StringDecoder.decode("VllVXFRPJ11VXV9CFtZuWUQX"), TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
