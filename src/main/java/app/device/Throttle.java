package app.device;

public class Throttle {
    public long lastFirstTime = 0;
    public long lastSecondTime = 0;
    public long intervalMillis = 500;

    public Throttle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isFirstThrottled() {
        long now = System.currentTimeMillis();
        if (this.lastFirstTime == 0) {
            this.lastFirstTime = now;
            return false;
        }
        long diff = now - this.lastFirstTime;
        if (diff < this.intervalMillis) {
            return true;
        }
        this.lastFirstTime = System.currentTimeMillis();
        return false;
    }

    public boolean isSecondThrottled() {
        long now = System.currentTimeMillis();
        if (this.lastSecondTime == 0) {
            this.lastSecondTime = now;
            return false;
        }
        long diff = now - this.lastSecondTime;
        if (diff < this.intervalMillis) {
            return true;
        }
        this.lastSecondTime = System.currentTimeMillis();
        return false;
    }
}
