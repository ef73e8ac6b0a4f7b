package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.ObjDoubleConsumer;

/**
 * Stateless singletons implementing several interfaces; accept with two objects and apply with two
 * objects dispatch on classId, the rest ignore it.
 */
public final class CollectorsLambda7 implements BiConsumer, Function, ObjDoubleConsumer, BinaryOperator {
    public static final CollectorsLambda7 COLLECTOR_IMPL_FUNCTION = new CollectorsLambda7(1);
    public static final CollectorsLambda7 DOUBLE_PIPELINE_ACCUMULATOR = new CollectorsLambda7(2);
    public static final CollectorsLambda7 INSTANCE = new CollectorsLambda7(0);
    public static final CollectorsLambda7 INT_PIPELINE_COMBINER = new CollectorsLambda7(3);
    public static final CollectorsLambda7 LONG_ARRAY_COMBINER = new CollectorsLambda7(5);
    public static final CollectorsLambda7 MAP_COMBINER = new CollectorsLambda7(6);
    public static final CollectorsLambda7 OF_REF_COMBINER = new CollectorsLambda7(4);
    // selects which lambda body this instance runs
    public final int classId;

    public CollectorsLambda7(int i) {
        this.classId = i;
    }

    @Override
    public void accept(Object obj, double d) {
        // Adds the double into a double array holder; obj must be a double array.
        DoublePipeline.$r8$lambda$gdaQL9MemkhuMOy5HwD9FmoBT5k((double[]) obj, d);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        switch (this.classId) {
            // Appends the CharSequence to the builder in place, as used when joining strings.
            case 0:
                ((StringBuilder) obj).append((CharSequence) obj2);
                return;
            // Every id except 0 expects two long arrays here.
            default:
                IntPipeline.$r8$lambda$bgdHEFppUIqeCdLI7DuOMaxV9h8((long[]) obj, (long[]) obj2);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return Collectors.CollectorImpl.$r8$lambda$tYFZbLdbWl8SuDvI7kQjT2LWNEg(obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.classId) {
            case 4:
                // Concatenates the two nodes keeping left before right, which preserves encounter
                // order.
                return new Nodes.ConcNode<>((Node) obj, (Node) obj2);
            case 5:
                return Collectors.$r8$lambda$VFyh2Fo0PJFFcJdt_J4qtzCoVOw((long[]) obj, (long[]) obj2);
            default:
                // Ids other than 4 and 5 combine two Maps, including 0 to 3 and 6.
                return Collectors.$r8$lambda$T4lFXoKbqCiM9dP_7q4zAnxN_zs((Map) obj, (Map) obj2);
        }
    }
}
