/*
 * Wraps the adapter passed to setAdapter in a WrapperAdapter that puts headerViews before and
 * footerViews after the inner adapter's items, shifting every item position by the header count.
 * Changes the inner adapter reports are forwarded through an observer, shifted the same way, until
 * setAdapter replaces the wrapper and detaches it. Header and footer rows get view types of their
 * own, are created from the stored views, and are never bound or passed to the inner adapter's
 * callbacks. Other rows are delegated with the shifted position and get the click listener each
 * time they are bound.
 */
package com.cyvirex.beisu.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header and footer views and an item click listener. The adapter given to
 * {@link #setAdapter} is wrapped; positions handed to the listener are positions in that adapter.
 */
public class LRecyclerView extends RecyclerView {
    /**
     * Header view types are TYPE_HEADER_BASE plus the header index and footer types
     * TYPE_FOOTER_BASE plus the footer index; the inner adapter's view types must stay outside
     * these ranges, because onCreateViewHolder checks them first.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE + 100000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private WrapperAdapter wrapperAdapter;
    private OnItemClickListener onItemClickListener;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old wrapper stops observing its inner adapter, so that adapter's changes no longer
        // reach this list.
        if (wrapperAdapter != null) {
            wrapperAdapter.detach();
        }
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // Every item moves down one row, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    /** True if the adapter position of the list is a header or footer row. */
    public boolean isHeaderOrFooter(int position) {
        // With 2 headers and 5 items, positions 0-1 are headers and 7 onward are footers; without
        // an adapter only positions below the header count qualify.
        return position < headerViews.size()
                || (wrapperAdapter != null && position >= headerViews.size() + wrapperAdapter.inner.getItemCount());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // The refresh rebinds the rows on screen, so bindClick attaches the new listener to them.
        notifyDataSetChanged();
    }

    /**
     * Forwards to the wrapper; does nothing before an adapter is set.
     */
    public void notifyDataSetChanged() {
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    private static final class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class WrapperAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        private final AdapterDataObserver observer;

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            // Mirrors the inner adapter's stable-id setting, since getItemId passes its ids
            // through.
            setHasStableIds(inner.hasStableIds());
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Shifted by the current header count, like every range event.
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // With 2 headers, an insert at inner position 0 is reported at position 2.
                    notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are reported as a full refresh rather than shifted.
                    notifyDataSetChanged();
                }
            };
            inner.registerAdapterDataObserver(observer);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return TYPE_HEADER_BASE + position;
            }
            int innerCount = inner.getItemCount();
            // Example with 1 header and 3 items: position 0 is the header, 1-3 map to inner 0-2,
            // and 4 gets type TYPE_FOOTER_BASE + 0.
            if (position >= headers + innerCount) {
                return TYPE_FOOTER_BASE + (position - headers - innerCount);
            }
            return inner.getItemViewType(position - headers);
        }

        @Override
        public long getItemId(int position) {
            int headers = headerViews.size();
            if (position >= headers && position < headers + inner.getItemCount()) {
                return inner.getItemId(position - headers);
            }
            // header and footer rows get ids of their own, outside the range of int-based ids
            return Long.MIN_VALUE + position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = null;
            // Only the view types of existing header or footer slots match here; any other type
            // goes to the inner adapter.
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
                fixed = headerViews.get(viewType - TYPE_HEADER_BASE);
            } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
                fixed = footerViews.get(viewType - TYPE_FOOTER_BASE);
            }
            if (fixed == null) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            // A view can have only one parent, so the stored view is taken out of any parent it
            // still has before it is reused.
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            // In a staggered grid a header or footer spans all columns; elsewhere it only needs
            // RecyclerView layout params, and existing ones are kept.
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setFullSpan(true);
                fixed.setLayoutParams(params);
            } else if (!(fixed.getLayoutParams() instanceof LayoutParams)) {
                fixed.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new FixedViewHolder(fixed);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // Fixed rows come with their view already set up, so nothing is bound.
            if (holder instanceof FixedViewHolder) {
                return;
            }
            // bindClick runs on every bind, so a listener set later is picked up the next time a
            // row is bound.
            inner.onBindViewHolder(holder, position - headerViews.size());
            bindClick(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FixedViewHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
            bindClick(holder);
        }

        private void bindClick(final ViewHolder holder) {
            if (onItemClickListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so rows that moved since binding report
                    // their current place; clicks on headers, on footers or with NO_POSITION fall
                    // outside the range check.
                    int position = holder.getAdapterPosition() - headerViews.size();
                    if (onItemClickListener != null && position >= 0 && position < inner.getItemCount()) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Fixed holders were not created by the inner adapter, so they are kept from its
            // callbacks.
            if (!(holder instanceof FixedViewHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            // Fixed holders report false.
            return !(holder instanceof FixedViewHolder) && inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }
    }
}
