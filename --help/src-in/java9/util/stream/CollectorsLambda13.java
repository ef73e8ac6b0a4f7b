package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Consumer;

/**
 * Binds a BiConsumer and a fixed first argument so a one-argument Consumer can drive it.
 */
public final class CollectorsLambda13 implements Consumer {
  // Selects which of the shared lambda bodies this instance runs.
  public final int classId;
  public final BiConsumer consumer;
  public final Object value;

  public CollectorsLambda13(BiConsumer biConsumer, Object obj, int i) {
    this.classId = i;
    this.consumer = biConsumer;
    this.value = obj;
  }

  @Override // java9.util.function.Consumer
  public final void accept(Object obj) {
    switch (this.classId) {
      case 0:
        // classId 0 routes to the Collectors body; any other id goes to the ReferencePipeline
        // body.
        Collectors.$r8$lambda$iGtYZaoT77rGzf_QfTSac7q4HQ4(this.consumer, this.value, obj);
        return;
      default:
        ReferencePipeline.$r8$lambda$kZvOpOf5OrmQU04hbNdAm9ObpdY(this.consumer, this.value, obj);
        return;
    }
  }
}
