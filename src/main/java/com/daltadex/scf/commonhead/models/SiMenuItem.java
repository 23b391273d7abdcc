/*
 * A menu item that adds a type, an integer value, joined/active/disabled flags and a tooltip on
 * top of LanguageItem, and parcels them after the inherited part. writeToParcel calls super first
 * and the Parcel constructor calls super(in) first, so LanguageItem's values always come before
 * these six in the parcel. Equality and hashing also fold in LanguageItem's own equals and
 * hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SiMenuItem extends LanguageItem implements Parcelable {

    public SiMenuItemType itemType;
    public int value = 0;
    public boolean isJoined = true;
    public boolean isActive = false;
    public boolean isDisabled = false;
    public String tooltip = "";

    /**
     * Only itemType and tooltip are set here. The values value 0, isJoined true, isActive false
     * and isDisabled false come from the field initializers whether or not defaults are requested.
     * With false, itemType is null.
     */
    public SiMenuItem(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            this.itemType = SiMenuItemType.values()[0];
            this.tooltip = "";
        }
    }

    public SiMenuItem() {
        this(true);
    }

    public SiMenuItem(Parcel in) {
        // This call must run first so the parcel position sits past LanguageItem's values before
        // this class reads its own.
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();
        this.itemType = (SiMenuItemType) in.readValue(classLoader);
        // These are unboxing casts, so a null in these slots would throw NullPointerException.
        // writeToParcel always writes boxed primitives here, so a matching writer never puts null
        // in them.
        this.value = (Integer) in.readValue(classLoader);
        this.isJoined = (Boolean) in.readValue(classLoader);
        this.isActive = (Boolean) in.readValue(classLoader);
        this.isDisabled = (Boolean) in.readValue(classLoader);
        this.tooltip = (String) in.readValue(classLoader);
    }

    public static final Creator<SiMenuItem> CREATOR = new Creator<SiMenuItem>() {
        @Override
        public SiMenuItem createFromParcel(Parcel in) {
            return new SiMenuItem(in);
        }

        @Override
        public SiMenuItem[] newArray(int size) {
            return new SiMenuItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        else {
            SiMenuItem model = (SiMenuItem) obj;
            return Objects.equals(this.itemType, model.itemType) &&
                   Objects.equals(this.value, model.value) &&
                   Objects.equals(this.isJoined, model.isJoined) &&
                   Objects.equals(this.isActive, model.isActive) &&
                   Objects.equals(this.isDisabled, model.isDisabled) &&
                   Objects.equals(this.tooltip, model.tooltip);
        }
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash so LanguageItem fields affect the result. Each following
        // term adds 31 plus the field's hash; for example, isJoined true adds 31 + 1231.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.value);
        result = 31 * result + Objects.hash(this.isJoined);
        result = 31 * result + Objects.hash(this.isActive);
        result = 31 * result + Objects.hash(this.isDisabled);
        result = 31 * result + Objects.hash(this.tooltip);

        return result;
    }

    @Override
    public String toString() {
        // Only itemType is shown.
        return String.format("SiMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes LanguageItem's part first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeValue(this.itemType);
        dest.writeValue(this.value);
        dest.writeValue(this.isJoined);
        dest.writeValue(this.isActive);
        dest.writeValue(this.isDisabled);
        dest.writeValue(this.tooltip);
    }
}
