/*
 * Implements the meeting-description binding by recording which inputs changed in a bit set and
 * applying only the affected view updates when the framework runs executeBindings. The setters
 * store a value, set a dirty bit under the object lock, notify the property id and request a
 * rebind. executeBindings copies and clears the bits, then updates the description text and
 * toggles the content container against the empty-description layout from the missing-content
 * flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class FragmentMeetingContainerDescriptionBindingImpl extends FragmentMeetingContainerDescriptionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: missingContent, bit 2: meetingDescription, bit 4: full rebind
    private long mDirtyFlags = -1;

    static {
        // Views that have only an id get indices 4 to 7 in the bindings array; indices 0 to 3 are
        // the tagged views, and mapBindings is sized for all 8.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.emptyMeetingDescriptionIllustration, 5);
        sViewsWithIds.put(R.id.emptyMeetingDescriptionText, 6);
        sViewsWithIds.put(R.id.guidelineVertical, 7);
    }

    public FragmentMeetingContainerDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingContainerDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices map to the superclass view fields: 0 is the content layout, 1 the
        // scroll container, 2 the text, 3 the empty layout, and 4 to 7 the id-only views.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ScrollView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (TextView) bindings[6], (Guideline) bindings[7], (WebexProgressBar) bindings[4]);
        // Clearing the tags of the four tagged views removes the markers that mapBindings used to
        // find them.
        this.content.setTag(null);
        this.contentContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyDescriptionLayout.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit here makes the first executeBindings pass apply both the
        // text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 105 maps to the missing-content variable and 82 to the description; any other id returns
        // false so the caller knows this binding does not accept it.
        if (105 == variableId) {
            setMissingContent((Boolean) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setMeetingDescription((String) variable);
        }
        return true;
    }

    @Override
    public void setMissingContent(@Nullable Boolean MissingContent) {
        this.mMissingContent = MissingContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The same ids are used for property-change notification, so listeners match them with the
        // ids in setVariable.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setMeetingDescription(@Nullable String MeetingDescription) {
        this.mMeetingDescription = MeetingDescription;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before the fields are read, so a setter that
        // runs during binding sets its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean missingContent = this.mMissingContent;
        String meetingDescription = this.mMeetingDescription;
        // Mask 5 covers the missing-content bit (1) and the full-rebind bit (4). For example,
        // after setMeetingDescription alone the flags are 2, so 2 & 5 = 0 skips visibility while 2
        // & 6 = 2 updates the text; after construction the flags are 4 and both blocks run.
        long visibilityFlags = dirtyFlags & 5;
        boolean emptyDescriptionVisible;
        boolean showContent;
        if (visibilityFlags != 0) {
            // safeUnbox turns a null flag into false, so an unset missingContent shows the content
            // container and hides the empty-description layout.
            emptyDescriptionVisible = ViewDataBinding.safeUnbox(missingContent);
            showContent = ViewDataBinding.safeUnbox(Boolean.valueOf(!emptyDescriptionVisible));
        } else {
            emptyDescriptionVisible = false;
            showContent = false;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.content, meetingDescription);
        }
        if (visibilityFlags != 0) {
            // The two containers always receive opposite flags, so exactly one of them is passed
            // true.
            BindingAdaptersKt.goneUnless(this.contentContainer, showContent);
            BindingAdaptersKt.goneUnless(this.emptyDescriptionLayout, emptyDescriptionVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind; only the
        // setters do.
        return false;
    }
}
