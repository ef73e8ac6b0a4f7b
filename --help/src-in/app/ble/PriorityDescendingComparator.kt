package app.ble

import java.util.Comparator

// Orders devices by descending priority.
class PriorityDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as MovementDevice).config.priority, (a as MovementDevice).config.priority)
}
