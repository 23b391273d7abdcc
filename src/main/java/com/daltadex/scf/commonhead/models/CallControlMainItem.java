package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represents related properties of "Call Controls Main Item" component.
 *
 * Note that all actions invoked by this component will be executed by the defined function button in the call controls dock.
 *
 * <p>
 * The main item for display a button with primary or secondary button styles
 * <WebexCard title="Properties of CallControlMainItem">
 * <ui:description>
 * | Name                        | Type                                      | Description                                   |
 * | --------------------------- |:-----------------------------------------:|----------------------------------------------:|
 * | itemType                    | [CallControlMainItemType](#)              | The main button type may be none, audio, other buttons or menu |
 * | icon                        | [CallControlMainItemIconType](#)          | The icon of the button type    |
 * | indicator                   | [CallControlMainItemIndicatorType](#)     | The indicator of the button type |
 * | itemNonExecutableType       | [CallControlMainItemType](#)              | The main button type may be displayed when button is reported as nonexecutable |
 * | hasArrow                    | boolean                                   | The value to indicate if the button will append arrow icon right after the button, like menu, share content or camera frontal/post facto. |
 * | hasMenu                     | boolean                                   | The value to indicate if the button will display menu |
 * | isExecutable                | boolean                                   | The value to indicate if the button will be displayed or hidden |
 * | buttonTextVector            | list of strings                           | The button text with line break symbol (\n) |
 * | alwaysShowTooltip           | boolean                                   | The value to indicate if the button will show tooltip always instead of auto position |
 * | moreButtonTooltip           | string                                    | The button tooltip |
 * | showCoachmark               | boolean                                   | The value to indicate if the button will display coach mark |
 * | style                       | [CallControlStyle](#)                     | the button style type may be primary or secondary |
 * | buttonTag                   | int                                       | The button tag for finding the target button from the dock |
 * </ui:description>
 * </WebexCard>
 */
public class CallControlMainItem extends Button implements Parcelable {
    /**
     * The main button type.
     */
    public CallControlMainItemType itemType;
    /**
     * The icon of the button type.
     */
    public CallControlMainItemIconType icon;
    /**
     * The indicator of the button type.
     */
    public CallControlMainItemIndicatorType indicator;
    /**
     * The main button type such as menu may be displayed when button is reported as non-executable.While it is as non-executable, it should be put to the last of call controls span.
     */
    public CallControlMainItemType itemNonExecutableType;
    /**
     * The value to indicate if the button will append arrow icon right after the button, like menu, share content or camera frontal/post facto.
     */
    public boolean hasArrow = false;
    /**
     * The value to indicate if the button has menu.
     */
    public boolean hasMenu = false;
    /**
     * The value to indicate if the button will be displayed or hidden.
     */
    public boolean isExecutable = true;
    /**
     * The button text with line break (\\n).
     */
    public List<String> buttonTextVector;
    /**
     * The value to indicate if the button will show tooltip always instead of auto position.
     */
    public boolean alwaysShowTooltip = false;
    /**
     * The button tooltip.
     */
    public String moreButtonTooltip = "";
    /**
     * The value to indicate if the button will display coach mark.
     */
    public boolean showCoachmark = false;
    /**
     * The usage of the button, such as primary, confirm or other button type. It affects ui style of the button and position in call controls span of the button.
     */
    public CallControlStyle style;
    /**
     * Tag is used to adjust controls' position.
     */
    public int buttonTag = 0;
    /**
     * String(json).Data related to def of this main button.
     */
    public String extraData = "";
    /**
     * List of models used for combined button.
     */
    public List<CallControlMainItem> combinedItems;
    /**
     * Specify reaction emoji skin tone, default is empty.
     */
    public String skinToneCodePoints = "";
    /**
     * The value used for app extension instances only. If this value is set to true, the indicator will be displayed even though app is unrecognized.
     */
    public boolean showRecognizableIndicator = false;
    /**
     * The value to indicate if the button will display new feature tag.
     */
    public boolean showNewFeatureIndicator = false;

    /**
     * Set all properties when object is initialized with initializer with defaultValues is true.
     */
    private void setDefaultValues()
    {
        // Each enum field takes its first declared constant, which is None for the three enums
        // declared alongside this class. Reordering those constants changes what a default item
        // shows.
        itemType = CallControlMainItemType.values()[0];
        icon = CallControlMainItemIconType.values()[0];
        indicator = CallControlMainItemIndicatorType.values()[0];
        itemNonExecutableType = CallControlMainItemType.values()[0];
        // buttonTextVector and combinedItems both get the one shared ModelConstants.EMPTY_LIST
        // object, not a list of their own.
        buttonTextVector = ModelConstants.EMPTY_LIST;
        moreButtonTooltip = "";
        style = CallControlStyle.values()[0];
        extraData = "";
        combinedItems = ModelConstants.EMPTY_LIST;
        skinToneCodePoints = "";
    }

    /**
     * With false, only the field initializers apply. Booleans, buttonTag and the strings keep
     * their declared values, while every enum and list field stays null.
     */
    public CallControlMainItem(boolean defaultValues) {
        if (defaultValues) {
            setDefaultValues();
        }
    }

    /**
     * Default constructor; it fills every enum and list field, so none of them starts null.
     */
    public CallControlMainItem() {
        this(true);
    }

    /**
     * Rebuilds an item from a parcel made by writeToParcel. Values come back by position, so this
     * sequence must match the write sequence field for field. Adding, dropping or swapping one
     * field shifts every later value and breaks the casts.
     */
    public CallControlMainItem(Parcel in) {
        // The Button part is written first, so it has to be consumed first.
        super(in);
        // This loader resolves the enum classes and the nested CallControlMainItem entries of
        // combinedItems.
        ClassLoader parentLoader = getClass().getClassLoader();

        itemType = (CallControlMainItemType)in.readValue(parentLoader);
        icon = (CallControlMainItemIconType)in.readValue(parentLoader);
        indicator = (CallControlMainItemIndicatorType)in.readValue(parentLoader);
        itemNonExecutableType = (CallControlMainItemType)in.readValue(parentLoader);
        // The Boolean and Integer values here come from primitive fields, so they are never
        // written as null and unboxing them cannot hit null.
        hasArrow = (Boolean)in.readValue(parentLoader);
        hasMenu = (Boolean)in.readValue(parentLoader);
        isExecutable = (Boolean)in.readValue(parentLoader);
        buttonTextVector = (List<String>)in.readValue(parentLoader);
        alwaysShowTooltip = (Boolean)in.readValue(parentLoader);
        moreButtonTooltip = (String)in.readValue(parentLoader);
        showCoachmark = (Boolean)in.readValue(parentLoader);
        style = (CallControlStyle)in.readValue(parentLoader);
        buttonTag = (Integer)in.readValue(parentLoader);
        extraData = (String)in.readValue(parentLoader);
        // Each nested item is rebuilt through CREATOR, recursively, as deep as the written data
        // goes.
        combinedItems = (List<CallControlMainItem>)in.readValue(parentLoader);
        skinToneCodePoints = (String)in.readValue(parentLoader);
        showRecognizableIndicator = (Boolean)in.readValue(parentLoader);
        showNewFeatureIndicator = (Boolean)in.readValue(parentLoader);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Button part goes first, and every field below must keep the same position as in the
        // parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(icon);
        dest.writeValue(indicator);
        dest.writeValue(itemNonExecutableType);
        dest.writeValue(hasArrow);
        dest.writeValue(hasMenu);
        dest.writeValue(isExecutable);
        dest.writeValue(buttonTextVector);
        dest.writeValue(alwaysShowTooltip);
        dest.writeValue(moreButtonTooltip);
        dest.writeValue(showCoachmark);
        dest.writeValue(style);
        dest.writeValue(buttonTag);
        dest.writeValue(extraData);
        dest.writeValue(combinedItems);
        dest.writeValue(skinToneCodePoints);
        dest.writeValue(showRecognizableIndicator);
        dest.writeValue(showNewFeatureIndicator);
    }

    // region equals()/hashCode()
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Using getClass() instead of instanceof means a subclass instance never equals a plain
        // CallControlMainItem.
        if (other == null || getClass() != other.getClass())
            return false;
        CallControlMainItem item = (CallControlMainItem)other;
        // Combines Button's equality with every field. combinedItems is compared element by
        // element, recursing into nested items. Keep this field list in step with hashCode.
        return Boolean.TRUE.equals(super.equals(item)
                && Objects.equals(this.itemType, item.itemType)
                && Objects.equals(this.icon, item.icon)
                && Objects.equals(this.indicator, item.indicator)
                && Objects.equals(this.itemNonExecutableType, item.itemNonExecutableType)
                && Objects.equals(this.hasArrow, item.hasArrow)
                && Objects.equals(this.hasMenu, item.hasMenu)
                && Objects.equals(this.isExecutable, item.isExecutable)
                && Objects.equals(this.buttonTextVector, item.buttonTextVector)
                && Objects.equals(this.alwaysShowTooltip, item.alwaysShowTooltip)
                && Objects.equals(this.moreButtonTooltip, item.moreButtonTooltip)
                && Objects.equals(this.showCoachmark, item.showCoachmark)
                && Objects.equals(this.style, item.style)
                && Objects.equals(this.buttonTag, item.buttonTag)
                && Objects.equals(this.extraData, item.extraData)
                && Objects.equals(this.combinedItems, item.combinedItems)
                && Objects.equals(this.skinToneCodePoints, item.skinToneCodePoints)
                && Objects.equals(this.showRecognizableIndicator, item.showRecognizableIndicator)
                && Objects.equals(this.showNewFeatureIndicator, item.showNewFeatureIndicator));
    }
    @Override
    public int hashCode()
    {
        // Starts from Button's hash and folds in each field. Objects.hash of one value is 31 plus
        // that value's hash, or 31 for null. For example, a true flag contributes 31 + 1231 = 1262
        // and a false flag 31 + 1237 = 1268. The int arithmetic wraps on overflow, which does no
        // harm to a hash.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.icon);
        result = 31 * result + Objects.hash(this.indicator);
        result = 31 * result + Objects.hash(this.itemNonExecutableType);
        result = 31 * result + Objects.hash(this.hasArrow);
        result = 31 * result + Objects.hash(this.hasMenu);
        result = 31 * result + Objects.hash(this.isExecutable);
        result = 31 * result + Objects.hash(this.buttonTextVector);
        result = 31 * result + Objects.hash(this.alwaysShowTooltip);
        result = 31 * result + Objects.hash(this.moreButtonTooltip);
        result = 31 * result + Objects.hash(this.showCoachmark);
        result = 31 * result + Objects.hash(this.style);
        result = 31 * result + Objects.hash(this.buttonTag);
        result = 31 * result + Objects.hash(this.extraData);
        result = 31 * result + Objects.hash(this.combinedItems);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        result = 31 * result + Objects.hash(this.showRecognizableIndicator);
        result = 31 * result + Objects.hash(this.showNewFeatureIndicator);
        return result;
    }
    // endregion

    // region toString()
    @Override
    public String toString()
    {
        // Only itemType is logged. Other fields, including extraData and the tooltip text, never
        // appear in this string.
        return String.format(
                "CallControlMainItem{" +
                "itemType=%s" +
                "}",
                LogHelper.debugStringValue("itemType", itemType));
    }
    // endregion


    public static final Parcelable.Creator<CallControlMainItem> CREATOR = new Parcelable.Creator<CallControlMainItem>()
    {
        @Override
        public CallControlMainItem createFromParcel(Parcel in) {
            // Android looks this field up by the name CREATOR when unparceling, including nested
            // items read through readValue.
            return new CallControlMainItem(in);
        }

        @Override
        public CallControlMainItem[] newArray(int size) {
            return new CallControlMainItem[size];
        }
    };
}
