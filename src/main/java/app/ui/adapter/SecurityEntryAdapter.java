package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.SecurityEntryUiModel;

import app.ui.viewholder.AdViewHolder;
import app.ui.viewholder.SecurityEntryViewHolder;

import java.util.List;

public final class SecurityEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<? extends SecurityEntryUiModel> entries;

    public SecurityEntryAdapter() {
    }

    public final void setEntries(List<? extends SecurityEntryUiModel> entries) {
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

    public int getItemViewType(int position) {
        SecurityEntryUiModel.SecurityEntryType entryType = entries.get(position).getSecurityEntryType();

        // ad entries share one view type, every other entry gets its own
        return entryType == SecurityEntryUiModel.SecurityEntryType.ADS ? 1001 : position;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SecurityEntryViewHolder) {
            ((SecurityEntryViewHolder)holder).bind(entries.get(position));
        }
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder)holder).bind(position);
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1001 ?

                new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_ad, parent, false)) :
                new SecurityEntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_entry, parent, false));
    }
}
