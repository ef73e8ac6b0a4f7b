package java9.util.stream;

import java.util.Collection;

import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.IntFunction;
import java9.util.function.LongBinaryOperator;
import java9.util.function.LongFunction;
import java9.util.function.ObjDoubleConsumer;

/**
 * One shared class serves several small collector lambdas; only Function.apply(Object) branches on
 * classId, every other method ignores it.
 */
public final class CollectorsLambda10 implements BinaryOperator, IntFunction, LongFunction, BiConsumer, Function, ObjDoubleConsumer, LongBinaryOperator {
  /**
   * Each constant carries its own classId, so call sites must use the constant matching the body
   * they need.
   */
  public static final CollectorsLambda10 INSTANCE = new CollectorsLambda10(0);
  public static final CollectorsLambda10 INSTANCE_1 = new CollectorsLambda10(1);
  public static final CollectorsLambda10 INSTANCE_2 = new CollectorsLambda10(2);
  public static final CollectorsLambda10 INSTANCE_3 = new CollectorsLambda10(3);
  public static final CollectorsLambda10 INSTANCE_4 = new CollectorsLambda10(4);
  public static final CollectorsLambda10 INSTANCE_5 = new CollectorsLambda10(5);
  public static final CollectorsLambda10 INSTANCE_6 = new CollectorsLambda10(6);
  public static final CollectorsLambda10 INSTANCE_7 = new CollectorsLambda10(7);
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;

  public CollectorsLambda10(int i) {
    this.classId = i;
  }

  @Override // java9.util.function.ObjDoubleConsumer
  public final void accept(Object obj, double d) {
    ((DoubleSummaryStatistics) obj).accept(d);
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    ((Collection) obj).add(obj2);
  }

  @Override // java9.util.function.LongBinaryOperator
  public final long applyAsLong(long j, long j2) {
    // Keeps the larger of the two longs, as a reduction step would.
    return Math.max(j, j2);
  }

  @Override // java9.util.function.IntFunction
  public final Object apply(int i) {
    // Ignores classId; every instance gives the same result for the same size.
    return ForEachOps.ForEachOrderedTask.$r8$lambda$h_5Y1rt4CB6Ez7iNGcwJd9ymH8U(i);
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    switch (this.classId) {
      // Only classId 4 treats the argument as Object[]; every other id casts to double[], so
      // passing the wrong array type throws ClassCastException.
      case 4:
        return Collectors.$r8$lambda$h5h09WdwWBON1gp_vrHrwAQOkeg((Object[]) obj);
      default:
        return Collectors.$r8$lambda$uE0PY3d8vAOB_VI_EyyoH8j9b_0((double[]) obj);
    }
  }

  @Override // java9.util.function.BinaryOperator
  public final Object apply(Object obj, Object obj2) {
    // Merges two IntSummaryStatistics; both arguments must be of that type whatever the classId.
    return Collectors.$r8$lambda$ptGRg0I68x9Gh4VwpV49uIZ2zeI((IntSummaryStatistics) obj, (IntSummaryStatistics) obj2);
  }

  @Override // java9.util.function.LongFunction
  public final Object apply(long j) {
    // Ignores classId and returns an int node builder sized by the given count.
    return Nodes.intBuilder(j);
  }
}
