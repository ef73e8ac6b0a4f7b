package app.ble

import com.assaabloy.mobilekeys.api.MigrationException
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class MigrationProcessor(private val events: List<CredentialSource>, private val listener: SecureElementListener? = null, private val callback: MobileKeysCallback? = null) :
    Migrator {

    override fun migrate(): MigrationOutcome {
        val failed: MutableList<String> = ArrayList()
        for (source in events) {
            val name = Diagnostics.describe(source)
            try {
                val st = source.state
                when (st) {
                    CredentialSource.CredentialState.SKIPPED -> continue
                    CredentialSource.CredentialState.MIGRATED -> {
                        failed.add(name)
                        continue
                    }
                    CredentialSource.CredentialState.FAILED -> failMigration(failed, name, null)
                    else -> continue
                }
            } catch (ne: ApiException) {
                failMigration(failed, name, ne)
            }
        }
        if (!failed.isEmpty()) {
            listener?.notifyKey(StringListCommand(failed))
        }
        return callback?.let { Outcome(it) } ?: ImmediateOutcome(true)
    }

    private fun failMigration(list: List<String>, s: String, e: ApiException?): Nothing {
        listener?.notifyKey(PairedEvent(list, s))
        if (e != null) {
            throw MigrationException(StringDecoder.decode("", 'p', '\u0003') + s, e)
        } else {
            throw MigrationException(StringDecoder.decode("", '\u00a2', '\u0002') + s)
        }
    }

    private val log: Logger = LoggerFactory.getLogger(MigrationProcessor::class.java)
}
