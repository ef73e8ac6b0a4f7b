package com.brilatix.app.data.traits.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.traits.entities.Trait

/**
 * Rows are keyed by uuid alone, so the same trait saved for another building or locale replaces
 * the earlier row rather than adding one.
 */
@Entity(tableName = "trait")
class TraitDb constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    var uuid: String,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "url")
    var url: String? = "",

    @ColumnInfo(name = "icon")
    var icon: String? = "",

    @ColumnInfo(name = "text")
    var text: String? = "",

    @ColumnInfo(name = "additional_type")
    var additionalType: String? = "",

    @ColumnInfo(name = "modal")
    var modal: Boolean? = false,

    @ColumnInfo(name = "order")
    var order: Int? = 0,

    @ColumnInfo(name = "route")
    var route: String? = "",

    @ColumnInfo(name = "vertical")
    var vertical: String? = "",

    @ColumnInfo(name = "max_version")
    var maxVersion: String? = "",

    @ColumnInfo(name = "min_version")
    var minVersion: String? = "",

    @ColumnInfo(name = "utility_name")
    var utilityName: String? = "",

    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String,

    @ColumnInfo(name = "header_title")
    var headerTitle: String? = "",

    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = ""
) {

    /**
     * Builds a row from an API trait, tagging it with the building and locale that
     * getUtilityButtons later filters on; the trait's _type is stored as additional_type.
     */
    constructor(trait: Trait, buildingUuid: String, contentLocale: String) : this(
        uuid = trait.uuid,
        type = trait.type,
        name = trait.name,
        url = trait.url,
        icon = trait.icon,
        text = trait.text,
        additionalType = trait._type,
        modal = trait.modal,
        order = trait.order,
        route = trait.route,
        vertical = trait.vertical,
        maxVersion = trait.maxVersion,
        minVersion = trait.minVersion,
        utilityName = trait.utilityName,
        buildingUuid = buildingUuid,
        headerTitle = trait.headerTitle,
        contentLocale = contentLocale
    )

    /**
     * Converts back to a Trait; buildingUuid and contentLocale are dropped because Trait has no
     * such fields, and additionalType returns to _type.
     */
    fun toDataEntity(): Trait = Trait(
        uuid = uuid,
        type = type,
        name = name,
        url = url,
        icon = icon,
        text = text,
        _type = additionalType,
        modal = modal,
        order = order,
        route = route,
        vertical = vertical,
        maxVersion = maxVersion,
        minVersion = minVersion,
        utilityName = utilityName,
        headerTitle = headerTitle
    )
}
