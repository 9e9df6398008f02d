/*
 * Returns the MD5 of the app's first signing certificate as 32 lowercase hex characters. It
 * returns an empty string when the package info, the signatures or the digest cannot be obtained.
 */
package app.lib.sign;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名工具：返回本应用签名证书的 MD5（小写十六进制），取不到时返回空串
 */
public final class AppSignatureUtils {

    private AppSignatureUtils() {
    }

    @SuppressWarnings("deprecation")
    public static String getSignature(Application application) {
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only the first certificate is hashed. A null or empty signature array gives "".
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first. Masking with 0xF removes
                // sign extension, so byte -1 (0xFF) gives "ff", and Character.forDigit returns
                // lowercase letters.
                builder.append(Character.forDigit((b >> 4) & 0xF, 16));
                builder.append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (Exception e) {
            // Any failure, such as the package not being found or MD5 being unavailable, also
            // gives "", the same result as missing signatures.
            return "";
        }
    }
}
