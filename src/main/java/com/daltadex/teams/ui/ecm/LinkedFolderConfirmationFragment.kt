package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bitmoji.Config
import com.daltadex.teams.ui.widget.WebexTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkedFolderConfirmationFragment : BaseFragment() {

    companion object {
        const val TAG = "LinkedFolderConfirmationFragment"
    }

    private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()
    private val args: LinkedFolderConfirmationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // Runs on every view creation, so initialization and adding the folder repeat whenever
        // this screen's view is rebuilt.
        ecmFileShareViewModel.initialize(args.conversationId.toUuid())
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.addECMFolder(folderMetadata)

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view rather than the fragment, so a
            // view rebuilt after back navigation starts a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    // A null value before the view model sets it is shown as unchecked.
                    val shouldSetAsDefault = ecmFileShareViewModel.shouldSetAsDefault.value ?: false
                    ConfirmationView(
                            config = Config(LocalConfiguration.current),
                            folderName = args.folderMetadata.fileName,
                            rackSpaceEnabled = args.rackSpaceEnabled,
                            shouldSetAsDefault = shouldSetAsDefault,
                            onCheckedChange = { ecmFileShareViewModel.setAsDefaultChanged() },
                            onClickConfirm = { handleFolderConfirmation() }
                    )
                }
            }
        }
    }
    private fun handleFolderConfirmation() {
        // Read at click time so the latest checkbox state is saved; null counts as not default.
        val shouldSetAsDefault = ecmFileShareViewModel.shouldSetAsDefault.value ?: false
        TeamsLogger.debug(TAG, "set the folder as default : $shouldSetAsDefault")
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.updateECMFolder(folderMetadata, shouldSetAsDefault)

        // Return past the add-account screen if the flow went through it, otherwise past the content screen
        val isFromAddAccount =
                findNavController().backQueue.any { navBackStackEntry ->
                    navBackStackEntry.destination.id == R.id.ecmAddAccountFragment
                }
        if (isFromAddAccount) {
            // Inclusive pop removes the add-account screen itself, landing on the screen before
            // it.
            findNavController().popBackStack(R.id.ecmAddAccountFragment, true)
        } else {
            findNavController().popBackStack(R.id.ecmContentFragment, true)
        }
    }
}
