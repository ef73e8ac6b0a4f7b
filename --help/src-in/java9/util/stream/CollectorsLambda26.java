package java9.util.stream;

import java.util.Collection;
import java.util.List;

import java9.util.DoubleSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.IntBinaryOperator;
import java9.util.function.ObjLongConsumer;
import java9.util.function.ToLongFunction;

/**
 * One class serves several functional interfaces; only apply dispatches on classId, so the other
 * methods behave the same for every instance.
 */
public final class CollectorsLambda26 implements ToLongFunction, BinaryOperator, BiConsumer, IntBinaryOperator, ObjLongConsumer {
    public static final CollectorsLambda26 COLLECTION_COMBINER = new CollectorsLambda26(2);
    public static final CollectorsLambda26 CONC_INT_NODE_COMBINER = new CollectorsLambda26(1);
    public static final CollectorsLambda26 DOUBLE_PIPELINE_COMBINER = new CollectorsLambda26(4);
    public static final CollectorsLambda26 INSTANCE = new CollectorsLambda26(0);
    public static final CollectorsLambda26 INT_PIPELINE_COMBINER = new CollectorsLambda26(5);
    public static final CollectorsLambda26 LIST_COMBINER = new CollectorsLambda26(3);
    public static final CollectorsLambda26 LONG_PIPELINE_ACCUMULATOR = new CollectorsLambda26(6);
    // selects which lambda body this instance runs
    public final int classId;

    public CollectorsLambda26(int i) {
        this.classId = i;
    }

    /**
     * Adds the long value to the LongSummaryStatistics held in obj; obj must be of that type.
     */
    @Override
    public void accept(Object obj, long j) {
        ((LongSummaryStatistics) obj).accept(j);
    }

    /**
     * Merges the second DoubleSummaryStatistics into the first in place; both arguments must be
     * that type regardless of classId.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((DoubleSummaryStatistics) obj).combine((DoubleSummaryStatistics) obj2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Ids other than 1 and 2, such as 0, 3, 4 and 5, all take the List branch.
        switch (this.classId) {
            case 1:
                // Builds a concatenation node over the two int nodes in the given order, left then
                // right.
                return new Nodes.ConcNode.OfInt((Node.OfInt) obj, (Node.OfInt) obj2);
            case 2:
                return Collectors.$r8$lambda$9Ga4fD_k8ueySNLnDg7YqpWCqmA((Collection) obj, (Collection) obj2);
            default:
                return Collectors.$r8$lambda$GYdwkMOwDEQPCihNsUn6Ib4Dmyo((List) obj, (List) obj2);
        }
    }

    @Override
    public int applyAsInt(int i, int i2) {
        // Keeps the larger value, for example max(3, 7) is 7.
        return Math.max(i, i2);
    }

    @Override
    public long applyAsLong(Object obj) {
        return Collectors.$r8$lambda$Ehx_Ex_pLp2ogKt9uaCivA7aTn8(obj);
    }
}
