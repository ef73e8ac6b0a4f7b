package app.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class TextCodec {
    private static int seed = 30;
    // true until the codec lists have been built
    private static boolean initialized = true;
    private static ArrayList<KeyedCodec> singleArgStrategies;
    private static ArrayList<PairKeyedCodec> twoArgStrategies;

    public static class DoubleKeyCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(c + c + i + forCodePoint.toCompactIndex(next));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class DoubleKeyReverseCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(forCodePoint.toCompactIndex(next) - ((c + c) + i));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class IndexedDifferenceCodec extends PairKeyedCodec {
        @Override // app.ble.TextCodec.PairKeyedCodec
        public String decodeWithPair(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(forCodePoint.toCompactIndex(next) - ((c + i) + c2));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class IndexedOffsetCodec extends PairKeyedCodec {
        @Override // app.ble.TextCodec.PairKeyedCodec
        public String decodeWithPair(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex((c + i + forCodePoint.toCompactIndex(next)) - c2);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class IndexedReverseOffsetCodec extends PairKeyedCodec {
        @Override // app.ble.TextCodec.PairKeyedCodec
        public String decodeWithPair(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(forCodePoint.toCompactIndex(next) - ((c + i) - c2));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class SingleKeyCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(c + i + forCodePoint.toCompactIndex(next));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class SingleKeyReverseCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(forCodePoint.toCompactIndex(next) - (c + i));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class TripleKeyCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(c + c + c + i + forCodePoint.toCompactIndex(next));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public static class TripleKeyReverseCodec extends KeyedCodec {
        @Override // app.ble.TextCodec.KeyedCodec
        public String decodeWithKey(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(forCodePoint.toCompactIndex(next) - (((c + c) + c) + i));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    public abstract static class KeyedCodec {
        public abstract String decodeWithKey(String str, char c);
    }

    public abstract static class PairKeyedCodec {
        public abstract String decodeWithPair(String str, char c, char c2);
    }

    public static String decodeDoubleInterned(String str, char c, char c2, char c3) {
        return decodeDouble(str, c, c2, c3).intern();
    }

    public static String decodeDouble(String str, char c, char c2, char c3) {
        ensureInitialized();
        try {
            return twoArgStrategies.get(c3).decodeWithPair(str, new Character(c).charValue(), new Character(c2).charValue());
        } catch (Exception e) {
            return new String();
        }
    }

    public static String decodeSingleInterned(String str, char c, char c2) {
        return decodeSingle(str, c, c2).intern();
    }

    public static String decodeSingle(String str, char c, char c2) {
        ensureInitialized();
        try {
            return singleArgStrategies.get(c2).decodeWithKey(str, new Character(c).charValue());
        } catch (Exception e) {
            return new String();
        }
    }

    public static void setSeed(int i) {
        seed = (i > 128 || i < 0) ? 0 : i;
    }

    private static synchronized void ensureInitialized() {
        synchronized (TextCodec.class) {
            if (initialized) {
                initialized = false;
                singleArgStrategies = new ArrayList<>(7);
                twoArgStrategies = new ArrayList<>(4);
                singleArgStrategies.add(new SingleKeyReverseCodec());
                singleArgStrategies.add(new DoubleKeyReverseCodec());
                singleArgStrategies.add(new TripleKeyReverseCodec());
                singleArgStrategies.add(new SingleKeyCodec());
                singleArgStrategies.add(new DoubleKeyCodec());
                singleArgStrategies.add(new TripleKeyCodec());
                twoArgStrategies.add(new IndexedReverseOffsetCodec());
                twoArgStrategies.add(new IndexedOffsetCodec());
                twoArgStrategies.add(new IndexedDifferenceCodec());
                twoArgStrategies.add(new IndexedSumCodec());
                Collections.shuffle(singleArgStrategies, new Random((long) seed));
                Collections.shuffle(twoArgStrategies, new Random((long) seed));
            }
        }
    }

    public static class IndexedSumCodec extends PairKeyedCodec {
        @Override // app.ble.TextCodec.PairKeyedCodec
        public String decodeWithPair(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodePointIterator codePointIterator = new CodePointIterator(str);
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointRange forCodePoint = CodePointRange.forCodePoint(next);
                iArr[i] = forCodePoint.wrapIndex(c + i + forCodePoint.toCompactIndex(next) + c2);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }
}
