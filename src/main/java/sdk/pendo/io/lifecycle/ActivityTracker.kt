/*
 * Tracks Android Activities through a set of subjects: a list of live Activities, the last
 * Activity destroyed once none remain, a lifecycle event bus, an enabled flag and a first-created
 * flag. The Activity list changes only through onActivityCreated and onActivityDestroyed, while
 * lifecycle events arrive separately through publishEvent and are read back through observables
 * filtered by event type. The constructor subscribes to create events, so the created flag turns
 * true once a create event is published. The single instance comes from the companion getter, and
 * methods that read or change the list are synchronized on that instance.
 */
package sdk.pendo.io.lifecycle

import android.annotation.SuppressLint
import android.app.Activity

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import sdk.pendo.io.subjects.BehaviorSubject2
import sdk.pendo.io.reactive.Observable2
import sdk.pendo.io.functions.ActionListener
import sdk.pendo.io.functions.Function5
import sdk.pendo.io.logging.InsertLogger
import sdk.pendo.io.lifecycleevents.EventPayload
import sdk.pendo.io.lifecycleevents.TakeUntil
import sdk.pendo.io.filters.LifecycleEventFilter
import sdk.pendo.io.binding.LifecycleBinder
import sdk.pendo.io.optional.ActivityOptional

class ActivityTracker @SuppressLint("CheckResult") private constructor() {

    /**
     * Publishes that first Activity has been created
     */
    private val createdSubject: BehaviorSubject2<Boolean> = BehaviorSubject2.createDefault(false)

    /**
     * Publishes on each lifecycle Activity event
     */
    private val lifecycleSubject: BehaviorSubject2<EventPayload> = BehaviorSubject2.create()

    /**
     * Publishes the current list of Activities
     */
    private val activitiesSubject: BehaviorSubject2<ArrayList<Activity>> = BehaviorSubject2.createDefault<ArrayList<Activity>>(ArrayList<Activity>())

    /**
     * Holds the last destroyed Activity once no Activities remain, or is empty
     */
    private val currentActivitySubject: BehaviorSubject2<ActivityOptional<Activity>> = BehaviorSubject2.createDefault(ActivityOptional(null as Activity?))

    /**
     * Publishes if the SDK is enabled or disabled
     */
    private val enabledSubject = BehaviorSubject2.createDefault(true)
    /**
     * Set by skipNextCreate and cleared by the next onActivityCreated, so it affects one create at
     * most.
     */
    private val skipNextActivity = AtomicBoolean(false)
    /**
     * The resume and pause getters read lifecycleSubject, so this field has to stay below that
     * subject's declaration, where it is already initialized.
     */
    private val binder = LifecycleBinder(resumeObservable, pauseObservable)

    init {
        // Marks the first Activity creation
        createObservable.subscribe({ event -> onCreateEvent(event) }, { throwable -> logError(throwable) })
    }

    val enabledObservable: Observable2<Boolean>
        get() = enabledSubject

    /**
     * Each non-empty list emits its newest entry; for example, [A, B] emits B. Emissions stop
     * according to TakeUntil.untilEvent applied to lifecycleSubject and the given event.
     */
    fun getActivityForEvent(event: EventPayload): Observable2<Activity> {
        return activitiesSubject.filter(object : ActionListener<List<Activity>> {
            override fun test(activities: List<Activity>?): Boolean {
                return (activities != null && !activities.isEmpty())
            }
        }).map(object : Function5<List<Activity>, Activity> {
            override fun apply(activities: List<Activity>): Activity {
                return activities.get(activities.size - 1)
            }
        }).compose(TakeUntil.untilEvent(lifecycleSubject, event))
    }

    @Synchronized
    fun onActivityCreated(activity: Activity) {
        // A pending skip swallows this create and clears the flag, so exactly one create after
        // skipNextCreate is ignored.
        if (!skipNextActivity.getAndSet(false)) {
            val activities = activitiesSubject.getValue()
            activities.add(activity)
            activitiesSubject.onNext(activities)
        }
    }

