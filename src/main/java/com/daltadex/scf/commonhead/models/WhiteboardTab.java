/*
 * Represents one whiteboard tab as a Parcelable value object: its WhiteboardCategory, title,
 * visible and selected flags, and accessibility label and hint. The parcel order follows field
 * declaration order (type, title, visible, selected, then the two accessibility strings), and the
 * Parcel constructor must read in that same order. equals and hashCode cover all six fields, while
 * toString reports only the category.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardTab implements Parcelable {
 public WhiteboardCategory type;
 public String title = "";
 public boolean visible;
 public boolean selected;
 public String accessibilityLabelText = "";
 public String accessibilityHintText = "";

 public WhiteboardTab(Parcel in) {
        type = (WhiteboardCategory) in.readValue(getClass().getClassLoader());
        title = (String) in.readValue(getClass().getClassLoader());
        // visible and selected must be non-null Booleans in the parcel, because the casts are
        // unboxed.
        visible = (Boolean) in.readValue(getClass().getClassLoader());
        selected = (Boolean) in.readValue(getClass().getClassLoader());
        accessibilityLabelText = (String) in.readValue(getClass().getClassLoader());
        accessibilityHintText = (String) in.readValue(getClass().getClassLoader());
}

 /**
  * Defaults type to the first constant of WhiteboardCategory, so that enum's declaration order
  * picks the default; visible and selected stay false. With init false, type is left null.
  */
 public WhiteboardTab(boolean init) {
  super();

   if (init) {
      type = WhiteboardCategory.values()[0];
      title = "";
      accessibilityLabelText = "";
      accessibilityHintText = "";
   }
}

 public WhiteboardTab() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardTab other = (WhiteboardTab) obj;
  return Objects.equals(type, other.type) &&
   Objects.equals(title, other.title) &&
   Objects.equals(visible, other.visible) &&
   Objects.equals(selected, other.selected) &&
   Objects.equals(accessibilityLabelText, other.accessibilityLabelText) &&
   Objects.equals(accessibilityHintText, other.accessibilityHintText);
}

 /**
  * Each boolean step adds 31 + 1237 = 1268 when the flag is false, or 31 + 1231 = 1262 when it is
  * true. Flipping selected therefore changes the final hash.
  */
 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(type);
  hashCode = 31 * hashCode + Objects.hash(title);
  hashCode = 31 * hashCode + Objects.hash(visible);
  hashCode = 31 * hashCode + Objects.hash(selected);
  hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
  hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
  return hashCode;
}

 public String toString() {
  return String.format("WhiteboardTab{type=%s}",
    LogHelper.debugStringValue("type", type));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(type);
      dest.writeValue(title);
      dest.writeValue(visible);
      dest.writeValue(selected);
      dest.writeValue(accessibilityLabelText);
      dest.writeValue(accessibilityHintText);
  }
     
 public int describeContents() {
      return 0;
  }

 /**
  * The framework looks up this static CREATOR to rebuild tabs from a parcel. newArray only
  * allocates, leaving every slot null.
  */
 public static final Parcelable.Creator<WhiteboardTab> CREATOR = new Parcelable.Creator<WhiteboardTab>() {
     
        @Override
        public WhiteboardTab createFromParcel(Parcel in) {
            return new WhiteboardTab(in);
        }
     
        @Override
        public WhiteboardTab[] newArray(int size) {
            return new WhiteboardTab[size];
        }
    };
}
