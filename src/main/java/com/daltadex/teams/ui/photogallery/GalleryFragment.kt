/*
 * Shows the photo picker as either a grid of albums or the photos of one album. The
 * "setSpanSizeLookup" argument chooses the mode, and the album's photos come through the shared
 * PhotoGalleryViewModel. Tapping an album stores it on the view model and opens a new photo-mode
 * instance. onCreateView must run setPhotoGallery before addObservers, because the observers read
 * the mode flag and the adapter that setGridLayout creates. The finish button sets
 * finishChoosingPhoto and pops to galleryFragment inclusive. Any instance that resumes with the
 * flag still set clears it and pops the same way.
 */
package com.daltadex.teams.ui.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentGalleryBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.AlbumEntry
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTION
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTIONSTEP
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.PHOTO_SELECTOR_KEY
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.sendTelemetry
import com.daltadex.teams.ui.camera.OnPhotoClickListener
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.inject

class GalleryFragment : BaseFragment(), OnPhotoClickListener {

    /**
     * True in album-photo mode and false in album-list mode. Read from the arguments in
     * setPhotoGallery, then checked again in addObservers and onDestroy.
     */
    private var setSpanSizeLookup = true
    val photoGalleryViewModel by inject<PhotoGalleryViewModel>()
    private lateinit var binding: FragmentGalleryBinding
    private lateinit var photoGalleryView: PhotoGalleryView
    /**
     * Millisecond timestamp taken in onCreateView so the OPEN and CLOSE telemetry events of one
     * view share a parent session ID.
     */
    private var sessionId: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sessionId = "${System.currentTimeMillis()}"
        sendTelemetry(ACTION.OPEN, arrayListOf(), ACTIONSTEP.CREATE, parentSessionIdentifier = sessionId, telemetryKey = PHOTO_SELECTOR_KEY)
        binding = FragmentGalleryBinding.inflate(layoutInflater, container, false)
        photoGalleryView = binding.photoGalleryView
        // Visible only while the shared view model holds at least one selected entry;
        // onMediaLoaded refreshes this later.
        binding.finishChoosing.visibility = if (photoGalleryViewModel.selectedEntries.size > 0) View.VISIBLE else View.GONE
        setClickListeners()
        setPhotoGallery()
        addObservers()
        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        sendTelemetry(ACTION.CLOSE, arrayListOf(), ACTIONSTEP.END, parentSessionIdentifier = sessionId, telemetryKey = PHOTO_SELECTOR_KEY)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.galleryTitle)!!.also {
            // Photo-mode instances get the album's bucket name from onAlbumClicked; without that
            // argument the title falls back to the photos string.
            it.text = requireArguments().getString("albumName", ResUtils.resToString(R.string.photos))
        }
    }

    override fun onResume() {
        if (photoGalleryViewModel.finishChoosingPhoto) {
            // Reset before popping so the flag is consumed once and does not close later gallery
            // screens on their next resume.
            photoGalleryViewModel.finishChoosingPhoto = false
            findNavController().popBackStack(R.id.galleryFragment, true)
        }
        super.onResume()
    }

    private fun setClickListeners() {
        binding.finishChoosing.setOnClickListener {
            photoGalleryViewModel.finishChoosingPhoto = true
            findNavController().popBackStack(R.id.galleryFragment, true)
        }
    }

    private fun setPhotoGallery() {
        // Defaults to false, so a launch without the argument shows the album list; the gallery
        // view receives the inverse as its album-view flag.
        setSpanSizeLookup = requireArguments().getBoolean("setSpanSizeLookup", false)
        photoGalleryView.initializeView(photoGalleryViewModel)
        photoGalleryView.setGridLayout(!setSpanSizeLookup, this)
        if (setSpanSizeLookup) {
            // postValue delivers asynchronously; the observer added next in addObservers still
            // receives it as the latest value.
            photoGalleryViewModel.onPhotoAdapterChanged.postValue(photoGalleryViewModel.currentAlbum)
        } else {
            // Album-list mode empties the photo list synchronously, since that mode reads from
            // onAlbumsChanged instead.
            photoGalleryViewModel.onPhotoAdapterChanged.value = ArrayList()
        }
    }

    override fun onDestroy() {
        // Only a photo-mode instance empties the shared photo list; destroying the album list
        // leaves it as it is.
        if (setSpanSizeLookup) {
            photoGalleryViewModel.onPhotoAdapterChanged.value = ArrayList()
        }
        super.onDestroy()
    }

    private fun addObservers() {
        if (setSpanSizeLookup) {
            photoGalleryViewModel.onPhotoAdapterChanged.observe(viewLifecycleOwner, {
                // In photo mode, each posted album list is staged through addDateToPhotoEntries
                // before the adapter shows it.
                val stagedEntries = photoGalleryViewModel.addDateToPhotoEntries(it)
                photoGalleryView.bottomGalleryAdapter.submitList(stagedEntries)
            })
        } else {
            photoGalleryViewModel.onAlbumsChanged.observe(viewLifecycleOwner, {
                // Only the AlbumEntry items of the album list are submitted.
                photoGalleryView.bottomGalleryAdapter.submitList(it.filterIsInstance<AlbumEntry>())
            })
        }
        photoGalleryViewModel.onMediaLoaded.observe(viewLifecycleOwner, {
            binding.finishChoosing.visibility = if (photoGalleryViewModel.selectedEntries.size > 0) View.VISIBLE else View.GONE
        })
    }

    override fun onAlbumClicked(album: AlbumEntry) {
        // Stored on the shared view model because the next instance reads currentAlbum in
        // setPhotoGallery, not from its arguments.
        photoGalleryViewModel.currentAlbum = album.albumPhotos
        photoGalleryViewModel.currentAlbumBucketID = album.bucketID
        val bundle = bundleOf("setSpanSizeLookup" to true, "albumName" to album.bucketName)
        findNavController().navigate(R.id.action_to_photoGalleryFragment, bundle)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_photo_gallery)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
            .setNavigationContentDescription(getString(R.string.back_button_accessibility))
            .withNavigateUp(true)
            .withElevation(toolbarElevation)
            .build()
    }
}
