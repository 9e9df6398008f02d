/*
 * Binds one cleanup list item (a thumbnail, a formatted file size and a selection checkbox) for
 * the category string given at construction, and reports user actions over the default EventBus.
 * bind stores the model that the click and check handlers read later, so bind must run before any
 * handler fires. The category decides where the thumbnail comes from and whether the status label
 * or the divider shows. A category outside the five recognised strings throws
 * IllegalArgumentException from both bind and onItemClick. Selection changes are written back to
 * the model and signalled with event code 6003, and item taps post code 5001.
 */
package app.ui.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.cyvirex.beisu.ui.activity.other.ViewPreviewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.StringDecoder;
import app.core.event.TypedPair;
import app.cache.SizeFormatter;

import org.greenrobot.eventbus.EventBus;

public class CleanUpViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView fileSizeText;
    public final CheckBox checkBox;
    public final TextView statusText;
    public final View divider;

    /**
     * Compared against the five decoded strings in both bind and onItemClick; it is set once in
     * the constructor but stays public and mutable.
     */
    public String category;
    /**
     * Null until bind runs, and every listener dereferences it.
     */
    public CleanUpUiModel model;

    public CleanUpViewHolder(@NonNull View itemView, String category) {
        super(itemView);
        this.category = category;

        thumbnail = itemView.findViewById(R.id.thumbnailImageView);
        fileSizeText = itemView.findViewById(R.id.sizeTextView);
        checkBox = itemView.findViewById(com.kwad.sdk.R.id.checkbox);
        statusText = itemView.findViewById(R.id.statusTextView);
        divider = itemView.findViewById(R.id.divider);
        View clickArea = itemView.findViewById(R.id.checkClickArea);

        itemView.setOnClickListener(this::onItemClick);
        // The wider click area forwards to checkBox.performClick, so it toggles the box and
        // reaches onCheckedChanged just as a direct tap on the box would.
        clickArea.setOnClickListener(this::onCheckClick);
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public void bind(CleanUpUiModel model) {
        this.model = model;
        RequestBuilder<Drawable> builder;
        // The first three categories load the file itself as thumbnail, the other two a default drawable with a label
        if (category.equals(StringDecoder.decode("1auO17no"))
                || category.equals(StringDecoder.decode("2Je22ZL+"))
                || category.equals(StringDecoder.decode("2JGY1rPq"))) {
            // Preview categories hide the status label and show the divider, and the other two do
            // the reverse; each branch sets both views so a recycled holder does not keep the
            // previous row's layout.
            statusText.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            builder = Glide.with(itemView.getContext())
                    .load(model.getFilePath());
        } else if (category.equals(StringDecoder.decode("1Ii72I3S"))) {
            divider.setVisibility(View.GONE);
            // The two default-drawable categories differ only in which status string they show.
            statusText.setText(R.string.cleanup_status_first);
            statusText.setVisibility(View.VISIBLE);
            builder = Glide.with(itemView.getContext())
                    .load(model.getDefaultDrawable());
        } else if (category.equals(StringDecoder.decode("2J+d2a/c"))) {
            divider.setVisibility(View.GONE);
            statusText.setText(R.string.cleanup_status_second);
            statusText.setVisibility(View.VISIBLE);
            builder = Glide.with(itemView.getContext())
                    .load(model.getDefaultDrawable());
        } else {
            // The message is a decoded prefix followed by the unmatched category value.
            throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") + category);
        }
        // The coloured placeholder shows while Glide loads, the error drawable replaces it if
        // loading fails, and into(thumbnail) starts the request.
        builder.placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.image_placeholder)))
                .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_error))
                .into(thumbnail);
        // Every occurrence of one decoded string in the formatted size is replaced by a space
        // before display.
        fileSizeText.setText(SizeFormatter.formatSize(model.getFileSize())
                .replace(StringDecoder.decode("HQ=="), " "));
        // Restores the selection from the model so a recycled row shows this item's state and not
        // the previous item's.
        checkBox.setChecked(model.isSelected());
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bound model is updated before the event is posted, so a subscriber that reads the
        // model sees the new value; the payload is the adapter position paired with an empty
        // string.
        model.setSelected(isChecked);
        EventBus.getDefault().post(new TypedPair<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    public final void onItemClick(View v) {
        // Only the three file-thumbnail categories open ViewPreviewActivity with the file path and
        // category; the two default-drawable categories skip the launch, and any other value
        // throws before anything is posted.
        if (category.equals(StringDecoder.decode("1auO17no"))
                || category.equals(StringDecoder.decode("2Je22ZL+"))
                || category.equals(StringDecoder.decode("2JGY1rPq"))) {
            ViewPreviewActivity.launch(itemView.getContext(), model.getFilePath(), category);
        } else if (!category.equals(StringDecoder.decode("1Ii72I3S"))
                && !category.equals(StringDecoder.decode("2J+d2a/c"))) {
            throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") + category);
        }
        // Posted for every accepted category, after the preview launch where there is one;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
        // position.
        EventBus.getDefault().post(new TypedPair<>(5001, new Pair<>(getAdapterPosition(), "")));
    }

    public final void onCheckClick(View clickArea) {
        checkBox.performClick();
    }
}
