package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.device.Throttle;
import app.core.event.TypedPair;
import app.main.core.util.view.helper.ViewVisibility;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.VolumeSuggestUiModel;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class VolumeSuggestViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView subtitle;
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final View divider;
    public final Throttle clickThrottle = new Throttle(500L);


    public VolumeSuggestViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.suggest_title);
        subtitle = itemView.findViewById(R.id.subtitle);
        button = itemView.findViewById(R.id.button);
        divider = itemView.findViewById(R.id.divider);
    }

    private void onButtonClick(VolumeSuggestUiModel item, View v){
        if(!clickThrottle.isFirstThrottled()){
            EventBus.getDefault().post(new TypedPair<>(10011,
                    new Pair<>(item.getVolumeType(), item.getSuggestVolume())));
        }
    }

    public void bind(VolumeSuggestUiModel item, boolean showDivider) {
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getIconRes()));
        title.setText(item.getSuggestTitle());
        subtitle.setText(MessageFormat.format(StringDecoder.decode(""), item.getSuggestVolume()));
        button.setOnClickListener(v -> {
                onButtonClick(item, v);
        });
        if(showDivider){
            ViewVisibility.setVisibility(divider, View.VISIBLE);
        }
    }


}
