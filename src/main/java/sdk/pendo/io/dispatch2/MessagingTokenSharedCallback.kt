/*
 * Bundles many callbacks into one class whose classId, fixed at construction, picks the body each
 * interface method runs; the companion keeps one shared instance per id from 0 to 17. The bodies
 * cover Rx predicates and combiners over Resource values, a Single source that requests the
 * Firebase Messaging token, a reader that turns event-store cursor rows into TransportContext
 * objects, easing and size functions, and several consumers. An instance must be used through the
 * interface its id was made for, since else branches cast to whatever type they expect.
 */
package sdk.pendo.io.dispatch2

import android.database.Cursor
import android.util.Base64

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.sqlite.db.SupportSQLiteDatabase

import bo.app.`q1$$ExternalSyntheticLambda1`

import co.rallaro.sdk.component.SDKComponent

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.utils.extensions.GeneralExtensionsKtLambda0
import com.vincentbrison.openlibraries.android.dualcache.SizeOf

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.functions.Predicate

import java9.util.function.`Predicate$$ExternalSyntheticLambda1`

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableObjIntConsumer
import org.json.JSONObject

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.functions.Action2
import sdk.pendo.io.functions.ActionListener
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.guides.GuidesNetworkHandler
import sdk.pendo.io.filters.BooleanFilter

// The id passed in selects which of the bundled lambda bodies this instance runs.
class MessagingTokenSharedCallback(@JvmField val classId: Int) : Action2<Any>, Interpolator, Function<Any, Any>, SizeOf<Any>, SQLiteEventStore.Function<Any, Any>, Predicate<Any>, BiFunction<Any, Any, Any>, Function6<Any, Any, Any, Any, Any, Any, Any>, SingleOnSubscribe<Any>, Functions.FailableConsumer<Any, Throwable>, FailableConsumer<Any, Throwable>, FailableIntPredicate<Throwable>, FailableObjIntConsumer<Any, Throwable>, ActionListener<Any> 
{
    /**
     * One stateless instance per id, shared by all callers.
     */
    companion object	
    {
        @JvmField val transitionInterpolator = MessagingTokenSharedCallback(1)
        @JvmField val autoClosingDatabase = MessagingTokenSharedCallback(2)
        @JvmField val sdkComponentSize = MessagingTokenSharedCallback(3)
        @JvmField val eventStoreCursor = MessagingTokenSharedCallback(4)
        @JvmField val miniAppLoading = MessagingTokenSharedCallback(5)
        @JvmField val paymentsCombiner = MessagingTokenSharedCallback(6)
        @JvmField val settingsLoading = MessagingTokenSharedCallback(7)
        @JvmField val splashCombiner = MessagingTokenSharedCallback(8)
        @JvmField val generalExtensions = MessagingTokenSharedCallback(9)
        @JvmField val functionsRethrow = MessagingTokenSharedCallback(10)
        @JvmField val failableConsumer = MessagingTokenSharedCallback(11)
        @JvmField val failableIntPredicate = MessagingTokenSharedCallback(12)
        @JvmField val failableObjIntConsumer = MessagingTokenSharedCallback(13)
        @JvmField val guidesManagerStatus = MessagingTokenSharedCallback(14)
        @JvmField val insertGlobalCommand = MessagingTokenSharedCallback(15)
        @JvmField val guidesNetworkStatus = MessagingTokenSharedCallback(16)
        @JvmField val INSTANCE = MessagingTokenSharedCallback(0)
        @JvmField val booleanFilterJson = MessagingTokenSharedCallback(17)
    }

    /**
     * Id 5 passes only LOADING resources, while id 7 also passes any resource whose data is null,
     * so a SUCCESS with null data passes id 7 but not id 5; ids 14 and 16 delegate on a
     * GuideStatus, and any other id expects a JSONObject.
     */
    override fun test(p0: Any): Boolean
    {
        when (classId)
        {
            5 -> return (p0 as Resource<*>).status == Status.LOADING;
            7 ->
            {
                val resource = p0 as Resource<*>
                return resource.status == Status.LOADING || resource.data == null;
            }
            14 -> return GuidesManager.filterGuideStatus(p0 as GuideStatus);
            16 -> return GuidesNetworkHandler.matchesGuideStatus(p0 as GuideStatus);
            else -> return BooleanFilter.filterJson(p0 as JSONObject);
        }
    }

