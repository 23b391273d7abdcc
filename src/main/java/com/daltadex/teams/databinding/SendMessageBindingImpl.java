/*
 * Binds the send-message layout: a static table maps 22 view ids and two included layouts into a
 * 25-slot array, and the constructor hands those slots, cast to their widget types, to the parent
 * binding's fields. One dirty-flag word tracks pending work, with one bit per included child
 * binding and one bit for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass through to the
 * quote and voice-clip child bindings. This keeps the children rebinding and observing lifecycle
 * together with the parent.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

public class SendMessageBindingImpl extends SendMessageBinding {

    /**
     * Describes the two included layouts; built once in the static block and shared by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a quote-child change, 0x2 a voice-clip-child change and 0x4 a full
     * invalidation; the starting -1 sets every bit until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 25 is the total slot count: root at 0, includes at 1 and 2, id-mapped views at 3 to 24;
        // it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Both includes sit inside the view in slot 0, the root; their bindings land in slots 1
        // and 2 in the order of the name and layout arrays, so the three arrays must stay aligned.
        sIncludes.setIncludes(0,
                new String[]{"quote_message", "voice_clip_compose_layout"},
                new int[]{1, 2},
                new int[]{R.layout.quote_message, R.layout.voice_clip_compose_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentList, 3);
        sViewsWithIds.put(R.id.quoteMessageBarrier, 4);
        sViewsWithIds.put(R.id.sendMessageBarrier, 5);
        sViewsWithIds.put(R.id.showMessageInputActionsMenu, 6);
        sViewsWithIds.put(R.id.composeContainer, 7);
        sViewsWithIds.put(R.id.externalParticipantIconEndGuideline, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.blocked_presence_icon, 10);
        sViewsWithIds.put(R.id.data_classification_icon, 11);
        sViewsWithIds.put(R.id.announcement_icon, 12);
        sViewsWithIds.put(R.id.inPeekModeIcon, 13);
        sViewsWithIds.put(R.id.sms_icon, 14);
        sViewsWithIds.put(R.id.external_participant_icon, 15);
        sViewsWithIds.put(R.id.public_space_icon, 16);
        sViewsWithIds.put(R.id.send, 17);
        sViewsWithIds.put(R.id.mic, 18);
        sViewsWithIds.put(R.id.sendMessageInfoIconGuideline, 19);
        sViewsWithIds.put(R.id.sendMessageInfoIconStartGuideline, 20);
        sViewsWithIds.put(R.id.messageInputActionMenuLayout, 21);
        sViewsWithIds.put(R.id.messageInputActionMenu, 22);
        sViewsWithIds.put(R.id.audio_overlay, 23);
        sViewsWithIds.put(R.id.voice_clip_sheet, 24);
    }

    public SendMessageBindingImpl(@NonNull DataBindingComponent component,
                                  @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 25-slot array consumed by the
        // private constructor.
        this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }

    private SendMessageBindingImpl(DataBindingComponent component,
                                   View root, Object[] bindings) {
        // 2 is the local field count: the two included bindings are observed as local fields 0 and
        // 1, matching onFieldChange; each cast must match the widget type in the layout, otherwise
        // construction throws ClassCastException.
        super(component, root, 2
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[23]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (com.daltadex.teams.ui.views.AutoCompleteEditText) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (com.daltadex.teams.databinding.QuoteMessageBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (com.daltadex.teams.ui.voiceclips.VoiceClipsSheet) bindings[24]
                , (com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding) bindings[2]
        );
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.quoteMessageLayout);
        // Clears the root layout view's tag after mapping has read it.
        this.sendMessageLayout.setTag(null);
        setContainedBinding(this.voiceClipSheetHolder);
        // Stores this binding on root so later lookups of the root view find this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit, replacing any child bits, since a full pass covers
        // them.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Children are invalidated too, so their views rebind and not only this binding's.
        quoteMessageLayout.invalidateAll();
        voiceClipSheetHolder.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's own flags are clear.
        if (quoteMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (voiceClipSheetHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the included layouts observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        quoteMessageLayout.setLifecycleOwner(lifecycleOwner);
        voiceClipSheetHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Local field ids 0 and 1 are the quote and voice-clip includes; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeQuoteMessageLayout((com.daltadex.teams.databinding.QuoteMessageBinding) object, fieldId);
            case 1:
                return onChangeVoiceClipSheetHolder((com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuoteMessageLayout(com.daltadex.teams.databinding.QuoteMessageBinding QuoteMessageLayout, int fieldId) {
        // Only field id 0 counts as a change here; other ids leave the flags untouched and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps bits already set by other changes.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoiceClipSheetHolder(com.daltadex.teams.databinding.VoiceClipComposeLayoutBinding VoiceClipSheetHolder, int fieldId) {
        // Same rule as the quote handler, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving during the child
            // passes sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, quote first and then voice clip.
        executeBindingsOn(quoteMessageLayout);
        executeBindingsOn(voiceClipSheetHolder);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
