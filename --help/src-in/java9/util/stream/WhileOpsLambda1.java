package java9.util.stream;

import java.util.List;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.LongFunction;
import java9.util.function.ObjDoubleConsumer;
import java9.util.function.ToLongFunction;

// Shared lambda implementation; each interface method has a single behaviour, so the id is not stored.
public final class WhileOpsLambda1 implements IntFunction, ObjDoubleConsumer, ToLongFunction, LongFunction, Function, BiConsumer, BinaryOperator {
    public static final WhileOpsLambda1 INSTANCE = new WhileOpsLambda1(0);
    public static final WhileOpsLambda1 INSTANCE_1 = new WhileOpsLambda1(1);
    public static final WhileOpsLambda1 INSTANCE_2 = new WhileOpsLambda1(2);
    public static final WhileOpsLambda1 INSTANCE_3 = new WhileOpsLambda1(3);
    public static final WhileOpsLambda1 INSTANCE_4 = new WhileOpsLambda1(4);
    public static final WhileOpsLambda1 INSTANCE_5 = new WhileOpsLambda1(5);
    public static final WhileOpsLambda1 INSTANCE_6 = new WhileOpsLambda1(6);

    /**
     * The id is accepted but dropped, so all seven instances behave identically.
     */
    public WhileOpsLambda1(int n2) {
    }

    @Override
    public final Object apply(int n2) {
        return WhileOps.lambda$static$2(n2);
    }

    @Override
    public final Object apply(long l2) {
        return Nodes.doubleBuilder(l2);
    }

    @Override
    public final Object apply(Object object) {
        return Collectors.lambda$static$7((int[])object);
    }

    /**
     * Both arguments are cast to long arrays, so passing any other array type fails with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        return Collectors.lambda$static$13((long[])object, (long[])object2);
    }

    /**
     * The argument must be a Long; a null or other type fails at the cast or inside the callee.
     */
    @Override
    public final long applyAsLong(Object object) {
        return LongPipeline.lambda$static$0((Long)object);
    }

    /**
     * The container must be a double array; the value is handed over without boxing.
     */
    @Override
    public final void accept(Object object, double d2) {
        DoublePipeline.lambda$static$2((double[])object, d2);
    }

    /**
     * The first argument must be a List; the second is appended as is, null included.
     */
    @Override
    public final void accept(Object object, Object object2) {
        ((List)object).add(object2);
    }
}
