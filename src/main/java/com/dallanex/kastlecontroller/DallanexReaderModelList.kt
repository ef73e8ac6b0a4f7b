package com.dallanex.kastlecontroller

import java.io.Serializable
import java.util.ArrayList

/**
 * List of DallanexReaderModel
 */
data class DallanexReaderModelList(var readerModelList: ArrayList<DallanexReaderModel?>) : Serializable
