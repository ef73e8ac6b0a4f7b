package app.sydalio.util;

public final class StringBuilders {

    /**
     * Null arguments are appended as the text "null".
     */
    public static StringBuilder create(String string1, String string2) {
        return new StringBuilder().append(string1).append(string2);
    }
}
