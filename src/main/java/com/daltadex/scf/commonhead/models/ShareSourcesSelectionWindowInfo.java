/*
 * Holds the state of a share-source selection window as a flat set of public fields and marshals
 * it through an Android Parcel, so it can be handed across components or processes. writeToParcel
 * emits every field in one fixed order with Parcel.writeValue. The Parcel constructor, reached
 * through CREATOR, reads the fields back in that same order, so the two lists must always change
 * together. equals and hashCode cover the same twenty-three fields, which keeps the hashes of
 * equal objects equal. Default construction fills object fields with shared constants or fresh
 * objects, while the no-defaults path leaves them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Mutable value object: every field is public and has no accessor, so callers set state directly
 * and nothing here validates or guards it.
 */
public class ShareSourcesSelectionWindowInfo implements Parcelable {
    /**
     * After default construction these three buttons all reference the single
     * ModelConstants.EMPTY_BUTTON object, not separate copies.
     */
    public Button shareOptionsButton;
    public Button optimizeButton;
    public Button immersiveShareEnableCheckBox;
    /**
     * Primitive flags take their initializers before any constructor body runs. canMoveCallIn,
     * showShareFile, showShareScreenAndApp, isUnmuteVideoEnabled and isVideoPolicyEnabled start
     * true, and the rest start false.
     */
    public boolean isSupportVirtualBackground = false;
    public boolean isVirtualCameraSelected = false;
    public boolean isVideoCameraEnabled = false;
    public boolean isImmersiveShareVideoMuted = false;
    public boolean isJoinMeetingByDevice = false;
    public boolean canMoveCallIn = true;
    public boolean showOptimizeForShare = false;
    public List<MenuItem> optimizeForShareInfo;
    public boolean showShareAudio = false;
    public boolean showShareFile = true;
    public boolean showShareCamera = false;
    public boolean showShareAdvanced = false;
    public boolean showShareScreenAndApp = true;
    public MenuItem shareAudioInfo;
    public boolean isShareIndividualWindowEnabled = false;
    public boolean isUnmuteVideoEnabled = true;
    public boolean isVideoPolicyEnabled = true;
    public boolean isPOStatusOn = false;
    public ShareSourcesSelectionWindowTab defaultSelectedTabType;
    /**
     * Each element is a ShareSourcesSelectionWindowTabCap, itself Parcelable, so writeValue can
     * write the list and readValue can rebuild it element by element.
     */
    public List<ShareSourcesSelectionWindowTabCap> shareTabCaps;

