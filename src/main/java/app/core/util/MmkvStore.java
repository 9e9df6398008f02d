package app.core.util;

import app.StringDecoder;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {

    public final MMKV store;
    public static final Lazy<MmkvStore> lazyInstance;
    public static final Instances    companion;
    public MmkvStore(MMKV store) {
        this.store = store;
    }
    public MmkvStore(MMKV mmkv,
                  DefaultConstructorMarker defaultConstructorMarker) {
        this(mmkv);
    }
    static {
        companion = new Instances(null);
        lazyInstance    = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory.INSTANCE);
    }

    public static final Lazy<MmkvStore> getLazyInstance() {
        return lazyInstance;
    }
    public final boolean getBoolean(String KEY, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(KEY, StringDecoder.decode("W1VJ"));
        MMKV mmkv = store;
        Boolean value = null;
        if (mmkv != null) {
            value = mmkv.decodeBool(KEY, defaultValue);
        }
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public final void putBoolean(String KEY, boolean value) {
        Intrinsics.checkNotNullParameter(KEY, StringDecoder.decode("W1VJ"));
        MMKV mmkv = store;
        if (mmkv != null) {
            mmkv.encode(KEY, value);
        }
    }
    public static final class Instances {
        public Instances() {
        }
        public Instances(DefaultConstructorMarker d) {
            this();
        }

        public final MmkvStore getInstance() {
            return MmkvStore.getLazyInstance().getValue();
        }
    }
}
