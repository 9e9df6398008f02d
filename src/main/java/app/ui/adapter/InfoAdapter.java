package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.battery.BatteryOptimizationActivity;
import com.cyvirex.beisu.ui.activity.clean.DeepCleanActivity;
import com.cyvirex.beisu.ui.activity.clean.MemoryUpActivity;
import com.cyvirex.beisu.ui.activity.complete.CompleteActivity;
import com.cyvirex.beisu.ui.activity.cool.CPUCoolActivity;
import com.cyvirex.beisu.ui.activity.manager.AppManagerActivity;
import com.cyvirex.beisu.ui.activity.notification.NotificationActivity;
import com.cyvirex.beisu.ui.activity.permission.SafeulCheckActivity;
import com.cyvirex.beisu.ui.activity.picture.PictureScanningActivity;
import com.cyvirex.beisu.ui.activity.video.KSActivity;
import com.cyvirex.beisu.ui.activity.video.TikTokActivity;
import com.cyvirex.beisu.ui.activity.video.WaterMelonVideoActivity;
import com.cyvirex.beisu.ui.activity.virus.VirusScanningActivity;
import com.cyvirex.beisu.ui.activity.volume.VolumeUpActivity;
import com.cyvirex.beisu.ui.activity.wifi.SpeedUpingActivity;
import com.cyvirex.beisu.ui.activity.zh.ScanQQIMActivity;
import com.cyvirex.beisu.ui.activity.zh.ScanWXIMActivity;

