package com.cyvirex.beisu.widgets.recycleview;

import android.view.View;

/** Click on an item of an {@link LRecyclerView}; position is the index in the wrapped adapter. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
