package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity

import io.reactivex.functions.Consumer

import timber.log.Timber

class HomePresenterResultConsumer private constructor(
    private val classId: Int,
    private val resource: Resource<*>,
    private val presenter: HomePresenter,
    private val flag: Boolean,
    private val function: (() -> Unit)?
) : Consumer<Any> {

    constructor(
        resource: Resource<*>,
        presenter: HomePresenter,
        flag: Boolean,
        function: (() -> Unit)?
    ) : this(0, resource, presenter, flag, function)

    /**
     * The parameter order alone tells this overload apart from the one above, and it selects
     * classId 1.
     */
    constructor(
        resource: Resource<*>,
        function: (() -> Unit)?,
        presenter: HomePresenter,
        flag: Boolean
    ) : this(1, resource, presenter, flag, function)

    override fun accept(t: Any) {
        when(classId) {
            // classId 0 expects a Resource of configs; classId 1 expects a Throwable.
            0 -> (t as Resource<*>)
                .let { responseResource ->
                    if (responseResource.status == Status.SUCCESS) {
                        val configs = responseResource.data as List<*>?
                        val theme = resource.data as ThemeEntity?
                        if (configs != null && theme != null) {
                            presenter.setUtilityButtons(configs, theme, flag)
                        }
                        // Runs on every SUCCESS, even when buttons were not set; LOADING and ERROR
                        // skip it.
                        function?.invoke()
                    }
                    Unit
                }
            else -> Timber.e(t as Throwable)
                .let {
                    (resource.data as ThemeEntity?)
                        ?.let { theme -> presenter.view?.setModules(ArrayList(), theme, flag) }
                    // Runs even when no theme exists and no empty module list was sent.
                    function?.invoke()
                }
        }
    }
}
