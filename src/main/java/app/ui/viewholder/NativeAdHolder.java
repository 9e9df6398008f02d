package app.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.sdk.AdFormat;
import app.ads.sdk.AdLoader;
import app.StringDecoder;
import app.core.util.MmkvStore;

import com.cyvirex.beisu.R;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adView;

    public NativeAdHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ads_container);
        this.adView = (RelativeLayout) findViewById;
    }

    public final void bind(int i) {
        this.adView.setTag(Integer.valueOf(i));
        MmkvStore lazyInstance = MmkvStore.companion.getInstance();
        if (lazyInstance.getBoolean(StringDecoder.decode(""), false)) {
            AdLoader adLoader = new AdLoader();
            Context context = itemView.getContext();
            adLoader.load((Activity) context, StringDecoder.decode(""), AdFormat.NATIVE_375x255, this.adView, null, null);
        }
    }
}
