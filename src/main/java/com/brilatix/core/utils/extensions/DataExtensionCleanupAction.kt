/*
 * Bundles three Rx completion callbacks into one Action: the constructor called fixes classId, and
 * run() casts captured back to that type. A view gets its loading indicator hidden, an auth
 * repository has its stored session entries removed from shared preferences, and a function is
 * invoked.
 */
package com.brilatix.core.utils.extensions

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.auth.repositories.BaseAuthRepositoryImpl
import com.brilatix.core.modules.view.BaseView

import io.reactivex.functions.Action

/**
 * Rx action shared by several callers; [classId] selects which callback runs on [captured].
 */
class DataExtensionCleanupAction private constructor(
    val classId: Int,
    val captured: Any?
) : Action {

    constructor(impl: BaseAuthRepositoryImpl) : this(1, impl)

    /**
     * A null view is accepted; run() then does nothing for it.
     */
    constructor(view: BaseView?) : this(0, view)

    constructor(function: Function0<*>) : this(2, function)

    override fun run() {
        when (classId) {
            0 -> {
                val view = captured as BaseView?
                view?.hideLoading()
            }
            1 -> {
                val impl = captured as BaseAuthRepositoryImpl
                // The keys are read before editing so the loop below can drop every key with
                // webStorage_ anywhere in its name, not only at its start.
                val keys = impl.sharedPreferences.all.keys
                val editor = impl.sharedPreferences.edit()
                editor.remove("AUTH_TOKEN")
                editor.remove("is_user_authorized_via_sso")
                editor.remove(Sydalio.getStringNoDefaultValue(impl.context, R.string.anonymous_id))
                editor.remove("verifiedCode")
                for (key in keys) {
                    if (key.contains("webStorage_")) {
                        editor.remove(key)
                    }
                }
                // apply() writes all the removals as one batch, asynchronously.
                editor.apply()
            }
            else -> {
                val function = captured as Function0<*>
                function.invoke()
            }
        }
    }
}
