/*
 * Adds a notesId UUID to BaseSummaryContent and makes the pair Parcelable. The parent's fields
 * always travel first: writeToParcel calls super.writeToParcel before writing notesId, and the
 * Parcel constructor calls super(in) before reading it, so both sides keep the same sequence.
 * equals and hashCode chain to the parent before adding notesId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingNotes extends BaseSummaryContent implements Parcelable {
  public UUID notesId;

  public MeetingNotes() {
    this(true);
  }

  /**
   * With defaults false, notesId stays null. The no-argument constructor passes true, so it starts
   * as ModelConstants.EMPTY_UUID.
   */
  public MeetingNotes(boolean defaults) {
    if (defaults) {
      this.notesId = ModelConstants.EMPTY_UUID;
    }
  }

  public MeetingNotes(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    notesId = (UUID) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    // getClass() is compared above, so a MeetingNotes never equals a plain BaseSummaryContent even
    // when the shared fields match.
    if (!super.equals(other)) return false;
    MeetingNotes that = (MeetingNotes) other;
    return
        Objects.equals(notesId, that.notesId);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(notesId);
    return hash;
  }

  @Override
  public String toString() {
    // Only notesId is reported, not the inherited fields.
    StringBuilder buffer = new StringBuilder("MeetingNotes{notesId=");
    buffer.append(LogHelper.debugStringValue("notesId", notesId));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingNotes> CREATOR =
      new Creator<MeetingNotes>() {
    @Override
    public MeetingNotes createFromParcel(Parcel in) {
      return new MeetingNotes(in);
    }

    @Override
    public MeetingNotes[] newArray(int size) {
      return new MeetingNotes[size];
    }
  };
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out,flags);
    out.writeValue(notesId);
  }
}
