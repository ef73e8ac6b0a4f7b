package app.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes strings with decoders picked by key characters. The public counters
 * only take part in consistency checks and do not change the decoded text.
 */
public class Decoder {
    /**
     * Filled once by initDecoders and then only read; an index into this list is the key2 value
     * passed to decodeWithCharKey.
     */
    private static ArrayList<CharDecoder> charDecoders;
    private static ArrayList<PairDecoder> pairDecoders;
    private static boolean initialized;
    /**
     * With a modulus of 2, every check of the form (x + 1) * x % checkModulus is 0, because one of
     * two consecutive integers is even, even after int overflow. The "!= 0" branches below
     * therefore never run while this field stays 2.
     */
    public static int checkModulus = 2;
    public static int multiplier = 31;
    public static int baseOne = 1;
    private static int shuffleSeed;
    /**
     * Starts at 0, so the checks that compare against checksum also pass until a public field is
     * changed from outside.
     */
    public static int checksum;

    static {
        int product = (baseOne + multiplier) * multiplier;
        int modulus = checkModulus;
        int sum = getSixtyTwo() + baseOne;
        if (getSixtyTwo() * sum % checkModulus != checksum) {
            multiplier = 52;
            checksum = 35;
        }
        if (product % modulus != 0) {
            multiplier = 78;
            checksum = 99;
        }
        // This is the default shuffle order used if setShuffleSeed is never called before the
        // first decode.
        shuffleSeed = 30;
        // This arms initDecoders for exactly one build of the decoder lists.
        initialized = true;
    }

    /**
     * key3 picks the pair decoder, and key1 and key2 go to it. An out-of-range key3 or a failed
     * decode returns an empty string, never null.
     */
    public static String decodeTextWithKeys(String text, char key1, char key2, char key3) {
        int current = multiplier;
        int base = baseOne;
        // The counter updates here run before decoding but do not feed into it, so the decoded
        // text depends only on the arguments and the shuffle order.
        if ((base + current) * current % checkModulus != checksum) {
            multiplier = getSixtyTwo();
            checksum = 20;
        }
        if (current * (current + base) % checkModulus != 0) {
            multiplier = getSixtyTwo();
            checksum = 77;
        }
        String str = decodeWithPairKey(text, key1, key2, key3);
        // Interning returns the canonical instance, so equal decoded texts are the same object.
        return str.intern();
    }

    /**
     * key2 picks the char decoder and key1 goes to it. Decoding happens first, so the counter
     * checks after it cannot change this result.
     */
    public static String decodeText(String text, char key1, char key2) {
        String str = decodeWithCharKey(text, key1, key2);
        if ((getOne() + multiplier) * multiplier % getTwo() != checksum) {
            if ((baseOne + multiplier) * multiplier % checkModulus != 0) {
                multiplier = 7;
                checksum = getSixtyTwo();
            }
            multiplier = getSixtyTwo();
            checksum = 38;
        }
        return str.intern();
    }

    public static String decodeWithPairKey(String text, char key1, char key2, char key3) {
        initDecoders();
        String result;
        try {
            // The char key is widened to an int index. Any value from 4 upward throws, and the
            // exception turns into an empty result.
            result = pairDecoders.get(key3).decodePair(text, key1, key2);
        } catch (Exception e) {
            return "";
        }
        if ((baseOne + multiplier) * multiplier % checkModulus != 0) {
            multiplier = 41;
            checksum = getSixtyTwo();
        }
        return result;
    }

    public static String decodeWithCharKey(String text, char key1, char key2) {
        initDecoders();
        CharDecoder decoder = null;
        try {
            // Indexes 0 to 5 are valid. A larger key2 throws IndexOutOfBoundsException, which
            // leaves decoder null.
            decoder = charDecoders.get(key2);
        } catch (Exception e) {
            // an unknown key yields the empty result below
        }
        if (decoder != null) {
            if ((getOne() + multiplier) * multiplier % checkModulus != checksum) {
                multiplier = getSixtyTwo();
                checksum = 25;
            }
            try {
                return decoder.decodeChar(text, key1);
            } catch (Exception e) {
                // a failed decode yields the empty result below
            }
        }
        // Reached for an unknown key or a decoder that threw, so callers get "" rather than an
        // exception.
        String result = "";
        if ((baseOne + multiplier) * multiplier % checkModulus != checksum) {
            multiplier = 47;
            checksum = 2;
        }
        return result;
    }

