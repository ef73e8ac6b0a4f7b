package com.instabug.library.internal.cleanup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.instabug.library.core.plugin.PluginCleanupTasks;
import com.instabug.library.internal.cleanup.disposal.Disposable2;
import com.instabug.library.internal.cleanup.disposal.DisposableProvider;
import com.instabug.library.user.UserCleanupTasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A cleanup plan to define all the disposables which will be created and disposed later
 */
public final class CleanupPlan {

    /**
     * Exposed so tests can inspect which providers the plan holds; the set is shared with the
     * builder that produced it.
     */
    @VisibleForTesting
    public final Set<DisposableProvider<?>> providers;

    /**
     * Keeps the given set as is, so later changes to it are seen by createDisposable.
     */
    public CleanupPlan(Set<DisposableProvider<?>> providers) {
        this.providers = providers;
    }

    /**
     * Creates an instance of a {@link Builder2}
     *
     * @return a new instance of a {@link Builder2}
     */
    public static Builder2 builder() {
        // Each call returns a fresh builder with an empty provider set.
        return new Builder2();
    }

    /**
     * Creates the default expired entries cleaner for the sdk
     *
     * @return the default cleaner
     */
    @Deprecated
    public static ExpiredEntryCleaner createDefault() {
        // The user task comes first, then the plugin tasks in the order they are returned.
        List<CleanupTask> tasks = new ArrayList<>();
        tasks.add(UserCleanupTasks.getCleanupTask());
        tasks.addAll(PluginCleanupTasks.getCleanupTasks());

        return new ExpiredEntryCleaner(tasks);
    }

    /**
     * Collects the disposables of all providers into a single composite disposable
     */
    @NonNull
    @WorkerThread
    public Disposable2 createDisposable() {
        // Providers are visited in set iteration order, so the order of disposables across
        // providers is not fixed.
        List<Disposable2> disposables = new LinkedList<>();
        for (DisposableProvider<?> provider : providers) {
            disposables.addAll(provider.createDisposables());
        }
        // Nothing is disposed here; the caller decides when to call dispose on the composite.
        return new Disposable2.CompositeDisposable2(disposables);
    }

    public static class Builder2 {

        /**
         * A HashSet drops a provider that is added twice, as judged by its equals and hashCode.
         */
        public final Set<DisposableProvider<?>> providers = new HashSet<>();

        public Builder2 addProvider(DisposableProvider<?> provider) {
            providers.add(provider);
            return this;
        }

        public CleanupPlan build() {
            // The plan shares this set, so adding providers after build also changes the built
            // plan.
            return new CleanupPlan(providers);
        }
    }
}
