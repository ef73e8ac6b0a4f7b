/*
 * Packs many small callbacks into one class: each instance carries a fixed classId, and most
 * interface methods switch on it to pick their behaviour, so the same method does different work
 * depending on which shared instance the caller holds. Branches cast their arguments to fixed
 * types, so a caller must use the instance whose classId matches the interface it calls through,
 * or a ClassCastException follows. Several methods ignore classId and forward straight to a static
 * helper. No mutable state is kept; the companion object builds one instance for each classId from
 * 0 to 17.
 */
package sdk.pendo.io.dispatch2

import android.database.Cursor

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.sqlite.db.SupportSQLiteDatabase

import co.rallaro.sdk.api.HealthResult

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlPayloadsUpdateAction
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.presenter.SplashPresenter

import io.reactivex.functions.Function6
import io.reactivex.functions.Predicate

import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableIntToLongFunction
import org.apache.commons.lang3.function.FailablePredicate

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i
import sdk.pendo.io.network.interfaces.HttpLoggingInterceptor
import sdk.pendo.io.w6.g

/**
 * Shared implementation of several small callbacks; the behaviour of each method is chosen by [classId].
 */
class HealthResultSharedCallback(@JvmField val classId: Int) : i, Interpolator, Function<Any?, Any?>, io.reactivex.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, AlActionProvider.EnrollmentConnectedAccountActionFactory, SQLiteEventStore.Function<Any?, Any?>, Predicate<Any?>, FailableDoubleFunction<Any?, Throwable>, FailableIntToLongFunction<Throwable>, FailablePredicate<Any?, Throwable>,
    e, HttpLoggingInterceptor.Logger {

	/**
	 * Ignores classId; it parses the spline description into an Easing curve on every call,
	 * evaluates it at input widened to double, and narrows the result back to float.
	 */
	override fun getInterpolation(input: Float): Float {
		return Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(input.toDouble()).toFloat()
	}

	override fun apply(f1: Any?, f2: Any?, f3: Any?, f4: Any?, f5: Any?, f6: Any?): Any? {
		// Only classId 3 builds a HealthResult; every other id falls into the home screen branch,
		// so the wrong instance given six byte arrays fails on the first cast to ThemeEntity.
		when (classId) {
			// Each argument must be a byte array or null, in this order; a null is passed on as
			// null.
			3 -> return HealthResult(f1 as ByteArray?, f2 as ByteArray?, f3 as ByteArray?, f4 as ByteArray?, f5 as ByteArray?, f6 as ByteArray?)
			else -> {
				// The casts are non-nullable, so a null or wrongly typed argument in any of the
				// six positions throws instead of reaching HomeScreenData.
				val zero = f1 as ThemeEntity
				val first = f2 as List<*>
				val second = f3 as List<*>
				val third = f4 as List<*>
				val fourth = f5 as WalletDataEntity
				val fifth = f6 as List<*>
				// Only the first element of the third list is kept as the category: an empty list
				// gives a null category, and later elements are dropped. The final true is the
				// same for every call.
				return SplashPresenter.HomeScreenData(
					zero,
					first,
					second,
					third.firstOrNull() as CategoryInfoEntity?,
					// The wallet is only passed on when all of its fields are present, except the
					// deletion time, which is null for a wallet that was never deleted
					fourth.takeIf {
						// Any failed check drops the whole wallet to null rather than passing a
						// partial one; for example a wallet with a pointBalance but a null userId
						// becomes null.
						it.uuid != null
								&& it.pointBalance != null
								&& it.userId != null
								&& it.rewardProgramId != null
								&& it.currencyType != null
								&& it.createdAt != null
								&& it.updatedAt != null
								&& it.rewardProgram != null
					},
					fifth,
					true
				)
			}
		}
	}

	/**
	 * Ignores both params and classId; each call returns a new AlPayloadsUpdateAction(1).
	 */
	override fun create(params: Any?): Any? {
		return AlPayloadsUpdateAction(1)
	}

	override fun apply(f1: Any?): Any? {
		// classId 2 treats the argument as a database; every other id treats it as a cursor.
		when (classId) {
			// The boolean from yieldIfContendedSafely is returned boxed; the call may briefly let
			// other threads use the database.
			2 -> return (f1 as SupportSQLiteDatabase).yieldIfContendedSafely()
			else -> {
				val cursor = f1 as Cursor
				// Advances the cursor one row and reads column 0 as a long; an empty or exhausted
				// cursor gives null instead of throwing. The cursor is left open for the caller to
				// close.
				return if (!cursor.moveToNext()) null else cursor.getLong(0)
			}
		}
	}

	override fun test(item: Any?): Boolean {
		// Ids 0 and 13 forward to static helpers, ids 6 to 9 decide here, and every other id casts
		// the item to Boolean for the helper on g, so a non-boolean item throws there.
		when (classId) {
			0 -> return c.`$r8$lambda$bahbaIB06lbiJGzN9U9SOqzlJ94`(item)
			6 -> {
				val resource = item as Resource<*>
				// True while loading, whatever the data or error.
				return resource.status == Status.LOADING
			}
			7 -> {
				val resource = item as Resource<*>
				// Passes unless the resource has data and has left LOADING, or carries an error;
				// for example data with status LOADING passes, data with any other status fails,
				// and any error fails.
				return !(resource.data != null && resource.status != Status.LOADING || resource.error != null)
			}
			8 -> {
				val list = item as List<*>
				// Accepts lists of 0 to 5 elements; a sixth element makes the test fail.
				return list.size < 6
			}
			9 -> {
				val resource = item as Resource<*>
				// Like 7 but ignores the error, so a resource with an error and no data still
				// passes.
				return !(resource.data != null && resource.status != Status.LOADING)
			}
			13 -> return FailablePredicate.`$r8$lambda$4f_rnAH9HA6L7Lxg1EfVpMF9Q4A`(item)
			else -> return g.`$r8$lambda$Xkkm_GJGPtZWDjePcgFGxqgS9jI`(item as Boolean)
		}
	}

	override fun accept(f1: Any?) {
		// Only classId 14 expects a Boolean; every other id casts the argument to the command type
		// handled by InsertGlobalCommandHandler.
		when (classId) {
			14 -> GuidesManager.`$r8$lambda$HE7DhlwJzV5zEECWWaOQmHbRSjU`(f1 as Boolean)
			else -> InsertGlobalCommandHandler.`$r8$lambda$pV59qwBLZKZ6L4tE7HP06kusia4`(f1 as PendoCommand)
		}
	}

	/**
	 * Ignores classId and returns whatever the static helper returns for the double.
	 */
	override fun apply(input: Double): Any? {
		return FailableDoubleFunction.`$r8$lambda$rZKYPYhRPZjWWHkaPZpt96DhEx8`(input)
	}

	/**
	 * Ignores classId and forwards the int to the static helper.
	 */
	override fun applyAsLong(input: Int): Long {
		return FailableIntToLongFunction.`$r8$lambda$6_kUfgOP8rXgtg5fgRX_FhmIhxs`(input)
	}

	/**
	 * Ignores classId; each message goes to the static helper.
	 */
	override fun log(message: String) {
		HttpLoggingInterceptor.Logger.`$r8$lambda$4RNtB0a85VdMRm8DuYVGqT0fe_g`(message)
	}

	/**
	 * These instances carry only the immutable classId, so one instance serves every caller that
	 * needs that behaviour.
	 */
	companion object {

		@JvmField
		val `INSTANCE$androidx$constraintlayout$core$state$Transition$$InternalSyntheticLambda$0$3d888d188b5c01a81dc7eff4e14675327b4f418f983c587e12d0af967189809b$7` = HealthResultSharedCallback(1)
		/**
		 * classId 3 is the only id that makes the six-argument apply build a HealthResult.
		 */
		@JvmField
		val `INSTANCE$co$proxy$sdk$services$HealthReader$$InternalSyntheticLambda$0$565e86a025b12352cf84e1f49016baeb859b0726c492ff0baed4c775996813e8$0` = HealthResultSharedCallback(3)
		@JvmField
		val `INSTANCE$com$telmetia$accesssdk$actions$AlSdkConfiguration$$InternalSyntheticLambda$0$51be5d5f3e8a989c0f2e5c561ab07cfbc234bd19347bba782b99396a95bfa813$0` = HealthResultSharedCallback(4)
		/**
		 * With classId 5 the single-argument apply takes the cursor branch, as does every id other
		 * than 2.
		 */
		@JvmField
		val `INSTANCE$com$google$android$datatransport$runtime$scheduling$persistence$SQLiteEventStore$$InternalSyntheticLambda$1$e45af3471aeaf3e437e04824ada5b8ab23290bfc3d3368a70f1e3d8a2b5859ca$0` = HealthResultSharedCallback(5)
		/**
		 * classId 2 is the only id that reaches yieldIfContendedSafely.
		 */
		@JvmField
		val `INSTANCE$androidx$room$AutoClosingRoomOpenHelper$AutoClosingSupportSQLiteDatabase$$InternalSyntheticLambda$0$c37f468490bb34738946759f2464e7f8602d2d4a155e5277b61854ecc1cde643$0` = HealthResultSharedCallback(2)
		@JvmField
		val `INSTANCE$com$hqo$app$di$info$MiniAppWebIdentifyProviderImpl$$InternalSyntheticLambda$0$537d0a64ded2f867fd56fd4da2c955827a8ec37084ebfa9cf30859c3adba4388$0` = HealthResultSharedCallback(6)
		@JvmField
		val `INSTANCE$com$hqo$modules$articleview$typed$presenter$ArticleViewPresenter$$InternalSyntheticLambda$0$d69710aa29edb87baf5b2be3eaf18be3a7b16e9a47dee7df4b17dc164d111714$0` = HealthResultSharedCallback(7)
		@JvmField
		val `INSTANCE$com$hqo$modules$discover$presenter$DiscoverPresenter$$InternalSyntheticLambda$0$045d2ed53b9ae64b206a86b52e405edf674d1dffb059586cc9953ade3bfc6689$1` = HealthResultSharedCallback(8)
		@JvmField
		val `INSTANCE$com$hqo$modules$payment$presenter$PaymentsPresenter$$InternalSyntheticLambda$0$72c5fd4eebd7972d722c06f5f39217d0a59e7621a58a2428ed13956c4d74fe81$0` = HealthResultSharedCallback(9)
		/**
		 * classId 10 takes the home screen branch of the six-argument apply.
		 */
		@JvmField
		val `INSTANCE$com$hqo$modules$splash$presenter$SplashPresenter$$InternalSyntheticLambda$0$e7feadab4fd12feec82269b9ae595e4f005941c92346e7e22c9bad9524e1709d$0` = HealthResultSharedCallback(10)
		@JvmField
		val `INSTANCE$org$apache$commons$lang3$function$FailableDoubleFunction$$InternalSyntheticLambda$0$f27ba83b8b28da6544332dcde12a6b4b770e1b472b74175f8569e910e947b394$0` = HealthResultSharedCallback(11)
		@JvmField
		val `INSTANCE$org$apache$commons$lang3$function$FailableIntToLongFunction$$InternalSyntheticLambda$0$acbf6749caef57f8ef8650ade53e4bbb5a820c55ab74578f17b0f4c82af3fd50$0` = HealthResultSharedCallback(12)
		@JvmField
		val `INSTANCE$org$apache$commons$lang3$function$FailablePredicate$$InternalSyntheticLambda$0$0e60d6c2f961076dbca6dc0c99f09e8fdb3f7f8999dd87bc9987bb704aa95657$0` = HealthResultSharedCallback(13)
		@JvmField
		val `INSTANCE$sdk$pendo$io$actions$GuidesManager$$InternalSyntheticLambda$0$7d7fc7ed89cfa3d94ff776a4226e216f8d330b53470c3bb5cfd3eaa429999ba8$1` = HealthResultSharedCallback(14)
		@JvmField
		val `INSTANCE$sdk$pendo$io$actions$handlers$InsertGlobalCommandHandler$$InternalSyntheticLambda$0$a627f4c2fc9d539178b2152736de69af5fc52005c5033188015b00be619d632a$0` = HealthResultSharedCallback(15)
		@JvmField
		val `INSTANCE$sdk$pendo$io$network$interfaces$HttpLoggingInterceptor$Logger$$InternalSyntheticLambda$0$9546523c090657af76aa826b3e821092c54a23e6302298e496bb50f2c17699c7$0` = HealthResultSharedCallback(16)
		/**
		 * The plain INSTANCE has classId 0, the id whose test forwards to the helper on c.
		 */
		@JvmField
		val INSTANCE = HealthResultSharedCallback(0)
		@JvmField
		val `INSTANCE$sdk$pendo$io$w6$g$$InternalSyntheticLambda$0$e3b8e7138a04769d14cf9e2416ff2c6e6416a1ff42e6231fad2dd189dbc30553$0` = HealthResultSharedCallback(17)
	}
}
