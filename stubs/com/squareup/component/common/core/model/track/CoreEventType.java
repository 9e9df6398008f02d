// Stand-in for the vendor ad-config SDK's analytics event names (com.squareup.component, not available here).
package com.squareup.component.common.core.model.track;

public enum CoreEventType {
    API_LOG;

    public String getEventName() {
        return name();
    }
}
