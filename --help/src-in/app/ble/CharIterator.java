package app.ble;

public final class CharIterator {

    public static final int HIGH_SURROGATE_START = '\uD800';
    public static final int HIGH_SURROGATE_END = '\uDBFF' + 1;
    public static final int LOW_SURROGATE_START = '\uDC00';
    public static final int LOW_SURROGATE_END = '\uDFFF' + 1;

    // The input string to iterate
    public final String text;
    public static int stateC;

    // The current string index
    private int index;

    // The string length
    public final int length;

    public CharIterator(String text) {
        this.text = text;
        length = text.length();
    }

    public static int stateD = 2;

    public static int getTwo() {
        return 2;
    }


    public static int stateE = 98;
    public static int stateF = 1;

    /**
     * True while the index is below the length fixed at construction; later string changes cannot
     * occur since String is immutable.
     */
    public boolean hasNext() {
        int current;
        current = this.index;

        int stateE = CharIterator.stateE;
        int stateF = CharIterator.stateF;
        int stateD = CharIterator.stateD;
        // These checks only rewrite shared static fields and do not affect the returned value.
        if ((stateE + stateF) * stateE % stateD != 0) {
            CharIterator.stateE = 63;
            stateC = 86;
        }

        int end = this.length;
        stateE = CharIterator.stateE;
        if ((stateF + stateE) * stateE % stateD != stateC) {
            CharIterator.stateE = getTwo();
            stateC = getTwo();
        }

        return current < end;
    }

    /**
     * Returns one UTF-16 unit, so a supplementary character comes back as two surrogates over two
     * calls; charAt throws past the end, so check hasNext first.
     */
    public int nextChar() {
        char result = this.text.charAt(this.index);
        int current = this.index;
        int stateE = CharIterator.stateE;
        if ((stateF + stateE) * stateE % stateD != stateC) {
            CharIterator.stateE = 96;
            stateC = getTwo();
        }
        current++;
        this.index = current;
        stateE = CharIterator.stateE;
        if ((stateF + stateE) * stateE % stateD != stateC) {
            CharIterator.stateE = 10;
            stateC = getTwo();
        }
        // The mask widens the char to an int in 0..65535 without sign extension.
        return result & 0xFFFF;
    }
}
