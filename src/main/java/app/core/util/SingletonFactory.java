package app.core.util;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {
    public static final    SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
        super(0);
    }

    @Override
    public final MmkvStore    invoke() {
        return new MmkvStore(MMKV.defaultMMKV());
    }
}
