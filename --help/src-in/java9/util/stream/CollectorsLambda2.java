package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Predicate;

/**
 * Runs one of two lambda bodies chosen by the constructor used; both capture the same consumer and
 * predicate, only in swapped parameter order.
 */
public final class CollectorsLambda2 implements BiConsumer {
    // selects which lambda body this instance runs
    public final int classId;
    public final BiConsumer consumer;
    public final Predicate predicate;

    public CollectorsLambda2(BiConsumer biConsumer, Predicate predicate) {
        this.classId = 0;
        this.consumer = biConsumer;
        this.predicate = predicate;
    }

    public CollectorsLambda2(Predicate predicate, BiConsumer biConsumer) {
        this.classId = 1;
        this.predicate = predicate;
        this.consumer = biConsumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The first argument must be a Collectors.Partition, or this cast throws
                // ClassCastException.
                Collectors.$r8$lambda$0PiSIubGN1t6mVjz8TjJg4RdvB0(this.consumer, this.predicate, (Collectors.Partition) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$gDATmOep11xcdg0wMDff0Tmls0c(this.predicate, this.consumer, obj, obj2);
                return;
        }
    }
}
