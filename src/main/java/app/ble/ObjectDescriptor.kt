/*
 * Holds one object's type, version, timestamps, label, description and optional level bounds, and
 * passes them to BaseAttributes as name-value pairs tagged with the OBJECT_DESCRIPTOR type. Each
 * attribute name comes from a TextDecoder call. Missing level bounds become -1 in those pairs. It
 * adds a one-entry numbers map, equals and hashCode over all ten properties, and a toString built
 * from TextDecoder fragments. The companion rewrites twelve static strings once, when the class is
 * initialized.
 */
package app.ble

import java.util.Collections

/**
 * The superclass gets the type as type2.name, not the enum value, and gets a null level bound as
 * -1, so an absent bound and an explicit -1 produce identical attribute pairs even though equals
 * tells them apart.
 */
data class ObjectDescriptor(
    private val type2: ObjectType,
    private val version: Int,
    private val createdAt: Long,
    private val label: String,
    private val validFrom: Long,
    private val validUntil: Long,
    private val expiresAt: Long,
    private val description: String,
    private val minLevel: Int?,
    private val maxLevel: Int?
) : BaseAttributes(
    Attributes.Type.OBJECT_DESCRIPTOR,
    TextDecoder.decodeText("", '¥', '\u0005') to type2.name,
    TextDecoder.decodeTextWithKeys("", 'í', 'Æ', '\u0001') to version,
    TextDecoder.decodeTextWithKeys("", '§', '´', '\u0000') to createdAt,
    TextDecoder.decodeText("", 's', '\u0003') to label,
    TextDecoder.decodeText("", '\u0087', '\u0005') to validFrom,
    TextDecoder.decodeTextWithKeys("", 'ÿ', 'S', '\u0000') to validUntil,
    TextDecoder.decodeTextWithKeys("", '£', '\u0089', '\u0001') to expiresAt,
    TextDecoder.decodeText("", '²', '\u0002') to description,
    TextDecoder.decodeTextWithKeys("", '\\', ':', '\u0003') to (minLevel ?: -1),
    TextDecoder.decodeTextWithKeys("", '+', 'å', '\u0003') to (maxLevel ?: -1)
) {
    // Without level bounds; both are reported as -1.
    constructor(
        type2: ObjectType,
        version: Int,
        createdAt: Long,
        label: String,
        validFrom: Long,
        validUntil: Long,
        expiresAt: Long,
        description: String
    ) : this(type2, version, createdAt, label, validFrom, validUntil, expiresAt, description, null, null)

    /**
     * As a getter, this runs TextDecoder on every access and returns a new immutable one-entry map
     * whose value is always 1; calling put or remove on it throws UnsupportedOperationException.
     */
    override val numbers: Map<String, Number> get() =
        Collections.singletonMap(
            TextDecoder.decodeTextWithKeys("", 'é', 'v', '\u0001'), 1
        )

    companion object {
        // With @JvmField, each key is a public mutable static field that Java callers can reassign
        // directly, with no accessor.
        @JvmField
        var key1: String = ""
        @JvmField
        var key2: String = ""
        @JvmField
        var key3: String = ""
        @JvmField
        var key4: String = ""
        @JvmField
        var key5: String = ""
        @JvmField
        var key6: String = ""
        @JvmField
        var key7: String = ""
        @JvmField
        var key8: String = ""
        @JvmField
        var key9: String = ""
        @JvmField
        var key10: String = ""
        @JvmField
        var key11: String = ""
        @JvmField
        var key12: String = ""

        // Runs once, after the field initializers above, and passes each field's current value
        // through TextDecoder; a value assigned to these fields later is not decoded again.
        init {
            key1 = TextDecoder.decodeText(key1, '>', '\u0004')
            key2 = TextDecoder.decodeText(key2, '\u000b', '\u0000')
            key3 = TextDecoder.decodeTextWithKeys(key3, '·', '\u0003', '\u0003')
            key4 = TextDecoder.decodeTextWithKeys(key4, 'ß', '}', '\u0001')
            key5 = TextDecoder.decodeTextWithKeys(key5, 'Ó', 'ý', '\u0003')
            key6 = TextDecoder.decodeText(key6, '\u009c', '\u0002')
            key7 = TextDecoder.decodeText(key7, '\r', '\u0004')
            key8 = TextDecoder.decodeTextWithKeys(key8, '%', '(', '\u0001')
            key9 = TextDecoder.decodeText(key9, '\u00a0', '\u0002')
            key10 = TextDecoder.decodeText(key10, 'X', '\u0004')
            key11 = TextDecoder.decodeText(key11, '?', '\u0004')
            key12 = TextDecoder.decodeTextWithKeys(key12, ',', 'Æ', '\u0003')
        }
    }

    /**
     * Checks all ten properties, and treats null and -1 bounds as different, so it matches
     * hashCode; a data class would generate the same checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ObjectDescriptor && type2 == other.type2 && version == other.version && createdAt == other.createdAt && label == other.label && validFrom == other.validFrom && validUntil == other.validUntil && expiresAt == other.expiresAt && description == other.description && minLevel == other.minLevel && maxLevel == other.maxLevel
    }

    /**
     * A 31-multiplier fold in declaration order, where a null bound adds 0; version is multiplied
     * by 31 eight more times, so a version one higher shifts the hash by 31^8, wrapped on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = type2.hashCode()
        result = 31 * result + version
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + validUntil.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (minLevel?.hashCode() ?: 0)
        result = 31 * result + (maxLevel?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends the ten properties in declaration order between TextDecoder fragments; a null level
     * bound goes through append(Any?) and appears as the text null.
     */
    override fun toString(): String = StringBuilder(
        TextDecoder.decodeTextWithKeys("", '6', 'Ä', '\u0002')
    ).apply {
        append(type2)
        append(TextDecoder.decodeText("", 'S', '\u0002'))
        append(version)
        append(TextDecoder.decodeTextWithKeys("", '\u0002', '3', '\u0000'))
        append(createdAt)
        append(TextDecoder.decodeText("", 'e', '\u0001'))
        append(label)
        append(TextDecoder.decodeText("", '\u0096', '\u0004'))
        append(validFrom)
        append(TextDecoder.decodeTextWithKeys("", '7', 'd', '\u0001'))
        append(validUntil)
        append(TextDecoder.decodeText("", 'æ', '\u0000'))
        append(expiresAt)
        append(TextDecoder.decodeTextWithKeys("", '\u008a', '\u007f', '\u0001'))
        append(description)
        append(TextDecoder.decodeText("", '\u0082', '\u0004'))
        append(minLevel)
        append(TextDecoder.decodeText("", '\t', '\u0002'))
        append(maxLevel)
        append(TextDecoder.decodeTextWithKeys("", '³', '\u0086', '\u0002'))
    }.toString()
}
