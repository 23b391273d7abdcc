/*
 * Shows a full-screen dialog that lists a call participant's certificates. newInstance stores the
 * list as a Parcelable array in the arguments, and onViewCreated reads it back with the getter
 * suited to the Android version. It hands the array to a RecyclerView adapter and uses the first
 * certificate's title as the toolbar title. Each row builds its certificate chain as nodes that
 * are indented more at each level, with arrows between them. A row also shows a colour-coded
 * status and a list of title/content info entries.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CertificateAuthenticaitonStatusIconType
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentParticipantCertificatesBinding
import com.daltadex.teams.databinding.ItemCertificateChainBinding
import com.daltadex.teams.databinding.ItemCertificateElementInfoBinding
import com.daltadex.teams.databinding.ListItemCallParticipantCertificateBinding
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.ResourceUtils

class CallParticipantCertificatesFragment : FullScreenDialogFragment() {

    companion object {
        const val DIALOG_TAG = "call_participant_certificates_fragment"

        /**
         * Bundle key that newInstance writes and onViewCreated reads.
         */
        const val CERTIFICATES = "certificates"

        fun newInstance(certificates: List<ParticipantListItemCertificate>): CallParticipantCertificatesFragment {
            return CallParticipantCertificatesFragment().apply {
                // The list is converted to an array so it can be stored as a Parcelable array and
                // read back with getParcelableArray.
                arguments = bundleOf(CERTIFICATES to certificates.toTypedArray())
            }
        }
    }

    private lateinit var binding: FragmentParticipantCertificatesBinding
    /**
     * Stays null until onViewCreated builds it from the arguments.
     */
    private var adapter: ParticipantCertificatesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentParticipantCertificatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android 13 and later the typed getter is used. Older versions use the untyped call
        // with a safe cast. Missing arguments or a failed cast fall through to orEmpty, which
        // gives an empty list.
        val data = if (hasAndroid13()) {
            arguments?.getParcelableArray(CERTIFICATES, ParticipantListItemCertificate::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArray(CERTIFICATES) as? Array<out ParticipantListItemCertificate>
        }.orEmpty()
        adapter = ParticipantCertificatesAdapter(data)
        binding.certificateList.adapter = adapter
        // The title comes from the first certificate only. An empty list gives an empty title,
        // which updateToolbar leaves unset.
        val title = if (data.isNotEmpty()) data[0].title else ""
        updateToolbar(title)
    }

    private fun updateToolbar(title: String) {
        // When the title is empty, the toolbar keeps its layout title and nothing is announced.
        if (title.isNotEmpty()) {
            binding.certificateToolbar.title = title
            binding.certificateToolbar.announceForAccessibility(title)
        }
        binding.certificateToolbar.setNavigationOnClickListener {
            // A shown dialog is dismissed. Otherwise the navigation back stack is popped. If
            // nothing was popped, the back key goes to the activity, but only if it implements
            // ActivityKeyEventHandler.
            when {
                showsDialog -> this.dismiss()
                !findNavController().popBackStack() -> (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            }
        }
    }

    inner class ParticipantCertificatesAdapter(
        private val certificates: Array<out ParticipantListItemCertificate>,
    ) : RecyclerView.Adapter<ParticipantCertificateViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantCertificateViewHolder {
            val binding = ListItemCallParticipantCertificateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParticipantCertificateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ParticipantCertificateViewHolder, position: Int) {
            // position always lies within certificates because getItemCount returns its size.
            holder.bind(certificates[position])
        }

        override fun getItemCount(): Int {
            return certificates.size
        }
    }

    inner class ParticipantCertificateViewHolder(
        private val binding: ListItemCallParticipantCertificateBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(certificate: ParticipantListItemCertificate) {
            // All three sizes are in pixels and feed the indentation formula below.
            val leftMargin =
                itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_margin)
            val arrowSize =
                itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_arrow_icon_width)
            val arrowStep =
                itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_step_space)
            // Recycled holders still hold the previous certificate's chain views, so the chain is
            // rebuilt from scratch.
            binding.certificateChainContainer.removeAllViews()
            // Each node is inflated without a parent, so its layout params are supplied when it is
            // added to the container.
            certificate.certChain.forEachIndexed { index, item ->
                val itemBinding = ItemCertificateChainBinding.inflate(
                    LayoutInflater.from(
                        itemView.context
                    ), null, false
                )
                // The root of the chain has no predecessor, so its arrow is hidden.
                itemBinding.certChainArrow.visibility = if (index == 0) View.GONE else View.VISIBLE
                // Other status types leave the freshly inflated icon at its layout default.
                when (item.statusIconType) {
                    CertificateAuthenticaitonStatusIconType.Invalid -> {
                        itemBinding.certChainStatusIcon.setBackgroundResource(R.drawable.ic_certificate_invalid)
                    }
                    CertificateAuthenticaitonStatusIconType.Valid -> {
                        itemBinding.certChainStatusIcon.setBackgroundResource(R.drawable.ic_certificate_valid)
                    }
                    else -> Unit
                }
                itemBinding.certChainText.text = item.name
                // The description joins the name and the enum constant's name with a comma.
                itemBinding.certChainItem.contentDescription = "${item.name}," + item.statusIconType.name
                // Example: with leftMargin 16, arrowStep 8 and arrowSize 12 px, nodes 0, 1 and 2
                // get margins 16, 24 and 44. The arrow term is clamped to zero for the first two
                // nodes because node 0 has no arrow.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Indent each chain node by one step per level plus the widths of the arrows before it
                params.marginStart = leftMargin + arrowStep * index + arrowSize * (index - 1).coerceAtLeast(0)
                binding.certificateChainContainer.addView(itemBinding.root, params)
            }

            binding.certificateEmail.text = certificate.email
            // Other status types leave the icon background and status text colour as they were.
            when (certificate.statusIconType) {
                CertificateAuthenticaitonStatusIconType.Invalid -> {
                    binding.certificateStatusIcon.setBackgroundResource(R.drawable.ic_error_16_r1)
                    // The tint goes on the background drawable that was just set, so the icon and
                    // the status text share one colour.
                    ResourceUtils.setColorFilter(
                        binding.certificateStatusIcon.background,
                        ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_invalid_color)
                    )
                    binding.certificateStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.call_participant_certificate_invalid_color
                        )
                    )
                }
                CertificateAuthenticaitonStatusIconType.Valid -> {
                    binding.certificateStatusIcon.setBackgroundResource(R.drawable.ic_check_circle)
                    ResourceUtils.setColorFilter(
                        binding.certificateStatusIcon.background,
                        ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_color)
                    )
                    binding.certificateStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.call_participant_certificate_verified_color
                        )
                    )
                }
                else -> Unit
            }

            binding.certificateStatus.text = certificate.status

            // Cleared for the same reason as the chain container, since recycled rows keep old
            // entries.
            binding.certificateElementInfoContainer.removeAllViews()
            certificate.infos.forEach { item ->
                val itemBinding = ItemCertificateElementInfoBinding.inflate(
                    LayoutInflater.from(
                        itemView.context
                    ), null, false
                )
                itemBinding.title.text = item.title
                // An empty title is hidden so the entry shows only its content.
                itemBinding.title.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                itemBinding.content.text = item.content
                // The entry is added without explicit params, so the container's default layout
                // params apply.
                binding.certificateElementInfoContainer.addView(itemBinding.root)
            }
        }
    }
}
