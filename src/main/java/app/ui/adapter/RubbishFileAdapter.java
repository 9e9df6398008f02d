package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.RubbishFileModel;

import java.util.ArrayList;

import app.StringDecoder;
import app.cache.SizeFormatter;

public class RubbishFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<RubbishFileModel> items;

    public OnItemCheckedListener listener;

    public RubbishFileAdapter(Context context) {
    }

    public ArrayList<RubbishFileModel> getItems() {
        return items;
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<RubbishFileModel> items) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof RubbishFileViewHolder) {
            RubbishFileModel model = items.get(position);

            ((RubbishFileViewHolder) holder).iconView.setImageDrawable(model.getIcon());
            ((RubbishFileViewHolder) holder).nameView.setText(model.getName());
            ((RubbishFileViewHolder) holder).sizeView.setText(SizeFormatter.formatSize(model.getSize()).replace(StringDecoder.decode("HQ=="), " "));
            ((RubbishFileViewHolder) holder).statusView.setImageResource(
                    model.isStatus() ? R.drawable.ic_file_status_on : R.drawable.ic_file_status_off);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checkStatus = !model.isStatus();
                    OnItemCheckedListener current = listener;
                    if (null != current) {
                        current.onItemChecked(position, checkStatus);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rubbish_file, viewGroup, false);

        return new RubbishFileViewHolder(view);
    }

    public class RubbishFileViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
        public ImageView statusView;


        public RubbishFileViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iconFile);
            nameView = view.findViewById(R.id.fileName);
            sizeView = view.findViewById(R.id.fileSize);
            statusView = view.findViewById(R.id.statusCheck);
        }
    }

    public interface OnItemCheckedListener {
        /**
         * 条目选中监听回调
         * @param position  条目位置
         * @param checked   选中状态true/false
         */
        void onItemChecked(int position, boolean checked);
    }
}
