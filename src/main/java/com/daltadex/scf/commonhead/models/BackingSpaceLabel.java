/*
 * A Control subclass that adds label text plus conversation and message ids, extending Control's
 * equality, hashing and parcelling. Each override handles the Control part first: super.equals,
 * super.hashCode as the seed, super(in) and super.writeToParcel. As a result, these three fields
 * sit after Control's values in the Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BackingSpaceLabel extends Control implements Parcelable{

  //text.string
  public String text = "";
  //conversationId.string
  public String conversationId = "";
  //messageId.string
  public String messageId = "";

  /**
   * With initDefaults false, the strings still start empty through their initializers; Control's
   * no-argument constructor runs implicitly before this body.
   */
  public BackingSpaceLabel(final boolean initDefaults) {
    if (initDefaults) {
      this.text = "";
      this.conversationId = "";
      this.messageId = "";
    }
  }

  public BackingSpaceLabel() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    // Control's own fields must match before the three label fields are compared.
    if (!super.equals(o)) { return false; }
    BackingSpaceLabel model = (BackingSpaceLabel) o;

    return Objects.equals(this.text, model.text) &&
      Objects.equals(this.conversationId, model.conversationId) &&
      Objects.equals(this.messageId, model.messageId);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(text);
    hash = 31 * hash + Objects.hash(conversationId);
    hash = 31 * hash + Objects.hash(messageId);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("BackingSpaceLabel{" +
        "text=%s" +
      "}",
        LogHelper.debugStringValue("text", this.text)
    );
  }

  //Parcelable start

  public BackingSpaceLabel(Parcel in) {
    // Must run before the three reads below, because Control's values come first in the Parcel.
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    this.text = (String)in.readValue(classLoader);
    this.conversationId = (String)in.readValue(classLoader);
    this.messageId = (String)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest,flags);
    dest.writeValue(this.text);
    dest.writeValue(this.conversationId);
    dest.writeValue(this.messageId);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Parcelable.Creator<BackingSpaceLabel> CREATOR
      = new Parcelable.Creator<BackingSpaceLabel>() {
    @Override
    public BackingSpaceLabel createFromParcel(Parcel in) {
      return new BackingSpaceLabel(in);
    }

    @Override
    public BackingSpaceLabel[] newArray(int size) {
      return new BackingSpaceLabel[size];
    }
  };

  //Parcelable end
}
