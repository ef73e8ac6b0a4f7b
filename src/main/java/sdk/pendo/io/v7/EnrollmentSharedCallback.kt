/*
 * Packs many small callbacks into one class whose instances differ only by classId, and exposes
 * them as shared constants in the companion object. Methods that serve several callbacks branch on
 * classId, and any id without its own branch falls through to the last one. accept, applyAsInt,
 * create, test(Double) and the four-argument apply ignore classId entirely. The work ranges from
 * reading a database path and merging cursor blobs, through Resource status checks and pairing
 * payment data, to checking that four inputs are all populated. A few branches only forward to
 * lambdas held by other classes.
 */
package sdk.pendo.io.v7

import android.database.Cursor

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlEnrollmentAction
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.wallet.WalletDataEntity

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate

import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableIntUnaryOperator
import org.apache.commons.lang3.function.FailablePredicate

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.k4.b
import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i
import sdk.pendo.io.w6.g

// One class stands for several lambdas; classId selects which one an instance is.
class EnrollmentSharedCallback(@JvmField val classId: Int) : e<Any?>,
                                             Function<Any?, Any?>,
                                             AlActionProvider.EnrollmentActionFactory,
                                             SQLiteEventStore.Function<Any?, Any?>,
                                             Predicate<Any?>,
                                             BiFunction<Any?, Any?, Any?>,
                                             Function4<Any?, Any?, Any?, Any?, Any?>,
                                             FailableDoublePredicate<Throwable>,
                                             FailableIntUnaryOperator<Throwable>,
                                             FailablePredicate<Any?, Throwable>,
                                             i<Any?>,
                                             b<Any?, Any?, Any?> {

    /**
     * Each constant is a shared instance whose only state is its id, so behaviour follows the
     * number passed in, not the field name.
     */
    companion object {
        @JvmField
        val SUPPORT_DATABASE_PATH = EnrollmentSharedCallback(1)

        @JvmField
        val ENROLLMENT_ACTION_FACTORY = EnrollmentSharedCallback(2)

        @JvmField
        val BLOB_CONCATENATOR = EnrollmentSharedCallback(3)

        @JvmField
        val ARTICLE_VIEW_USER_INFO_FILTER = EnrollmentSharedCallback(4)

        @JvmField
        val HOME_LOADING_FILTER = EnrollmentSharedCallback(5)

        @JvmField
        val OFFICE_CAPACITY_FILTER = EnrollmentSharedCallback(6)

        @JvmField
        val PAYMENT_CARDS_COMBINER = EnrollmentSharedCallback(7)

        @JvmField
        val PROFILE_FILTER = EnrollmentSharedCallback(8)

        @JvmField
        val SPLASH_DATA_READY = EnrollmentSharedCallback(9)

        @JvmField
        val DOUBLE_PREDICATE = EnrollmentSharedCallback(10)

        @JvmField
        val INT_UNARY_OPERATOR = EnrollmentSharedCallback(11)

        @JvmField
        val PREDICATE = EnrollmentSharedCallback(12)

        @JvmField
        val GUIDES_FILTER = EnrollmentSharedCallback(13)

        @JvmField
        val INSERT_GLOBAL_COMMAND_FILTER = EnrollmentSharedCallback(14)

        /**
         * Id 0 has no branch of its own, so every classId switch sends it to the else case; for
         * example, the single-argument apply treats its input as a Cursor.
         */
        @JvmField
        val INSTANCE = EnrollmentSharedCallback(0)

        @JvmField
        val BOOLEAN_COMBINER = EnrollmentSharedCallback(15)
    }

    /**
     * Only id 1 reads a path; every other id, including 0 and 3, treats the argument as a Cursor,
     * and a wrong argument type throws ClassCastException.
     */
    override fun apply(p0: Any?): Any? = when (classId) {
        1 -> (p0 as SupportSQLiteDatabase).path
        else -> {
            val firstArg = p0 as Cursor

            // Concatenates the blobs of all rows into a single array.
            val chunks: List<ByteArray> = run {
                val list = mutableListOf<ByteArray>()
                // Reading starts from the cursor's current position and ends past the last row; an
                // empty cursor gives an empty list and so a zero-length result.
                while (firstArg.moveToNext()) {
                    val b = firstArg.getBlob(0)
                    list.add(b)
                }
                list
            }

            val totalSize = chunks.sumOf { it.size }

            val result = ByteArray(totalSize)
            // The fold's accumulator is the write offset: for blobs of 3 and 5 bytes it copies the
            // first at 0 and the second at 3, then ends at 8, which equals totalSize.
            chunks.foldIndexed(0) { _, position, chunk ->
                chunk.copyInto(
                    result,
                    position,
                    0,
                    chunk.size
                )
                position + chunk.size
            }

            result
        }
    }

    override fun apply(p0: Any?, p1: Any?): Any? = when (classId) {
        // The Pair puts the card data first and the default id second, the reverse of the argument
        // order, and the Resource's status is not checked.
        7 -> run {
            val defaultPaymentId = p0 as Long
            val paymentCards = p1 as Resource<*>

            Pair(paymentCards.data, defaultPaymentId)
        }

        else -> g.`$r8$lambda$k87LBgu6hiqZydBzlaSJprBCJ5k`(
            p0 as Boolean?,
            p1
        )
    }

    /**
     * Like applyAsInt and test(Double), this ignores classId, so every instance forwards the same
     * way.
     */
    override fun accept(p0: Any?) {
        c.`$r8$lambda$5ByBVSE3As77DzSx9dgu1C3yQuE`(p0)
    }

    override fun applyAsInt(p0: Int): Int = FailableIntUnaryOperator.`$r8$lambda$gQF_DywobVv2LoQ1QB5Vhv3OFWI`(p0)

    /**
     * The argument is ignored, and each call builds a new AlEnrollmentAction.
     */
    override fun create(p0: Any?): Any {
        return AlEnrollmentAction()
    }

    override fun test(p0: Double): Boolean = FailableDoublePredicate.`$r8$lambda$xU6Hp_ahz4OIqBsRq4fTNEMsY_A`(p0)

    override fun test(p0: Any?): Boolean {
        // Ids 4, 6 and 8 return true when data is null or the status is LOADING, which is the same
        // check in a different operand order. Id 5 checks only LOADING, so a finished Resource
        // with null data returns false.
        return when (classId) {
            4 -> {
                val userInfo = p0 as Resource<*>
                userInfo.data == null || userInfo.status == Status.LOADING
            }
            5 -> {
                val resource = p0 as Resource<*>
                resource.status == Status.LOADING
            }
            6 -> {
                val resource = p0 as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            8 -> {
                val resource = p0 as Resource<*>
                resource.status == Status.LOADING || resource.data == null
            }
            // Ids 12 and 13 delegate to lambdas on other classes. Id 14 and any unlisted id reach
            // the last branch, which casts the argument to Boolean?.
            12 -> FailablePredicate.`$r8$lambda$s_tDvinuI7sI_i2eJG3rp2AlTIg`(p0)
            13 -> GuidesManager.`$r8$lambda$_haBgFo4Wyzxlbwc94DJENvYXZ0`(p0)
            else -> InsertGlobalCommandHandler.`$r8$lambda$TCj9BrC76xzPW76teGMeX9pQ6Oo`(p0 as Boolean?)
        }
    }

    /**
     * Returns a boxed Boolean that is true only if buildingUuid is non-blank, both lists have at
     * least one element and the wallet uuid is non-blank. For example, an empty traits list makes
     * the result false even when everything else is set.
     */
    override fun apply(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val theme = p0 as ThemeEntity
        val traits = p1 as List<*>
        val homeContent = p2 as List<*>
        val wallet = p3 as WalletDataEntity

        return !theme.buildingUuid.isNullOrBlank() &&
            traits.isNotEmpty() &&
            homeContent.isNotEmpty() &&
            !wallet.uuid.isNullOrBlank()
    }

}
