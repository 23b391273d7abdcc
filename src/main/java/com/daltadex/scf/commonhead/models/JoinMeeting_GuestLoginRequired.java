/*
 * Groups the parts of an onboarding screen into one Parcelable model: a header, a title text,
 * three screen actions and a footer. The default constructor builds a fresh instance of each
 * nested type, and the Parcel constructor restores them in writeToParcel's order. Each nested
 * object must be something Parcel.writeValue can marshal, or writing fails at runtime. equals and
 * hashCode rely on the nested types' own equality across all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinMeeting_GuestLoginRequired implements android.os.Parcelable {
  public OnboardingHeader header;

  public OnboardingTextData title;

  public OnboardingScreenAction signIn;

  public OnboardingScreenAction useDifferentEmail;

  public OnboardingScreenAction okButton;

  public OnboardingFooter footer;

  public JoinMeeting_GuestLoginRequired() {
    this(true);
  }

  /**
   * With false all six references stay null, so readers must handle null; with true each field
   * gets its own new object, so two default instances share none.
   */
  public JoinMeeting_GuestLoginRequired(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      header = new OnboardingHeader();
      title = new OnboardingTextData();
      signIn = new OnboardingScreenAction();
      useDifferentEmail = new OnboardingScreenAction();
      okButton = new OnboardingScreenAction();
      footer = new OnboardingFooter();
    }
  }

  public JoinMeeting_GuestLoginRequired(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // signIn, useDifferentEmail and okButton share one type, so swapping their read order would
    // not throw but would silently put values into the wrong actions.
    header = (OnboardingHeader) in.readValue(cl);
    title = (OnboardingTextData) in.readValue(cl);
    signIn = (OnboardingScreenAction) in.readValue(cl);
    useDifferentEmail = (OnboardingScreenAction) in.readValue(cl);
    okButton = (OnboardingScreenAction) in.readValue(cl);
    footer = (OnboardingFooter) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JoinMeeting_GuestLoginRequired that = (JoinMeeting_GuestLoginRequired) other;
    return Objects.equals(header, that.header)
        && Objects.equals(title, that.title)
        && Objects.equals(signIn, that.signIn)
        && Objects.equals(useDifferentEmail, that.useDifferentEmail)
        && Objects.equals(okButton, that.okButton)
        && Objects.equals(footer, that.footer);
  }

  @Override
  public int hashCode() {
    // Six fields fold as acc*31 + Objects.hash(field) from 217, so the result changes whenever any
    // nested object's hashCode does. Mutating a field while the instance is a HashMap key or
    // HashSet member makes it unreachable there.
    return (((((217 + Objects.hash(header)) * 31 + Objects.hash(title)) * 31 + Objects.hash(signIn)) * 31
        + Objects.hash(useDifferentEmail)) * 31 + Objects.hash(okButton)) * 31 + Objects.hash(footer);
  }

  @Override
  public String toString() {
    return String.format("JoinMeeting_GuestLoginRequired{header=%s}", LogHelper.debugStringValue("header", header));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(header);
    dest.writeValue(title);
    dest.writeValue(signIn);
    dest.writeValue(useDifferentEmail);
    dest.writeValue(okButton);
    dest.writeValue(footer);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<JoinMeeting_GuestLoginRequired> CREATOR =
      new Parcelable.Creator<JoinMeeting_GuestLoginRequired>() {
        @Override
        public JoinMeeting_GuestLoginRequired createFromParcel(Parcel in) {
          return new JoinMeeting_GuestLoginRequired(in);
        }

        @Override
        public JoinMeeting_GuestLoginRequired[] newArray(int size) {
          return new JoinMeeting_GuestLoginRequired[size];
        }
      };
}
