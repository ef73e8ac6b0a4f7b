package co.rallaro.sdk.util;

import java.util.EnumSet;

/**
 * Packs an EnumSet into an int, one bit per ordinal, for parcels.
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    public static <E extends Enum<E>> int toBitSet(EnumSet<E> set) {
        int bits = 0;
        if (set != null) {
            for (E e : set) {
                bits |= 1 << e.ordinal();
            }
        }
        return bits;
    }

    public static <E extends Enum<E>> EnumSet<E> fromBitSet(int bits, Class<E> type) {
        EnumSet<E> set = EnumSet.noneOf(type);
        for (E e : type.getEnumConstants()) {
            if ((bits & (1 << e.ordinal())) != 0) {
                set.add(e);
            }
        }
        return set;
    }
}
