package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Serializable wrapper for passing the remote reader list as one object.
 */
data class DallanexRemoteReaderData(var remoteReaderList: List<DallanexRemoteReaderModel>) : Serializable
