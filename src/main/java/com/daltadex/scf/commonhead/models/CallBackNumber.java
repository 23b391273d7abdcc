/*
 * Carries one callback entry, an active flag with a number and a name, and writes it to and reads
 * it from an Android Parcel in the order active, number, name. CallBackModelInfo parcels instances
 * of it as nested values, and equals and hashCode compare all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallBackNumber implements Parcelable {

    public boolean active;
    public String number = "";
    public String name = "";

    public CallBackNumber() {
        this(true);
    }

    /**
     * Field initializers have already set number and name to empty strings, so false still yields
     * empty strings and a false flag. The true branch only repeats those assignments.
     */
    public CallBackNumber(boolean methodChainingAllowed) {
        this.active = false;

        if (methodChainingAllowed) {
            this.number = "";
            this.name = "";
        }
    }



    public CallBackNumber(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.active = (boolean) in.readValue(classLoader);
        this.number = (String) in.readValue(classLoader);
        this.name = (String) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.active);
        dest.writeValue(this.number);
        dest.writeValue(this.name);
    }

    public static final Creator<CallBackNumber> CREATOR = new Creator<CallBackNumber>() {
        @Override
        public CallBackNumber createFromParcel(Parcel in) {
            return new CallBackNumber(in);
        }

        @Override
        public CallBackNumber[] newArray(int size) {
            return new CallBackNumber[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallBackNumber that = (CallBackNumber) o;

        return (Objects.equals(this.active, that.active)) && 
      (Objects.equals(this.number, that.number)) && 
      (Objects.equals(this.name, that.name));
    }

    @Override
    public int hashCode() {
        // With the defaults false, "", "", 7 becomes 31*7 + 1268 = 1485, then 31*1485 + 31 =
        // 46066, then 31*46066 + 31 = 1428077.
        int result = 7;
        result = 31 * result + Objects.hash(active);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallBackNumber{" +
                "active=%s}",
                LogHelper.debugStringValue("active", this.active));
    }
}
