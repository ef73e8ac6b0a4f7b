package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.BooleanSupplier;
import java9.util.function.Function;
import java9.util.function.Supplier;

/**
 * Each interface method casts captured to the type of one constructor, so an instance only works
 * through the method matching how it was built.
 */
public final class CollectorsLambda14 implements Function, BinaryOperator, BooleanSupplier {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final Object captured;

  public CollectorsLambda14(BiConsumer biConsumer) {
    this.classId = 1;
    this.captured = biConsumer;
  }

  public CollectorsLambda14(StreamSpliterators.IntWrappingSpliterator intWrappingSpliterator) {
    this.classId = 2;
    this.captured = intWrappingSpliterator;
  }

  public CollectorsLambda14(StreamSpliterators.WrappingSpliterator wrappingSpliterator) {
    this.classId = 3;
    this.captured = wrappingSpliterator;
  }

  public CollectorsLambda14(Supplier supplier) {
    this.classId = 0;
    this.captured = supplier;
  }

  @Override // java9.util.function.Function
  public final Object apply(Object obj) {
    // Only valid for instances built from a Supplier, classId 0.
    return Collectors.$r8$lambda$L9hQM1UBeF2bzVtvM_JpeElRx2E((Supplier) this.captured, obj);
  }

  @Override // java9.util.function.BinaryOperator
  public final Object apply(Object obj, Object obj2) {
    // Only valid for instances built from a BiConsumer, classId 1.
    return LongPipeline.$r8$lambda$Gg2Mbl6XaqjLtbQosi_exku0w88((BiConsumer) this.captured, obj, obj2);
  }

  @Override // java9.util.function.BooleanSupplier
  public final boolean getAsBoolean() {
    switch (this.classId) {
      case 2:
        // classId 2 holds an IntWrappingSpliterator; every other id is cast as a
        // WrappingSpliterator.
        return StreamSpliterators.IntWrappingSpliterator.$r8$lambda$mr7WeX3QqrDLk6MxS3pfUNB_oxI((StreamSpliterators.IntWrappingSpliterator) this.captured);
      default:
        return StreamSpliterators.WrappingSpliterator.$r8$lambda$1bblbjGAi3yMcbP2FGXHIs_kaFw((StreamSpliterators.WrappingSpliterator) this.captured);
    }
  }
}
