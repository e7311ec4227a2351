/*
 * Sends button clicks and screen views to Firebase Analytics through the instance given by
 * MarathonApplication.firebaseAnalytics(). Each method returns early for a null or finishing
 * activity and strips spaces from the logged event name. Each method also catches any Exception,
 * so a tracking failure is never thrown to the caller.
 */
package com.brimeria.marathon2014.common.utils

import android.app.Activity
import android.os.Bundle
import com.tcs.marathonproduct.common.utils.GlobalCodes

object AnalyticsUtil {

  @JvmStatic
  fun trackEvent(context: Activity?, event: AnalyticEvents) {
    try {
      if (context == null || context.isFinishing) return

      val analytics = MarathonApplication.firebaseAnalytics()
      val bundle = Bundle()
      bundle.putString("item_id", event.eventName)
      bundle.putString("content_type", "buttonClick")
      // If firebaseAnalytics() returns null, !! throws a NullPointerException that the catch below
      // discards, so the event is silently lost.
      analytics!!.logEvent(event.eventName.replace(" ", ""), bundle)

      val params =
        GlobalCodes.MARATHON_NAME + ": ${event.eventName}"
    } catch (e: Exception) {
      e.message
    }
  }

  @JvmStatic
  fun trackScreen(context: Activity?, page: AnalyticScreens) {
    try {
      // Here the instance is fetched before the activity check, unlike in trackEvent; the check
      // still runs before anything is logged.
      val analytics = MarathonApplication.firebaseAnalytics()
      if (context == null || context.isFinishing) return
      val bundle = Bundle()
      bundle.putString("content_type", "appScreens")
      bundle.putString("item_id", page.screenName)
      analytics!!.logEvent(page.screenName.replace(" ", ""), bundle)
      // Besides the plain event, this also sets the current screen on the given activity under the
      // same space-free name.
      context?.let { analytics.setCurrentScreen(it, page.screenName.replace(" ", ""), null) }

      val params =
        GlobalCodes.MARATHON_NAME + ": ${page.screenName}"
    } catch (e: java.lang.Exception) {

      e.message
    }
  }

  @JvmStatic
  fun trackScreen(context: Activity?, page: String) {
    try {
      val analytics = MarathonApplication.firebaseAnalytics()
      if (context == null || context.isFinishing) return
      // CMS pages get a prefix: page "Race Info" gives item_id "Android_CMS_Screen_Race Info" and
      // event "Android_CMS_Screen_RaceInfo".
      val cmsscreen = "Android_CMS_Screen_$page"
      val bundle = Bundle()
      bundle.putString("content_type", "appScreens")
      bundle.putString("item_id", cmsscreen)
      analytics!!.logEvent(cmsscreen.replace(" ", ""), bundle)
      context?.let { analytics.setCurrentScreen(it, cmsscreen.replace(" ", ""), null) }

      val params =
        GlobalCodes.MARATHON_NAME + ": $page"
    } catch (e: java.lang.Exception) {

      e.message
    }
  }

  fun trackEvent(context: Activity?, event: String) {
    try {
      if (context == null || context.isFinishing) return

      val analytics = MarathonApplication.firebaseAnalytics()
      val bundle = Bundle()
      bundle.putString("item_id", "dropdown $event")
      bundle.putString("content_type", "dropdownButtonClick")
      analytics!!.logEvent(event.replace(" ", ""), bundle)

      val params =
        GlobalCodes.MARATHON_NAME + ": $event"
    } catch (e: Exception) {
      e.message
    }
  }


}
