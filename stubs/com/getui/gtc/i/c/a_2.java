// Stand-in for the GeTui GTC SDK's internal logger (com.getui.gtc.i.c.a, not available here).
package com.getui.gtc.i.c;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void b(Throwable t) {
        Log.e("GTC", String.valueOf(t), t);
    }
}
