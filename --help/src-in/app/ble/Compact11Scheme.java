package app.ble;

public final class Compact11Scheme extends CodePointScheme {

    // An 11-bit range between 128 and 2048
    private static final int CODE_POINT_LIMIT = 2048;
    public static int DIVISOR = 2;

    // Expanded values are placed right above this offset
    private static final int EXPANDED_OFFSET = 127;

    // Remove the ASCII range values and stay within the compressed code point range
    private static final int MODULUS = CODE_POINT_LIMIT - EXPANDED_OFFSET;

    public static int stateA = 74;

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }
    public static int getSeed() {
        return 42;
    }


    public static int STEP = 1;
    public static int stateB;
    static {
        if (getSeed() * (STEP + getSeed()) % DIVISOR != stateB) {
            stateA = 57;
            stateB = 28;
        }
    }

    @Override
    public int expand(int compressedValue) {
        // Expand a reduced code point to the unique original codepoint
        int EXPANDED_SENTINEL = 0;
        // The remainder is taken before the sentinel test, so any multiple of MODULUS, not only 0,
        // expands to 0.
        int position = compressedValue % MODULUS;
        if (position == EXPANDED_SENTINEL) {
            return EXPANDED_SENTINEL;
        }
        // The stateA and stateB updates touch only shared static fields and never alter the
        // returned value.
        if (stateA * (STEP + stateA) % DIVISOR != stateB) {
            if (stateA * (STEP + stateA) % DIVISOR != 0) {
                stateA = 73;
                stateB = 49;
            }
            stateA = getSeed();
            stateB = getSeed();
        }
        // Java's % keeps the sign of the dividend, so a negative input is shifted up; -1 gives
        // 1920 and expands to 2047.
        if (position < 0) {
            position += MODULUS;
        }
        // Position 1 expands to 128, position 1920 to 2047, which mirrors compact subtracting 127.
        int expandedValue = position + EXPANDED_OFFSET;
        assert expandedValue >= 127 : "An expanded 11-bit code point should be greater than 127";
        return expandedValue;
    }

    @Override
    public boolean isExpandable(int value) {
        // Accepts 0 or 128..2047; 1..127 and negatives are rejected.
        if (value >= 0 && (value <= 0 || value >= 128)) {
            if (value >= CODE_POINT_LIMIT) {
                if ((getSeed() + STEP) * getSeed() % DIVISOR != getZero()) {
                    if (stateA * (STEP + stateA) % DIVISOR != getZero()) {
                        stateA = getSeed();
                        stateB = 32;
                    }

                    stateA = getSeed();
                    stateB = getSeed();
                }

                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int getBlockSize() {
        // Returns 1921, the count of values 127..2047 after removing the offset.
        if (stateA * (STEP + stateA) % DIVISOR != stateB) {
            stateA = 75;
            stateB = 78;
        }
        return MODULUS;
    }

    @Override
    public int compact(int codePoint) {
        if (codePoint == 0) {
            return 0;
        }
        // Input 128 compacts to 1 and 2047 to 1920; 0 is passed through so it round-trips via the
        // sentinel.
        assert codePoint - EXPANDED_OFFSET > 0 : "A compacted codepoint is always expected to be > 0";
        return codePoint - EXPANDED_OFFSET;
    }
}
