package co.rallaro.sdk.logging;

/**
 * Helpers of the SDK's file logging.
 */
public final class Common {

    private Common() {
    }

    /**
     * The first stack frame outside logging code (this package, Timber and java.lang.Thread).
     */
    public static StackTraceElement getCallingStackElement() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String name = element.getClassName();
            if (!name.startsWith("co.rallaro.sdk.logging") && !name.startsWith("timber.log")
                    && !name.startsWith("java.lang.Thread") && !name.startsWith("dalvik.")) {
                return element;
            }
        }
        return stack.length > 0 ? stack[stack.length - 1] : null;
    }
}
