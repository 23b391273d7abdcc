/*
 * Extends Contact with a double, familarity, and layers it onto Contact's parceling, equality and
 * hashing. writeToParcel first lets Contact write its own fields and then appends familarity, and
 * the Parcel constructor reads in the same order through super(parcel), so the value always sits
 * after the inherited data. toString shows only familarity.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceContactCardFamiliarPerson extends Contact implements Parcelable {
    public double familarity = 0.0;

    /**
     * The flag is ignored: Java implicitly calls Contact's no-argument constructor here, and
     * familarity keeps its initializer 0.0.
     */
    public SpaceContactCardFamiliarPerson(boolean initMembers) {
    }

    public SpaceContactCardFamiliarPerson() {
        this(true);
    }
    public SpaceContactCardFamiliarPerson(Parcel parcel) {
        super(parcel);
        ClassLoader cl = this.getClass().getClassLoader();
        this.familarity = (double) parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SpaceContactCardFamiliarPerson instance = (SpaceContactCardFamiliarPerson) o;
        // Objects.equals boxes to Double, whose equals compares bit patterns, so NaN matches NaN
        // while 0.0 and -0.0 do not.
        return Objects.equals(this.familarity, instance.familarity);
    }

    @Override
    public int hashCode() {
        // Starts from Contact's hash so inherited fields count too, then folds in familarity with
        // the same multiply-by-31 step as the other models.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.familarity);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SpaceContactCardFamiliarPerson{familarity=%s}", LogHelper.debugStringValue("familarity", this.familarity));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.familarity);
    }

    public static final Parcelable.Creator<SpaceContactCardFamiliarPerson> CREATOR = new Parcelable.Creator<SpaceContactCardFamiliarPerson>() {
        @Override
        public SpaceContactCardFamiliarPerson createFromParcel(Parcel source) {
            return new SpaceContactCardFamiliarPerson(source);
        }

        @Override
        public SpaceContactCardFamiliarPerson[] newArray(int size) {
            return new SpaceContactCardFamiliarPerson[size];
        }
    };
}
