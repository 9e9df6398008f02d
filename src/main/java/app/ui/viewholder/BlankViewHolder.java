/*
 * A view holder that only wraps the given item view and binds no data.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BlankViewHolder extends RecyclerView.ViewHolder {

    public BlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
