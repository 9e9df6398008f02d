/*
 * Opens the speed-test screen, takes the service intent it sent, and runs SpeedTestService by hand
 * until its error opens a dialog on the screen. Clicking the positive button must dismiss that
 * dialog and send a second start, which is run the same way; clicking the negative button on the
 * second dialog must finish the screen with pingSpeed still zero.
 */
package com.cyvirex.beisu.ui.activity.wifi;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.cyvirex.beisu.service.SpeedTestService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedScannerActivityTest {

    /**
     * With the ping command and the download address blank, the service's download ends in its error:
     * the screen shows the retry dialog; retry starts the service again, cancel closes the screen.
     */
    @Test
    public void blankAddressesEndInRetryDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiSpeedScannerActivity.open(app);
        WifiSpeedScannerActivity activity = Robolectric.buildActivity(WifiSpeedScannerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Each getNextStartedService call consumes one recorded intent, so this takes the start
        // sent during setup.
        AlertDialog retry = runServiceUntilDialog(shadowOf(app).getNextStartedService());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(retry.isShowing());
        // A second start intent only exists if the retry click sent one; otherwise it is null and
        // assertNotNull in the helper fails.
        AlertDialog again = runServiceUntilDialog(shadowOf(app).getNextStartedService());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0.0, activity.pingSpeed, 0.0);
    }

    /** Runs the service for the intent the screen sent and waits for the dialog the error opens. */
    private static AlertDialog runServiceUntilDialog(Intent sent) throws InterruptedException {
        assertNotNull(sent);
        assertEquals(SpeedTestService.ACTION_START, sent.getAction());
        // Reset so getLatestDialog can only return a dialog opened during this run, not the
        // earlier retry dialog.
        ShadowDialog.reset();
        ServiceController<SpeedTestService> service = Robolectric.buildService(SpeedTestService.class, sent).create();
        // onHandleIntent is called directly on the test thread rather than through a worker
        // thread.
        service.get().onHandleIntent(sent);
        // At most 100 rounds of 50 ms, about five seconds: the sleep gives other threads time to
        // post, and idle runs what they posted on the main looper.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.destroy();
        // Once destroyed, the service must no longer be registered on the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(service.get()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The null check is inside the assertion, so a missing dialog fails the test instead of
        // throwing a NullPointerException.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }
}
