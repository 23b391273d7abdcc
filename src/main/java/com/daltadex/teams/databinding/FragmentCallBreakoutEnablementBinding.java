/*
 * View binding for the breakout enablement layout, whose root is a ScrollView. inflate creates the
 * view tree without attaching it during inflation, then hands the root to bind. bind looks up
 * eleven required child views by id and fails with a NullPointerException naming the first missing
 * one. The root itself also fills the content field, so getRoot and content return the same view.
 * Instances come only from bind through the private constructor, and every view is kept in a final
 * field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * The type Fragment call breakout enablement binding.
 */
public final class FragmentCallBreakoutEnablementBinding implements ViewBinding {
  /**
   * Same object as content, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The Auto assign cohost.
   */
  @NonNull
  public final SwitchCompat autoAssignCohost;

  /**
   * The Call breakout enablement toolbar.
   */
  @NonNull
  public final Toolbar callBreakoutEnablementToolbar;

  /**
   * The Content.
   */
  @NonNull
  public final ScrollView content;

  /**
   * The Create assignments.
   */
  @NonNull
  public final AppCompatButton createAssignments;

  /**
   * The Divider.
   */
  @NonNull
  public final View divider;

  /**
   * The Divider 2.
   */
  @NonNull
  public final View divider2;

  /**
   * The Enablement list.
   */
  @NonNull
  public final RecyclerView enablementList;

  /**
   * The Include participants in lobby.
   */
  @NonNull
  public final SwitchCompat includeParticipantsInLobby;

  /**
   * The Reset banner.
   */
  @NonNull
  public final ComposeView resetBanner;

  /**
   * The Session count.
   */
  @NonNull
  public final TextView sessionCount;

  /**
   * The Session count header.
   */
  @NonNull
  public final TextView sessionCountHeader;

  /**
   * The Session participant tip.
   */
  @NonNull
  public final TextView sessionParticipantTip;

  /**
   * Private, so bind is the only entry point; it supplies each argument only after checking that
   * the lookup found the view.
   */
  private FragmentCallBreakoutEnablementBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat autoAssignCohost, @NonNull Toolbar callBreakoutEnablementToolbar,
      @NonNull ScrollView content, @NonNull AppCompatButton createAssignments,
      @NonNull View divider, @NonNull View divider2, @NonNull RecyclerView enablementList,
      @NonNull SwitchCompat includeParticipantsInLobby, @NonNull ComposeView resetBanner,
      @NonNull TextView sessionCount, @NonNull TextView sessionCountHeader,
      @NonNull TextView sessionParticipantTip) {
    this.rootView = rootView;
    this.autoAssignCohost = autoAssignCohost;
    this.callBreakoutEnablementToolbar = callBreakoutEnablementToolbar;
    this.content = content;
    this.createAssignments = createAssignments;
    this.divider = divider;
    this.divider2 = divider2;
    this.enablementList = enablementList;
    this.includeParticipantsInLobby = includeParticipantsInLobby;
    this.resetBanner = resetBanner;
    this.sessionCount = sessionCount;
    this.sessionCountHeader = sessionCountHeader;
    this.sessionParticipantTip = sessionParticipantTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment call breakout enablement binding.
   *
   * @param inflater the inflater
   * @return the fragment call breakout enablement binding
   */
  @NonNull
  public static FragmentCallBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment call breakout enablement binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment call breakout enablement binding
   */
  @NonNull
  public static FragmentCallBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the parent still resolves layout parameters,
    // then attaches manually. An attachToParent of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_breakout_enablement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    return bind(root);
  }

  /**
   * Bind fragment call breakout enablement binding.
   *
   * @param rootView the root view
   * @return the fragment call breakout enablement binding
   */
  @NonNull
  public static FragmentCallBreakoutEnablementBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so that the code after the labelled block can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Lookup order decides which
    // id is reported when several views are missing.
    missingId: {
      id = R.id.auto_assign_cohost;
      SwitchCompat autoAssignCohost = ViewBindings.findChildViewById(rootView, id);
      if (autoAssignCohost == null) {
        break missingId;
      }

      id = R.id.callBreakoutEnablementToolbar;
      Toolbar callBreakoutEnablementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (callBreakoutEnablementToolbar == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it can never be missing. A root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView content = (ScrollView) rootView;

      id = R.id.createAssignments;
      AppCompatButton createAssignments = ViewBindings.findChildViewById(rootView, id);
      if (createAssignments == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.enablementList;
      RecyclerView enablementList = ViewBindings.findChildViewById(rootView, id);
      if (enablementList == null) {
        break missingId;
      }

      id = R.id.include_participants_in_lobby;
      SwitchCompat includeParticipantsInLobby = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipantsInLobby == null) {
        break missingId;
      }

      id = R.id.resetBanner;
      ComposeView resetBanner = ViewBindings.findChildViewById(rootView, id);
      if (resetBanner == null) {
        break missingId;
      }

      id = R.id.sessionCount;
      TextView sessionCount = ViewBindings.findChildViewById(rootView, id);
      if (sessionCount == null) {
        break missingId;
      }

      id = R.id.sessionCountHeader;
      TextView sessionCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionCountHeader == null) {
        break missingId;
      }

      id = R.id.sessionParticipantTip;
      TextView sessionParticipantTip = ViewBindings.findChildViewById(rootView, id);
      if (sessionParticipantTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast again for the
      // rootView field.
      return new FragmentCallBreakoutEnablementBinding((ScrollView) rootView, autoAssignCohost,
          callBreakoutEnablementToolbar, content, createAssignments, divider, divider2,
          enablementList, includeParticipantsInLobby, resetBanner, sessionCount, sessionCountHeader,
          sessionParticipantTip);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // exact view. For example, an absent divider2 gives a name ending in id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a broken non-null contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