import app.StringDecoder;
import app.core.util.AppFileScanner;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String mode;

    public class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            RelativeLayout bannerContainer = itemView.findViewById(R.id.banner_container);
        }

        public void bind() {

        }

        public void unbind() {

        }
    }

    public InfoAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;

    }

    public static Context getContext(InfoAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShortcutGridHolder) {
            ((ShortcutGridHolder) holder).bindActions();
        } else if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        if (itemType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortcut_grid, parent, false);
            return new ShortcutGridHolder(view);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_detail, parent, false);
        return new BannerHolder(itemView, itemType);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).unbind();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).unbind();
        }
    }

    public class ShortcutGridHolder extends RecyclerView.ViewHolder {
        public LinearLayout memoryUp;
        public LinearLayout cpuCool;
        public LinearLayout notification;
        public LinearLayout battery;
        public LinearLayout deepClean;
        public LinearLayout tikTok;
        public LinearLayout kuaishou;
        public LinearLayout wechatScan;
        public LinearLayout qqScan;
        public LinearLayout speedUp;
        public LinearLayout pictureScan;
        public LinearLayout appManager;
        public LinearLayout volumeUp;
        public LinearLayout safeCheck;
        public LinearLayout virusScan;
        public LinearLayout waterMelonVideo;

        public ShortcutGridHolder(@NonNull View itemView) {
            super(itemView);
            memoryUp = itemView.findViewById(R.id.ll_memory_up);
            cpuCool = itemView.findViewById(R.id.ll_cpu_cool);
            notification = itemView.findViewById(R.id.ll_notification);
            battery = itemView.findViewById(R.id.ll_battery);
            deepClean = itemView.findViewById(R.id.ll_deep_clean);
            tikTok = itemView.findViewById(R.id.ll_tik_tok);
            wechatScan = itemView.findViewById(R.id.ll_wechat_scan);
            qqScan = itemView.findViewById(R.id.ll_qq_scan);
            speedUp = itemView.findViewById(R.id.ll_speed_up);
            pictureScan = itemView.findViewById(R.id.ll_picture_scan);
            kuaishou = itemView.findViewById(R.id.ll_kuaishou);
            appManager = itemView.findViewById(R.id.ll_app_manager);
            volumeUp = itemView.findViewById(R.id.ll_volume_up);
            safeCheck = itemView.findViewById(R.id.ll_safe_check);
            virusScan = itemView.findViewById(R.id.ll_virus_scan);
            waterMelonVideo = itemView.findViewById(R.id.ll_water_melon_video);
        }

        public void bindActions() {
            //确保每次绑定都根据当前模式刷新图标可见性
            applyMode(mode);
            memoryUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemoryUpActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            cpuCool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CPUCoolActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            battery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BatteryOptimizationActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            deepClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeepCleanActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            tikTok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TikTokActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            wechatScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScanWXIMActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            qqScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScanQQIMActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            speedUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpeedUpingActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            pictureScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureScanningActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            kuaishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KSActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            appManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManagerActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            volumeUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VolumeUpActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            safeCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SafeulCheckActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            virusScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VirusScanningActivity.launch(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
            waterMelonVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WaterMelonVideoActivity.start(getContext(InfoAdapter.this));
                    ((CompleteActivity) getContext(InfoAdapter.this)).finish();
                }
            });
        }

        //根据模式更新各入口按钮的可见性；部分模式下视频入口由应用类别决定
        public final void applyMode(String mode) {
            int appCategory = AppFileScanner.getAppCategory(getContext(InfoAdapter.this));
            //先按哈希值定位模式，再比较内容得到模式序号，未匹配时为-1
            int modeIndex;
            switch (mode.hashCode()) {
                case -1664967712:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 7 : -1;
                    break;
                case -1542290573:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 1 : -1;
                    break;
                case -1282584815:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 6 : -1;
                    break;
                case -1194572626:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 9 : -1;
                    break;
                case -778905921:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 5 : -1;
                    break;
                case -576788969:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 4 : -1;
                    break;
                case -377443608:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 8 : -1;
                    break;
                case 239153949:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 10 : -1;
                    break;
                case 336196845:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 3 : -1;
                    break;
                case 1052252320:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 2 : -1;
                    break;
                case 1613557871:
                    modeIndex = mode.equals(StringDecoder.decode("")) ? 0 : -1;
                    break;
                default:
                    modeIndex = -1;
                    break;
            }
            switch (modeIndex) {
                case 0:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.VISIBLE);
                    notification.setVisibility(View.VISIBLE);
                    battery.setVisibility(View.VISIBLE);
                    deepClean.setVisibility(View.GONE);
                    tikTok.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.GONE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.VISIBLE);
                    notification.setVisibility(View.GONE);
                    battery.setVisibility(View.VISIBLE);
                    deepClean.setVisibility(View.GONE);
                    tikTok.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.GONE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.VISIBLE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                case 4:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.GONE);
                    notification.setVisibility(View.GONE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.GONE);
                    tikTok.setVisibility(View.VISIBLE);
                    wechatScan.setVisibility(View.VISIBLE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.VISIBLE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                case 5:
                    memoryUp.setVisibility(View.GONE);
                    cpuCool.setVisibility(View.GONE);
                    notification.setVisibility(View.GONE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.VISIBLE);
                    wechatScan.setVisibility(View.VISIBLE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.VISIBLE);
                    pictureScan.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    if (appCategory == 1) {
                        tikTok.setVisibility(View.VISIBLE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.GONE);
                    } else if (appCategory == 2) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.VISIBLE);
                    } else if (appCategory == 3) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.VISIBLE);
                        waterMelonVideo.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    memoryUp.setVisibility(View.GONE);
                    cpuCool.setVisibility(View.GONE);
                    notification.setVisibility(View.GONE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.VISIBLE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.VISIBLE);
                    pictureScan.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.VISIBLE);
                    if (appCategory == 1) {
                        tikTok.setVisibility(View.VISIBLE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.GONE);
                    } else if (appCategory == 2) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.VISIBLE);
                    } else if (appCategory == 3) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.VISIBLE);
                        waterMelonVideo.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    memoryUp.setVisibility(View.GONE);
                    cpuCool.setVisibility(View.VISIBLE);
                    notification.setVisibility(View.VISIBLE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.VISIBLE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.GONE);
                    pictureScan.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    if (appCategory == 1) {
                        tikTok.setVisibility(View.VISIBLE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.GONE);
                    } else if (appCategory == 2) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.GONE);
                        waterMelonVideo.setVisibility(View.VISIBLE);
                    } else if (appCategory == 3) {
                        tikTok.setVisibility(View.GONE);
                        kuaishou.setVisibility(View.VISIBLE);
                        waterMelonVideo.setVisibility(View.GONE);
                    }
                    break;
                case 8:
                    memoryUp.setVisibility(View.GONE);
                    cpuCool.setVisibility(View.VISIBLE);
                    notification.setVisibility(View.GONE);
                    battery.setVisibility(View.VISIBLE);
                    deepClean.setVisibility(View.GONE);
                    tikTok.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.VISIBLE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.VISIBLE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                case 9:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.GONE);
                    notification.setVisibility(View.VISIBLE);
                    battery.setVisibility(View.VISIBLE);
                    deepClean.setVisibility(View.GONE);
                    tikTok.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.VISIBLE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                case 10:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.VISIBLE);
                    notification.setVisibility(View.VISIBLE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.VISIBLE);
                    tikTok.setVisibility(View.GONE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.GONE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
                default:
                    memoryUp.setVisibility(View.VISIBLE);
                    cpuCool.setVisibility(View.GONE);
                    notification.setVisibility(View.VISIBLE);
                    battery.setVisibility(View.GONE);
                    deepClean.setVisibility(View.VISIBLE);
                    tikTok.setVisibility(View.VISIBLE);
                    wechatScan.setVisibility(View.GONE);
                    qqScan.setVisibility(View.GONE);
                    speedUp.setVisibility(View.GONE);
                    pictureScan.setVisibility(View.GONE);
                    kuaishou.setVisibility(View.GONE);
                    appManager.setVisibility(View.GONE);
                    volumeUp.setVisibility(View.GONE);
                    safeCheck.setVisibility(View.GONE);
                    virusScan.setVisibility(View.GONE);
                    waterMelonVideo.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
