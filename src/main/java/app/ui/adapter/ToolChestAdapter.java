package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.ui.viewholder.NativeAdHolder;
import app.ui.viewholder.ToolChestViewHolder;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.ToolChestUIModel;

import java.util.List;

public final class ToolChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<? extends ToolChestUIModel> items;

    public ToolChestAdapter(@NonNull List<? extends ToolChestUIModel> items) {
        this.items = items;
        setHasStableIds(true);
    }

    public final void updateItems(@NonNull List<? extends ToolChestUIModel> items, int position) {
        this.items = items;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getToolType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToolChestViewHolder) {
            ToolChestViewHolder toolChestHolder = (ToolChestViewHolder) holder;
            toolChestHolder.bind(items.get(position));
        }
        if (holder instanceof NativeAdHolder) {
            NativeAdHolder adHolder = (NativeAdHolder) holder;
            adHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ToolChestUIModel.DEEP_OPTIMIZATION:
            case ToolChestUIModel.RECOMMEND_TOOL: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chest_tool, parent, false);
                return new ToolChestViewHolder(itemView);
            }
            case ToolChestUIModel.AD: {
                View adItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_admob_native, parent, false);
                return new NativeAdHolder(adItemView);
            }
            default: {
                String errorMsg = viewType + StringDecoder.decode("");
                throw new IllegalArgumentException(errorMsg);
            }
        }
    }
}
