/*
 * Holds the outcome of starting a whiteboard session as three flags plus caption and message text,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle success, showAlert, owner, caption and message in the same order, and CREATOR
 * is the entry point the framework uses to rebuild an instance. equals and hashCode cover all five
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSessionStartStatus implements Parcelable {
 public boolean success;
 public boolean showAlert;
 public boolean owner;
 public String caption = "";
 public String message = "";

 /**
  * Reads the values back in exactly the order writeToParcel wrote them. Each boolean slot must
  * hold a non-null Boolean, because the cast result is unboxed into a primitive.
  */
 public WhiteboardSessionStartStatus(Parcel in) {
        success = (Boolean) in.readValue(getClass().getClassLoader());
        showAlert = (Boolean) in.readValue(getClass().getClassLoader());
        owner = (Boolean) in.readValue(getClass().getClassLoader());
        caption = (String) in.readValue(getClass().getClassLoader());
        message = (String) in.readValue(getClass().getClassLoader());
}

 /**
  * The flags are reset to false on either path. With init false, caption and message still keep
  * the "" from their field initializers, so both branches end in the same state.
  */
 public WhiteboardSessionStartStatus(boolean init) {
  super();

   success = false;
   showAlert = false;
   owner = false;
   if (init) {
      caption = "";
      message = "";
   }
}

 public WhiteboardSessionStartStatus() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardSessionStartStatus other = (WhiteboardSessionStartStatus) obj;
  return Objects.equals(success, other.success) &&
   Objects.equals(showAlert, other.showAlert) &&
   Objects.equals(owner, other.owner) &&
   Objects.equals(caption, other.caption) &&
   Objects.equals(message, other.message);
}

 /**
  * Folds fields as h = 31*h + Objects.hash(field), starting at 7. Objects.hash of one value is 31
  * plus that value's hash, so success == false adds 31 + 1237 = 1268 and the first step gives 31*7
  * + 1268 = 1485.
  */
 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(success);
  hashCode = 31 * hashCode + Objects.hash(showAlert);
  hashCode = 31 * hashCode + Objects.hash(owner);
  hashCode = 31 * hashCode + Objects.hash(caption);
  hashCode = 31 * hashCode + Objects.hash(message);
  return hashCode;
}

 /**
  * Only success goes into the string; the other four fields are left out.
  */
 public String toString() {
  return String.format("WhiteboardSessionStartStatus{success=%s}",
    LogHelper.debugStringValue("success", success));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(success);
      dest.writeValue(showAlert);
      dest.writeValue(owner);
      dest.writeValue(caption);
      dest.writeValue(message);
  }
     
 /**
  * Returns 0 because no field holds a file descriptor.
  */
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhiteboardSessionStartStatus> CREATOR = new Parcelable.Creator<WhiteboardSessionStartStatus>() {
     
        @Override
        public WhiteboardSessionStartStatus createFromParcel(Parcel in) {
            return new WhiteboardSessionStartStatus(in);
        }
     
        @Override
        public WhiteboardSessionStartStatus[] newArray(int size) {
            return new WhiteboardSessionStartStatus[size];
        }
    };
}
