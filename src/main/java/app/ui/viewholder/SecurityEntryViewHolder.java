/*
 * Shows a titled section whose entries render in an inner RecyclerView backed by its own
 * SecurityEntryItemAdapter. The constructor sets up the inner list and creates the adapter, so
 * bind can pass the section's item models straight to it. Each holder keeps one adapter for its
 * whole life, and rebinding hands new entries to that same adapter.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.SecurityEntryUiModel;

import app.ui.adapter.SecurityEntryItemAdapter;

public class SecurityEntryViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final RecyclerView recyclerView;

    public SecurityEntryItemAdapter adapter;

    public SecurityEntryViewHolder(@NonNull View itemView) {
        super(itemView);

        this.titleText = itemView.findViewById(R.id.security_section_title);
        this.recyclerView = itemView.findViewById(R.id.security_recap_recycler);

        initLayout();
    }

    public final void initAdapter() {
        adapter = new SecurityEntryItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void bind(SecurityEntryUiModel securityEntry) {
        titleText.setText(securityEntry.getSecurityTitle());

        adapter.setEntries(securityEntry.getItemUiModelList());
    }

    public final void initLayout() {
        // With a null item animator, changes to the inner list's entries appear without animation.
        recyclerView.setItemAnimator(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                // The inner list never scrolls vertically by itself.
                return false;
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);

        // Runs last during construction, so adapter is non-null before bind can be called.
        initAdapter();
    }
}
