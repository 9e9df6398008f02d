package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.adapter.holder.ScanningImItemViewHolder;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.model.DeepCleanUiModel;

import java.util.List;

public final class ScanningImAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ScanningImAdapter(
            final BaseActivity activity,
            final List<? extends DeepCleanUiModel> items) {
        super();

        setHasStableIds(true);

        this.activity = activity;

        this.items = items;
    }

    public final BaseActivity activity;

    public List<? extends DeepCleanUiModel> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return this.items.get(position)
                .hashCode();
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(
            final @NonNull RecyclerView.ViewHolder holder,
            final int position) {
        ((ScanningImItemViewHolder) holder)

                .bind(
                        this.items.get(position),
                        position != 4);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(
            final @NonNull ViewGroup parent,
            final int itemType) {
        return new ScanningImItemViewHolder(
                this.activity,
                LayoutInflater.from(
                                parent.getContext())
                        .inflate(
                                R.layout.item_scanning_im_item_layout,
                                parent,
                                false));
    }
}
