package app.core.speedtest;

public class PingResult {
    public String target;
    public int timeout;
    public int packetCount;
    public float average;
    public StringBuffer output;
    public boolean result;

    public PingResult(String target, int packetCount, int timeout, StringBuffer output) {
        this.target = target;
        this.timeout = timeout;
        this.packetCount = packetCount;
        this.output = output;
    }

    public String getTarget() {
        return target;
    }

    public int getPacketCount() {
        return packetCount;
    }

    public float getAverage() {
        return average;
    }

    public int getTimeout() {
        return timeout;
    }

    public StringBuffer getOutput() {
        return output;
    }

    public boolean getResult() {
        return result;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    // The summary is not stored
    public void setSummary(String summary) {
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
