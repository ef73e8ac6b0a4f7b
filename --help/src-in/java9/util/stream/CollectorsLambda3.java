package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

/**
 * Accumulator capturing key, value and merge functions; classId picks a plain Map or a
 * ConcurrentMap target.
 */
public final class CollectorsLambda3 implements BiConsumer {
    // selects which lambda body this instance runs
    public final int classId;
    public final BinaryOperator mergeFunction;
    public final Function valueFunction;
    public final Function keyFunction;

    public CollectorsLambda3(Function function, Function function2, BinaryOperator binaryOperator, int i) {
        this.classId = i;
        this.keyFunction = function;
        this.valueFunction = function2;
        this.mergeFunction = binaryOperator;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any classId other than 0 casts the container to ConcurrentMap, so a plain Map there
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                Collectors.$r8$lambda$Id_aO4poKY_RA8fjiTXnB7xAy1c(this.keyFunction, this.valueFunction, this.mergeFunction, (Map) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$ei4lAmwe_s5hBTtNEtVvSY4RJG0(this.keyFunction, this.valueFunction, this.mergeFunction, (ConcurrentMap) obj, obj2);
                return;
        }
    }
}
