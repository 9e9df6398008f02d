package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.TikTokUIModel;

import java.util.ArrayList;

public class TikTokAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<TikTokUIModel> items;

    public TikTokAdapter(Context context) {
    }

    public void updateItems(ArrayList<TikTokUIModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TikTokViewHolder) {
            TikTokUIModel item = items.get(position);
            TikTokViewHolder tikTokViewHolder = (TikTokViewHolder) holder;
            tikTokViewHolder.title.setText(item.getText());
            tikTokViewHolder.size.setText(item.getMb());
            if (item.getStatus() == 0) {
                tikTokViewHolder.size.setVisibility(View.GONE);
                tikTokViewHolder.loadingIcon.setVisibility(View.VISIBLE);
                tikTokViewHolder.doneIcon.setVisibility(View.GONE);
                RotateAnimation animation = new RotateAnimation(0, 1080, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                animation.setInterpolator(new LinearInterpolator());
                tikTokViewHolder.loadingIcon.setAnimation(animation);
            } else if (item.getStatus() == 1) {
                tikTokViewHolder.size.setVisibility(View.VISIBLE);
                tikTokViewHolder.loadingIcon.setVisibility(View.GONE);
                tikTokViewHolder.doneIcon.setVisibility(View.VISIBLE);
                tikTokViewHolder.loadingIcon.clearAnimation();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiktok, parent, false);
        return new TikTokViewHolder(view);
    }

    public class TikTokViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView size;
        public ImageView loadingIcon;
        public ImageView doneIcon;

        public TikTokViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            size = itemView.findViewById(R.id.size);
            loadingIcon = itemView.findViewById(R.id.loadingIcon
            );
            doneIcon = itemView.findViewById(R.id.doneIcon);
        }
    }

}
