/*
 * Binds the meeting-info pager layout, whose root is a FrameLayout, to typed fields for its
 * header, title, share icon, arrow, tab strip and ViewPager2. inflate builds the tree from
 * R.layout.fragment_meeting_info_pager and passes the root to bind. bind resolves each child by ID
 * in order and throws a NullPointerException naming the first ID it cannot find. meetingInfoLayout
 * is the root itself, so it and getRoot return the same FrameLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentMeetingInfoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies this ID; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View arrowIcon;

  @NonNull
  public final ConstraintLayout meetingInfoContainer;

  @NonNull
  public final LinearLayout meetingInfoHeader;

  @NonNull
  public final FrameLayout meetingInfoLayout;

  @NonNull
  public final AppCompatImageView meetingInfoShare;

  @NonNull
  public final TabLayout meetingInfoTabs;

  @NonNull
  public final TextView meetingInfoTitle;

  @NonNull
  public final ViewPager2 meetingInfoViewPager;

  /**
   * The parameter order must match the call at the end of bind.
   */
  private FragmentMeetingInfoPagerBinding(@NonNull FrameLayout rootView, @NonNull View arrowIcon,
      @NonNull ConstraintLayout meetingInfoContainer, @NonNull LinearLayout meetingInfoHeader,
      @NonNull FrameLayout meetingInfoLayout, @NonNull AppCompatImageView meetingInfoShare,
      @NonNull TabLayout meetingInfoTabs, @NonNull TextView meetingInfoTitle,
      @NonNull ViewPager2 meetingInfoViewPager) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.meetingInfoContainer = meetingInfoContainer;
    this.meetingInfoHeader = meetingInfoHeader;
    this.meetingInfoLayout = meetingInfoLayout;
    this.meetingInfoShare = meetingInfoShare;
    this.meetingInfoTabs = meetingInfoTabs;
    this.meetingInfoTitle = meetingInfoTitle;
    this.meetingInfoViewPager = meetingInfoViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root has no container layout parameters and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentMeetingInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the layout's root, not the parent. The parent, if given,
    // only contributes layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meeting_info_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingInfoPagerBinding bind(@NonNull View rootView) {
    int id;
    // Same forward-jump pattern as the other view bindings: id always holds the ID being looked
    // up. For example, if every lookup before it succeeds but the tab strip is absent, the throw
    // reports R.id.meeting_info_tabs.
    missingId: {
      id = R.id.arrow_icon;
      View arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.meeting_info_container;
      ConstraintLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.meeting_info_header;
      LinearLayout meetingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoHeader == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the searches only cover the root's children; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout meetingInfoLayout = (FrameLayout) rootView;

      id = R.id.meeting_info_share;
      AppCompatImageView meetingInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoShare == null) {
        break missingId;
      }

      id = R.id.meeting_info_tabs;
      // TabLayout comes from the Material Components library, so the layout must declare that
      // class, or a subclass, for this ID.
      TabLayout meetingInfoTabs = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoTabs == null) {
        break missingId;
      }

      id = R.id.meeting_info_title;
      TextView meetingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoTitle == null) {
        break missingId;
      }

      id = R.id.meeting_info_view_pager;
      ViewPager2 meetingInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoViewPager == null) {
        break missingId;
      }

      return new FragmentMeetingInfoPagerBinding((FrameLayout) rootView, arrowIcon,
          meetingInfoContainer, meetingInfoHeader, meetingInfoLayout, meetingInfoShare,
          meetingInfoTabs, meetingInfoTitle, meetingInfoViewPager);
    }
    // Resolves the last attempted ID to its resource name for the exception message; no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
