/*
 * Binds three nullable strings (sub-header, footer and sub-footer) onto three text views inside a
 * constraint layout, and tracks changes with a bit set of dirty flags so that only changed texts
 * are written again. Each setter stores its value, sets its own bit under the lock, notifies
 * property listeners and asks for a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and writes only the texts whose bit is set or whose full-refresh bit 0x8 is set.
 * The constructor maps the inflated views into a 9-slot array and calls invalidateAll, so the
 * first pass writes all three texts.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have an ID but no expression to their slot in the bindings
        // array. Slots 0 to 3 are not in this table: the root and the three text views with
        // expressions are found through their tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whatNewEmptyGroup, 4);
        sViewsWithIds.put(R.id.waitingForWhatsNew, 5);
        sViewsWithIds.put(R.id.whatsNewEmptyIcon, 6);
        sViewsWithIds.put(R.id.whatsNewList, 7);
        sViewsWithIds.put(R.id.whatsNewDividerLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 9 slots, covering indices 0 to 8, the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not the slot order;
        // for example, the first view passed is slot 5. The 0 means no observable fields are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only marked the views for mapBindings, so they are cleared once the views
        // have been found.
        this.rootLayout.setTag(null);
        this.whatsNewEmptyBody.setTag(null);
        this.whatsNewFooter.setTag(null);
        this.whatsNewSubFooter.setTag(null);
        setRootTag(root);
        // With no setter called yet, this sets bit 0x8 so that the first executeBindings writes
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask in executeBindings (0x9, 0xa
                // and 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so pending means only that a bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161, 53 and 160 are the same IDs that the setters pass to notifyPropertyChanged. Any
        // other ID returns false and changes nothing, and a value that is not a String throws
        // ClassCastException on the cast.
        if (161 == variableId) {
            setSubHeader((String) variable);
        }
        else if (53 == variableId) {
            setFooter((String) variable);
        }
        else if (160 == variableId) {
            setSubFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is passed as-is to setText later; the view is not touched here, only in
     * the next executeBindings.
     */
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setFooter(@Nullable String Footer) {
        // Same pattern as setSubHeader, with bit 0x2 and property 53.
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSubFooter(@Nullable String SubFooter) {
        // Same pattern, with bit 0x4 and property 160.
        this.mSubFooter = SubFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter that runs while the texts
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subHeader = mSubHeader;
        java.lang.String footer = mFooter;
        java.lang.String subFooter = mSubFooter;

        // Example: after only setFooter, dirtyFlags is 0x2; 0x2 & 0x9 is 0, 0x2 & 0xa is 0x2 and
        // 0x2 & 0xc is 0, so only the footer view is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewEmptyBody, subHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewFooter, footer);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewSubFooter, subFooter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subHeader
        flag 1 (0x2L): footer
        flag 2 (0x4L): subFooter
        flag 3 (0x8L): null
    flag mapping end*/
}
