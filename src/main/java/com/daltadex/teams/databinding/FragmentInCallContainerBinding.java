/*
 * Gives typed access to the in-call container layout: a frame root holding an audio-only layout,
 * an embedded pane container, an included in-call layout, a global notification layout and a touch
 * switcher. bind checks the children by id in a fixed order and throws, naming the first one
 * missing. The included layout is bound through FragmentInCallBinding.bind, so its own views come
 * through a nested binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.TouchViewSwitcher;
import com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyModeLayout;
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationLayout;

public final class FragmentInCallContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioOnlyModeLayout audioOnlyModeLayout;

  @NonNull
  public final FragmentContainerView embeddedPaneContainer;

  /**
   * Nested binding over the included layout; its views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final FragmentInCallBinding fragmentInCall;

  @NonNull
  public final MeetingGlobalNotificationLayout globalNotification;

  @NonNull
  public final TouchViewSwitcher touchSwitcher;

  private FragmentInCallContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AudioOnlyModeLayout audioOnlyModeLayout,
      @NonNull FragmentContainerView embeddedPaneContainer,
      @NonNull FragmentInCallBinding fragmentInCall,
      @NonNull MeetingGlobalNotificationLayout globalNotification,
      @NonNull TouchViewSwitcher touchSwitcher) {
    this.rootView = rootView;
    this.audioOnlyModeLayout = audioOnlyModeLayout;
    this.embeddedPaneContainer = embeddedPaneContainer;
    this.fragmentInCall = fragmentInCall;
    this.globalNotification = globalNotification;
    this.touchSwitcher = touchSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root reaches bind. addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_call_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break reaches the throw with the name of the view that
    // failed.
    missingId: {
      id = R.id.audio_only_mode_layout;
      AudioOnlyModeLayout audioOnlyModeLayout = ViewBindings.findChildViewById(rootView, R.id.audio_only_mode_layout);
      if (audioOnlyModeLayout == null) {
        break missingId;
      }
      id = R.id.embedded_pane_container;
      FragmentContainerView embeddedPaneContainer = ViewBindings.findChildViewById(rootView, R.id.embedded_pane_container);
      if (embeddedPaneContainer == null) {
        break missingId;
      }
      id = R.id.fragment_in_call;
      // Looked up as a plain View, because only the included layout's root is needed here.
      View fragmentInCall = ViewBindings.findChildViewById(rootView, R.id.fragment_in_call);
      if (fragmentInCall == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A view missing inside the included layout is therefore
      // reported by that nested bind, even if a later view here is also missing.
      FragmentInCallBinding binding_fragmentInCall = FragmentInCallBinding.bind(fragmentInCall);
      id = R.id.global_notification;
      MeetingGlobalNotificationLayout globalNotification = ViewBindings.findChildViewById(rootView, R.id.global_notification);
      if (globalNotification == null) {
        break missingId;
      }
      id = R.id.touchSwitcher;
      TouchViewSwitcher touchSwitcher = ViewBindings.findChildViewById(rootView, R.id.touchSwitcher);
      if (touchSwitcher == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentInCallContainerBinding((FrameLayout) rootView, audioOnlyModeLayout,
          embeddedPaneContainer, binding_fragmentInCall, globalNotification, touchSwitcher);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
