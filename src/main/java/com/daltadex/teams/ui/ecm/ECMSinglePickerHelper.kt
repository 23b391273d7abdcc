/*
 * Opens a single-file picker for a storage provider by running JavaScript in a WebView. For
 * OneDrive, SharePoint and Box, it first defines a launcher function from a string constant and
 * then calls that launcher with the client ID or access token. For Google Drive, it calls
 * launchGoogleDrivePicker directly with the developer key and access token. The injected scripts
 * report back through page-level callbacks such as oneDriveFilePickerSuccess and
 * boxFilePickerCancel.
 */
package com.daltadex.teams.ui.ecm

import android.webkit.WebView
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMAccessKeys

/**
 * Every evaluateJavascript call here passes an empty result callback, so what each script returns
 * is ignored.
 */
fun launchSinglePicker(webView: WebView, type: ContentType, ecmAccessKey: ECMAccessKeys, clientId: String) {
    when (type) {
        ContentType.ECMOneDriveForBusiness, ContentType.ECMOneDrivePersonal, ContentType.ECMSharepoint -> {
            // The definition is evaluated before the launch call on the same WebView, so
            // launchOneDriveSinglePicker exists by the time the next script calls it.
            webView.evaluateJavascript(oneDriveSinglePickerFunction) {}
            webView.evaluateJavascript("launchOneDriveSinglePicker(\"$clientId\");") {}
        }
        ContentType.ECMBox -> {
            webView.evaluateJavascript(boxSinglePickerFunction) {}
            webView.evaluateJavascript("launchBoxSinglePicker(\"${ecmAccessKey.accessToken}\");") {}
        }
        ContentType.ECMGoogleDrive -> {
            // Google Drive needs both keys from ecmAccessKey, while OneDrive and SharePoint use
            // only clientId; any other content type does nothing.
            webView.evaluateJavascript("launchGoogleDrivePicker(\"${ecmAccessKey.developerKey}\",\"${ecmAccessKey.accessToken}\");") {}
        } else -> {}
    }
}

/**
 * Assigns the launcher to window so the later call can find it. The JavaScript line comment in the
 * first raw-string piece ends at the newline that opens the second piece, so the picker code is
 * not commented out. The request interceptor appends ",shared_link" to the fields parameter of
 * every request that has params. The picker allows one selection and uploads, and does not allow
 * changing share access.
 */
const val boxSinglePickerFunction: String = """window.launchBoxSinglePicker = function (accessToken) {
    // Launch requested before picker loaded. """ +
    """
    var filePicker = new Box.FilePicker();

    // Attach event listener for when the choose button is pressed
    filePicker.addListener('choose', function (items) {
      boxFilePickerSuccess(items);
    });

    // Attach event listener for when the cancel button is pressed
    filePicker.addListener('cancel', function () {
      boxFilePickerCancel();
    });

    var requestSharedLinkField = (config) => {
      if (config.params != undefined) {
        config.params['fields'] = config.params['fields'] + ",shared_link";
      }
      return config;
    };

    // Show the file picker
    filePicker.show('0', accessToken, {
      container: 'body',
      requestInterceptor: requestSharedLinkField,
      chooseButtonLabel: 'Select',
      logoUrl: "teams-logo.png",
      canUpload: true,
      canSetShareAccess: false,
      maxSelectable: 1
    });
}"""

/**
 * A top-level function declaration, which becomes global when evaluated. The options use the query
 * action with a single selection, redirect back to the current page URL, and request the listed
 * item fields, including sharepointIds.
 */
const val oneDriveSinglePickerFunction: String = """function launchOneDriveSinglePicker(clientId) {
    var odOptions = {
        clientId: clientId,
        accountSwitchEnabled: false,
        action: "query",
        multiSelect: false,
        openInNewWindow: true,
        viewType: "files",
        success: function(files) {
            oneDriveFilePickerSuccess(files);
        },
        cancel: function() {
            oneDriveFilePickerCancel();
        },
        error: function(e) {
            oneDriveFilePickerError(e);
        },
        redirectUri: window.location.href,
        advanced: {
            queryParameters: "select=id,name,size,file,folder,webUrl,parentReference,sharepointIds",
            navigation: {
                sourceTypes: ["OneDrive", "Sites", "Recent"]
            }
        }
    };
    OneDrive.open( odOptions );
}"""
