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

import app.StringDecoder;
import app.core.util.AppTypeRegistry;
import app.cache.SizeFormatter;
import app.core.event.TypedPair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.cyvirex.beisu.ui.activity.other.ViewPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CleanUpDetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView dateText;
    public final TextView sizeText;
    public final CheckBox checkBox;
    public final View divider;
    public CleanUpUiModel item;
    public String type;

    public CleanUpDetailViewHolder(@NonNull View itemView, String type) {
        super(itemView);
        this.type = type;
        thumbnail = itemView.findViewById(R.id.thumbnail);
        nameText = itemView.findViewById(R.id.file_name);
        pathText = itemView.findViewById(R.id.file_path);
        dateText = itemView.findViewById(R.id.file_date);
        sizeText = itemView.findViewById(R.id.file_size);
        checkBox = itemView.findViewById(com.kwad.sdk.R.id.checkbox);
        divider = itemView.findViewById(R.id.file_divider);
        itemView.setOnClickListener(this::onItemClick);
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public void bind(CleanUpUiModel item, boolean showDivider) {
        this.item = item;
        RequestBuilder<Drawable> requestBuilder;
        ColorDrawable placeholder;

        // The first group of types loads the file itself, the second one the model's default drawable
        if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))
                || type.equals(StringDecoder.decode(""))) {
            requestBuilder = Glide.with(itemView.getContext()).load(item.getFilePath());
            placeholder = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.grey));
        } else if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
            requestBuilder = Glide.with(itemView.getContext()).load(item.getDefaultDrawable());
            placeholder = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.grey));
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("") + type);
        }

        requestBuilder.placeholder(placeholder)
                .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_loading)).into(thumbnail);
        pathText.setText(AppTypeRegistry.extractSuffix(item.getFilePath()));
        nameText.setText(item.getFileName());
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        String date = sdf.format(new Date(item.getLastModified()));
        dateText.setText(date);
        sizeText.setText(SizeFormatter.formatSize(item.getFileSize()).replace(StringDecoder.decode(""), " "));
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isSelected());
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        item.setSelected(checked);
        EventBus.getDefault().post(new TypedPair<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    public final void onItemClick(View v) {
        if (type.equals(StringDecoder.decode("")) || type.equals(StringDecoder.decode(""))) {
            ViewPreviewActivity.launch(itemView.getContext(), item.getFilePath(), this.type);
        } else if (!type.equals(StringDecoder.decode("")) && !type.equals(StringDecoder.decode(""))
                && !type.equals(StringDecoder.decode(""))) {
            throw new IllegalArgumentException(StringDecoder.decode("") + this.type);
        }
        EventBus.getDefault().post(new TypedPair<>(5001, new Pair<>(getAdapterPosition(), "")));
    }
}
