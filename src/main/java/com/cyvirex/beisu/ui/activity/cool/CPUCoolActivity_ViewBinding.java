package com.cyvirex.beisu.ui.activity.cool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvirex.beisu.R;

import app.StringDecoder;

/**
 * 手机降温页面
 *
 */
public final class CPUCoolActivity_ViewBinding implements Unbinder {

	@UiThread
	public CPUCoolActivity_ViewBinding(CPUCoolActivity target, View source) {
		target.windmillAnimView = Utils.findRequiredViewAsType(source, R.id.windmill_view,
				StringDecoder.decode(""), LottieAnimationView.class);
		target.textTemperature = Utils.findRequiredViewAsType(source, R.id.text_temperature,
				StringDecoder.decode(""), TextView.class);
	}

	@Override
	public void unbind() {
	}

}
