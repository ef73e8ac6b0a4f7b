package sdk.pendo.io.util;

import java.util.Arrays;

public class ObjectHelper {

    /**
     * Order matters: hash(a, b) and hash(b, a) usually differ; null entries are allowed.
     */
    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static boolean equal(Object o1, Object o2) {
        // Two nulls count as equal; a null and a non-null never do.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

}
