package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.SecurityEntryItemUiModel;

import app.ui.viewholder.SecurityEntryItemViewHolder;

import java.util.List;

public final class SecurityEntryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<? extends SecurityEntryItemUiModel> entries;

    public SecurityEntryItemAdapter() {
    }

    public final void setEntries(List<? extends SecurityEntryItemUiModel> entries) {
        this.entries = entries;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        if (this.entries != null) {
            if (!this.entries.isEmpty()) {
                return this.entries.size();
            }
        }

        return 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SecurityEntryItemViewHolder) {
            boolean showDivider = position != this.entries.size() - 1;
            ((SecurityEntryItemViewHolder)holder).bind(entries.get(position), showDivider);
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecurityEntryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_entry_item, parent, false));
    }
}
