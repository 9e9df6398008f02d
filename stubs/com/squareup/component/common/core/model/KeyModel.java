// Stand-in for the vendor ad-config SDK's request key/value builder (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyModel {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public static KeyModel create() {
        return new KeyModel();
    }

    public KeyModel of(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
