/*
 * Extends Button with a title and a language string, parceling them after Button's part and
 * comparing them after Button's equals. Both strings start empty, and toString shows only the
 * title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpellCheckSetting extends Button implements Parcelable {

  public String title = "";
  public String language = "";

  public SpellCheckSetting() {
    this(true);
  }

  public SpellCheckSetting(boolean initEmpty) {
    if (initEmpty) {
      title = "";
      language = "";
    }
  }

  public SpellCheckSetting(Parcel in) {
    // Button's fields must be read first because writeToParcel writes them first; the two local
    // strings follow in the same order.
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    title = (String) in.readValue(loader);
    language = (String) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(title);
    dest.writeValue(language);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpellCheckSetting> CREATOR =
      new Creator<SpellCheckSetting>() {
        @Override
        public SpellCheckSetting createFromParcel(Parcel in) {
          return new SpellCheckSetting(in);
        }

        @Override
        public SpellCheckSetting[] newArray(int size) {
          return new SpellCheckSetting[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The exact-class check stops a SpellCheckSetting from equalling a Button or any other Button
    // subclass with matching base fields.
    if (obj == null || getClass() != obj.getClass()) return false;

    SpellCheckSetting other = (SpellCheckSetting) obj;

    if (!super.equals(other)) return false;
    if (!Objects.equals(title, other.title)) return false;
    if (!Objects.equals(language, other.language)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Button's hash seeds the result, then title and language each add 31 plus their own hash
    // after multiplying by 31.
    int result = super.hashCode();

    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(language);

    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SpellCheckSetting{title=%s}", LogHelper.debugStringValue("title", title));
  }
}
