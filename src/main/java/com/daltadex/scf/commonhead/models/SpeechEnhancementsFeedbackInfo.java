/*
 * Holds six strings, all starting empty, and moves them through a Parcel. All six pass through the
 * Parcel constructor, writeToParcel, equals and hashCode in one fixed order, so adding a field
 * means touching those four methods together. toString shows only the first string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpeechEnhancementsFeedbackInfo implements Parcelable {

  public String reportFeedback = "";
  public String reportFeedbackDetails = "";
  public String reportFeedbackDontAskMeAgain = "";
  public String reportFeedbackReportAnIssue = "";
  public String reportFeedbackNotNow = "";
  public String reportFeedbackReport = "";

  public SpeechEnhancementsFeedbackInfo() {
    this(true);
  }

  /**
   * Every field is already empty from its initializer, so this branch changes nothing; it keeps
   * the initEmpty form the other models use.
   */
  public SpeechEnhancementsFeedbackInfo(boolean initEmpty) {
    if (initEmpty) {
      reportFeedback = "";
      reportFeedbackDetails = "";
      reportFeedbackDontAskMeAgain = "";
      reportFeedbackReportAnIssue = "";
      reportFeedbackNotNow = "";
      reportFeedbackReport = "";
    }
  }

  /**
   * Each readValue takes the next value in the stream, so the six reads must stay in the order of
   * writeToParcel's six writes; since all six share one type, a mismatch puts strings in the wrong
   * fields without any cast failing.
   */
  public SpeechEnhancementsFeedbackInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    reportFeedback = (String) in.readValue(loader);
    reportFeedbackDetails = (String) in.readValue(loader);
    reportFeedbackDontAskMeAgain = (String) in.readValue(loader);
    reportFeedbackReportAnIssue = (String) in.readValue(loader);
    reportFeedbackNotNow = (String) in.readValue(loader);
    reportFeedbackReport = (String) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(reportFeedback);
    dest.writeValue(reportFeedbackDetails);
    dest.writeValue(reportFeedbackDontAskMeAgain);
    dest.writeValue(reportFeedbackReportAnIssue);
    dest.writeValue(reportFeedbackNotNow);
    dest.writeValue(reportFeedbackReport);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpeechEnhancementsFeedbackInfo> CREATOR =
      new Creator<SpeechEnhancementsFeedbackInfo>() {
        @Override
        public SpeechEnhancementsFeedbackInfo createFromParcel(Parcel in) {
          return new SpeechEnhancementsFeedbackInfo(in);
        }

        @Override
        public SpeechEnhancementsFeedbackInfo[] newArray(int size) {
          return new SpeechEnhancementsFeedbackInfo[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpeechEnhancementsFeedbackInfo other = (SpeechEnhancementsFeedbackInfo) obj;

    // Fields are compared in declaration order and the first mismatch returns false without
    // checking the rest.
    if (!Objects.equals(reportFeedback, other.reportFeedback)) return false;
    if (!Objects.equals(reportFeedbackDetails, other.reportFeedbackDetails)) return false;
    if (!Objects.equals(reportFeedbackDontAskMeAgain, other.reportFeedbackDontAskMeAgain))
      return false;
    if (!Objects.equals(reportFeedbackReportAnIssue, other.reportFeedbackReportAnIssue))
      return false;
    if (!Objects.equals(reportFeedbackNotNow, other.reportFeedbackNotNow)) return false;
    if (!Objects.equals(reportFeedbackReport, other.reportFeedbackReport)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // With all six fields null, each step is r = 31*r + 31, starting from 7: 248, then 7719, and
    // so on; any non-null string contributes 31 plus its own hash instead.
    int result = 7;

    result = 31 * result + Objects.hash(reportFeedback);
    result = 31 * result + Objects.hash(reportFeedbackDetails);
    result = 31 * result + Objects.hash(reportFeedbackDontAskMeAgain);
    result = 31 * result + Objects.hash(reportFeedbackReportAnIssue);
    result = 31 * result + Objects.hash(reportFeedbackNotNow);
    result = 31 * result + Objects.hash(reportFeedbackReport);

    return result;
  }

  @Override
  public String toString() {
    // Only reportFeedback reaches the formatted text, passed through LogHelper.debugStringValue.
    return String.format(
        "SpeechEnhancementsFeedbackInfo{reportFeedback=%s}",
        LogHelper.debugStringValue("reportFeedback", reportFeedback));
  }
}
