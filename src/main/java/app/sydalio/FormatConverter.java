/*
 * Rewrites printf-style format specifiers, including %@, into forms java.util.Formatter accepts.
 * convert collects every match of formatPattern and maps each conversion character through the
 * conversions table. Specifiers carrying a length-modifier character become a plain %s. It returns
 * the rewritten string, or null when the input is null, empty or left unchanged.
 */
package app.sydalio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatConverter {

    /**
     * Groups in order: optional n$ position, one flag, width or *, precision, optional n$ or <, a
     * length modifier, then one conversion character.
     */
    public final Pattern formatPattern =
            Pattern.compile("\\%(\\d+\\$)?([-+0#])?(\\d+|\\*)?(\\.(\\d+|\\*))?((\\d+\\$)|(<))" +
                    "?(hh?|ll?|L|z|j|t|T)?[DdiuUfFeEgGxXoOscpaA@yjmYHIklMSLNpzZQbBhCtT]");
    /**
     * A character class, not alternatives: it matches any single h, l, L, z, j, t, T, ? or |
     * character.
     */
    public final Pattern lengthModifierPattern = Pattern.compile("[hh?|ll?|L|z|j|t|T]");
    public final Pattern timeConversionPattern = Pattern.compile("[H|I|k|l|M|S|L|N|p|z|Z|s|Q|B|b|h|A|a|C|Y|y|j|m|d|e]");
    /**
     * Maps a source conversion character to its Java one, for example @ to s, i and u to d, F to
     * f.
     */
    public final Map<String, String> conversions;

    public static final String PLACEHOLDER = "%s";

    public FormatConverter() {
        Map<String, String> conv = new HashMap<String, String>();

        conv.put("@", "s");
        conv.put("d", "d");
        conv.put("D", "d");
        conv.put("x", "x");
        conv.put("X", "X");
        conv.put("o", "o");
        conv.put("O", "o");
        conv.put("f", "f");
        conv.put("e", "e");
        conv.put("g", "g");
        conv.put("G", "G");
        conv.put("c", "c");
        conv.put("C", "C");
        conv.put("s", "s");
        conv.put("S", "S");
        conv.put("a", "a");
        conv.put("A", "A");
        conv.put("F", "f");
        conv.put("i", "d");
        conv.put("u", "d");
        conv.put("U", "d");
        conv.put("p", "d");
        conv.put("E", "E");
        conv.put("b", "b");
        conv.put("B", "B");

        this.conversions = Collections.unmodifiableMap(conv);
    }

    public String convert(String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }

        Matcher matcher = formatPattern.matcher(input);
        List<String> matches = new ArrayList<String>();
        while (matcher.find()) {
            matches.add(matcher.group());
        }

        if (matches.size() > 0) {
            String result = input;

            for (String match : matches) {
                // The last character is the conversion; the one before it picks out time
                // specifiers such as %tH, and for a bare %d it is just the %.
                String conversionString = match.substring(match.length() - 1);
                char timeDiscriminator = match.charAt(match.length() - 2);
                // Specifiers with unmapped conversions, and t/T time specifiers, stay as they are
                // in the result.
                if (!(this.conversions.containsKey(conversionString) && timeDiscriminator != 'T' &&
                        timeDiscriminator != 't')) {
                    Matcher timeConversionMatcher = this.timeConversionPattern.matcher
                            (conversionString);
                    if (timeConversionMatcher.matches() && (timeDiscriminator == 'T' ||
                            timeDiscriminator == 't'))
                        continue;

                    Matcher lengthModifierMatcher = this.lengthModifierPattern.matcher(match);
                    if (lengthModifierMatcher.matches()) {
                        result = result.replace(match, PLACEHOLDER);
                    }

                    continue;
                }

                // check for length modifiers ...
                Matcher lengthModifierMatcher = this.lengthModifierPattern.matcher(match);
                int containsLengthModifier = 0;
                // Counts a modifier character anywhere in the specifier, so %ld, %hd and %lu all
                // become %s.
                while (lengthModifierMatcher.find()) {
                    ++containsLengthModifier;
                }

                if (containsLengthModifier > 0) {
                    /*
                    * will replace all occurrences of match.
                    * this is necessary without locals as each match will overwrite the result
                    * of the previous calculation.
                    * e.g. %ld is replaced with %d but after that is replaced with %s
                    */
                    result = result.replaceAll(Pattern.quote(match), PLACEHOLDER);
                    continue;
                }

                String replacementString = this.conversions.get(conversionString);
                // replace the conversion character with its Java counterpart
                String conversionResult = result.replace(match, match.substring(0, match.length
                        () - 1) + replacementString);

                // A mapped specifier that maps to itself on the first pass, e.g. "%d" becomes
                // "%d", is skipped and the remaining specifiers are still converted.
                if (conversionResult.equals(input)) {
                    // conversion has not been performed...
                    continue;
                }

                result = conversionResult;
            }

            // Example: "Hello %@, %i items" returns "Hello %s, %d items", while "%d left" returns
            // null.
            if (!input.equals(result)) {
                return result;
            }
        }

        // nothing to convert!
        return null;
    }
}
