package app.feature.main.home.config;

/** Feature switches; each feature is on or off as its {@link FeatureType#isDefaultEnabled()} says. */
public final class FeatureGate {
    public static final FeatureGate INSTANCE = new FeatureGate();

    private FeatureGate() {
    }

    public boolean isEnabled(FeatureType type) {
        return type.isDefaultEnabled();
    }
}
