/*
 * Builds the device pairing screen as a Compose view inside a fragment. It shows a search field,
 * the device currently found or being searched for, booked hot desking devices, up to five
 * callback numbers and the recent verified devices. Three view models feed the screen through
 * LiveData that is observed as Compose state, and taps go back to those view models as calls.
 * PairingManager is registered as the ultrasound callback in onCreateView and unregistered in
 * onDestroyView. In between, the search view model's ultrasound event starts or stops proximity
 * pairing, and each pairing status change is reported back to that same view model.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceSearchConfig
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.models.DeviceState
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.Blue10
import com.daltadex.teams.uitoolkit.theme.Blue90
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the pairing status listener itself, so the callback must be removed when the view goes
 * away to avoid reporting into a destroyed view.
 */
class DeviceListImprovedFragment : BaseFragment(), PairingManager.UltrasoundPairingCallback {
  private val deviceSearchViewModel: DeviceSearchViewModel by viewModel()
  internal val deviceListViewModel: DeviceListViewModel by viewModel()
  private val pairingManager: PairingManager by inject()

  /**
   * Scoped to the hosting activity rather than this fragment, so any other fragment in the same
   * activity that asks for it gets the same instance and the same callback info.
   */
  private val callBackViewModel: CallBackViewModel by activityViewModel()

  /**
   * Holds the search query outside the composition, so it survives recomposition. MainContent and
   * SearchBar both read and write this one value. An empty text means the default list is shown
   * instead of search results.
   */
  internal val searchTextField = mutableStateOf(TextFieldValue(""))

  /**
   * Runs in a fixed order. First the callback info is pushed back into its view model. Then the
   * search view model is initialized with the current recording state. Then the pairing callback
   * is registered. Only after that is the Compose content created, so the first status change
   * already has a listener.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Passes the view model's own current callback info back into updateCallBackInfo before the
    // content starts observing callBackInfoLiveData.
    callBackViewModel.updateCallBackInfo(callBackViewModel.getCallBackInfo())
    deviceSearchViewModel.initialize(DeviceSearchConfig().apply {
      // Tells the search view model whether proximity pairing is already running, so its recording
      // state starts out matching PairingManager instead of assuming it is off.
      isMicrophoneRecording = pairingManager.isProximityPairingStarted
      isAndroidPlatform = true
    })
    pairingManager.registerUltrasoundPairingCallback(this)
    return ComposeView(requireContext()).apply {
      setContent {
        // Each observeAsState value is null until its LiveData holds a value, so every composable
        // below must accept null and render something sensible without data.
        val info = deviceSearchViewModel.deviceListInfoData.observeAsState().value
        val searchResult = deviceSearchViewModel.searchResultData.observeAsState().value
        val bookedDeviceList = deviceListViewModel.bookedDeviceList.observeAsState().value
        // Only the numbers list is kept from the callback info; it stays null until callback info
        // has been posted at least once.
        val callBackNumbersList = callBackViewModel.callBackInfoLiveData.observeAsState().value?.callBackNumbersList
        WebexTheme {
          // The guest-mode flag is a plain method call, not observed state, so a change in it only
          // appears when something else causes this block to recompose.
          ContentView(info, searchResult, bookedDeviceList, callBackNumbersList, deviceListViewModel.isDevicePairingForGuestModeEnabled())
        }
      }
    }
  }

  /**
   * The observer is tied to viewLifecycleOwner, so it is dropped with the view and re-added each
   * time the view is recreated, with no duplicates piling up.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    deviceSearchViewModel.ultrasoundEnabledEvent.observe(viewLifecycleOwner) {
      TeamsLogger.debug("Pairing", "toggle ultrasound: $it")
      // A true event starts proximity pairing and a false one stops the ultrasound, matching the
      // event's value one to one.
      if (it) {
        pairingManager.startProximityPairing()
      } else {
        pairingManager.stopProximityUltrasonic()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unregistered before any stop call, so stopping the ultrasound here does not call back into
    // onUltrasoundPairingStatusChanged for a view that is going away.
    pairingManager.unregisterUltrasoundPairingCallback(this)
    // uninitialized() runs first and is always called. The ultrasound is stopped only when it
    // returns true and the activity is not being recreated for a configuration change, so a
    // rotation leaves pairing running.
    if (deviceSearchViewModel.uninitialized() && !requireActivity().isChangingConfigurations) {
      pairingManager.stopProximityUltrasonic()
    }
  }

  /**
   * Invoked by PairingManager; it forwards the current started flag rather than a value carried by
   * the callback.
   */
  override fun onUltrasoundPairingStatusChanged() {
    deviceSearchViewModel.recordingStateChanged(pairingManager.isProximityPairingStarted)
  }

