package app.core.util;

import android.content.Context;

import app.StringDecoder;
import app.meta.AppMetaData;
import app.lib.log.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FlagUtils {

    public static final boolean isMetaValueDifferent(Context context) {
        return !Intrinsics.areEqual(StringDecoder.decode(""), AppMetaData.getMetaData(context, StringDecoder.decode("")));
    }
    
    public static final boolean isMetaValueMatching(Context context) {
        return Intrinsics.areEqual(StringDecoder.decode(""), AppMetaData.getMetaData(context, StringDecoder.decode("")));
    }

    public static final void saveCheckResult(boolean result) {
        LogUtils.setEnabled(result);
        MmkvStore.companion.getInstance().putBoolean(StringDecoder.decode(""), result);
    }
}
