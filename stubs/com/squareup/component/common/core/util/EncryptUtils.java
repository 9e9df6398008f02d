// Stand-in for the vendor ad-config SDK's response decryption (com.squareup.component, not available here).
// The vendor's cipher is not known; the stand-in returns the data unchanged (its server stand-in sends nothing).
package com.squareup.component.common.core.util;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String decodeAESCompress(String key, String data) {
        return data;
    }
}
