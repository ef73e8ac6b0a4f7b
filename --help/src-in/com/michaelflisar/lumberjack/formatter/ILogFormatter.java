package com.michaelflisar.lumberjack.formatter;

import java.util.Collection;
import java.util.HashMap;

/**
 * Formatting hooks: splitting a group out of a tag, joining them back, and rendering values,
 * arrays and collections.
 */
public interface ILogFormatter
{
    String extractGroupFromTag(String tag);
    String combineTagAndGroup(String tag, String group);

    /**
     * Formats an object respecting its type for converting it to a loggable value
     */
    <T> Object format(T object, HashMap<Class, ILogClassFormatter> formatters, boolean addClassNamePrefix);

    /**
     * Joins the calling method's tag with an already formatted message into one line.
     */
    String formatLine(String methodTag, String formattedMessage);

    <T> String format(T[] formattedObjects, HashMap<Class, ILogClassFormatter> formatters);

    <T> String format(Collection<T> formattedObjects, HashMap<Class, ILogClassFormatter> formatters);
}
