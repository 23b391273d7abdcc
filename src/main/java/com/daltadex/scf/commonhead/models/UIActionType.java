/*
 * Wraps one UIActionTypeEnum value in a Parcelable so it can pass through a Parcel and be compared
 * by value. The no-argument constructor fills it with Undefined, the first constant; fill false
 * leaves the value null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UIActionType implements Parcelable {
    
    public UIActionTypeEnum _e;
    
    static final public Parcelable.Creator<UIActionType> CREATOR = new Parcelable.Creator<UIActionType>() {

        @Override
        public UIActionType createFromParcel(Parcel source) { return new UIActionType(source); }

        @Override
        public UIActionType[] newArray(int size) { return new UIActionType[size]; }
    };

    public UIActionType() {
        this(true);
    }

    public UIActionType(boolean fill) {
        if (fill) {
            this._e = UIActionTypeEnum.values()[0];
        }
    }

    public UIActionType(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // A null written by writeToParcel reads back as null, and the cast accepts it.
        this._e = (UIActionTypeEnum) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UIActionType other = (UIActionType) obj;
        return (
                Objects.equals(this._e, other._e)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // For a null _e the result is 31*7 + 31 + 0 = 248; otherwise it is 248 plus the constant's
        // hash.
        int result = 7;
        result = 31 * result + Objects.hash(this._e);
        return result;
    }

    @Override
    public String toString() {
        return String.format("UIActionType{_e=%s}",
                LogHelper.debugStringValue("_e", this._e)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this._e);
    }

}
