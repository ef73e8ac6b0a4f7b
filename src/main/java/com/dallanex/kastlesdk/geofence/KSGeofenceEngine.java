package com.dallanex.kastlesdk.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Only one add or remove runs at a time; mIsGeofencingInProcess is cleared in every success,
 * failure and early-exit path.
 */
public class KSGeofenceEngine implements KSGeofenceListener {

  public GeofencingClient mGeofencingClient;
  public List<KSBuildingLocationNetworkData> mBuildingLocationList;
  public List<Integer> mBuildingIds;
  public boolean mIsGeofencingInProcess = false;
  public Object mLock = new Object();

  public KSGeofenceEngine() {
    /**
     *  Initialize the GeoFencing Client
     */
    initializeGeofence();
  }

  /**
   * Create Geofence for desired location
   *
   * @return the geofences for the given building locations
   */
  public static List<Geofence> getGeofenceList(List<KSBuildingLocationNetworkData> locationList) {

    // Each building becomes one geofence whose request id is its building id as text, e.g.
    // building 42 gives id "42".
    KSLogger.i(null, KSGeofenceEngine.class.getName(), "Create geofence list");
    List<Geofence> geofenceList = new ArrayList<Geofence>();

    if (locationList != null && locationList.size() > 0) {
      for (KSBuildingLocationNetworkData entry : locationList) {

        // A null or zero radius falls back to 800 metres; any other value, even negative, is
        // passed through.
        geofenceList.add(new Geofence.Builder()
            .setRequestId(entry.getBuildingId() + "")
            .setCircularRegion(
                entry.getLatitude(),
                entry.getLongitude(),
                // fall back to 800 metres when no radius is given
                (entry.getAndroidRadius() != null && entry.getAndroidRadius() != 0) ?
                    entry.getAndroidRadius() :
                    800)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
            .build());
      }
    }
    return geofenceList;
  }

