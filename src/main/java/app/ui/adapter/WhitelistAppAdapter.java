package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.AppFileModel;

import java.util.List;

import org.json.JSONArray;

import app.StringDecoder;
import app.core.util.PrefsUtil;

public class WhitelistAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AppFileModel> items;

    public Context context;


    public WhitelistAppAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AppFileModel> items) {
        this.items = items;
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
        AppFileModel model = items.get(position);

        if (holder instanceof AppFileViewHolder) {
            String pkg = model.getPkg();
            ((AppFileViewHolder) holder).iconView.setImageDrawable(loadAppIcon(context,pkg));
            ((AppFileViewHolder) holder).nameView.setText(model.getName());
            final boolean selected = model.isSelect();
            ((AppFileViewHolder) holder).checkView.setImageResource(
                    selected ? R.drawable.ic_check_on : R.drawable.ic_check_off
            );

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        model.setSelect(!selected); // 更改状态

                        notifyDataSetChanged();

                        // 保存修改
                        String packName = model.getPkg();

                        String saved = null;
                        if (!selected) {
                            saved = (String)  PrefsUtil.getPref(view.getContext(), StringDecoder.decode(""), "");
                            if (TextUtils.isEmpty(saved)) {
                                return;
                            }

                            JSONArray jsonArray = new JSONArray(saved);
                            if (jsonArray.length() <= 0) {
                                return;
                            }

                            for (int i = 0; i < jsonArray.length(); ++i) {
                                if (jsonArray.get(i).equals(packName)) {
                                    jsonArray.remove(i);
                                }
                            }

                            PrefsUtil.putPref(view.getContext(), StringDecoder.decode(""), jsonArray.toString());

                            // 移除
                            Toast.makeText(context,
                                    model.getName() + StringDecoder.decode(""),
                                    Toast.LENGTH_LONG).show();
                        } else {
                            // 添加
                            saved = (String)  PrefsUtil.getPref(view.getContext(), StringDecoder.decode(""), "");
                            JSONArray jsonArray = TextUtils.isEmpty(saved) ? new JSONArray() : new JSONArray(saved);

                            jsonArray.put(packName);

                            PrefsUtil.putPref(view.getContext(), StringDecoder.decode(""), jsonArray.toString());

                            Toast.makeText(context,
                                    model.getName() + StringDecoder.decode(""),
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // 忽略异常，防止导致崩溃
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_file_check, viewGroup, false);

        return new AppFileViewHolder(view);
    }

    public class AppFileViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public ImageView checkView;

        public AppFileViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.file_name);
            checkView = itemView.findViewById(R.id.check);
        }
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

        return context.getResources().getDrawable(R.drawable.ic_default_app);
    }
}
