package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * The video message row takes the content click and long-click listeners, as the other message
 * content rows do; the player controls are wired by the adapter. Flag 0x1 marks new content, 0x2 a
 * new click listener, 0x4 a new long-click listener and 0x8 a full invalidation.
 */
public class ListItemVideoMessageBindingImpl extends ListItemVideoMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelDownloadingBtn, 1);
        sViewsWithIds.put(R.id.initVideoPlaySessionPb, 2);
        sViewsWithIds.put(R.id.pauseVideoBtn, 3);
        sViewsWithIds.put(R.id.playVideoBtn, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.videoDownloadingPb, 6);
        sViewsWithIds.put(R.id.videoSeekBar, 7);
        sViewsWithIds.put(R.id.videoThumbnail, 8);
        sViewsWithIds.put(R.id.volumeVideoBtn, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemVideoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (com.daltadex.teams.ui.views.Thumbnail) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.daltadex.teams.BR.messageContent == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else if (com.daltadex.teams.BR.messageContentClickListener == variableId) {
            setMessageContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.daltadex.teams.BR.messageContentLongClickListener == variableId) {
            setMessageContentLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageContent);
        super.requestRebind();
    }

    @Override
    public void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener) {
        this.mMessageContentClickListener = MessageContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageContentClickListener);
        super.requestRebind();
    }

    @Override
    public void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener) {
        this.mMessageContentLongClickListener = MessageContentLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageContentLongClickListener);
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
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(mMessageContentClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnLongClickListener(mMessageContentLongClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageContent
        flag 1 (0x2L): messageContentClickListener
        flag 2 (0x4L): messageContentLongClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
