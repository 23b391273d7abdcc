package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents related properties of "Call Controls Menu Item" component.
 * Note that all actions invoked by this component will be executed by the defined function button in the call controls dock.
 * <p>
 The menu item for display an entry of a call controls menu
 <WebexCard title="Properties of CallControlMenuItem">
 <ui:description>
 | Name                        | Type                                      | Description                                   |
 | --------------------------- |:-----------------------------------------:|----------------------------------------------:|
 | displayType                 | [CallControlMenuItemDisplayType](#)       | The display type of the item |
 | itemType                    | [CallControlMenuItemType](#)              | The type of the item |
 | deviceId                    | string                                    | The device id of the item |
 | callId                      | string                                    | The call id of the item |
 | reactionCodePoints          | string                                    | The reaction emoji string(json format) |
 | skinToneCodePoints          | string                                    | The reaction emoji skin tone code points string(json format) |
 | dependenciesDirectory       | string                                    | The directory storing files which dependencies for load webpage |
 | rightIconType               | [CallControlMenuItemRightIconType](#)     | The right icon type of the item |
 | rightIconTooltip            | string                                    | The right icon toolTip type of the item |
 | poweredByDynamicResource    | boolean                                   | The value indicates if the resource is dynamic |
 | showRecognizableIndicator   | boolean                                   | The value to indicate if the button will append `Recognized` text. |
 | subMenu                     | CallControlMenu                           | The sub menu item list of the item |
 | isExecutable                | boolean                                   | The value to indicate if the button will be displayed or not |
 * </ui:description>
 * </WebexCard>
 */

public class CallControlMenuItem extends Button implements Parcelable {
    /**
     * Menu item display type
     */
    public CallControlMenuItemDisplayType displayType;
    /**
     * Menu item type such as audio, video, share, record, etc
     */
    public CallControlMenuItemType itemType;

    /**
     * Device id of the item.
     */
    public String deviceId = "";

    /**
     * Call id of the item.
     */
    public String callId = "";

    /**
     * The reaction code points.
     */
    public String reactionCodePoints = "";

    /**
     * The skin tone code points.
     */
    public String skinToneCodePoints = "";

    /**
     * The directory storing files which dependencies for load webpage.
     */
    public String dependenciesDirectory = "";

    /**
     * The right icon type of the item type.
     */
    public CallControlMenuItemRightIconType rightIconType;

    /**
     * The tooltip of the right icon.
     */
    public String rightIconTooltip = "";

    /**
     * The value used for app's menu item type only. If this value is set to true, the content will be an url string from dynamic resource and you can load webpage directly. Otherwise, the `dependenciesDirectory` will provide the relative route to static html.
     */
    public boolean poweredByDynamicResource;

    /**
     * The value used for app menu items in app header only. If this value is set to true, the indicator will be displayed even though app is unrecognized.
     */
    public boolean showRecognizableIndicator;

    /**
     * The sub menu item list of the item.
     */
    public CallControlMenu subMenu;

    /**
     * The value to indicate if the button will enable participant discovery or not, if set to true, device will start searching devices nearby.
     */
    public boolean isDiscoveryEnabled;

    /**
     * The value to indicate if the button will be displayed or not.
     */
    public boolean isExecutable = true;

    /**
     * The main button type like audio or menu may be displayed when button is reported as non-executable.While it is as non-executable, user cannot click to trigger any action.
     */
    public CallControlMenuItemType nonExecutableItemType;

    /**
     * Set all properties when object is initialized with initializer with defaultValues is true.
     */
    private void setDefaultValues() {
        // Enum fields take their first declared constant, None for
        // CallControlMenuItemRightIconType. poweredByDynamicResource, showRecognizableIndicator
        // and isDiscoveryEnabled are not set here and stay false, and isExecutable stays true.
        this.displayType = CallControlMenuItemDisplayType.values()[0];
        this.itemType = CallControlMenuItemType.values()[0];
        this.deviceId = "";
        this.callId = "";
        this.reactionCodePoints = "";
        this.skinToneCodePoints = "";
        this.dependenciesDirectory = "";
        this.rightIconType = CallControlMenuItemRightIconType.values()[0];
        this.rightIconTooltip = "";
        // An empty submenu is created instead of leaving the field null. That submenu only sets
        // its items to the shared empty list and builds no menu items, so construction does not
        // recurse.
        this.subMenu = new CallControlMenu();
        this.nonExecutableItemType = CallControlMenuItemType.values()[0];
    }

    /**
     * With false, the strings keep "" and the booleans keep their initializers, but every enum
     * field and subMenu stay null.
     */
    public CallControlMenuItem(boolean defaultValues) {
        super();
        if (defaultValues) {
            setDefaultValues();
        }
    }

    public CallControlMenuItem() {
        this(true);
    }

    /**
     * Values are read by position and must mirror writeToParcel, not the field declaration order.
     * For example, showRecognizableIndicator comes before poweredByDynamicResource and
     * rightIconType here.
     */
    public CallControlMenuItem(Parcel in) {
        // The Button part is written first, so it has to be consumed first.
        super(in);
        ClassLoader parentLoader = getClass().getClassLoader();
        this.displayType = (CallControlMenuItemDisplayType) in.readValue(parentLoader);
        this.itemType = (CallControlMenuItemType) in.readValue(parentLoader);
        this.deviceId = (String) in.readValue(parentLoader);
        this.callId = (String) in.readValue(parentLoader);
        this.reactionCodePoints = (String) in.readValue(parentLoader);
        this.skinToneCodePoints = (String) in.readValue(parentLoader);
        this.dependenciesDirectory = (String) in.readValue(parentLoader);
        // These Boolean values come from primitive fields, so they are never written as null and
        // unboxing cannot hit null.
        this.showRecognizableIndicator = (Boolean) in.readValue(parentLoader);
        this.poweredByDynamicResource = (Boolean) in.readValue(parentLoader);
        this.rightIconType = (CallControlMenuItemRightIconType) in.readValue(parentLoader);
        this.rightIconTooltip = (String) in.readValue(parentLoader);
        // The submenu is rebuilt through CallControlMenu's CREATOR, which reads its own items in
        // turn. Nesting goes as deep as the written data.
        this.subMenu = (CallControlMenu) in.readValue(parentLoader);
        this.isDiscoveryEnabled = (Boolean) in.readValue(parentLoader);
        this.isExecutable = (Boolean) in.readValue(parentLoader);
        this.nonExecutableItemType = (CallControlMenuItemType) in.readValue(parentLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Button part goes first, and the order below must match the parcel constructor
        // exactly.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.displayType);
        dest.writeValue(this.itemType);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.callId);
        dest.writeValue(this.reactionCodePoints);
        dest.writeValue(this.skinToneCodePoints);
        dest.writeValue(this.dependenciesDirectory);
        dest.writeValue(this.showRecognizableIndicator);
        dest.writeValue(this.poweredByDynamicResource);
        dest.writeValue(this.rightIconType);
        dest.writeValue(this.rightIconTooltip);
        dest.writeValue(this.subMenu);
        dest.writeValue(this.isDiscoveryEnabled);
        dest.writeValue(this.isExecutable);
        dest.writeValue(this.nonExecutableItemType);
    }

    // region equals()/hashCode()
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using getClass() means a subclass instance never equals a plain CallControlMenuItem.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallControlMenuItem item = (CallControlMenuItem)other;
        // Combines Button's equality with every field. subMenu is compared through
        // CallControlMenu.equals, so nested item lists are compared element by element. Keep this
        // field list in step with hashCode.
        return Boolean.TRUE.equals(super.equals(item)
            && Objects.equals(this.displayType, item.displayType)
            && Objects.equals(this.itemType, item.itemType)
            && Objects.equals(this.deviceId, item.deviceId)
            && Objects.equals(this.callId, item.callId)
            && Objects.equals(this.reactionCodePoints, item.reactionCodePoints)
            && Objects.equals(this.skinToneCodePoints, item.skinToneCodePoints)
            && Objects.equals(this.dependenciesDirectory, item.dependenciesDirectory)
            && Objects.equals(this.showRecognizableIndicator, item.showRecognizableIndicator)
            && Objects.equals(this.poweredByDynamicResource, item.poweredByDynamicResource)
            && Objects.equals(this.rightIconType, item.rightIconType)
            && Objects.equals(this.rightIconTooltip, item.rightIconTooltip)
            && Objects.equals(this.subMenu, item.subMenu)
            && Objects.equals(this.isDiscoveryEnabled, item.isDiscoveryEnabled)
            && Objects.equals(this.isExecutable, item.isExecutable)
            && Objects.equals(this.nonExecutableItemType, item.nonExecutableItemType));
    }
    @Override
    public int hashCode() {
        // Starts from Button's hash and folds in each field with factor 31. Objects.hash of one
        // value is 31 plus its hash, so an empty string adds 31 + 0 = 31 and a false flag adds 31
        // + 1237 = 1268. Overflow wraps harmlessly.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.displayType);
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.deviceId);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.reactionCodePoints);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        result = 31 * result + Objects.hash(this.dependenciesDirectory);
        result = 31 * result + Objects.hash(this.showRecognizableIndicator);
        result = 31 * result + Objects.hash(this.poweredByDynamicResource);
        result = 31 * result + Objects.hash(this.rightIconType);
        result = 31 * result + Objects.hash(this.rightIconTooltip);
        result = 31 * result + Objects.hash(this.subMenu);
        result = 31 * result + Objects.hash(this.isDiscoveryEnabled);
        result = 31 * result + Objects.hash(this.isExecutable);
        result = 31 * result + Objects.hash(this.nonExecutableItemType);
        return result;
    }
    // endregion

    // region toString()
    @Override
    public String toString() {
        // Only displayType is logged; ids, code points and tooltips never appear in this string.
        return String.format(
            "CallControlMenuItem{" +
                "displayType=%s" +
                "}",
            LogHelper.debugStringValue("displayType", this.displayType));
    }
    // endregion


    public static final Creator<CallControlMenuItem> CREATOR = new Creator<CallControlMenuItem>() {
        @Override
        public CallControlMenuItem createFromParcel(Parcel in) {
            // Android finds this field by the name CREATOR, including for items nested in a
            // CallControlMenu list.
            return new CallControlMenuItem(in);
        }

        @Override
        public CallControlMenuItem[] newArray(int size) {
            return new CallControlMenuItem[size];
        }
    };
}
