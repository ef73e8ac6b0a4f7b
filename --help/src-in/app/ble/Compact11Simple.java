package app.ble;

public final class Compact11Simple extends CodePointRange {

    // An 11-bit range between 128 and 2048
    private static final int LIMIT = 2048;

    // Expanded values are placed right above this offset
    private static final int EXPANDED_OFFSET = 127;

    // Remove the ASCII range values and stay within the compressed code point range
    private static final int BLOCK_SIZE = LIMIT - EXPANDED_OFFSET;


    @Override
    public int expand(int compressedValue) {
        // Expand a reduced code point to the unique original codepoint
        int EXPANDED_SENTINEL = 0;
        // Any multiple of 1921, including 0, expands to 0, matching compact's pass-through of 0.
        if (compressedValue % BLOCK_SIZE == EXPANDED_SENTINEL) {
            return  EXPANDED_SENTINEL;
        } else {
            int position = compressedValue % BLOCK_SIZE;
            // Java's % can be negative, so shift into 0..1920 before adding 127.
            if (position < 0) {
                position += BLOCK_SIZE;
            }
            // Position 1 gives 128 and 1920 gives 2047, the inverse of compact's subtraction.
            int expandedValue = position + EXPANDED_OFFSET;
            assert expandedValue >= 127 : "An expanded 11-bit code point should be greater than 127";
            return expandedValue;
        }
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int compact(int codePoint) {
        if (codePoint == 0) {
            return 0;
        }
        assert codePoint - EXPANDED_OFFSET > 0 : "A compacted codepoint is always expected to be > 0";
        return codePoint - EXPANDED_OFFSET;
    }

    @Override
    public boolean isExpandable(int codePoint) {
        // Accepts 0 and 128..2047; values 1..127 belong to the 7-bit scheme.
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128)) {
            return codePoint < LIMIT;
        } else {
            return false;
        }
    }
}
