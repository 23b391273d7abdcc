/*
 * Models one entry of the call-control more menu by adding several things to Button: the entry's
 * kind and display style, status flags, the call it belongs to, reaction data and embedded app
 * details. The no-arg constructor fills every enum and object field with a default. The Parcel
 * constructor and writeToParcel move Button's state first and then the nine added fields in one
 * fixed order. equals and hashCode cover Button and all nine added fields, but toString reports
 * only displayType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class used to store a menu item
 */
public class MobileCallControlMenuItem extends Button implements Parcelable {

    /**
     * Entry display type for call control menus
     */
    public MobileCallControlMoreMenuItemDisplayType displayType;

    /**
     * Entry item type for call control menus
     */
    public MobileCallControlMoreMenuItemType itemType;

    /**
     * Indicate whether the entry shall be rendered as highlighted
     */
    public boolean isTextHighLighted = false;

    /**
     * ID of call associated with this control item
     */
    public String callId = "";

    /**
     * Indicate whether the entry has unread content
     */
    public boolean hasUnread = false;

    /**
     * Reaction code points
     */
    public String reactionCodePoints = "";

    /**
     * Skin tone code points
     */
    public String skinToneCodePoints = "";

    /**
     * Embedded app menu item
     */
    public CallControlEmbeddedAppMenuItem embeddedAppMenuItem;

    /**
     * Embedded app type
     */
    public CallControlEmbeddedAppType embeddedAppType;

    /**
     * Creates a new instance
     */
    public MobileCallControlMenuItem() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallControlMenuItem(boolean initDefaults) {
        // The string assignments repeat the field initializers; what this branch adds is non-null
        // enum values and an embedded app item. With initDefaults false the three strings are
        // still empty and the two flags false, but displayType, itemType, embeddedAppMenuItem and
        // embeddedAppType stay null.
        if (initDefaults) {
            displayType = MobileCallControlMoreMenuItemDisplayType.values()[0];
            itemType = MobileCallControlMoreMenuItemType.values()[0];
            callId = "";
            reactionCodePoints = "";
            skinToneCodePoints = "";
            // Each default instance gets its own CallControlEmbeddedAppMenuItem object rather than
            // sharing one.
            embeddedAppMenuItem = new CallControlEmbeddedAppMenuItem();
            embeddedAppType = CallControlEmbeddedAppType.values()[0];
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallControlMenuItem(Parcel in) {
        // Reads must mirror writeToParcel exactly: Button's state, then the nine fields below in
        // the same order. Adding or moving a field on one side only shifts every later value, and
        // that can end in a ClassCastException on these casts.
        super(in);
        // The loader is passed so readValue can resolve the Parcelable or Serializable classes of
        // the values below.
        ClassLoader loader = getClass().getClassLoader();
        displayType = (MobileCallControlMoreMenuItemDisplayType) in.readValue(loader);
        itemType = (MobileCallControlMoreMenuItemType) in.readValue(loader);
        // Unboxing into the primitive field means a null in this slot would throw
        // NullPointerException; writeToParcel always boxes a primitive here, so a parcel it
        // produced never holds null at this position.
        isTextHighLighted = (Boolean) in.readValue(loader);
        callId = (String) in.readValue(loader);
        hasUnread = (Boolean) in.readValue(loader);
        reactionCodePoints = (String) in.readValue(loader);
        skinToneCodePoints = (String) in.readValue(loader);
        embeddedAppMenuItem = (CallControlEmbeddedAppMenuItem) in.readValue(loader);
        embeddedAppType = (CallControlEmbeddedAppType) in.readValue(loader);
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's state is written before the added fields, matching super(in) at the top of the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(displayType);
        dest.writeValue(itemType);
        dest.writeValue(isTextHighLighted);
        dest.writeValue(callId);
        dest.writeValue(hasUnread);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinToneCodePoints);
        dest.writeValue(embeddedAppMenuItem);
        dest.writeValue(embeddedAppType);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallControlMenuItem> CREATOR =
            new Parcelable.Creator<MobileCallControlMenuItem>() {
                @Override
                public MobileCallControlMenuItem createFromParcel(Parcel in) {
                    return new MobileCallControlMenuItem(in);
                }

                @Override
                public MobileCallControlMenuItem[] newArray(int size) {
                    return new MobileCallControlMenuItem[size];
                }
            };

    /**
     * {@link Object} implementation.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallControlMenuItem rhs = (MobileCallControlMenuItem) obj;
        // Requires the Button comparison to hold and every added field to match; Objects.equals
        // lets any of the reference fields be null on both sides.
        return super.equals(rhs)
                && Objects.equals
                (this.displayType, rhs.displayType)
                && Objects.equals
                (this.itemType, rhs.itemType)
                && Objects.equals
                (this.isTextHighLighted, rhs.isTextHighLighted)
                && Objects.equals
                (this.callId, rhs.callId)
                && Objects.equals
                (this.hasUnread, rhs.hasUnread)
                && Objects.equals
                (this.reactionCodePoints, rhs.reactionCodePoints)
                && Objects.equals
                (this.skinToneCodePoints, rhs.skinToneCodePoints)
                && Objects.equals
                (this.embeddedAppMenuItem, rhs.embeddedAppMenuItem)
                && Objects.equals
                (this.embeddedAppType, rhs.embeddedAppType);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.displayType);
        result = 31 * result + Objects.hash(this.itemType);
        // Objects.hash of a single Boolean adds 31 to Boolean's hash, so false contributes 31 +
        // 1237 = 1268 and true contributes 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(this.isTextHighLighted);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.hasUnread);
        result = 31 * result + Objects.hash(this.reactionCodePoints);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        result = 31 * result + Objects.hash(this.embeddedAppMenuItem);
        result = 31 * result + Objects.hash(this.embeddedAppType);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        // Only displayType is shown, through LogHelper.debugStringValue; the other fields do not
        // appear in log output.
        return String.format
                ("MobileCallControlMenuItem{"
                        + "displayType=%s"
                        + "}",
                        LogHelper.debugStringValue("displayType", displayType));
    }
}