    /**
     * Pairs the building with the second resource's data, which may be null; that resource's
     * status is dropped.
     */
    override fun apply(p0: Any, p1: Any): Any
    {
        when (classId) { else -> return Pair(p0 as BuildingEntity, (p1 as Resource<*>).data); }
    }

    /**
     * Positions p0, p1, p3 and p4 are unwrapped from Resource, so a missing data value arrives as
     * null, while p2 and p5 must already be non-null lists; the casts to List<Nothing> check only
     * that each value is a List, not its elements, and the last argument is always false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any): Any
    {
        when (classId)
        {
            else -> return SplashPresenter.HomeScreenData(
                (p0 as Resource<*>).data as ThemeEntity?,
                (p1 as Resource<*>).data as List<Nothing>?,
                p2 as List<Nothing>,
                (p3 as Resource<*>).data as CategoryInfoEntity?,
                (p4 as Resource<*>).data as WalletDataEntity?,
                p5 as List<Nothing>,
                false);
        }
    }

    /**
     * Id 2 reports whether the current thread holds the database lock; every other id reads the
     * whole cursor.
     */
    override fun apply(p0: Any): Any 
    {
        when (classId)
        {
            2 -> return (p0 as SupportSQLiteDatabase).isDbLockedByCurrentThread;
            else ->
            {
                // Reads backend name, priority and optional Base64 extras from each row
                val cursor = p0 as Cursor
                // Starts empty, so a cursor with no rows yields an empty list.
                val list = ArrayList<Any>()
                // Walks forward until the cursor is exhausted and leaves it open; column 0 is
                // never read.
                while (cursor.moveToNext())
                {
                    // Column 1 is the backend name, and column 2's int is mapped to a priority by
                    // PriorityMapping.
                    val builder = TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    // Column 3 may be SQL NULL, which becomes null extras instead of a decode
                    // call.
                    val string = cursor.getString(3)
                    // Flag 0 is Base64.DEFAULT, so the stored text is decoded with the standard
                    // alphabet.
                    list.add(builder.setExtras(if (string == null) null else Base64.decode(string, 0)).build())
                }
                return list;
            }
        }
    }

    override fun getInterpolation(p0: Float): Float
    {
        // Same pattern as the other easing callbacks, but with the "anticipate" curve, looked up
        // on every call.
        when (classId) { else -> return Easing.getInterpolator("anticipate").get(p0.toDouble()).toFloat(); }
    }

    /**
     * Hands the cast List to an SDKComponent helper to get the size.
     */
    override fun sizeOf(p0: Any): Int
    {
        when (classId) { else -> return SDKComponent.`$r8$lambda$D1k4FkzRM9YW9iZRHdP_5bBPAHU`(p0 as List<*>); }
    }

    /**
     * Emits nothing itself: the token task gets three listeners, each built around the same
     * emitter, for completion, cancellation and failure, so the Single settles only through them.
     */
    override fun subscribe(p0: SingleEmitter<Any>)
    {
        when (classId)
        {
            else -> FirebaseMessaging.getInstance().token
                .addOnCompleteListener(`Predicate$$ExternalSyntheticLambda1`(p0))
                .addOnCanceledListener(`q1$$ExternalSyntheticLambda1`(p0))
                .addOnFailureListener(GeneralExtensionsKtLambda0(p0));
        }
    }

    /**
     * Id 0 handles a String, id 10 rethrows the given Throwable at once through Functions.rethrow,
     * id 11 delegates to a FailableConsumer helper, and every other id expects a PendoCommand.
     */
    override fun accept(p0: Any)
    {
        when (classId)
        {
            0 -> EventSender.handleString(p0 as String);
            10 -> Functions.rethrow(p0 as Throwable);
            11 -> FailableConsumer.`$r8$lambda$ri9cFozi_B_NMaf4jw3QGA_KkOY`(p0);
            else -> InsertGlobalCommandHandler.consumeCommand(p0 as PendoCommand);
        }
    }

    /**
     * Forwards the object and int unchanged to a FailableObjIntConsumer helper for every id.
     */
    override fun accept(p0: Any, p1: Int) { when (classId) { else -> FailableObjIntConsumer.`$r8$lambda$A3LpaetHN5kg5CB_KXOQs8JOqRU`(p0, p1); } }

    /**
     * Returns a FailableIntPredicate helper's answer for the int, whatever the id.
     */
    override fun test(p0: Int): Boolean 
    {
        when (classId) { else -> return FailableIntPredicate.`$r8$lambda$3DckJiDbgqMvbUEt6IW8og2LDEg`(p0); }
    }
}
