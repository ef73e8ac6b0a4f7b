/*
 * Builds and holds the object graph of the geofence feature for one Context. initialize wires a
 * chain of providers, and most are wrapped in DoubleCheck so each yields one shared instance for
 * the life of this component. geoFenceManager hands out the manager, while the two inject methods
 * fill the fields of a worker and a broadcast receiver that the platform creates on its own.
 * Nothing is built until a provider's get is first called, and each call to factory().create
 * yields a new component with its own instances.
 */
package co.rallaro.geofence.di;

import android.content.Context;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl;
import co.rallaro.geofence.GeoFenceBroadcastHandlerImpl_Factory;
import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.geofence.core.GeoFenceHandlerImpl;
import co.rallaro.geofence.core.GeoFenceHandlerImpl_Factory;
import co.rallaro.geofence.core.GeoFenceScope;
import co.rallaro.geofence.core.GeoFenceWorker;
import co.rallaro.geofence.core.GeoFenceWorker_MembersInjector;
import co.rallaro.geofence.core.GeoFencesManagerImpl;
import co.rallaro.geofence.core.GeoFencesManagerImpl_Factory;
import co.rallaro.geofence.data.GeoFenceDatabase;
import co.rallaro.geofence.data.GeoFenceInfoDao;
import co.rallaro.geofence.data.GeoFenceRepositoryImpl;
import co.rallaro.geofence.data.GeoFenceRepositoryImpl_Factory;
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver;
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver_MembersInjector;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule_ProvideRemoteWorkManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGeoFenceComponent implements GeoFenceComponent {
  // Every provider field is set once in initialize and only read after that; a DoubleCheck
  // provider returns the same object on every get.
  public Provider<GeoFenceScope> provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider;

  public Provider<Context> contextProvider;

  public Provider<GeoFenceDatabase> provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider;

  public Provider<GeoFenceInfoDao> provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider;

  public Provider<GeoFenceRepositoryImpl> geoFenceRepositoryImplProvider;

  public Provider<RemoteWorkManager> provideRemoteWorkManagerProvider;

  public Provider<GeoFencesManagerImpl> geoFencesManagerImplProvider;

  public Provider<GeoFenceHandlerImpl> geoFenceHandlerImplProvider;

  public Provider<GeoFenceBroadcastHandlerImpl> geoFenceBroadcastHandlerImplProvider;

  public DaggerGeoFenceComponent(GeoFenceModule geoFenceModuleParam,
      SdkWorkManagerModule sdkWorkManagerModuleParam, Context contextParam) {

    // Only providers are made here; no repository, database or manager exists until something
    // first asks for it.
    initialize(geoFenceModuleParam, sdkWorkManagerModuleParam, contextParam);

  }

  public static GeoFenceComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GeoFenceModule geoFenceModuleParam,
      final SdkWorkManagerModule sdkWorkManagerModuleParam, final Context contextParam) {
    // Each factory captures the provider fields it is given at the moment of create, so a provider
    // must be assigned before any line that passes it on; moving the DAO line above the database
    // line, for example, would hand the DAO factory a null provider.
    this.provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam));
    // The context is held as a fixed provider, so every dependant receives the exact Context
    // passed to create.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam, contextProvider));
    this.provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider = DoubleCheck.provider(GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory.create(geoFenceModuleParam, provideGenFenceDatabase$sdk_geofence_productionWorldReleaseProvider));
    this.geoFenceRepositoryImplProvider = DoubleCheck.provider(GeoFenceRepositoryImpl_Factory.create(provideGenFenceDao$sdk_geofence_productionWorldReleaseProvider));
    // Not wrapped in DoubleCheck, so each get runs the module method again; here it is read only
    // by the memoized manager provider below, so in practice it is reached once.
    this.provideRemoteWorkManagerProvider = SdkWorkManagerModule_ProvideRemoteWorkManagerFactory.create(sdkWorkManagerModuleParam, contextProvider);
    // The first get here pulls in the scope, the repository (and through it the DAO, database and
    // context) and the remote work manager.
    this.geoFencesManagerImplProvider = DoubleCheck.provider(GeoFencesManagerImpl_Factory.create(provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider, (Provider) geoFenceRepositoryImplProvider, provideRemoteWorkManagerProvider));
    this.geoFenceHandlerImplProvider = DoubleCheck.provider(GeoFenceHandlerImpl_Factory.create(contextProvider));
    // The broadcast handler receives the same single manager instance that geoFenceManager
    // returns.
    this.geoFenceBroadcastHandlerImplProvider = DoubleCheck.provider(GeoFenceBroadcastHandlerImpl_Factory.create((Provider) geoFencesManagerImplProvider));
  }

  @Override
  public GeoFencesManager geoFenceManager() {
    // Returns the same manager on every call; the first call triggers construction of its whole
    // dependency chain.
    return geoFencesManagerImplProvider.get();
  }

  @Override
  public void inject(GeoFenceWorker geoFenceWorker) {
    injectGeoFenceWorker(geoFenceWorker);
  }

  @Override
  public void inject(GeoFenceTransitionsBroadcastReceiver geoFenceTransitionsBroadcastReceiver) {
    injectGeoFenceTransitionsBroadcastReceiver(geoFenceTransitionsBroadcastReceiver);
  }

  private GeoFenceWorker injectGeoFenceWorker(GeoFenceWorker instance) {
    // The worker receives the same repository, handler and scope instances on every injection, and
    // the repository is the one the manager also holds.
    GeoFenceWorker_MembersInjector.injectGeoFenceRepository(instance, geoFenceRepositoryImplProvider.get());
    GeoFenceWorker_MembersInjector.injectGeoFenceHandler(instance, geoFenceHandlerImplProvider.get());
    GeoFenceWorker_MembersInjector.injectScope(instance, provideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseProvider.get());
    return instance;
  }

  private GeoFenceTransitionsBroadcastReceiver injectGeoFenceTransitionsBroadcastReceiver(
      GeoFenceTransitionsBroadcastReceiver instance) {
    // Reading this provider can build the manager on first use, so the first receiver injected may
    // pay for creating the database.
    GeoFenceTransitionsBroadcastReceiver_MembersInjector.injectGeoFenceBroadcastHandler(instance, geoFenceBroadcastHandlerImplProvider.get());
    return instance;
  }

  public static final class Factory implements GeoFenceComponent.Factory {
    @Override
    public GeoFenceComponent create(Context context) {
      // A null context fails here with a NullPointerException, before any module is created.
      Preconditions.checkNotNull(context);
      // Fresh modules per component mean memoized instances are shared only within one component,
      // never between two components made from the same context.
      return new DaggerGeoFenceComponent(new GeoFenceModule(), new SdkWorkManagerModule(), context);
    }
  }
}
