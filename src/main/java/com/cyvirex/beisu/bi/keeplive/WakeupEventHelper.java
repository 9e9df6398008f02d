package com.cyvirex.beisu.bi.keeplive;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;

public final class WakeupEventHelper {
    private WakeupEventHelper() {

    }

    public static final WakeupEventHelper INSTANCE = new WakeupEventHelper();

    public static final void trackWakeupEvent(String channel, String step) {
        BiEventModel<WakeUpEventModel> eventModel = new BiEventModel<>();
        WakeUpEventModel model = new WakeUpEventModel();
        model.setWakeupChannel(channel);
        model.setWakeupStep(step);
        eventModel.setEventName(WakeupEventType.WAKEUP_APP.getEventName());
        eventModel.setPropertiesObject(model);
        Bi.track(eventModel);
    }


}
