/*
 * Binds the NPS rating screen. A view model supplies five LiveData sources: slider start, slider
 * end, step size, whether the next button is enabled, and a survey model with the question, the
 * bound labels and the next-button settings. Two listeners are also set from outside. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads and re-observes only the sources whose bits are set,
 * and writes the values into the slider, the labels and the button.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentNpsRatingBindingImpl extends FragmentNpsRatingBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are located by id, and they fill the last two of
        // the eight slots that mapBindings returns. Slots 0 to 5 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 6);
        sViewsWithIds.put(R.id.ratingLabelsContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x100, which
     * every mask in executeBindings includes, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentNpsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns eight views, indexed by the numbers used in
        // the cast list of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNpsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, namely the LiveData slots 0 to 4 that
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingLowerBoundText.setTag(null);
        this.ratingSlider.setTag(null);
        this.ratingUpperBoundText.setTag(null);
        this.titleQuestion.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x100 alone is enough because every mask includes
                // it: for example, 0x100 & 0x121 is nonzero, so the slider start is read again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that each setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (109 == variableId) {
            setNpsModel((com.daltadex.teams.ui.nps.NPSDialogViewModel) variable);
        }
        else if (117 == variableId) {
            setOnRatingChangeListener((com.google.android.material.slider.Slider.OnChangeListener) variable);
        }
        else if (115 == variableId) {
            setOnNextClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNpsModel(@Nullable com.daltadex.teams.ui.nps.NPSDialogViewModel NpsModel) {
        this.mNpsModel = NpsModel;
        synchronized(this) {
            // Bit 0x20 appears in every LiveData read mask (0x121, 0x122, 0x124, 0x128, 0x130), so
            // a new model makes executeBindings fetch and re-register all five LiveData from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setOnRatingChangeListener(@Nullable com.google.android.material.slider.Slider.OnChangeListener OnRatingChangeListener) {
        this.mOnRatingChangeListener = OnRatingChangeListener;
        synchronized(this) {
            // Bit 0x40 reaches only the slider listener branch, whose mask is 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setOnNextClickListener(@Nullable android.view.View.OnClickListener OnNextClickListener) {
        this.mOnNextClickListener = OnNextClickListener;
        synchronized(this) {
            // Bit 0x80 reaches only the click listener branch, whose mask is 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // start, 1 survey model, 2 button enabled, 3 end, 4 step size. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNpsModelRatingValueFrom((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeNpsModelSurveyStartedLiveData((androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel>) object, fieldId);
            case 2 :
                return onChangeNpsModelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNpsModelRatingValueTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeNpsModelRatingStepSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNpsModelRatingValueFrom(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingValueFrom, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the runtime request a rebind,
        // and the set bit limits that rebind to the slider start.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the title, both bound labels, and the next button's text and visibility.
     */
    private boolean onChangeNpsModelSurveyStartedLiveData(androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> NpsModelSurveyStartedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsModelIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> NpsModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsModelRatingValueTo(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingValueTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsModelRatingStepSize(androidx.lifecycle.LiveData<java.lang.Float> NpsModelRatingStepSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String npsModelSurveyStartedLiveDataNextButtonText = null;
        // Reads the fields once into locals, so the whole pass uses one set of sources even if a
        // setter runs meanwhile.
        com.daltadex.teams.ui.nps.NPSDialogViewModel npsModel = mNpsModel;
        com.google.android.material.slider.Slider.OnChangeListener onRatingChangeListener = mOnRatingChangeListener;
        android.view.View.OnClickListener onNextClickListener = mOnNextClickListener;
        java.lang.String npsModelSurveyStartedLiveDataLowerBoundText = null;
        float javaLangFloatNpsModelRatingValueFromGetValue = 0f;
        float javaLangFloatNpsModelRatingValueToGetValue = 0f;
        boolean npsModelIsButtonEnabledGetValue = false;
        float npsModelRatingStepSizeGetValue = 0f;
        boolean npsModelSurveyStartedLiveDataNextButtonIsHidden = false;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingValueFrom = null;
        java.lang.String npsModelSurveyStartedLiveDataUpperBoundText = null;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingValueTo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> npsModelIsButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Float> npsModelRatingStepSize = null;
        androidx.lifecycle.MutableLiveData<com.daltadex.scf.commonhead.models.NPSDialogModel> npsModelSurveyStartedLiveData = null;
        com.daltadex.scf.commonhead.models.NPSDialogModel npsModelSurveyStartedLiveDataGetValue = null;
        com.daltadex.scf.commonhead.models.Button npsModelSurveyStartedLiveDataNextButton = null;
        java.lang.String npsModelSurveyStartedLiveDataQuestionTitle = null;

        // 0x13f is bits 0 to 5 plus 0x100: a LiveData change, a new model, or a full invalidation.
        // A change to a listener alone skips every read.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingValueFrom
                        npsModelRatingValueFrom = npsModel.getRatingValueFrom();
                    }
                    // Registers the current LiveData in slot 0 so its changes reach onFieldChange.
                    // With no model, null is registered, which empties the slot.
                    updateLiveDataRegistration(0, npsModelRatingValueFrom);


                    // safeUnbox turns a null value into 0, so a LiveData holding null gives the
                    // slider a start of 0.
                    if (npsModelRatingValueFrom != null) {
                        // read npsModel.ratingValueFrom.getValue()
                        javaLangFloatNpsModelRatingValueFromGetValue = safeUnbox(npsModelRatingValueFrom.getValue());
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.surveyStartedLiveData
                        npsModelSurveyStartedLiveData = npsModel.getSurveyStartedLiveData();
                    }
                    updateLiveDataRegistration(1, npsModelSurveyStartedLiveData);


                    if (npsModelSurveyStartedLiveData != null) {
                        // read npsModel.surveyStartedLiveData.getValue()
                        npsModelSurveyStartedLiveDataGetValue = npsModelSurveyStartedLiveData.getValue();
                    }


                    // While the survey model is null, all four texts and the next button stay
                    // null.
                    if (npsModelSurveyStartedLiveDataGetValue != null) {
                        // read npsModel.surveyStartedLiveData.getValue().upperBoundText
                        npsModelSurveyStartedLiveDataUpperBoundText = npsModelSurveyStartedLiveDataGetValue.upperBoundText;
                        // read npsModel.surveyStartedLiveData.getValue().questionTitle
                        npsModelSurveyStartedLiveDataQuestionTitle = npsModelSurveyStartedLiveDataGetValue.questionTitle;
                        // read npsModel.surveyStartedLiveData.getValue().lowerBoundText
                        npsModelSurveyStartedLiveDataLowerBoundText = npsModelSurveyStartedLiveDataGetValue.lowerBoundText;
                        // read npsModel.surveyStartedLiveData.getValue().nextButton
                        npsModelSurveyStartedLiveDataNextButton = npsModelSurveyStartedLiveDataGetValue.nextButton;
                    }


                    if (npsModelSurveyStartedLiveDataNextButton != null) {
                        // read npsModel.surveyStartedLiveData.getValue().nextButton.text
                        npsModelSurveyStartedLiveDataNextButtonText = npsModelSurveyStartedLiveDataNextButton.text;
                        // read npsModel.surveyStartedLiveData.getValue().nextButton.isHidden
                        npsModelSurveyStartedLiveDataNextButtonIsHidden = npsModelSurveyStartedLiveDataNextButton.isHidden;
                    }


                    // read !npsModel.surveyStartedLiveData.getValue().nextButton.isHidden
                    npsModelSurveyStartedLiveDataNextButtonIsHidden = !npsModelSurveyStartedLiveDataNextButtonIsHidden;
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.isButtonEnabled
                        npsModelIsButtonEnabled = npsModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(2, npsModelIsButtonEnabled);


                    if (npsModelIsButtonEnabled != null) {
                        // read npsModel.isButtonEnabled.getValue()
                        npsModelIsButtonEnabledGetValue = safeUnbox(npsModelIsButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingValueTo
                        npsModelRatingValueTo = npsModel.getRatingValueTo();
                    }
                    updateLiveDataRegistration(3, npsModelRatingValueTo);


                    if (npsModelRatingValueTo != null) {
                        // read npsModel.ratingValueTo.getValue()
                        javaLangFloatNpsModelRatingValueToGetValue = safeUnbox(npsModelRatingValueTo.getValue());
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (npsModel != null) {
                        // read npsModel.ratingStepSize
                        npsModelRatingStepSize = npsModel.getRatingStepSize();
                    }
                    updateLiveDataRegistration(4, npsModelRatingStepSize);


                    if (npsModelRatingStepSize != null) {
                        // read npsModel.ratingStepSize.getValue()
                        npsModelRatingStepSizeGetValue = safeUnbox(npsModelRatingStepSize.getValue());
                    }
            }
        }
        // Each view write uses the same mask as its read above. For example, a new step size alone
        // (0x10) passes 0x130 but fails 0x121 and 0x128, so only setStepSize runs.
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnNext.setEnabled(npsModelIsButtonEnabledGetValue);
        }
        // The listener writes do not depend on the model, so they run when their listener changes
        // or on full invalidation, and null is passed through.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnNext.setOnClickListener(onNextClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, npsModelSurveyStartedLiveDataNextButtonText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.btnNext, npsModelSurveyStartedLiveDataNextButtonIsHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLowerBoundText, npsModelSurveyStartedLiveDataLowerBoundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingUpperBoundText, npsModelSurveyStartedLiveDataUpperBoundText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleQuestion, npsModelSurveyStartedLiveDataQuestionTitle);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.ratingSlider.setStepSize(npsModelRatingStepSizeGetValue);
        }
        // The start and end sit in separate branches, so a change to one bound rewrites only that
        // bound.
        if ((dirtyFlags & 0x121L) != 0) {

            this.ratingSlider.setValueFrom(javaLangFloatNpsModelRatingValueFromGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.ratingSlider.setValueTo(javaLangFloatNpsModelRatingValueToGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.onSliderValueChanged(this.ratingSlider, onRatingChangeListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): npsModel.ratingValueFrom
        flag 1 (0x2L): npsModel.surveyStartedLiveData
        flag 2 (0x4L): npsModel.isButtonEnabled
        flag 3 (0x8L): npsModel.ratingValueTo
        flag 4 (0x10L): npsModel.ratingStepSize
        flag 5 (0x20L): npsModel
        flag 6 (0x40L): onRatingChangeListener
        flag 7 (0x80L): onNextClickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
