package app.ads.format;

public interface SimpleAdCallback {
    void onDone();
}