    /**
     * With initializeDefaults true, every object field gets a non-null start value. With false,
     * those fields stay null while the primitive flags keep their initializers. For example, new
     * ShareSourcesSelectionWindowInfo(false).shareOptionsButton is null, but its canMoveCallIn is
     * true.
     */
    public ShareSourcesSelectionWindowInfo(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.shareOptionsButton = ModelConstants.EMPTY_BUTTON;
            this.optimizeButton = ModelConstants.EMPTY_BUTTON;
            this.immersiveShareEnableCheckBox = ModelConstants.EMPTY_BUTTON;
            // The same EMPTY_LIST constant is assigned here and to shareTabCaps, so both fields of
            // a default instance reference one list object.
            this.optimizeForShareInfo = ModelConstants.EMPTY_LIST;
            // Unlike the buttons and lists, each instance gets its own MenuItem.
            this.shareAudioInfo = new MenuItem();
            // values()[0] is the first constant in declaration order. Reordering that enum changes
            // this default, and the enum must declare at least one constant or this indexing
            // throws.
            this.defaultSelectedTabType = ShareSourcesSelectionWindowTab.values()[0];
            this.shareTabCaps = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * The no-argument form always takes the defaults path.
     */
    public ShareSourcesSelectionWindowInfo() {
        this(true);
    }

    /**
     * Android finds this static CREATOR field when rebuilding instances from a Parcel.
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<ShareSourcesSelectionWindowInfo> CREATOR = new Creator<ShareSourcesSelectionWindowInfo>() {
        @Override
        public ShareSourcesSelectionWindowInfo createFromParcel(Parcel source) {
            return new ShareSourcesSelectionWindowInfo(source);
        }

        @Override
        public ShareSourcesSelectionWindowInfo[] newArray(int size) {
            // Returns an array whose slots are all null for the caller to fill.
            return new ShareSourcesSelectionWindowInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added to or
     * moved in one method but not the other, every later read lands on the wrong value and
     * typically fails at a cast.
     */
    public ShareSourcesSelectionWindowInfo(Parcel in) {
        // This class's loader lets readValue resolve app-defined Parcelable types nested in the
        // parcel, such as Button, MenuItem and the tab capability list.
        ClassLoader cl = getClass().getClassLoader();
        this.shareOptionsButton = (Button) in.readValue(cl);
        this.optimizeButton = (Button) in.readValue(cl);
        this.immersiveShareEnableCheckBox = (Button) in.readValue(cl);
        // Each Boolean read is unboxed into a primitive field. writeToParcel always writes a
        // non-null boxed Boolean into these slots, so the unboxing receives a value.
        this.isSupportVirtualBackground = (Boolean) in.readValue(cl);
        this.isVirtualCameraSelected = (Boolean) in.readValue(cl);
        this.isVideoCameraEnabled = (Boolean) in.readValue(cl);
        this.isImmersiveShareVideoMuted = (Boolean) in.readValue(cl);
        this.isJoinMeetingByDevice = (Boolean) in.readValue(cl);
        this.canMoveCallIn = (Boolean) in.readValue(cl);
        this.showOptimizeForShare = (Boolean) in.readValue(cl);
        // The cast to List<MenuItem> is unchecked: element types are not verified here, only when
        // elements are later used as MenuItem.
        this.optimizeForShareInfo = (List<MenuItem>) in.readValue(cl);
        this.showShareAudio = (Boolean) in.readValue(cl);
        this.showShareFile = (Boolean) in.readValue(cl);
        this.showShareCamera = (Boolean) in.readValue(cl);
        this.showShareAdvanced = (Boolean) in.readValue(cl);
        this.showShareScreenAndApp = (Boolean) in.readValue(cl);
        this.shareAudioInfo = (MenuItem) in.readValue(cl);
        this.isShareIndividualWindowEnabled = (Boolean) in.readValue(cl);
        this.isUnmuteVideoEnabled = (Boolean) in.readValue(cl);
        this.isVideoPolicyEnabled = (Boolean) in.readValue(cl);
        this.isPOStatusOn = (Boolean) in.readValue(cl);
        this.defaultSelectedTabType = (ShareSourcesSelectionWindowTab) in.readValue(cl);
        this.shareTabCaps = (List<ShareSourcesSelectionWindowTabCap>) in.readValue(cl);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a base instance, even when every field matches.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            final ShareSourcesSelectionWindowInfo object = (ShareSourcesSelectionWindowInfo) obj;
            // Objects.equals is null-safe, so two null object fields count as equal. The primitive
            // flags are autoboxed before comparison, and the lists compare element by element
            // through List.equals.
            return ( Objects.equals(this.shareOptionsButton,
                        object.shareOptionsButton)
                    && Objects.equals(this.optimizeButton,
                        object.optimizeButton)
                    && Objects.equals(this.immersiveShareEnableCheckBox,
                        object.immersiveShareEnableCheckBox)
                    && Objects.equals(this.isSupportVirtualBackground,
                        object.isSupportVirtualBackground)
                    && Objects.equals(this.isVirtualCameraSelected,
                        object.isVirtualCameraSelected)
                    && Objects.equals(this.isVideoCameraEnabled,
                        object.isVideoCameraEnabled)
                    && Objects.equals(this.isImmersiveShareVideoMuted,
                        object.isImmersiveShareVideoMuted)
                    && Objects.equals(this.isJoinMeetingByDevice,
                        object.isJoinMeetingByDevice)
                    && Objects.equals(this.canMoveCallIn,
                        object.canMoveCallIn)
                    && Objects.equals(this.showOptimizeForShare,
                        object.showOptimizeForShare)
                    && Objects.equals(this.optimizeForShareInfo,
                        object.optimizeForShareInfo)
                    && Objects.equals(this.showShareAudio,
                        object.showShareAudio)
                    && Objects.equals(this.showShareFile,
                        object.showShareFile)
                    && Objects.equals(this.showShareCamera,
                        object.showShareCamera)
                    && Objects.equals(this.showShareAdvanced,
                        object.showShareAdvanced)
                    && Objects.equals(this.showShareScreenAndApp,
                        object.showShareScreenAndApp)
                    && Objects.equals(this.shareAudioInfo,
                        object.shareAudioInfo)
                    && Objects.equals(this.isShareIndividualWindowEnabled,
                        object.isShareIndividualWindowEnabled)
                    && Objects.equals(this.isUnmuteVideoEnabled,
                        object.isUnmuteVideoEnabled)
                    && Objects.equals(this.isVideoPolicyEnabled,
                        object.isVideoPolicyEnabled)
                    && Objects.equals(this.isPOStatusOn,
                        object.isPOStatusOn)
                    && Objects.equals(this.defaultSelectedTabType,
                        object.defaultSelectedTabType)
                    && Objects.equals(this.shareTabCaps,
                        object.shareTabCaps) );
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null, so a null
        // shareOptionsButton starts result at 217 + 31 = 248. Each later line multiplies by 31 and
        // adds the next field's term, wrapping silently on int overflow.
        int result = 217 + Objects.hash(this.shareOptionsButton);
        result = result * 31 + Objects.hash(this.optimizeButton);
        result = result * 31 + Objects.hash(this.immersiveShareEnableCheckBox);
        result = result * 31 + Objects.hash(this.isSupportVirtualBackground);
        result = result * 31 + Objects.hash(this.isVirtualCameraSelected);
        result = result * 31 + Objects.hash(this.isVideoCameraEnabled);
        result = result * 31 + Objects.hash(this.isImmersiveShareVideoMuted);
        result = result * 31 + Objects.hash(this.isJoinMeetingByDevice);
        result = result * 31 + Objects.hash(this.canMoveCallIn);
        result = result * 31 + Objects.hash(this.showOptimizeForShare);
        result = result * 31 + Objects.hash(this.optimizeForShareInfo);
        result = result * 31 + Objects.hash(this.showShareAudio);
        result = result * 31 + Objects.hash(this.showShareFile);
        result = result * 31 + Objects.hash(this.showShareCamera);
        result = result * 31 + Objects.hash(this.showShareAdvanced);
        result = result * 31 + Objects.hash(this.showShareScreenAndApp);
        result = result * 31 + Objects.hash(this.shareAudioInfo);
        result = result * 31 + Objects.hash(this.isShareIndividualWindowEnabled);
        result = result * 31 + Objects.hash(this.isUnmuteVideoEnabled);
        result = result * 31 + Objects.hash(this.isVideoPolicyEnabled);
        result = result * 31 + Objects.hash(this.isPOStatusOn);
        result = result * 31 + Objects.hash(this.defaultSelectedTabType);
        result = result * 31 + Objects.hash(this.shareTabCaps);
        // The hashed fields are exactly those compared in equals, which keeps equal objects at
        // equal hash codes.
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Only shareOptionsButton goes into the output, formatted through
        // LogHelper.debugStringValue. None of the other twenty-two fields appear.
        final StringBuilder builder = new StringBuilder("ShareSourcesSelectionWindowInfo{");
        builder.append("shareOptionsButton=");
        builder.append(LogHelper.debugStringValue("shareOptionsButton",
                this.shareOptionsButton));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the marshalled contents.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // writeValue records a type tag with each value, which is what lets the constructor's
        // readValue calls recover it. A null object field is written as null and reads back as
        // null.
        dest.writeValue(this.shareOptionsButton);
        dest.writeValue(this.optimizeButton);
        dest.writeValue(this.immersiveShareEnableCheckBox);
        // Each primitive flag is boxed so it goes through the same tagged writeValue path as every
        // other field.
        dest.writeValue(Boolean.valueOf(this.isSupportVirtualBackground));
        dest.writeValue(Boolean.valueOf(this.isVirtualCameraSelected));
        dest.writeValue(Boolean.valueOf(this.isVideoCameraEnabled));
        dest.writeValue(Boolean.valueOf(this.isImmersiveShareVideoMuted));
        dest.writeValue(Boolean.valueOf(this.isJoinMeetingByDevice));
        dest.writeValue(Boolean.valueOf(this.canMoveCallIn));
        dest.writeValue(Boolean.valueOf(this.showOptimizeForShare));
        // The list is written as a whole. On read, it comes back as the list produced by
        // readValue, not as the object held here.
        dest.writeValue(this.optimizeForShareInfo);
        dest.writeValue(Boolean.valueOf(this.showShareAudio));
        dest.writeValue(Boolean.valueOf(this.showShareFile));
        dest.writeValue(Boolean.valueOf(this.showShareCamera));
        dest.writeValue(Boolean.valueOf(this.showShareAdvanced));
        dest.writeValue(Boolean.valueOf(this.showShareScreenAndApp));
        dest.writeValue(this.shareAudioInfo);
        dest.writeValue(Boolean.valueOf(this.isShareIndividualWindowEnabled));
        dest.writeValue(Boolean.valueOf(this.isUnmuteVideoEnabled));
        dest.writeValue(Boolean.valueOf(this.isVideoPolicyEnabled));
        dest.writeValue(Boolean.valueOf(this.isPOStatusOn));
        // The enum goes through writeValue as well, so the reader can cast the result straight
        // back to ShareSourcesSelectionWindowTab.
        dest.writeValue(this.defaultSelectedTabType);
        dest.writeValue(this.shareTabCaps);
    }
}
