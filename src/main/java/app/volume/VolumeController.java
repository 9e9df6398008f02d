package app.volume;

import android.content.Context;
import android.media.AudioManager;

import app.StringDecoder;

public class VolumeController {
    public AudioManager audioManager;
    public int streamType = AudioManager.STREAM_MUSIC;
    public int showFlags = AudioManager.FLAG_PLAY_SOUND;

    public VolumeController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(StringDecoder.decode("UUVUWV8="));
    }

    public int getStreamVolume(int streamType) {
        return this.audioManager.getStreamVolume(streamType);
    }

    public int getVolumePercent() {
        return 100 * getStreamVolume(AudioManager.STREAM_MUSIC) / this.getMaxVolume();
    }

    public int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(streamType);
    }

    public void setVolumeModerate() {
        setStreamPercent(AudioManager.STREAM_MUSIC, 60);
        setStreamPercent(AudioManager.STREAM_ALARM, 60);
        setStreamPercent(AudioManager.STREAM_RING, 60);
    }

    public void setVolumeFull() {
        audioManager.setMode(AudioManager.MODE_NORMAL);

        setStreamPercent(AudioManager.STREAM_MUSIC, 100);
        setStreamPercent(AudioManager.STREAM_ALARM, 100);
        setStreamPercent(AudioManager.STREAM_RING, 100);
    }

    public void setVolumePercent(int percent) {
        int volume = (int) Math.ceil(getMaxVolume() * percent * 0.01);
        volume = Math.max(volume, 0);
        volume = Math.min(volume, 100);
        this.audioManager.setStreamVolume(streamType, volume, showFlags);
    }

    // The step count is taken from the given stream's own maximum.
    public void setStreamPercent(int streamType, int percent) {
        int volume = (int) Math.ceil(this.audioManager.getStreamMaxVolume(streamType) * percent * 0.01);
        volume = Math.max(volume, 0);
        volume = Math.min(volume, 100);
        this.audioManager.setStreamVolume(streamType, volume, showFlags);
    }


}
