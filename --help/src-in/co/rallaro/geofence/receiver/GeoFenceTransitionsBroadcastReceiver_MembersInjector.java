package co.rallaro.geofence.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for the receiver; the component bypasses create() and calls the static injector
 * method with its cached handler.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFenceTransitionsBroadcastReceiver_MembersInjector implements MembersInjector<GeoFenceTransitionsBroadcastReceiver> {
  public final Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider;

  public GeoFenceTransitionsBroadcastReceiver_MembersInjector(
      Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider) {
    this.geoFenceBroadcastHandlerProvider = geoFenceBroadcastHandlerProvider;
  }

  public static MembersInjector<GeoFenceTransitionsBroadcastReceiver> create(
      Provider<GeoFenceBroadcastHandler> geoFenceBroadcastHandlerProvider) {
    return new GeoFenceTransitionsBroadcastReceiver_MembersInjector(geoFenceBroadcastHandlerProvider);
  }

  @Override
  public void injectMembers(GeoFenceTransitionsBroadcastReceiver instance) {
    // Resolves the handler at injection time, so a scoped provider gives the same handler to every
    // receiver instance.
    injectGeoFenceBroadcastHandler(instance, geoFenceBroadcastHandlerProvider.get());
  }

  // The annotation records which field is set; renaming the receiver field without regenerating
  // breaks this assignment.
  @InjectedFieldSignature("co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver.geoFenceBroadcastHandler")
  public static void injectGeoFenceBroadcastHandler(
      GeoFenceTransitionsBroadcastReceiver instance,
      GeoFenceBroadcastHandler geoFenceBroadcastHandler) {
    // Plain field write with no null check, so the receiver holds whatever the provider returned.
    instance.geoFenceBroadcastHandler = geoFenceBroadcastHandler;
  }
}
