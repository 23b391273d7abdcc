/*
 * Holds typed references to the views of the call participant list layout. inflate builds the
 * layout and passes its root to bind; bind looks up each of the seventeen required child views by
 * id in a fixed order and stops at the first one missing, turning its id into a readable resource
 * name for the exception. Once built, the object only hands out the root and its final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionTimerView;
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListBottomLayout;

/**
 * Immutable view holder: every field is fixed at construction and none may be null, because bind
 * refuses to build one with a view absent.
 */
@SuppressWarnings("unused")
public final class FragmentCallParticipantListBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot; bind casts the given root to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView breakoutButtonsComposeView;

  @NonNull
  public final CallParticipantListBottomLayout callParticipantListBottomLayout;

  @NonNull
  public final Toolbar callParticipantToolbar;

  @NonNull
  public final LinearLayout lobbyNotification;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final LinearLayout participantStatus;

  /**
   * participantStatusSpace and space are typed only as View, so no subclass is assumed for them.
   */
  @NonNull
  public final View participantStatusSpace;

  @NonNull
  public final ImageButton searchBack;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final LinearLayout searchParticipant;

  @NonNull
  public final TextView searchPreview;

  @NonNull
  public final ImageButton sortParticipant;

  @NonNull
  public final View space;

  @NonNull
  public final BreakoutSessionTimerView status;

  @NonNull
  public final TextView waitingLobbyText;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private, so the only way in is through bind, which has already checked every argument.
   */
  private FragmentCallParticipantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView breakoutButtonsComposeView,
      @NonNull CallParticipantListBottomLayout callParticipantListBottomLayout,
      @NonNull Toolbar callParticipantToolbar, @NonNull LinearLayout lobbyNotification,
      @NonNull RecyclerView participantList, @NonNull LinearLayout participantStatus,
      @NonNull View participantStatusSpace, @NonNull ImageButton searchBack,
      @NonNull ImageButton searchClear, @NonNull AppCompatEditText searchEditText,
      @NonNull LinearLayout searchParticipant, @NonNull TextView searchPreview,
      @NonNull ImageButton sortParticipant, @NonNull View space,
      @NonNull BreakoutSessionTimerView status, @NonNull TextView waitingLobbyText,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.breakoutButtonsComposeView = breakoutButtonsComposeView;
    this.callParticipantListBottomLayout = callParticipantListBottomLayout;
    this.callParticipantToolbar = callParticipantToolbar;
    this.lobbyNotification = lobbyNotification;
    this.participantList = participantList;
    this.participantStatus = participantStatus;
    this.participantStatusSpace = participantStatusSpace;
    this.searchBack = searchBack;
    this.searchClear = searchClear;
    this.searchEditText = searchEditText;
    this.searchParticipant = searchParticipant;
    this.searchPreview = searchPreview;
    this.sortParticipant = sortParticipant;
    this.space = space;
    this.status = status;
    this.waitingLobbyText = waitingLobbyText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so parent still
    // supplies layout params while the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_call_participant_list, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths share bind; a missing child view fails there, after inflation has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static FragmentCallParticipantListBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so whichever step breaks out leaves the missing view's
    // id behind for the message.
    int id;
    // Labeled block as a forward jump: any break lands after it at the exception, while success
    // returns from inside.
    missingId: {
      id = R.id.breakout_buttons_compose_view;
      // Each lookup is assigned to its declared type, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      ComposeView breakoutButtonsComposeView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this order and stop at the first missing view; with only searchBack and
      // searchClear absent, only searchBack is reported.
      if (breakoutButtonsComposeView == null) {
        break missingId;
      }

      id = R.id.callParticipantListBottomLayout;
      CallParticipantListBottomLayout callParticipantListBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (callParticipantListBottomLayout == null) {
        break missingId;
      }

      id = R.id.callParticipantToolbar;
      Toolbar callParticipantToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callParticipantToolbar == null) {
        break missingId;
      }

      id = R.id.lobbyNotification;
      LinearLayout lobbyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lobbyNotification == null) {
        break missingId;
      }

      id = R.id.participantList;
      RecyclerView participantList = ViewBindings.findChildViewById(rootView, id);
      if (participantList == null) {
        break missingId;
      }

      id = R.id.participantStatus;
      LinearLayout participantStatus = ViewBindings.findChildViewById(rootView, id);
      if (participantStatus == null) {
        break missingId;
      }

      id = R.id.participantStatus_space;
      View participantStatusSpace = ViewBindings.findChildViewById(rootView, id);
      if (participantStatusSpace == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageButton searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchParticipant;
      LinearLayout searchParticipant = ViewBindings.findChildViewById(rootView, id);
      if (searchParticipant == null) {
        break missingId;
      }

      id = R.id.searchPreview;
      TextView searchPreview = ViewBindings.findChildViewById(rootView, id);
      if (searchPreview == null) {
        break missingId;
      }

      id = R.id.sortParticipant;
      ImageButton sortParticipant = ViewBindings.findChildViewById(rootView, id);
      if (sortParticipant == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status;
      BreakoutSessionTimerView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.waiting_lobby_text;
      TextView waitingLobbyText = ViewBindings.findChildViewById(rootView, id);
      if (waitingLobbyText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a different root
      // type throws ClassCastException even when every child was found.
      return new FragmentCallParticipantListBinding((ConstraintLayout) rootView,
          breakoutButtonsComposeView, callParticipantListBottomLayout, callParticipantToolbar,
          lobbyNotification, participantList, participantStatus, participantStatusSpace,
          searchBack, searchClear, searchEditText, searchParticipant, searchPreview, sortParticipant,
          space, status, waitingLobbyText, warningIcon);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g. a name ending in
    // id/searchClear when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException rather than returning null, so callers never receive a holder with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
