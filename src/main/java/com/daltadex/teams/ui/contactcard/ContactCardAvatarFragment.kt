/*
 * Shows one participant's avatar enlarged. It reads participantId from the fragment arguments and
 * observes the large avatar from the injected AvatarViewModel. Each emitted image is loaded with
 * Glide, scaled center-inside. The layout is then wrapped with the Teams toolbar, which becomes
 * the activity's action bar with a cancel icon for navigation.
 */
package com.daltadex.teams.ui.contactcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentContactCardAvatarBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment

import org.koin.android.ext.android.inject

class ContactCardAvatarFragment : BaseFragment() {

    private lateinit var binding: FragmentContactCardAvatarBinding
    private lateinit var participantId: String

    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactCardAvatarBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops observers when the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        participantId = ContactCardAvatarFragmentArgs.fromBundle(requireArguments()).participantId

        val contactAvatar = avatarViewModel.getContactAvatar(participantId, ImageSize.Large)
        // Each new avatar value starts a fresh Glide load into the same ImageView and replaces the
        // previous image.
        contactAvatar.observe(viewLifecycleOwner) { avatar ->
            Glide.with(this)
                .load(avatar.image)
                .apply(RequestOptions.centerInsideTransform())
                .into(binding.enlargedAvatar)
        }

        injectToolbar(inflater, binding.root)
        updateToolbar(getToolbarBinding().toolbar)

        // This returns the wrapped view set up by injectToolbar, not binding.root, so
        // injectToolbar must run before this line.
        return viewWithTeamsToolbar
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        val activity = activity
        // If the host is not an AppCompatActivity, the toolbar is left unconfigured.
        if (activity is AppCompatActivity) {
            toolbar?.setNavigationIcon(R.drawable.ic_cancel_20_hdr)
            activity.setSupportActionBar(toolbar)

            // The up affordance shows the cancel icon, while the title and home icon stay hidden.
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            activity.supportActionBar?.setDisplayShowHomeEnabled(false)
        }
    }
}
