/*
 * Bundles six display strings for a feedback prompt and carries them across Android Parcels, with
 * equality and hashing over every string. Each string is written and read with
 * writeValue/readValue in one fixed order, so the Parcel constructor and writeToParcel must change
 * together. Both paths through the boolean constructor end with all six strings empty, because the
 * field initializers set them to "" before the constructor body runs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileFeedbackStrings implements Parcelable
{
  public String reportFeedback = "";

  public String reportFeedbackDetails = "";

  public String reportFeedbackDontAskMeAgain = "";

  public String reportFeedbackReportAnIssue = "";

  public String reportFeedbackNotNow = "";

  public String reportFeedbackReport = "";

  public MobileFeedbackStrings()
  {
    this(true);
  }

  /**
   * Field initializers run first, then each value read replaces them, so a string written as null
   * comes back null rather than empty.
   */
  public MobileFeedbackStrings(Parcel in)
  {
    ClassLoader cl = getClass().getClassLoader();
    this.reportFeedback = (String)in.readValue(cl);
    this.reportFeedbackDetails = (String)in.readValue(cl);
    this.reportFeedbackDontAskMeAgain = (String)in.readValue(cl);
    this.reportFeedbackReportAnIssue = (String)in.readValue(cl);
    this.reportFeedbackNotNow = (String)in.readValue(cl);
    this.reportFeedbackReport = (String)in.readValue(cl);
  }

  public MobileFeedbackStrings(boolean isInitialized)
  {
    if (isInitialized) {
      reportFeedback = "";
      reportFeedbackDetails = "";
      reportFeedbackDontAskMeAgain = "";
      reportFeedbackReportAnIssue = "";
      reportFeedbackNotNow = "";
      reportFeedbackReport = "";
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (this == object) return true;
    // getClass is compared rather than using instanceof, so an instance of a subclass is never
    // equal to a plain MobileFeedbackStrings.
    if ((object == null) || (this.getClass() != object.getClass())) return false;

    MobileFeedbackStrings instance = (MobileFeedbackStrings) object;
    return Objects.equals(this.reportFeedback, instance.reportFeedback) &&
        Objects.equals(this.reportFeedbackDetails, instance.reportFeedbackDetails) &&
        Objects.equals(this.reportFeedbackDontAskMeAgain, instance.reportFeedbackDontAskMeAgain) &&
        Objects.equals(this.reportFeedbackReportAnIssue, instance.reportFeedbackReportAnIssue) &&
        Objects.equals(this.reportFeedbackNotNow, instance.reportFeedbackNotNow) &&
        Objects.equals(this.reportFeedbackReport, instance.reportFeedbackReport);
  }

  @Override
  public int hashCode()
  {
    // Each step folds one field in as 31 * result + (31 + fieldHash), so field order matters and
    // swapping two strings changes the hash. With six empty strings, 7 becomes 248 after the first
    // step, since "".hashCode() is 0.
    int result = 7;
    result = 31 * result + Objects.hash(this.reportFeedback);
    result = 31 * result + Objects.hash(this.reportFeedbackDetails);
    result = 31 * result + Objects.hash(this.reportFeedbackDontAskMeAgain);
    result = 31 * result + Objects.hash(this.reportFeedbackReportAnIssue);
    result = 31 * result + Objects.hash(this.reportFeedbackNotNow);
    result = 31 * result + Objects.hash(this.reportFeedbackReport);
    return result;
  }

  @Override
  public String toString()
  {
    return String.format(
        "MobileFeedbackStrings{reportFeedback=%s}",
        LogHelper.debugStringValue("reportFeedback", this.reportFeedback));
  }

  /**
   * Android rebuilds instances through this static CREATOR: createFromParcel defers to the Parcel
   * constructor, and newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<MobileFeedbackStrings> CREATOR
      = new Parcelable.Creator<MobileFeedbackStrings>() {

    @Override
    public MobileFeedbackStrings createFromParcel(Parcel in) {
      return new MobileFeedbackStrings(in);
    }

    @Override
    public MobileFeedbackStrings[] newArray(int size) {
      return new MobileFeedbackStrings[size];
    }
  };

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(this.reportFeedback);
   dest.writeValue(this.reportFeedbackDetails);
   dest.writeValue(this.reportFeedbackDontAskMeAgain);
   dest.writeValue(this.reportFeedbackReportAnIssue);
   dest.writeValue(this.reportFeedbackNotNow);
   dest.writeValue(this.reportFeedbackReport);
  }
}
