package com.daltadex.teams.ui.device

/**
 * Changing these values breaks any UI test that finds nodes by tag.
 */
const val DEVICE_LIST_TEST_TAG = "device_list_test_tag"
const val EMPTY_RECENT_DEVICE_LIST_TEST_TAG = "empty_recent_device_test_tag"
