/*
 * Fills a row of three tool slots from a ToolChestUIModel, each slot with an icon, title and
 * subtitle, and posts event 9001 over the default EventBus when a slot is tapped. Each slot's
 * listener passes a fixed index of 0, 1 or 2 into the shared onToolClick, so one Throttle limits
 * taps across all three slots. bind stores the chest that onToolClick reads, so it must run before
 * any tap. Only the first slot gets highlight colours and the badge.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.ToolChestUIModel;
import com.cyvirex.beisu.model.ToolUIModel;

import app.core.event.TypedPair;
import app.device.Throttle;

import org.greenrobot.eventbus.EventBus;

public class ToolChestViewHolder extends RecyclerView.ViewHolder {

    /**
     * The badge sits with the first slot and reflects only that tool's flag.
     */
    public final AppCompatImageView icon1, icon2, icon3, badge;
    public final AppCompatTextView title1, subtitle1, title2, subtitle2, title3, subtitle3;
    /**
     * Null until bind runs; onToolClick dereferences it.
     */
    public ToolChestUIModel toolChest;

    /**
     * Built with 500 and shared by all three slot listeners.
     */
    public final Throttle clickThrottle = new Throttle(500L);

    public ToolChestViewHolder(@NonNull View itemView) {
        super(itemView);

        icon1 = itemView.findViewById(R.id.iconImageView1);
        title1 = itemView.findViewById(R.id.titleText1);
        subtitle1 = itemView.findViewById(R.id.contentText1);
        badge = itemView.findViewById(R.id.badgeImageView);
        icon2 = itemView.findViewById(R.id.iconImageView2);
        title2 = itemView.findViewById(R.id.titleText2);
        subtitle2 = itemView.findViewById(R.id.contentText2);
        icon3 = itemView.findViewById(R.id.iconImageView3);
        title3 = itemView.findViewById(R.id.titleText3);
        subtitle3 = itemView.findViewById(R.id.contentText3);

        View item1 = itemView.findViewById(R.id.item1);
        View item2 = itemView.findViewById(R.id.item2);
        View item3 = itemView.findViewById(R.id.item3);

        item1.setOnClickListener(this::onFirstClick);
        item2.setOnClickListener(this::onSecondClick);
        item3.setOnClickListener(this::onThirdClick);
    }

    /**
     * Each slot handler's index matches that slot's position in getToolUIModels, as bind fills it.
     */
    private void onFirstClick(View v) {
        onToolClick(0);
    }

    private void onSecondClick(View v) {
        onToolClick(1);
    }

    private void onThirdClick(View v) {
        onToolClick(2);
    }


    public void bind(ToolChestUIModel toolChest) {
        this.toolChest = toolChest;
        // bind reads indices 0 to 2 with no size check, so the list must hold at least three
        // entries; any entries after the third are not shown.
        icon1.setImageResource(toolChest.getToolUIModels().get(0).getIconRes());
        title1.setText(toolChest.getToolUIModels().get(0).getName());
        subtitle1.setText(toolChest.getToolUIModels().get(0).getContent());
        icon2.setImageResource(toolChest.getToolUIModels().get(1).getIconRes());
        title2.setText(toolChest.getToolUIModels().get(1).getName());
        subtitle2.setText(toolChest.getToolUIModels().get(1).getContent());
        icon3.setImageResource(toolChest.getToolUIModels().get(2).getIconRes());
        title3.setText(toolChest.getToolUIModels().get(2).getName());
        subtitle3.setText(toolChest.getToolUIModels().get(2).getContent());

        // Only tool 0's isTodayFirst is checked: true gives its title and subtitle the highlight
        // colour and shows the badge, and false resets both, which a recycled holder needs.
        title1.setTextColor(ContextCompat.getColor(itemView.getContext(),
                toolChest.getToolUIModels().get(0).isTodayFirst() ? R.color.tool_text_highlight : R.color.tool_text_normal));
        subtitle1.setTextColor(ContextCompat.getColor(itemView.getContext(),
                toolChest.getToolUIModels().get(0).isTodayFirst() ? R.color.tool_text_highlight : R.color.tool_text_normal));
        badge.setVisibility(toolChest.getToolUIModels().get(0).isTodayFirst() ? View.VISIBLE : View.GONE);
    }

    public final void onToolClick(int index) {
        // A throttled tap is dropped silently.
        if (!clickThrottle.isFirstThrottled()) {
            // A null entry at the index posts nothing.
            if (toolChest.getToolUIModels().get(index) != null) {
                // The payload pairs the tool's click type with the row's adapter position; the
                // slot index itself is not sent.
                EventBus.getDefault().post(new TypedPair<>(9001,
                        new Pair<>(toolChest.getToolUIModels().get(index).getClickType(), getAdapterPosition())));
            }
        }
    }
}
