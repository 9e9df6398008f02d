package com.hp.adapter.view.myad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.part.mock.model.AdsType;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ads.format.AdCallback;
import app.ads.format.AdFormatLoader;
import app.ads.format.SimpleAdCallback;

public abstract class BaseAdView extends RelativeLayout {
    public Context context;
    public boolean showClose;
    public AdCallback listener;
    public AdCallback adReserveListener;
    public SimpleAdCallback containerEventListener;

    public BaseAdView(Context context){
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public BaseAdView(Context context, int ids) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        this.initWithType(ids);
    }

    public BaseAdView(Context context, int ids, boolean showClose) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
        this.showClose = showClose;
        this.initWithType(ids);
    }

    public abstract RelativeLayout getAdContainer();

    public abstract void init();

    public abstract void initWithType(int ids);

    public final void attachTo(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + viewGroup.getChildCount());
        if (viewGroup.getChildCount() != 0) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""));
            viewGroup.removeAllViews();
        }
        viewGroup.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final synchronized void requestAd(String placement) {
        this.startRequest(placement);
    }

    public abstract void onRequest();

    public final void startRequest(String placement) {
        this.onRequest();
    }

    public final void notifyAdClosed() {
        if (this.listener != null) {
            listener.onAdClosed();
        }
    }

    public void loadAd(String placement, AdsType adsType, RelativeLayout relativeLayout, int ids) {
        Intrinsics.checkNotNullParameter(placement, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adsType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(relativeLayout, StringDecoder.decode(""));
        LogUtils.e(CoreConstant.TAG,StringDecoder.decode(""));
        Intrinsics.checkNotNull(this.context);
        new AdFormatLoader().showAd(this.context, placement, adsType, relativeLayout, this.adReserveListener, ids);
    }

    public final void loadAdFor(boolean flag, String placement, AdsType adsType, RelativeLayout relativeLayout, int ids) {
        Intrinsics.checkNotNullParameter(placement, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adsType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(relativeLayout, StringDecoder.decode(""));
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + placement + StringDecoder.decode("") + adsType.getFormat().name() + " ");
        LogUtils.e(CoreConstant.TAG,flag ? StringDecoder.decode("") : StringDecoder.decode(""));
        Intrinsics.checkNotNull(this.context);
        new AdFormatLoader().showAd(this.context, placement, adsType, relativeLayout, this.listener, ids);
    }

    public final Context getMContext() {
        return this.context;
    }

    public final void setMContext(Context context) {
        this.context = context;
    }

    public final boolean getMShowClose() {
        return this.showClose;
    }

    public final void setMShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public final AdCallback getMListener() {
        return this.listener;
    }

    public final void setMListener(AdCallback listener) {
        this.listener = listener;
    }

    public final SimpleAdCallback getMOnContainerEventListener() {
        return this.containerEventListener;
    }

    public final void setMOnContainerEventListener(SimpleAdCallback containerEventListener) {
        this.containerEventListener = containerEventListener;
    }

    public final void setAdReserveListener(AdCallback adCallback) {
        this.adReserveListener = adCallback;
    }

    public final void setAdListener(AdCallback adCallback) {
        this.listener = adCallback;
    }

    public final void setContainerEventListener(SimpleAdCallback simpleAdCallback) {
        this.containerEventListener = simpleAdCallback;
    }
}
