/*
 * Holds one display entry's data as public mutable fields and moves it through an Android Parcel.
 * writeToParcel writes every field with writeValue in a fixed order. CREATOR rebuilds an instance
 * by handing the Parcel to the Parcel constructor, which reads the fields back in that same order.
 * The no-argument constructor delegates to the sample constructor, which fills the enum and object
 * fields with defaults. equals and hashCode both cover every field, so two instances that match
 * field by field compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class EntityModel implements Parcelable {
    public String id = "";
    public String primaryResourceId = "";
    public String secondaryResourceId = "";
    public long sortOrder = 0L;
    public EntityType entityType;
    public EntityState entityState;
    /**
     * sortOrder and these four flags are never assigned by the sample constructor, so outside the
     * Parcel path they keep these initializers: 0, true, false, false, false.
     */
    public boolean hasTitleBlock = true;
    public boolean isCollapsed = false;
    public boolean isFirstInGroup = false;
    public boolean isLastInGroup = false;

    public String iconName = "";
    public String titleLabel = "";
    public Button collapseButton;
    public EntitySubTitle subTitle;
    public EntityErrorDetails aiErrorDetails;

    public String waitingString = "";

    public String textTitle = "";
    public String textContent = "";
    public TextFormat textFormat;
    public String beginEndTimeLabel = "";
    public String aiGeneratedInfoLabel = "";
    public String isThisHelpfulLabel = "";
    public Button thumbsUpButton;
    public Button thumbsDownButton;
    public List<MoreActionButton> moreActionButtons;
    public Button getNextPageButton;
    public Button tryAgainButton;

    /**
     * Reads fields in exactly the order writeToParcel writes them; readValue decodes whatever
     * value comes next, so adding, removing or reordering a field on only one side shifts every
     * later read and ends in a ClassCastException or swapped values.
     */
    public EntityModel(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        id = (String) in.readValue(classLoader);
        primaryResourceId = (String) in.readValue(classLoader);
        secondaryResourceId = (String) in.readValue(classLoader);
        // The cast unboxes the Long that writeValue stored for the primitive sortOrder; the four
        // boolean reads below unbox a Boolean the same way, and would throw on a null that the
        // writer never produces for primitives.
        sortOrder = (long) in.readValue(classLoader);
        entityType = (EntityType) in.readValue(classLoader);
        entityState = (EntityState) in.readValue(classLoader);
        hasTitleBlock = (boolean) in.readValue(classLoader);
        isCollapsed = (boolean) in.readValue(classLoader);
        isFirstInGroup = (boolean) in.readValue(classLoader);
        isLastInGroup = (boolean) in.readValue(classLoader);
        iconName = (String) in.readValue(classLoader);
        titleLabel = (String) in.readValue(classLoader);
        collapseButton = (Button) in.readValue(classLoader);
        subTitle = (EntitySubTitle) in.readValue(classLoader);
        aiErrorDetails = (EntityErrorDetails) in.readValue(classLoader);
        waitingString = (String) in.readValue(classLoader);
        textTitle = (String) in.readValue(classLoader);
        textContent = (String) in.readValue(classLoader);
        textFormat = (TextFormat) in.readValue(classLoader);
        beginEndTimeLabel = (String) in.readValue(classLoader);
        aiGeneratedInfoLabel = (String) in.readValue(classLoader);
        isThisHelpfulLabel = (String) in.readValue(classLoader);
        thumbsUpButton = (Button) in.readValue(classLoader);
        thumbsDownButton = (Button) in.readValue(classLoader);
        // Unchecked cast: only the List type is checked here, so an element of another type
        // surfaces only when code later reads it as a MoreActionButton.
        moreActionButtons = (List<MoreActionButton>) in.readValue(classLoader);
        getNextPageButton = (Button) in.readValue(classLoader);
        tryAgainButton = (Button) in.readValue(classLoader);
    }

    /**
     * With sample true, enum fields get their first constant, subTitle and aiErrorDetails get
     * fresh default objects, and the buttons and list take the shared ModelConstants values, so
     * several fields and instances refer to the same objects. With sample false, enum and object
     * fields stay null while strings keep their empty initializers.
     */
    public EntityModel(boolean sample) {
        if (sample) {
            id = "";
            primaryResourceId = "";
            secondaryResourceId = "";
            // values()[0] is the first declared constant, here Messaging, so reordering EntityType
            // changes the default every sample model gets.
            entityType = EntityType.values()[0];
            entityState = EntityState.values()[0];
            iconName = "";
            titleLabel = "";
            collapseButton = ModelConstants.EMPTY_BUTTON;
            subTitle = new EntitySubTitle();
            aiErrorDetails = new EntityErrorDetails();
            waitingString = "";
            textTitle = "";
            textContent = "";
            textFormat = TextFormat.values()[0];
            beginEndTimeLabel = "";
            aiGeneratedInfoLabel = "";
            isThisHelpfulLabel = "";
            thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            moreActionButtons = ModelConstants.EMPTY_LIST;
            getNextPageButton = ModelConstants.EMPTY_BUTTON;
            tryAgainButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Delegates with sample true, so a model built with no arguments has non-null enum, nested and
     * button fields.
     */
    public EntityModel() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals an
        // EntityModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EntityModel that = (EntityModel) o;
        // Each step runs only while res is still true, so comparison stops at the first differing
        // field; primitives are boxed by Objects.equals and compared by value.
        boolean res = true;
        res = res && Objects.equals(id, that.id);
        res = res && Objects.equals(primaryResourceId, that.primaryResourceId);
        res = res && Objects.equals(secondaryResourceId, that.secondaryResourceId);
        res = res && Objects.equals(sortOrder, that.sortOrder);
        res = res && Objects.equals(entityType, that.entityType);
        res = res && Objects.equals(entityState, that.entityState);
        res = res && Objects.equals(hasTitleBlock, that.hasTitleBlock);
        res = res && Objects.equals(isCollapsed, that.isCollapsed);
        res = res && Objects.equals(isFirstInGroup, that.isFirstInGroup);
        res = res && Objects.equals(isLastInGroup, that.isLastInGroup);
        res = res && Objects.equals(iconName, that.iconName);
        res = res && Objects.equals(titleLabel, that.titleLabel);
        res = res && Objects.equals(collapseButton, that.collapseButton);
        res = res && Objects.equals(subTitle, that.subTitle);
        res = res && Objects.equals(aiErrorDetails, that.aiErrorDetails);
        res = res && Objects.equals(waitingString, that.waitingString);
        res = res && Objects.equals(textTitle, that.textTitle);
        res = res && Objects.equals(textContent, that.textContent);
        res = res && Objects.equals(textFormat, that.textFormat);
        res = res && Objects.equals(beginEndTimeLabel, that.beginEndTimeLabel);
        res = res && Objects.equals(aiGeneratedInfoLabel, that.aiGeneratedInfoLabel);
        res = res && Objects.equals(isThisHelpfulLabel, that.isThisHelpfulLabel);
        res = res && Objects.equals(thumbsUpButton, that.thumbsUpButton);
        res = res && Objects.equals(thumbsDownButton, that.thumbsDownButton);
        res = res && Objects.equals(moreActionButtons, that.moreActionButtons);
        res = res && Objects.equals(getNextPageButton, that.getNextPageButton);
        res = res && Objects.equals(tryAgainButton, that.tryAgainButton);

        return res;
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value yields 31 plus that value's hash, or 31 for null. For id ""
        // the start is 217 + 31 = 248, and a following empty string makes 248 * 31 + 31 = 7719.
        // The int arithmetic wraps silently on overflow, and since every field that equals
        // compares is folded in, equal models hash alike.
        int result = 217 + Objects.hash(id);
        result = result * 31 + Objects.hash(primaryResourceId);
        result = result * 31 + Objects.hash(secondaryResourceId);
        result = result * 31 + Objects.hash(sortOrder);
        result = result * 31 + Objects.hash(entityType);
        result = result * 31 + Objects.hash(entityState);
        result = result * 31 + Objects.hash(hasTitleBlock);
        result = result * 31 + Objects.hash(isCollapsed);
        result = result * 31 + Objects.hash(isFirstInGroup);
        result = result * 31 + Objects.hash(isLastInGroup);
        result = result * 31 + Objects.hash(iconName);
        result = result * 31 + Objects.hash(titleLabel);
        result = result * 31 + Objects.hash(collapseButton);
        result = result * 31 + Objects.hash(subTitle);
        result = result * 31 + Objects.hash(aiErrorDetails);
        result = result * 31 + Objects.hash(waitingString);
        result = result * 31 + Objects.hash(textTitle);
        result = result * 31 + Objects.hash(textContent);
        result = result * 31 + Objects.hash(textFormat);
        result = result * 31 + Objects.hash(beginEndTimeLabel);
        result = result * 31 + Objects.hash(aiGeneratedInfoLabel);
        result = result * 31 + Objects.hash(isThisHelpfulLabel);
        result = result * 31 + Objects.hash(thumbsUpButton);
        result = result * 31 + Objects.hash(thumbsDownButton);
        result = result * 31 + Objects.hash(moreActionButtons);
        result = result * 31 + Objects.hash(getNextPageButton);
        result = result * 31 + Objects.hash(tryAgainButton);
        return result;
    }

    @Override
    public String toString() {
        // Only id appears, passed with its label through LogHelper.debugStringValue; the other
        // fields are left out of the string.
        return String.format("EntityModel{id=%s}",
                LogHelper.debugStringValue("id", id)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read order of the Parcel constructor and must change with it;
        // writeValue records a type tag before each value, including null, so every field type
        // here must be one writeValue can handle.
        dest.writeValue(id);
        dest.writeValue(primaryResourceId);
        dest.writeValue(secondaryResourceId);
        dest.writeValue(sortOrder);
        dest.writeValue(entityType);
        dest.writeValue(entityState);
        dest.writeValue(hasTitleBlock);
        dest.writeValue(isCollapsed);
        dest.writeValue(isFirstInGroup);
        dest.writeValue(isLastInGroup);
        dest.writeValue(iconName);
        dest.writeValue(titleLabel);
        dest.writeValue(collapseButton);
        dest.writeValue(subTitle);
        dest.writeValue(aiErrorDetails);
        dest.writeValue(waitingString);
        dest.writeValue(textTitle);
        dest.writeValue(textContent);
        dest.writeValue(textFormat);
        dest.writeValue(beginEndTimeLabel);
        dest.writeValue(aiGeneratedInfoLabel);
        dest.writeValue(isThisHelpfulLabel);
        dest.writeValue(thumbsUpButton);
        dest.writeValue(thumbsDownButton);
        dest.writeValue(moreActionButtons);
        dest.writeValue(getNextPageButton);
        dest.writeValue(tryAgainButton);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged among the contents.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild EntityModel objects; newArray
     * sizes typed arrays for them.
     */
    public static final Creator<EntityModel> CREATOR = new Creator<EntityModel>() {
        @Override
        public EntityModel createFromParcel(Parcel in) {
            return new EntityModel(in);
        }

        @Override
        public EntityModel[] newArray(int size) {
            return new EntityModel[size];
        }
    };
}
