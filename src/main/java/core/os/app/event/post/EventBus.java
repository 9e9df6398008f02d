package core.os.app.event.post;

import android.content.Context;
import android.os.Handler;

/**
 * Posts an event to the app's event bus (greenrobot's default bus) after a delay, on the main thread.
 */
public final class EventBus {

    private EventBus() {
    }

    public static void postDelayed(Context context, long delayMillis, final String event) {
        new Handler(context.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        }, delayMillis);
    }
}
