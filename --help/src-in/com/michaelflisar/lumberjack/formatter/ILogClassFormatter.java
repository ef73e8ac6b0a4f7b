package com.michaelflisar.lumberjack.formatter;

/**
 * Turns one object of type T into log text, optionally prefixed with its class name.
 */
public interface ILogClassFormatter<T>
{
    String log(T object, boolean addClassNamePrefix);
}
