/*
 * Holds the settings for one activity selection (a list of supported activities plus contact, call
 * and line details) and moves them between Android components as a Parcelable. Instances come from
 * the no-argument constructor, the boolean constructor, or CREATOR reading a Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them. Equality and
 * hashing cover all eight fields, while toString shows only the activity list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ActivityConfig implements Parcelable {
  public ActivityConfig() {
    this(true);
  }

  public ActivityConfig(boolean populateDefaults) {
    // When false, supportedActivities, callMode and callBackNumberType stay null, and the strings
    // keep their "" initializers. lineId and supportAudioOnlyCall keep 0 and false whichever
    // branch runs.
    if (populateDefaults) {
      supportedActivities = ModelConstants.EMPTY_LIST;
      contactId = "";
      callOrigin = "";
      // values()[0] picks the first declared constant as the default.
      callMode = CallHistoryMode.values()[0];
      callBackNumber = "";
      callBackNumberType = PhoneNumberType.values()[0];
    }
  }

  /**
   * readValue returns a plain Object holding a list with no element type, so the cast to
   * List<ActivityType> cannot be checked at run time.
   */
  @SuppressWarnings("unchecked")
  public ActivityConfig(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.supportedActivities = (List<ActivityType>)in.readValue(classLoader);
    this.contactId = (String)in.readValue(classLoader);
    this.callOrigin = (String)in.readValue(classLoader);
    this.callMode = (CallHistoryMode)in.readValue(classLoader);
    this.callBackNumber = (String)in.readValue(classLoader);
    this.callBackNumberType = (PhoneNumberType)in.readValue(classLoader);
    // Primitives were written boxed, so they come back as Integer and Boolean, and these casts
    // unbox them.
    this.lineId = (int)in.readValue(classLoader);
    this.supportAudioOnlyCall = (boolean)in.readValue(classLoader);
  }

  public List<ActivityType> supportedActivities;
  public String contactId = "";
  public String callOrigin = "";
  public CallHistoryMode callMode;
  public String callBackNumber = "";
  public PhoneNumberType callBackNumberType;
  public int lineId = 0;
  public boolean supportAudioOnlyCall = false;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    ActivityConfig that = (ActivityConfig) obj;
    return Objects.equals(this.supportedActivities, that.supportedActivities)
        && Objects.equals(this.contactId, that.contactId)
        && Objects.equals(this.callOrigin, that.callOrigin)
        && Objects.equals(this.callMode, that.callMode)
        && Objects.equals(this.callBackNumber, that.callBackNumber)
        && Objects.equals(this.callBackNumberType, that.callBackNumberType)
        && Objects.equals(this.lineId, that.lineId)
        && Objects.equals(this.supportAudioOnlyCall, that.supportAudioOnlyCall);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash (31 for null), so each step folds in
    // one field; for example, lineId 2 adds 31 + 2 = 33 at its step.
    return (((((((217 + Objects.hash(this.supportedActivities)) * 31
        + Objects.hash(this.contactId)) * 31
        + Objects.hash(this.callOrigin)) * 31
        + Objects.hash(this.callMode)) * 31
        + Objects.hash(this.callBackNumber)) * 31
        + Objects.hash(this.callBackNumberType)) * 31
        + Objects.hash(this.lineId)) * 31
        + Objects.hash(this.supportAudioOnlyCall);
  }

  @Override
  public String toString() {
    return String.format("ActivityConfig{supportedActivities=%s}",
        LogHelper.debugStringValue("supportedActivities", this.supportedActivities));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.supportedActivities);
    out.writeValue(this.contactId);
    out.writeValue(this.callOrigin);
    out.writeValue(this.callMode);
    out.writeValue(this.callBackNumber);
    out.writeValue(this.callBackNumberType);
    out.writeValue(this.lineId);
    out.writeValue(this.supportAudioOnlyCall);
  }

  public static final Parcelable.Creator<ActivityConfig> CREATOR = new Parcelable.Creator<ActivityConfig>() {
    @Override
    public ActivityConfig createFromParcel(Parcel in) {
      return new ActivityConfig(in);
    }

    @Override
    public ActivityConfig[] newArray(int size) {
      return new ActivityConfig[size];
    }
  };
}
