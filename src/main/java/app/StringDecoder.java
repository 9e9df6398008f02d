package app;

public class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
