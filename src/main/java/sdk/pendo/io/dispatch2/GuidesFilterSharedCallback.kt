/*
 * Bundles many small callbacks into one class: each instance carries a classId fixed at
 * construction, and every interface method switches on it to pick one body, so one type can act as
 * an interpolator, a database or cursor function, a size function, a predicate or a consumer. The
 * companion builds one shared, stateless instance per id from 0 to 11, and callers pick the
 * instance whose id matches the interface they need. Each method's else branch runs for any id it
 * does not list, so an instance used through the wrong interface casts its argument to the wrong
 * type and throws ClassCastException.
 */
package sdk.pendo.io.dispatch2

import android.database.Cursor

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.sqlite.db.SupportSQLiteDatabase

import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.component.SDKComponent

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.vincentbrison.openlibraries.android.dualcache.SizeOf

import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableIntToDoubleFunction
import org.apache.commons.lang3.function.FailableObjLongConsumer

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.functions.Action2
import sdk.pendo.io.functions.ActionListener
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.guides.GuidesNetworkHandler
import sdk.pendo.io.filters.BooleanFilter

// The id passed in selects which of the bundled lambda bodies this instance runs.
class GuidesFilterSharedCallback(@JvmField val classId: Int) : ActionListener<Any>, Interpolator, Function<Any, Any>, SizeOf<Any>, SQLiteEventStore.Function<Any, Any>, FailableDoubleConsumer<Throwable>, FailableIntToDoubleFunction<Throwable>, FailableObjLongConsumer<Any, Throwable>, Action2<Any> 
{
    /**
     * Holds one shared instance per classId; the instances keep no mutable state, so any caller
     * may reuse them.
     */
    companion object	
    {
        @JvmField val transitionInterpolator = GuidesFilterSharedCallback(1)
        @JvmField val autoClosingDatabase = GuidesFilterSharedCallback(2)
        @JvmField val sdkComponentSize = GuidesFilterSharedCallback(3)
        @JvmField val eventStoreCursor = GuidesFilterSharedCallback(4)
        @JvmField val failableDoubleConsumer = GuidesFilterSharedCallback(5)
        @JvmField val failableIntToDouble = GuidesFilterSharedCallback(6)
        @JvmField val failableObjLongConsumer = GuidesFilterSharedCallback(7)
        @JvmField val guidesManagerEnabled = GuidesFilterSharedCallback(8)
        @JvmField val insertGlobalCommandNext = GuidesFilterSharedCallback(9)
        @JvmField val guidesNetworkStatus = GuidesFilterSharedCallback(10)
        @JvmField val INSTANCE = GuidesFilterSharedCallback(0)
        @JvmField val booleanFilterList = GuidesFilterSharedCallback(11)
    }

    /**
     * Ids 0, 8 and 10 each delegate to their own filter; any other id, such as 11 for
     * booleanFilterList, casts the argument to a List and asks BooleanFilter.filterList.
     */
    override fun test(p0: Any): Boolean
    {
        when (classId)
        {
            0 -> return EventSender.filterBoolean(p0 as Boolean);
            8 -> return GuidesManager.filterBoolean(p0 as Boolean);
            10 -> return GuidesNetworkHandler.filterGuideStatus(p0 as GuideStatus);
            else -> return BooleanFilter.filterList(p0 as List<*>);
        }
    }

    override fun accept(p0: Any)
    {
        // Lists no id, so every instance runs this body; the argument must be a PendoCommand.
        when (classId) { else -> InsertGlobalCommandHandler.consumeGlobalCommand(p0 as PendoCommand); }
    }

    /**
     * Id 2 returns the database page size boxed as Any; every other id advances the cursor one row
     * and returns whether a row was there, so each call consumes a row.
     */
    override fun apply(p0: Any): Any
    {
        when (classId)
        {
            2 -> return (p0 as SupportSQLiteDatabase).pageSize;
            else -> return (p0 as Cursor).moveToNext();
        }
    }

    override fun getInterpolation(p0: Float): Float
    {
        // Looks up the "overshoot" easing on every call and widens the input to Double and back,
        // so an input of 0.5f comes back as a Float.
        when (classId) { else -> return Easing.getInterpolator("overshoot").get(p0.toDouble()).toFloat(); }
    }

    override fun sizeOf(p0: Any): Int
    {
        // Casts to Presence and lets an SDKComponent helper compute the size.
        when (classId) { else -> return SDKComponent.`$r8$lambda$o0kFCY_SEUUGAhwcoco4FeHhS5k`(p0 as Presence); }
    }

    /**
     * Passes the double unchanged to a static helper on FailableDoubleConsumer for every id.
     */
    override fun accept(p0: Double) { when (classId) { else -> FailableDoubleConsumer.`$r8$lambda$CyHYuVONnzGYWgq3GLL2hicGZk0`(p0); } }

    /**
     * Forwards both arguments unchanged to a FailableObjLongConsumer helper, whatever the id.
     */
    override fun accept(p0: Any, p1: Long) { when (classId) { else -> FailableObjLongConsumer.`$r8$lambda$LB6SNgQIZVlbIYYNoxs1lBokSz8`(p0, p1); } }

    override fun applyAsDouble(p0: Int): Double
    {
        // Hands the int to a FailableIntToDoubleFunction helper and returns its double unchanged.
        when (classId) { else -> return FailableIntToDoubleFunction.`$r8$lambda$VtXx5x8qYBOG_y1Wpe30ny3d51c`(p0); }
    }
}
