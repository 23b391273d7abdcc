package com.daltadex.teams.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for play_store_rating_feedback_card, which declares no variables.
 */
public abstract class PlayStoreRatingFeedbackCardBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNegative;
    @NonNull
    public final Button buttonPositive;
    @NonNull
    public final ConstraintLayout playStoreRatingFeedbackCardView;

    protected PlayStoreRatingFeedbackCardBinding(Object component, View root, int fields
        , Button buttonNegative
        , Button buttonPositive
        , ConstraintLayout playStoreRatingFeedbackCardView
        ) {
        super(component, root, fields);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.playStoreRatingFeedbackCardView = playStoreRatingFeedbackCardView;
    }
}
