package co.rallaro.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.rallaro.sdk.ui.fragments.ConfirmationFragment;
import co.rallaro.sdk.ui.fragments.LocationFragment;
import co.rallaro.sdk.ui.fragments.VerifyFragment;
import co.rallaro.sdk.ui.fragments.WelcomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Responsible for various aspects of the {@link androidx.viewpager.widget.ViewPager}'s
 * population and {@link android.os.Bundle} transmission to sub-{@link androidx.fragment.app.Fragment}
 * for customized UX <b>within each</b>
 */
public class AuthPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by getItemId, which is the page class hash, so each page class maps to one cached
     * fragment.
     */
    private @SuppressLint("UseSparseArrays") HashMap<Long, Fragment> items = new HashMap<>();
    private ArrayList<Class> pages;
    private int appIcon;
    private String appName;
    private String email;
    private boolean includeBgLocationPermission;

    public AuthPagerAdapter(FragmentManager fm, ArrayList<Class> pages, Intent intent) {
        super(fm);
        this.pages = pages;

        if (intent != null) {
            appIcon = intent.getIntExtra(AuthActivity.APP_ICON_EXTRA, 0);
            appName = intent.getStringExtra(AuthActivity.APP_NAME_EXTRA);
            email = intent.getStringExtra(AuthActivity.EMAIL_EXTRA);
            includeBgLocationPermission = intent.getBooleanExtra(AuthActivity.INCLUDE_BG_LOCATION_PERMISSION, false);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int index) {
        long itemId = getItemId(index);

        // This cached value is replaced unconditionally below; it is returned only if reflection
        // fails, and it may be null.
        Fragment fragment = items.get(itemId);
        try {
            // Requires every page class to have a public no-argument constructor; otherwise the
            // exception is logged and no new fragment is made.
            fragment = (Fragment) pages.get(index).newInstance();
            Bundle args = new Bundle();
            // Each fragment type receives only the intent extras it reads; other page types get an
            // empty bundle.
            if (fragment instanceof WelcomeFragment) {
                args.putInt(AuthActivity.APP_ICON_EXTRA, appIcon);
                args.putString(AuthActivity.APP_NAME_EXTRA, appName);
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            } else if (fragment instanceof VerifyFragment) {
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            } else if (fragment instanceof LocationFragment) {
                args.putBoolean(AuthActivity.INCLUDE_BG_LOCATION_PERMISSION, includeBgLocationPermission);
            } else if (fragment instanceof ConfirmationFragment) {
                args.putInt(AuthActivity.APP_ICON_EXTRA, appIcon);
                args.putString(AuthActivity.APP_NAME_EXTRA, appName);
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            }
            fragment.setArguments(args);
            items.put(itemId, fragment);
        } catch (IllegalAccessException | InstantiationException e) {
            Timber.e(new Exception(e));
        }

        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // The page class hash serves as the stable id, so listing the same class twice would give
        // two pages the same id.
        return pages.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = POSITION_NONE;
        Fragment fragment = (Fragment) object;
        for (int i = 0; i < getCount(); i++) {
            // getItem builds a new fragment each time, so this comparison only matches when the
            // fragment overrides equals.
            if (getItem(i).equals(fragment)) {
                index = i;
                break;
            }
        }
        // An unmatched fragment is removed from the cache so the adapter drops it; the loop breaks
        // right after removing to avoid a ConcurrentModificationException.
        if (index == POSITION_NONE) {
            for (Map.Entry<Long, Fragment> entry : items.entrySet()) {
                if (entry.getValue().equals(fragment)) {
                    items.remove(entry.getKey());
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Returns the live list rather than a copy; indexes found in it must match pager positions.
     */
    public ArrayList<Class> getPages() {
        return this.pages;
    }
}
