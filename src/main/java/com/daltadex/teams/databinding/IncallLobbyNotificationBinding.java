/*
 * Binds the incall_lobby_notification layout to twelve typed child references: the admit and
 * remove actions, a Compose-hosted avatar, dividers, domain and tag labels, the notification text
 * and the organisation info row. Unlike the other bindings here, inflate always puts the layout
 * into a parent supplied by the caller and then binds that parent. The binding's root is therefore
 * the parent, not a view created by the layout. bind checks the IDs in declaration order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class IncallLobbyNotificationBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any root and never casts it; after inflate it is
   * the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView admitButton;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Hosts Compose content rather than a drawable, unlike the neighbouring ImageViews.
   */
  @NonNull
  public final ComposeView avatar;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final TextView externalDomainName;

  @NonNull
  public final TextView internalDomainName;

  @NonNull
  public final TextView internalTag;

  @NonNull
  public final TextView invitedTag;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final LinearLayout userOrgInfo;

  private IncallLobbyNotificationBinding(@NonNull View rootView, @NonNull TextView admitButton,
      @NonNull ImageView arrowRight, @NonNull ComposeView avatar, @NonNull ImageView divider1,
      @NonNull ImageView divider2, @NonNull TextView externalDomainName,
      @NonNull TextView internalDomainName, @NonNull TextView internalTag,
      @NonNull TextView invitedTag, @NonNull TextView notificationText,
      @NonNull TextView removeButton, @NonNull LinearLayout userOrgInfo) {
    this.rootView = rootView;
    this.admitButton = admitButton;
    this.arrowRight = arrowRight;
    this.avatar = avatar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.externalDomainName = externalDomainName;
    this.internalDomainName = internalDomainName;
    this.internalTag = internalTag;
    this.invitedTag = invitedTag;
    this.notificationText = notificationText;
    this.removeButton = removeButton;
    this.userOrgInfo = userOrgInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload and no attach flag: the layout is always inflated into
   * parent. bind then searches parent's children in index order, so a view that parent already
   * held under one of these IDs is found before the newly inflated one.
   */
  @NonNull
  public static IncallLobbyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, with the message
    // "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because binding starts from parent.
    inflater.inflate(R.layout.incall_lobby_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static IncallLobbyNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each miss stores its ID and breaks to the throw. If avatar and divider2 are
    // both absent, only avatar is reported, because it is checked first.
    missingId: {
      TextView admitButton = ViewBindings.findChildViewById(rootView, R.id.admit_button);
      if (admitButton == null) {
        id = R.id.admit_button;
        break missingId;
      }

      ImageView arrowRight = ViewBindings.findChildViewById(rootView, R.id.arrow_right);
      if (arrowRight == null) {
        id = R.id.arrow_right;
        break missingId;
      }

      ComposeView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      ImageView divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      ImageView divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      TextView externalDomainName = ViewBindings.findChildViewById(rootView, R.id.external_domain_name);
      if (externalDomainName == null) {
        id = R.id.external_domain_name;
        break missingId;
      }

      TextView internalDomainName = ViewBindings.findChildViewById(rootView, R.id.internal_domain_name);
      if (internalDomainName == null) {
        id = R.id.internal_domain_name;
        break missingId;
      }

      TextView internalTag = ViewBindings.findChildViewById(rootView, R.id.internal_tag);
      if (internalTag == null) {
        id = R.id.internal_tag;
        break missingId;
      }

      TextView invitedTag = ViewBindings.findChildViewById(rootView, R.id.invited_tag);
      if (invitedTag == null) {
        id = R.id.invited_tag;
        break missingId;
      }

      TextView notificationText = ViewBindings.findChildViewById(rootView, R.id.notification_text);
      if (notificationText == null) {
        id = R.id.notification_text;
        break missingId;
      }

      TextView removeButton = ViewBindings.findChildViewById(rootView, R.id.remove_button);
      if (removeButton == null) {
        id = R.id.remove_button;
        break missingId;
      }

      LinearLayout userOrgInfo = ViewBindings.findChildViewById(rootView, R.id.user_org_info);
      if (userOrgInfo == null) {
        id = R.id.user_org_info;
        break missingId;
      }

      // rootView is passed uncast, so this binding accepts any View as its root, unlike the
      // LinearLayout-rooted bindings, which cast it.
      return new IncallLobbyNotificationBinding(rootView, admitButton, arrowRight, avatar, divider1,
          divider2, externalDomainName, internalDomainName, internalTag, invitedTag,
          notificationText, removeButton, userOrgInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
