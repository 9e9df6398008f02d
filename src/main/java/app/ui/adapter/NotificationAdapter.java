package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.NotificationUIModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.StringDecoder;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String DATE_PATTERN = "SUlJSR0iTR1UVBB4J7ltXQpDQw==";

    public Context context;

    public List<NotificationUIModel> notifications;

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    public void setNotifications(List<NotificationUIModel> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationUIModel model = notifications.get(position);

        if (holder instanceof NotificationViewHolder) {
            String packName = model.getPkg();
            ((NotificationViewHolder) holder).iconView.setImageDrawable(loadAppIcon(context, packName));

            ((NotificationViewHolder) holder).titleView.setText(model.getTitle());
            ((NotificationViewHolder) holder).textView.setText(model.getText());

            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(DATE_PATTERN));
            String dateTime = sdf.format(new Date(model.getTime()));
            ((NotificationViewHolder) holder).timeView.setText(dateTime);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);

        return new NotificationViewHolder(view);
    }



    /**
     * 加载应用Icon
     * @param packName  应用包名
     * @return 应用Icon
     */
    public final Drawable loadAppIcon(Context context, String packName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packName, 0);
            if (packageInfo != null) {
                return packageInfo.applicationInfo.loadIcon(pm);
            }
        } catch (Exception e) {
        }

        return getFallbackIcon(context, packName);
    }

    /**
     * 获取可用的图标
     * @param context   Context
     * @param packName  包名
     * @return 图标Drawable
     */
    public final Drawable getFallbackIcon(Context context, String packName) {
        int iconResId = R.drawable.ic_default_app;

        if (packName.equals(StringDecoder.decode(""))
                || packName.equals(StringDecoder.decode(""))) {
            iconResId = R.drawable.ic_notify_app_a;
        } else if (packName.equals(StringDecoder.decode(""))
                || packName.equals(StringDecoder.decode(""))) {
            iconResId = R.drawable.ic_notify_app_b;
        } else if (packName.equals(StringDecoder.decode(""))) {
            iconResId = R.drawable.ic_notify_app_c;
        } else if (packName.equals(StringDecoder.decode(""))) {
            iconResId = R.drawable.ic_notify_app_d;
        }

        return context.getResources().getDrawable(iconResId);
    }
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView textView;
        public TextView timeView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.notification_icon);
            titleView = itemView.findViewById(com.hp.adapter.view.R.id.notification_title);
            textView = itemView.findViewById(R.id.notification_text);
            timeView = itemView.findViewById(R.id.notification_time);
        }
    }
}
