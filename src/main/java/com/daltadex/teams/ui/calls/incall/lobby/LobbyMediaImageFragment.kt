/*
 * Shows one lobby media image inside a parent fragment, fetching it through the parent's shared
 * CallingLobbyViewModel and drawing it with Glide. newInstance packs the image details into
 * arguments, and onCreateView reads them back, wires the observers, then calls loadUrl, which
 * shows a spinner and asks the view model for the image. When mediaImageLiveData emits, a non-null
 * image goes to Glide and the request listener swaps the overlay state, while null shows the error
 * state. Tapping the overlay retries, and the image's horizontal bias is recomputed whenever lobby
 * info changes.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLobbyContentImageBinding
import com.daltadex.teams.databinding.LobbyMediaLoadingViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlin.LazyThreadSafetyMode

class LobbyMediaImageFragment : Fragment() {
    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_HASHCODE = "KEY_HASHCODE"
        private const val KEY_MIMETYPE = "KEY_MIMETYPE"
        fun newInstance(url: String, name: String, hashCode: String, mimeType: String): LobbyMediaImageFragment {
            // These keys are read back in onCreateView, where a missing key or missing arguments
            // falls back to an empty string.
            val args = bundleOf(
                KEY_URL to url,
                KEY_NAME to name,
                KEY_HASHCODE to hashCode,
                KEY_MIMETYPE to mimeType
            )
            return LobbyMediaImageFragment().apply {
                arguments = args
            }
        }
    }
    private var _binding: FragmentLobbyContentImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if used outside that
     * window, as does loadViewBinding.
     */
    private val binding get() = _binding!!
    private var _loadViewBinding: LobbyMediaLoadingViewBinding? = null
    private val loadViewBinding get() = _loadViewBinding!!
    private var imageUrl: String = ""
    private var imageName: String = ""
    private var imageUrlHashCode: String = ""
    private var imageMimeType: String = ""

    /**
     * The owner is the parent fragment, so this instance is shared with it; requireParentFragment
     * throws if this fragment is not nested in one.
     */
    private val viewModel: CallingLobbyViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            TeamsLogger.error("LobbyView", e, "[Glide Exception] RequestListener onLoadFailed")
            showMediaLoadingView(true, false)
            // Returning false leaves failure handling to Glide as well, after the error overlay is
            // shown.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            showMediaLoadingView(false, false)
            // Returning false lets Glide set the drawable on the target itself.
            return false
        }
    }

    /**
     * (false, true) shows the container with only the spinner, (true, false) shows the warning and
     * message, and (false, false) hides the whole container.
     */
    private fun showMediaLoadingView(error: Boolean, inLoading: Boolean) {
        binding.apply {
            loadViewBinding.apply {
                lobbyErrorContainer.visibility = if (error || inLoading) View.VISIBLE else View.GONE
                progressBar.visibility = if (inLoading) View.VISIBLE else View.GONE
                ivWarning.visibility = if (error) View.VISIBLE else View.GONE
                tvErrorMessage.visibility = if (error) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLobbyContentImageBinding.inflate(layoutInflater)
        // The loading overlay is an included layout found by id; the !! throws if the layout lacks
        // lobby_error_container.
        _loadViewBinding = LobbyMediaLoadingViewBinding.bind(binding.root.findViewById<View>(R.id.lobby_error_container)!!)
        imageUrl = arguments?.getString(KEY_URL, "").orEmpty()
        imageName = arguments?.getString(KEY_NAME, "").orEmpty()
        imageUrlHashCode = arguments?.getString(KEY_HASHCODE, "").orEmpty()
        imageMimeType = arguments?.getString(KEY_MIMETYPE, "").orEmpty()

        // The overlay doubles as a retry button, so a tap in the error state requests the image
        // again.
        loadViewBinding.lobbyErrorContainer.setOnClickListener {
            loadUrl()
        }
        // The bias depends on whether the lobby message is empty, which can change when lobby info
        // updates.
        viewModel.getLobbyInfo().observe(viewLifecycleOwner, {
            updateConstraint()
        })
        viewModel.mediaImageLiveData.observe(viewLifecycleOwner, { image ->
            if (image != null) {
                // Binding to this fragment ties the request to its lifecycle.
                Glide.with(this).load(image).fitCenter().listener(requestListener).into(binding.ivImage)
            } else {
                showMediaLoadingView(true, false)
            }
        })

        // Sets the bias right away rather than waiting for the first lobby info emission.
        updateConstraint()
        // Runs after the observers are attached so the view model's reply reaches
        // mediaImageLiveData's observer.
        loadUrl()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending load into the view before the bindings are nulled, since the binding
        // getter would throw afterwards.
        Glide.with(this).clear(binding.ivImage)
        _loadViewBinding = null
        _binding = null
        super.onDestroyView()
    }

    private fun updateConstraint() {
        val constraintSet = ConstraintSet()
        // Cloning the current layout keeps every other constraint, so only the bias changes.
        constraintSet.clone(binding.root)
        val messageIsEmpty = viewModel.isCustomizedLobbyMessageEmpty()
        // On phones in landscape with a lobby message, the image is pinned to the start side
        val imageBias =
            if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isTabletDevice() && !messageIsEmpty) {
                0f
            } else {
                0.5f
            }
        // A bias of 0 pins the image to the start edge, and 0.5 centres it.
        constraintSet.setHorizontalBias(binding.ivImage.id, imageBias)
        constraintSet.applyTo(binding.root)
    }

    private fun loadUrl() {
        // The spinner stays until the request listener or a null emission replaces it.
        showMediaLoadingView(false, true)
        viewModel.getImage(ImageContentType.MediaImage, imageUrl, imageUrlHashCode, imageMimeType)
    }
}
