/*
 * Maps an integer count n to a Sydalio.PluralRule category. Each per-language method works from n
 * alone, mostly by testing n % 10 and n % 100. pluralForLanguage picks one of these methods by its
 * two-letter code. pluralForLocale first asks pluralForChinese about the full locale, then
 * dispatches on the length of the language code. pluralForDevice feeds both values from
 * ALDeviceUtil fields. Nothing is stored: every method is static.
 */
package app.sydalio;

import com.sydalio.android.ALDeviceUtil;
import com.sydalio.android.Sydalio;

public class PluralRules {
    
    /**
     * Compares n exactly, with no modulo. Only 1 gives One and only 2, 3 or 4 give Few, so 22 and
     * 0 both give Other. pluralCzech below behaves the same way.
     */
    public static Sydalio.PluralRule pluralSlovak(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else if (n == 2 || n == 3 || n == 4)
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralSpanish(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralSwedish(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    /**
     * Returns Other for every n, including 0 and 1. The Turkish, Vietnamese, Indonesian, Japanese,
     * Korean and Malay methods do the same.
     */
    public static Sydalio.PluralRule pluralThai(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralOtherOnly(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralTurkish(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralUkrainian(int n) {
        // Trace: 21 has mod10 1 and mod100 21, so it is One. 11 is Many because mod100 is 11. 23
        // is Few. 13 has mod10 3, but mod100 13 lies in 12..14, so it is Many. Java's % keeps the
        // sign, so -1 gives mod10 -1 and falls to Many.
        int mod10 = n % 10;
        int mod100 = n % 100;
        if (mod10 == 1 && mod100 != 11)
            return Sydalio.PluralRule.One;
        else if ((mod10 >= 2 && mod10 <= 4) && !(mod100 >= 12 && mod100 <= 14))
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralVietnamese(int n) {
        return Sydalio.PluralRule.Other;
    }

    /**
     * Passes ALDeviceUtil.languageTag as the locale and ALDeviceUtil.shortLanguage as the language.
     */
    public static Sydalio.PluralRule pluralForDevice(int n) {
        // The ALDeviceUtil fields are read on each call, so the next call sees any change to them.
        return pluralForLocale(n, ALDeviceUtil.languageTag, ALDeviceUtil.shortLanguage);
    }

    /**
     * Only exactly 0, 1 and 2 get Zero, One and Two. For other n, mod100 decides: 103 is Few
     * (mod100 3), 111 is Many (mod100 11), and 100 or 102 is Other (mod100 0 or 2). A negative n
     * gives a negative mod100 and lands on Other.
     */
    public static Sydalio.PluralRule pluralArabic(int n) {
        switch (n) {
            case 0:
                return Sydalio.PluralRule.Zero;
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
                return Sydalio.PluralRule.Two;
            default:
                int mod100 = n % 100;
                if (mod100 >= 3 && mod100 <= 10)
                    return Sydalio.PluralRule.Few;
                else if (mod100 >= 11)
                    return Sydalio.PluralRule.Many;
                else
                    return Sydalio.PluralRule.Other;
        }
    }

    /**
     * Matches with case-sensitive equals on bare codes, so "EN", "en-US" and any unlisted code
     * such as "zh" fall through to the English rule. A null language throws NullPointerException.
     */
    public static Sydalio.PluralRule pluralForLanguage(int n, String language) {
        if (language.equals("ar"))
            return pluralArabic(n);
        if (language.equals("ca"))
            return pluralCatalan(n);
        if (language.equals("hr"))
            return pluralCroatian(n);
        if (language.equals("cs"))
            return pluralCzech(n);
        if (language.equals("da"))
            return pluralDanish(n);
        if (language.equals("nl"))
            return pluralDutch(n);
        if (language.equals("en"))
            return pluralEnglish(n);
        if (language.equals("fr"))
            return pluralFrench(n);
        if (language.equals("de"))
            return pluralGerman(n);
        if (language.equals("fi"))
            return pluralFinnish(n);
        if (language.equals("el"))
            return pluralGreek(n);
        if (language.equals("he"))
            return pluralHebrew(n);
        if (language.equals("hu"))
            return pluralHungarian(n);
        if (language.equals("id"))
            return pluralIndonesian(n);
        if (language.equals("it"))
            return pluralItalian(n);
        if (language.equals("ja"))
            return pluralJapanese(n);
        if (language.equals("ko"))
            return pluralKorean(n);
        if (language.equals("lv"))
            return pluralLatvian(n);
        if (language.equals("ms"))
            return pluralMalay(n);
        if (language.equals("nb"))
            return pluralNorwegianBokmal(n);
        if (language.equals("nn"))
            return pluralNorwegianNynorsk(n);
        if (language.equals("pl"))
            return pluralPolish(n);
        if (language.equals("pt"))
            return pluralPortuguese(n);
        if (language.equals("ro"))
            return pluralRomanian(n);
        if (language.equals("ru"))
            return pluralRussian(n);
        if (language.equals("es"))
            return pluralSpanish(n);
        if (language.equals("sk"))
            return pluralSlovak(n);
        if (language.equals("sv"))
            return pluralSwedish(n);
        if (language.equals("th"))
            return pluralThai(n);
        if (language.equals("tr"))
            return pluralTurkish(n);
        if (language.equals("uk"))
            return pluralUkrainian(n);
        if (language.equals("vi"))
            return pluralVietnamese(n);
        // unknown languages fall back to the English rule
        return pluralEnglish(n);
    }

    /**
     * Trace for (5, "ru-RU", "ru"): pluralForChinese gives Other, the language has length 2, and
     * pluralRussian(5) gives Many. A language code that is neither 2 nor 3 characters long gives
     * Other. A null locale or null language throws.
     */
    public static Sydalio.PluralRule pluralForLocale(int n, String locale, String language) {
        Sydalio.PluralRule rc = pluralForChinese(n, locale);
        if (rc != Sydalio.PluralRule.Other) {
            return rc;
        } else if (language.length() == 2) {
            return pluralForLanguage(n, language);
        } else if (language.length() == 3) {
            return pluralThreeLetter(n, language);
        }
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralCatalan(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    /**
     * Ignores the code and applies the English rule: 1 is One, anything else is Other.
     */
    public static Sydalio.PluralRule pluralThreeLetter(int n, String language) {
        return pluralEnglish(n);
    }

    public static Sydalio.PluralRule pluralCroatian(int n) {
        int mod10 = n % 10;
        // Trace: 21 is One, 22 is Few, 12 is Many (mod100 12), 11 is Many, and 5 is Many.
        int mod100 = n % 100; // (mod100 in 12..14)

        if ((mod10 == 1) && (mod100 != 11))
            return Sydalio.PluralRule.One;
        else if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && !(mod100 == 12 || mod100 == 13 || mod100 == 14))
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Many;
    }

    /**
     * Returns Other for any locale, whether or not it is "zh" or starts with "zh-". A null locale
     * throws.
     */
    public static Sydalio.PluralRule pluralForChinese(int n, String locale) {
        if (locale.startsWith("zh-") || locale.equals("zh"))
            return Sydalio.PluralRule.Other;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralCzech(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else if (n == 2 || n == 3 || n == 4)
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralDanish(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralDutch(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    /**
     * One only for exactly 1; 0, negative values and every other n give Other. Many languages here
     * use this same test, and it is the fallback for unknown and three-letter codes.
     */
    public static Sydalio.PluralRule pluralEnglish(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralFinnish(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    /**
     * Unlike the single n == 1 test used by most languages, both 0 and 1 map to One.
     */
    public static Sydalio.PluralRule pluralFrench(int n) {
        if (n == 0 || n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralGerman(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralGreek(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    /**
     * 1 is One and 2 is Two, and 3 through 10 are Other. Every other n, including 0 and negative
     * values, falls to the default branch, where a last digit of 0 gives Many: 0, 20 and 100 are
     * Many, while 21 is Other.
     */
    public static Sydalio.PluralRule pluralHebrew(int n) {
        int mod10 = n % 10;
        switch (n) {
            case 1:
                return Sydalio.PluralRule.One;
            case 2:
                return Sydalio.PluralRule.Two;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return Sydalio.PluralRule.Other;
            default:
                if (mod10 == 0)
                    return Sydalio.PluralRule.Many;
                else
                    return Sydalio.PluralRule.Other;
        }
    }

    public static Sydalio.PluralRule pluralHungarian(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralIndonesian(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralItalian(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralJapanese(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralKorean(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralLatvian(int n) {
        int mod10 = n % 10;
        int mod100 = n % 100;
        // Trace: 0 is Zero, and 1, 21 and 101 are One (mod10 1 with mod100 not 11). 11, 2 and 25
        // are Many. No n gets Other.
        if (n == 0)
            return Sydalio.PluralRule.Zero;
        else if (n == 1)
            return Sydalio.PluralRule.One;
        else if (mod10 == 1 && mod100 != 11)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralMalay(int n) {
        return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralNorwegianBokmal(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralNorwegianNynorsk(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralPolish(int n) {
        int mod10 = n % 10;
        int mod100 = n % 100; // (mod100 < 12 or mod100 > 14)
        // One is reached only for exactly 1, so 21 is Many. 22 is Few, while 12 and 112 are Many
        // because their mod100 lies in 12..14.
        if (n == 1)
            return Sydalio.PluralRule.One;
        else if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && (mod100 < 12 || mod100 > 14))
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Many;
    }

    public static Sydalio.PluralRule pluralPortuguese(int n) {
        if (n == 1)
            return Sydalio.PluralRule.One;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRomanian(int n) {

        int mod100 = n % 100;

        // Trace: 1 is One, and 0 is Few. 5 and 119 are Few because mod100 lies in 2..19. 20 and
        // 101 (mod100 1) are Other.
        if (n == 1)
            return Sydalio.PluralRule.One;
        else if (n == 0 || (mod100 > 1 && mod100 <= 19))
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Other;
    }

    public static Sydalio.PluralRule pluralRussian(int n) {
        int mod10 = n % 10;
        int mod100 = n % 100;
        // Trace: 1, 21 and 101 are One, while 11 is Many. 2, 3, 4 and 22 are Few. 12..14, 0 and
        // 5..20 are Many.
        if (mod10 == 1 && mod100 != 11)
            return Sydalio.PluralRule.One;
        else if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14))
            return Sydalio.PluralRule.Few;
        else
            return Sydalio.PluralRule.Many;
    }

    /**
     * pluralForLanguage never selects this method; it gives the same result as pluralOtherOnly.
     */
    public static Sydalio.PluralRule pluralAlwaysOther(int n) {
        return Sydalio.PluralRule.Other;
    }
}
