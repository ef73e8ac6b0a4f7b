package java9.util.stream;

import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.Supplier;
import java9.util.function.ToIntFunction;

/**
 * The wrapped function is stored untyped in target and cast back at call time; calling a method
 * that does not match the constructor used throws ClassCastException.
 */
public final class CollectorsLambda6 implements BiConsumer, BinaryOperator, Function {
    // selects which lambda body this instance runs
    public final int classId;
    public final Object target;

    public CollectorsLambda6(ToIntFunction toIntFunction) {
        this.classId = 0;
        this.target = toIntFunction;
    }

    public CollectorsLambda6(BiConsumer biConsumer) {
        this.classId = 1;
        this.target = biConsumer;
    }

    public CollectorsLambda6(Supplier supplier) {
        this.classId = 2;
        this.target = supplier;
    }

    public CollectorsLambda6(BinaryOperator binaryOperator) {
        this.classId = 3;
        this.target = binaryOperator;
    }

    public CollectorsLambda6(Function function) {
        this.classId = 4;
        this.target = function;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Runs for every instance regardless of classId, so target must be a ToIntFunction and obj
        // an int array.
        Collectors.$r8$lambda$fbR_HsKK_5ALPeXeZUsdfxKXRJM((ToIntFunction) this.target, (int[]) obj, obj2);
    }

    @Override
    public Object apply(Object obj) {
        // Only id 2 treats target as a Supplier; every other id casts it to Function and obj to
        // ConcurrentMap.
        switch (this.classId) {
            case 2:
                return Collectors.$r8$lambda$SyRMB7lxB1spQcAOJhQNpudmpK4((Supplier) this.target, obj);
            default:
                return Collectors.$r8$lambda$RpSzC4uvILWUW0J53wFTW3sGtyU((Function) this.target, (ConcurrentMap) obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Only id 1 treats target as a BiConsumer; every other id expects a BinaryOperator over
        // Object arrays.
        switch (this.classId) {
            case 1:
                return DoublePipeline.$r8$lambda$lAbbLoJ5NY94Zwq2Fgh3R3jbO3s((BiConsumer) this.target, obj, obj2);
            default:
                return Collectors.$r8$lambda$DpZPfCaPYj6mOOwgUu3aHeJN9sU((BinaryOperator) this.target, (Object[]) obj, (Object[]) obj2);
        }
    }
}
