package app.device;

import android.os.Build;
import android.util.Log;

import app.StringDecoder;

import java.util.Locale;

public class ManufacturerCheck {
    public static final String TAG = ManufacturerCheck.class.getName();

    public static final String LISTED_MANUFACTURER_13 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_14 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_2 = StringDecoder.decode("");
    public static final String SUPPORTED_MANUFACTURER = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_4 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_3 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_5 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_6 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_7 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_8 = StringDecoder.decode("");
    public static final String TARGET_MANUFACTURER = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_9 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_10 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_11 = StringDecoder.decode("");
    public static final String LISTED_MANUFACTURER_12 = StringDecoder.decode("");

    public ManufacturerCheck() {
        throw new IllegalStateException(StringDecoder.decode("") + ManufacturerCheck.class.getName());
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER.toUpperCase(Locale.ROOT);
    }

    public static boolean isTargetManufacturer() {
        final String manufacturer = getManufacturer();
        return TARGET_MANUFACTURER.equals(manufacturer);
    }

    // Only two manufacturers are accepted; every other one is logged and rejected.
    public static boolean isKnownManufacturer() {
        String manufacturer = getManufacturer();
        String upperCase = manufacturer.toUpperCase();
        if (SUPPORTED_MANUFACTURER.equals(upperCase) || TARGET_MANUFACTURER.equals(upperCase)) {
            return true;
        }
        Log.d(TAG, StringDecoder.decode("") + manufacturer);
        return false;
    }

}
