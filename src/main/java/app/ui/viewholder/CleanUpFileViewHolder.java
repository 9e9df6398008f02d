package app.ui.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.core.event.TypedPair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.cyvirex.beisu.ui.activity.other.ViewPreviewActivity;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class CleanUpFileViewHolder extends RecyclerView.ViewHolder {
    public final TextView sizeText;
    public final TextView extraText;
    public final ImageView thumbnail;
    public final CheckBox checkBox;
    public final View progressView;
    public CleanUpUiModel selectedItem;


    public CleanUpFileViewHolder(@NonNull View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        sizeText = itemView.findViewById(R.id.file_size);
        checkBox = itemView.findViewById(com.kwad.sdk.R.id.checkbox);
        extraText = itemView.findViewById(R.id.extra);
        progressView = itemView.findViewById(R.id.progress);
        View layoutCheckbox = itemView.findViewById(R.id.layout_checkbox);
        itemView.setOnClickListener(this::onItemClick);
        layoutCheckbox.setOnClickListener(this::onCheckBoxClick);
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public void bind(CleanUpUiModel item) {
        selectedItem = item;
        extraText.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext())
                .load(item.getFilePath())
                .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.grey)))
                .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_loading))
                .into(thumbnail);
        sizeText.setText(Formatter.formatShortFileSize(itemView.getContext(), item.getFileSize()).toUpperCase());
        checkBox.setChecked(item.isSelected());
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        selectedItem.setSelected(checked);
        EventBus.getDefault().post(new TypedPair<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    public final void onItemClick(View v) {
        ViewPreviewActivity.launch(itemView.getContext(), selectedItem.getFilePath(), StringDecoder.decode(""));
        EventBus.getDefault().post(new TypedPair<>(5001, new Pair<>(getAdapterPosition(), "")));
    }

    public final void onCheckBoxClick(View v) {
        checkBox.performClick();
    }
}
