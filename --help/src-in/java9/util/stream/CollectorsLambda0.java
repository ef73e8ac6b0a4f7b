package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

/**
 * Runs one of two collector lambda bodies chosen by classId; the constructor used fixes which,
 * since the two signatures differ in parameter types.
 */
public final class CollectorsLambda0 implements BiConsumer {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final Object captured;
  public final Function function;

  public CollectorsLambda0(BinaryOperator binaryOperator, Function function) {
    this.classId = 0;
    this.captured = binaryOperator;
    this.function = function;
  }

  public CollectorsLambda0(Function function, Function otherFunction) {
    this.classId = 1;
    this.function = function;
    this.captured = otherFunction;
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // classId 0: the first argument must be an Object[] accumulator, else the cast throws
        // ClassCastException.
        Collectors.$r8$lambda$T1beJgikTZQ9ugGtVJBok0Sof10((BinaryOperator) this.captured, this.function, (Object[]) obj, obj2);
        return;
      default:
        // Any classId other than 0 lands here, and the first argument must be a Map.
        Collectors.$r8$lambda$mJt8S9_ajxNH9BscXn6n3tU1c_s(this.function, (Function) this.captured, (Map) obj, obj2);
        return;
    }
  }
}
