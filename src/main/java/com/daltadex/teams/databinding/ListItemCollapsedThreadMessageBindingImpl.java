package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * The thread click listener is set on the row; the responder list is filled by the adapter, and the
 * collapsed thread item gives the row's words. Flag 0x1 marks a new item, 0x2 a new listener and 0x4 a
 * full invalidation.
 */
public class ListItemCollapsedThreadMessageBindingImpl extends ListItemCollapsedThreadMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.responderList, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ListItemCollapsedThreadMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCollapsedThreadMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.daltadex.teams.BR.collapsedThread == variableId) {
            setCollapsedThread((com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem) variable);
        }
        else if (com.daltadex.teams.BR.collapsedThreadItemClickListener == variableId) {
            setCollapsedThreadItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsedThread(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem CollapsedThread) {
        this.mCollapsedThread = CollapsedThread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.collapsedThread);
        super.requestRebind();
    }

    @Override
    public void setCollapsedThreadItemClickListener(@Nullable android.view.View.OnClickListener CollapsedThreadItemClickListener) {
        this.mCollapsedThreadItemClickListener = CollapsedThreadItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.collapsedThreadItemClickListener);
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
        android.view.View.OnClickListener collapsedThreadItemClickListener = mCollapsedThreadItemClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem collapsedThread = mCollapsedThread;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collapsedThread != null ? collapsedThread.repliesText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, collapsedThread != null ? collapsedThread.lastReplyTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collapsedThread != null ? collapsedThread.failedToSendText() : null);
            this.mboundView4.setVisibility(collapsedThread != null ? collapsedThread.failedToSendVisibility() : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(collapsedThreadItemClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): collapsedThread
        flag 1 (0x2L): collapsedThreadItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
