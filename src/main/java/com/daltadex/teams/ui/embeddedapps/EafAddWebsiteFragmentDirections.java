/*
 * Gives the add-website screen static factories for navigation actions. Each factory forwards its
 * arguments unchanged to the NavMessageDirections factory of the same name and returns that
 * result. Typed action classes are returned where arguments are carried, and plain NavDirections
 * where none are. Nothing is stored between calls and no call order is needed. Values are not
 * checked or converted here, so null and value handling is left to NavMessageDirections.
 */
package com.daltadex.teams.ui.embeddedapps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class EafAddWebsiteFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factories only.
   */
  private EafAddWebsiteFragmentDirections() {
  }

  /**
   * conversationId is optional and reaches the delegated factory unchanged, including null.
   */
  @NonNull
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(
      @Nullable UUID conversationId) {
    return NavMessageDirections.selectGroupFragment(conversationId);
  }

  /**
   * Both ids may be null; they are passed positionally, conversationId first.
   */
  @NonNull
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
      @Nullable String conversationId, @Nullable String meetingId) {
    return NavMessageDirections.meetingSchedulerFragment(conversationId, meetingId);
  }

  /**
   * This action carries no arguments, so the untyped NavDirections interface is returned.
   */
  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  @NonNull
  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationInfoFragment(conversationId);
  }

  /**
   * Two String ids in a fixed order; swapping them compiles without error but sends the wrong
   * values.
   */
  @NonNull
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String conversationId, @NonNull String whiteboardId) {
    return NavMessageDirections.whiteboardListFragment(conversationId, whiteboardId);
  }

  /**
   * meetingId is optional and forwarded as given.
   */
  @NonNull
  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @Nullable String meetingId) {
    return NavMessageDirections.manualMeetingInviteFragment(meetingId);
  }

  @NonNull
  public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationFilesFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.recordingsListFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(
      @NonNull String activityId) {
    return NavMessageDirections.linkActivityFragment(activityId);
  }

  @NonNull
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      @Nullable UUID conversationId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
      @Nullable UUID conversationId) {
    return NavMessageDirections.messagePinsListFragment(conversationId);
  }

  /**
   * url must be non-null, while title and text are optional.
   */
  @NonNull
  public static NavMessageDirections.WhiteboardFragment whiteboardFragment(
      @NonNull String url, @Nullable String title, @Nullable String text) {
    return NavMessageDirections.whiteboardFragment(url, title, text);
  }

  /**
   * Same as whiteboardFragment, but without the text argument.
   */
  @NonNull
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String url, @Nullable String title) {
    return NavMessageDirections.whiteboardWebFragment(url, title);
  }

  /**
   * uri and title are both required Strings in that order.
   */
  @NonNull
  public static NavMessageDirections.ContentFragment contentFragment(@NonNull String uri,
      @NonNull String title) {
    return NavMessageDirections.contentFragment(uri, title);
  }

  /**
   * fullscreen and locked are plain booleans passed by position, so their order must match the
   * delegated factory.
   */
  @NonNull
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      @NonNull String conversationId, @NonNull String appFragment, boolean fullscreen,
      boolean locked) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, appFragment, fullscreen,
        locked);
  }

  /**
   * Four object arguments are marked non-null; themeValue is a String and comes last, after the
   * fullscreen flag.
   */
  @NonNull
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      @NonNull String conversationId, @NonNull SpaceTabActivity instance,
      @NonNull AppExtension extension, boolean fullscreen, @NonNull String themeValue) {
    return NavMessageDirections.toViewEmbeddedAppFragment(conversationId, instance, extension,
        fullscreen, themeValue);
  }

  /**
   * Neither this factory nor the camera factory below takes arguments; both return plain
   * NavDirections.
   */
  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  /**
   * Both Strings are required, and their order is all that separates id from settingsSrc.
   */
  @NonNull
  public static NavMessageDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String id, @NonNull String settingsSrc) {
    return NavMessageDirections.actionGlobalCallingInterstitialFragment(id, settingsSrc);
  }

  /**
   * Forwards a single DisclaimerInfo, which is marked non-null.
   */
  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo info) {
    return NavMessageDirections.actionGlobalMeetingDisclaimerFragment(info);
  }

  /**
   * Both UUIDs are nullable and of the same type, so the order meetingSessionId then volumeId must
   * be kept.
   */
  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @Nullable UUID meetingSessionId, @Nullable UUID volumeId) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(meetingSessionId, volumeId);
  }
}
