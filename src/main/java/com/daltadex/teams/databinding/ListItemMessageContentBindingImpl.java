/*
 * Binds a MessageContentItem and three listeners onto a file-message row: file name and size,
 * content icon, malware badge and icon, shared-file info strip, label text, no-access notice, and
 * a progress bar fed by the item's LiveData progress. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings later snapshots
 * and clears those bits and pushes only the affected values into the views. The progress LiveData
 * is observed as local field 0, so its changes come back through onFieldChange and set their own
 * dirty bit rather than going through a setter.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageContentBindingImpl extends ListItemMessageContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids in the layout carry no expressions and are found by id; each maps to its slot in
        // the bindings array, and slots 13 and 14 become the Guideline and View passed to the
        // super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 13);
        sViewsWithIds.put(R.id.messageContentIconTile, 14);
    }
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 15-slot array of views (slots 0 to 14) and hands it to the
     * private constructor.
     */
    public ListItemMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemMessageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration; each cast assigns one array slot to a typed view field of
        // the base class, so slot order must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Binding tags on the mapped views are cleared once mapping is done, and the root is then
        // tagged with this binding.
        this.ecmInfo.setTag(null);
        this.malwareScanIcon.setTag(null);
        this.messageContentFileName.setTag(null);
        this.messageContentFileSize.setTag(null);
        this.messageContentIcon.setTag(null);
        this.messageContentView.setTag(null);
        this.messageDLPState.setTag(null);
        this.messageMalwareStatusBadge.setTag(null);
        this.messageMalwareStatusDotSeparator.setTag(null);
        this.messageStateProgressBar.setTag(null);
        this.noAccessToFile.setTag(null);
        this.sharedFileInfoIcon.setTag(null);
        this.sharedInfoLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 progress LiveData, 0x2 click listener, 0x4
                // context-click listener, 0x8 long-click listener, 0x10 messageContent, 0x20
                // everything. Assigning 0x20 alone is enough because every mask in executeBindings
                // includes it; for example 0x20 & 0x22 is nonzero, so even the click listener is
                // re-applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the read takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter; each setter passes that same id to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (93 == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (94 == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (92 == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass re-apply only the click listener; no item values
            // are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            // Bit 0x10 drives every value read from the item and, together with the LiveData bit,
            // the progress bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageContentMessageProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageContentMessageProgress(androidx.lifecycle.LiveData<java.lang.Integer> MessageContentMessageProgress, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind is
        // scheduled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContentMalwareStatusAccessibleText = null;
        java.lang.String messageContentMalwareStatusText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> messageContentMessageProgress = null;
        android.graphics.drawable.Drawable messageContentDlpSharedFileInfoIcon = null;
        // Listeners and the item are copied into locals once, so the whole pass works from one set
        // of references.
        android.view.View.OnClickListener messageContentClickListener = mMessageContentClickListener;
        int messageContentIsShowFileDetails = 0;
        java.lang.String messageContentFileSize = null;
        java.lang.String messageContentFileName = null;
        int messageContentDlpSharedFileInfoBackgroundColor = 0;
        boolean messageContentDlpSharedFileInfoVisibility = false;
        java.lang.String messageContentDlpSharedFileInfoText = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue = null;
        android.graphics.drawable.Drawable messageContentMalwareStatusIcon = null;
        boolean messageContentIsMalwareStatusVisible = false;
        int messageContentMalwareStatusColor = 0;
        android.graphics.drawable.Drawable messageContentContentIcon = null;
        int messageContentDlpFileSharedInfoTextColor = 0;
        java.lang.String messageContentEcmLabel = null;
        int messageContentIsShowNoPermissionToFile = 0;
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        int messageContentIsShowEcmLabel = 0;
        android.view.View.OnLongClickListener messageContentLongClickListener = mMessageContentLongClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem messageContent = mMessageContent;
        int androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue1 = 0;

        // 0x31 covers the item, the progress LiveData and a full invalidate. For example, when
        // only the LiveData emits (flags 0x1), this block runs but the inner 0x30 test fails, so
        // only the progress value is reread.
        if ((dirtyFlags & 0x31L) != 0) {

                // With a null item every value keeps its default: null text and drawables, false
                // booleans and 0 ints; 0 is View.VISIBLE, so views driven by the int visibility
                // values are then shown.
                if ((dirtyFlags & 0x30L) != 0 && messageContent != null) {
                    // read messageContent.fileSize()
                    messageContentFileSize = messageContent.fileSize();
                    // read messageContent.malwareStatusColor()
                    messageContentMalwareStatusColor = messageContent.malwareStatusColor();
                    // read messageContent.isShowNoPermissionToFile()
                    messageContentIsShowNoPermissionToFile = messageContent.isShowNoPermissionToFile();
                    // read messageContent.malwareStatusAccessibleText()
                    messageContentMalwareStatusAccessibleText = messageContent.malwareStatusAccessibleText();
                    // read messageContent.isShowFileDetails()
                    messageContentIsShowFileDetails = messageContent.isShowFileDetails();
                    // read messageContent.dlpSharedFileInfoVisibility()
                    messageContentDlpSharedFileInfoVisibility = messageContent.dlpSharedFileInfoVisibility();
                    // read messageContent.ecmLabel()
                    messageContentEcmLabel = messageContent.ecmLabel();
                    // read messageContent.fileName()
                    messageContentFileName = messageContent.fileName();
                    // read messageContent.malwareStatusIcon()
                    messageContentMalwareStatusIcon = messageContent.malwareStatusIcon();
                    // read messageContent.dlpFileSharedInfoTextColor()
                    messageContentDlpFileSharedInfoTextColor = messageContent.dlpFileSharedInfoTextColor();
                    // read messageContent.dlpSharedFileInfoText()
                    messageContentDlpSharedFileInfoText = messageContent.dlpSharedFileInfoText();
                    // read messageContent.isShowEcmLabel()
                    messageContentIsShowEcmLabel = messageContent.isShowEcmLabel();
                    // read messageContent.dlpSharedFileInfoIcon()
                    messageContentDlpSharedFileInfoIcon = messageContent.dlpSharedFileInfoIcon();
                    // read messageContent.contentIcon()
                    messageContentContentIcon = messageContent.contentIcon();
                    // read messageContent.dlpSharedFileInfoBackgroundColor()
                    messageContentDlpSharedFileInfoBackgroundColor = messageContent.dlpSharedFileInfoBackgroundColor();
                    // read messageContent.malwareStatusText()
                    messageContentMalwareStatusText = messageContent.malwareStatusText();
                    // read messageContent.isMalwareStatusVisible()
                    messageContentIsMalwareStatusVisible = messageContent.isMalwareStatusVisible();
                }

            if (messageContent != null) {
                // read messageContent.getMessageProgress()
                messageContentMessageProgress = messageContent.getMessageProgress();
            }
            // Slot 0 is registered again on each such pass, so after the item changes the binding
            // follows the new item's LiveData rather than the old one.
            updateLiveDataRegistration(0, messageContentMessageProgress);


            // A missing LiveData or a null value leaves the Integer null, and safeUnbox turns it
            // into 0, so the bar then shows 0 progress.
            if (messageContentMessageProgress != null) {
                // read messageContent.getMessageProgress().getValue()
                androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue = messageContentMessageProgress.getValue();
            }


            // read ViewDataBinding.safeUnbox(messageContent.getMessageProgress().getValue())
            androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue1 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue);
        }
        // Item-driven views are refreshed only when the item changed or on a full invalidate; the
        // visibility ints from the item go straight to setVisibility, so they must be View
        // visibility constants.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.ecmInfo.setVisibility(messageContentIsShowEcmLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmInfo, messageContentEcmLabel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, messageContentMalwareStatusIcon);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.malwareScanIcon, messageContentIsMalwareStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContentFileName, messageContentFileName);
            this.messageContentFileName.setVisibility(messageContentIsShowFileDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContentFileSize, messageContentFileSize);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageContentIcon, messageContentContentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDLPState, messageContentDlpSharedFileInfoText);
            this.messageDLPState.setTextColor(messageContentDlpFileSharedInfoTextColor);
            this.messageMalwareStatusBadge.setTextColor(messageContentMalwareStatusColor);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusBadge, messageContentIsMalwareStatusVisible);
            this.messageMalwareStatusBadge.setText(messageContentMalwareStatusText);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusDotSeparator, messageContentIsMalwareStatusVisible);
            this.noAccessToFile.setVisibility(messageContentIsShowNoPermissionToFile);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sharedFileInfoIcon, messageContentDlpSharedFileInfoIcon);
            // The int background color is wrapped in a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sharedInfoLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(messageContentDlpSharedFileInfoBackgroundColor));
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.sharedInfoLayout, messageContentDlpSharedFileInfoVisibility);
            // setImageTintList exists from API 21, so older devices keep the icon's own colors;
            // the tint reuses the badge's text color.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.malwareScanIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(messageContentMalwareStatusColor));
            }
            // Content descriptions reuse the on-screen file name and size strings, while the badge
            // gets its separate accessible text.
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.messageContentFileName.setContentDescription(messageContentFileName);
                this.messageContentFileSize.setContentDescription(messageContentFileSize);
                this.messageMalwareStatusBadge.setContentDescription(messageContentMalwareStatusAccessibleText);
            }
        }
        // Each listener mask pairs its own bit with 0x20, so changing one listener rebinds only
        // that listener: 0x22 click, 0x28 long click, 0x24 context click.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.messageContentView.setOnClickListener(messageContentClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.messageContentView.setOnLongClickListener(messageContentLongClickListener);
        }
        // setOnContextClickListener exists only from API 23, so on older devices the context-click
        // listener is stored but never attached.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 23
            if(getBuildSdkInt() >= 23) {

                this.messageContentView.setOnContextClickListener(messageContextClickListener);
            }
        }
        // Uses the value computed in the first block; both tests use the same 0x31 mask, so the
        // value is always computed before it is applied.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.messageStateProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxMessageContentMessageProgressGetValue1);
        }
    }
}