  /**
   * Returns the PendingIntent to be received
   *
   * @return the broadcast PendingIntent for geofence transitions
   */
  public static PendingIntent getGeofencePendingIntent() {

    // The same request code 0 and intent are used for add and remove, so removeGeofences matches
    // what addGeofences registered.
    Intent intent = new Intent(DallanexManager.getInstance().getAppContext(),
        KSGeofenceTransitionReceiver.class);
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_MUTABLE;
    }
    return PendingIntent.getBroadcast(DallanexManager.getInstance().getAppContext(), 0, intent,
        flags);
  }

  public static GeofencingRequest getGeofencingRequest(List<Geofence> geofenceList) {

    GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
    //Set how geofence should be triggered
    builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER |
        GeofencingRequest.INITIAL_TRIGGER_EXIT);
    //Add the geofences to be monitored
    builder.addGeofences(geofenceList);
    return builder.build();
  }

  /**
   * This method will add the geofence based on the building latitude and longitude.
   */
  public final void createAddGeofence() {

    // This check runs outside the lock, so two threads can both pass it before either sets the
    // flag.
    if (mIsGeofencingInProcess) {
      return;
    }

    synchronized (mLock) {
      mIsGeofencingInProcess = true;
    }

    List<Geofence> geofenceList = getGeofenceList(mBuildingLocationList);

    // The SecurityException catch covers addGeofences when location permission is missing.
    try {
      if (geofenceList != null && geofenceList.size() > 0) {

        KSLogger.i(null, KSGeofenceEngine.class.getName(), "Add Geofence to monitor");

        if (mGeofencingClient == null) {
          /**
           * Initialize GeoFencing Client in case it's null
           */
          initializeGeofence();
        }

        /**
         * check whether location is ON or  OFF
         */
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (mGeofencingClient == null || appContext == null) {
          synchronized (mLock) {
            mIsGeofencingInProcess = false;
          }
          return;
        }
        LocationManager lm = (LocationManager) appContext.
            getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Provider checks are guarded separately so a failure in one still lets the other enable
        // monitoring.
        try {
          gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
          network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // Geofences are not added at all when both providers are off; the flag is reset so a later
        // call can retry.
        if (gps_enabled || network_enabled) {

          mGeofencingClient
              .addGeofences(getGeofencingRequest(geofenceList), getGeofencePendingIntent())
              .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                  KSLogger.i(null, KSGeofenceEngine.class.getName(), "Geofence successfully added");

                  /**
                   * on Geofence adding success, save the status
                   */
                  onGeofenceAdded();

                  synchronized (mLock) {
                    mIsGeofencingInProcess = false;
                  }
                }
              })
              .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {

                  KSLogger.e(null, KSGeofenceEngine.class.getName(),
                      "Error in adding Geofence: " + e.getLocalizedMessage());

                  synchronized (mLock) {
                    mIsGeofencingInProcess = false;
                  }
                }
              });

        } else {
          KSLogger.i(null, KSGeofenceEngine.class.getName(), "location is off");
          synchronized (mLock) {
            mIsGeofencingInProcess = false;
          }
        }
      } else {
        // An empty or null building list does nothing but reset the flag.
        synchronized (mLock) {
          mIsGeofencingInProcess = false;
        }
      }
    } catch (SecurityException securityException) {

      synchronized (mLock) {
        mIsGeofencingInProcess = false;
      }

      KSLogger.e(null, KSGeofenceEngine.class.getName(),
          "Security Exception in Geofence creation: " +
              securityException.getMessage());
    }
  }

  /**
   * Get GeofencingClient for adding of Geofence
   */

  @Override
  public void initializeGeofence() {
    // Initialise the GeofencingClient here
    if (mGeofencingClient == null) {
      Context context = DallanexManager.getInstance().getAppContext();
      if (context != null) {
        // The client stays null if no app context exists yet.
        mGeofencingClient = LocationServices.getGeofencingClient(context);
      }
    }
  }

  /**
   * Save the geofence status to the preferences.
   */
  @Override
  public void onGeofenceAdded() {

    // save the geofence created status to Shared Preferences
    KSAppPreference.setGeofenceCreated(true);

    // get geofence ids added
    Set<String> geofenceIdSet = new LinkedHashSet<>();

    // Ids come from mBuildingIds, not from the registered locations, so the two lists must
    // describe the same buildings; the LinkedHashSet drops duplicates and keeps their order.
    for (int geofenceId : mBuildingIds) {
      geofenceIdSet.add(geofenceId + "");
    }

    // save the geofence ids added to Shared Preferences
    KSAppPreference.setGeofenceId(geofenceIdSet);
  }

  /**
   * Reset the stored geofence data after removal.
   */
  @Override
  public void onGeofenceRemoved() {
    // reset the geofence specific data to default values
    KSGeofenceUtil.resetGeofenceSpecificData();
  }

  /**
   * Logs before the in-process check, so a skipped removal is still logged.
   */
  public final void removeGeofence() {
    KSLogger.i(null, KSGeofenceEngine.class.getName(), "Removing Geofence: ");
    if (mIsGeofencingInProcess) {
      return;
    }

    synchronized (mLock) {
      mIsGeofencingInProcess = true;
    }

    if (mGeofencingClient == null) {
      // Initialize the Geofence Client if null
      initializeGeofence();
    }

    // If initializeGeofence could not get a context, mGeofencingClient is still null, so the
    // flag is reset and nothing is removed.
    if (mGeofencingClient == null) {
      synchronized (mLock) {
        mIsGeofencingInProcess = false;
      }
      return;
    }
    mGeofencingClient.removeGeofences(getGeofencePendingIntent()).addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public void onSuccess(Void aVoid) {
        KSLogger.i(null, KSGeofenceEngine.class.getName(), "Geofence successfully removed");

        /**
         * on Geofence removal success, update the status
         */
        onGeofenceRemoved();

        synchronized (mLock) {
          mIsGeofencingInProcess = false;
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {

        KSLogger.e(null, KSGeofenceEngine.class.getName(),
            "Error in removing Geofence: " + e.getLocalizedMessage());
        synchronized (mLock) {
          mIsGeofencingInProcess = false;
        }
      }
    });
  }

  /**
   * Start geofence monitoring
   *
   * @param buildingLocationList the building locations to monitor
   * @param buildingIds the ids of the monitored buildings
   */

  @Override
  public synchronized void startMonitoring(
      List<KSBuildingLocationNetworkData> buildingLocationList, List<Integer> buildingIds) {
    /**
     * to Create Geofence
     **/
    KSLogger.i(null, KSGeofenceEngine.class.getName(), "Create geofence");

    /**
     * Store the buildingLocationList & buildingIds for geofence acquiring status information
     */
    mBuildingLocationList = buildingLocationList;
    // Both lists are stored by reference, so later changes by the caller affect what is registered
    // and saved.
    mBuildingIds = buildingIds;

    // If an add or remove is already running, the new lists are stored but not registered.
    createAddGeofence();
  }

  /**
   * Stop the geofence monitoring
   */
  @Override
  public synchronized void stopMonitoring() {
    /**
     * To Remove Geofence
     */
    KSLogger.i(null, KSGeofenceEngine.class.getName(), "Stop geofence");

    // Removal is skipped while an add is in progress, so a stop during an add leaves the geofences
    // registered.
    removeGeofence();
  }
}
