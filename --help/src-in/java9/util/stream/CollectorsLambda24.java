package java9.util.stream;

import java.util.HashMap;
import java.util.HashSet;

import java9.util.function.Supplier;

/**
 * Shared stateless suppliers; each get call returns a fresh container, so instances may be reused
 * across streams.
 */
public final class CollectorsLambda24 implements Supplier {
    public static final CollectorsLambda24 INSTANCE = new CollectorsLambda24(0);
    public static final CollectorsLambda24 MAP_FACTORY = new CollectorsLambda24(2);
    public static final CollectorsLambda24 SET_FACTORY = new CollectorsLambda24(1);
    // selects which lambda body this instance runs
    public final int classId;

    public CollectorsLambda24(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        // Any classId other than 0 or 1 falls to the HashMap branch, so unknown ids never fail
        // here.
        switch (this.classId) {
            case 0:
                return Collectors.$r8$lambda$d5JfxjcT4kzZbs_ZBAGBp5zX3bo();
            case 1:
                return new HashSet();
            default:
                return new HashMap();
        }
    }
}
