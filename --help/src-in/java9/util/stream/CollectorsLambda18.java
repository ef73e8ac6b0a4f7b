package java9.util.stream;

import java9.util.function.BinaryOperator;
import java9.util.function.Supplier;

/**
 * Supplier whose result comes from a captured BinaryOperator (classId 0) or Collector (classId 1).
 */
public final class CollectorsLambda18 implements Supplier {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    public final Object captured;

    public CollectorsLambda18(BinaryOperator binaryOperator) {
        this.classId = 0;
        this.captured = binaryOperator;
    }

    public CollectorsLambda18(Collector collector) {
        this.classId = 1;
        this.captured = collector;
    }

    @Override // java9.util.function.Supplier
    public final Object get() {
        switch (this.classId) {
            case 0:
                // classId 0 builds its result from the captured operator.
                return Collectors.$r8$lambda$RemJfmO5VCmoaITJJSiriGM2c4M((BinaryOperator) this.captured);
            default:
                // Any other classId casts captured to Collector.
                return Collectors.$r8$lambda$sW3pDUuosezU92R0XsOoXYLGPEQ((Collector) this.captured);
        }
    }
}
