/*
 * View binding for fragment_meeting_encryption_info. It finds each required child of a
 * NestedScrollView root by id and keeps them in public final fields. inflate never lets the
 * inflater attach; it adds the root to the parent itself when asked, so both entry points end in
 * bind. bind checks the children one by one inside a labeled block, and the first missing one
 * breaks out with its id still held. That id's resource name goes into a NullPointerException.
 * Only when every lookup succeeds does bind build the binding, casting the root to
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentMeetingEncryptionInfoBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it without another lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is non-null once an instance exists, because bind constructs one only after
   * each lookup returned a view.
   */
  @NonNull
  public final TextView audioStatus;

  @NonNull
  public final LinearLayout ciscoZeroTrustEndToEndEncryptionContainer;

  @NonNull
  public final TextView ciscoZeroTrustEndToEndEncryptionLabel;

  /**
   * Container and label are separate required ids. A layout that has one but not the other makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout e2eeConnectionStatusContainer;

  @NonNull
  public final TextView e2eeConnectionStatusLabel;

  @NonNull
  public final TextView e2eeConnectionTips;

  @NonNull
  public final TextView mediaConnection;

  @NonNull
  public final LinearLayout mediaConnectionContainer;

  @NonNull
  public final TextView mediaConnectionLabel;

  @NonNull
  public final TextView meetingEncryptionDescription;

  /**
   * The only ImageView among the lookups. A view of another type under this id would fail with
   * ClassCastException where bind assigns it.
   */
  @NonNull
  public final ImageView meetingEncryptionInfoIcon;

  @NonNull
  public final TextView meetingPlatform;

  @NonNull
  public final LinearLayout meetingPlatformContainer;

  @NonNull
  public final TextView meetingPlatformLabel;

  @NonNull
  public final TextView securityCode;

  @NonNull
  public final LinearLayout securityCodeContainer;

  @NonNull
  public final TextView securityCodeLabel;

  @NonNull
  public final TextView securityCodeTips;

  /**
   * Looked up by its own id like the rest. Views inside it are found directly by their ids, not
   * through this field.
   */
  @NonNull
  public final LinearLayout securityTabInfo;

  @NonNull
  public final TextView serverConnection;

  @NonNull
  public final LinearLayout serverConnectionContainer;

  @NonNull
  public final TextView serverConnectionLabel;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final TextView webexEndToEndEncryption;

  @NonNull
  public final LinearLayout webexEndToEndEncryptionContainer;

  @NonNull
  public final TextView webexEndToEndEncryptionLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentMeetingEncryptionInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView audioStatus,
      @NonNull LinearLayout ciscoZeroTrustEndToEndEncryptionContainer,
      @NonNull TextView ciscoZeroTrustEndToEndEncryptionLabel,
      @NonNull LinearLayout e2eeConnectionStatusContainer,
      @NonNull TextView e2eeConnectionStatusLabel, @NonNull TextView e2eeConnectionTips,
      @NonNull TextView mediaConnection, @NonNull LinearLayout mediaConnectionContainer,
      @NonNull TextView mediaConnectionLabel, @NonNull TextView meetingEncryptionDescription,
      @NonNull ImageView meetingEncryptionInfoIcon, @NonNull TextView meetingPlatform,
      @NonNull LinearLayout meetingPlatformContainer, @NonNull TextView meetingPlatformLabel,
      @NonNull TextView securityCode, @NonNull LinearLayout securityCodeContainer,
      @NonNull TextView securityCodeLabel, @NonNull TextView securityCodeTips,
      @NonNull LinearLayout securityTabInfo, @NonNull TextView serverConnection,
      @NonNull LinearLayout serverConnectionContainer, @NonNull TextView serverConnectionLabel,
      @NonNull TextView shareStatus, @NonNull TextView videoStatus,
      @NonNull TextView webexEndToEndEncryption,
      @NonNull LinearLayout webexEndToEndEncryptionContainer,
      @NonNull TextView webexEndToEndEncryptionLabel) {
    this.rootView = rootView;
    this.audioStatus = audioStatus;
    this.ciscoZeroTrustEndToEndEncryptionContainer = ciscoZeroTrustEndToEndEncryptionContainer;
    this.ciscoZeroTrustEndToEndEncryptionLabel = ciscoZeroTrustEndToEndEncryptionLabel;
    this.e2eeConnectionStatusContainer = e2eeConnectionStatusContainer;
    this.e2eeConnectionStatusLabel = e2eeConnectionStatusLabel;
    this.e2eeConnectionTips = e2eeConnectionTips;
    this.mediaConnection = mediaConnection;
    this.mediaConnectionContainer = mediaConnectionContainer;
    this.mediaConnectionLabel = mediaConnectionLabel;
    this.meetingEncryptionDescription = meetingEncryptionDescription;
    this.meetingEncryptionInfoIcon = meetingEncryptionInfoIcon;
    this.meetingPlatform = meetingPlatform;
    this.meetingPlatformContainer = meetingPlatformContainer;
    this.meetingPlatformLabel = meetingPlatformLabel;
    this.securityCode = securityCode;
    this.securityCodeContainer = securityCodeContainer;
    this.securityCodeLabel = securityCodeLabel;
    this.securityCodeTips = securityCodeTips;
    this.securityTabInfo = securityTabInfo;
    this.serverConnection = serverConnection;
    this.serverConnectionContainer = serverConnectionContainer;
    this.serverConnectionLabel = serverConnectionLabel;
    this.shareStatus = shareStatus;
    this.videoStatus = videoStatus;
    this.webexEndToEndEncryption = webexEndToEndEncryption;
    this.webexEndToEndEncryptionContainer = webexEndToEndEncryptionContainer;
    this.webexEndToEndEncryptionLabel = webexEndToEndEncryptionLabel;
  }

  /**
   * Returns the same object bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingEncryptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attaching, LayoutInflater would return the parent instead
    // of the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_meeting_encryption_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens first, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingEncryptionInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Each break below skips the return and lands on the error code after this block.
    missingId: {
      // Lookups run in alphabetical order of id name. If several views are absent, the error names
      // the first in that order, e.g. audio_status rather than video_status.
      id = R.id.audio_status;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView audioStatus = ViewBindings.findChildViewById(rootView, id);
      if (audioStatus == null) {
        break missingId;
      }

      id = R.id.cisco_zero_trust_end_to_end_encryption_container;
      // Nested views are found too, because the search covers the whole subtree below rootView,
      // not only direct children.
      LinearLayout ciscoZeroTrustEndToEndEncryptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciscoZeroTrustEndToEndEncryptionContainer == null) {
        break missingId;
      }

      id = R.id.cisco_zero_trust_end_to_end_encryption_label;
      TextView ciscoZeroTrustEndToEndEncryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (ciscoZeroTrustEndToEndEncryptionLabel == null) {
        break missingId;
      }

      id = R.id.e2ee_connection_status_container;
      LinearLayout e2eeConnectionStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionStatusContainer == null) {
        break missingId;
      }

      // A layout that keeps this row's container but drops its label still fails at this check.
      id = R.id.e2ee_connection_status_label;
      TextView e2eeConnectionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionStatusLabel == null) {
        break missingId;
      }

      id = R.id.e2ee_connection_tips;
      TextView e2eeConnectionTips = ViewBindings.findChildViewById(rootView, id);
      if (e2eeConnectionTips == null) {
        break missingId;
      }

      // A value view and its label are checked separately, and both are needed for the binding to
      // exist.
      id = R.id.media_connection;
      TextView mediaConnection = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnection == null) {
        break missingId;
      }

      id = R.id.media_connection_container;
      LinearLayout mediaConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnectionContainer == null) {
        break missingId;
      }

      id = R.id.media_connection_label;
      TextView mediaConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mediaConnectionLabel == null) {
        break missingId;
      }

      id = R.id.meeting_encryption_description;
      TextView meetingEncryptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (meetingEncryptionDescription == null) {
        break missingId;
      }

      id = R.id.meeting_encryption_info_icon;
      // The generic lookup returns the requested type unchecked. The type is enforced by this
      // assignment, not by the null check.
      ImageView meetingEncryptionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingEncryptionInfoIcon == null) {
        break missingId;
      }

      id = R.id.meeting_platform;
      TextView meetingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatform == null) {
        break missingId;
      }

      id = R.id.meeting_platform_container;
      LinearLayout meetingPlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatformContainer == null) {
        break missingId;
      }

      id = R.id.meeting_platform_label;
      TextView meetingPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingPlatformLabel == null) {
        break missingId;
      }

      id = R.id.security_code;
      // A missing view here leaves id set to security_code, and that name is what the exception
      // reports.
      TextView securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.security_code_container;
      LinearLayout securityCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeContainer == null) {
        break missingId;
      }

      id = R.id.security_code_label;
      TextView securityCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLabel == null) {
        break missingId;
      }

      id = R.id.security_code_tips;
      TextView securityCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTips == null) {
        break missingId;
      }

      id = R.id.security_tab_info;
      // A LinearLayout here, while most neighbouring lookups are text views. Changing its type in
      // the layout means changing the field type as well.
      LinearLayout securityTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (securityTabInfo == null) {
        break missingId;
      }

      id = R.id.server_connection;
      TextView serverConnection = ViewBindings.findChildViewById(rootView, id);
      if (serverConnection == null) {
        break missingId;
      }

      id = R.id.server_connection_container;
      LinearLayout serverConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectionContainer == null) {
        break missingId;
      }

      id = R.id.server_connection_label;
      TextView serverConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serverConnectionLabel == null) {
        break missingId;
      }

      id = R.id.share_status;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.video_status;
      // Reached only if every earlier lookup succeeded, since the first null breaks out at once.
      TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption;
      TextView webexEndToEndEncryption = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryption == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption_container;
      LinearLayout webexEndToEndEncryptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryptionContainer == null) {
        break missingId;
      }

      id = R.id.webex_end_to_end_encryption_label;
      // Last lookup. Passing it means all twenty-seven required children are present.
      TextView webexEndToEndEncryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (webexEndToEndEncryptionLabel == null) {
        break missingId;
      }

      // Assumes the layout's top element is a NestedScrollView. Any other root type throws
      // ClassCastException at this cast.
      return new FragmentMeetingEncryptionInfoBinding((NestedScrollView) rootView, audioStatus,
          ciscoZeroTrustEndToEndEncryptionContainer, ciscoZeroTrustEndToEndEncryptionLabel,
          e2eeConnectionStatusContainer, e2eeConnectionStatusLabel, e2eeConnectionTips,
          mediaConnection, mediaConnectionContainer, mediaConnectionLabel,
          meetingEncryptionDescription, meetingEncryptionInfoIcon, meetingPlatform,
          meetingPlatformContainer, meetingPlatformLabel, securityCode, securityCodeContainer,
          securityCodeLabel, securityCodeTips, securityTabInfo, serverConnection,
          serverConnectionContainer, serverConnectionLabel, shareStatus, videoStatus,
          webexEndToEndEncryption, webexEndToEndEncryptionContainer, webexEndToEndEncryptionLabel);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is always reported as a NullPointerException, whichever view it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
