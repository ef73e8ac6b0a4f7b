package java9.util.stream;

import java.util.Set;

import java9.util.StringJoiner;
import java9.util.function.BinaryOperator;
import java9.util.function.DoubleFunction;
import java9.util.function.Function;
import java9.util.function.ToIntFunction;

/**
 * The constructor argument is discarded, so all constants behave the same; each interface picks
 * its own body.
 */
public final class CollectorsLambda17 implements Function, ToIntFunction, BinaryOperator, DoubleFunction {
  public static final CollectorsLambda17 INSTANCE = new CollectorsLambda17(0);
  public static final CollectorsLambda17 INSTANCE_1 = new CollectorsLambda17(1);
  public static final CollectorsLambda17 INSTANCE_2 = new CollectorsLambda17(2);
  public static final CollectorsLambda17 INSTANCE_3 = new CollectorsLambda17(3);

  public CollectorsLambda17(int i) {}

  @Override // java9.util.function.DoubleFunction
  public final Object apply(double d) {
    return Double.valueOf(d);
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    return Collectors.$r8$lambda$tInKnqRJI8aR32cymhpqrftN29g((Set) obj);
  }

  @Override // java9.util.function.BinaryOperator
  public final Object apply(Object obj, Object obj2) {
    // Merges the second joiner's content into the first and returns the first.
    return ((StringJoiner) obj).merge((StringJoiner) obj2);
  }

  @Override // java9.util.function.ToIntFunction
  public final int applyAsInt(Object obj) {
    // Unboxes an Integer; a null argument cannot be unboxed.
    return IntPipeline.$r8$lambda$ek_cL70NAGa_gFGhwrkuBA5M1ZU((Integer) obj);
  }
}
