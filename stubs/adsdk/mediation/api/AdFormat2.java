// Stand-in for the ad mediation SDK's native ad size (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public enum AdFormat2 {
    NATIVE_270x480
}
