package com.brilatix.modules.notificationssettings.router

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment
import javax.inject.Inject

class NotificationsSettingsRouter @Inject constructor(private val fragment: NotificationsSettingsFragment) :
    NotificationsSettingsContract.Router {

    companion object {
        private const val STRING_APP_PACKAGE = "app_package"
        private const val STRING_APP_UID = "app_uid"
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToSettings() {
        // From API 26 (O) the settings screen reads the package from Settings.EXTRA_APP_PACKAGE.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        } else {
            // Before API 26 the same action is given the package and uid under plain string extras
            // instead of the platform constant.
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(STRING_APP_PACKAGE, fragment.requireContext().packageName)
                .putExtra(STRING_APP_UID, fragment.requireContext().applicationInfo.uid)
        }

        // The intent carries FLAG_ACTIVITY_NEW_TASK, so the system settings screen opens in its
        // own task.
        this.fragment.requireActivity().startActivity(intent)
    }
}
