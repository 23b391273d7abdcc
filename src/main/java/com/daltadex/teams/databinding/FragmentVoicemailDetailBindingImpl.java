package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds fragment_voicemail_detail. Slot 0 is the root; the other views are found by id.
 */
public class FragmentVoicemailDetailBindingImpl extends FragmentVoicemailDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"voicemail_bottom_buttons"}, new int[] {23}, new int[] {R.layout.voicemail_bottom_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_flipper, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.detail_top_acc, 3);
        sViewsWithIds.put(R.id.is_exclusive, 4);
        sViewsWithIds.put(R.id.is_secure, 5);
        sViewsWithIds.put(R.id.is_urgent, 6);
        sViewsWithIds.put(R.id.number_container, 7);
        sViewsWithIds.put(R.id.play_error_message, 8);
        sViewsWithIds.put(R.id.play_record, 9);
        sViewsWithIds.put(R.id.player_seek_bar, 10);
        sViewsWithIds.put(R.id.playing_time, 11);
        sViewsWithIds.put(R.id.recipients, 12);
        sViewsWithIds.put(R.id.recipients_container, 13);
        sViewsWithIds.put(R.id.sender_name, 14);
        sViewsWithIds.put(R.id.sender_number, 15);
        sViewsWithIds.put(R.id.total_time, 16);
        sViewsWithIds.put(R.id.transcription_container, 17);
        sViewsWithIds.put(R.id.transcription_content, 18);
        sViewsWithIds.put(R.id.transcription_title, 19);
        sViewsWithIds.put(R.id.vm_detail_body, 20);
        sViewsWithIds.put(R.id.vm_detail_progress, 21);
        sViewsWithIds.put(R.id.voicemail_subject, 22);
    }

    public FragmentVoicemailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVoicemailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[1]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.daltadex.teams.databinding.VoicemailBottomButtonsBinding) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.voicemailBottomButtonContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        voicemailBottomButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voicemailBottomButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voicemailBottomButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoicemailBottomButtonContainer((VoicemailBottomButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoicemailBottomButtonContainer(VoicemailBottomButtonsBinding VoicemailBottomButtonContainer, int fieldId) {
        if (fieldId == com.daltadex.teams.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        executeBindingsOn(voicemailBottomButtonContainer);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
