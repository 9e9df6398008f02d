package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.ui.viewholder.BlankViewHolder;
import app.ui.viewholder.EmptyViewHolder;
import app.ui.viewholder.LoadingViewHolder;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.VirusUiModel;

import java.util.List;

public class VirusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VirusUiModel> items;

    public VirusAdapter(List<VirusUiModel> items) {
        setHasStableIds(true);
        this.items = items;
    }

    public void removeItem(int index) {
        if (!items.isEmpty() && index < items.size()) {
            items.remove(index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getVirusType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_virus_loading, parent, false));
            case 1:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_virus_empty, parent, false));
            case 0:
                return new BlankViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_virus_blank, parent, false));
            default:
                throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }
}
