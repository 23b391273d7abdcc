/*
 * Bundles a MessageContent, a list of StagedFile entries and a flag for HTML text, passes them
 * through a Parcel in that order, and compares and hashes all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class Draft implements Parcelable {

  public MessageContent messageContent;
  public List<StagedFile> stagedFiles;
  public boolean textIsHtml = false;

  public Draft() {
    this(true);
  }

  /**
   * With true, each draft gets its own new MessageContent and the ModelConstants.EMPTY_LIST
   * reference; textIsHtml stays false in both branches, and with false the other two fields stay
   * null.
   */
  public Draft(boolean setDefaults) {
    if (setDefaults) {
      messageContent = new MessageContent();
      stagedFiles = ModelConstants.EMPTY_LIST;
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public Draft(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Reads must follow writeToParcel: content, files, then the flag.
    messageContent = (MessageContent) in.readValue(loader);
    stagedFiles = (List<StagedFile>) in.readValue(loader);
    // The Boolean written by writeValue is unboxed here.
    textIsHtml = (boolean) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The three writes fix the parcel order that the constructor reads.
    dest.writeValue(messageContent);
    dest.writeValue(stagedFiles);
    dest.writeValue(textIsHtml);
  }

  public static final Creator<Draft> CREATOR = new Creator<Draft>() {
    @Override
    public Draft createFromParcel(Parcel in) {
      return new Draft(in);
    }

    @Override
    public Draft[] newArray(int size) {
      return new Draft[size];
    }
  };

  @Override
  public boolean equals(Object t) {
    if (this == t) {
      return true;
    }
    if (t == null || getClass() != t.getClass()) {
      return false;
    }
    final Draft thisDraft = this;
    final Draft thatDraft = (Draft) t;

      // All three fields must match; textIsHtml is autoboxed for Objects.equals.
      return  Objects.equals(thisDraft.messageContent, thatDraft.messageContent) &&
      Objects.equals(thisDraft.stagedFiles, thatDraft.stagedFiles) &&
      Objects.equals(thisDraft.textIsHtml, thatDraft.textIsHtml);
  }

  @Override
  public String toString() {
    // Only messageContent is printed.
    return String.format("Draft{messageContent=%s}", LogHelper.debugStringValue("messageContent", messageContent));
  }

  @Override
  public int hashCode() {
    // Overflow is okay.
    int hash = 7;
    // Fold starts at 7; with textIsHtml true its step adds Objects.hash(true) = 31 + 1231 = 1262.
    hash = 31 * hash + Objects.hash(messageContent);
    hash = 31 * hash + Objects.hash(stagedFiles);
    hash = 31 * hash + Objects.hash(textIsHtml);
    return hash;
  }
}
