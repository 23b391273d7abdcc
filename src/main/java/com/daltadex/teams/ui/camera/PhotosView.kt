/*
 * Shows a photo picker of two lists from one inflated layout: a horizontal strip above a grid,
 * each with its own PhotoAdapter sharing one view model and selection listener. initializeView
 * must run before setList, because setList reads the RecyclerViews and view model through lateinit
 * properties. setList wires the top list, then calls setBottomList, which sizes the grid columns
 * from the window width.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.LinearLayoutManagerWrapper
import com.daltadex.teams.util.getDp

class PhotosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    lateinit var topLayoutManager: LinearLayoutManager
    lateinit var topGalleryList: RecyclerView
    lateinit var topGalleryAdapter: PhotoAdapter

    lateinit var bottomLayoutManager: GridLayoutManager
    lateinit var bottomGalleryList: RecyclerView
    lateinit var bottomGalleryAdapter: PhotoAdapter

    lateinit var photoGalleryViewModel: PhotoGalleryViewModel


    /**
     * Passing this as root attaches the inflated layout to this FrameLayout, so the lookups below
     * search that hierarchy.
     */
    fun initializeView(photoGalleryViewModel: PhotoGalleryViewModel) {
        val view = View.inflate(context, R.layout.photo_picker_gallery, this)
        topGalleryList = view.findViewById(R.id.top_list)!!
        bottomGalleryList = view.findViewById(R.id.bottom_list)!!
        this.photoGalleryViewModel = photoGalleryViewModel
    }

    /**
     * Each call builds fresh layout managers and adapters, replacing any set earlier.
     */
    fun setList(windowWidth: Int, onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener) {
        topLayoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false)
        topGalleryAdapter = PhotoAdapter(context, photoGalleryViewModel, onPhotoSelectionChangeListener = onPhotoSelectionChangeListener)
        topGalleryList.layoutManager = topLayoutManager
        topGalleryList.adapter = topGalleryAdapter
        setBottomList(windowWidth, onPhotoSelectionChangeListener)
    }

    fun setBottomList(windowWidth: Int, onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener) {

        bottomGalleryAdapter = PhotoAdapter(context, photoGalleryViewModel, isBottomList = true, onPhotoSelectionChangeListener = onPhotoSelectionChangeListener, isGridLayout = true)

        // Add columns until each one is no wider than 125dp
        var totalSpan = 2
        var currentSpan: Int
        while (true) {
            currentSpan = windowWidth / totalSpan
            if (currentSpan <= 125.getDp()) break
            totalSpan++
        }

        // The span count uses the same units as the column width, so an item spanning currentSpan
        // fills one column. For example, with a width of 1080 and 125.getDp() at 375, two columns
        // of 540 fail and three columns of 360 pass, giving 1080 spans. Integer division can drop
        // a remainder: 1000 over 3 gives 999.
        val totalSpanSize = totalSpan * currentSpan
        bottomLayoutManager = GridLayoutManager(context, totalSpanSize)
        bottomGalleryAdapter.totalSpanSize = totalSpanSize
        bottomGalleryAdapter.spanPerItem = currentSpan


        bottomGalleryList.layoutManager = bottomLayoutManager
        bottomGalleryList.adapter = bottomGalleryAdapter
        bottomLayoutManager.spanSizeLookup = bottomGalleryAdapter.spanSizeLookup

    }
}
