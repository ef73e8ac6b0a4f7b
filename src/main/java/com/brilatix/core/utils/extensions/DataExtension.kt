/*
 * Extension helpers for several layers of the app. They cover string and URL guards, Gson JSON
 * storage in SharedPreferences, and Bundle/Intent serializable extras. There are also Rx operators
 * that turn failed Resource values into stream errors, subscribe helpers that pair connectivity
 * observers, loading show/hide hooks, and query rewriting for a Uri. Extras stored with an empty
 * name fall back to the class's simple name, so the put and get calls must use the same class for
 * lookups to match.
 */
package com.brilatix.core.utils.extensions

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.google.gson.Gson
import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.observers.ConnectivityErrorObserver
import com.brilatix.core.modules.observers.ConnectivitySuccessObserver
import com.brilatix.core.modules.view.BaseView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.Serializable
import retrofit2.HttpException

/**
 * Searches for the pattern anywhere in the string rather than requiring a full match, so "abc123"
 * with "\\d" is true; a null string is false.
 */
fun isMatchesRegexp(str: String?, regexpMarcher: String): Boolean = str?.contains(Regex(regexpMarcher)) ?: false

fun <T> resolveIfOrElse(value: Boolean, trueResolver: () -> T, elseResolver: () -> T) : T {
    return if (value) trueResolver() else elseResolver()
}

/**
 * If [value] is true, return [ifValue]. Otherwise, return [elseValue]
 */
fun <T> getIfOrElse(value: Boolean, ifValue: T, elseValue: T): T = if (value) ifValue else elseValue

/**
 * The runner is called only when the string is non-empty and URLUtil accepts it as a URL;
 * otherwise the runner is skipped and null is returned.
 */
fun String.runIfValidUrl(runner: (String) -> Unit): String? {
    return if (this.isNotEmpty() && URLUtil.isValidUrl(this)) {
        runner(this)
        this
    } else {
        null
    }
}

fun String.runNotEmpty(runner: (String) -> Unit): String? {
    return if (this.isNotEmpty()) {
        runner(this)
        this
    } else {
        null
    }
}

/**
 * getString yields null for a missing key, which is replaced by the fallback.
 */
fun Bundle.getOrFallback(key: String, defaultValue: String): String = getString(key) ?: defaultValue

/**
 * Reified T supplies the class Gson needs to parse the JSON string written by putSerializable; a
 * missing key returns null without parsing.
 */
inline fun <reified T : Serializable> SharedPreferences.getSerializable(key: String): T? {
    val json: String? = getString(key, null)
    return if (json == null) {
        null
    } else {
        val gson = Gson()
        gson.fromJson(json, T::class.java)
    }
}

fun SharedPreferences.getStringOrDefault(key: String, default: String = ""): String = getString(key, default) ?: default

/**
 * Only stages the JSON string on the editor; the caller still has to apply or commit it.
 */
fun <T> SharedPreferences.Editor.putSerializable(key: String, value: T?): SharedPreferences.Editor {
    val gson = Gson()
    val json = gson.toJson(value)
    this.putString(key, json)
    return this
}

/**
 * Adds the extra to the intent's current extras, or to a new Bundle when there are none, and
 * merges the result back with putExtras.
 */
fun <T : Serializable> Intent.putSerializableExtra(extra: T, extraName: String): Intent =
    putExtras((extras ?: Bundle()).putSerializableExtra(extra, extraName))

fun <T : Serializable> Bundle.putSerializableExtra(extra: T?, extraName: String): Bundle {
    // With an empty name the key becomes the value's class simple name, so a User stored under ""
    // is read back under "User".
    val _extraName = if (extra != null && extraName.isEmpty()) extra.javaClass.simpleName else extraName
    this.putSerializable(_extraName, extra)
    return this
}

/**
 * @return serializable from bundle
 */
fun <T> Bundle.getSerializableExtra(type: Class<T>, extraName: String): T? {
    return try {
        // Any exception from the lookup is swallowed and returned as null.
        val name = if (extraName.isEmpty()) type.simpleName else extraName
        this.getSerializable(name) as T?
    } catch (e: Exception) {
        null
    }
}

/**
 * @return serializable from bundle and remove it from bundle
 */
fun <T> Bundle.popSerializableExtra(type: Class<T>, extraName: String): T? {
    return try {
        val name = if (extraName.isEmpty()) type.simpleName else extraName
        // The resolved name is passed on, so the getter uses it unchanged, and the key is removed
        // only after reading.
        val extra = getSerializableExtra(type, name)
        this.remove(name)
        extra
    } catch (e: Exception) {
        null
    }
}

fun <T> Intent.popSerializableExtra(type: Class<T>, extraName: String): T? {
    val bundle = this.extras
    val extra: T? = bundle?.popSerializableExtra(type, extraName)
    // Writes the bundle, now without the popped key, back into the intent so the removal stays on
    // the intent.
    bundle?.let { this.replaceExtras(it) }
    return extra
}

/**
 * Turns a failed 429 resource into a TooManyRequestsException error that ends the stream.
 */
fun <T> Observable<Resource<T>>.failIfTooManyRequests(message: String) = flatMap(tooManyRequestsMapper(message))

