/*
 * Holds app-wide keys, messages, a location permission request code and image density folder
 * names. TAG is a var, so a change to it anywhere is seen by every reader.
 */
package com.brimeria.marathon2014.common.utils

object AppCodes {
  const val STRING_NO_DATA = "No Data found!"
  const val BUNDLE_SEARCH_RUNNERS_RESULTS = "bundle_search_runners_results"
  const val REQUEST_LOCATION_PERMISSIONS_CODE = 1
  const val IMEI_NO = "IMEI_NO"
  const val IsMiles = "IsMiles"
  var TAG = "LandingFragment"

  const val TRACKING_DONE = "tracking_done"
  const val UPDATE_AVAILABLE_POPUP_SHOWN = "update_available_popup_shown"

  // Image Folder Names
  const val LDPI = "ldpi"
  const val MDPI = "mdpi"
  const val HDPI = "hdpi"
  const val XHDPI = "xhdpi"
  const val XXHDPI = "xxhdpi"


}
