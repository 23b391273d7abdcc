/*
 * Binds an empty-state model onto a captions screen layout: the model's getters supply the texts,
 * visibilities and illustration for a header, a body, an image and a button, while the list, info
 * bar and dismiss views are only looked up. setCaptionsEmpty stores the model and marks dirty bit
 * 0x1, invalidateAll marks bit 0x2, and both ask for a rebind. executeBindings later takes and
 * clears the bits under the object's lock and, if either bit was set, copies every value onto the
 * views. The dirty field is the only state these calls share, which is why each access to it is
 * synchronized.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCaptionsBindingImpl extends FragmentCaptionsBinding {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the ten-element bindings
        // array; slots 0 to 4 are not listed here and are filled by mapBindings from tagged views,
        // whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_bar, 5);
        sViewsWithIds.put(R.id.info_content, 6);
        sViewsWithIds.put(R.id.dismiss, 7);
        sViewsWithIds.put(R.id.captions_list, 8);
        sViewsWithIds.put(R.id.emptyViewContainer, 9);
    }

    public FragmentCaptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot used (9), or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCaptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. Each cast must agree with the view type at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Clears the marker tags on the views mapped by tag, now that they are held in fields.
        this.captionsContainer.setTag(null);
        this.emptyViewBody.setTag(null);
        this.emptyViewHeader.setTag(null);
        this.emptyViewIllustration.setTag(null);
        this.turnOnWebexAssistantButton.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops bit 0x1, but nothing is lost because bit 0x2 alone
        // already passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is known here; for any other id the method returns false so the caller can
        // tell the layout has no such variable.
        if (27 == variableId) {
            setCaptionsEmpty((com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaptionsEmpty(@Nullable com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty CaptionsEmpty) {
        this.mCaptionsEmpty = CaptionsEmpty;
        synchronized(this) {
            // With an invalidateAll still pending the flags become 0x3, which executeBindings
            // handles the same as either bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 27 that setVariable accepts, then asks the
        // superclass to schedule executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while the views are being
            // written sets a fresh bit, so it triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so every getter below is called on the same model.
        com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment.CaptionsEmpty captionsEmpty = mCaptionsEmpty;
        // These defaults stay in place when the model is null: visibility 0 (View.VISIBLE), null
        // texts and image resource 0.
        int captionsEmptyBodyTextVisibility = 0;
        java.lang.CharSequence captionsEmptyBodyText = null;
        int captionsEmptyButtonVisibility = 0;
        int captionsEmptyIllustration = 0;
        int captionsEmptyHeaderTextVisibility = 0;
        java.lang.CharSequence captionsEmptyHeaderText = null;
        java.lang.String captionsEmptyButtonText = null;

        // Example: after only setCaptionsEmpty the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // getters run; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (captionsEmpty != null) {
                    // read captionsEmpty.bodyTextVisibility
                    captionsEmptyBodyTextVisibility = captionsEmpty.getBodyTextVisibility();
                    // read captionsEmpty.buttonVisibility
                    captionsEmptyButtonVisibility = captionsEmpty.getButtonVisibility();
                    // read captionsEmpty.bodyText
                    captionsEmptyBodyText = captionsEmpty.getBodyText();
                    // read captionsEmpty.headerText
                    captionsEmptyHeaderText = captionsEmpty.getHeaderText();
                    // read captionsEmpty.buttonText
                    captionsEmptyButtonText = captionsEmpty.getButtonText();
                    // read captionsEmpty.headerTextVisibility
                    captionsEmptyHeaderTextVisibility = captionsEmpty.getHeaderTextVisibility();
                    // read captionsEmpty.illustration
                    captionsEmptyIllustration = captionsEmpty.getIllustration();
                }
        }
        // Same mask as above, so the views are written exactly when the values were just read;
        // with a null model the header, body and button get null text and the image gets resource
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyViewBody.setVisibility(captionsEmptyBodyTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewBody, captionsEmptyBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewHeader, captionsEmptyHeaderText);
            this.emptyViewHeader.setVisibility(captionsEmptyHeaderTextVisibility);
            this.emptyViewIllustration.setImageResource(captionsEmptyIllustration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnOnWebexAssistantButton, captionsEmptyButtonText);
            this.turnOnWebexAssistantButton.setVisibility(captionsEmptyButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captionsEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
