package com.brilatix.orderahead.entities.country

import com.brilatix.orderahead.data.entities.country.Country
import java.io.Serializable

data class CountryEntity(val id: Int?,
                         val name: String?,
                         val code: String?,
                         val currencyType: String?) : Serializable {
    /**
     * Maps field by field in constructor order; reordering the Country parameters would silently
     * swap same-typed values.
     */
    fun toDataEntity(): Country{
        return Country(id, name, code, currencyType)
    }
}
