package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

class MobileKeysSessionFactory(private val context: Context,
                               private val secureElementListener: SecureElementListener
) : MigrationProcessorFactory {

    override fun createSession(callback: MobileKeysCallback,
                               sessionOptions: SessionOptions, readerConfig: ReaderConfig,
                               connectionInfo: ConnectionInfo, nearbyApduQueue: Queue<ApduTask>,
                               entitlements: List<ApplicationProperty>): MigrationProcessor {
        return MigrationProcessor(
            listOf(
                EndpointMigrationStep(connectionInfo)),
                secureElementListener, callback)
    }

    override fun createDefaultSession(): MigrationProcessor {
        return MigrationProcessor(
            listOf<MigrationStep>(PreferencesStore(context),
            CredentialStore(context),
            PreferenceStateChecker(context)),
            secureElementListener)
    }
}
