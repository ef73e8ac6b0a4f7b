package app.ble;

public final class Compact7Simple extends CodePointRange {

    // The lowest and the exclusive highest expandable code point
    private static final int MIN_CODE_POINT = 1;
    private static final int MAX_CODE_POINT = 128;

    // The ASCII range without 0
    private static final int BLOCK_SIZE = MAX_CODE_POINT - MIN_CODE_POINT;


    @Override
    public int expand(int compressedValue) {
        // Expand a reduced code point to the unique original codepoint
        int expandedValue = compressedValue % BLOCK_SIZE;
        // Negative remainders are shifted up so -1 expands to 127.
        if (expandedValue < 0) {
            expandedValue += BLOCK_SIZE;
        }
        expandedValue++;
        assert expandedValue > 0 : "An expanded codepoint is always expected to be > 0";
        return expandedValue;
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public int compact(int codePoint) {
        // Inverse of expand: 1 becomes 0 and 127 becomes 126; 0 is not expandable here.
        return codePoint - 1;
    }

    @Override
    public boolean isExpandable(int codePoint) {
        if (codePoint < MIN_CODE_POINT) {
            return false;
        } else {
            return codePoint < MAX_CODE_POINT;
        }
    }
}
