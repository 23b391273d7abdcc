/*
 * Writes a MessageItem into the header row: sender name, published time on the same line or on a
 * second line, external-domain label, and the edited, flag, pin and reminder indicators.
 * setMessageItem stores the item, marks bit 0x1 dirty and requests a rebind, and executeBindings
 * later reads every header value from the item in one pass and writes them into the views. Nothing
 * here observes changes inside the item, so later changes show only after setMessageItem or
 * invalidateAll runs again. The reminder tint comes from the overdue state and is applied only on
 * API 21 and later.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageHeaderBindingImpl extends ListItemMessageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The barriers and flexibleContentLayout have ids but no bound values, so they get fixed
        // slots 10 to 14 and mapBindings fills them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalBarrier, 10);
        sViewsWithIds.put(R.id.horizontalTopBarrier, 11);
        sViewsWithIds.put(R.id.horizontalBottomBarrier, 12);
        sViewsWithIds.put(R.id.flexibleContentLayout, 13);
        sViewsWithIds.put(R.id.reminder_icon_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 to 9 are the bound views, and 10 to 14 are the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the item's values are read once per pass and never watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            );
        this.dotSeparator.setTag(null);
        this.editMessageLabel.setTag(null);
        this.externalDomain.setTag(null);
        this.flagIcon.setTag(null);
        // The root is not among the parent's fields, so it is kept here; only its tag needs
        // clearing.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinnedIcon.setTag(null);
        this.publishedTime.setTag(null);
        this.publishedTimeSecondLine.setTag(null);
        this.reminderIcon.setTag(null);
        this.sender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; every branch in executeBindings tests 0x3, so
                // either bit triggers a full refresh.
                mDirtyFlags = 0x2L;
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
        // 96 is the only variable id this layout accepts.
        if (96 == variableId) {
            setMessageItem((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so every field callback returns
        // false.
        switch (localFieldId) {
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
        // These defaults stand when messageItem is null: visibility ints stay 0, which is
        // View.VISIBLE, texts become null, max widths become 0 and the tint uses the success
        // color.
        int messageItemIsShowEditedViewGONEViewVISIBLE = 0;
        java.lang.String messageItemPublishedDateTimeLabel = null;
        int messageItemIsShowPublishTimeLateral = 0;
        boolean messageItemIsOverdueReminder = false;
        java.lang.String messageItemExternalLabelText = null;
        int messageItemIsShowExternalLabel = 0;
        java.lang.String messageItemPublishedTimeLabel = null;
        java.lang.String messageItemSender = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageItem = mMessageItem;
        int messageItemHeaderMaxWidth = 0;
        int messageItemIsShowPublishTimeNextLine = 0;
        int messageItemIsShowReminderIcon = 0;
        int messageItemIsShowFlaggedIconViewGONEViewVISIBLE = 0;
        int messageItemPublishTimeMaxWidth = 0;
        int messageItemIsShowPinnedIcon = 0;
        int messageItemIsShowMessageHeader = 0;
        int reminderIconTintColor = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // The int values from the item go straight into setVisibility, so they must
                // already be View visibility constants.
                if (messageItem != null) {
                    // read messageItem.isShowExternalLabel
                    messageItemIsShowExternalLabel = messageItem.isShowExternalLabel();
                    // read messageItem.isShowReminderIcon
                    messageItemIsShowReminderIcon = messageItem.isShowReminderIcon();
                    // read messageItem.headerMaxWidth
                    messageItemHeaderMaxWidth = messageItem.headerMaxWidth();
                    // read messageItem.isShowPinnedIcon
                    messageItemIsShowPinnedIcon = messageItem.isShowPinnedIcon();
                    // read messageItem.publishedTimeLabel
                    messageItemPublishedTimeLabel = messageItem.publishedTimeLabel();
                    // read messageItem.publishedDateTimeLabel
                    messageItemPublishedDateTimeLabel = messageItem.publishedDateTimeLabel();
                    // read messageItem.isShowEdited
                    messageItemIsShowEditedViewGONEViewVISIBLE = messageItem.isShowEdited();
                    // read messageItem.isOverdueReminder
                    messageItemIsOverdueReminder = messageItem.isOverdueReminder();
                    // read messageItem.isShowPublishTimeLateral
                    messageItemIsShowPublishTimeLateral = messageItem.isShowPublishTimeLateral();
                    // read messageItem.publishTimeMaxWidth
                    messageItemPublishTimeMaxWidth = messageItem.publishTimeMaxWidth();
                    // read messageItem.isShowPublishTimeNextLine
                    messageItemIsShowPublishTimeNextLine = messageItem.isShowPublishTimeNextLine();
                    // read messageItem.isShowMessageHeader
                    messageItemIsShowMessageHeader = messageItem.isShowMessageHeader();
                    // read messageItem.isShowFlaggedIcon
                    messageItemIsShowFlaggedIconViewGONEViewVISIBLE = messageItem.isShowFlaggedIcon();
                    // read messageItem.externalLabelText
                    messageItemExternalLabelText = messageItem.externalLabelText();
                    // read messageItem.sender
                    messageItemSender = messageItem.sender();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // An overdue reminder selects theme_text_error_normal_ldt and any other case
                    // theme_text_success_normal_ldt; the color is then resolved through
                    // reminderIcon's resources.
                    if(messageItemIsOverdueReminder) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read messageItem.isOverdueReminder ? @color/theme_text_error_normal_ldt : @color/theme_text_success_normal_ldt
                reminderIconTintColor = getColorFromResource(reminderIcon, ((messageItemIsOverdueReminder) ? (R.color.theme_text_error_normal_ldt) : (R.color.theme_text_success_normal_ldt)));
        }
        // One mask covers all writes because the item is the only input.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.dotSeparator.setVisibility(messageItemIsShowExternalLabel);
            this.editMessageLabel.setVisibility(messageItemIsShowEditedViewGONEViewVISIBLE);
            // The domain label and its dot separator share one visibility value, so they appear
            // and disappear together.
            this.externalDomain.setVisibility(messageItemIsShowExternalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.externalDomain, messageItemExternalLabelText);
            this.flagIcon.setVisibility(messageItemIsShowFlaggedIconViewGONEViewVISIBLE);
            this.pinnedIcon.setVisibility(messageItemIsShowPinnedIcon);
            // Both time views get the same width and text, and only their visibility values
            // differ; the item's lateral and next-line values decide which one shows.
            this.publishedTime.setMaxWidth(messageItemPublishTimeMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTime, messageItemPublishedTimeLabel);
            this.publishedTime.setVisibility(messageItemIsShowPublishTimeLateral);
            this.publishedTimeSecondLine.setMaxWidth(messageItemPublishTimeMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTimeSecondLine, messageItemPublishedTimeLabel);
            this.publishedTimeSecondLine.setVisibility(messageItemIsShowPublishTimeNextLine);
            this.reminderIcon.setVisibility(messageItemIsShowReminderIcon);
            // headerMaxWidth caps the sender's width so the long name does not push the time off
            // the row.
            this.sender.setMaxWidth(messageItemHeaderMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sender, messageItemSender);
            this.sender.setVisibility(messageItemIsShowMessageHeader);
        }
        // setContentDescription is guarded by the runtime SDK level; screen readers get the full
        // date-time label while the visible text is the shorter time label.
        if (getBuildSdkInt() >= 4) {
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 4

                this.publishedTime.setContentDescription(messageItemPublishedDateTimeLabel);
                this.publishedTimeSecondLine.setContentDescription(messageItemPublishedDateTimeLabel);
            }
        }
        // setImageTintList exists only from API 21, so older devices show the icon untinted; the
        // color is wrapped in a single-color ColorStateList.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 21

                this.reminderIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reminderIconTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): null
        flag 2 (0x4L): messageItem.isOverdueReminder ? @color/theme_text_error_normal_ldt : @color/theme_text_success_normal_ldt
        flag 3 (0x8L): messageItem.isOverdueReminder ? @color/theme_text_error_normal_ldt : @color/theme_text_success_normal_ldt
    flag mapping end*/
}
