package com.instabug.library.internal.base;

/**
 * Base type with two type parameters and no members of its own.
 */
public abstract class TypedBase<T, V> {
}
