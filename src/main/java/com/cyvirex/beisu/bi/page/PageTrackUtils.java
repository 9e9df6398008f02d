package com.cyvirex.beisu.bi.page;

import android.app.Activity;

import com.cyvirex.beisu.bi.EventType;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

public class PageTrackUtils {
    public static void trackElement(Activity activity, String elementName, String elementDetail) {
        BiEventModel bi = new BiEventModel();
        bi.setEventName(EventType.CLICK_ACTION.getEventName());
        PageBrowseEventModel model = new PageBrowseEventModel();
        model.setElementSource(activity.getClass().getName());
        model.setElementName(elementName);
        model.setElementDetail(elementDetail);
        bi.setPropertiesObject(model);
        Bi.track(bi);
    }
}
