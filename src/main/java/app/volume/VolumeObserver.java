package app.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

import app.StringDecoder;

public class VolumeObserver {
    public static final String ACTION_VOLUME_CHANGED = StringDecoder.decode("");
    public static final String EXTRA_VOLUME_STREAM_TYPE = StringDecoder.decode("");

    public Context context;
    public VolumeController volumeController;
    public VolumeListener listener;
    public VolumeReceiver receiver;

    public volatile boolean registered = false;

    public VolumeObserver(Context context) {
        this.context = context;
        volumeController = new VolumeController(context);
    }

    public VolumeListener getListener() {
        return listener;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    public final int getVolume() {
        return volumeController.getVolumePercent();
    }

    public void registerReceiver() {
        receiver = new VolumeReceiver(this);

        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_VOLUME_CHANGED);

        this.context.registerReceiver(receiver, filter);

        registered = true;
    }

    public void unregisterReceiver() {
        if (!registered) {
            return;
        }
        try {
            this.context.unregisterReceiver(receiver);
            this.listener = null;
            registered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class VolumeReceiver extends BroadcastReceiver {

        public WeakReference<VolumeObserver> observer;

        public VolumeReceiver(VolumeObserver observer) {
            this.observer = new WeakReference<>(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ACTION_VOLUME_CHANGED.equals(intent.getAction())) {
                return;
            }

            int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);

            if (streamType != AudioManager.STREAM_MUSIC) {
                return;
            }

            VolumeObserver observer = this.observer.get();
            if (observer == null) {
                return;
            }

            VolumeListener listener = observer.getListener();
            if (listener == null) {
                return;
            }

            final int volume = observer.getVolume();
            if (volume < 0) {
                return;
            }
            listener.onVolumeChanged(volume);
        }
    }

    public interface VolumeListener {
        void onVolumeChanged(int volume);
    }

    public static int readVolume(VolumeObserver observer) {
        return observer.getVolume();
    }

}
