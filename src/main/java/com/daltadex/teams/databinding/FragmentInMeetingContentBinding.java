/*
 * Wraps the fragment_in_meeting_content layout, rooted in a FrameLayout, in an object that holds
 * its ten required child views as final fields. Both inflate overloads end in bind, which is also
 * the only way to build an instance, since the constructor is private. bind looks the children up
 * by id in a fixed order and stops at the first one that is absent, throwing an error that names
 * it. Callers get the tab bar, pager, card, title and floating-action-menu views through these
 * fields and get the whole tree through getRoot.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class FragmentInMeetingContentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView bottomSheetCardView;

  @NonNull
  public final FloatingActionButton choosePhotoVideoMenuItem;

  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpager;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionMenu fabButton;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final FloatingActionButton takePhotoVideoMenuItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final FloatingActionButton uploadAFileMenuItem;

  /**
   * Exposed only through getRoot, which narrows the return type to FrameLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentInMeetingContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView bottomSheetCardView,
      @NonNull FloatingActionButton choosePhotoVideoMenuItem, @NonNull TabLayout contentTab,
      @NonNull ViewPager2 contentViewpager, @NonNull View divider,
      @NonNull FloatingActionMenu fabButton, @NonNull View fabViewBg,
      @NonNull FloatingActionButton takePhotoVideoMenuItem, @NonNull TextView title,
      @NonNull FloatingActionButton uploadAFileMenuItem) {
    this.rootView = rootView;
    this.bottomSheetCardView = bottomSheetCardView;
    this.choosePhotoVideoMenuItem = choosePhotoVideoMenuItem;
    this.contentTab = contentTab;
    this.contentViewpager = contentViewpager;
    this.divider = divider;
    this.fabButton = fabButton;
    this.fabViewBg = fabViewBg;
    this.takePhotoVideoMenuItem = takePhotoVideoMenuItem;
    this.title = title;
    this.uploadAFileMenuItem = uploadAFileMenuItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInMeetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_in_meeting_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInMeetingContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the code after the block knows which view was absent.
    missingId: {
      // Example: if every view exists except choose_photo_video_menu_item, id holds that resource
      // when the break runs, and the message ends in its full resource name, such as
      // "<package>:id/choose_photo_video_menu_item".
      id = R.id.bottom_sheet_card_view;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type, so a view of another class under this id causes a ClassCastException.
      MaterialCardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.choose_photo_video_menu_item;
      FloatingActionButton choosePhotoVideoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoVideoMenuItem == null) {
        break missingId;
      }

      id = R.id.contentTab;
      TabLayout contentTab = ViewBindings.findChildViewById(rootView, id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.contentViewpager;
      ViewPager2 contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionMenu fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.fab_view_bg;
      View fabViewBg = ViewBindings.findChildViewById(rootView, id);
      if (fabViewBg == null) {
        break missingId;
      }

      id = R.id.take_photo_video_menu_item;
      FloatingActionButton takePhotoVideoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoVideoMenuItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_a_file_menu_item;
      FloatingActionButton uploadAFileMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadAFileMenuItem == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all ten children are found, so a root of any
      // other type fails here with a ClassCastException.
      return new FragmentInMeetingContentBinding((FrameLayout) rootView, bottomSheetCardView,
          choosePhotoVideoMenuItem, contentTab, contentViewpager, divider, fabButton, fabViewBg,
          takePhotoVideoMenuItem, title, uploadAFileMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
