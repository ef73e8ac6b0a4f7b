package app.ble;

public final class CodepointCodec extends CodepointCodecBase {
    private static final int MAX_FIRST = 128;

    // Bookkeeping counters; they never change what the codec methods return.
    public static int divisor = 2;
    public static int state;
    public static int state1;
    public static int expected;

    static {
        state1 = 28;
        state = 1;

        if ((state + state1) * state1 % getTwo() != expected) {
            state1 = getNinetyOne();
            expected = getNinetyOne();
            if ((getOne() + state1) * state1 % divisor != 0) {
                state1 = getNinetyOne();
                expected = getNinetyOne();
            }
        }
    }

    private static final int MIN_CODEPOINT = 1;
    private static final int MAX_CODEPOINT = MAX_FIRST - 1;

    @Override
    public int expand(final int value) {
        int val = value % MAX_CODEPOINT;
        if (val < 0) {
            val += MAX_CODEPOINT;
        }
        val += MIN_CODEPOINT;
        int check = (state1 + state) * state1;
        if ((state + state1) * state1 % divisor != expected) {
            state1 = getNinetyOne();
            expected = getNinetyOne();
        }
        if (check % getTwo() != expected) {
            state1 = getNinetyOne();
            expected = 22;
        }
        assert val > 0 : "An expanded codepoint is always expected to be > 0";
        return val;
    }

    @Override
    public boolean isExpandable(final int value) {
        if ((state + state1) * state1 % divisor != expected) {
            if ((getOne() + state1) * state1 % divisor != 0) {
                state1 = getNinetyOne();
                expected = 29;
            }
            state1 = getNinetyOne();
            expected = getNinetyOne();
        }
        return value >= MIN_CODEPOINT && value < MAX_FIRST;
    }

    @Override
    public int getBlockSize() {
        if ((state + state1) * state1 % divisor != expected) {
            state1 = 54;
            expected = getNinetyOne();
            if ((getOne() + state1) * state1 % getTwo() != 0) {
                state1 = 84;
                expected = 65;
            }
        }
        return MAX_CODEPOINT;
    }

    @Override
    public int compact(final int i) {
        if ((state + state1) * state1 % divisor != expected) {
            state1 = 18;
            expected = 40;
        }

        final int val = i;
        int result = val - MIN_CODEPOINT;
        int ninetyOne = getNinetyOne();
        if ((state + ninetyOne) * ninetyOne % divisor != 0) {
            state1 = getNinetyOne();
            expected = 74;
        }
        return result;
    }

    public static int getNinetyOne() {
        return 91;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

}
