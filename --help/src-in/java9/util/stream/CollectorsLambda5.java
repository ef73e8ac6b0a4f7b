package java9.util.stream;

import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;

/**
 * The int constructor argument is ignored; accept and apply always use the same merge function.
 */
public final class CollectorsLambda5 implements BiConsumer, BinaryOperator {
    public final BinaryOperator mergeFunction;

    public CollectorsLambda5(BinaryOperator binaryOperator, int i) {
        this.mergeFunction = binaryOperator;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // The container must be an Object array, used as a mutable holder for the merged value.
        Collectors.$r8$lambda$6PdYA6yu0RUQpT3CiVB1M4TkO74(this.mergeFunction, (Object[]) obj, obj2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return Collectors.$r8$lambda$glRWDeMzyoN3wJFkSSSxUATiacY(this.mergeFunction, (ConcurrentMap) obj, (ConcurrentMap) obj2);
    }
}
