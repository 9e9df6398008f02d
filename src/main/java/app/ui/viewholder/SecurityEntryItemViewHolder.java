/*
 * Shows one security recap entry (icon, title, subtitle, action button and an optional divider)
 * from a SecurityEntryItemUiModel, and posts event 10021 over the default EventBus when the row or
 * its button is tapped. bind stores the model that onItemClick reads, so it must run before any
 * tap. Both click targets share one handler and one Throttle, so taps on the row and on the button
 * are limited together rather than separately.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.SecurityEntryItemUiModel;

import app.core.event.TypedPair;
import app.main.core.util.view.helper.ViewVisibility;
import app.device.Throttle;

import org.greenrobot.eventbus.EventBus;

public class SecurityEntryItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageFilterView icon;
    public final TextView titleText, contentText;
    public final Button actionButton;
    public final View divider;

    public SecurityEntryItemUiModel securityItem;

    /**
     * Built with 500 and shared by the itemView and actionButton listeners.
     */
    public final Throttle clickThrottle = new Throttle(500L);


    public SecurityEntryItemViewHolder(@NonNull View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.security_recap_icon);
        titleText = itemView.findViewById(R.id.security_recap_title);
        contentText = itemView.findViewById(R.id.security_recap_sub_title);
        actionButton = itemView.findViewById(R.id.security_quick_action);
        divider = itemView.findViewById(R.id.security_divider);

        itemView.setOnClickListener(this::onItemClick);
        actionButton.setOnClickListener(this::onItemClick);
    }

    public void bind(SecurityEntryItemUiModel securityItem, boolean dividerVisible) {
        this.securityItem = securityItem;

        icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), securityItem.getSecurityImageRes()));
        titleText.setText(securityItem.getSecurityTitle());
        contentText.setText(securityItem.getSecurityContent());
        actionButton.setText(securityItem.getSecurityActionText());
        // The caller decides divider visibility, not the model.
        ViewVisibility.setVisibility(divider, dividerVisible ? View.VISIBLE : View.GONE);
        // SUGGEST_FIREWALL has its own colours and button background; every other type takes the layout's.
        if (SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_FIREWALL.equals(securityItem.getSecurityEntryItemType())) {
            titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.security_firewall_text));
            contentText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.security_firewall_text));
            actionButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_firewall_button));
        } else {
            // This branch restores the default colours and button background, which a recycled
            // holder needs if it last showed a SUGGEST_FIREWALL entry.
            titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark));
            contentText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_light));
            actionButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_button));
        }
    }

    public final void onItemClick(@NonNull View v) {
        // A click that the throttle reports as throttled returns without posting anything.
        if (clickThrottle.isFirstThrottled()) {
            return;
        }

        // The payload pairs the entry's type with the adapter position, so the subscriber can act
        // on the type without holding the model.
        EventBus.getDefault().post(new TypedPair<>(10021,
                new Pair<>(securityItem.getSecurityEntryItemType(), getAdapterPosition())));
    }

}
