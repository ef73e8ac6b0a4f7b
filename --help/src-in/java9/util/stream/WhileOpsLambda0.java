package java9.util.stream;

import java.util.Set;

import java9.lang.Longs;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.LongBinaryOperator;

// Shared lambda implementation; classId selects the behaviour where several interfaces share a method shape.
public final class WhileOpsLambda0 implements IntFunction, BiConsumer, BinaryOperator, Function, LongBinaryOperator {
    /**
     * The id is fixed at construction and only read by the two-argument apply and accept, so these
     * shared instances must keep their numbers.
     */
    public static final WhileOpsLambda0 INSTANCE = new WhileOpsLambda0(0);
    public static final WhileOpsLambda0 INSTANCE_1 = new WhileOpsLambda0(1);
    public static final WhileOpsLambda0 INSTANCE_2 = new WhileOpsLambda0(2);
    public static final WhileOpsLambda0 INSTANCE_3 = new WhileOpsLambda0(3);
    public static final WhileOpsLambda0 INSTANCE_4 = new WhileOpsLambda0(4);
    public static final WhileOpsLambda0 INSTANCE_5 = new WhileOpsLambda0(5);
    public static final WhileOpsLambda0 INSTANCE_6 = new WhileOpsLambda0(6);
    public final int classId;

    public WhileOpsLambda0(int n2) {
        this.classId = n2;
    }

    @Override
    public final Object apply(int n2) {
        return WhileOps.lambda$static$0(n2);
    }

    @Override
    public final Object apply(Object object) {
        return Collectors.lambda$static$5((long[])object);
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // Only instance 2 combines double nodes into a concatenation node; every other id falls
        // through to merging double arrays.
        switch (this.classId) {
            case 2: {
                return new Nodes.ConcNode.OfDouble((Node.OfDouble)object, (Node.OfDouble)object2);
            }
        }
        return Collectors.lambda$static$11((double[])object, (double[])object2);
    }

    /**
     * Same for every id: the two longs are summed.
     */
    @Override
    public final long applyAsLong(long l2, long l3) {
        return Longs.sum(l2, l3);
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Only instance 1 folds one double array into another; every other id treats the first
        // argument as a Set and adds the second to it.
        switch (this.classId) {
            case 1: {
                DoublePipeline.lambda$static$0((double[])object, (double[])object2);
                return;
            }
        }
        ((Set)object).add(object2);
    }
}
