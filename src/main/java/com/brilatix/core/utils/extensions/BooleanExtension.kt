package com.brilatix.core.utils.extensions

/**
 * The receiver form of [getIfOrElse]: [ifValue] when this is true, else [elseValue].
 */
fun <T> Boolean.getIfOrElse(ifValue: T, elseValue: T): T = getIfOrElse(this, ifValue, elseValue)

/**
 * The receiver form of [resolveIfOrElse]: runs only the resolver that this picks.
 */
fun <T> Boolean.resolveIfOrElse(trueResolver: () -> T, elseResolver: () -> T): T =
    resolveIfOrElse(this, trueResolver, elseResolver)