    /**
     * Clears the stored last Activity only when it is present and its localClassName matches; a
     * null name never matches, and an empty optional is left as it is.
     */
    @Synchronized
    fun clearActivityByName(activityName: String?) {
        val currentActivityOptional = currentActivitySubject.getValue()
        if (!currentActivityOptional.isEmpty()
            && currentActivityOptional.get().localClassName.equals(activityName)
        ) {
            currentActivitySubject.onNext(ActivityOptional(null as Activity?))
        }
    }

    fun setEnabled(enabled: Boolean) {
        enabledSubject.onNext(enabled)
    }

    val createObservable: Observable2<EventPayload>
        get() = lifecycleObservable.filter(LifecycleEventFilter(EventPayload.CREATE))


    @Synchronized
    fun onActivityDestroyed(activity: Activity?) {
        // A pending skip is left for the next create.
        // The same list instance is mutated and re-emitted, so subscribers and getActivities
        // callers all see later changes to it.
        val activities = activitiesSubject.getValue()
        activities.remove(activity)
        if (activities.isEmpty()) {
            // The Activity is recorded only when the list becomes empty; for example, destroying A
            // from [A] stores A. This also happens when the list was already empty and the
            // Activity was never in it.
            currentActivitySubject.onNext(ActivityOptional(activity))
        }
        activitiesSubject.onNext(activities)
    }

    val pauseObservable: Observable2<EventPayload>
        get() = lifecycleObservable.filter(LifecycleEventFilter(EventPayload.PAUSE))

    /**
     * This is the only path onto the event bus, so the create, pause and resume observables and
     * the created flag depend on it. They do not depend on onActivityCreated, which publishes
     * nothing.
     */
    fun publishEvent(event: EventPayload?) {
        lifecycleSubject.onNext(event)
    }

    val resumeObservable: Observable2<EventPayload>
        get() = lifecycleObservable.filter(LifecycleEventFilter(EventPayload.RESUME))

    fun getActivities(): List<Activity> {
        return activitiesSubject.getValue()
    }

    /**
     * Delegates to currentActivity, so it is null exactly when the list is empty.
     */
    val currentActivityName: String?
        get() {
            val activity = this.currentActivity
            if (activity == null) {
                return null
            }
            return activity.localClassName
        }

    /**
     * Returns the newest live Activity. Synchronization keeps the read from interleaving with an
     * add or remove in the synchronized mutators.
     */
    val currentActivity: Activity?
        @Synchronized
        get() {
            val activities = activitiesSubject.getValue()
            val activitiesSize = activities.size
            if (activitiesSize > 0) {
                return activities.get(activitiesSize - 1)
            }
            return null
        }

    @Synchronized
    fun getLastActivity(): Activity? {
        // Reads the Activity recorded by onActivityDestroyed, unless clearActivityByName has
        // emptied it since.
        return currentActivitySubject.getValue().get()
    }


    val lifecycleObservable: Observable2<EventPayload>
        /**
         * Get lifecycle event bus.
         */
        get() = lifecycleSubject

    @Synchronized
    fun skipNextCreate() {
        skipNextActivity.set(true)
    }

    fun getCreatedSubject(): BehaviorSubject2<Boolean> {
        return createdSubject
    }


    /**
     * Binding is kept separate from construction and starts only when this is called.
     */
    fun startBinding() {
        binder.start()
    }


    /**
     * The payload is ignored, and every create event emits true again; nothing in this class sets
     * the flag back to false.
     */
    private fun onCreateEvent(event: EventPayload?) {
        createdSubject.onNext(true)
    }

    companion object {
        @Volatile
        private var instance: ActivityTracker? = null

        /**
         * The first call builds the tracker under the companion's lock, which also sets up the
         * create subscription; every later call returns that same instance.
         */
        val getInstance: ActivityTracker?
            @Synchronized
            get() {
                if (instance == null) {
                    instance = ActivityTracker()
                }
                return instance
            }


        private fun logError(throwable: Throwable?) {
            InsertLogger.w(throwable, "First Activity on create observable error")
        }
    }
}
