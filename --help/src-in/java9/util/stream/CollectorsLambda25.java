package java9.util.stream;

import java.util.ArrayList;

import java9.util.function.Supplier;

/**
 * Stateless supplier singletons keyed by classId; every call builds a new result container.
 */
public final class CollectorsLambda25 implements Supplier {
    public static final CollectorsLambda25 ARRAY_LIST_SUPPLIER = new CollectorsLambda25(3);
    public static final CollectorsLambda25 COLLECTORS_SUPPLIER = new CollectorsLambda25(2);
    public static final CollectorsLambda25 DOUBLE_PIPELINE_SUPPLIER = new CollectorsLambda25(1);
    public static final CollectorsLambda25 INSTANCE = new CollectorsLambda25(0);
    // selects which lambda body this instance runs
    public final int classId;

    public CollectorsLambda25(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        // Ids outside 0 to 2, including 3 for ARRAY_LIST_SUPPLIER, reach the default branch and
        // yield a new ArrayList.
        switch (this.classId) {
            case 0:
                return new StringBuilder();
            case 1:
                return DoublePipeline.$r8$lambda$pgsqEL0B6Uj3CWlRBrbkBm6HXwo();
            case 2:
                return Collectors.$r8$lambda$ebH8cwsTa1kAy_qDGg5XEJLluzQ();
            default:
                return new ArrayList();
        }
    }
}
