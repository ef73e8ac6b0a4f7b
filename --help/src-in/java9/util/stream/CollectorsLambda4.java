package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.Function;
import java9.util.function.Supplier;

/**
 * Grouping accumulator capturing classifier, map factory and downstream accumulator; classId picks
 * which of three bodies runs.
 */
public final class CollectorsLambda4 implements BiConsumer {
    public final BiConsumer accumulator;
    // selects which lambda body this instance runs
    public final int classId;
    public final Function classifier;
    public final Supplier mapFactory;

    public CollectorsLambda4(Function function, Supplier supplier, BiConsumer biConsumer, int i) {
        this.classId = i;
        // Both paths store the same three fields, so the result does not depend on whether i
        // equals 1.
        if (i != 1) {
            this.classifier = function;
            this.mapFactory = supplier;
            this.accumulator = biConsumer;
            return;
        }
        this.classifier = function;
        this.mapFactory = supplier;
        this.accumulator = biConsumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Ids 1 and the default both expect a ConcurrentMap container; only id 0 accepts a plain
        // Map.
        switch (this.classId) {
            case 0:
                Collectors.$r8$lambda$SvErsYkqZkoEXPQg8jgd8ZMlbC0(this.classifier, this.mapFactory, this.accumulator, (Map) obj, obj2);
                return;
            case 1:
                Collectors.$r8$lambda$85k_8z_lbbBmlJG3uhdUrCXUvCs(this.classifier, this.mapFactory, this.accumulator, (ConcurrentMap) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$Q73gzRs_LPutKp__olrznJP97x8(this.classifier, this.mapFactory, this.accumulator, (ConcurrentMap) obj, obj2);
                return;
        }
    }
}
