/*
 * Binds the home screen's DrawerLayout root and its single required include. bind passes
 * home_screen_layout to a.l, wraps the non-null result in a DrawerContentBinding, and passes that
 * one binding twice and the root twice to the constructor. As a result, the four fields refer to
 * only two objects. If the result is null, the saved id becomes a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * activity_home. homeContent is the home_screen_layout include; titleView is the same binding and
 * messageView the DrawerLayout root, the names HomeActivity's parts use for them.
 */
public final class ActivityHomeBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerContentBinding homeContent;

  public final DrawerLayout messageView;

  public final DrawerContentBinding titleView;

  public ActivityHomeBinding(DrawerLayout rootView, DrawerContentBinding homeContent, DrawerLayout messageView, DrawerContentBinding titleView) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_home, null, false);
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.home_screen_layout;
      View homeContent = androidx.cardview.widget.a.l(id, rootView);
      if (homeContent == null) {
        break missingId;
      }
      DrawerContentBinding binding_homeContent = DrawerContentBinding.bind(homeContent);

      // Because homeContent and titleView are the same instance, any state set through one is seen
      // through the other; rootView, getRoot and messageView likewise all give the same
      // DrawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_homeContent, (DrawerLayout) rootView, binding_homeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
