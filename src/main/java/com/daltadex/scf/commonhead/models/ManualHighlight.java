/*
 * Pairs an action with a caption item, a highlight item and two long indexes, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor use one fixed field order.
 * equals and hashCode cover all five fields, and toString shows only the action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ManualHighlight implements Parcelable {
  public ManualHighlightAction action;

  public CaptionItem caption;

  public HighlightItem highlight;

  public long captionIndex;

  public long highlightIndex;

  /**
   * Both indexes start at zero. When the flag is false, action, caption and highlight stay null.
   */
  public ManualHighlight(boolean fromInit) {
    this.captionIndex = 0L;
    this.highlightIndex = 0L;
    if (fromInit) {
      // values()[0] is the first constant in declaration order, so reordering the enum changes
      // this default.
      this.action = ManualHighlightAction.values()[0];
      this.caption = new CaptionItem();
      this.highlight = new HighlightItem();
    }
  }

  public ManualHighlight() {
    this(true);
  }

  /**
   * Fields are read in the same order writeToParcel writes them. The object fields come back
   * through readValue with this class's loader, and the two indexes are unboxed from Long.
   */
  public ManualHighlight(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    this.action = (ManualHighlightAction) in.readValue(loader);
    this.caption = (CaptionItem) in.readValue(loader);
    this.highlight = (HighlightItem) in.readValue(loader);
    this.captionIndex = (Long) in.readValue(loader);
    this.highlightIndex = (Long) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    ManualHighlight that = (ManualHighlight) o;
    // The long indexes are boxed and compared by value. Null action, caption or highlight on both
    // sides counts as a match.
    return Objects.equals(this.action, that.action)
        && Objects.equals(this.caption, that.caption)
        && Objects.equals(this.highlight, that.highlight)
        && Objects.equals(this.captionIndex, that.captionIndex)
        && Objects.equals(this.highlightIndex, that.highlightIndex);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(this.action);
    result = result * 31 + Objects.hash(this.caption);
    result = result * 31 + Objects.hash(this.highlight);
    // The long indexes are hashed through Long.hashCode, which folds the upper 32 bits into the
    // lower 32 with xor.
    result = result * 31 + Objects.hash(this.captionIndex);
    return result * 31 + Objects.hash(this.highlightIndex);
  }

  @Override
  public String toString() {
    return String.format("ManualHighlight{action=%s}", LogHelper.debugStringValue("action", this.action));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.action);
    dest.writeValue(this.caption);
    dest.writeValue(this.highlight);
    dest.writeValue(this.captionIndex);
    dest.writeValue(this.highlightIndex);
  }

  /**
   * Android reads this public static field by name when it recreates instances.
   */
  public static final Parcelable.Creator<ManualHighlight> CREATOR =
      new Parcelable.Creator<ManualHighlight>() {
        @Override
        public ManualHighlight createFromParcel(Parcel in) {
          return new ManualHighlight(in);
        }

        @Override
        public ManualHighlight[] newArray(int size) {
          return new ManualHighlight[size];
        }
      };
}
