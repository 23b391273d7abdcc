/*
 * Binds the message screen layout: it finds the layout's views by id and by include tag, passes
 * them to the generated base binding, and keeps three included layout bindings in step with this
 * one. Its one bound variable, dividerColor, is stored by setDividerColor, which marks a dirty bit
 * and requests a rebind; executeBindings later clears the bits and paints the divider background.
 * A 64-bit dirty mask, guarded by the object's own lock, ties the setters, the child change
 * callbacks, hasPendingBindings and executeBindings together. Invalidation, pending checks,
 * binding passes and lifecycle owners are forwarded to each of the three included bindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    /**
     * Describes the layouts included under the root (index 0): the tags send_message,
     * fragment_logo_screen and imc_chat_footer land in binding slots 3, 4 and 5, and 33 is the
     * size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"send_message", "fragment_logo_screen", "imc_chat_footer"},
            new int[] {3, 4, 5},
            new int[] {R.layout.send_message,
                R.layout.fragment_logo_screen,
                R.layout.imc_chat_footer});
        // Maps view ids to slots in the bindings array; slots 0, 1 and 3 to 5 are not id-mapped
        // here, because they hold the root, the divider and the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announcement_layout, 2);
        sViewsWithIds.put(R.id.messageToolbarBorder, 6);
        sViewsWithIds.put(R.id.messageListPbarAnchor, 7);
        sViewsWithIds.put(R.id.messageListTopBarrier, 8);
        sViewsWithIds.put(R.id.messageList, 9);
        sViewsWithIds.put(R.id.pinningMessageBanner, 10);
        sViewsWithIds.put(R.id.bannerPinnedIcon, 11);
        sViewsWithIds.put(R.id.pinnedMessageText, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.floatingDatePill, 15);
        sViewsWithIds.put(R.id.banner_compose_view, 16);
        sViewsWithIds.put(R.id.newMessageCapsule, 17);
        sViewsWithIds.put(R.id.newReplyCapsule, 18);
        sViewsWithIds.put(R.id.messageDownArrow, 19);
        sViewsWithIds.put(R.id.xmpp_banner, 20);
        sViewsWithIds.put(R.id.sendMessageBarrier, 21);
        sViewsWithIds.put(R.id.send_message_border, 22);
        sViewsWithIds.put(R.id.read_only_space_group, 23);
        sViewsWithIds.put(R.id.read_only_space_title, 24);
        sViewsWithIds.put(R.id.read_only_space_description, 25);
        sViewsWithIds.put(R.id.read_only_space_check_policy, 26);
        sViewsWithIds.put(R.id.conversation_close_reason, 27);
        sViewsWithIds.put(R.id.sendLayoutBarrier, 28);
        sViewsWithIds.put(R.id.persistentChatBanner, 29);
        sViewsWithIds.put(R.id.directChatView, 30);
        sViewsWithIds.put(R.id.directChatBannerDropdown, 31);
        sViewsWithIds.put(R.id.alertDialogComposeView, 32);
    }

    /**
     * Walks the root once through mapBindings, filling a 33-slot array from sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching cases 0
        // to 2 in onFieldChange. Slot 2 may be null, so the announcement block is bound only when
        // that view is present; every other slot is cast directly.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[32]
            , (bindings[2] != null) ? com.daltadex.teams.databinding.AnnouncementBlockBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.view.View) bindings[1]
            , (com.daltadex.teams.ui.datepill.MessageStreamFloatingDatePill) bindings[15]
            , (com.daltadex.teams.databinding.ImcChatFooterBinding) bindings[5]
            , (com.daltadex.teams.databinding.FragmentLogoScreenBinding) bindings[4]
            , (com.daltadex.teams.ui.views.ArrowImageButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[6]
            , (com.daltadex.teams.ui.camera.InterceptTouchEvent) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.daltadex.teams.databinding.SendMessageBinding) bindings[3]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // The divider and the root carried binding tags only so they could be located; those tags
        // are cleared once the views are captured, and the three includes are registered as child
        // bindings.
        this.dividerLine.setTag(null);
        setContainedBinding(this.imcChatFooterLayout);
        setContainedBinding(this.logoLayout);
        this.messageView.setTag(null);
        setContainedBinding(this.sendMessageLayoutContainer);
        setRootTag(root);
        // Forces a first binding pass so the divider gets its initial background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It replaces the earlier bits rather than being
                // ORed into them, and executeBindings treats it like a dividerColor change through
                // its 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated outside the lock, then one rebind is requested for this
        // binding.
        sendMessageLayoutContainer.invalidateAll();
        logoLayout.invalidateAll();
        imcChatFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any included binding still has
        // pending work; the lock covers only the read of this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendMessageLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (logoLayout.hasPendingBindings()) {
            return true;
        }
        if (imcChatFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the binding id of dividerColor
        if (47 == variableId) {
            setDividerColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerColor(int DividerColor) {
        // The value is stored before the 0x8 bit is set, so a pass that sees the bit also reads
        // the new color. notifyPropertyChanged(47) informs the observers of this binding, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mDividerColor = DividerColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so the included bindings observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sendMessageLayoutContainer.setLifecycleOwner(lifecycleOwner);
        logoLayout.setLifecycleOwner(lifecycleOwner);
        imcChatFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed (0 send message, 1 chat footer, 2
        // logo); any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSendMessageLayoutContainer((com.daltadex.teams.databinding.SendMessageBinding) object, fieldId);
            case 1 :
                return onChangeImcChatFooterLayout((com.daltadex.teams.databinding.ImcChatFooterBinding) object, fieldId);
            case 2 :
                return onChangeLogoLayout((com.daltadex.teams.databinding.FragmentLogoScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendMessageLayoutContainer(com.daltadex.teams.databinding.SendMessageBinding SendMessageLayoutContainer, int fieldId) {
        // Only fieldId 0 sets this child's bit (0x1) and returns true to ask for a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImcChatFooterLayout(com.daltadex.teams.databinding.ImcChatFooterBinding ImcChatFooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoLayout(com.daltadex.teams.databinding.FragmentLogoScreenBinding LogoLayout, int fieldId) {
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerColor = mDividerColor;
        // Example: after construction the mask is 0x10, and 0x10 & 0x18 is nonzero, so the divider
        // gets a ColorDrawable of mDividerColor (0 until setDividerColor is called). A later
        // setDividerColor sets 0x8, which also passes. A mask holding only child bits, such as
        // 0x1, gives 0 and skips this step.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
        // The included bindings run on every pass, whatever bits were set, after the divider is
        // updated; bits 0x1, 0x2 and 0x4 are never tested here.
        executeBindingsOn(sendMessageLayoutContainer);
        executeBindingsOn(logoLayout);
        executeBindingsOn(imcChatFooterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendMessageLayoutContainer
        flag 1 (0x2L): imcChatFooterLayout
        flag 2 (0x4L): logoLayout
        flag 3 (0x8L): dividerColor
        flag 4 (0x10L): null
    flag mapping end*/
}
