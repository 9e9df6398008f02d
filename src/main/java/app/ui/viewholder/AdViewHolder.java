package app.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.sdk.AdFormat;
import app.ads.sdk.AdLoader;
import app.StringDecoder;
import app.meta.AppMetaData;

import com.cyvirex.beisu.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;


    public AdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ads_container);
    }

    public void bind(int index) {
        String channel = AppMetaData.getMetaData(itemView.getContext(), StringDecoder.decode(""));
        // The ad is held back only while the meta-data value matches and the cutoff time has not passed
        if(!StringDecoder.decode("").equals(channel) || System.currentTimeMillis() >= 1635988020000L){
            loadAd(index);
        }
    }

    public final void loadAd(int index){
        adContainer.setTag(index);
        AdLoader builder = new AdLoader();
        builder.load((Activity) itemView.getContext(),
                StringDecoder.decode(""),
                AdFormat.NATIVE_375x255,
                adContainer,
                null, StringDecoder.decode("")
        );
    }
}
