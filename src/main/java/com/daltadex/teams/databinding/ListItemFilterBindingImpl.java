/*
 * Shows one SpaceFilter as a clickable row with an icon, a title and an accessibility description.
 * The setters for the listener and the filter each set their own dirty bit and request a rebind.
 * executeBindings takes a snapshot of the bits, reads from the filter only when the filter bit or
 * the full-invalidate bit is set, and then updates just the views whose bits are dirty. No
 * observable fields are tracked, so views change only through the two setters or invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;

public class ListItemFilterBindingImpl extends ListItemFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Icon view with no public field; it is reachable only through this subclass.
     */
    @NonNull
    private final ImageView mboundView1;
    // value = src

    private long mDirtyFlags = -1L;

    public ListItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 is the row container, index 1 is the icon and index 2 is the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.filterItem.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit above 0x1 (listener) and 0x2 (filter), so every mask
                // used in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same values passed to notifyPropertyChanged in the matching setters.
        if (76 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (143 == variableId) {
            setSf((com.daltadex.teams.ui.filters.SpaceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setSf(@Nullable com.daltadex.teams.ui.filters.SpaceFilter Sf) {
        this.mSf = Sf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentDescription = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String filterTitle = null;
        com.daltadex.teams.ui.filters.SpaceFilter sf = mSf;
        android.graphics.drawable.Drawable filterIcon = null;
        android.content.res.Resources titleAndroidResourcesAccessibility_role_button = null;
        java.lang.String titleAndroidResourcesAccessibility_role_buttonTitle = null;

        // 0x6 means the filter changed or everything was invalidated; a change to the listener
        // alone (0x1) skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {
                // When sf is null, the title and icon stay null, so the views are cleared rather
                // than left with the previous row's content.
                if (sf != null) {
                    // read sf.filterTitle
                    filterTitle = sf.getFilterTitle();
                    // read sf.filterIcon
                    filterIcon = sf.getFilterIcon();
                }


                // read title.getResources().getString(R.string.accessibility_role_button)
                titleAndroidResourcesAccessibility_role_button = title.getResources();
                // Reads the role string from the title view's own resources, so it follows that
                // view's configuration and locale.
                titleAndroidResourcesAccessibility_role_buttonTitle = titleAndroidResourcesAccessibility_role_button.getString(R.string.accessibility_role_button);
                // read sf.filterTitle + title.getResources().getString(R.string.accessibility_role_button)
                contentDescription = (((filterTitle) + (titleAndroidResourcesAccessibility_role_buttonTitle)));
        }
        // 0x5 is the listener bit or the catch-all bit; the listener goes on the whole row, not on
        // the title.
        if ((dirtyFlags & 0x5L) != 0) {
            this.filterItem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, filterIcon);
            TextViewBindingAdapter.setText(this.title, filterTitle);
            // The description is set only when the SDK level reported for the build is 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(contentDescription);
            }
        }
    }
}
