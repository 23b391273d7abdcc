/*
 * Hosts an included code-message layout inside a parent ConstraintLayout next to a quote bar, and
 * passes binding work on to that nested binding. The static setup places the include inside view 0
 * at bindings index 1 and the quote bar at index 2. The constructor registers the child as
 * contained, so invalidation, pending checks, the lifecycle owner and executeBindings are all
 * forwarded to it. This binding holds no view expressions of its own, so its dirty flags only
 * signal that the child needs work.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemFwMsgWithContentQuotedCodeViewBindingImpl extends ListItemFwMsgWithContentQuotedCodeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three mapped views; setIncludes(0, ...) places the included layout inside
        // the view at index 0 and stores its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_code_view"},
            new int[] {1},
            new int[] {R.layout.list_item_message_code_view});
        sViewsWithIds = new SparseIntArray();
        // The quote bar has no expression, so it is found by id and stored at index 2.
        sViewsWithIds.put(R.id.quote_bar, 2);
    }

    private long mDirtyFlags = -1L;
    public ListItemFwMsgWithContentQuotedCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFwMsgWithContentQuotedCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the nested layout binding.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the child so that its changes reach onFieldChange and its pending bindings run
        // with this binding's pass.
        setContainedBinding(this.layout);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both are fully rebound in the next pass.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone still counts as pending for this binding.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setMessageTextItem((com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem MessageTextItem) {
        // Only stored: there is no dirty bit or rebind request, and executeBindings never reads
        // it, so setting it changes no view.
        this.mMessageTextItem = MessageTextItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that LiveData inside the included layout is
        // observed with it.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.daltadex.teams.databinding.ListItemMessageCodeViewBinding Layout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true makes this binding schedule a pass, and that
                    // pass then runs the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // child's own flags decide what it updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
}
