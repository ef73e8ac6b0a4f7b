package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * This data class represents a Room entity that stores a record of the currently registered
 * collectors.
 */
@Entity(
    tableName = "registered_collectors",
    indices = [Index(value = ["name"], unique = true)],
)
/**
 * Because name is a unique index and insert uses REPLACE, registering the same name again deletes
 * the old row and inserts one with a new id.
 */
internal data class RegisteredCollectorEntity(

    /**
     * The primary key, unique identifier for this record
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "name")
    val className: String,
)
