package app.feature.main.home.config;

/**
 * Features switched on or off by remote configuration.
 */
public enum FeatureType {
    /** show the permission explanation (privacy) dialog at start-up */
    PRIVACY_POLICY(true),
    /** show the news tab on the main screen */
    NEWS(false),
    /** offer the accessibility ("firewall") suggestion on the security screen */
    ACCESSIBILITY(false);

    private final boolean defaultEnabled;

    FeatureType(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
    }

    /** The value used until remote configuration says otherwise. */
    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }
}
