/*
 * Concrete binding for the voice clip compose layout; it carries no variables and observes no
 * fields. Its public constructor gathers four views into an array through mapBindings and the
 * sViewsWithIds index map, passes them to the base class in the order its parameters expect, and
 * marks the binding dirty. mDirtyFlags, read and written under the instance lock, is the only
 * state, and executeBindings just clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView;

public class VoiceClipComposeLayoutBindingImpl extends VoiceClipComposeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which becomes voiceClipComposeContainer; these three
        // indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.record_view, 1);
        sViewsWithIds.put(R.id.delete_audio_recording, 2);
        sViewsWithIds.put(R.id.sendVoiceClipBtn, 3);
    }

    public VoiceClipComposeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceClipComposeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes delete, record, send, container, so the indexes come in the
        // order 2, 1, 3, 0 rather than ascending.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (VoiceClipPlayerView) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The container is the root here, so clearing its tag happens before setRootTag(root)
        // records this binding on it.
        this.voiceClipComposeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; hasPendingBindings reports true until
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing it, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the initializer runs once the super constructor returns, and
     * invalidateAll in the constructor body then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
