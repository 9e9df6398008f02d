package com.cyvirex.beisu.ui.activity.volume;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.volume.VolumeController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VolumeUpActivityTest {

    /**
     * VolumeController asks for the audio service under its encoded (undecoded) name, gets none, and the
     * screen stops on its first volume read; the music volume is left as it was.
     */
    @Test
    public void screenStopsOnTheHiddenAudioServiceName() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VolumeUpActivity.start(caller);

        NullPointerException stop = assertThrows(NullPointerException.class, () ->
                Robolectric.buildActivity(VolumeUpActivity.class, shadowOf(caller).getNextStartedActivity()).setup());
        assertEquals(VolumeController.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
