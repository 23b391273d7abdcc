/*
 * Describes one call pickup button, whether it is enabled and what its title says, and carries it
 * through an Android Parcel. The Parcel constructor reads the two values in exactly the order
 * writeToParcel writes them, and equality and hashing use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
   Properties:
   @property boolean enable - is this button enabled or not
   @property string title - the button title text
*/
public class CallPickupButtonInfo implements Parcelable {
    public boolean enable;
    public String title;

    public CallPickupButtonInfo(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        // The cast unboxes a Boolean, which writeToParcel always supplies because it writes the
        // primitive field in boxed form.
        this.enable = (boolean) in.readValue(objectClassLoader);
        this.title = (String) in.readValue(objectClassLoader);
    }

    /**
     * The flag is never consulted, so both true and false give a disabled button with an empty
     * title.
     */
    public CallPickupButtonInfo(boolean setDefaultValues) {
        this.enable = false;
        this.title = "";
    }

    public CallPickupButtonInfo() {
        this(true);
    }

    public static final Parcelable.Creator<CallPickupButtonInfo> CREATOR = new Parcelable.Creator<CallPickupButtonInfo>() {
        @Override
        public CallPickupButtonInfo createFromParcel(Parcel in) {
            return new CallPickupButtonInfo(in);
        }

        @Override
        public CallPickupButtonInfo[] newArray(int size) {
            return new CallPickupButtonInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallPickupButtonInfo that = (CallPickupButtonInfo) o;
return Objects.equals(this.enable, that.enable)
    && Objects.equals(this.title, that.title);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        // Worked default: Objects.hash(false) is 31 + 1237 = 1268, so result becomes 217 + 1268 =
        // 1485. The empty title then adds 31, giving 1485 * 31 + 31 = 46066.
        result = 31 * result + Objects.hash(enable);
result = 31 * result + Objects.hash(title);

        return result;
    }

    @Override
    public String toString() {
        return String.format("CallPickupButtonInfo{enable=%s}", LogHelper.debugStringValue("enable", enable));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.enable);
dest.writeValue(this.title);

    }
}
