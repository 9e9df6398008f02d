// Stand-in for the ad SDK's native ad formats (app.ads.sdk, not available here).
package app.ads.sdk;

public enum AdFormat {
    NATIVE_375x255,
    NATIVE_375x126
}
