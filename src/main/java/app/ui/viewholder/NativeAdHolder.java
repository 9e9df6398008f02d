package app.ui.viewholder;

import android.app.Activity;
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
        this.adView = view.findViewById(R.id.ads_container);
    }

    public final void bind(int position) {
        this.adView.setTag(position);
        if (MmkvStore.companion.getInstance().getBoolean(StringDecoder.decode(""), false)) {
            AdLoader adLoader = new AdLoader();
            adLoader.load((Activity) itemView.getContext(), StringDecoder.decode(""), AdFormat.NATIVE_375x255, this.adView, null, null);
        }
    }
}
