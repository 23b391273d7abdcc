package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds fragment_voicemail_pages. Slot 0 is the root; the other views are found by id.
 */
public class FragmentVoicemailPagesBindingImpl extends FragmentVoicemailPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"fab_dial_pad", "nonvisual_voicemail_page"}, new int[] {4, 5}, new int[] {R.layout.fab_dial_pad, R.layout.nonvisual_voicemail_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tabs_main, 2);
        sViewsWithIds.put(R.id.voicemail_connection_status, 3);
    }

    public FragmentVoicemailPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVoicemailPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.daltadex.teams.databinding.FabDialPadBinding) bindings[4]
            , (com.daltadex.teams.databinding.NonvisualVoicemailPageBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.floatingActionButton);
        setContainedBinding(this.nonVisualContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        floatingActionButton.invalidateAll();
        nonVisualContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (floatingActionButton.hasPendingBindings()) {
            return true;
        }
        if (nonVisualContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setShowVisualVoicemail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVisualVoicemail(@Nullable java.lang.Boolean ShowVisualVoicemail) {
        this.mShowVisualVoicemail = ShowVisualVoicemail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatingActionButton.setLifecycleOwner(lifecycleOwner);
        nonVisualContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingActionButton((FabDialPadBinding) object, fieldId);
            case 1 :
                return onChangeNonVisualContainer((NonvisualVoicemailPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingActionButton(FabDialPadBinding FloatingActionButton, int fieldId) {
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNonVisualContainer(NonvisualVoicemailPageBinding NonVisualContainer, int fieldId) {
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The tabs and pager show for visual voicemail, the call-voicemail page otherwise.
            boolean visual = androidx.databinding.ViewDataBinding.safeUnbox(mShowVisualVoicemail);
            this.pager.setVisibility(visual ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tabsMain.setVisibility(visual ? android.view.View.VISIBLE : android.view.View.GONE);
            this.nonVisualContainer.getRoot().setVisibility(visual ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        executeBindingsOn(floatingActionButton);
        executeBindingsOn(nonVisualContainer);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