/**
 * Turns an unauthorized failure into a stream error carrying the resource's own throwable.
 */
fun <T> Observable<Resource<T>>.failIfUnauthorized() = flatMap(unauthorizedMapper<T>())

/**
 * Ends the stream with a TooManyRequestsException (carrying [message] and the HTTP 429 as its
 * cause) when a resource failed with too many requests; other resources pass on unchanged.
 */
private fun <T> tooManyRequestsMapper(message: String) = Function<Resource<T>, Observable<Resource<T>>> { resource ->
    if (resource.status == Status.ERROR && (resource.error as? HttpException)?.code() == HTTP_TOO_MANY_REQUESTS) {
        Observable.error(TooManyRequestsException(message, resource.error))
    } else {
        Observable.just(resource)
    }
}

/**
 * Ends the stream with the resource's own error when it failed as unauthorized; other resources
 * pass on unchanged.
 */
private fun <T> unauthorizedMapper() = Function<Resource<T>, Observable<Resource<T>>> { resource ->
    val error = resource.error
    // The null check is needed because Observable.error requires a throwable.
    if (resource.isUnauthorizedError() && error != null) {
        Observable.error(error)
    } else {
        Observable.just(resource)
    }
}

private const val HTTP_TOO_MANY_REQUESTS = 429

fun <T> Resource<out T>.isUnauthorizedError() = status == Status.ERROR && error.isUnauthorized()

/**
 * The success callback goes to ConnectivitySuccessObserver. The repeat and error callbacks and the
 * connection flag, which defaults to true, go to ConnectivityErrorObserver. The Completable,
 * Observable and Flowable overloads below are wired the same way.
 */
fun <T> Single<T>.subscribeWithConnectionDialog(
    view: BaseView?,
    successCallback: (T) -> Unit,
    errorCallback: (Throwable) -> Unit,
    repeatCallback: () -> Unit,
    isConnectionRequired: Boolean = true
) = subscribe(
    ConnectivitySuccessObserver(view, successCallback),
    ConnectivityErrorObserver(view, repeatCallback, errorCallback, isConnectionRequired)
)

/**
 * For Completable, the success callback is typed to take Unit.
 */
fun Completable.subscribeWithConnectionDialog(
    view: BaseView?,
    successCallback: (Unit) -> Unit,
    errorCallback: (Throwable) -> Unit,
    repeatCallback: () -> Unit,
    isConnectionRequired: Boolean = true
) = subscribe(
    ConnectivitySuccessObserver(view, successCallback),
    ConnectivityErrorObserver(view, repeatCallback, errorCallback, isConnectionRequired)
)

fun <T> Observable<T>.subscribeWithConnectionDialog(
    view: BaseView?,
    successCallback: (T) -> Unit,
    errorCallback: (Throwable) -> Unit,
    repeatCallback: () -> Unit,
    isConnectionRequired: Boolean = true
) = subscribe(
    ConnectivitySuccessObserver(view, successCallback),
    ConnectivityErrorObserver(view, repeatCallback, errorCallback, isConnectionRequired)
)

fun <T> Flowable<T>.subscribeWithConnectionDialog(
    view: BaseView?,
    successCallback: (T) -> Unit,
    errorCallback: (Throwable) -> Unit,
    repeatCallback: () -> Unit,
    isConnectionRequired: Boolean = true
) = subscribe(
    ConnectivitySuccessObserver(view, successCallback),
    ConnectivityErrorObserver(view, repeatCallback, errorCallback, isConnectionRequired)
)

/**
 * Loading is shown on subscribe and hidden after completion or error. In RxJava 2,
 * doAfterTerminate does not run on dispose. The Single, Flowable and Completable versions below do
 * the same.
 */
fun <T> Observable<T>.withDefaultProgressObserver(view: BaseView?): Observable<T> {
    return doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
}

fun <T> Single<T>.withDefaultProgressObserver(view: BaseView?): Single<T> {
    return doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
}

fun <T> Flowable<T>.withDefaultProgressObserver(view: BaseView?): Flowable<T> =  doOnSubscribe { view?.showLoading() }
    .doAfterTerminate { view?.hideLoading() }

fun Completable.withDefaultProgressObserver(view: BaseView?): Completable{
    return doOnSubscribe { view?.showLoading() }
        .doAfterTerminate { view?.hideLoading() }
}

/**
 * Rebuilds the query with its existing names in order. The key's value is replaced in place, or
 * the key is appended at the end when absent. For example, ?a=1&b=2 with ("b","3") gives ?a=1&b=3,
 * and with ("c","4") gives ?a=1&b=2&c=4.
 */
fun Uri.addOrReplaceParameter(key: String, newValue: String?): Uri {
    val params = queryParameterNames
    val newUri = buildUpon().clearQuery()
    var replaced = false
    // queryParameterNames is a set and getQueryParameter returns the first value, so ?a=1&a=2 is
    // rebuilt as ?a=1.
    for (param in params) {
        val value = if (param == key) {
            replaced = true
            newValue
        } else {
            getQueryParameter(param)
        }
        newUri.appendQueryParameter(param, value)
    }
    // Only a key that was not found in the existing query is appended.
    if (replaced.not()) {
        newUri.appendQueryParameter(key, newValue)
    }
    return newUri.build()
}
