/*
 * Holds a person's name as optional given, family and preformatted parts, any of which may be
 * null. toString and toInitialString both prefer formatted when it is non-empty and has printable
 * characters, otherwise they build from the other two parts. Equality and hashing cover all three
 * fields. Parceling writes a presence bitmask and then only the non-null strings, and the private
 * constructor reads them back in the same order.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class Name implements Parcelable {
    public final String givenName;
    public final String familyName;
    public final String formatted;

    /**
     * Given and family names stay null, so display falls back to nothing if formatted is unusable.
     */
    public Name(String formatted) {
        this(null, null, formatted);
    }

    public Name(String givenName, String familyName) {
        this(givenName, familyName, null);
    }

    public Name(String givenName, String familyName, String formatted) {
        this.givenName = givenName;
        this.familyName = familyName;
        this.formatted = formatted;
    }

    /**
     * Objects.equals lets a null field match only another null; the instanceof check also rejects
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Name)) {
            return false;
        }

        Name name = (Name) obj;
        return (
            Objects.equals(this.givenName, name.givenName) &&
            Objects.equals(this.familyName, name.familyName) &&
            Objects.equals(this.formatted, name.formatted)
        );
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.givenName, this.familyName, this.formatted);
    }

    /**
     * If formatted is usable, returns its first two characters. Otherwise it returns the initials
     * of the given and family names. If the trimmed formatted text is shorter than two characters,
     * it is returned whole.
     */
    public String toInitialString() {
        // isGraphic rejects whitespace-only text, so it falls through to the parts; text is
        // trimmed before cutting, so "  Ann Lee" gives "An".
        if (!TextUtils.isEmpty(formatted) && TextUtils.isGraphic(formatted)) {
            String trimmed = formatted.trim();
            return trimmed.substring(0, Math.min(2, trimmed.length()));
        }

        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(givenName) && TextUtils.isGraphic(givenName)) {
            // Takes the first character of each usable trimmed part: given "Ann" and family "Lee"
            // give "AL"; if neither is usable the result is empty.
            name.append(givenName.trim().substring(0,1));
        }
        if (!TextUtils.isEmpty(familyName) && TextUtils.isGraphic(familyName)) {
            name.append(familyName.trim().substring(0,1));
        }

        return name.toString().trim();
    }

    @Override
    public String toString() {
        if (!TextUtils.isEmpty(formatted) && TextUtils.isGraphic(formatted)) {
            return formatted.trim();
        }

        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(givenName) && TextUtils.isGraphic(givenName)) {
            name.append(givenName.trim());
        }
        if (!TextUtils.isEmpty(familyName) && TextUtils.isGraphic(familyName)) {
            // With no usable given name this yields " Lee", and the final trim turns it into
            // "Lee".
            name.append(" ").append(familyName.trim());
        }

        return name.toString().trim();
    }

    /** Parcelable implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Bit 0 marks formatted, bit 1 given, bit 2 family; given and family without formatted
        // give 2 | 4 = 6.
        int mask = (this.formatted == null ? 0 : 1) |
            (this.givenName == null ? 0 : 1<<1) |
            (this.familyName == null ? 0 : 1<<2);
        out.writeInt(mask);

        // Strings go in the order formatted, given, family, which the private constructor must
        // follow.
        if (this.formatted != null) {
            out.writeString(this.formatted);
        }
        if (this.givenName != null) {
            out.writeString(this.givenName);
        }
        if (this.familyName != null) {
            out.writeString(this.familyName);
        }
    }

    /**
     * A cleared bit means no string was written, so the field is set to null without reading.
     */
    private Name(Parcel in) {
        int mask = in.readInt();
        if ((mask & 1) != 0) {
            this.formatted = in.readString();
        } else {
            this.formatted = null;
        }
        if ((mask & 1<<1) != 0) {
            this.givenName = in.readString();
        } else {
            this.givenName = null;
        }
        if ((mask & 1<<2) != 0) {
            this.familyName = in.readString();
        } else {
            this.familyName = null;
        }
    }

    public static final Parcelable.Creator<Name> CREATOR = new Parcelable.Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel in) {
            return new Name(in);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };
}
