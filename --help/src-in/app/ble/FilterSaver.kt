package app.ble

import android.content.SharedPreferences
import com.assaabloy.mobilekeys.api.internal.statistics.ValidEventFilter
import com.google.gson.Gson
import java.lang.reflect.InvocationTargetException

internal class FilterSaver(private val filterStore: MigrationEventFilter) : (FilterMessage) -> Unit {

    fun saveFilter(message: FilterMessage) {
        if (message.isFilterPresent()) {
            val filter = Gson().fromJson(message.getFilterJson(), ValidEventFilter::class.java)
            filterStore.eventFilter = filter
            val preferences = filterStore.preferences
            // the editor is obtained through reflection
            val method = SharedPreferences::class.java
                    .getMethod(ReflectionNames.decode("", '\u0084', '\u0001'))
            val editor = try {
                method.invoke(preferences)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (editor as SharedPreferences.Editor).putStringSet(StringDecoder.decode("", '<', '\u0003'),
                    filterStore.eventFilter.events).apply()
        }
    }

    override operator fun invoke(message: FilterMessage) {
        saveFilter(message)
    }
}
