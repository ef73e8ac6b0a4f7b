package com.brilatix.modules.home.presenter

/**
 * Loads the first home screen content for the captured building uuid.
 */
class FirstHomeContentSource(
    @JvmField val `this$0`: HomePresenter,
    @JvmField val `$buildingUuid`: String
) : () -> Any? {

    override fun invoke(): Any? {
        return `this$0`.homeScreenContentRepository.loadFirstHomeScreenContent(`$buildingUuid`)
    }
}
