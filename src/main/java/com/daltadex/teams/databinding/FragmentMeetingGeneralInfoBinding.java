/*
 * Wraps the view tree of the meeting general-info layout, whose root is a NestedScrollView, in an
 * object that exposes each required child view as a final field. The inflate methods build the
 * tree from R.layout.fragment_meeting_general_info and pass its root to bind. bind looks up every
 * child by resource ID in a fixed order and hands them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming the
 * missing ID. Because the constructor is private and bind checks every lookup first, an instance
 * exists only with all fields set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Final, and built only through bind because the constructor is private; implementing ViewBinding
 * lets callers reach the root generically through getRoot.
 */
public final class FragmentMeetingGeneralInfoBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind casts the same root for generalInfoContainer, so both
   * refer to one object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final, assigned once in the constructor, and checked for null in
   * bind before construction, so callers can use it without null checks.
   */
  @NonNull
  public final TextView accessCode;

  @NonNull
  public final LinearLayout accessCodeContainer;

  @NonNull
  public final TextView accessCodeLabel;

  @NonNull
  public final TextView attendeeId;

  @NonNull
  public final LinearLayout attendeeIdContainer;

  @NonNull
  public final TextView attendeeIdLabel;

  @NonNull
  public final TextView audioConnection;

  @NonNull
  public final LinearLayout audioConnectionContainer;

  @NonNull
  public final TextView audioConnectionLabel;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView generalInfoContainer;

  @NonNull
  public final TextView globalCallIn;

  @NonNull
  public final TextView hostKey;

  @NonNull
  public final LinearLayout hostKeyContainer;

  @NonNull
  public final TextView hostKeyLabel;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final LinearLayout hostNameContainer;

  @NonNull
  public final TextView hostNameLabel;

  @NonNull
  public final TextView meetingLink;

  @NonNull
  public final LinearLayout meetingLinkContainer;

  /**
   * Typed AppCompatImageView, so the layout element with this ID must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView meetingLinkCopy;

  @NonNull
  public final TextView meetingLinkLabel;

  @NonNull
  public final TextView meetingNumber;

  @NonNull
  public final LinearLayout meetingNumberContainer;

  @NonNull
  public final TextView meetingNumberLabel;

  @NonNull
  public final TextView password;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView videoAddress;

  @NonNull
  public final LinearLayout videoAddressContainer;

  @NonNull
  public final TextView videoAddressLabel;

  /**
   * Only stores references. The argument order must match the call at the end of bind exactly,
   * because many parameters share the type TextView or LinearLayout and a swapped pair would still
   * compile.
   */
  private FragmentMeetingGeneralInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accessCode, @NonNull LinearLayout accessCodeContainer,
      @NonNull TextView accessCodeLabel, @NonNull TextView attendeeId,
      @NonNull LinearLayout attendeeIdContainer, @NonNull TextView attendeeIdLabel,
      @NonNull TextView audioConnection, @NonNull LinearLayout audioConnectionContainer,
      @NonNull TextView audioConnectionLabel, @NonNull NestedScrollView generalInfoContainer,
      @NonNull TextView globalCallIn, @NonNull TextView hostKey,
      @NonNull LinearLayout hostKeyContainer, @NonNull TextView hostKeyLabel,
      @NonNull TextView hostName, @NonNull LinearLayout hostNameContainer,
      @NonNull TextView hostNameLabel, @NonNull TextView meetingLink,
      @NonNull LinearLayout meetingLinkContainer, @NonNull AppCompatImageView meetingLinkCopy,
      @NonNull TextView meetingLinkLabel, @NonNull TextView meetingNumber,
      @NonNull LinearLayout meetingNumberContainer, @NonNull TextView meetingNumberLabel,
      @NonNull TextView password, @NonNull LinearLayout passwordContainer,
      @NonNull TextView passwordLabel, @NonNull TextView videoAddress,
      @NonNull LinearLayout videoAddressContainer, @NonNull TextView videoAddressLabel) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.accessCodeContainer = accessCodeContainer;
    this.accessCodeLabel = accessCodeLabel;
    this.attendeeId = attendeeId;
    this.attendeeIdContainer = attendeeIdContainer;
    this.attendeeIdLabel = attendeeIdLabel;
    this.audioConnection = audioConnection;
    this.audioConnectionContainer = audioConnectionContainer;
    this.audioConnectionLabel = audioConnectionLabel;
    this.generalInfoContainer = generalInfoContainer;
    this.globalCallIn = globalCallIn;
    this.hostKey = hostKey;
    this.hostKeyContainer = hostKeyContainer;
    this.hostKeyLabel = hostKeyLabel;
    this.hostName = hostName;
    this.hostNameContainer = hostNameContainer;
    this.hostNameLabel = hostNameLabel;
    this.meetingLink = meetingLink;
    this.meetingLinkContainer = meetingLinkContainer;
    this.meetingLinkCopy = meetingLinkCopy;
    this.meetingLinkLabel = meetingLinkLabel;
    this.meetingNumber = meetingNumber;
    this.meetingNumberContainer = meetingNumberContainer;
    this.meetingNumberLabel = meetingNumberLabel;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordLabel = passwordLabel;
    this.videoAddress = videoAddress;
    this.videoAddressContainer = videoAddressContainer;
    this.videoAddressLabel = videoAddressLabel;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the NestedScrollView type without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMeetingGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent, if given, still supplies layout
    // parameters, and bind receives the layout's own root rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.fragment_meeting_general_info, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one produced by inflate, which lets it
   * wrap a view inflated elsewhere.
   */
  @NonNull
  public static FragmentMeetingGeneralInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out to the error path
    // below, and only the final return leaves the block normally.
    missingId: {
      id = R.id.access_code;
      // findChildViewById searches below the root, so a view with this ID anywhere in the tree
      // passes. A match of the wrong class fails at the assignment with ClassCastException, not at
      // the null check.
      TextView accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.access_code_container;
      LinearLayout accessCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeContainer == null) {
        break missingId;
      }

      // Example: if access_code and access_code_container are found but access_code_label is not,
      // id is R.id.access_code_label when the break runs, and the exception message carries that
      // resource's name.
      id = R.id.access_code_label;
      TextView accessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeLabel == null) {
        break missingId;
      }

      id = R.id.attendee_id;
      TextView attendeeId = ViewBindings.findChildViewById(rootView, id);
      if (attendeeId == null) {
        break missingId;
      }

      id = R.id.attendee_id_container;
      LinearLayout attendeeIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (attendeeIdContainer == null) {
        break missingId;
      }

      id = R.id.attendee_id_label;
      TextView attendeeIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (attendeeIdLabel == null) {
        break missingId;
      }

      id = R.id.audio_connection;
      TextView audioConnection = ViewBindings.findChildViewById(rootView, id);
      if (audioConnection == null) {
        break missingId;
      }

      id = R.id.audio_connection_container;
      LinearLayout audioConnectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectionContainer == null) {
        break missingId;
      }

      id = R.id.audio_connection_label;
      TextView audioConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioConnectionLabel == null) {
        break missingId;
      }

      // The root itself is the container, taken by cast because the lookups only search below the
      // root. A root that is not a NestedScrollView throws ClassCastException here. id is left
      // unchanged, and the next lookup reassigns it before any break.
      NestedScrollView generalInfoContainer = (NestedScrollView) rootView;

      id = R.id.global_call_in;
      TextView globalCallIn = ViewBindings.findChildViewById(rootView, id);
      if (globalCallIn == null) {
        break missingId;
      }

      id = R.id.host_key;
      TextView hostKey = ViewBindings.findChildViewById(rootView, id);
      if (hostKey == null) {
        break missingId;
      }

      id = R.id.host_key_container;
      LinearLayout hostKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostKeyContainer == null) {
        break missingId;
      }

      id = R.id.host_key_label;
      TextView hostKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostKeyLabel == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.host_name_container;
      LinearLayout hostNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostNameContainer == null) {
        break missingId;
      }

      id = R.id.host_name_label;
      TextView hostNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostNameLabel == null) {
        break missingId;
      }

      id = R.id.meeting_link;
      TextView meetingLink = ViewBindings.findChildViewById(rootView, id);
      if (meetingLink == null) {
        break missingId;
      }

      id = R.id.meeting_link_container;
      LinearLayout meetingLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkContainer == null) {
        break missingId;
      }

      id = R.id.meeting_link_copy;
      AppCompatImageView meetingLinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkCopy == null) {
        break missingId;
      }

      id = R.id.meeting_link_label;
      TextView meetingLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingLinkLabel == null) {
        break missingId;
      }

      id = R.id.meeting_number;
      TextView meetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumber == null) {
        break missingId;
      }

      id = R.id.meeting_number_container;
      LinearLayout meetingNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumberContainer == null) {
        break missingId;
      }

      id = R.id.meeting_number_label;
      TextView meetingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumberLabel == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.video_address;
      TextView videoAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoAddress == null) {
        break missingId;
      }

      id = R.id.video_address_container;
      LinearLayout videoAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAddressContainer == null) {
        break missingId;
      }

      id = R.id.video_address_label;
      TextView videoAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoAddressLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new FragmentMeetingGeneralInfoBinding((NestedScrollView) rootView, accessCode,
          accessCodeContainer, accessCodeLabel, attendeeId, attendeeIdContainer, attendeeIdLabel,
          audioConnection, audioConnectionContainer, audioConnectionLabel, generalInfoContainer,
          globalCallIn, hostKey, hostKeyContainer, hostKeyLabel, hostName, hostNameContainer,
          hostNameLabel, meetingLink, meetingLinkContainer, meetingLinkCopy, meetingLinkLabel,
          meetingNumber, meetingNumberContainer, meetingNumberLabel, password, passwordContainer,
          passwordLabel, videoAddress, videoAddressContainer, videoAddressLabel);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is half-built on this path, because the constructor is never called when any view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
