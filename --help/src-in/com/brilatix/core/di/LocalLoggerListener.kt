package com.brilatix.core.di

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity

interface LocalLoggerListener {

    fun getEnableEmbrace(): Boolean

    fun getEnableHelix(): Boolean

    /**
     * Defaults to local-only logging; a caller must pass sendRemotely = true to forward the entry.
     */
    fun log(entity: LocalLoggerDataEntity, sendRemotely: Boolean = false)

    fun getLogs() : List<LocalLoggerDataEntity>

    fun clearLogs()

    fun exportLogs(fileName: String): String
}
