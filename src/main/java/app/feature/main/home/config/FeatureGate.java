package app.feature.main.home.config;

import java.util.EnumMap;
import java.util.Map;

/**
 * Feature switches. Each feature has a default ({@link FeatureType#isDefaultEnabled()}) that
 * remote configuration can override with {@link #setEnabled(FeatureType, boolean)}.
 */
public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    private final Map<FeatureType, Boolean> overrides = new EnumMap<>(FeatureType.class);

    private FeatureGate() {
    }

    public synchronized boolean isEnabled(FeatureType type) {
        Boolean value = overrides.get(type);
        return value != null ? value : type.isDefaultEnabled();
    }

    public synchronized void setEnabled(FeatureType type, boolean enabled) {
        overrides.put(type, enabled);
    }
}
