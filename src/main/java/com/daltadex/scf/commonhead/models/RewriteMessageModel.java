/*
 * Carries text labels, Button values, dropdown placeholders and two option lists as public fields,
 * and moves them across an Android Parcel. The no-argument constructor fills every Button field
 * with ModelConstants.EMPTY_BUTTON and both lists with ModelConstants.EMPTY_LIST. The boolean
 * constructor given false leaves those reference fields null, so only the String initializers
 * apply. equals and hashCode cover all 29 fields in declaration order, while toString shows only
 * originalDraftMessage. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RewriteMessageModel implements Parcelable {
    /**
     * String fields start as "" from their initializers in every constructor, the Parcel one
     * included. The Parcel constructor then overwrites them with whatever was read, which is null
     * if null was written.
     */
    public String originalDraftMessage = "";
    public String titleLabel = "";
    public String messageAnalysisLabel = "";
    public String messageAnalysisColorToken = "";
    public String originalLabel = "";
    public String originalPlaceholder = "";
    public String previewLabel = "";
    public String previewPlaceholder = "";
    public String aiGeneratedInfoLabel = "";
    public String wasThisHelpfulLabel = "";
    public String nextLevelLabel = "";
    /**
     * Button fields have no initializer, so they stay null unless the initializing constructor
     * assigns EMPTY_BUTTON or a Parcel supplies a value.
     */
    public Button reviewButton;
    public Button applyButton;
    public Button refreshButton;
    public Button thumbsUpButton;
    public Button thumbsDownButton;
    public Button updateMessageButton;
    public Button cancelButton;
    public Button rewriteRichtextInfoButton;
    public Button improveButton;
    public Button fixErrorsButton;
    public Button formatButton;
    public Button shorterButton;
    public Button longerButton;
    public Button markUpWithEmojisButton;
    public String formalitiesDropdownPlaceholder = "";
    /**
     * This list is compared through List.equals, so two models match only if their lists hold
     * equal elements in the same order.
     */
    public List<RewriteMessageFormality> rewriteMessageFormalities;
    public String toneDropdownPlaceholder = "";
    public List<RewriteMessageTone> rewriteMessageTones;
    
    /**
     * Delegates to the initializing form, so a default-built model has no null Button or List
     * fields.
     */
    public RewriteMessageModel() {
        this(true);
    }
    
    /**
     * With initialize false the body is skipped. String fields keep their "" initializers, and
     * every Button field and both List fields stay null until the caller sets them.
     */
    public RewriteMessageModel(boolean initialize) {
        if (initialize) {
            originalDraftMessage = "";
            titleLabel = "";
            messageAnalysisLabel = "";
            messageAnalysisColorToken = "";
            originalLabel = "";
            originalPlaceholder = "";
            previewLabel = "";
            previewPlaceholder = "";
            aiGeneratedInfoLabel = "";
            wasThisHelpfulLabel = "";
            nextLevelLabel = "";
            reviewButton = ModelConstants.EMPTY_BUTTON;
            applyButton = ModelConstants.EMPTY_BUTTON;
            refreshButton = ModelConstants.EMPTY_BUTTON;
            thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            updateMessageButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            rewriteRichtextInfoButton = ModelConstants.EMPTY_BUTTON;
            improveButton = ModelConstants.EMPTY_BUTTON;
            fixErrorsButton = ModelConstants.EMPTY_BUTTON;
            formatButton = ModelConstants.EMPTY_BUTTON;
            shorterButton = ModelConstants.EMPTY_BUTTON;
            longerButton = ModelConstants.EMPTY_BUTTON;
            markUpWithEmojisButton = ModelConstants.EMPTY_BUTTON;
            formalitiesDropdownPlaceholder = "";
            rewriteMessageFormalities = ModelConstants.EMPTY_LIST;
            toneDropdownPlaceholder = "";
            rewriteMessageTones = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * RewriteMessageModel. Each field is compared with Objects.equals, which treats two nulls as
     * equal, and the && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageModel that = (RewriteMessageModel) o;
        return (
            Objects.equals(originalDraftMessage, that.originalDraftMessage) &&
            Objects.equals(titleLabel, that.titleLabel) &&
            Objects.equals(messageAnalysisLabel, that.messageAnalysisLabel) &&
            Objects.equals(messageAnalysisColorToken, that.messageAnalysisColorToken) &&
            Objects.equals(originalLabel, that.originalLabel) &&
            Objects.equals(originalPlaceholder, that.originalPlaceholder) &&
            Objects.equals(previewLabel, that.previewLabel) &&
            Objects.equals(previewPlaceholder, that.previewPlaceholder) &&
            Objects.equals(aiGeneratedInfoLabel, that.aiGeneratedInfoLabel) &&
            Objects.equals(wasThisHelpfulLabel, that.wasThisHelpfulLabel) &&
            Objects.equals(nextLevelLabel, that.nextLevelLabel) &&
            Objects.equals(reviewButton, that.reviewButton) &&
            Objects.equals(applyButton, that.applyButton) &&
            Objects.equals(refreshButton, that.refreshButton) &&
            Objects.equals(thumbsUpButton, that.thumbsUpButton) &&
            Objects.equals(thumbsDownButton, that.thumbsDownButton) &&
            Objects.equals(updateMessageButton, that.updateMessageButton) &&
            Objects.equals(cancelButton, that.cancelButton) &&
            Objects.equals(rewriteRichtextInfoButton, that.rewriteRichtextInfoButton) &&
            Objects.equals(improveButton, that.improveButton) &&
            Objects.equals(fixErrorsButton, that.fixErrorsButton) &&
            Objects.equals(formatButton, that.formatButton) &&
            Objects.equals(shorterButton, that.shorterButton) &&
            Objects.equals(longerButton, that.longerButton) &&
            Objects.equals(markUpWithEmojisButton, that.markUpWithEmojisButton) &&
            Objects.equals(formalitiesDropdownPlaceholder, that.formalitiesDropdownPlaceholder) &&
            Objects.equals(rewriteMessageFormalities, that.rewriteMessageFormalities) &&
            Objects.equals(toneDropdownPlaceholder, that.toneDropdownPlaceholder) &&
            Objects.equals(rewriteMessageTones, that.rewriteMessageTones)
        );
    }

    /**
     * Folds the same fields that equals compares, so equal models always get equal hashes. The
     * hash starts at 7, and each step computes hash * 31 + Objects.hash(field), where Objects.hash
     * of one value is 31 plus its hashCode, or 31 for null. For example, with originalDraftMessage
     * "" (hashCode 0), the first step gives 7 * 31 + 31 = 248. int overflow simply wraps. Any
     * field added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(originalDraftMessage);
        hash = hash * 31 + Objects.hash(titleLabel);
        hash = hash * 31 + Objects.hash(messageAnalysisLabel);
        hash = hash * 31 + Objects.hash(messageAnalysisColorToken);
        hash = hash * 31 + Objects.hash(originalLabel);
        hash = hash * 31 + Objects.hash(originalPlaceholder);
        hash = hash * 31 + Objects.hash(previewLabel);
        hash = hash * 31 + Objects.hash(previewPlaceholder);
        hash = hash * 31 + Objects.hash(aiGeneratedInfoLabel);
        hash = hash * 31 + Objects.hash(wasThisHelpfulLabel);
        hash = hash * 31 + Objects.hash(nextLevelLabel);
        hash = hash * 31 + Objects.hash(reviewButton);
        hash = hash * 31 + Objects.hash(applyButton);
        hash = hash * 31 + Objects.hash(refreshButton);
        hash = hash * 31 + Objects.hash(thumbsUpButton);
        hash = hash * 31 + Objects.hash(thumbsDownButton);
        hash = hash * 31 + Objects.hash(updateMessageButton);
        hash = hash * 31 + Objects.hash(cancelButton);
        hash = hash * 31 + Objects.hash(rewriteRichtextInfoButton);
        hash = hash * 31 + Objects.hash(improveButton);
        hash = hash * 31 + Objects.hash(fixErrorsButton);
        hash = hash * 31 + Objects.hash(formatButton);
        hash = hash * 31 + Objects.hash(shorterButton);
        hash = hash * 31 + Objects.hash(longerButton);
        hash = hash * 31 + Objects.hash(markUpWithEmojisButton);
        hash = hash * 31 + Objects.hash(formalitiesDropdownPlaceholder);
        hash = hash * 31 + Objects.hash(rewriteMessageFormalities);
        hash = hash * 31 + Objects.hash(toneDropdownPlaceholder);
        hash = hash * 31 + Objects.hash(rewriteMessageTones);
        return hash;
    }

    /**
     * Formats only originalDraftMessage, passed with its field name through
     * LogHelper.debugStringValue. The other 28 fields never appear in the output.
     */
    @Override
    public String toString() {
        return String.format(
            "RewriteMessageModel{originalDraftMessage=%s}",
            LogHelper.debugStringValue("originalDraftMessage", originalDraftMessage)
        );
    }

    /**
     * Reads fields in the same sequence that writeToParcel writes them. Adding, removing or moving
     * a read without the matching write shifts every later value and makes the casts fail with
     * ClassCastException or assign wrong data. The class's own loader is passed so that readValue
     * can resolve the model's own types. The two List casts are unchecked, so element types are
     * not verified here.
     */
    public RewriteMessageModel(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        originalDraftMessage = (String) in.readValue(cl);
        titleLabel = (String) in.readValue(cl);
        messageAnalysisLabel = (String) in.readValue(cl);
        messageAnalysisColorToken = (String) in.readValue(cl);
        originalLabel = (String) in.readValue(cl);
        originalPlaceholder = (String) in.readValue(cl);
        previewLabel = (String) in.readValue(cl);
        previewPlaceholder = (String) in.readValue(cl);
        aiGeneratedInfoLabel = (String) in.readValue(cl);
        wasThisHelpfulLabel = (String) in.readValue(cl);
        nextLevelLabel = (String) in.readValue(cl);
        reviewButton = (Button) in.readValue(cl);
        applyButton = (Button) in.readValue(cl);
        refreshButton = (Button) in.readValue(cl);
        thumbsUpButton = (Button) in.readValue(cl);
        thumbsDownButton = (Button) in.readValue(cl);
        updateMessageButton = (Button) in.readValue(cl);
        cancelButton = (Button) in.readValue(cl);
        rewriteRichtextInfoButton = (Button) in.readValue(cl);
        improveButton = (Button) in.readValue(cl);
        fixErrorsButton = (Button) in.readValue(cl);
        formatButton = (Button) in.readValue(cl);
        shorterButton = (Button) in.readValue(cl);
        longerButton = (Button) in.readValue(cl);
        markUpWithEmojisButton = (Button) in.readValue(cl);
        formalitiesDropdownPlaceholder = (String) in.readValue(cl);
        rewriteMessageFormalities = (List<RewriteMessageFormality>) in.readValue(cl);
        toneDropdownPlaceholder = (String) in.readValue(cl);
        rewriteMessageTones = (List<RewriteMessageTone>) in.readValue(cl);
    }

    /**
     * Writes each field with writeValue, which records a type tag before the value and accepts
     * null, so null Button or List fields round-trip as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(originalDraftMessage);
        dest.writeValue(titleLabel);
        dest.writeValue(messageAnalysisLabel);
        dest.writeValue(messageAnalysisColorToken);
        dest.writeValue(originalLabel);
        dest.writeValue(originalPlaceholder);
        dest.writeValue(previewLabel);
        dest.writeValue(previewPlaceholder);
        dest.writeValue(aiGeneratedInfoLabel);
        dest.writeValue(wasThisHelpfulLabel);
        dest.writeValue(nextLevelLabel);
        dest.writeValue(reviewButton);
        dest.writeValue(applyButton);
        dest.writeValue(refreshButton);
        dest.writeValue(thumbsUpButton);
        dest.writeValue(thumbsDownButton);
        dest.writeValue(updateMessageButton);
        dest.writeValue(cancelButton);
        dest.writeValue(rewriteRichtextInfoButton);
        dest.writeValue(improveButton);
        dest.writeValue(fixErrorsButton);
        dest.writeValue(formatButton);
        dest.writeValue(shorterButton);
        dest.writeValue(longerButton);
        dest.writeValue(markUpWithEmojisButton);
        dest.writeValue(formalitiesDropdownPlaceholder);
        dest.writeValue(rewriteMessageFormalities);
        dest.writeValue(toneDropdownPlaceholder);
        dest.writeValue(rewriteMessageTones);
    }

    /**
     * Returns 0 because no file descriptors are declared among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel defers to
     * the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<RewriteMessageModel> CREATOR = new Parcelable.Creator<RewriteMessageModel>() {
        @Override
        public RewriteMessageModel createFromParcel(Parcel in) {
            return new RewriteMessageModel(in);
        }

        @Override
        public RewriteMessageModel[] newArray(int size) {
            return new RewriteMessageModel[size];
        }
    };
}
