package java9.util.stream;

import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.LongFunction;
import java9.util.function.ToIntFunction;
import java9.util.function.ToLongFunction;

/**
 * The captured object's type depends on the constructor, and the switch casts it back; calling a
 * method that expects another type throws ClassCastException.
 */
public final class CollectorsLambda11 implements BinaryOperator, LongFunction, BiConsumer, BiFunction {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final Object captured;

  public CollectorsLambda11(IntFunction intFunction) {
    this.classId = 2;
    this.captured = intFunction;
  }

  public CollectorsLambda11(BiConsumer biConsumer) {
    this.classId = 1;
    this.captured = biConsumer;
  }

  public CollectorsLambda11(BinaryOperator binaryOperator) {
    this.classId = 0;
    this.captured = binaryOperator;
  }

  public CollectorsLambda11(Function function) {
    this.classId = 5;
    this.captured = function;
  }

  public CollectorsLambda11(ToIntFunction toIntFunction) {
    this.classId = 4;
    this.captured = toIntFunction;
  }

  public CollectorsLambda11(ToLongFunction toLongFunction) {
    this.classId = 3;
    this.captured = toLongFunction;
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    switch (this.classId) {
      case 3:
        // Only classId 3 captures a ToLongFunction and accumulates into LongSummaryStatistics.
        Collectors.$r8$lambda$LERslGFHifaDZlCiTPhwjDTnmsg((ToLongFunction) this.captured, (LongSummaryStatistics) obj, obj2);
        return;
      default:
        // Every other classId lands here and casts captured to ToIntFunction, which holds only for
        // classId 4.
        Collectors.$r8$lambda$wzVzN2pnuwC4Ww3V4dMDf_FwvbE((ToIntFunction) this.captured, (long[]) obj, obj2);
        return;
    }
  }

  @Override // java9.util.function.LongFunction
  public final Object apply(long j) {
    // Valid only for classId 2, where captured is an IntFunction.
    return Nodes.CollectorTask.OfRef.$r8$lambda$MhgMfnm6QDGO60mTnmxa0yQrOTE((IntFunction) this.captured, j);
  }

  @Override // java9.util.function.BiFunction
  public final Object apply(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // classId 0 merges two Partition results with the captured operator.
        return Collectors.$r8$lambda$KMB6F928s44kXgzHgzaESSErs5c((BinaryOperator) this.captured, (Collectors.Partition) obj, (Collectors.Partition) obj2);
      case 1:
        // classId 1 delegates to an IntPipeline body with the captured BiConsumer.
        return IntPipeline.$r8$lambda$h7OF60U1sJ7lVntgRMrCncexHNE((BiConsumer) this.captured, obj, obj2);
      default:
        // Default branch assumes captured is a Function, which holds only for classId 5.
        return Collectors.$r8$lambda$8YFtPM40C7ysV0drRK02sCshc2g((Function) this.captured, obj, obj2);
    }
  }
}
