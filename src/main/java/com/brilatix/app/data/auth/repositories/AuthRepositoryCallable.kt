/*
 * Wraps one of three repository actions in a Callable for an executor. The classId fixed at
 * construction picks the action, and call() returns a Boolean for the login check or Unit for the
 * two clearing actions.
 */
package com.brilatix.app.data.auth.repositories

import com.brilatix.core.utils.extensions.getStringOrDefault
import java.util.concurrent.Callable

/**
 * Runs one of several repository tasks, picked by [classId].
 */
class AuthRepositoryCallable(
    private val repository: BaseAuthRepositoryImpl,
    private val classId: Int
) : Callable<Any> {

    override fun call(): Any {
        // A classId other than 0 or 1, including a negative one, clears user info.
        return when (classId) {
            0 -> isUserLoggedIn()
            1 -> clearPromotedArticles()
            else -> clearUserInfo()
        }
    }

    private fun isUserLoggedIn(): Boolean {
        // The user counts as logged in when the stored AUTH_TOKEN value is neither null nor blank.
        return !repository.sharedPreferences.getStringOrDefault("AUTH_TOKEN").isNullOrBlank()
    }

    private fun clearPromotedArticles() {
        repository.promotedArticlesDao.clearPromotedArticles()
    }

    private fun clearUserInfo() {
        repository.userInfoDao.clearUserInfoDatabase()
    }
}
