package com.brilatix.app.data.homecontent.database

import androidx.room.TypeConverter

import com.brilatix.app.data.homecontent.entities.CtaType

/**
 * Stores CtaType in Room by constant name, so renaming a constant breaks rows already saved.
 */
internal class CtaTypeConverter {

    @TypeConverter
    fun fromType(source: CtaType) = source.name

    /**
     * enumValueOf throws IllegalArgumentException for a stored name that has no matching constant.
     */
    @TypeConverter
    fun toType(source: String) = enumValueOf<CtaType>(source)
}
