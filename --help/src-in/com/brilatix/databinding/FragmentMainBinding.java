package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilatix.R;
import com.brilatix.views.DrawerMenuItem;

/**
 * Binding for the home screen: the drawer root, the tab pager with its bottom navigation, and the
 * drawer with header, building list, local logger item and footer.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final RecyclerView buildingsList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerMenuItem localLoggerItem;

  @NonNull
  public final NavFooterMainBinding navFooter;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull RecyclerView buildingsList,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerMenuItem localLoggerItem,
      @NonNull NavFooterMainBinding navFooter, @NonNull NavHeaderMainBinding navHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.buildingsList = buildingsList;
    this.drawerLayout = drawerLayout;
    this.localLoggerItem = localLoggerItem;
    this.navFooter = navFooter;
    this.navHeader = navHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      // The drawer is the layout root itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.local_logger_item;
      DrawerMenuItem localLoggerItem = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerItem == null) {
        break missingId;
      }

      id = R.id.nav_footer;
      View navFooter = ViewBindings.findChildViewById(rootView, id);
      if (navFooter == null) {
        break missingId;
      }
      NavFooterMainBinding binding_navFooter = NavFooterMainBinding.bind(navFooter);

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBinding((DrawerLayout) rootView, bottomNavView, buildingsList,
          drawerLayout, localLoggerItem, binding_navFooter, binding_navHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
