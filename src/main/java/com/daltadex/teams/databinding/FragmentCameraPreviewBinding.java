package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_camera_preview.
 */
public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addMore;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline checkBoxGuideLine;
    @NonNull
    public final com.daltadex.teams.ui.camera.ColorPicker colorPicker;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline colorPickerGuideLine;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline countLabelGuideLine;
    @NonNull
    public final android.widget.ImageView finishPhotoEditing;
    @NonNull
    public final com.daltadex.teams.ui.camera.DisableEnableViewPager imageViewPager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView toolsList;
    protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addMore
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.Guideline checkBoxGuideLine
        , com.daltadex.teams.ui.camera.ColorPicker colorPicker
        , androidx.constraintlayout.widget.Guideline colorPickerGuideLine
        , android.widget.TextView countLabel
        , androidx.constraintlayout.widget.Guideline countLabelGuideLine
        , android.widget.ImageView finishPhotoEditing
        , com.daltadex.teams.ui.camera.DisableEnableViewPager imageViewPager
        , androidx.recyclerview.widget.RecyclerView toolsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMore = addMore;
        this.backButton = backButton;
        this.checkBoxGuideLine = checkBoxGuideLine;
        this.colorPicker = colorPicker;
        this.colorPickerGuideLine = colorPickerGuideLine;
        this.countLabel = countLabel;
        this.countLabelGuideLine = countLabelGuideLine;
        this.finishPhotoEditing = finishPhotoEditing;
        this.imageViewPager = imageViewPager;
        this.toolsList = toolsList;
    }
    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_camera_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentCameraPreviewBinding bind(@NonNull View view) {
        return (FragmentCameraPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_camera_preview);
    }
}
