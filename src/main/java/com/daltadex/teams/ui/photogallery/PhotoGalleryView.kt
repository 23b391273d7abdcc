/*
 * Hosts the photo picker's RecyclerView grid and sizes its columns from the screen width.
 * initializeView inflates the layout into this frame and stores the view model, so it must run
 * before setGridLayout. setGridLayout then builds the layout manager and the PhotoAdapter that the
 * fragment submits lists to. Album mode picks a column count and a fixed album height, while photo
 * mode counts spans in pixels and passes the sizes to the adapter's span lookup.
 */
package com.daltadex.teams.ui.photogallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.ui.camera.OnPhotoClickListener
import com.daltadex.teams.ui.camera.PhotoAdapter
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp

class PhotoGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    lateinit var bottomGalleryAdapter: PhotoAdapter
    lateinit var bottomGalleryList: RecyclerView
    lateinit var bottomLayoutManager: GridLayoutManager
    /**
     * Starts at 80dp and is replaced by the measured height after each layout pass.
     */
    var viewHeight = getDp(80)

    lateinit var photoGalleryViewModel: PhotoGalleryViewModel

    fun initializeView(photoGalleryViewModel: PhotoGalleryViewModel) {
        bottomGalleryList = View.inflate(context, R.layout.photo_gallery_view, this).findViewById(R.id.photo_gallery)!!
        this.photoGalleryViewModel = photoGalleryViewModel
    }

    fun setGridLayout(isAlbumView: Boolean = false, onPhotoClickListener: OnPhotoClickListener) {
        // Initial span count only; both branches below overwrite it.
        val itemSize = photoGalleryViewModel.spansPerRow()
        bottomLayoutManager = GridLayoutManager(context, itemSize)
        bottomGalleryAdapter = PhotoAdapter(context,
            photoGalleryViewModel,
            isGridLayout = true,
            isAlbumsView = isAlbumView,
            onPhotoClickListener = onPhotoClickListener,
            onPhotoSelectionChangeListener = null)

        bottomGalleryList.layoutManager = bottomLayoutManager

        val windowWidth: Int = UIUtils.getScreenWidth(context)

        if (isAlbumView) {
            // Smallest column count (from 2) whose cell width fits within 250dp
            var bottomWidth = 2
            var bottomHeight = 0
            while (true) {
                // Example: on a 1080 px wide screen with getDp(250) at 750 px, 2 columns give 540
                // each, so the loop stops at 2.
                bottomHeight = windowWidth / bottomWidth
                if (bottomHeight > getDp(250)) {
                    bottomWidth++
                } else {
                    break
                }
            }
            bottomLayoutManager.spanCount = bottomWidth
            // The album cell width, less 10dp and plus 40dp; in the example above this is 540 −
            // getDp(10) + getDp(40).
            bottomGalleryAdapter.albumHeight = bottomHeight - getDp(10) + getDp(40)
        } else {
            var horizontalPadding = getDp(8)
            bottomGalleryList.setPadding(
                horizontalPadding,
                bottomGalleryList.paddingTop,
                horizontalPadding,
                bottomGalleryList.paddingBottom)
            // Smallest column count (from 2) whose item width fits within 150dp; spans are counted in pixels
            var bottomWidth = (windowWidth - getDp(2 * 8)) / 2
            var numOfViews = 2
            while (bottomWidth > getDp(150)) {
                numOfViews++
                bottomWidth = (windowWidth - getDp(2 * 8)) / numOfViews
            }

            // In the example this is 3 × 344 = 1032. Integer division can leave it a few pixels
            // short of the padded width, and each item takes 344 of those spans.
            val totalSpanSize = numOfViews * bottomWidth
            bottomGalleryAdapter.totalSpanSize = totalSpanSize
            bottomGalleryAdapter.spanPerItem = bottomWidth
            bottomLayoutManager.spanCount = totalSpanSize
            bottomLayoutManager.spanSizeLookup = bottomGalleryAdapter.spanSizeLookup
        }
        bottomGalleryList.adapter = bottomGalleryAdapter
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // onLayout follows measuring, so measuredHeight is current here.
        viewHeight = measuredHeight
    }
}
