package com.cyvirex.beisu.adapter.holder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.event.TypedPair;
import app.cache.SizeFormatter;
import app.device.Throttle;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.base.BaseActivity;
import com.cyvirex.beisu.base.BaseViewHolder;
import com.cyvirex.beisu.model.DeepCleanUiModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with the event bus when constructed and unregisters in onLifecycleDestroy; if that
 * callback never runs, the bus keeps this holder alive.
 */
public class ScanningImItemViewHolder extends BaseViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView sizeView;
    public final View selectView;

    /**
     * Taps on delete within 500 ms of an earlier one are dropped.
     */
    public final Throttle clickThrottle = new Throttle(500L);
    public DeepCleanUiModel model;

    public ScanningImItemViewHolder(BaseActivity activity, @NonNull View itemView) {
        super(activity, itemView);
        EventBus.getDefault().register(this);

        iconView = itemView.findViewById(R.id.iv_im_icon);
        titleView = itemView.findViewById(R.id.tv_im_title);
        sizeView = itemView.findViewById(R.id.tv_im_size);

        Button deleteButton = itemView.findViewById(R.id.btn_im_delete);
        deleteButton.setOnClickListener(this::onButtonClick);
         selectView = itemView.findViewById(R.id.v_im_selected);
    }

    @Override
    public void onLifecycleDestroy() {
        EventBus.getDefault().unregister(this);
        super.onLifecycleDestroy();
    }

    public void bind(DeepCleanUiModel model, boolean selected) {

        this.model = model;
        String itemType=model.getType();
        RequestBuilder<Drawable> requestBuilder;
        ColorDrawable colorDrawable;
        // Only the listed item types are accepted; the first two use the model's image path when
        // it is set and a bundled drawable when it is empty.
        if (itemType.equals(StringDecoder.decode("1auO17no"))) {
            requestBuilder = Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(model.getImagePath()) ? R.drawable.wx_item_scanning : model.getImagePath());
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.scanning_im_icon_placeholder));
        } else if (itemType.equals(StringDecoder.decode("2Je22ZL+"))) {
            requestBuilder = Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(model.getImagePath()) ? R.drawable.qq_item_scanning : model.getImagePath());
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.scanning_im_icon_placeholder));
        } else if (itemType.equals(StringDecoder.decode("1Ii72I3S"))) {
            requestBuilder = Glide.with(itemView.getContext())
                    .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_qqspace_scanning));
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.scanning_im_icon_placeholder));
        } else if (itemType.equals(StringDecoder.decode("2J+d2a/c"))) {
            requestBuilder = Glide.with(itemView.getContext())
                    .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_weixin_cache_scanning));
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.scanning_im_icon_placeholder));
        } else if (itemType.equals(StringDecoder.decode("2JGY1rPq"))) {
            requestBuilder = Glide.with(itemView.getContext())
                    .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_weixin_additional));
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.scanning_im_icon_placeholder));
        } else {
            // Any other type throws, so new item types need a branch added here before they are
            // bound.
            throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") +itemType);
        }

         requestBuilder.placeholder(colorDrawable)
                .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.default_place_holder))
                .into(iconView);

         // The title shows the raw type string; onButtonClick sends this text, and onItemDeleted
         // compares against the type.
         titleView.setText(itemType);
         // The formatted size has one separator replaced with a space for display.
         sizeView.setText(SizeFormatter.formatSize(model.getSize()).replace(StringDecoder.decode("HQ=="), " "));

        // 选中/未选中 状态
        selectView.setVisibility(selected ? View.VISIBLE : View.GONE);

    }

    /**
     * Delete requests go out as event 3001 carrying the adapter position and the title, not the
     * model itself.
     */
    public final void onButtonClick(View view) {
        // 防止快速重复点击
        if (!clickThrottle.isFirstThrottled()) {
            // getAdapterPosition can be NO_POSITION during a layout change, and that value is sent
            // unchanged.
            EventBus.getDefault().post(new TypedPair<>(3001, new Pair<>(getAdapterPosition(), titleView.getText().toString())));

        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemDeleted(TypedPair<String, Long> typedPair) {

        int type = typedPair.getType();
        // Reacts only to events 4009 and 4010; every registered holder receives them and filters
        // by category.
        if (type == 4009 || type == 4010) {
            Pair<String, Long> pair = typedPair.getPair();

            String category = pair.first;
            Long size = pair.second;
            // The category match ignores case; model must already be bound, or this line throws.
            if (!TextUtils.isEmpty(category) && model.getType().equalsIgnoreCase(category)) {

                // The model keeps the size left, so each delete subtracts from the one before.
                // A null size throws on unboxing.
                long newSize = model.getSize() - size; // 减去删除的部分
                model.setSize(newSize);
                sizeView.setText(SizeFormatter.formatSize(newSize).replace(StringDecoder.decode("HQ=="), " "));
            }
        }
    }
}
