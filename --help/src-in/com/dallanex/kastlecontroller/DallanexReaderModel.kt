package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Every field is nullable and mutable, and Serializable lets instances travel in Intent extras or
 * Bundles.
 */
data class DallanexReaderModel(
    var readerId: Int?,
    var readerModeOfOperation: Int?,
    var readerZone: Int?,
    var readerRSSI: Int?,
    var description: String?,
    var isNCBLEIntentRequired: Boolean?,
    var isDoorOpened: Boolean?,
    var doorOpenTime: Long?,
    var isReaderTappingEnabled: Boolean?,
    var readerTypeString: String?,
    var readerType: Int?,
    var deviceType: String?,
    var readerModeOfOperationString: String?,
    var identifier: String?
)  : Serializable
