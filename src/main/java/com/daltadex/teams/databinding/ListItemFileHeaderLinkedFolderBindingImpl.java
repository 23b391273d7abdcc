/*
 * Binds the linked-folder header row: a title, and a subtitle formatted from a string resource
 * that contains the author. Each of the two setters sets its own bit (0x1 for the author, 0x2 for
 * the title), notifies and requests a rebind. executeBindings rebuilds the subtitle only when the
 * author bit or the invalidate bit 0x4 is set. It sets the title only when 0x2 or 0x4 is set. The
 * guideline and the settings icon are reached through sViewsWithIds and carry no bindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFileHeaderLinkedFolderBindingImpl extends ListItemFileHeaderLinkedFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression, yet they still get slots 3 and 4 so that the
        // base class exposes them as fields.
        sViewsWithIds.put(com.daltadex.teams.R.id.horizontal_guideline, 3);
        sViewsWithIds.put(com.daltadex.teams.R.id.linked_folder_settings, 4);
    }

    public ListItemFileHeaderLinkedFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFileHeaderLinkedFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 is passed in as linkedFolderHeaderBar, so this class
        // needs no separate root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linkedFolderHeaderBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and both masks 0x5 and 0x6 contain it, so invalidating
                // refreshes the subtitle and the title.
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
        // Id 74 sets the author and id 75 sets the title. Any other id returns false.
        if (74 == variableId) {
            setLinkedFilesHeaderAuthor((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setLinkedFilesHeaderTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkedFilesHeaderAuthor(@Nullable java.lang.String LinkedFilesHeaderAuthor) {
        this.mLinkedFilesHeaderAuthor = LinkedFilesHeaderAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLinkedFilesHeaderTitle(@Nullable java.lang.String LinkedFilesHeaderTitle) {
        this.mLinkedFilesHeaderTitle = LinkedFilesHeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkedFilesHeaderAuthor = mLinkedFilesHeaderAuthor;
        java.lang.String subtitleText = null;
        java.lang.String linkedFilesHeaderTitle = mLinkedFilesHeaderTitle;

        // Example: an author change sets 0x1. Since 0x1 & 0x5 is nonzero, the subtitle is rebuilt,
        // while 0x1 & 0x6 is 0, so the title is left alone. The resource pattern decides where
        // String.format places the author.
        if ((dirtyFlags & 0x5L) != 0) {
            subtitleText = java.lang.String.format(this.subtitle.getResources().getString(com.daltadex.teams.R.string.linked_by_folder_author_formatted), linkedFilesHeaderAuthor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless text resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkedFilesHeaderTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkedFilesHeaderAuthor
        flag 1 (0x2L): linkedFilesHeaderTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
