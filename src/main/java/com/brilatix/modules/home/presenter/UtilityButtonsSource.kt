package com.brilatix.modules.home.presenter

/**
 * Deferred utility-buttons load for the captured building uuid.
 */
class UtilityButtonsSource(
    @JvmField val `this$0`: HomePresenter,
    @JvmField val `$buildingUuid`: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return `this$0`.utilityButtonsRepository.loadUtilityButtons(`$buildingUuid`)
    }
}
