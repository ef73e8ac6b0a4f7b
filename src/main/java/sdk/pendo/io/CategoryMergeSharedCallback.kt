/*
 * Bundles many small callbacks into one class, and the companion exposes twenty-two shared
 * instances that differ only in classId. Methods that more than one instance reaches (the Any?
 * test, the two-argument apply and the one-argument accept) switch on classId. The others behave
 * the same for every instance. The shared work is filtering Resource values by loading state or
 * missing data, merging categories into a caller-owned map, and pairing a user's company with
 * their info. Arguments are unchecked casts, so a wrong type fails with ClassCastException.
 */
package sdk.pendo.io

import android.content.Context
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import java9.util.function.LongUnaryOperator
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.function.FailableToIntFunction
import org.json.JSONException
import sdk.pendo.io.actions.VisualInsertBase
import sdk.pendo.io.d7.d
import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i
import sdk.pendo.io.dispatch2.c
import sdk.pendo.io.w7.m

/**
 * Holds several small callbacks in one class; [classId] selects which one a shared method runs.
 */
class CategoryMergeSharedCallback(@JvmField val classId: Int) :
    i<Any?>, Function<Any?, Any?>, TransportScheduleCallback,
    LibraryVersionComponent.VersionExtractor<Any?>, BiConsumer<Any?, Any?>, Predicate<Any?>,
    BiFunction<Any?, Any?, Any?>, LongUnaryOperator,
    FailableDoubleUnaryOperator<Throwable>, FailableLongPredicate<Throwable>,
    FailableToIntFunction<Any?, Throwable>, e<Any?>, OnFailureListener {

    /**
     * Each constant is a reused instance, so callers share them and never create new ones; the
     * name only hints at which branch the id selects.
     */
    companion object {
        @JvmField
        val EXECUTE_STATEMENT = CategoryMergeSharedCallback(1)

        @JvmField
        val IGNORE_SCHEDULE_RESULT = CategoryMergeSharedCallback(2)

        @JvmField
        val INSTALLER_EXTRACTOR = CategoryMergeSharedCallback(3)

        @JvmField
        val MERGE_CATEGORIES = CategoryMergeSharedCallback(4)

        @JvmField
        val MINI_APP_LOADING = CategoryMergeSharedCallback(5)

        @JvmField
        val ARTICLE_PENDING = CategoryMergeSharedCallback(6)

        @JvmField
        val HOME_LOADING_OR_EMPTY = CategoryMergeSharedCallback(7)

        @JvmField
        val HOME_LOADING = CategoryMergeSharedCallback(8)

        @JvmField
        val MAIN_LOADING = CategoryMergeSharedCallback(9)

        @JvmField
        val MAIN_USER_COMPANY = CategoryMergeSharedCallback(10)

        @JvmField
        val PROFILE_USER_COMPANY = CategoryMergeSharedCallback(11)

        @JvmField
        val SPLASH_LOADING_OR_EMPTY = CategoryMergeSharedCallback(12)

        @JvmField
        val SPOTLIGHT_TOO_FEW = CategoryMergeSharedCallback(13)

        @JvmField
        val LONG_OPERATOR = CategoryMergeSharedCallback(14)

        @JvmField
        val DOUBLE_OPERATOR = CategoryMergeSharedCallback(15)

        @JvmField
        val LONG_PREDICATE = CategoryMergeSharedCallback(16)

        @JvmField
        val TO_INT_FUNCTION = CategoryMergeSharedCallback(17)

        /**
         * Id 0 sends test to the call on a with the value cast to Boolean; no other id reaches
         * that branch.
         */
        @JvmField
        val INSTANCE = CategoryMergeSharedCallback(0)

        @JvmField
        val VISUAL_INSERT_FILTER = CategoryMergeSharedCallback(18)

        @JvmField
        val ERROR_CONSUMER = CategoryMergeSharedCallback(19)

        @JvmField
        val EVENT_CONSUMER = CategoryMergeSharedCallback(20)

        @JvmField
        val FAILURE_LISTENER = CategoryMergeSharedCallback(21)
    }

    // Appends the contents of a category to the one already collected under the same key
    @Suppress("UNCHECKED_CAST")
    override fun accept(collection: Any?, item: Any?) {
        // The map is changed in place, so the caller sees each merge in the map it passed.
        val categories = collection as MutableMap<Any?, CategoryDataEntity?>
        val pair = item as Pair<*, *>
        // With a null default this acts like get, so a key stored with a null value counts as
        // absent.
        var existing = categories.getOrDefault(pair.first, null)
        if (existing != null) {
            // Existing contents come first, then the incoming ones, and duplicates are kept; for
            // example [A, B] plus [C] gives [A, B, C], and null contents on either side add
            // nothing.
            val merged = listOf(
                *(existing.contents?.toMutableList()?.toTypedArray() ?: emptyArray<CategoryInfoEntity>()),
                *((pair.second as CategoryDataEntity).contents?.toTypedArray() ?: emptyArray<CategoryInfoEntity>())
            )
            // copy builds a new entity, so the stored instance is replaced rather than mutated.
            existing = existing.copy(contents = merged)
        }
        // If the key is new, the incoming entity is stored as it is, with no copy.
        categories[pair.first] = existing ?: pair.second as CategoryDataEntity
    }

    // Pairs the company the user belongs to with the user info
    override fun apply(companies: Any?, userInfo: Any?): Any? {
        // Both branches run the same lookup, so the result does not depend on classId.
        when (classId) {
            10 -> {
                val resource = userInfo as Resource<*>
                var company: Any? = null
                // This is a linear scan where the first company whose uuid equals the user's
                // companyUuid wins; when data is null, a company with a null uuid would match.
                for (candidate in companies as List<*>) {
                    val data = resource.data as UserInfoEntity?
                    if ((candidate as CompanyEntity).uuid == data?.companyUuid) {
                        company = candidate
                        break
                    }
                }
                // Only resource.data is kept, so status and error are dropped; an empty list or no
                // match gives (null, data).
                return Pair(company, resource.data)
            }
            else -> {
                val resource = userInfo as Resource<*>
                var company: Any? = null
                for (candidate in companies as List<*>) {
                    val data = resource.data as UserInfoEntity?
                    if ((candidate as CompanyEntity).uuid == data?.companyUuid) {
                        company = candidate
                        break
                    }
                }
                return Pair(company, resource.data)
            }
        }
    }

    override fun extract(context: Any?): String {
        val appContext = context as Context
        // Android returns null here when no installer is recorded for the package.
        val installerPackageName = appContext.packageManager.getInstallerPackageName(appContext.packageName)
        // A missing installer becomes an empty string rather than null.
        return if (installerPackageName != null) FirebaseCommonRegistrar.safeValue(installerPackageName) else ""
    }

    override fun test(value: Any?): Boolean {
        when (classId) {
            0 -> return a.`$r8$lambda$mcFmcveiA0kFFN_Cw2wi8yPTPsA`(value as Boolean)
            // Ids 5, 8 and 9 pass only while the resource is loading.
            5 -> {
                val resource = value as Resource<*>
                return resource.status == Status.LOADING
            }
            // Loading with data passes, success with data fails, any error fails, and non-loading
            // with neither data nor error passes.
            6 -> {
                val resource = value as Resource<*>
                return !(resource.data != null && resource.status != Status.LOADING || resource.error != null)
            }
            // Ids 7 and 12 pass while loading or while data is null, and the error is not checked.
            7 -> {
                val resource = value as Resource<*>
                return !(resource.status != Status.LOADING && resource.data != null)
            }
            8 -> {
                val resource = value as Resource<*>
                return resource.status == Status.LOADING
            }
            9 -> {
                val resource = value as Resource<*>
                return resource.status == Status.LOADING
            }
            12 -> {
                val resource = value as Resource<*>
                return !(resource.status != Status.LOADING && resource.data != null)
            }
            // Passes for fewer than six items, so five gives true and six gives false.
            13 -> {
                val list = value as List<*>
                return list.size < 6
            }
            else -> return VisualInsertBase.`$r8$lambda$ekLYPNfjuL8C1erNfRNOYvhTshE`(value as Boolean)
        }
    }

    /**
     * The statement runs only for its side effect, and the null result satisfies the Function
     * contract.
     */
    override fun apply(statement: Any?): Any? {
        (statement as SupportSQLiteStatement).execute()
        return null
    }

    @Throws(JSONException::class)
    override fun accept(value: Any?) {
        // Id 19 casts the value to Throwable before handing it to d, while every other id passes
        // it to c uncast.
        when (classId) {
            19 -> d.`$r8$lambda$p56wTLbTYTsO96_eYtapu6JwKQ4`(value as Throwable)
            else -> c.`$r8$lambda$ShSTPQThIt_7MGRs8GHTToDfHsE`(value)
        }
    }

    /**
     * This and the next two overrides ignore classId and return the helper's result for the
     * unchanged argument.
     */
    override fun applyAsDouble(operand: Double): Double {
        return FailableDoubleUnaryOperator.`$r8$lambda$Z3FlOo1H6QemGckC7zOF86JxyiE`(operand)
    }

    override fun applyAsInt(value: Any?): Int {
        return FailableToIntFunction.`$r8$lambda$gUTO07nuWrYsQMQsi5uVMPP7I2c`(value)
    }

    override fun applyAsLong(operand: Long): Long {
        return LongUnaryOperator.`$r8$lambda$wcLVf_iqDvvB7prVm1FmK1Ju0dY`(operand)
    }

    /**
     * The exception is only forwarded, and nothing is rethrown here.
     */
    override fun onFailure(exception: Exception) {
        m.`$r8$lambda$WI_r6HsrhanZ0NeFiBsavGQKFI0`(exception)
    }

    // The scheduling result is ignored
    override fun onSchedule(error: Exception?) {}

    /**
     * This Long overload is separate from test(Any?), ignores classId and returns the helper's
     * answer.
     */
    override fun test(value: Long): Boolean {
        return FailableLongPredicate.`$r8$lambda$yf4pDtc6C3LPns7mdxQ81CeyQUQ`(value)
    }
}
