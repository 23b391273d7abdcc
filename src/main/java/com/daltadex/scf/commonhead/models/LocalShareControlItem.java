/*
 * One entry of the share control bar: a Button extended with item type, location, display type and
 * an accessible name. Its Parcel form is Button's own data first, then these four fields.
 * super(in) and super.writeToParcel keep that split, so the subclass order must match on both
 * sides. equals and hashCode build on Button's results and then fold in the four extra fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlItem extends Button implements Parcelable {
    /**
     * type of share control bar item
     */
    public LocalShareControlItemType itemType;
    /**
     * location of item
     */
    public LocalShareControlLocation location;
    /**
     * type of display
     */
    public LocalShareControlItemDisplayType displayType;
    /**
     * item accessibleName
     */
    public String accessibleName = "";

    public LocalShareControlItem() {
        this(true);
    }

    /**
     * super() runs either way. With false, the three enum fields stay null and accessibleName
     * keeps "" from its initializer. With true, each enum takes its first declared constant.
     */
    public LocalShareControlItem(boolean withDefaults) {
        if(withDefaults) {
            this.itemType = LocalShareControlItemType.values()[0];
            this.location = LocalShareControlLocation.values()[0];
            this.displayType = LocalShareControlItemDisplayType.values()[0];
            this.accessibleName = "";
        }
    }

    public LocalShareControlItem(Parcel in) {
        // super(in) has to run first because it consumes Button's part of the Parcel, which
        // super.writeToParcel wrote before these fields.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (LocalShareControlItemType) in.readValue(loader);
        this.location = (LocalShareControlLocation) in.readValue(loader);
        this.displayType = (LocalShareControlItemDisplayType) in.readValue(loader);
        // A null accessibleName written by writeValue comes back as null, not "".
        this.accessibleName = (String) in.readValue(loader);
    }

    public static final Creator<LocalShareControlItem> CREATOR = new Creator<LocalShareControlItem>() {
        @Override
        public LocalShareControlItem createFromParcel(Parcel in) {
            return new LocalShareControlItem(in);
        }

        @Override
        public LocalShareControlItem[] newArray(int size) {
            return new LocalShareControlItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because classes are compared exactly, a plain Button is never equal to an item, even
        // when Button's fields match.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LocalShareControlItem o = (LocalShareControlItem) obj;
        boolean eq = super.equals(o);
        eq = eq && Objects.equals(this.itemType, o.itemType);
        eq = eq && Objects.equals(this.location, o.location);
        eq = eq && Objects.equals(this.displayType, o.displayType);
        eq = eq && Objects.equals(this.accessibleName, o.accessibleName);

        return eq;
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash and then applies 31 * result + (31 + field hash) for each
        // extra field, in declaration order.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(accessibleName);

        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlItem{"
            + "itemType=%s"
            + "}",
            LogHelper.debugStringValue("itemType", itemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay ahead of the four writes below, matching the super(in) call that leads the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.location);
        dest.writeValue(this.displayType);
        dest.writeValue(this.accessibleName);
    }
}
