/*
 * Typed handle for the signed-in section of the account preferences screen, with one final field
 * for each view it shows. Those views cover the account status area, the username and server rows
 * with their dividers, and the phone and voicemail service rows. Each row has a label, an icon, a
 * progress bar and error text. The constructor only stores references, and a subclass supplies
 * them from its mapped view array. The static inflate and bind overloads default the binding
 * component and resolve the concrete binding for this one layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentUcPreferencesSettingsLoggedInBinding extends ViewDataBinding {
  /**
   * Account status views: the error text and its container, a status icon and a progress indicator
   * shown while the account state is resolved.
   */
  @NonNull
  public final TextView accountErrorInfo;

  @NonNull
  public final LinearLayout accountErrorInfoContainer;

  @NonNull
  public final ImageView accountInfoIndicator;

  @NonNull
  public final LinearLayout accountInfoLayout;

  /**
   * Typed as the app's own progress bar view, so the bound view must be that class or a subclass,
   * or the cast fails when the binding is built.
   */
  @NonNull
  public final WebexProgressBar accountInfoProgressIndicator;

  @NonNull
  public final TextView accountLoginSuccessLabel;

  /**
   * Phone service row: a container with a label, a status icon, a progress bar and error text,
   * each exposed so callers can switch what is visible.
   */
  @NonNull
  public final LinearLayout phoneServiceContainer;

  @NonNull
  public final TextView phoneServiceErrorInfo;

  @NonNull
  public final WebexProgressBar phoneServiceProgressBar;

  @NonNull
  public final ImageView phoneServiceStatusIcon;

  @NonNull
  public final TextView phoneServiceStatusLabel;

  /**
   * Server row: the text that shows the server name, its container and a bottom divider.
   */
  @NonNull
  public final TextView serverName;

  /**
   * The dividers are typed as plain View, so only base View methods such as setVisibility are
   * available on them.
   */
  @NonNull
  public final View serverNameBottomDivider;

  @NonNull
  public final LinearLayout serverNameLayout;

  /**
   * Text view that shows the signed-in user's name inside the username row.
   */
  @NonNull
  public final TextView signedInUserName;

  /**
   * The section's root view, which takes slot 0 of the subclass's view array.
   */
  @NonNull
  public final ConstraintLayout ucSignedInLayout;

  /**
   * The username row and its dividers above and below.
   */
  @NonNull
  public final View usernameBottomDivider;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final View usernameTopDivider;

  /**
   * Voicemail service row, built the same way as the phone service row.
   */
  @NonNull
  public final LinearLayout voicemailServiceContainer;

  @NonNull
  public final TextView voicemailServiceErrorInfo;

  @NonNull
  public final WebexProgressBar voicemailServiceProgressBar;

  @NonNull
  public final ImageView voicemailServiceStatusIcon;

  @NonNull
  public final TextView voicemailServiceStatusLabel;

  /**
   * The parameters follow field-name order, not layout order. The subclass must pass each mapped
   * view in this exact position, since a type match alone would not catch a swap between two
   * TextViews.
   */
  protected FragmentUcPreferencesSettingsLoggedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountErrorInfo, LinearLayout accountErrorInfoContainer,
      ImageView accountInfoIndicator, LinearLayout accountInfoLayout,
      WebexProgressBar accountInfoProgressIndicator, TextView accountLoginSuccessLabel,
      LinearLayout phoneServiceContainer, TextView phoneServiceErrorInfo,
      WebexProgressBar phoneServiceProgressBar, ImageView phoneServiceStatusIcon,
      TextView phoneServiceStatusLabel, TextView serverName, View serverNameBottomDivider,
      LinearLayout serverNameLayout, TextView signedInUserName, ConstraintLayout ucSignedInLayout,
      View usernameBottomDivider, LinearLayout usernameLayout, View usernameTopDivider,
      LinearLayout voicemailServiceContainer, TextView voicemailServiceErrorInfo,
      WebexProgressBar voicemailServiceProgressBar, ImageView voicemailServiceStatusIcon,
      TextView voicemailServiceStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountErrorInfo = accountErrorInfo;
    this.accountErrorInfoContainer = accountErrorInfoContainer;
    this.accountInfoIndicator = accountInfoIndicator;
    this.accountInfoLayout = accountInfoLayout;
    this.accountInfoProgressIndicator = accountInfoProgressIndicator;
    this.accountLoginSuccessLabel = accountLoginSuccessLabel;
    this.phoneServiceContainer = phoneServiceContainer;
    this.phoneServiceErrorInfo = phoneServiceErrorInfo;
    this.phoneServiceProgressBar = phoneServiceProgressBar;
    this.phoneServiceStatusIcon = phoneServiceStatusIcon;
    this.phoneServiceStatusLabel = phoneServiceStatusLabel;
    this.serverName = serverName;
    this.serverNameBottomDivider = serverNameBottomDivider;
    this.serverNameLayout = serverNameLayout;
    this.signedInUserName = signedInUserName;
    this.ucSignedInLayout = ucSignedInLayout;
    this.usernameBottomDivider = usernameBottomDivider;
    this.usernameLayout = usernameLayout;
    this.usernameTopDivider = usernameTopDivider;
    this.voicemailServiceContainer = voicemailServiceContainer;
    this.voicemailServiceErrorInfo = voicemailServiceErrorInfo;
    this.voicemailServiceProgressBar = voicemailServiceProgressBar;
    this.voicemailServiceStatusIcon = voicemailServiceStatusIcon;
    this.voicemailServiceStatusLabel = voicemailServiceStatusLabel;
  }

  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout's resource and returns whatever concrete binding is registered for it,
    // attaching the root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUcPreferencesSettingsLoggedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcPreferencesSettingsLoggedInBinding>inflateInternal(inflater, R.layout.fragment_uc_preferences_settings_logged_in, null, false, component);
  }

  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcPreferencesSettingsLoggedInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a layout other than this one.
    return (FragmentUcPreferencesSettingsLoggedInBinding)bind(component, view, R.layout.fragment_uc_preferences_settings_logged_in);
  }
}
