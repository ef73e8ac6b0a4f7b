/*
 * Runs a paged sign-in and permission flow: it records which location and Bluetooth permissions
 * are missing and whether those services are off, then moves through welcome, verify, location,
 * Bluetooth and confirmation pages. The missingLocation, missingBackgroundLocation and
 * missingBluetooth bundles are filled in onCreate and read by every later step to decide whether
 * to advance one page with finishOrNext or jump straight to a page found by its class in the
 * adapter's page list. Location handling is a chain: settings first, then foreground permission,
 * then background permission, then onLocationAllowed. Each system prompt returns through
 * onActivityResult or onRequestPermissionsResult with a request code that resumes the chain. The
 * activity returns RESULT_OK only once a token has been received.
 */
package co.rallaro.sdk.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.ui.fragments.AuthFragmentListener;
import co.rallaro.sdk.ui.fragments.BluetoothFragment;
import co.rallaro.sdk.ui.fragments.ConfirmationFragment;
import co.rallaro.sdk.ui.fragments.LocationFragment;
import co.rallaro.sdk.ui.fragments.VerifyFragment;
import co.rallaro.sdk.ui.fragments.WelcomeFragment;
import co.rallaro.sdk.util.LocationSettingsRequestListener;
import co.rallaro.sdk.util.LocationSettingsResponseListener;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * The main view of the |ProxySDK|
 * Contains an instance of {@link AuthPagerAdapter}
 * for viewing individual {@link co.rallaro.sdk.ui.fragments.WelcomeFragment},
 * {@link co.rallaro.sdk.ui.fragments.VerifyFragment}, and
 * {@link co.rallaro.sdk.ui.fragments.ConfirmationFragment} for more details
 */
public class AuthActivity extends AppCompatActivity implements AuthFragmentListener {

    /**
     * Request code for the location settings request
     *
     */
    public static final int REQUEST_LOCATION = 1;

    /**
     * Request code for ACCESS_FINE_LOCATION permission
     *
     */
    public static final int REQUEST_LOCATION_PERMISSIONS = 2;

    /**
     * Request for background location permission
     *
     */
    public static final int REQUEST_BACKGROUND_LOCATION_PERMISSIONS = 3;

    /**
     * Request code for enabling Bluetooth
     *
     */
    public static final int REQUEST_BLUETOOTH = 4;

    /**
     * App icon extra
     *
     */
    public static final String APP_ICON_EXTRA = "co.rallaro.sdk.auth.appicon";

    /**
     * App name extra
     */
    public static final String APP_NAME_EXTRA = "co.rallaro.sdk.auth.appname";

    /**
     * Email extra
     */
    public static final String EMAIL_EXTRA = "co.rallaro.sdk.auth.email";


    /**
     * Boolean intent extra; when true the welcome and verify pages are left out, so the pager
     * starts at the location page.
     */
    public static final String PERMISSIONS_ONLY_EXTRA = "co.rallaro.sdk.auth.permissions";

    /**
     * Boolean intent extra read both here and by the pager adapter; it enables the background
     * location permission checks.
     */
    public static final String INCLUDE_BG_LOCATION_PERMISSION = "co.rallaro.sdk.auth.bg_location_permission";

    /**
     * Bundle key set to true on missingLocation when the location settings check reports location
     * as unusable.
     */
    public static final String DISABLED_LOCATION = "co.rallaro.sdk.disabledLocation";
    /**
     * Bundle key set to true on missingBluetooth when an adapter exists but is turned off.
     */
    public static final String DISABLED_BLUETOOTH = "co.rallaro.sdk.disabledBluetooth";
    /**
     * Bundle key for the string array of permissions not yet granted; it is present only when at
     * least one permission is missing.
     */
    public static final String MISSING_PERMISSIONS = "co.rallaro.sdk.missingPermissions";
    /**
     * Bundle key set to true when the device has no Bluetooth LE feature or no adapter is
     * returned.
     */
    public static final String MISSING_BLUETOOTH = "co.rallaro.sdk.missingBluetooth";

    /**
     * Instance of the {@link ViewPager}
     */
    public ViewPager pager;

