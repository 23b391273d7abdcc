package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;

/**
 * Binding for nps_survey_requested_card: a survey model and the yes/no click listeners.
 */
public abstract class NpsSurveyRequestedCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNegative;
    @NonNull
    public final MaterialButton btnPositive;
    @NonNull
    public final AppCompatTextView surveyTitleText;

    @Bindable
    protected View.OnClickListener mApplyYesButtonOnClickListener;
    @Bindable
    protected View.OnClickListener mApplyNoButtonOnClickListener;
    @Bindable
    protected NPSSurveyStartModel mNpsModel;

    protected NpsSurveyRequestedCardBinding(Object component, View root, int fields
        , MaterialButton btnNegative
        , MaterialButton btnPositive
        , AppCompatTextView surveyTitleText
        ) {
        super(component, root, fields);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.surveyTitleText = surveyTitleText;
    }

    public abstract void setApplyYesButtonOnClickListener(@Nullable View.OnClickListener applyYesButtonOnClickListener);

    public abstract void setApplyNoButtonOnClickListener(@Nullable View.OnClickListener applyNoButtonOnClickListener);

    public abstract void setNpsModel(@Nullable NPSSurveyStartModel npsModel);
}