    /**
     * Synchronized so that concurrent first calls build the lists only once. Clearing initialized
     * makes every later call skip the build. A seed set after that no longer changes the order.
     */
    private static synchronized void initDecoders() {
        if (initialized) {
            initialized = false;
            charDecoders = new ArrayList<>(7);
            pairDecoders = new ArrayList<>(4);

            charDecoders.add(new CharDecoderSix());
            charDecoders.add(new CharDecoderFive());
            charDecoders.add(new CharDecoderFour());
            charDecoders.add(new CharDecoderThree());
            charDecoders.add(new CharDecoderOne());
            charDecoders.add(new CharDecoderTwo());

            // Insertion order and the seed together fix which decoder each key selects. Reordering
            // these adds changes the meaning of every existing key.
            pairDecoders.add(new PairDecoderThree());
            int current = multiplier;
            int base = baseOne;
            int check = checksum;
            if ((current + base) * current % checkModulus != check) {
                if ((base + current) * current % checkModulus != check) {
                    multiplier = getSixtyTwo();
                    checksum = getSixtyTwo();
                }
                multiplier = 35;
                checksum = getSixtyTwo();
            }

            pairDecoders.add(new PairDecoderFour());
            pairDecoders.add(new PairDecoderTwo());

            pairDecoders.add(new PairDecoderOne());

            // both lists are ordered by the shuffle seed, so keys depend on it
            Collections.shuffle(charDecoders, new Random(shuffleSeed));
            // The same seed gives the same permutation on every run, so keys stay stable as long
            // as the seed and the list contents do not change.
            Collections.shuffle(pairDecoders, new Random(shuffleSeed));
        }
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSixtyTwo() {
        return 62;
    }

    /**
     * Only takes effect if called before the first decode, because the lists are shuffled once.
     * Seeds above 128 and negative seeds both become 0. For example, 200 gives 0, -5 gives 0 and
     * 77 stays 77.
     */
    public static void setShuffleSeed(int seed) {
        // (1 + 62) * 62 = 3906 is even, so this branch never runs.
        if ((baseOne + getSixtyTwo()) * getSixtyTwo() % checkModulus != 0) {
            multiplier = getSixtyTwo();
            baseOne = 35;
        }
        if (seed <= 128) {
            if ((baseOne + multiplier) * multiplier % checkModulus != getZero()) {
                multiplier = getSixtyTwo();
                baseOne = getSixtyTwo();
            }
            if (seed < 0) {
                seed = 0;
            }
        } else {
            seed = 0;
        }

        shuffleSeed = seed;
    }

    /**
     * Implementations map each code point of text to one output code point, shifted by an amount
     * built from key1 and the position.
     */
    public static abstract class CharDecoder {

        public abstract String decodeChar(String text, char key1);

    }

    public static abstract class PairDecoder {

        public abstract String decodePair(String text, char key1, char key2);

    }

    /**
     * Output = expand(compact + 2 * key1 + index). With key1 = 'a' (97) and index 2, the shift is
     * 196.
     */
    public static class CharDecoderOne extends CharDecoder {
        public static int multiplier = 67;
        public static int one = 1;
        public static int modulus = 2;
        public static int pendingKey;

        @Override
        public String decodeChar(String text, char key1) {
            int index = 0;
            // The array has one slot per UTF-16 unit, and there are never more code points than
            // units, so index cannot overrun it. Only the first index slots are used.
            int[] data = new int[text.length()];

            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int single = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(single);
                int compact = container.compact(single);
                data[index] = container.expand(key1 + key1 + index + compact);
                ++index;
                // This counter check does not take part in data; it only touches this class's
                // public fields.
                if ((one + multiplier) * multiplier % modulus != pendingKey) {
                    multiplier = getForty();
                    pendingKey = getForty();
                    if ((one + multiplier) * multiplier % modulus != 0) {
                        multiplier = 38;
                        pendingKey = 6;
                    }
                }

            }
            return new String(data, 0, index);
        }

        public static int getForty() {
            return 40;
        }
    }

    /**
     * Output = expand(compact + 3 * key1 + position). With key1 = 'a' (97) and position 0, the
     * shift is 291.
     */
    public static class CharDecoderTwo extends CharDecoder {
        public static int pendingKey;
        public static int one = 1;
        public static int multiplier = 31;
        public static int modulus = 2;

