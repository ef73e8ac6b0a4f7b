package java9.util.stream;

import java9.util.function.BinaryOperator;
import java9.util.function.Function;
import java9.util.function.LongFunction;
import java9.util.function.ObjIntConsumer;

/**
 * The constructor argument is discarded, so all four constants behave the same; each interface
 * picks its own body.
 */
public final class CollectorsLambda16 implements Function, ObjIntConsumer, BinaryOperator, LongFunction {
  public static final CollectorsLambda16 INSTANCE = new CollectorsLambda16(0);
  public static final CollectorsLambda16 INSTANCE_1 = new CollectorsLambda16(1);
  public static final CollectorsLambda16 INSTANCE_2 = new CollectorsLambda16(2);
  public static final CollectorsLambda16 INSTANCE_3 = new CollectorsLambda16(3);

  public CollectorsLambda16(int i) {}

  @Override // java9.util.function.ObjIntConsumer
  public final void accept(Object obj, int i) {
    // Accumulates an int into a long[] holder.
    IntPipeline.$r8$lambda$vJz3ur5pAhllaiZctAkipuFkKu0((long[]) obj, i);
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    return Collectors.$r8$lambda$er5yrg4m4wm8GE5hfijAjQ3tVLE((long[]) obj);
  }

  @Override // java9.util.function.BinaryOperator
  public final Object apply(Object obj, Object obj2) {
    // Joins two long nodes into one concatenated node without copying their elements.
    return new Nodes.ConcNode.OfLong((Node.OfLong) obj, (Node.OfLong) obj2);
  }

  @Override // java9.util.function.LongFunction
  public final Object apply(long j) {
    // Boxes the long value.
    return Long.valueOf(j);
  }
}
