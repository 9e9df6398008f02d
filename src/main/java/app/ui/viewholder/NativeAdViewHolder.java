package app.ui.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads.sdk.AdFormat;
import app.ads.sdk.AdLoader;
import app.StringDecoder;
import app.main.core.util.view.helper.ViewVisibility;

import com.cyvirex.beisu.R;

public class NativeAdViewHolder extends AdViewHolder {
    @Override
    public void bind(int index) {
        adContainer.setTag(index);
        AdLoader builder = new AdLoader();
        builder.load((Activity) itemView.getContext(),
                StringDecoder.decode(""),
                AdFormat.NATIVE_375x126,
                adContainer,
                null, StringDecoder.decode("")
        );
    }

    public NativeAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer.setMinimumHeight(ViewVisibility.getDimensionPixelSize(itemView.getContext(), R.dimen.ads_cleanup_platform_height));
    }
}