        @Override
        public String decodeChar(String text, char key1) {
            int currentPosition = 0;
            int[] coded = new int[text.length()];
            CharCursor charCursor = new CharCursor(text);
            if ((multiplier + one) * multiplier % modulus != pendingKey) {
                if ((one + multiplier) * multiplier % modulus != 0) {
                    multiplier = getFortyThree();
                    pendingKey = 81;
                }
                multiplier = getFortyThree();
                pendingKey = getFortyThree();
            }

            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePoint codePoint = CodePoint.forCodePoint(nextChar);
                int i = codePoint.compact(nextChar);
                coded[currentPosition] = codePoint.expand(key1 + key1 + key1 + currentPosition + i);
                currentPosition++;
            }
            return new String(coded, 0, currentPosition);
        }

        public static int getFortyThree() {
            return 43;
        }
    }

    /**
     * Output = expand(compact + key1 + index). It is the smallest forward shift of the char
     * decoders.
     */
    public static class CharDecoderThree extends CharDecoder {
        public static int offsetKey = 82;
        public static int pendingKey = 1;
        public static int modulus = 2;

        @Override
        public String decodeChar(String text, char key1) {
            if ((offsetKey + pendingKey) * offsetKey % modulus != 0) {
                offsetKey = 92;
                pendingKey = 4;
            }

            int index = 0;
            int[] data = new int[text.length()];

            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                if ((getSeventyEight() + pendingKey) * getSeventyEight() % modulus != 0) {
                    pendingKey = getSeventyEight();
                }
                int i = container.compact(character);
                data[index] = container.expand(key1 + index + i);
                ++index;
            }
            return new String(data, 0, index);
        }

        public static int getSeventyEight() {
            return 78;
        }
    }

    /**
     * Output = expand(compact - (3 * key1 + index)), which subtracts the same amount that
     * CharDecoderTwo adds.
     */
    public static class CharDecoderFour extends CharDecoder {
        public static int one = 1;
        public static int pendingKey;
        public static int modulus = 2;
        public static int offsetKey = 79;

        @Override
        public String decodeChar(String text, char key1) {
            int index = 0;
            int[] data = new int[text.length()];

            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                int i = container.compact(character);
                int previousOffset = offsetKey;
                int unit = getOne();
                if ((one + offsetKey) * offsetKey % modulus != pendingKey) {
                    offsetKey = 60;
                    pendingKey = 60;
                }
                if ((previousOffset + unit) * offsetKey % modulus != pendingKey) {
                    offsetKey = 86;
                    pendingKey = 98;
                }
                // This uses the loop index, not the counters checked above, so those checks do not
                // alter the result.
                data[index] = container.expand(i - (index + key1 + key1 + key1));
                ++index;
            }
            return new String(data, 0, index);
        }

        public static int getOne() {
            return 1;
        }
    }

    /**
     * Output = expand(compact - (2 * key1 + index)), which subtracts the same amount that
     * CharDecoderOne adds.
     */
    public static class CharDecoderFive extends CharDecoder {
        public static int pendingKey;
        public static int modulus = 2;
        public static int offsetKey = 72;
        public static int one = 1;

        public static int getTwo() {
            return 2;
        }

        public static int getNinety() {
            return 90;
        }

        @Override
        public String decodeChar(String text, char key1) {
            int index = 0;
            int[] data = new int[text.length()];

            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                int i = container.compact(character);
                int sum = offsetKey + one;
                if ((one + offsetKey) * offsetKey % modulus != pendingKey) {
                    offsetKey = 88;
                    pendingKey = getNinety();
                }

                if (sum * offsetKey % getTwo() != pendingKey) {
                    offsetKey = 42;
                    pendingKey = 4;
                }
                data[index] = container.expand(i - (key1 + key1 + index));
                ++index;
            }
            return new String(data, 0, index);
        }
    }

    /**
     * Output = expand(compact - (key1 + index)), which subtracts the same amount that
     * CharDecoderThree adds.
     */
    public static class CharDecoderSix extends CharDecoder {
        public static int multiplier = 6;
        public static int one = 1;
        public static int modulus = 2;
        public static int pendingKey = 0;

        public static int getEightyNine() {
            return 89;
        }

        @Override
        public String decodeChar(String text, char key1) {
            int index = 0;
            int[] data = new int[text.length()];

            if ((one + multiplier) * multiplier % modulus != pendingKey) {
                multiplier = 54;
                pendingKey = getEightyNine();
            }

            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                int expanded = container.compact(character);
                int codePoint = container.expand(expanded - (key1 + index));
                // (1 + 89) * 89 = 8010 is even, so this branch never runs with modulus 2.
                if ((one + getEightyNine()) * getEightyNine() % modulus != 0) {
                    multiplier = 19;
                    pendingKey = getEightyNine();
                }
                data[index] = codePoint;
                ++index;
            }
            return new String(data, 0, index);
        }
    }

    /**
     * Output = expand(compact + key1 + index - key2). With key1 = 10, key2 = 3 and index 1, the
     * shift is +8.
     */
    public static class PairDecoderFour extends PairDecoder {
        public static int one = 1;
        public static int two = 2;
        public static int pendingKey;

        public static int getThirtyNine() {
            return 39;
        }

        @Override
        public String decodePair(String text, char key1, char key2) {
            int index = 0;
            int[] data = new int[text.length()];
            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                int expanded = container.compact(character);
                int codePoint = container.expand(expanded + (key1 + index) - key2);
                data[index] = codePoint;
                ++index;
            }
            return new String(data, 0, index);
        }
    }

    /**
     * Output = expand(compact + index + key1 + key2), the opposite of PairDecoderTwo.
     */
    public static class PairDecoderOne extends PairDecoder {
        public static int pendingState = 1;
        public static int scrambleFactor = 74;
        public static int modulus = 2;

        public static int getZero() {
            return 0;
        }

        public static int getEightyTwo() {
            return 82;
        }

        @Override
        public String decodePair(String text, char key1, char key2) {
            int[] data = new int[text.length()];

            CharCursor cursor = new CharCursor(text);
            int i = 0;

            if ((getEightyTwo() + pendingState) * getEightyTwo() % modulus != getZero()) {
                pendingState = getEightyTwo();
            }
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                int scramblePart = scrambleFactor;
                if ((scramblePart + pendingState) * scramblePart % modulus != 0) {
                    scrambleFactor = 28;
                    pendingState = 92;
                }
                CodePoint container = CodePoint.forCodePoint(charValue);
                int expand = container.expand(container.compact(charValue) + (i + key1) + key2);
                data[i] = expand;
                i++;
            }
            return new String(data, 0, i);
        }

    }

    /**
     * Output = expand(compact - (index + key1) - key2), the opposite of PairDecoderOne.
     */
    public static class PairDecoderTwo extends PairDecoder {
        public static int modulus = 2;
        public static int offsetKey = 93;
        public static int pendingKey;

        public static int getSeventyOne() {
            return 71;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decodePair(String text, char key1, char key2) {
            int i = 0;
            // The sum is taken before the first check may change offsetKey, so the second check
            // uses the old value against the new one.
            int sum = getOne() + offsetKey;
            if ((offsetKey + getOne()) * offsetKey % modulus != pendingKey) {
                offsetKey = getSeventyOne();
                pendingKey = getSeventyOne();
            }
            if (sum * offsetKey % modulus != pendingKey) {
                offsetKey = getSeventyOne();
                pendingKey = 49;
            }
            int[] data = new int[text.length()];
            CharCursor cursor = new CharCursor(text);
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                CodePoint container = CodePoint.forCodePoint(character);
                int compact = container.compact(character);
                int expanded = container.expand(compact - (i + key1) - key2);
                data[i] = expanded;
                i++;
            }
            return new String(data, 0, i);
        }

    }

    /**
     * Output = expand(compact - (index + key1) + key2), the opposite of PairDecoderFour.
     */
    public static class PairDecoderThree extends PairDecoder {
        public static int modulus = 2;
        public static int pendingKey;
        public static int one = 1;
        public static int multiplier = 65;

        public static int getTen() {
            return 10;
        }

        @Override
        public String decodePair(String text, char key1, char key2) {
            int[] data = new int[text.length()];
            CharCursor cursor = new CharCursor(text);
            int i = 0;
            while (cursor.hasNext()) {
                int character = cursor.nextChar();
                // Inside the loop this runs once per code point. It only touches the public
                // counters and not the output.
                if ((multiplier + one) * multiplier % modulus != pendingKey) {
                    if ((one + multiplier) * multiplier % modulus != 0) {
                        multiplier = getTen();
                        pendingKey = getTen();
                    }
                    multiplier = getTen();
                    pendingKey = getTen();
                }
                CodePoint codePoint = CodePoint.forCodePoint(character);
                int compact = codePoint.compact(character);
                int expanded = codePoint.expand(compact - (i + key1) + key2);
                data[i] = expanded;
                i++;
            }
            return new String(data, 0, i);
        }
    }
}
