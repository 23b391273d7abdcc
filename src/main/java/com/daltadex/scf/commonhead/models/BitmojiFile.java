/*
 * Describes one file by id, display name, URL, width, height and size. It has value equality over
 * all six fields. Its Android Parcel support writes and reads the fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BitmojiFile implements Parcelable{

  //id.string
  public String id = "";
  //displayName.string
  public String displayName = "";
  //url.string
  public String url = "";
  //width.long
  public long width = 0;
  //height.long
  public long height = 0;
  //size.long
  public long size = 0;

  /**
   * Only the three strings are reset; width, height and size keep their initializer value 0
   * whether or not defaults are requested.
   */
  public BitmojiFile(final boolean initDefaults) {
    if (initDefaults) {
      this.id = "";
      this.displayName = "";
      this.url = "";
    }
  }

  public BitmojiFile() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    BitmojiFile model = (BitmojiFile) o;

    // Objects.equals boxes the long fields to Long, whose equals compares values, so widths 100
    // and 100 match.
    return Objects.equals(this.id, model.id) &&
      Objects.equals(this.displayName, model.displayName) &&
      Objects.equals(this.url, model.url) &&
      Objects.equals(this.width, model.width) &&
      Objects.equals(this.height, model.height) &&
      Objects.equals(this.size, model.size);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(id);
    hash = 31 * hash + Objects.hash(displayName);
    hash = 31 * hash + Objects.hash(url);
    // A boxed Long hashes to its value XOR its upper 32 bits. For example, width 100 hashes to
    // 100, so Objects.hash contributes 131.
    hash = 31 * hash + Objects.hash(width);
    hash = 31 * hash + Objects.hash(height);
    hash = 31 * hash + Objects.hash(size);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("BitmojiFile{" +
        "id=%s" +
      "}",
        LogHelper.debugStringValue("id", this.id)
    );
  }

  //Parcelable start

  public BitmojiFile(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.id = (String)in.readValue(classLoader);
    this.displayName = (String)in.readValue(classLoader);
    this.url = (String)in.readValue(classLoader);
    // writeValue stored the long as a Long, which this cast unboxes; the read order must match
    // writeToParcel.
    this.width = (long)in.readValue(classLoader);
    this.height = (long)in.readValue(classLoader);
    this.size = (long)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeValue(this.displayName);
    dest.writeValue(this.url);
    dest.writeValue(this.width);
    dest.writeValue(this.height);
    dest.writeValue(this.size);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Parcelable.Creator<BitmojiFile> CREATOR
      = new Parcelable.Creator<BitmojiFile>() {
    @Override
    public BitmojiFile createFromParcel(Parcel in) {
      return new BitmojiFile(in);
    }

    @Override
    public BitmojiFile[] newArray(int size) {
      return new BitmojiFile[size];
    }
  };

  //Parcelable end
}
