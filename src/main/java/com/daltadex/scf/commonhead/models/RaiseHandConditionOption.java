/*
 * Pairs a RaiseHandConditionType with a name as a Parcelable value, writing and reading type first
 * and then name. equals and hashCode use both fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RaiseHandConditionOption implements Parcelable {
    public RaiseHandConditionType type;
    public String name = "";

    public RaiseHandConditionOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // This read stays first to match writeToParcel; the class loader resolves the enum value.
        type = (RaiseHandConditionType) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    /**
     * With false, type stays null and name keeps "" from its initializer; with true, type takes
     * the first declared RaiseHandConditionType constant.
     */
    public RaiseHandConditionOption(boolean setDefaults) {
        if (!setDefaults) return;

        type = RaiseHandConditionType.values()[0];
        name = "";
    }

    public RaiseHandConditionOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RaiseHandConditionOption that = (RaiseHandConditionOption) o;

        return Objects.equals(this.type, that.type)
            && Objects.equals(this.name, that.name)
        ;
    }

    @Override
    public int hashCode() {
        // Example for type null and name "": start at 7, then 31 * 7 + 31 = 248 for the null type,
        // then 31 * 248 + (31 + 0) = 7719, because Objects.hash of one value is 31 plus its hash
        // and "".hashCode() is 0.
        int result = 7;

        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(name);

        return result;
    }

    @Override
    public String toString() {
        // Only type is included in the string.
        return String.format("RaiseHandConditionOption{"
            + "type=%s"
            + "}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RaiseHandConditionOption> CREATOR = new Parcelable.Creator<RaiseHandConditionOption>() {
        @Override
        public RaiseHandConditionOption createFromParcel(Parcel in) {
            return new RaiseHandConditionOption(in);
        }

        @Override
        public RaiseHandConditionOption[] newArray(int size) {
            return new RaiseHandConditionOption[size];
        }
    };

}
