package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.BooleanSupplier;
import java9.util.function.Function;
import java9.util.function.ToDoubleFunction;

/**
 * Holds one captured object in target and casts it at call time; the constructor used fixes
 * classId and which methods can succeed.
 */
public final class CollectorsLambda9 implements BinaryOperator, BooleanSupplier, BiFunction, BiConsumer {
    // selects which lambda body this instance runs
    public final int classId;
    public final Object target;

    public CollectorsLambda9(ToDoubleFunction toDoubleFunction) {
        this.classId = 3;
        this.target = toDoubleFunction;
    }

    public CollectorsLambda9(StreamSpliterators.LongWrappingSpliterator longWrappingSpliterator) {
        this.classId = 1;
        this.target = longWrappingSpliterator;
    }

    public CollectorsLambda9(Function function) {
        this.classId = 2;
        this.target = function;
    }

    public CollectorsLambda9(BinaryOperator binaryOperator) {
        this.classId = 0;
        this.target = binaryOperator;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        Collectors.$r8$lambda$QqJK1WgQN_p9V7Bodvsrfbw71mQ((ToDoubleFunction) this.target, (double[]) obj, obj2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return Collectors.$r8$lambda$6XcQe8AusTOYho__U253go3xglg((BinaryOperator) this.target, (Map) obj, (Map) obj2);
            default:
                return Collectors.$r8$lambda$TAX10wGThoZNrt_UCre84KXKzBM((Function) this.target, obj, obj2);
        }
    }

    @Override
    public boolean getAsBoolean() {
        // Valid only for the instance built from a LongWrappingSpliterator; other targets fail the
        // cast.
        return StreamSpliterators.LongWrappingSpliterator.$r8$lambda$xqZ7gYdnqBYgy1mie6Vrvg5_Be0((StreamSpliterators.LongWrappingSpliterator) this.target);
    }
}
