/*
 * Shows clean-up models in a RecyclerView where every row of one adapter has the same row type,
 * chosen from the category string given at construction. getItemViewType maps that category to
 * type 1, 2 or 3, onCreateViewHolder turns the type into one of three holder classes over an
 * inflated layout, and onBindViewHolder passes each item to whichever holder class was built.
 * setItems swaps the whole list and redraws every row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.CleanUpUiModel;

import app.ui.viewholder.CleanUpDetailViewHolder;
import app.ui.viewholder.CleanUpFileViewHolder;
import app.ui.viewholder.CleanUpViewHolder;
import app.StringDecoder;

import java.util.List;

public final class CleanUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount dereferences this list, so it must not be null.
     */
    public List<? extends CleanUpUiModel> items;
    /**
     * Fixed for the adapter's life; it decides the row type of every position and is passed to two
     * of the holder kinds.
     */
    public final String category;

    public CleanUpAdapter(List<? extends CleanUpUiModel> items, String category) {
        super();
        this.items = items;
        this.category = category;
        setHasStableIds(true);
    }


    public final void setItems(List<? extends CleanUpUiModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item's hashCode is its stable id, so ids are only as distinct as the items' hash
        // codes.
        return this.items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches on hashCode first and then confirms with equals, so a different string sharing a
        // hash falls through to 0. The position is never read, so all rows share one type.
        switch(this.category.hashCode()) {
            case 79210:
                if (this.category.equals(StringDecoder.decode("YHlz"))) {
                    return 3;
                }
                break;
            case 656082:
                if (this.category.equals(StringDecoder.decode("1Ii72I3S"))) {
                    return 2;
                }
                break;
            case 719625:
                if (this.category.equals(StringDecoder.decode("1auO17no"))) {
                    return 1;
                }
                break;
            case 1107293:
                if (this.category.equals(StringDecoder.decode("2JGY1rPq"))) {
                    return 1;
                }
                break;
            case 1132427:
                if (this.category.equals(StringDecoder.decode("2Je22ZL+"))) {
                    return 1;
                }
                break;
            case 1149350:
                if (this.category.equals(StringDecoder.decode("2J+d2a/c"))) {
                    return 2;
                }
        }

        // A category that matches none of the six cases yields 0, which onCreateViewHolder rejects
        // with an IllegalArgumentException.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean showDivider;
        if (holder instanceof CleanUpViewHolder) {
            ((CleanUpViewHolder)holder).bind(this.items.get(position));
        }

        if (holder instanceof CleanUpDetailViewHolder) {
            // Every row except the last gets a divider: with three items, positions 0 and 1 show
            // one and position 2 does not.
            showDivider = position != this.getItemCount() - 1;
            ((CleanUpDetailViewHolder)holder).bind(this.items.get(position), showDivider);
        }

        if (holder instanceof CleanUpFileViewHolder) {
            ((CleanUpFileViewHolder)holder).bind(this.items.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch(viewType) {
            case 1:
                // Types 1 and 3 inflate the same header layout, and only type 1 passes the
                // category to its holder.
                holder = new CleanUpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_headerview, parent, false), this.category);
                break;
            case 2:
                holder = new CleanUpDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cleanup_detail, parent, false), this.category);
                break;
            case 3:
                holder = new CleanUpFileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_headerview, parent, false));
                break;
            default:
                // Any type outside 1 to 3 is refused, with the bad value appended to the message.
                throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") + viewType);
        }

        return holder;
    }
}
