/*
 * Wraps the voicemail_list_fab_menu_item layout, whose root is a FloatingActionMenu holding two
 * FloatingActionButton children. Both inflate overloads inflate the layout detached, attach it to
 * the parent only on request, and finish in bind. bind treats the root itself as contactFabMenu,
 * then looks up the dialpad and new_voicemail buttons by id. It throws with the missing view's
 * resource name if either is absent. rootView and contactFabMenu always refer to the same object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class VoicemailListFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionMenu contactFabMenu;

  @NonNull
  public final FloatingActionButton dialpad;

  @NonNull
  public final FloatingActionButton newVoicemail;

  private VoicemailListFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionMenu contactFabMenu, @NonNull FloatingActionButton dialpad,
      @NonNull FloatingActionButton newVoicemail) {
    this.rootView = rootView;
    this.contactFabMenu = contactFabMenu;
    this.dialpad = dialpad;
    this.newVoicemail = newVoicemail;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicemailListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets bind receive the FloatingActionMenu root
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voicemail_list_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailListFabMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path; the root needs no lookup, so only
    // the two buttons can be reported missing.
    missingId: {
      // The root is cast directly, so a layout whose top element is not a FloatingActionMenu
      // throws ClassCastException before any id check.
      FloatingActionMenu contactFabMenu = (FloatingActionMenu) rootView;

      id = R.id.dialpad;
      FloatingActionButton dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.new_voicemail;
      FloatingActionButton newVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (newVoicemail == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView for getRoot and as the public
      // contactFabMenu field.
      return new VoicemailListFabMenuItemBinding((FloatingActionMenu) rootView, contactFabMenu,
          dialpad, newVoicemail);
    }
    // id still holds whichever button lookup failed, so the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
