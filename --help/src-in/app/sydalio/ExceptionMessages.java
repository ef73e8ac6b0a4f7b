package app.sydalio;

public final class ExceptionMessages {

    /**
     * Appends the exception message to the given builder, which is modified in place. A null
     * message appends the text "null".
     */
    public static String appendExceptionMessage(Exception exception, StringBuilder stringBuilder) {
        return stringBuilder.append(exception.getMessage()).toString();

    }

}
