package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.device.Throttle;
import app.core.event.TypedPair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.VolumeMaxButtonUiModel;

import org.greenrobot.eventbus.EventBus;

public class VolumeMaxButtonViewHolder extends RecyclerView.ViewHolder {
    public AppCompatButton actionButton;
    public final Throttle clickThrottle = new Throttle(500L);

    public VolumeMaxButtonViewHolder(@NonNull View itemView) {
        super(itemView);
        actionButton = itemView.findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this::onButtonClick);
    }

    public void bindButton(VolumeMaxButtonUiModel item){
        actionButton.setText(item.getButtonStatus());
    }

    public final void onButtonClick(View v){
        if(!clickThrottle.isFirstThrottled()){
            EventBus.getDefault().post(new TypedPair<>(10012, new Pair<>("", getAdapterPosition())));
        }
    }

}
