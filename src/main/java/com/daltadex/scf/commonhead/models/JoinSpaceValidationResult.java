/*
 * Reports whether the user may join a conversation space, with the space's ID and title, whether
 * to show an alert, a team-space flag and the alert itself. The three booleans are written as
 * boxed Boolean values and unboxed on read, in the same order as writeToParcel. equals and
 * hashCode cover all six fields, and toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Details the result of a space join validation. */
public class JoinSpaceValidationResult implements android.os.Parcelable {
  /** conversation ID of the space to join */
  public String conversationId = "";

  /** conversation title of the space to join */
  public String conversationTitle = "";

  /** Informs whether the user can join the space */
  public boolean canJoin = false;

  /** Bool value to indicate whether or not to display message alert. */
  public boolean shouldDisplayAlert = false;

  public boolean isValidTeamSpace = false;

  /** This alert can be displayed to the user. */
  public MessageAlert messageAlert;

  public JoinSpaceValidationResult() {
    this(true);
  }

  /**
   * The boolean flags are not touched here, so both constructor forms start them at false; only
   * messageAlert differs, being new when true and null when false.
   */
  public JoinSpaceValidationResult(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      conversationId = "";
      conversationTitle = "";
      messageAlert = new MessageAlert();
    }
  }

  public JoinSpaceValidationResult(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    conversationId = (String) in.readValue(cl);
    conversationTitle = (String) in.readValue(cl);
    // Casting to Boolean and unboxing throws NullPointerException if the parcel holds null at this
    // position. writeToParcel never writes null here because it boxes the primitive.
    canJoin = (Boolean) in.readValue(cl);
    shouldDisplayAlert = (Boolean) in.readValue(cl);
    isValidTeamSpace = (Boolean) in.readValue(cl);
    messageAlert = (MessageAlert) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JoinSpaceValidationResult that = (JoinSpaceValidationResult) other;
    // Objects.equals autoboxes the primitive flags, so they are compared by value just as == would
    // compare them.
    return Objects.equals(conversationId, that.conversationId)
        && Objects.equals(conversationTitle, that.conversationTitle)
        && Objects.equals(canJoin, that.canJoin)
        && Objects.equals(shouldDisplayAlert, that.shouldDisplayAlert)
        && Objects.equals(isValidTeamSpace, that.isValidTeamSpace)
        && Objects.equals(messageAlert, that.messageAlert);
  }

  @Override
  public int hashCode() {
    // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash(false) is 1268, and
    // flipping canJoin changes the final hash.
    return (((((217 + Objects.hash(conversationId)) * 31 + Objects.hash(conversationTitle)) * 31
        + Objects.hash(canJoin)) * 31 + Objects.hash(shouldDisplayAlert)) * 31 + Objects.hash(isValidTeamSpace))
        * 31 + Objects.hash(messageAlert);
  }

  @Override
  public String toString() {
    return String.format("JoinSpaceValidationResult{conversationId=%s}",
        LogHelper.debugStringValue("conversationId", conversationId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(conversationId);
    dest.writeValue(conversationTitle);
    dest.writeValue(canJoin);
    dest.writeValue(shouldDisplayAlert);
    dest.writeValue(isValidTeamSpace);
    dest.writeValue(messageAlert);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<JoinSpaceValidationResult> CREATOR =
      new Parcelable.Creator<JoinSpaceValidationResult>() {
        @Override
        public JoinSpaceValidationResult createFromParcel(Parcel in) {
          return new JoinSpaceValidationResult(in);
        }

        @Override
        public JoinSpaceValidationResult[] newArray(int size) {
          return new JoinSpaceValidationResult[size];
        }
      };
}
