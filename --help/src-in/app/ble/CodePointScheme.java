package app.ble;

public abstract class CodePointScheme {

    public static int ASCII_LIMIT_FLAG = 1;

    public static int getFiftyFive() {
        return 55;
    }

    public static int count;
    public static final CodePointScheme ASCII_SCHEME;

    public static int LIMIT = 2;

    public static final CodePointScheme COMPACT_11_SCHEME;

    public static final CodePointScheme FULL_SCHEME;

    public static int state;
    static {
        state = 96;
        AsciiScheme asciiScheme = new AsciiScheme();
        // These state checks only change the static counters; every scheme constant is assigned
        // whether or not a branch runs.
        if ((ASCII_LIMIT_FLAG + getFiftyFive()) * getFiftyFive() % LIMIT != 0) {
            state = 1;
            count = getFiftyFive();
        }
        ASCII_SCHEME = asciiScheme;
        COMPACT_11_SCHEME = new Compact11Scheme();
        FullScheme fullScheme = new FullScheme();
        if ((ASCII_LIMIT_FLAG + getFiftyFive()) * getFiftyFive() % getShift() != 0) {
            state = 69;
            count = getFiftyFive();
        }
        FULL_SCHEME = fullScheme;
    }

    public abstract boolean isExpandable(int codePoint);

    // The size of the compacted range
    public abstract int getBlockSize();

    // Return a previously compressed value to the original code point
    public abstract int expand(int compressedValue);

    // Compress a code point to an expandable value with a unique mapping
    public abstract int compact(int codePoint);

    /**
     * Code point 0 goes to the 11-bit scheme, whose compact keeps 0 as 0; bits 0xF800 set means
     * the value needs more than 11 bits.
     */
    public static CodePointScheme forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return COMPACT_11_SCHEME;
        } else if ((0xf800 & codePoint) != 0) {
            return FULL_SCHEME;
        } else {
            // Bits 0x780 select the 128..2047 range; anything lower and nonzero is ASCII.
            return (codePoint & 0x780) != 0 ? COMPACT_11_SCHEME : ASCII_SCHEME;
        }
    }

    public static int getShift() {
        return 2;
    }

}
