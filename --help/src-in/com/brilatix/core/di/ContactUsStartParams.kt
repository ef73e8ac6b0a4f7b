package com.brilatix.core.di

/**
 * What a screen hands to [ContactUsFlowListener.startContactUsFlow]; the message may be absent.
 */
data class ContactUsStartParams(val message: String?)
