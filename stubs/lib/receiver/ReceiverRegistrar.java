// Stand-in for the ad SDK's keep-alive receiver (lib.receiver, not available here): it registers for
// screen on/off and user-present broadcasts and only logs them.
package lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ReceiverRegistrar extends BroadcastReceiver {

    private static final String TAG = "ReceiverRegistrar";

    private final IntentFilter filter = new IntentFilter();

    public ReceiverRegistrar() {
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
    }

    public static ReceiverRegistrar registerReceiver(Context context) {
        ReceiverRegistrar receiver = new ReceiverRegistrar();
        context.registerReceiver(receiver, receiver.filter);
        return receiver;
    }

    public String getReceiverInfo() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < filter.countActions(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(filter.getAction(i));
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive " + (intent != null ? intent.getAction() : null));
    }
}
