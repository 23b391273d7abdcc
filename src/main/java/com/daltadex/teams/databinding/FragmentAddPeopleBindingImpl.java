package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Binds layout/fragment_add_people: the recipient field, the chip and result lists, the four
 * included rows (direct call and three empty states) and the button bar. It has no variables;
 * a rebind only runs the included bindings.
 */
public class FragmentAddPeopleBindingImpl extends FragmentAddPeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the four includes under the root fill slots 1 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"list_item_add_people_direct_call", "list_item_add_people_empty", "list_item_add_people_empty", "list_item_add_people_empty"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.list_item_add_people_direct_call, R.layout.list_item_add_people_empty, R.layout.list_item_add_people_empty, R.layout.list_item_add_people_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipientsLayout, 5);
        sViewsWithIds.put(R.id.recipients, 6);
        sViewsWithIds.put(R.id.switchKeypadButton, 7);
        sViewsWithIds.put(R.id.selected, 8);
        sViewsWithIds.put(R.id.crossLaunchNativeSmsBanner, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.buttonContainer, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.ok, 13);
        sViewsWithIds.put(R.id.addMeetingParticipants, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four included bindings are the observed local fields 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (com.daltadex.teams.databinding.ListItemAddPeopleDirectCallBinding) bindings[1]
            , (android.view.View) bindings[16]
            , (com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding) bindings[3]
            , (com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding) bindings[2]
            , (com.daltadex.teams.databinding.ListItemAddPeopleEmptyBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        setContainedBinding(this.directCall);
        setContainedBinding(this.emptyEnterEmail);
        setContainedBinding(this.emptyMessage);
        setContainedBinding(this.emptySubmitEmail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-rebind flag; bits 0 to 3 are the included rows.
                mDirtyFlags = 0x10L;
        }
        directCall.invalidateAll();
        emptyMessage.invalidateAll();
        emptyEnterEmail.invalidateAll();
        emptySubmitEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return directCall.hasPendingBindings()
            || emptyMessage.hasPendingBindings()
            || emptyEnterEmail.hasPendingBindings()
            || emptySubmitEmail.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        directCall.setLifecycleOwner(lifecycleOwner);
        emptyMessage.setLifecycleOwner(lifecycleOwner);
        emptyEnterEmail.setLifecycleOwner(lifecycleOwner);
        emptySubmitEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in an included row marks that row's bit so a rebind follows.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        executeBindingsOn(directCall);
        executeBindingsOn(emptyMessage);
        executeBindingsOn(emptyEnterEmail);
        executeBindingsOn(emptySubmitEmail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directCall
        flag 1 (0x2L): emptyMessage
        flag 2 (0x4L): emptyEnterEmail
        flag 3 (0x8L): emptySubmitEmail
        flag 4 (0x10L): null
    flag mapping end*/
}
