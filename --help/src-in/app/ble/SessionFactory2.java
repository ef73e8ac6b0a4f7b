package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;

import java.util.List;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public interface SessionFactory2 {
    public @NotNull MigrationProcessor createDefaultMigrationProcessor();
    public @NotNull
    MigrationProcessor createMigrationProcessor(
            @NotNull MobileKeysCallback mobileKeysCallback,
            @NotNull Environment environment,
            @NotNull ReaderConfig readerConfig,
            @NotNull Logger logger,
            @NotNull Queue<Event> eventQueue,
            @NotNull List<? extends ApplicationProperty> applicationProperties);


}
