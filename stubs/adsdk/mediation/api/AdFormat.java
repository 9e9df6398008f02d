// Stand-in for the ad mediation SDK's native ad formats, named by size (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public enum AdFormat {
    NATIVE_270x480
}
