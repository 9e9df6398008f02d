// Stand-in for the analytics SDK's event model (com.library.bi, not available here).
package com.library.bi;

public class BiEventModel<T> {

    private String eventName;

    private T propertiesObject;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public T getPropertiesObject() {
        return propertiesObject;
    }

    public void setPropertiesObject(T propertiesObject) {
        this.propertiesObject = propertiesObject;
    }
}
