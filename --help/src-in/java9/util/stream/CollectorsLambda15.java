package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BooleanSupplier;
import java9.util.function.Function;
import java9.util.function.Supplier;
import java9.util.function.ToDoubleFunction;
import java9.util.function.ToLongFunction;

/**
 * Six constructors pick classId; each method casts captured to the type matching only some of
 * them.
 */
public final class CollectorsLambda15 implements Function, BooleanSupplier, BiConsumer {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final Object captured;

  public CollectorsLambda15(ToDoubleFunction toDoubleFunction) {
    this.classId = 2;
    this.captured = toDoubleFunction;
  }

  public CollectorsLambda15(StreamSpliterators.DoubleWrappingSpliterator doubleWrappingSpliterator) {
    this.classId = 1;
    this.captured = doubleWrappingSpliterator;
  }

  public CollectorsLambda15(Supplier supplier) {
    this.classId = 5;
    this.captured = supplier;
  }

  public CollectorsLambda15(ToLongFunction toLongFunction) {
    this.classId = 4;
    this.captured = toLongFunction;
  }

  public CollectorsLambda15(Collector collector) {
    this.classId = 0;
    this.captured = collector;
  }

  public CollectorsLambda15(Function function) {
    this.classId = 3;
    this.captured = function;
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    switch (this.classId) {
      case 2:
        // classId 2 accumulates doubles into a double[]; every other id assumes a ToLongFunction
        // and long[].
        Collectors.$r8$lambda$gJy3NM_2citGdmaCpFWhXO5c3Jk((ToDoubleFunction) this.captured, (double[]) obj, obj2);
        return;
      default:
        Collectors.$r8$lambda$NvJz5_QtBS0uOzRi3QC6s1fZA38((ToLongFunction) this.captured, (long[]) obj, obj2);
        return;
    }
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    switch (this.classId) {
      case 0:
        // classId 0 finishes a Partition with the captured Collector.
        return Collectors.$r8$lambda$h2h8_DrlfC_iByAVrukOOP_c_f8((Collector) this.captured, (Collectors.Partition) obj);
      case 3:
        // classId 3 applies the captured Function to a Map.
        return Collectors.$r8$lambda$JvwqWgwwDKtYuXKbqajU5t2Vid4((Function) this.captured, (Map) obj);
      default:
        // Default branch assumes a Supplier, which holds only for classId 5.
        return Collectors.$r8$lambda$theRkUOw11O5YCMCfwIQJ32Iya8((Supplier) this.captured, obj);
    }
  }

  @Override // java9.util.function.BooleanSupplier
  public final boolean getAsBoolean() {
    // Valid only for classId 1, built from a DoubleWrappingSpliterator.
    return StreamSpliterators.DoubleWrappingSpliterator.$r8$lambda$kg_E7MAXkAWWzxDHe0KKJW5apgQ((StreamSpliterators.DoubleWrappingSpliterator) this.captured);
  }
}
