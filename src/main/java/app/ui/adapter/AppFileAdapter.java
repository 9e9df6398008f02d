package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.AppFileModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.StringDecoder;
import app.cache.SizeFormatter;

public class AppFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppFileModel> files;

    public List<AppFileModel> getFiles() {
        return files;
    }

    public void setFiles(List<AppFileModel> files) {
        this.files = files;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppFileModel model = files.get(position);
        if (holder instanceof AppFileHolder) {
            AppFileHolder appFileHolder = (AppFileHolder) holder;
            appFileHolder.icon.setImageDrawable(model.getIcon());
            appFileHolder.nameView.setText(model.getName());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            String install = simpleDateFormat.format(new Date(model.getFirstInstall()));
            String use = simpleDateFormat.format(new Date(model.getRecentUse()));
            appFileHolder.installTime.setText(StringDecoder.decode("") + install);
            appFileHolder.lastUseTime.setText(StringDecoder.decode("") + use);
            String s = SizeFormatter.formatSize(model.getCache() + model.getData());
            appFileHolder.sizeView.setText(s.replace(StringDecoder.decode(""), ""));
            appFileHolder.checkIcon.setImageResource(model.isSelect() ? R.mipmap.check : R.mipmap.manager_bt);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_list, parent, false);
        return new AppFileHolder(view);
    }

    public class AppFileHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView, installTime, lastUseTime, sizeView;
        public ImageView checkIcon;

        public AppFileHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ic_app_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            installTime = (TextView) itemView.findViewById(R.id.tv_install_time);
            lastUseTime = (TextView) itemView.findViewById(R.id.tv_recent_time);
            sizeView = (TextView) itemView.findViewById(R.id.tv_file_size);
            checkIcon = (ImageView) itemView.findViewById(R.id.icon_check);
        }
    }
}
