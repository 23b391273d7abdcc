/*
 * Holds three strings, a contact id, a display name and extra info, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor use the same order, equals and hashCode
 * use all three fields, and toString shows only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ManualInviteParticipant implements Parcelable {
  public String contactId;

  public String displayName;

  public String additionalInfo;

  /**
   * All three strings start empty, so a freshly built object has no null fields.
   */
  public ManualInviteParticipant(boolean fromInit) {
    this.contactId = "";
    this.displayName = "";
    this.additionalInfo = "";
    if (fromInit) {
      this.contactId = "";
      this.displayName = "";
      this.additionalInfo = "";
    }
  }

  public ManualInviteParticipant() {
    this(true);
  }

  /**
   * The order must match writeToParcel. A null string written there comes back as null.
   */
  public ManualInviteParticipant(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    this.contactId = (String) in.readValue(loader);
    this.displayName = (String) in.readValue(loader);
    this.additionalInfo = (String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    ManualInviteParticipant that = (ManualInviteParticipant) o;
    return Objects.equals(this.contactId, that.contactId)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.additionalInfo, that.additionalInfo);
  }

  /**
   * With all three strings empty, each Objects.hash term is 31 because the hash of an empty string
   * is 0. The steps are 7*31+31=248, then 248*31+31=7719, and finally 7719*31+31=239320.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(this.contactId);
    result = result * 31 + Objects.hash(this.displayName);
    return result * 31 + Objects.hash(this.additionalInfo);
  }

  @Override
  public String toString() {
    return String.format("ManualInviteParticipant{contactId=%s}", LogHelper.debugStringValue("contactId",
        this.contactId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.contactId);
    dest.writeValue(this.displayName);
    dest.writeValue(this.additionalInfo);
  }

  /**
   * newArray returns an array of nulls, and createFromParcel calls the Parcel constructor.
   */
  public static final Parcelable.Creator<ManualInviteParticipant> CREATOR =
      new Parcelable.Creator<ManualInviteParticipant>() {
        @Override
        public ManualInviteParticipant createFromParcel(Parcel in) {
          return new ManualInviteParticipant(in);
        }

        @Override
        public ManualInviteParticipant[] newArray(int size) {
          return new ManualInviteParticipant[size];
        }
      };
}
