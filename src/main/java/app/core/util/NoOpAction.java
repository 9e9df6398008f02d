package app.core.util;

public final class NoOpAction implements h.a.m.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }

}
