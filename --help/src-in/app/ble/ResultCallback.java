package app.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

import org.jetbrains.annotations.NotNull;

/**
 * Both reader and openingType are declared non-null.
 */
public interface ResultCallback
{
    void run(@NotNull final Reader reader,@NotNull final OpeningType openingType, final boolean bool);
}
