/*
 * Carries one caption line as a Parcelable, with its speaker, its timing, its language and
 * direction flag, a call id and manual-highlight state. The no-argument constructor delegates to
 * the boolean one, and CREATOR rebuilds instances through the Parcel constructor. That constructor
 * reads the eleven values in the same order writeToParcel writes them. Every field has an
 * initializer, so passing false still yields empty strings, zero times and the default flags.
 * equals and hashCode cover the same fields, and toString shows only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CaptionItem implements Parcelable {
  public String contactId = "";
  public String displayName = "";
  public long timeStamp = 0L;
  public long endTime = 0L;
  public String content = "";
  public String languageCode = "";
  /**
   * Starts true, while the two highlight flags below start false.
   */
  public boolean isLTRLanguage = true;
  public String callId = "";
  public boolean canManualHighlight = false;
  public boolean isManualHighlighted = false;
  public String highlightedText = "";

  public CaptionItem(boolean useDefaultValues) {
    if (useDefaultValues) {
      contactId = "";
      displayName = "";
      content = "";
      languageCode = "";
      callId = "";
      highlightedText = "";
    }
  }

  public CaptionItem() {
    this(true);
  }

  public CaptionItem(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    contactId = (String) parcel.readValue(classLoader);
    displayName = (String) parcel.readValue(classLoader);
    // The Long casts unbox, and a null in these slots would throw. writeToParcel boxes primitives,
    // so it never writes null for them.
    timeStamp = (Long) parcel.readValue(classLoader);
    endTime = (Long) parcel.readValue(classLoader);
    content = (String) parcel.readValue(classLoader);
    languageCode = (String) parcel.readValue(classLoader);
    // The Boolean casts unbox in the same way as the times above.
    isLTRLanguage = (Boolean) parcel.readValue(classLoader);
    callId = (String) parcel.readValue(classLoader);
    canManualHighlight = (Boolean) parcel.readValue(classLoader);
    isManualHighlighted = (Boolean) parcel.readValue(classLoader);
    highlightedText = (String) parcel.readValue(classLoader);
  }

  public static final Creator<CaptionItem> CREATOR = new Creator<CaptionItem>() {
    @Override
    public CaptionItem createFromParcel(Parcel in) {
      return new CaptionItem(in);
    }

    @Override
    public CaptionItem[] newArray(int size) {
      return new CaptionItem[size];
    }
  };

  @Override
  public String toString() {
    return String.format("CaptionItem{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaptionItem that = (CaptionItem) o;
    if (!Objects.equals(contactId, that.contactId)) return false;
    if (!Objects.equals(displayName, that.displayName)) return false;
    // Objects.equals boxes both longs and compares them by value, so equal times match even
    // outside the small cache of boxed values.
    if (!Objects.equals(timeStamp, that.timeStamp)) return false;
    if (!Objects.equals(endTime, that.endTime)) return false;
    if (!Objects.equals(content, that.content)) return false;
    if (!Objects.equals(languageCode, that.languageCode)) return false;
    if (!Objects.equals(isLTRLanguage, that.isLTRLanguage)) return false;
    if (!Objects.equals(callId, that.callId)) return false;
    if (!Objects.equals(canManualHighlight, that.canManualHighlight)) return false;
    if (!Objects.equals(isManualHighlighted, that.isManualHighlighted)) return false;
    if (!Objects.equals(highlightedText, that.highlightedText)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(contactId);
    result = result * 31 + Objects.hash(displayName);
    // A long hashes as the xor of its high and low halves. For example, timeStamp 5 hashes to 5,
    // so Objects.hash adds 31 + 5 = 36 at this step.
    result = result * 31 + Objects.hash(timeStamp);
    result = result * 31 + Objects.hash(endTime);
    result = result * 31 + Objects.hash(content);
    result = result * 31 + Objects.hash(languageCode);
    // Boolean hashes to 1231 for true and 1237 for false. With the default true, this step adds 31
    // + 1231 = 1262.
    result = result * 31 + Objects.hash(isLTRLanguage);
    result = result * 31 + Objects.hash(callId);
    result = result * 31 + Objects.hash(canManualHighlight);
    result = result * 31 + Objects.hash(isManualHighlighted);
    result = result * 31 + Objects.hash(highlightedText);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order defines the wire format and must stay in step with the Parcel constructor.
    // Otherwise each later read lands in the wrong field, or fails when it unboxes.
    dest.writeValue(contactId);
    dest.writeValue(displayName);
    dest.writeValue(timeStamp);
    dest.writeValue(endTime);
    dest.writeValue(content);
    dest.writeValue(languageCode);
    dest.writeValue(isLTRLanguage);
    dest.writeValue(callId);
    dest.writeValue(canManualHighlight);
    dest.writeValue(isManualHighlighted);
    dest.writeValue(highlightedText);
  }
}
