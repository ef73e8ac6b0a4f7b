package app.ble

/** Joins the items of [iterable] with this sequence as separator. */
@JvmOverloads
fun <T> CharSequence.joinToString(
    iterable: Iterable<T>,
    transform: ((T) -> String)? = StringifyFunction,
): String = iterable.joinToString(this, transform = transform)
