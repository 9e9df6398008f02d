package app;

public class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }

    public static String a(String encoded) {
        return decode(encoded);
    }
}
