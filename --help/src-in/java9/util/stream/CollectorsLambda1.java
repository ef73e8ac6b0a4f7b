package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Function;

/**
 * Runs one of two collector lambda bodies; the constructor argument order, not the values, decides
 * classId.
 */
public final class CollectorsLambda1 implements BiConsumer {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final BiConsumer consumer;
  public final Function function;

  public CollectorsLambda1(BiConsumer biConsumer, Function function) {
    this.classId = 0;
    this.consumer = biConsumer;
    this.function = function;
  }

  public CollectorsLambda1(Function function, BiConsumer biConsumer) {
    this.classId = 1;
    this.function = function;
    this.consumer = biConsumer;
  }

  @Override // java9.util.function.BiConsumer
  public final void accept(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // classId 0 passes consumer before function; the other branch passes them in reverse
        // order.
        Collectors.$r8$lambda$M6IUezutBAYcbBFZBIuNwDvYAJ4(this.consumer, this.function, obj, obj2);
        return;
      default:
        // Any classId other than 0 reaches this branch.
        Collectors.$r8$lambda$C0Rgrx5Suf9uhUdBQiEI9CuM3m8(this.function, this.consumer, obj, obj2);
        return;
    }
  }
}
