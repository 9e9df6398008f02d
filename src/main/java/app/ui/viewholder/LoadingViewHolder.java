/*
 * Passes the item view straight to RecyclerView.ViewHolder and adds no fields, listeners or bind
 * logic.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
