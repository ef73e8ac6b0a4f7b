package java9.util.stream;

import java.util.Set;

import java9.lang.Integers;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntBinaryOperator;
import java9.util.function.IntFunction;
import java9.util.function.ObjLongConsumer;

/**
 * Stateless singletons serving many interfaces; only the two-argument apply reads classId.
 */
public final class CollectorsLambda8 implements BinaryOperator, BiConsumer, ObjLongConsumer, IntFunction, Function, IntBinaryOperator {
    public static final CollectorsLambda8 LONG_ARRAY_FINISHER = new CollectorsLambda8(4);
    public static final CollectorsLambda8 DOUBLE_PIPELINE_COMBINER = new CollectorsLambda8(1);
    public static final CollectorsLambda8 INSTANCE = new CollectorsLambda8(0);
    public static final CollectorsLambda8 INT_PIPELINE_ACCUMULATOR = new CollectorsLambda8(6);
    public static final CollectorsLambda8 LONG_PIPELINE_ACCUMULATOR = new CollectorsLambda8(2);
    public static final CollectorsLambda8 REFERENCE_PIPELINE_FACTORY = new CollectorsLambda8(3);
    public static final CollectorsLambda8 SET_COMBINER = new CollectorsLambda8(5);
    // selects which lambda body this instance runs
    public final int classId;

    public CollectorsLambda8(int i) {
        this.classId = i;
    }

    @Override
    public void accept(Object obj, long j) {
        // Adds the long into a long array holder for every instance regardless of classId.
        LongPipeline.$r8$lambda$dDaQbCynMQigJp2KZq0pmHqqIXU((long[]) obj, j);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Combines two double array holders; both must be double arrays.
        DoublePipeline.$r8$lambda$UyLMmGdPwK_46lg5D1tOGvkFRCc((double[]) obj, (double[]) obj2);
    }

    @Override
    public Object apply(int i) {
        // Creates an array of the requested size i for reference pipelines.
        return ReferencePipeline.$r8$lambda$scuZM49cHQg5ZvrtHV2YU0rOuUk(i);
    }

    @Override
    public Object apply(Object obj) {
        // Finishes a long array holder into the collector result.
        return Collectors.$r8$lambda$fmuIGN1iRJkG60NHwle8Jrsb6pk((long[]) obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Id 0 merges StringBuilders; all other ids, such as 5 for SET_COMBINER, merge Sets.
        switch (this.classId) {
            case 0:
                return Collectors.$r8$lambda$L6qtbe2X6QKCBeOO17sCcUnVRjA((StringBuilder) obj, (StringBuilder) obj2);
            default:
                return Collectors.$r8$lambda$eQCxsT3bWok7AT0NEtFAWv1O74Q((Set) obj, (Set) obj2);
        }
    }

    @Override
    public int applyAsInt(int i, int i2) {
        // Adds the two ints, for example 2 and 5 give 7; overflow follows Integers.sum.
        return Integers.sum(i, i2);
    }
}
