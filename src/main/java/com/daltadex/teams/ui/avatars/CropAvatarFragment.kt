/*
 * Lets the user crop a picked image and hands the result back through navigation. onCreateView
 * copies the navigation arguments into fields, writes a rotation-corrected copy of the source
 * image and loads it into the crop view. The save listener later crops that same file and writes a
 * JPEG into a fresh cache temp file. Then, depending on the avatar type, it either notifies the
 * activity or stores the URI in the previous back stack entry, and pops. The rotated file is
 * shared state, so saving depends on onCreateView having run first.
 */
package com.daltadex.teams.ui.avatars

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCropAvatarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.ImageUtils
import java.io.File

/**
 * A Fragment that allows a user to crop their avatar image.
 */
class CropAvatarFragment : BaseFragment() {
    /** The binding used to configure this view's layout. */
    internal lateinit var binding: FragmentCropAvatarBinding

    private val args: CropAvatarFragmentArgs by navArgs()

    /**
     * Set in onCreateView and dereferenced with !! by the save listener, so it must be assigned
     * before any save click.
     */
    private var rotatedFile: File? = null
    private var spaceId: String? = null
    /**
     * Selects what happens after a successful save: only the self and space constants trigger
     * navigation, and any other value writes the file but stays on this screen.
     */
    internal var avatarType: String = AVATAR_TYPE_SELF

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropAvatarBinding.inflate(inflater, container, false)
        binding.apply {
            // Copied into fields that the save callbacks read later.
            avatarType = args.avatarType
            spaceId = args.spaceId
            cancelClickListener = createCancelOnClickListener()
            saveClickListener = createSaveOnClickListener()

            // The cropped bitmap is written as JPEG at quality 90, which matches the .jpg suffix
            // of the temp file created on save.
            cropView.compressFormat = Bitmap.CompressFormat.JPEG
            cropView.compressQuality = 90
            // The returned file is used both by Glide for display and by the crop on save, so the
            // preview and the output come from the same corrected image.
            rotatedFile =
                ImageUtils.correctRotation(
                    FileUtils.getDocumentPath(requireContext(), args.imageUri),
                    100
                )
            Glide.with(requireContext())
                .load(rotatedFile)
                .into(cropView)
        }

        // Returns the view produced by injectToolbar rather than binding.root directly.
        return injectToolbar(inflater, binding.root)
    }

    /**
     * Create a lambda expression to be used as a `OnClickListener` for the cancel action.
     *
     * @return Returns `OnClickListener`.
     */
    private fun createCancelOnClickListener(): View.OnClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    /**
     * Create a `OnClickListener` for the save action.
     *
     * @return `OnClickListener`.
     */
    @SuppressLint("CheckResult")
    private fun createSaveOnClickListener() =
        View.OnClickListener {
            with(requireContext()) {
                // File.createTempFile makes a new, uniquely named file in the cache dir on every
                // save click, so repeated saves never overwrite one another.
                val avatarUri =
                    Uri.fromFile(File.createTempFile("avatar-cropped", ".jpg",
                        FileUtils.getCacheDir(this)))

                // Crop the rotated image, then save the result into the temp file.
                binding.cropView.crop(Uri.fromFile(rotatedFile!!))
                    .execute(object : CropCallback {
                        override fun onSuccess(cropped: Bitmap) {
                            binding.cropView.save(cropped).execute(
                                avatarUri,
                                object : SaveCallback {
                                    override fun onSuccess(uri: Uri) {
                                        // For the self avatar, the activity is notified and the
                                        // stack is popped back through editProfileFragment
                                        // inclusively. If that destination is not on the stack,
                                        // only this screen is popped.
                                        if (avatarType == AVATAR_TYPE_SELF) {
                                            (activity as? TeamsActivity)?.selfAvatarChanged(uri)
                                            if (!findNavController().popBackStack(R.id.editProfileFragment, true)) {
                                                findNavController().popBackStack()
                                            }
                                        } else if (avatarType == AVATAR_TYPE_SPACE) {
                                            // For a space avatar, the URI is stored in the
                                            // previous entry's saved state under the cropped-image
                                            // key. This must happen before popping, while that
                                            // entry is still the previous one.
                                            findNavController()
                                                .previousBackStackEntry
                                                ?.savedStateHandle
                                                ?.set<Uri>(CroppedImageUriKey, uri)

                                            findNavController().popBackStack()
                                        }
                                    }

                                    // Save failures are handled the same way as crop failures:
                                    // they are logged and shown as a short toast, and the user
                                    // stays on this screen.
                                    override fun onError(e: Throwable) {
                                        TeamsLogger.error("Avatar", e, "Error Cropping Avatar")
                                        Toaster.showShort(
                                            this@CropAvatarFragment.context,
                                            R.string.error_cropping_avatar
                                        )
                                    }
                                })
                        }

                        override fun onError(e: Throwable) {
                            TeamsLogger.error("Avatar", e, "Error Cropping Avatar")
                            Toaster.showShort(this@CropAvatarFragment.context, R.string.error_cropping_avatar)
                        }
                    })
            }
        }

    companion object {
        const val AVATAR_TYPE_SPACE = "avatar_type_space"
        const val AVATAR_TYPE_SELF = "avatar_type_self"
        private const val CroppedImageUriKey = "cropped-image"

        /**
         * Exposes the private key read-only, so other screens can fetch the cropped URI from their
         * saved state.
         */
        val croppedImageUriKey: String
            get() = CroppedImageUriKey
    }
}
