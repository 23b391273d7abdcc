/*
 * A Button subclass that adds a display type, an item type and a call id. It extends Button's
 * parcelling, equality and hashing with those three fields. In both directions the Button part
 * goes first: the Parcel constructor calls super(in) before its own reads, and writeToParcel calls
 * super.writeToParcel before its own writes. Keeping that order keeps the two sides aligned.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileWebexAssistantMenuItem extends Button implements Parcelable {
    public MobileWebexAssistantMenuItemDisplayType displayType;
    public MobileWebexAssistantMenuItemType itemType;
    public String callId;

    @Override
    public int describeContents() {
        return 0;
    }

    public MobileWebexAssistantMenuItem(Parcel in) {
        // Consumes Button's values from the Parcel first, so the reads below start exactly at
        // displayType.
        super(in);

        ClassLoader classLoader = this.getClass().getClassLoader();
        displayType = (MobileWebexAssistantMenuItemDisplayType) in.readValue(classLoader);
        itemType = (MobileWebexAssistantMenuItemType) in.readValue(classLoader);
        callId = (String) in.readValue(classLoader);
    }

    /**
     * Java runs Button's no-argument constructor implicitly before this body. callId becomes ""
     * whatever defaults is; with false, displayType and itemType stay null.
     */
    public MobileWebexAssistantMenuItem(boolean defaults) {
        callId = "";

        if (defaults) {
            // values()[0] is the first declared constant, so reordering either enum changes these
            // defaults.
            displayType = MobileWebexAssistantMenuItemDisplayType.values()[0];
            itemType = MobileWebexAssistantMenuItemType.values()[0];
        }
    }

    public MobileWebexAssistantMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileWebexAssistantMenuItem that = (MobileWebexAssistantMenuItem) o;
          // super.equals(that) adds Button's own comparison; the getClass check above already
          // ensured that is exactly this class.
          return super.equals(that) && Objects.equals(displayType, that.displayType) && Objects.equals(itemType, that.itemType) && Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        // Seeds the fold with Button's hash instead of 7, so the inherited fields take part in the
        // result.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(callId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MobileWebexAssistantMenuItem{" +
                        "displayType=%s}",
                LogHelper.debugStringValue("displayType", displayType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the superclass values first mirrors super(in) in the Parcel constructor;
        // swapping either side would misread every field.
        super.writeToParcel(dest, flags);

        dest.writeValue(displayType);
        dest.writeValue(itemType);
        dest.writeValue(callId);
    }

    public static final Parcelable.Creator<MobileWebexAssistantMenuItem> CREATOR = new Parcelable.Creator<MobileWebexAssistantMenuItem>() {
        @Override
        public MobileWebexAssistantMenuItem createFromParcel(Parcel in) {
            // Because this class declares its own CREATOR, readValue rebuilds a parcelled item as
            // a MobileWebexAssistantMenuItem rather than a plain Button.
            return new MobileWebexAssistantMenuItem(in);
        }

        @Override
        public MobileWebexAssistantMenuItem[] newArray(int size) {
            return new MobileWebexAssistantMenuItem[size];
        }
    };
}
