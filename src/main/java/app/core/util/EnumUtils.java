package app.core.util;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class EnumUtils {

    public static final <T extends Enum<T>> T getEnumOrDefault(T[] enumValues, int enumOrdinal, T defaultEnum) {
        Intrinsics.checkNotNullParameter(enumValues, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(defaultEnum, StringDecoder.decode(""));
        int count = enumValues.length;
        return enumOrdinal >= 0 && count > enumOrdinal ? enumValues[enumOrdinal] : defaultEnum;
    }
}
