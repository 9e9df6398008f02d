package app.core.util;

import app.StringDecoder;

import java.util.HashMap;

public class AppTypeRegistry {
    public static HashMap<String, RegistryEntry> entries;
    public static HashMap<String, Integer> idsByValue;

    public static class RegistryEntry {
        public int typeCode;

        public RegistryEntry(int typeCode, String value) {
            this.typeCode = typeCode;
        }
    }

    static {
        StringDecoder.decode("");
        entries = new HashMap<>();
        idsByValue = new HashMap<>();
        register(StringDecoder.decode(""), 1, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 2, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 3, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 4, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 5, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 6, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 7, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 11, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 11, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 11, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 12, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 13, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 21, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 22, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 23, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 23, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 24, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 24, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 25, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 31, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 31, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 32, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 33, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 34, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 35, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 41, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 42, StringDecoder.decode(""));
        register(StringDecoder.decode(""), 43, StringDecoder.decode(""));
        // joins all registered keys; the result is not used
        StringBuilder sb = new StringBuilder();
        for (String next : entries.keySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(next);
        }
        sb.toString();
    }

    public static void register(String name, int typeCode, String value) {
        entries.put(name, new RegistryEntry(typeCode, value));
        idsByValue.put(value, typeCode);
    }

    public static RegistryEntry findEntry(String name) {
        int lastIndexOf = name.lastIndexOf(StringDecoder.decode(""));
        if (lastIndexOf < 0) {
            return null;
        }
        return entries.get(name.substring(lastIndexOf + 1).toUpperCase());
    }

    public static String extractSuffix(String name) {
        int lastIndexOf = name.lastIndexOf(StringDecoder.decode(""));
        if (lastIndexOf < 0) {
            return null;
        }
        return name.substring(lastIndexOf + 1).toUpperCase();
    }

    public static boolean isAudioType(int typeCode) {
        return (typeCode >= 1 && typeCode <= 7) || (typeCode >= 11 && typeCode <= 13);
    }

    public static boolean isAudioFile(String name) {
        RegistryEntry entry = findEntry(name);
        if (entry != null) {
            return isAudioType(entry.typeCode);
        }
        return false;
    }

    public static boolean isImageType(int typeCode) {
        return typeCode >= 31 && typeCode <= 35;
    }

    public static boolean isImageFile(String name) {
        RegistryEntry entry = findEntry(name);
        if (entry != null) {
            return isImageType(entry.typeCode);
        }
        return false;
    }

    public static boolean isVideoType(int typeCode) {
        return typeCode >= 21 && typeCode <= 25;
    }

    public static boolean isVideoFile(String name) {
        RegistryEntry entry = findEntry(name);
        if (entry != null) {
            return isVideoType(entry.typeCode);
        }
        return false;
    }
}
