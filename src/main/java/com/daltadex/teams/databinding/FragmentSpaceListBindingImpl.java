/*
 * Wires the space list fragment layout to its views and included cards, and keeps the two included
 * card bindings in step with this one. Construction maps the inflated tree into a twelve-slot
 * array and hands the slots to the parent class's typed fields. It then attaches the two cards as
 * contained bindings and schedules a first bind. Invalidation, pending-binding checks, lifecycle
 * owners and binding passes are all forwarded from here to both cards. This layout has no
 * expressions of its own, so a binding pass only clears the dirty bits and runs the cards' passes.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSpaceListBindingImpl extends FragmentSpaceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve binding slots. The two card layouts are included under slot 0, the
        // root ConstraintLayout, and land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"play_store_rating_feedback_card", "nps_survey_requested_card"},
            new int[] {2, 3},
            new int[] {com.daltadex.teams.R.layout.play_store_rating_feedback_card,
                com.daltadex.teams.R.layout.nps_survey_requested_card});
        // Views that have an id but no binding expression, each mapped to the slot where its view
        // is stored. The fab menu in slot 1 is reached this way rather than as an included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_menu, 1);
        sViewsWithIds.put(com.daltadex.teams.R.id.fab_view_bg, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.send_sms_fab, 5);
        sViewsWithIds.put(com.daltadex.teams.R.id.teamFabButton, 6);
        sViewsWithIds.put(com.daltadex.teams.R.id.compose_tabs_and_filter_btn, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.nps_divider_top, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.nps_divider_bottom, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.nps_survey_group, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.spaceListContainer, 11);
    }

    public FragmentSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of twelve entries, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two contained card bindings, which onFieldChange
        // addresses as local ids 0 and 1. The fab menu is bound on the spot from its view and
        // stays null when slot 1 is empty. It is not contained, so none of the forwarding below
        // reaches it.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.daltadex.teams.databinding.SpaceListFabMenuItemBinding) (bindings[1] != null ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null)
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding) bindings[3]
            , (com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            );
        // Registering the cards as contained bindings lets this binding hear their changes and run
        // their binding passes from its own.
        setContainedBinding(this.npsSurveyRequestedCard);
        setContainedBinding(this.playStoreRatingCard);
        // Clears the tag the mapper read, then stores this binding on the root view.
        this.spaceListMainContainer.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 marks a full refresh. With no expressions here, it only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x4L;
        }
        playStoreRatingCard.invalidateAll();
        npsSurveyRequestedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playStoreRatingCard.hasPendingBindings()) {
            return true;
        }
        if (npsSurveyRequestedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both cards, so their own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        playStoreRatingCard.setLifecycleOwner(lifecycleOwner);
        npsSurveyRequestedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the rating card and 1 is the survey card. Any other id reports no change,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePlayStoreRatingCard((com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding) object, fieldId);
            case 1 :
                return onChangeNpsSurveyRequestedCard((com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayStoreRatingCard(com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding playStoreRatingCard, int fieldId) {
        // Only a change reported with field id 0 marks the card's bit and asks for a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsSurveyRequestedCard(com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding npsSurveyRequestedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(playStoreRatingCard);
        executeBindingsOn(npsSurveyRequestedCard);
    }
    /**
     * Every method that touches this field holds this object's monitor. The all-ones initializer
     * runs after the superclass constructor and before this class's constructor body, whose
     * invalidateAll call replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playStoreRatingCard
        flag 1 (0x2L): npsSurveyRequestedCard
        flag 2 (0x4L): null
    flag mapping end*/
}
