/*
 * Defines two composable lambdas that show a LinkFolderInfoView in a Column aligned to the top and
 * start edges, one for admin users and one for non-admin users. The admin variant shows the cloud
 * image and asks the user to sign in and connect. The non-admin variant hides the image and shows
 * only the permission message. Both pass an empty lambda as the connect handler.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R

// Link folder info content for an admin user.
internal val adminLinkFolderInfo: @Composable () -> Unit = {
    // Would be left aligned
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The permission string is used only as the content description, while the visible
        // information text asks the user to sign in.
        LinkFolderInfoView(
            isImageVisible = true,
            image = R.drawable.ic_cloud_services_lime_cobalt,
            heading = stringResource(id = R.string.unable_to_view_files),
            information = stringResource(id = R.string.sign_in_to_one_drive),
            buttonText = stringResource(id = R.string.connect_to_account),
            contentDescription = stringResource(id = R.string.need_permission_to_access_folder),
            onClickConnect = {}
        )
    }
}

// Link folder info content for a non-admin user; the description note keeps its default.
internal val nonAdminLinkFolderInfo: @Composable () -> Unit = {
    // Would be left aligned
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image resource is still passed even though isImageVisible is false, and the
        // permission string becomes the visible information text.
        LinkFolderInfoView(
            isImageVisible = false,
            image = R.drawable.ic_cloud_services_lime_cobalt,
            heading = stringResource(id = R.string.unable_to_view_files),
            information = stringResource(id = R.string.need_permission_to_access_folder),
            buttonText = stringResource(id = R.string.connect_to_account),
            onClickConnect = {}
        )
    }
}
