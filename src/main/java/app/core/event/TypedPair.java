package app.core.event;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.StringDecoder;

public class TypedPair<T1, T2> {
    public int type;
    public Pair<T1, T2> pair;

    public TypedPair(int type, Pair<T1, T2> pair) {
        this.type = type;
        this.pair = pair;
    }

    public Pair<T1, T2> getPair() {
        return pair;
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + pair + "}";
    }
}
