// Stand-in for the ad SDK's ad gate flag (app.ads.core, not available here): set while a permission dialog is showing, so no ad is shown over it.
package app.ads.core;

public final class AdGate {
    public static boolean permissionDialogShowing;

    private AdGate() {
    }
}
