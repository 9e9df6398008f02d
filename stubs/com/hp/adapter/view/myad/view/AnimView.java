// Stand-in for the ad SDK's animated ad view (com.hp.adapter.view.myad.view, not available here). It shows nothing.
package com.hp.adapter.view.myad.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.hp.adapter.view.myad.BaseAdView;

public class AnimView extends BaseAdView {

    public interface ClickCallback {
        void onClicked();
    }

    private ClickCallback clickCallback;

    public AnimView(Context context, int code) {
        super(context, code);
    }

    public void setClickListener(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void release() {
        clickCallback = null;
    }

    @Override
    public RelativeLayout getAdContainer() {
        return this;
    }

    @Override
    public void init() {
    }

    @Override
    public void initWithType(int ids) {
    }

    @Override
    public void onRequest() {
    }
}
