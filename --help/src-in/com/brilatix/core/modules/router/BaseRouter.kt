package com.brilatix.core.modules.router

/**
 * Navigation contract every screen's router fulfils: at least, leave the screen.
 */
interface BaseRouter {
    fun finish()
}
