// Stand-in for the Tencent GDT ad SDK's StringUtil (com.qq.e, not available here).
package com.qq.e.comm.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
