package java9.util.stream;

import java.util.List;

import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.DoubleBinaryOperator;
import java9.util.function.Function;
import java9.util.function.LongFunction;

/**
 * Several small collector lambdas share this class; Function and BinaryOperator apply branch on
 * classId, the rest ignore it.
 */
public final class CollectorsLambda12 implements BinaryOperator, LongFunction, Function, DoubleBinaryOperator, BiConsumer {
  public static final CollectorsLambda12 INSTANCE = new CollectorsLambda12(0);
  public static final CollectorsLambda12 INSTANCE_1 = new CollectorsLambda12(1);
  public static final CollectorsLambda12 INSTANCE_2 = new CollectorsLambda12(2);
  public static final CollectorsLambda12 INSTANCE_3 = new CollectorsLambda12(3);
  public static final CollectorsLambda12 INSTANCE_4 = new CollectorsLambda12(4);
  public static final CollectorsLambda12 INSTANCE_5 = new CollectorsLambda12(5);
  public static final CollectorsLambda12 INSTANCE_6 = new CollectorsLambda12(6);
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;

  public CollectorsLambda12(int i) {
    this.classId = i;
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    ((LongSummaryStatistics) obj).combine((LongSummaryStatistics) obj2);
  }

  @Override // java9.util.function.DoubleBinaryOperator
  public final double applyAsDouble(double d, double d2) {
    // Keeps the larger double; Math.max returns NaN if either side is NaN.
    return Math.max(d, d2);
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    switch (this.classId) {
      case 2:
        // Only classId 2 treats the argument as Object[]; all others expect a List.
        return Collectors.$r8$lambda$0246TI2N7e8BOlgaabi_vbm9QSc((Object[]) obj);
      default:
        return Collectors.$r8$lambda$4HJoRS2vEh0Ujxo0Rf_jZoyHyfU((List) obj);
    }
  }

  @Override // java9.util.function.BinaryOperator
  public final Object apply(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // Only classId 0 combines LongSummaryStatistics; any other id expects long[] arguments.
        return Collectors.$r8$lambda$ivBKISLbnuMAYxztSMv_ErvVkSw((LongSummaryStatistics) obj, (LongSummaryStatistics) obj2);
      default:
        return Collectors.$r8$lambda$swfJkc618I1htHNpCZ6cx2DQtog((long[]) obj, (long[]) obj2);
    }
  }

  @Override // java9.util.function.LongFunction
  public final Object apply(long j) {
    // Ignores classId; gives a long node builder sized by the count.
    return Nodes.longBuilder(j);
  }
}
