/*
 * Holds AI-generated and edited summary text together with an editor and a feedback value, with
 * value equality and Android Parcel support. All four fields take part in equals, hashCode and
 * parcelling. The Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BaseSummaryContent implements Parcelable{

  //aiGeneratedContent.string
  public String aiGeneratedContent = "";
  //editedContent.string
  public String editedContent = "";
  //editor.MeetingSummaryEditor
  public MeetingSummaryEditor editor;
  //feedback.MeetingSummaryFeedback
  public MeetingSummaryFeedback feedback;

  /**
   * Defaults give a fresh MeetingSummaryEditor rather than null and the first declared
   * MeetingSummaryFeedback constant. With initDefaults false, both stay null while the strings
   * stay empty.
   */
  public BaseSummaryContent(final boolean initDefaults) {
    if (initDefaults) {
      this.aiGeneratedContent = "";
      this.editedContent = "";
      this.editor = new MeetingSummaryEditor();
      this.feedback = MeetingSummaryFeedback.values()[0];
    }
  }

  public BaseSummaryContent() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    BaseSummaryContent model = (BaseSummaryContent) o;

    return Objects.equals(this.aiGeneratedContent, model.aiGeneratedContent) &&
      Objects.equals(this.editedContent, model.editedContent) &&
      Objects.equals(this.editor, model.editor) &&
      Objects.equals(this.feedback, model.feedback);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(aiGeneratedContent);
    hash = 31 * hash + Objects.hash(editedContent);
    // Relies on MeetingSummaryEditor's own hashCode; a null editor contributes 31 through
    // Objects.hash.
    hash = 31 * hash + Objects.hash(editor);
    hash = 31 * hash + Objects.hash(feedback);
    return hash;
  }

  @Override
  public String toString() {
    // Shows only aiGeneratedContent, through LogHelper.debugStringValue.
    return String.format("BaseSummaryContent{" +
        "aiGeneratedContent=%s" +
      "}",
        LogHelper.debugStringValue("aiGeneratedContent", this.aiGeneratedContent)
    );
  }

  //Parcelable start

  public BaseSummaryContent(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.aiGeneratedContent = (String)in.readValue(classLoader);
    this.editedContent = (String)in.readValue(classLoader);
    // The cast requires readValue to return a MeetingSummaryEditor, or null, at this position.
    this.editor = (MeetingSummaryEditor)in.readValue(classLoader);
    this.feedback = (MeetingSummaryFeedback)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order sets the Parcel layout the Parcel constructor reads: both strings, then editor,
    // then feedback.
    dest.writeValue(this.aiGeneratedContent);
    dest.writeValue(this.editedContent);
    dest.writeValue(this.editor);
    dest.writeValue(this.feedback);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Parcelable.Creator<BaseSummaryContent> CREATOR
      = new Parcelable.Creator<BaseSummaryContent>() {
    @Override
    public BaseSummaryContent createFromParcel(Parcel in) {
      return new BaseSummaryContent(in);
    }

    @Override
    public BaseSummaryContent[] newArray(int size) {
      return new BaseSummaryContent[size];
    }
  };

  //Parcelable end
}
