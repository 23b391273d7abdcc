/*
 * Concrete camera-screen binding. It locates every view of the layout through a 29-slot bindings
 * array, hands them to the abstract base, and drives one behaviour: copying recordingAlpha onto
 * five controls. setVariable routes incoming values to the two setters. setRecordingAlpha sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then applies the alpha when bit 0x1 or the initial bit 0x4 is set. mDirtyFlags is guarded by
 * synchronizing on this instance.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 28 are views found by id. Slots 0 to 5 are the six views whose tags the
        // constructor clears: the root in slot 0 and the five alpha targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_recording_group, 6);
        sViewsWithIds.put(R.id.camera_preview, 7);
        sViewsWithIds.put(R.id.camera_touch_layer, 8);
        sViewsWithIds.put(R.id.take_photo_or_video_outer_label, 9);
        sViewsWithIds.put(R.id.take_photo_or_video, 10);
        sViewsWithIds.put(R.id.flash_icon, 11);
        sViewsWithIds.put(R.id.flash_icon_off, 12);
        sViewsWithIds.put(R.id.flash_icon_auto, 13);
        sViewsWithIds.put(R.id.gallery_drag_bar, 14);
        sViewsWithIds.put(R.id.gallery_arrow_key, 15);
        sViewsWithIds.put(R.id.zoom_bar, 16);
        sViewsWithIds.put(R.id.top_guideline, 17);
        sViewsWithIds.put(R.id.arrow_guide_line, 18);
        sViewsWithIds.put(R.id.photo_gallery, 19);
        sViewsWithIds.put(R.id.finish_button_guide_line, 20);
        sViewsWithIds.put(R.id.finish_taking_photo_video, 21);
        sViewsWithIds.put(R.id.recording_timer_group, 22);
        sViewsWithIds.put(R.id.recording_timer_background, 23);
        sViewsWithIds.put(R.id.recording_timer_circle, 24);
        sViewsWithIds.put(R.id.recording_timer_inner_circle, 25);
        sViewsWithIds.put(R.id.recording_timer_circle_small, 26);
        sViewsWithIds.put(R.id.recording_timer_text, 27);
        sViewsWithIds.put(R.id.recording_timer_guide_line, 28);
    }

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers every index from 0 to 28 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with the base constructor's alphabetical parameter order.
        // For example, slot 18 becomes arrowGuideLine and slot 0, the root, becomes
        // topConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.daltadex.teams.ui.camera.CameraTouchLayer) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.daltadex.teams.ui.camera.PhotosView) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (com.daltadex.teams.ui.camera.RecordingView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.camera.InterceptTouchEvent) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.SeekBar) bindings[16]
            );
        // Resets the tags of the views in slots 0 to 5 to null once mapping has finished with
        // them.
        this.cameraFlip.setTag(null);
        this.closeCamera.setTag(null);
        this.galleryIcon.setTag(null);
        this.takePhotoLabel.setTag(null);
        this.takeVideoLabel.setTag(null);
        this.topConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit, so the first executeBindings applies recordingAlpha even if
        // its setter was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. executeBindings tests the mask 0x5, so both this bit and
                // setRecordingAlpha's 0x1 trigger the alpha update.
                mDirtyFlags = 0x4L;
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
        // Only ids 133 and 9 are handled. The (float) cast unboxes a Float, so a null variable
        // throws NullPointerException and any other type throws ClassCastException before any
        // state changes.
        if (133 == variableId) {
            setRecordingAlpha((float) variable);
        }
        else if (9 == variableId) {
            setAlpha((float) variable);
        }
        else {
            // Unknown ids leave every field unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordingAlpha(float RecordingAlpha) {
        this.mRecordingAlpha = RecordingAlpha;
        synchronized(this) {
            // Bit 0x1 records that recordingAlpha changed; OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 133, then schedules the pass that copies the value onto
        // the views.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setAlpha(float Alpha) {
        // Only stores the value for getAlpha. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mAlpha.
        this.mAlpha = Alpha;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setter running during this pass
            // sets fresh bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recordingAlpha = mRecordingAlpha;
        // Example: after setRecordingAlpha(0.5f) the flags are 0x1, and 0x1 & 0x5 = 0x1, so all
        // five views get alpha 0.5. Flags of 0 skip the block.
        if ((dirtyFlags & 0x5L) != 0) {

                // View.setAlpha exists from API 11 onward; below that the value is stored but
                // never applied to the views.
                if(getBuildSdkInt() >= 11) { 
                    this.cameraFlip.setAlpha(recordingAlpha);
                    this.closeCamera.setAlpha(recordingAlpha);
                    this.galleryIcon.setAlpha(recordingAlpha);
                    this.takePhotoLabel.setAlpha(recordingAlpha);
                    this.takeVideoLabel.setAlpha(recordingAlpha);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
