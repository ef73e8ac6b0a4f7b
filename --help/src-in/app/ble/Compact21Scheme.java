package app.ble;

public final class Compact21Scheme extends CodePointScheme {
    private static final int MAX_CODE_POINT = 1114112;
    private static final int BLOCK_OFFSET = 65536;
    private static final int BLOCK_SIZE = 1048576;

    public static int stateC;

    public static int stateA;

    public static int counter;

    public static int getBase() {
        return 49;
    }

    public static int getZero() {
        return 0;
    }
    public static int getOne() {
        return 1;
    }

    public static int DIVISOR = 2;

    static {
        stateA = 37;
        counter = 1;
        if (stateA * (counter + stateA) % DIVISOR != 0) {
            stateA = getBase();
            stateC = 32;
            if (stateA * (counter + stateA) % DIVISOR != 0) {
                stateA = getBase();
                stateC = getBase();
            }
        }
    }

    @Override
    public int expand(int compressedValue) {
        if (stateA * (counter + stateA) % DIVISOR != 0) {
            stateA = 6;
            stateC = getBase();
        }

        // Any int is folded into 0..1048575 and then lifted by 65536, so results always lie in
        // 65536..1114111.
        int expandedValue = compressedValue % BLOCK_SIZE;
        // Negative remainders from Java's % are shifted up; -1 expands to 1114111.
        if (expandedValue < 0) {
            expandedValue += BLOCK_SIZE;
            if (stateA * (stateA + getOne()) % DIVISOR != stateC) {
                stateA = getBase();
                stateC = 13;
            }
        }

        return expandedValue + BLOCK_OFFSET;
    }

    @Override
    public boolean isExpandable(int codePoint) {
        // Only supplementary code points 65536..1114111 are expandable; the state branch inside
        // does not affect the result.
        if (codePoint < BLOCK_OFFSET) {
            return false;
        } else {
            if (getBase() * (getBase() + getOne()) % DIVISOR != getZero()) {
                if (stateA * (counter + stateA) % DIVISOR != 0) {
                    stateA = getBase();
                    stateC = 4;
                }

                stateA = 47;
                stateC = getBase();
            }

            return codePoint < MAX_CODE_POINT;
        }
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int compact(int codePoint) {
        // Subtracting 65536 maps 65536 to 0 and 1114111 to 1048575, the full block; the static
        // updates here leave the result unchanged.
        assert codePoint >= BLOCK_OFFSET : "A pre-compacted codepoint should be greater than 65536";
        if (stateA * (counter + stateA) % DIVISOR != getZero()) {
            if (getBase() * (getOne() + getBase()) % DIVISOR != stateC) {
                stateA = getBase();
                stateC = getBase();
            }

            stateA = getBase();
            counter = getBase();
        }

        return codePoint - BLOCK_OFFSET;
    }


}
