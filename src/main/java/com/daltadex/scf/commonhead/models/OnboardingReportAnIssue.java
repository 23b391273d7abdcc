/*
 * Gathers what an issue-reporting flow shows and tracks: report, upload-status and flow-type
 * enums, display texts and accessibility labels, a feedback URL, two OnboardingScreenAction
 * entries for sharing feedback and sending logs, a visibility setting, loading and logs-sent
 * flags, and a footer. It is Parcelable, with seventeen fields written and read in one fixed
 * order. equals and hashCode compare all seventeen, while toString shows only reportType. A
 * default instance gets first enum constants and fresh nested objects, so none of its fields
 * starts null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingReportAnIssue implements Parcelable {
  public @NonNull ReportIssueType reportType;
  public @NonNull UploadLogsStatus uploadStatus;
  public @NonNull OnboardingReportAnIssueType reportAnIssueType;
  public @NonNull String header = "";
  public @NonNull String title = "";
  public @NonNull String dismissBtnTxt = "";
  public @NonNull String descriptionTxt = "";
  public @NonNull String feedbackURL = "";
  public @NonNull String accessibilityLabelForThankYouLogo = "";
  public @NonNull String accessibilityLabelForDeviceConnectIssueLogo = "";
  public @NonNull String accessibilityLabelForLoader = "";
  public @NonNull OnboardingScreenAction shareFeedback;
  public @NonNull OnboardingScreenAction sendLogs;
  public @NonNull OnboardingItemVisibility itemVisibility;
  /**
   * showLoading and sendLogsDone are primitives, so they start false even when init is false.
   */
  public boolean showLoading = false;
  public boolean sendLogsDone = false;
  public  @NonNull OnboardingFooter footer;

  /**
   * Reading one field too few or in a different order shifts every later value, so casts such as
   * (OnboardingScreenAction) would then meet the wrong type.
   */
  public OnboardingReportAnIssue(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    reportType = (ReportIssueType) in.readValue(classLoader);
    uploadStatus = (UploadLogsStatus) in.readValue(classLoader);
    reportAnIssueType = (OnboardingReportAnIssueType) in.readValue(classLoader);
    header = (String) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    dismissBtnTxt = (String) in.readValue(classLoader);
    descriptionTxt = (String) in.readValue(classLoader);
    feedbackURL = (String) in.readValue(classLoader);
    accessibilityLabelForThankYouLogo = (String) in.readValue(classLoader);
    accessibilityLabelForDeviceConnectIssueLogo = (String) in.readValue(classLoader);
    accessibilityLabelForLoader = (String) in.readValue(classLoader);
    shareFeedback = (OnboardingScreenAction) in.readValue(classLoader);
    sendLogs = (OnboardingScreenAction) in.readValue(classLoader);
    itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
    // These two casts unbox the Booleans written by writeToParcel.
    showLoading = (boolean) in.readValue(classLoader);
    sendLogsDone = (boolean) in.readValue(classLoader);
    footer = (OnboardingFooter) in.readValue(classLoader);
  }

  /**
   * The no-argument constructor is the default-filled form of the init constructor.
   */
  public OnboardingReportAnIssue() {
    this(true);
  }

  /**
   * Enum fields take values()[0], their first declared constant. shareFeedback and sendLogs get
   * separate OnboardingScreenAction instances, so changing one does not affect the other.
   */
  public OnboardingReportAnIssue(boolean init) {
    if (init) {
      reportType = ReportIssueType.values()[0];
      uploadStatus = UploadLogsStatus.values()[0];
      reportAnIssueType = OnboardingReportAnIssueType.values()[0];
      header = "";
      title = "";
      dismissBtnTxt = "";
      descriptionTxt = "";
      feedbackURL = "";
      accessibilityLabelForThankYouLogo = "";
      accessibilityLabelForDeviceConnectIssueLogo = "";
      accessibilityLabelForLoader = "";
      shareFeedback = new OnboardingScreenAction();
      sendLogs = new OnboardingScreenAction();
      itemVisibility = OnboardingItemVisibility.values()[0];
      footer = new OnboardingFooter();
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    OnboardingReportAnIssue o = (OnboardingReportAnIssue) other;
    // Fields are compared in declaration order and the check stops at the first mismatch; the two
    // flags are autoboxed for Objects.equals.
    return Objects.equals(reportType, o.reportType)
        && Objects.equals(uploadStatus, o.uploadStatus)
        && Objects.equals(reportAnIssueType, o.reportAnIssueType)
        && Objects.equals(header, o.header)
        && Objects.equals(title, o.title)
        && Objects.equals(dismissBtnTxt, o.dismissBtnTxt)
        && Objects.equals(descriptionTxt, o.descriptionTxt)
        && Objects.equals(feedbackURL, o.feedbackURL)
        && Objects.equals(accessibilityLabelForThankYouLogo, o.accessibilityLabelForThankYouLogo)
        && Objects.equals(accessibilityLabelForDeviceConnectIssueLogo, o.accessibilityLabelForDeviceConnectIssueLogo)
        && Objects.equals(accessibilityLabelForLoader, o.accessibilityLabelForLoader)
        && Objects.equals(shareFeedback, o.shareFeedback)
        && Objects.equals(sendLogs, o.sendLogs)
        && Objects.equals(itemVisibility, o.itemVisibility)
        && Objects.equals(showLoading, o.showLoading)
        && Objects.equals(sendLogsDone, o.sendLogsDone)
        && Objects.equals(footer, o.footer);

  }

  @Override
  public int hashCode() {
    // Seventeen steps of hash*31 + Objects.hash(field); int overflow wraps around, and the result
    // stays deterministic.
    int hash = 7;
    hash = hash * 31 + Objects.hash(reportType);
    hash = hash * 31 + Objects.hash(uploadStatus);
    hash = hash * 31 + Objects.hash(reportAnIssueType);
    hash = hash * 31 + Objects.hash(header);
    hash = hash * 31 + Objects.hash(title);
    hash = hash * 31 + Objects.hash(dismissBtnTxt);
    hash = hash * 31 + Objects.hash(descriptionTxt);
    hash = hash * 31 + Objects.hash(feedbackURL);
    hash = hash * 31 + Objects.hash(accessibilityLabelForThankYouLogo);
    hash = hash * 31 + Objects.hash(accessibilityLabelForDeviceConnectIssueLogo);
    hash = hash * 31 + Objects.hash(accessibilityLabelForLoader);
    hash = hash * 31 + Objects.hash(shareFeedback);
    hash = hash * 31 + Objects.hash(sendLogs);
    hash = hash * 31 + Objects.hash(itemVisibility);
    hash = hash * 31 + Objects.hash(showLoading);
    hash = hash * 31 + Objects.hash(sendLogsDone);
    hash = hash * 31 + Objects.hash(footer);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    // Only reportType appears in the string, passed with its name to LogHelper.debugStringValue.
    return String.format(
        "OnboardingReportAnIssue{" +
            "reportType=%s" +
            '}',
        LogHelper.debugStringValue("reportType", reportType));
  }

  @Override
  public int describeContents() {
    // Returning 0 says the parcel carries no special contents such as file descriptors.
    return 0;
  }

  /**
   * The write order here defines the parcel layout that the Parcel constructor reads, with footer
   * last.
   */
  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeValue(reportType);
    out.writeValue(uploadStatus);
    out.writeValue(reportAnIssueType);
    out.writeValue(header);
    out.writeValue(title);
    out.writeValue(dismissBtnTxt);
    out.writeValue(descriptionTxt);
    out.writeValue(feedbackURL);
    out.writeValue(accessibilityLabelForThankYouLogo);
    out.writeValue(accessibilityLabelForDeviceConnectIssueLogo);
    out.writeValue(accessibilityLabelForLoader);
    out.writeValue(shareFeedback);
    out.writeValue(sendLogs);
    out.writeValue(itemVisibility);
    out.writeValue(showLoading);
    out.writeValue(sendLogsDone);
    out.writeValue(footer);
  }

  /**
   * Android finds this static CREATOR by name to rebuild instances; newArray returns an array
   * whose slots are all null.
   */
  public static final Creator<OnboardingReportAnIssue> CREATOR = new Creator<OnboardingReportAnIssue>() {
    @Override
    @NonNull
    public OnboardingReportAnIssue createFromParcel(@NonNull Parcel in) {
      return new OnboardingReportAnIssue(in);
    }

    @Override
    @NonNull
    public OnboardingReportAnIssue[] newArray(int size) {
      return new OnboardingReportAnIssue[size];
    }
  };
}
