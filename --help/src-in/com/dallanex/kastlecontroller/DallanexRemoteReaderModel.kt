package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Every field is nullable. Any field type added here must also be Serializable, or Java
 * serialization of this model fails.
 */
data class DallanexRemoteReaderModel(
    var readerId: Int?,
    var readerModeOfOperation: Int?,
    var description: String?,
    var readerDesignator: String?,
    var readerModeOfOperationString: String?,
    var readerType: Int?,
    var readerTypeString: String?,
    ) : Serializable