    /**
     * The {@link co.rallaro.sdk.api.Token} received from the |ProxySDK| authentication
     * flow.
     *
     */
    private Token token;

    /**
     * Instance of the {@link AuthPagerAdapter}
     */
    private AuthPagerAdapter pagerAdapter;

    /**
     * Each of these bundles holds the flags and permission arrays above; all three are non-null
     * after onCreate and are read, never rebuilt, by the later steps.
     */
    public Bundle missingLocation;
    public Bundle missingBackgroundLocation;
    public Bundle missingBluetooth;
    private boolean includeBackgroundLocation;

    /**
     * Checks each permission and collects the ones not granted; for example {A, B} with only A
     * granted stores {B}, and if all are granted the bundle stays empty, so callers must treat a
     * null array as nothing missing.
     */
    private Bundle getMissingFeatures(Context context, String[] features) {
        Bundle bundle = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        for (String f : features) {
            int status = ContextCompat.checkSelfPermission(context, f);
            if (status != PackageManager.PERMISSION_GRANTED) {
                list.add(f);
            }
        }
        if (list.size() > 0){
            String[] array = new String[list.size()];
            array = list.toArray(array);
            bundle.putStringArray(MISSING_PERMISSIONS, array);
        }

        return bundle;
    }

    /**
     * Combines the Bluetooth permission check with hardware state: no LE feature or a null adapter
     * sets MISSING_BLUETOOTH, while an adapter that is off sets DISABLED_BLUETOOTH.
     */
    public Bundle getMissingBluetoothFeatures(Context context) {
        Bundle missingBluetooth = getMissingFeatures(context, new String[]{Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH});
        PackageManager packageManager = getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            missingBluetooth.putBoolean(MISSING_BLUETOOTH, true);
        } else {
            try {
                BluetoothAdapter bluetoothAdapter = ProxySDK.getBluetoothAdapter();
                if (bluetoothAdapter == null) {
                    missingBluetooth.putBoolean(MISSING_BLUETOOTH, true);
                } else if (!bluetoothAdapter.isEnabled()) {
                    missingBluetooth.putBoolean(DISABLED_BLUETOOTH, true);
                }
            } catch (SecurityException e) {
                Timber.e(new Exception(e));
            }
        }
        return missingBluetooth;
    }

    public Bundle getMissingLocationFeatures(Context ctx) {
        String[] perms = new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION
        };
        // On API level 29 exactly, with background location requested, the background permission
        // is checked here together with fine location, so it can end up in both this bundle and
        // missingBackgroundLocation.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q && includeBackgroundLocation) {
            perms = new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        }
        return getMissingFeatures(ctx, perms);
    }

    /**
     * Checks only the background location permission, a permission that exists from API level 29
     * on; onCreate calls this only on such devices.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.Q)
    public Bundle getMissingLocationBackgroundFeatures(Context ctx) {
        String[] perms = new String[]{
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };
        return getMissingFeatures(ctx, perms);
    }

    @Override
    public void finish() {
        Timber.i("AuthActivity finish");
        // Without a token the result is not set, so the caller gets the default result of
        // Activity.
        if (token != null) {
            setResult(Activity.RESULT_OK);
        }

        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("AuthActivity onCreate");
        super.onCreate(savedInstanceState);

        // All missing features are worked out before any page is built, so the listener callbacks
        // below can rely on the bundles being non-null.
        final Intent intent = getIntent();
        boolean permissionsOnly = false;
        if (intent != null) {
            permissionsOnly = intent.getBooleanExtra(PERMISSIONS_ONLY_EXTRA, false);
            includeBackgroundLocation = intent.getBooleanExtra(INCLUDE_BG_LOCATION_PERMISSION, false);
        }
        missingLocation = getMissingLocationFeatures(this);
        // Below API level 29, or when background location was not asked for, an empty bundle
        // stands in, so later null checks on its array simply find nothing missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && includeBackgroundLocation) {
            missingBackgroundLocation = getMissingLocationBackgroundFeatures(this);
        } else {
            missingBackgroundLocation = new Bundle();
        }
        missingBluetooth = getMissingBluetoothFeatures(this);
        Timber.i("AuthActivity check location services");
        LocationSettingsRequestListener locationSettingsRequestListener = new LocationSettingsRequestListener() {
            @Override
            public void onLocationUsable() {
            }

            @Override
            public void onLocationUnusable() {
                // This runs after the settings check completes, so DISABLED_LOCATION may be added
                // after the pages are already shown; it is read later in onToken and
                // onLocationRequested.
                missingLocation.putBoolean(DISABLED_LOCATION, true);
            }
        };
        if (!this.isFinishing()) {
            ProxySDK.checkLocationSettings(this, locationSettingsRequestListener);
        }

        setContentView(R.layout.auth_activity);

        pager = findViewById(R.id.pager);
        // Page order matters: finishOrNext advances by index, so location must come right before
        // Bluetooth and Bluetooth right before confirmation. In permissions-only mode the list is
        // location, Bluetooth, confirmation (3 pages); otherwise it has 5.
        ArrayList<Class> items = new ArrayList<>();
        if (!permissionsOnly) {
            items.add(WelcomeFragment.class);
            items.add(VerifyFragment.class);
        }
        items.add(LocationFragment.class);
        items.add(BluetoothFragment.class);
        items.add(ConfirmationFragment.class);
        pagerAdapter = new AuthPagerAdapter(getSupportFragmentManager(), items, intent);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * Receives the {@link Token} from the sign-in flow and moves on to the next step
     * that is still needed.
     *
     */
    @Override
    public void onToken(String serviceId, Token token) {
        // Any missing location piece (services off, foreground or background permission) means the
        // next page is shown, which in the full flow is the location page that follows verify.
        this.token = token;
        boolean disabledLocation = missingLocation.getBoolean(DISABLED_LOCATION, false);
        String[] missingLocationPermissions = missingLocation.getStringArray(MISSING_PERMISSIONS);
        String[] missingBackgroundLocationPermissions = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);
        boolean disabledBluetooth = missingBluetooth.getBoolean(DISABLED_BLUETOOTH, false);
        boolean requestLocation = (missingLocationPermissions != null && missingLocationPermissions.length > 0);
        requestLocation = (disabledLocation || requestLocation);
        requestLocation = (missingBackgroundLocationPermissions != null && missingBackgroundLocationPermissions.length > 0) || requestLocation;
        if (requestLocation) {
            finishOrNext();
            return;
        }
        // onLocationAllowed() - bluetooth steps
        if (disabledBluetooth) { // aka "disabled"
            int index = pagerAdapter.getPages().indexOf(BluetoothFragment.class);
            if (index >= 0) {
                pager.setCurrentItem(index);
            }
        } else { // assume enabled
            int index = pagerAdapter.getPages().indexOf(ConfirmationFragment.class);
            if (index >= 0) {
                pager.setCurrentItem(index);
            }
        }
    }

    @Override
    public void onUserVerified() {
        finishOrNext();
    }

    /**
     * Moves forward one page, or closes the activity from the last page; for example with 5 pages
     * and current item 4, 4 + 1 < 5 is false, so finish() runs.
     */
    public void finishOrNext() {
        if (pager.getCurrentItem() + 1 < pagerAdapter.getCount()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            finish();
        }
    }

    @Override
    public void onSignIn(String email) {
        Timber.i("AuthActivity onSignIn");
        // In permissions-only mode the verify page is absent, indexOf returns -1 and only a
        // warning is logged.
        int index = pagerAdapter.getPages().indexOf(VerifyFragment.class);
        if (index >= 0) {
            // instantiateItem hands back the page the pager holds (getItem would build a new one
            // that is never shown).
            VerifyFragment frag = (VerifyFragment) pagerAdapter.instantiateItem(pager, index);
            frag.setEmail(email);
            pager.setCurrentItem(index);
        } else {
            Timber.w("Missing %s", VerifyFragment.class.getName());
        }
    }

    @Override
    public void onBackPressed() {
        Timber.i("AuthActivity onBackPressed");
        // On the first page the default back handling runs; elsewhere back steps one page back,
        // because the pager itself ignores swipes.
        if (pager.getCurrentItem() == 0) {
            super.onBackPressed();
            return;
        }
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    @Override
    public void onLocationRequested() {
        boolean disabledLocation = missingLocation.getBoolean(DISABLED_LOCATION, false);
        String[] missingLocationPermissions = missingLocation.getStringArray(MISSING_PERMISSIONS);
        String[] missingBackgroundLocationPermissions = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);
        // Location settings are handled first; both callbacks go on to the permission check, so
        // the chain continues even when settings cannot be changed. If the user has to be
        // prompted, the answer arrives in onActivityResult under REQUEST_LOCATION.
        if (disabledLocation) {
            // Enable Location Services
            LocationSettingsResponseListener settingsEnableListener = new LocationSettingsResponseListener() {
                @Override
                public void onFailureChangeUnavailable() {
                    Timber.d("Location settings can't be changed to meet the requirements");
                    checkLocationPermission();
                }


                @Override
                public void onSuccess() {
                    Timber.d("Location Services have been enabled without prompting user");

                    checkLocationPermission();
                }
            };
            ProxySDK.checkLocationSettings(this, settingsEnableListener, REQUEST_LOCATION);
            return;
        }
        // Without a settings problem, the first missing piece decides the step: foreground
        // permission, then background permission, and otherwise location is treated as allowed.
        if (missingLocationPermissions != null && missingLocationPermissions.length > 0) {
            checkLocationPermission();
        } else if (missingBackgroundLocationPermissions != null && missingBackgroundLocationPermissions.length > 0) {
            checkBackgroundLocationPermission();
        } else {
            onLocationAllowed();
        }
    }

    @Override
    public void onLocationAllowed() {
        // Bluetooth off means advancing one page, which in the page order is the Bluetooth page;
        // otherwise the Bluetooth page is skipped and confirmation is shown.
        boolean disabledBluetooth = missingBluetooth.getBoolean(DISABLED_BLUETOOTH, false);
        if (disabledBluetooth) {
            finishOrNext();
        } else { // assume enabled
            // skip Bluetooth engagement, likely configured device
            int index = pagerAdapter.getPages().indexOf(ConfirmationFragment.class);
            if (index >= 0) {
                pager.setCurrentItem(index);
            }
        }
    }

    /**
     * The bundle is not refreshed after a grant, so this asks for the permissions that were
     * missing when onCreate ran; with none missing it moves on to the background check.
     */
    private void checkLocationPermission() {
        String[] missingLocationPermissions = missingLocation.getStringArray(MISSING_PERMISSIONS);
        if (missingLocationPermissions != null && missingLocationPermissions.length > 0) {
            ActivityCompat.requestPermissions(AuthActivity.this, missingLocationPermissions, REQUEST_LOCATION_PERMISSIONS);
        } else {
            checkBackgroundLocationPermission();
        }
    }

    /**
     * Ends the location chain: it either requests background location, with the result handled in
     * onRequestPermissionsResult, or calls onLocationAllowed.
     */
    private void checkBackgroundLocationPermission() {
        String[] missingLocationBackground = missingBackgroundLocation.getStringArray(MISSING_PERMISSIONS);
        if (missingLocationBackground != null && missingLocationBackground.length > 0) {
            ActivityCompat.requestPermissions(AuthActivity.this, missingLocationBackground, REQUEST_BACKGROUND_LOCATION_PERMISSIONS);
        } else {
            onLocationAllowed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grant results are not inspected, so the chain moves on whether the user allowed or
        // denied the request.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            checkBackgroundLocationPermission();
        } else if (requestCode == REQUEST_BACKGROUND_LOCATION_PERMISSIONS) {
            onLocationAllowed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored here too: after the Bluetooth enable prompt the flow advances
        // either way, and after the location settings prompt the permission check follows.
        if (requestCode == REQUEST_BLUETOOTH) {
            onBluetoothAllowed();
        } else if (requestCode == REQUEST_LOCATION) {
            checkLocationPermission();

        }
    }

    @Override
    public void onBluetoothAllowed() {
        finishOrNext();
    }

    @Override
    public void onBluetoothRequested() {
        // Shows the system prompt to turn Bluetooth on; its answer comes back to onActivityResult
        // under REQUEST_BLUETOOTH.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH);
    }
}
