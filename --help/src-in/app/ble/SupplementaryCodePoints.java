package app.ble;

public final class SupplementaryCodePoints extends CodePointRange {
    private static final int CODE_POINT_LIMIT = 1114112;
    private static final int OFFSET = 65536;
    private static final int RANGE_SIZE = 1048576;
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    @Override // app.ble.CodePointRange
    public int wrapIndex(int i) {
        int i2 = i % RANGE_SIZE;
        if (i2 < 0) {
            i2 += RANGE_SIZE;
        }
        return i2 + 65536;
    }

    @Override // app.ble.CodePointRange
    public int getRangeSize() {
        return RANGE_SIZE;
    }

    @Override // app.ble.CodePointRange
    public int toCompactIndex(int i) {
        if (!assertionsOff && i < 65536) {
            throw new AssertionError("A pre-compacted codepoint should be greater than 65536");
        }
        return i - 65536;
    }

    @Override // app.ble.CodePointRange
    public boolean isInRange(int i) {
        return i >= 65536 && i < CODE_POINT_LIMIT;
    }
}
