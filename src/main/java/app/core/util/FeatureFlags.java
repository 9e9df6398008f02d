package app.core.util;

import android.content.Context;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 简易的 flag 管理：封装 PrefsUtil
 */
public final class FeatureFlags {

    public static final boolean isFeature1Enabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
        if (pref == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (((Long) pref).longValue() > 0) {
            return true;
        }
        return false;
    }

    public static final boolean isFeature2Enabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
        if (pref == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (((Long) pref).longValue() > 0) {
            return true;
        }
        return false;
    }

    public static final boolean isFeature3Enabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
        if (pref == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (((Long) pref).longValue() > 0) {
            return true;
        }
        return false;
    }

    public static final boolean isFeature4Enabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
        if (pref == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (((Long) pref).longValue() > 0) {
            return true;
        }
        return false;
    }

    public static final boolean isFeature5Enabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object pref = PrefsUtil.getPref(context, StringDecoder.decode(""), 0L);
        if (pref == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (((Long) pref).longValue() > 0) {
            return true;
        }
        return false;
    }

}
