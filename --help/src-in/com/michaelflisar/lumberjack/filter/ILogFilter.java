package com.michaelflisar.lumberjack.filter;

/**
 * Decides per tag and level whether a log line passes; false drops it.
 */
public interface ILogFilter
{
    boolean valid(String tag, int logLevel);
}
