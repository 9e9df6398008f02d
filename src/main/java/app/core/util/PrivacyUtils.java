package app.core.util;

import android.content.Context;

import app.StringDecoder;
import app.meta.AppMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyUtils {

    // The region comes from the application's meta-data, compared the same way as in FlagUtils
    public static final boolean isDomesticRegion(Context context) {
        return Intrinsics.areEqual(StringDecoder.decode(""), AppMetaData.getMetaData(context, StringDecoder.decode("")));
    }
}
