package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.VolumeMaxButtonUiModel;
import com.cyvirex.beisu.model.VolumeSuggestUiModel;
import com.cyvirex.beisu.model.VolumeUiModel;

import app.ui.viewholder.AdViewHolder;
import app.ui.viewholder.NativeAdViewHolder;
import app.ui.viewholder.VolumeMaxButtonViewHolder;
import app.ui.viewholder.VolumeSuggestViewHolder;

import java.util.List;

import app.StringDecoder;

public class VolumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<VolumeUiModel> volumes;

    public VolumeAdapter(List<VolumeUiModel> volumes) {
        this.volumes = volumes;
    }

    public void refreshLastItem() {
        notifyItemChanged(volumes.size() - 1);
    }

    @Override
    public int getItemCount() {
        return volumes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < volumes.size() - 1) {
            return 0;
        } else if (position == volumes.size() - 1) {
            return 1;
        } else if (position == volumes.size() ) {
            return 2;
        } else return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VolumeSuggestViewHolder) {
            VolumeSuggestUiModel uiData = (VolumeSuggestUiModel) volumes.get(position);
            boolean showDivider = position != (volumes.size() - 1);
            ((VolumeSuggestViewHolder) holder).bind(uiData, showDivider);
        }
        if (holder instanceof VolumeMaxButtonViewHolder) {
            VolumeMaxButtonUiModel uiData = (VolumeMaxButtonUiModel) volumes.get(position);
            ((VolumeMaxButtonViewHolder) holder).bindButton(uiData);
        }
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new VolumeSuggestViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_volume_suggest, parent, false));
                break;
            case 1:
                holder = new VolumeMaxButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_volume_max_button, parent, false));
                break;
            case 2:
                holder = new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_volume_ad, parent, false));
                break;
            default:
                throw new IllegalArgumentException(StringDecoder.decode("") + viewType);
        }
        return holder;
    }
}
