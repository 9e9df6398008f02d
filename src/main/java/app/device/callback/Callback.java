package app.device.callback;

public interface Callback<T1> {
    public void invoke(T1 arg);
}
