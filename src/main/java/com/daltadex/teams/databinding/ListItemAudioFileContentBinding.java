/*
 * Declares the view handles and bindable listeners for the audio file message row, plus the static
 * entry points that inflate or attach that layout. Every inflate and bind overload forwards to the
 * data binding library with list_item_audio_file_content, which returns the concrete subclass.
 * That subclass fills these fields and implements the two abstract setters. Callers get an
 * instance through inflate or bind, then pass listeners through the setters; the getters only read
 * back the last values stored in the protected fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ListItemAudioFileContentBinding extends ViewDataBinding {
    @NonNull
    public final WebexProgressBar audioFileDownloadProgressIndicator;
    @NonNull
    public final ConstraintLayout audioMessageContentContainer;
    @NonNull
    public final View btnBackground;
    @NonNull
    public final ProgressbarView clipProgress;
    @NonNull
    public final AppCompatImageView hintBtn;
    @NonNull
    public final AppCompatImageView playBtn;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final Guideline seekBarEndGuideline;
    @NonNull
    public final Guideline seekBarStartGuideline;
    @NonNull
    public final AppCompatTextView timestamp;
    /**
     * Set through setMessageContentClickListener, whose implementation stores it here and
     * schedules a rebind that applies it to a view; null is allowed and removes the listener on
     * the next rebind.
     */
    @Bindable
    protected View.OnClickListener mMessageContentClickListener;
    @Bindable
    protected View.OnLongClickListener mMessageContentLongClickListener;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of
     * observation slots the base class reserves; the concrete class passes 0 because nothing in
     * this layout is observed.
     */
    protected ListItemAudioFileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebexProgressBar audioFileDownloadProgressIndicator, ConstraintLayout audioMessageContentContainer,
            View btnBackground, ProgressbarView clipProgress, AppCompatImageView hintBtn,
            AppCompatImageView playBtn, AppCompatSeekBar seekBar, Guideline seekBarEndGuideline,
            Guideline seekBarStartGuideline, AppCompatTextView timestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioFileDownloadProgressIndicator = audioFileDownloadProgressIndicator;
        this.audioMessageContentContainer = audioMessageContentContainer;
        this.btnBackground = btnBackground;
        this.clipProgress = clipProgress;
        this.hintBtn = hintBtn;
        this.playBtn = playBtn;
        this.seekBar = seekBar;
        this.seekBarEndGuideline = seekBarEndGuideline;
        this.seekBarStartGuideline = seekBarStartGuideline;
        this.timestamp = timestamp;
    }

    /**
     * Implemented by the concrete binding, which also marks the listener dirty and requests a
     * rebind. Assigning the field directly would skip both, so the view would keep its old
     * listener.
     */
    public abstract void setMessageContentClickListener(@Nullable View.OnClickListener messageContentClickListener);

    @Nullable
    public View.OnClickListener getMessageContentClickListener() {
        return mMessageContentClickListener;
    }

    public abstract void setMessageContentLongClickListener(@Nullable View.OnLongClickListener messageContentLongClickListener);

    @Nullable
    public View.OnLongClickListener getMessageContentLongClickListener() {
        return mMessageContentLongClickListener;
    }

    @NonNull
    public static ListItemAudioFileContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAudioFileContentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds the binding registered for it; the cast
        // holds because that binding extends this type.
        return (ListItemAudioFileContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_audio_file_content, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAudioFileContentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAudioFileContentBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemAudioFileContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_audio_file_content, null, false, component);
    }

    public static ListItemAudioFileContentBinding bind(@NonNull View view) {
        // For a view already inflated from list_item_audio_file_content; nothing is inflated
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAudioFileContentBinding bind(@NonNull View view, Object component) {
        return (ListItemAudioFileContentBinding)bind(component, view, R.layout.list_item_audio_file_content);
    }
}
