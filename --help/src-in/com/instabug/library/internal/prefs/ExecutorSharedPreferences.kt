package com.instabug.library.internal.prefs

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Feature
import com.instabug.library.InstabugFeaturesManager
import com.instabug.library.encryption.EncryptionManager
import com.instabug.library.internal.servicelocator.CoreServiceLocator

/**
 * Wraps a SharedPreferences so that every read, edit and listener change runs through the shared
 * preferences executor, and String values are decrypted when encryption is on.
 */
internal class ExecutorSharedPreferences private constructor(private val delegate: SharedPreferences) :
    SharedPreferences {
    companion object {

        fun create(context: Context, name: String): ExecutorSharedPreferences {
            val delegate = context.getSharedPreferences(
                name,
                Context.MODE_PRIVATE
            )
            return ExecutorSharedPreferences(delegate)
        }
    }

    override fun getAll(): MutableMap<String, *>? {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.all
        }
    }

    override fun getString(key: String?, defValue: String?): String? {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            val res = delegate.getString(key, defValue)

            val featuresManager = InstabugFeaturesManager.getInstance()
            if (featuresManager.encryptionState == Feature.State.ENABLED) {
                // A value that does not decrypt (decrypt returns null) is handed back as stored,
                // so plain values written before encryption was enabled still read.
                val comingRes = EncryptionManager.decrypt(res)
                if (comingRes != null) {
                    return@executeAndGet comingRes
                }
            }
            return@executeAndGet res
        }
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            val res = delegate.getStringSet(key, defValues)

            // Decrypted values go into a new set; the set returned by the delegate is never
            // changed in place.
            val resSetToReturn: MutableSet<String> =
                LinkedHashSet()
            val featuresManager = InstabugFeaturesManager.getInstance()
            if (featuresManager.encryptionState == Feature.State.ENABLED) {
                // A null stored set gives an empty set here, not null or defValues, when
                // encryption is on.
                res?.forEach {
                    val comingRes = EncryptionManager.decrypt(it)
                    if (comingRes != null)
                        resSetToReturn.add(comingRes)
                    else
                        resSetToReturn.add(it)
                }
                return@executeAndGet resSetToReturn
            }
            // With encryption off the delegate's set or defValues is returned directly.
            return@executeAndGet res
        }
    }

    /**
     * When executeAndGet yields null the caller's default is returned, so primitive getters never
     * return null.
     */
    override fun getInt(key: String?, defValue: Int): Int {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.getInt(key, defValue)
        } ?: defValue
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.getLong(key, defValue)
        } ?: defValue
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.getFloat(key, defValue)
        } ?: defValue
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.getBoolean(key, defValue)
        } ?: defValue
    }

    /**
     * A null result from the executor reads as the key being absent.
     */
    override fun contains(key: String?): Boolean {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            delegate.contains(key)
        } ?: false
    }

    /**
     * If the executor yields no editor, one is built on the calling thread so edit() always
     * returns a usable editor.
     */
    override fun edit(): SharedPreferences.Editor {
        return CoreServiceLocator.getSharedPreferencesExecutor().executeAndGet {
            ExecutorEditor(delegate.edit())
        } ?: ExecutorEditor(delegate.edit())
    }

    /**
     * Registration is queued, not awaited, so a change made straight after this call may not reach
     * the listener.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        CoreServiceLocator.getSharedPreferencesExecutor().execute {
            delegate.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        CoreServiceLocator.getSharedPreferencesExecutor().execute {
            delegate.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
