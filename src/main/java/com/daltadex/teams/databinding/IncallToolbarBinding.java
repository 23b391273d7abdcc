/*
 * Binds the incall_toolbar layout, which has a ConstraintLayout root, to typed references for the
 * call toolbar's buttons, labels, chronometer and layout helpers. Two entries are nested bindings
 * rather than views: the chat_button and incall_menu children are each passed to their own binding
 * class's bind, and the results are stored here. Both inflate overloads end in bind, which
 * resolves children in declaration order and stops at the first missing one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class IncallToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Chronometer callDurationChrono;

  /**
   * A nested binding for the view found under chat_button, not a View itself; that view's children
   * are reached through the nested binding's fields.
   */
  @NonNull
  public final ChatIncallToolbarBinding chatButton;

  @NonNull
  public final ImageView encryptionIcon;

  @NonNull
  public final ImageButton feccButton;

  @NonNull
  public final ImageButton helpButton;

  /**
   * Nested binding for the incall_menu child, built the same way as chatButton.
   */
  @NonNull
  public final MenuInCallFragmentBinding incallMenu;

  @NonNull
  public final ImageButton meetingInfoDropDown;

  @NonNull
  public final TextView moderatedModeIndicator;

  @NonNull
  public final ImageButton navigation;

  @NonNull
  public final ImageButton noiseButton;

  @NonNull
  public final TextView platformLabel;

  @NonNull
  public final AppCompatButton stopShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton toolbarAssociationButton;

  /**
   * The same object as rootView: bind assigns it from the cast root instead of looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraintLayoutContainer;

  @NonNull
  public final Guideline toolbarMainContentDivider;

  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncallToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Chronometer callDurationChrono, @NonNull ChatIncallToolbarBinding chatButton,
      @NonNull ImageView encryptionIcon, @NonNull ImageButton feccButton,
      @NonNull ImageButton helpButton, @NonNull MenuInCallFragmentBinding incallMenu,
      @NonNull ImageButton meetingInfoDropDown, @NonNull TextView moderatedModeIndicator,
      @NonNull ImageButton navigation, @NonNull ImageButton noiseButton,
      @NonNull TextView platformLabel, @NonNull AppCompatButton stopShare,
      @NonNull TextView titleText, @NonNull AppCompatButton toolbarAssociationButton,
      @NonNull ConstraintLayout toolbarConstraintLayoutContainer,
      @NonNull Guideline toolbarMainContentDivider, @NonNull ConstraintLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.callDurationChrono = callDurationChrono;
    this.chatButton = chatButton;
    this.encryptionIcon = encryptionIcon;
    this.feccButton = feccButton;
    this.helpButton = helpButton;
    this.incallMenu = incallMenu;
    this.meetingInfoDropDown = meetingInfoDropDown;
    this.moderatedModeIndicator = moderatedModeIndicator;
    this.navigation = navigation;
    this.noiseButton = noiseButton;
    this.platformLabel = platformLabel;
    this.stopShare = stopShare;
    this.titleText = titleText;
    this.toolbarAssociationButton = toolbarAssociationButton;
    this.toolbarConstraintLayoutContainer = toolbarConstraintLayoutContainer;
    this.toolbarMainContentDivider = toolbarMainContentDivider;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the view is attached below, so
    // it is added once.
    View root = inflater.inflate(R.layout.incall_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncallToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup records the missing ID and jumps to the throw after the
    // block. Reaching the return means every lookup succeeded.
    missingId: {
      // Barrier and, further down, Guideline are ConstraintLayout helper views; they are resolved
      // by ID like the visible controls and must also be present.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      Chronometer callDurationChrono = ViewBindings.findChildViewById(rootView, R.id.call_duration_chrono);
      if (callDurationChrono == null) {
        id = R.id.call_duration_chrono;
        break missingId;
      }

      // Looked up as a plain View because its own children are resolved by
      // ChatIncallToolbarBinding.bind, not here.
      View chatButton = ViewBindings.findChildViewById(rootView, R.id.chat_button);
      if (chatButton == null) {
        id = R.id.chat_button;
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before encryption_icon and the
      // later IDs are checked.
      ChatIncallToolbarBinding binding_chatButton = ChatIncallToolbarBinding.bind(chatButton);

      ImageView encryptionIcon = ViewBindings.findChildViewById(rootView, R.id.encryption_icon);
      if (encryptionIcon == null) {
        id = R.id.encryption_icon;
        break missingId;
      }

      ImageButton feccButton = ViewBindings.findChildViewById(rootView, R.id.fecc_button);
      if (feccButton == null) {
        id = R.id.fecc_button;
        break missingId;
      }

      ImageButton helpButton = ViewBindings.findChildViewById(rootView, R.id.help_button);
      if (helpButton == null) {
        id = R.id.help_button;
        break missingId;
      }

      View incallMenu = ViewBindings.findChildViewById(rootView, R.id.incall_menu);
      if (incallMenu == null) {
        id = R.id.incall_menu;
        break missingId;
      }
      // Same two steps as chat_button: look it up as a View, then hand it to the menu binding's
      // bind.
      MenuInCallFragmentBinding binding_incallMenu = MenuInCallFragmentBinding.bind(incallMenu);

      ImageButton meetingInfoDropDown = ViewBindings.findChildViewById(rootView, R.id.meeting_info_drop_down);
      if (meetingInfoDropDown == null) {
        id = R.id.meeting_info_drop_down;
        break missingId;
      }

      TextView moderatedModeIndicator = ViewBindings.findChildViewById(rootView, R.id.moderated_mode_indicator);
      if (moderatedModeIndicator == null) {
        id = R.id.moderated_mode_indicator;
        break missingId;
      }

      ImageButton navigation = ViewBindings.findChildViewById(rootView, R.id.navigation);
      if (navigation == null) {
        id = R.id.navigation;
        break missingId;
      }

      ImageButton noiseButton = ViewBindings.findChildViewById(rootView, R.id.noise_button);
      if (noiseButton == null) {
        id = R.id.noise_button;
        break missingId;
      }

      TextView platformLabel = ViewBindings.findChildViewById(rootView, R.id.platform_label);
      if (platformLabel == null) {
        id = R.id.platform_label;
        break missingId;
      }

      AppCompatButton stopShare = ViewBindings.findChildViewById(rootView, R.id.stopShare);
      if (stopShare == null) {
        id = R.id.stopShare;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      AppCompatButton toolbarAssociationButton = ViewBindings.findChildViewById(rootView, R.id.toolbar_association_button);
      if (toolbarAssociationButton == null) {
        id = R.id.toolbar_association_button;
        break missingId;
      }

      // Not looked up, because the container is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. That happens only after the
      // earlier lookups have passed, and before the guideline and title container are checked.
      ConstraintLayout toolbarConstraintLayoutContainer = (ConstraintLayout) rootView;

      Guideline toolbarMainContentDivider = ViewBindings.findChildViewById(rootView, R.id.toolbar_main_content_divider);
      if (toolbarMainContentDivider == null) {
        id = R.id.toolbar_main_content_divider;
        break missingId;
      }

      ConstraintLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_title_container);
      if (toolbarTitleContainer == null) {
        id = R.id.toolbar_title_container;
        break missingId;
      }

      // The root is cast again here, so rootView and toolbarConstraintLayoutContainer end up as
      // the same reference.
      return new IncallToolbarBinding((ConstraintLayout) rootView, barrier, callDurationChrono,
          binding_chatButton, encryptionIcon, feccButton, helpButton, binding_incallMenu,
          meetingInfoDropDown, moderatedModeIndicator, navigation, noiseButton, platformLabel,
          stopShare, titleText, toolbarAssociationButton, toolbarConstraintLayoutContainer,
          toolbarMainContentDivider, toolbarTitleContainer);
    }
    // Resolves the recorded ID to its resource name for the message; only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
