package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable model with one visibility flag; the parcel holds just that single Boolean slot.
 */
public class ECMAccountsInfo implements Parcelable {
    /**
     * Initializes a new instance of the ECMAccountsInfo class.
     */
    public ECMAccountsInfo() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMAccountsInfo instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMAccountsInfo(boolean initDefaults) {
        // The flag is ignored here, so every constructor path starts with isVisible false.
        this.isVisible = false;
    }


    public boolean isVisible = false;



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMAccountsInfo class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMAccountsInfo(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Unboxes the Boolean written by writeToParcel, so the two methods must stay paired.
        this.isVisible = (Boolean)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMAccountsInfo> CREATOR = new Parcelable.Creator<ECMAccountsInfo>() {
        @Override
        public ECMAccountsInfo createFromParcel(Parcel source) {
            return new ECMAccountsInfo(source);
        }

        @Override
        public ECMAccountsInfo[] newArray(int size) {
            return new ECMAccountsInfo[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass excludes subclasses, so equals stays symmetric.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMAccountsInfo t = (ECMAccountsInfo)obj;
        return  Objects.equals(this.isVisible, t.isVisible);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, so false gives 217 + 31 + 1237 = 1485 and
        // true gives 1479.
        return 31 * 7
               + Objects.hash(this.isVisible);
    }

    @Override
    public String toString() {
        return String.format("ECMAccountsInfo{isVisible=%s}",
                             LogHelper.debugStringValue("isVisible", this.isVisible));
    }

    //endregion
}
