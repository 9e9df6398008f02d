package com.cyvirex.beisu.ui.activity.wifi;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.util.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedStateResultActivityTest {

    /**
     * The scan screen hands ping, download and upload over under three blank extra keys, so the last
     * one (upload) is read for all three; the figures are shown, then the SSID look-up (blank
     * service name) throws.
     */
    @Test
    public void figuresFromTheScanScreensExtras() {
        WifiSpeedScannerActivity scanner = Robolectric.buildActivity(WifiSpeedScannerActivity.class).setup().get();
        scanner.pingSpeed = 20;
        scanner.downloadSpeed = 3000000;
        scanner.uploadSpeed = 600000;
        scanner.openResultActivity();
        Intent intent = shadowOf(scanner).getNextStartedActivity();

        ActivityController<WifiSpeedStateResultActivity> controller = Robolectric.buildActivity(WifiSpeedStateResultActivity.class, intent);
        assertThrows(NullPointerException.class, controller::setup);
        WifiSpeedStateResultActivity result = controller.get();
        // the upload figure read as the ping is far above 100 ms: slow, in the warning colour
        assertEquals(result.getString(com.cyvirex.beisu.R.string.wifi_speed_slow), result.txtWifiSpeedResultContent.getText().toString());
        assertEquals(result.getColor(com.cyvirex.beisu.R.color.wifi_result_warning), result.txtWifiSpeedResultContent.getCurrentTextColor());
        assertEquals(result.getString(com.cyvirex.beisu.R.string.wifi_speed_value, "585.9375"), result.txtWifiSpeedResultValue.getText().toString());
        assertEquals(1, result.pbVideoSpeedResult.getCurIndex());
        assertEquals(600000, PrefsUtil.getPref(result, "", 0));
    }
}
