package com.brilatix.modules.main.view

/**
 * Callback form lets an adapter ask the fragment for the no-connection dialog without holding a
 * wider reference.
 */
class BuildingAdapterNoConnectionAction(private val fragment: MainFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showDialogForNoConnection()
    }
}
