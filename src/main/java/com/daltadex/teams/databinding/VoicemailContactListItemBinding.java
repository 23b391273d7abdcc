/*
 * Wraps the voicemail_contact_list_item layout and keeps typed references to its avatar
 * ComposeView, its name TextView and its LinearLayout root. Both inflate overloads inflate the
 * layout detached, attach it to the parent only when asked, and then hand the root to bind. bind
 * looks up each required child by id and throws if one is absent, so a binding object always holds
 * non-null views. The root is stored twice: once as rootView and once as listItem.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class VoicemailContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView avatar;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final LinearLayout listItem;

  private VoicemailContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView avatar, @NonNull TextView contactName,
      @NonNull LinearLayout listItem) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactName = contactName;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicemailContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind runs on the layout's own root; parent
    // still supplies layout params, and addView then attaches it when requested. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.voicemail_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailContactListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.avatar;
      ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // listItem needs no lookup because it is the root itself; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout listItem = (LinearLayout) rootView;

      return new VoicemailContactListItemBinding((LinearLayout) rootView, avatar, contactName,
          listItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