  /**
   * Lays out a scaffold with the toolbar on top, the discovery code link as the bottom bar and the
   * list in between. The list is padded by the scaffold's insets so it never slides under either
   * bar.
   */
  @Composable
  internal fun ContentView(listInfo: DeviceSearchSceneInfo?, searchResult: List<AuxiliaryDevice>?, bookedDeviceList: List<AuxiliaryDevice>?, callBackNumbersList: List<CallBackNumber>?, isDevicePairingForGuestModeEnabled: Boolean) {
    Scaffold(
      topBar = {
        Toolbar()
      },
      bottomBar = {
        BottomBar(listInfo?.discoveryCodeButton?.text)
      },
      containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) { paddingValues ->
      Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        MainContent(listInfo, searchResult, bookedDeviceList, callBackNumbersList, isDevicePairingForGuestModeEnabled)
      }
    }
  }

  /**
   * In single-pane landscape the toolbar is squeezed to a fixed 24dp height; otherwise it wraps
   * its content.
   */
  @Composable
  private fun Toolbar() {
    com.daltadex.teams.ui.widget.Toolbar(
      modifier = if (!UIUtils.isDualPanel() && UIUtils.isInLandscape()) Modifier.fillMaxWidth().height(24.dp) else Modifier.wrapContentSize(),
      navigationIcon = R.drawable.ic_cancel_24,
      navigationClick = {
        if (OSUtils.isDualPane(context)) {
          // In dual pane the close button dismisses only a DeviceRouterFragment parent's dialog;
          // with any other parent the tap does nothing.
          if (parentFragment is DeviceRouterFragment) {
            (parentFragment as DeviceRouterFragment).dismissDialog()
          }
        } else {
          // In single pane the close button simply pops this screen off the back stack.
          popBackStack()
        }
      }
    )
  }

  /**
   * Chooses between two modes using only the query text. A non-empty query shows search results or
   * a no-result message. An empty query shows, in order: the verified or searching view, booked
   * devices, callback numbers, the recent devices title, and then the recent devices or an empty
   * placeholder.
   */
  @Composable
  private fun MainContent(listInfo: DeviceSearchSceneInfo?, searchResult: List<AuxiliaryDevice>?, bookedDeviceList: List<AuxiliaryDevice>?, callBackNumbersList: List<CallBackNumber>?, isDevicePairingForGuestModeEnabled: Boolean) {
    LazyColumn(
      modifier = Modifier
        .testTag("device_list_test_tag")
        .fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      item { Header() }
      item { SearchBar() }
      // Reading searchTextField.value here ties this list to the query, so typing or clearing
      // switches modes on the next recomposition.
      if (searchTextField.value.text.isNotEmpty()) {
        if (searchResult.isNullOrEmpty()) {
          item { NoResultView(searchTextField.value.text) }
        } else {
          items(searchResult) { DeviceItem(it) }
        }
      } else {
        // With no scene info yet, the verified or searching view is left out entirely rather than
        // drawn empty.
        listInfo?.let { info ->
          item {
            // Only DeviceState.Verified shows the verified device; every other state falls through
            // to the searching view.
            if (info.deviceState == DeviceState.Verified) {
              VerifiedDeviceView(info)
            } else {
              UltrasoundSearchingView(info)
            }
          }
        }
        bookedDeviceList?.let { items(it) { device -> BookedDeviceItem(device) } }
        if (!callBackNumbersList.isNullOrEmpty()) {
          item { CallBackNumberListTitle() }
          // At most MAX_CALL_NUMBER_LIST numbers are shown. For example, seven callback numbers
          // give the title plus five rows, and the last two are not displayed.
          items(callBackNumbersList.take(MAX_CALL_NUMBER_LIST)) { CallBackNumberItem(it) }
        }
        item { NearbyDevicesTitle() }
        // recentDevices is null when listInfo is null, so this branch also covers the missing
        // scene info case.
        val recentDevices = listInfo?.recentVerifiedDevices
        if (recentDevices.isNullOrEmpty()) {
          // EmptyRecentDevices itself draws nothing when listInfo is null, so a missing scene info
          // leaves only the title.
          item { EmptyRecentDevices(listInfo, isDevicePairingForGuestModeEnabled) }
        } else {
          items(recentDevices) { DeviceItem(it) }
        }
      }
    }
  }

  @Composable
  internal fun Header() {
    Title()
  }

  @Composable
  private fun Title() {
    WebexText.PrimaryText(
      text = stringResource(id = R.string.device_list_improved_title),
      modifier = Modifier.padding(bottom = 8.dp),
      fontSize = FontSize.XLARGE,
      textAlign = TextAlign.Center
    )
  }

  /**
   * Focus state is local to this composable, but the text lives in searchTextField. Both the back
   * and clear icons reset the text to empty, which returns the list to its default mode.
   */
  @Composable
  internal fun SearchBar() {
    val focusRequester = remember { FocusRequester() }
    val isSearchActive = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    WebexSearch.Search(
      modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
      focusRequester = focusRequester,
      hasFocus = isSearchActive.value,
      onFocusUpdate = remember(isSearchActive) { { active: Boolean -> isSearchActive.value = active } },
      textFieldValue = searchTextField.value,
      onTextChange = {
        searchTextField.value = it
        if (it.text.isNotEmpty()) {
          // A search is requested only for non-empty text. Clearing the field never calls
          // searchDevice; it just switches MainContent back to the default list.
          deviceSearchViewModel.searchDevice(it.text)
        }
      },
      placeholder = {
        WebexText.SecondaryText(text = stringResource(id = R.string.device_list_search_hint), fontSize = FontSize.MEDIUM)
      },
      onTrailingIconClicked = { searchTextField.value = TextFieldValue("") },
      onLeadingIconClicked = { searchTextField.value = TextFieldValue("") },
      leadingIconContentDescription = stringResource(id = R.string.back_button_accessibility),
      trailingIconContentDescription = stringResource(id = R.string.accessibility_clear_search_input_button),
      onImeAction = remember(keyboardController) { { keyboardController?.hide() } }
    )
  }

  /**
   * Draws one search result or recent device. Its image is chosen by DeviceProductInfo from
   * deviceImageType. Only the name text is clickable, and a tap selects that device.
   */
  @Composable
  internal fun DeviceItem(device: AuxiliaryDevice) {
    Row(modifier = Modifier
      .fillMaxWidth()
      .padding(start = 30.dp)
      .height(60.dp),
      verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      Image(
        modifier = Modifier.size(64.dp, 28.dp),
        painter = painterResource(id = DeviceProductInfo.getDeviceImageResource(device.deviceImageType)),
        contentDescription = null,
      )
      Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center) {
        WebexText.PrimaryText(
          text = device.deviceName,
          modifier = Modifier
            .padding(start = 10.dp)
            .fillMaxWidth(),
          fontSize = FontSize.LARGE,
          isClickable = true,
          onClick = { deviceSearchViewModel.selectDevice(device) }
        )
        // Verified devices get an extra secondary label taken from device_list_nearest_lable;
        // unverified ones show the name alone.
        if (device.isDeviceVerified) {
          WebexText.SecondaryText(text = stringResource(id = R.string.device_list_nearest_lable), modifier = Modifier.padding(start = 10.dp), fontSize = FontSize.MEDIUM)
        }
      }
    }
  }

  @Composable
  internal fun NearbyDevicesTitle() {
    Box(modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(8.dp),
      contentAlignment = Alignment.CenterStart) {
      WebexText.SecondaryText(text = stringResource(id = R.string.pairing_recent_devices),
        modifier = Modifier.padding(start = 10.dp, top = 10.dp), fontSize = FontSize.MEDIUM, textAlign = TextAlign.Start)
    }
  }

  /**
   * Draws nothing when listInfo is null. The title and message come from the scene info only when
   * the scene is in guest mode and the guest pairing feature is enabled; in every other
   * combination both fall back to fixed string resources.
   */
  @Composable
  internal fun EmptyRecentDevices(listInfo: DeviceSearchSceneInfo?, isDevicePairingForGuestModeEnabled: Boolean) {
    listInfo?.let {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .testTag("empty_recent_device_test_tag"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
          painter = painterResource(id = R.drawable.no_recent_device_icon),
          contentDescription = null,
          modifier = Modifier.size(105.dp, 105.dp)
        )
        WebexText.PrimaryText(
          text = if (it.isGuestMode && isDevicePairingForGuestModeEnabled) {
            it.title
          } else {
            stringResource(id = R.string.empty_recent_device_title)
          },
          modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
          fontSize = FontSize.LARGE,
          textAlign = TextAlign.Center
        )
        WebexText.SecondaryText(
          text = if (it.isGuestMode && isDevicePairingForGuestModeEnabled) {
            it.message
          } else {
            stringResource(id = R.string.empty_recent_device_subtitle)
          },
          fontSize = FontSize.MEDIUM
        )
      }
    }
  }

  /**
   * Shows the query the user typed under the no-device message, so the user can see what found
   * nothing.
   */
  @Composable
  internal fun NoResultView(message: String) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally) {
      Image(
        painter = painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
        contentDescription = null,
        modifier = Modifier.size(105.dp, 105.dp)
      )
      WebexText.PrimaryText(
        text = stringResource(id = R.string.no_device_found),
        modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
        fontSize = FontSize.LARGE,
        textAlign = TextAlign.Center
      )
      WebexText.SecondaryText(
        text = message,
        fontSize = FontSize.MEDIUM
      )
    }
  }

  /**
   * Renders the discovery code link only when text is non-null. A tap asks the search view model
   * to search by discovery code, and the text is kept to one line.
   */
  @Composable
  private fun BottomBar(text: String?) {
    Box(modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight(),
      contentAlignment = Alignment.Center) {
      text?.let {
        WebexText.PrimaryText(
          text = it,
          modifier = Modifier.padding(bottom = 10.dp),
          fontSize = FontSize.LARGE,
          isClickable = true,
          maxLines = 1,
          onClick = { deviceSearchViewModel.searchDeviceByDiscoveryCode() }
        )
      }
    }
  }

  /**
   * Draws a booked device on a rounded tinted background. The tint follows the system dark
   * setting, not the app theme. A tap on the name selects the device, and the button opens a
   * sign-out confirmation for that device's id.
   */
  @Composable
  internal fun BookedDeviceItem(device: AuxiliaryDevice) {
    Row(modifier = Modifier
      .fillMaxWidth()
      .padding(start = 30.dp, top = 10.dp, end = 30.dp)
      .height(60.dp)
      .background(if (isSystemInDarkTheme()) Blue90 else Blue10, RoundedCornerShape(10.dp)),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start) {
      Image(
        modifier = Modifier.size(64.dp, 28.dp),
        painter = painterResource(id = DeviceProductInfo.getDeviceImageResource(device.deviceImageType)),
        contentDescription = null
      )
      Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center) {
        WebexText.PrimaryText(
          text = device.deviceName,
          modifier = Modifier
            .padding(start = 10.dp)
            .widthIn(max = 160.dp),
          fontSize = FontSize.LARGE,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
          isClickable = true,
          onClick = { deviceSearchViewModel.selectDevice(device) }
        )
        WebexText.SecondaryText(text = device.bookEndTimeLabel.text,
          modifier = Modifier.padding(start = 10.dp),
          fontSize = FontSize.MEDIUM,
          textColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText)
      }
      // Filling the remaining row space with end alignment pushes the logout button to the right
      // edge.
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
        WebexButton.SecondaryOutlinedButton(
          text = device.logoutButton.text,
          modifier = Modifier.padding(end = 8.dp),
          size = WebexButtonSize.SMALL,
          onClick = { showLogoutDialog(device.deviceId) }
        )
      }
    }
  }

  @Composable
  internal fun CallBackNumberListTitle() {
    Box(modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(8.dp),
      contentAlignment = Alignment.CenterStart) {
      WebexText.SecondaryText(text = stringResource(id = R.string.callback_title),
        modifier = Modifier.padding(start = 10.dp, top = 10.dp), fontSize = FontSize.MEDIUM, textAlign = TextAlign.Start)
    }
  }

  /**
   * The displayed text is formatted by callBackViewModel.getText, not read from the number
   * directly, and a tap hands the same number object back through selectCallBackNumber.
   */
  @Composable
  internal fun CallBackNumberItem(callbackNumber: CallBackNumber) {
    Row(modifier = Modifier
      .fillMaxWidth()
      .padding(start = 30.dp)
      .height(60.dp),
      verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center) {
        WebexText.PrimaryText(
          text = callBackViewModel.getText(callbackNumber),
          modifier = Modifier
            .padding(start = 10.dp)
            .fillMaxWidth(),
          fontSize = FontSize.LARGE,
          isClickable = true,
          onClick = { callBackViewModel.selectCallBackNumber(callbackNumber) }
        )
      }
    }
  }

  /**
   * Shows the search illustration, a spinner beside the search title and a description below it.
   * Both texts come from the scene info and are cut to two lines with an ellipsis.
   */
  @Composable
  internal fun UltrasoundSearchingView(listInfo: DeviceSearchSceneInfo) {
    Column(modifier = Modifier
      .wrapContentSize()
      .padding(top = 8.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally) {
      Image(
        modifier = Modifier.size(100.dp, 100.dp),
        painter = painterResource(id = R.drawable.ic_device_search_tertiary_120),
        contentDescription = null
      )
      Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 28.dp, end = 28.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.size(32.dp), color = Color.White)
        WebexText.SecondaryText(
          text = listInfo.searchTitle.text,
          modifier = Modifier.padding(9.dp),
          fontSize = FontSize.LARGE,
          maxLines = 2,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis
        )
      }
      WebexText.SecondaryText(
        text = listInfo.searchDescription.text,
        modifier = Modifier
          .width(240.dp)
          .padding(bottom = 18.dp),
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        fontSize = FontSize.LARGE
      )
    }
  }

  /**
   * Shows the verified device's image and display name. The connect button appears unless the
   * scene info marks it hidden, and a tap passes the verified device's id to selectVerifiedDevice.
   */
  @Composable
  internal fun VerifiedDeviceView(listInfo: DeviceSearchSceneInfo) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      Image(
        modifier = Modifier
          .size(240.dp, 96.dp)
          .padding(top = 24.dp),
        painter = painterResource(id = DeviceProductInfo.getDeviceImageResource(listInfo.verifiedDeviceInfo.deviceImageType)),
        contentDescription = null
      )
      WebexText.PrimaryText(
        text = listInfo.verifiedDeviceInfo.deviceDisplayName,
        modifier = Modifier.padding(top = 8.dp),
        fontSize = FontSize.LARGE,
        textAlign = TextAlign.Center)

      if (!listInfo.connectButton.isHidden) {
        WebexButton.PrimaryButton(
          text = listInfo.connectButton.text,
          modifier = Modifier
            .padding(top = 32.dp, bottom = 28.dp)
            .size(220.dp, 40.dp),
          onClick = { deviceSearchViewModel.selectVerifiedDevice(listInfo.verifiedDeviceInfo.deviceId) }
        )
      }
    }
  }

  private fun showLogoutDialog(deviceId: String) {
    // Returns early when the fragment is detached, because requireContext below would throw
    // without a context.
    if (context == null) return
    val message = deviceListViewModel.getSignoutHotdeskingAlertMessage(deviceId)
    WebexAlertDialog.Builder(requireContext())
      .setTitle(R.string.LS_Signout)
      .setMessage(message)
      .setPositiveButton(R.string.LS_Signout) { _, _ ->
        deviceListViewModel.stopHotdesking(deviceId)
      }
      .setNegativeButton(R.string.cancel) { dialog, _ ->
        dialog.dismiss()
      }
      .create()
      .show()
  }

  /**
   * Builds sample scene info with two recent devices, where only the second is marked verified,
   * plus a Verified state and a visible Connect button. It then renders the screen in the dark
   * theme with empty booked and callback lists. Because the query is empty, this shows the
   * verified device view followed by two recent rows, and only the second row carries the extra
   * label.
   */
  @Composable
  fun Preview() {
    val info = DeviceSearchSceneInfo()
    info.recentVerifiedDevices.apply {
      add(AuxiliaryDevice().apply {
        deviceName = "SHN7-12-1231"
        deviceImageType = DeviceImageType.WebexBoard
      })
    }
    info.recentVerifiedDevices.apply {
      add(AuxiliaryDevice().apply {
        deviceName = "SHN7-12-1215"
        deviceImageType = DeviceImageType.WebexBoard
        isDeviceVerified = true
      })
    }
    info.deviceState = DeviceState.Verified
    info.verifiedDeviceInfo = AuxiliaryDeviceInfo().apply {
      deviceDisplayName = "Springwise"
      deviceImageType = DeviceImageType.DeskPro
    }
    info.connectButton = Button().apply {
      text = "Connect"
      isHidden = false
    }

    WebexTheme(themeType = ThemeType.DARK) {
      ContentView(info, emptyList(), emptyList(), emptyList(), false)
    }
  }

  companion object {
    /**
     * Caps how many callback numbers MainContent lists.
     */
    private const val MAX_CALL_NUMBER_LIST = 5
  }
}

/**
 * Must equal the literal given to testTag in MainContent, since that composable uses the string
 * directly rather than this constant.
 */
const val DEVICE_LIST_TEST_TAG = "device_list_test_tag"
/**
 * Must equal the literal given to testTag in EmptyRecentDevices, which does not reference this
 * constant.
 */
const val EMPTY_RECENT_DEVICE_LIST_TEST_TAG = "empty_recent_device_test_tag"
