/*
 * Describes one sharing choice and is the element type of ECMFileShareModel's option list: two
 * strings, an ECMFileShareScope and two flags, carried as a Parcelable. The Parcel constructor and
 * writeToParcel both use declaration order, and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFileShareOption implements Parcelable {
    /**
     * Initializes a new instance of the ECMFileShareOption class.
     */
    public ECMFileShareOption() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMFileShareOption instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMFileShareOption(boolean initDefaults) {
        // Both flags are false whatever initDefaults says. With false, the strings still hold
        // their "" field initializers, which run before this constructor body, so only shareScope
        // stays null.
        this.isEnabled = false;
        this.allowEditing = false;
        if (initDefaults) {
            this.shareScopeDescription = "";
            this.accessibleText = "";
            this.shareScope = ECMFileShareScope.values()[0];
        }
    }


    public String shareScopeDescription = "";

    public String accessibleText = "";

    public ECMFileShareScope shareScope;

    public boolean isEnabled = false;

    public boolean allowEditing = false;


    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMFileShareOption class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMFileShareOption(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads in the same order writeToParcel writes, which is also declaration order, so any
        // change must be made on both sides together.
        this.shareScopeDescription = (String)source.readValue(classLoader);
        this.accessibleText = (String)source.readValue(classLoader);
        this.shareScope = (ECMFileShareScope)source.readValue(classLoader);
        // Unboxing cannot meet null for a Parcel produced by writeToParcel, because the primitive
        // flags are always written as non-null Boolean values.
        this.isEnabled = (Boolean)source.readValue(classLoader);
        this.allowEditing = (Boolean)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shareScopeDescription);
        dest.writeValue(this.accessibleText);
        dest.writeValue(this.shareScope);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.allowEditing);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMFileShareOption> CREATOR = new Parcelable.Creator<ECMFileShareOption>() {
        @Override
        public ECMFileShareOption createFromParcel(Parcel source) {
            return new ECMFileShareOption(source);
        }

        @Override
        public ECMFileShareOption[] newArray(int size) {
            return new ECMFileShareOption[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check keeps subclass instances from comparing equal to this class.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMFileShareOption t = (ECMFileShareOption)obj;
        return Objects.equals(this.shareScopeDescription, t.shareScopeDescription) &&
               Objects.equals(this.accessibleText, t.accessibleText) &&
               Objects.equals(this.shareScope, t.shareScope) &&
               Objects.equals(this.isEnabled, t.isEnabled) &&
               Objects.equals(this.allowEditing, t.allowEditing);
    }

    @Override
    public int hashCode() {
        // For example, with shareScopeDescription "" the first term is 31*7 + Objects.hash("") =
        // 217 + 31 = 248. Each later field multiplies by 31 and adds 31 plus its own hash,
        // wrapping on int overflow.
        return 31 * (31 * (31 * (31 * (31 * 7
+ Objects.hash(this.shareScopeDescription))
+ Objects.hash(this.accessibleText))
+ Objects.hash(this.shareScope))
+ Objects.hash(this.isEnabled))
+ Objects.hash(this.allowEditing);
    }

    @Override
    public String toString() {
        // Only shareScopeDescription appears in the text, so options that differ in other fields
        // print alike.
        return String.format("ECMFileShareOption{shareScopeDescription=%s}",
                             LogHelper.debugStringValue("shareScopeDescription", this.shareScopeDescription)
        );
    }

    //endregion
}
