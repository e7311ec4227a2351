/*
 * Picks one of five integers from a table according to the screen density of the activity's
 * display, for sizing text and layout spacing. The constructor reads the display metrics once and
 * maps the density to one of five bucket names. getAttribute then turns that bucket into an index
 * and reads that slot from whichever table the caller passes in. The companion object holds the
 * tables, each ordered from the densest bucket down to the least dense. The returned numbers are
 * handed back exactly as stored, with no scaling by density.
 */
package com.brimeria.marathon2014.common.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.JvmField

/**
 * Each instance fixes its bucket at construction and never reads the density again, so an instance
 * reflects the display it was built on.
 */
class Padder(context: Context) {
    /**
     * Holds the last value returned by getAttribute. It starts at 0 and is overwritten on every
     * call, because every bucket name the constructor can produce matches one branch.
     */
    private var selectDimension: Int
    /**
     * Filled in place by getMetrics in the constructor; only densityDpi is read from it.
     */
    private val metrics: DisplayMetrics
    /**
     * Declared nullable, but the constructor always assigns one of five names. The Kotlin
     * String?.equals comparisons below therefore never meet null.
     */
    private var screenType: String?

    // Index 0 holds the xxhdpi value, index 4 the ldpi one.
    fun getAttribute(dimension: IntArray): Int {
        // Comparisons ignore case against the bucket name. The passed array must hold at least
        // five entries, or the matching branch throws ArrayIndexOutOfBoundsException. Example: on
        // a 240 dpi screen, screenType is "hdpi", so getAttribute(HEADING_TEXT_SIZE) reads index 2
        // and returns 30.
        if (screenType.equals("ldpi", ignoreCase = true)) {
            selectDimension = dimension[4]
        } else if (screenType.equals("mdpi", ignoreCase = true)) {
            selectDimension = dimension[3]
        } else if (screenType.equals("hdpi", ignoreCase = true)) {
            selectDimension = dimension[2]
        } else if (screenType.equals("xhdpi", ignoreCase = true)) {
            selectDimension = dimension[1]
        } else if (screenType.equals("xxhdpi", ignoreCase = true)) {
            selectDimension = dimension[0]
        }
        // Returns the field rather than a local, so the result also stays in selectDimension until
        // the next call replaces it.
        return selectDimension
    }

    /**
     * Shared tables that callers pass to getAttribute. Each val fixes only the reference, so
     * writing into an element changes that value for every caller in the process. getAttribute
     * reads only indices 0 to 4 of any table.
     */
    companion object {
        val ROW_HORIZONTAL_PADDING = intArrayOf(15, 10, 10, 2, 2)
        val ROW_HORIZONTAL_PADDING2 = intArrayOf(30, 20, 20, 4, 4)
        val ROW_VERTICAL_PADDING = intArrayOf(8, 5, 5, 2, 2)
        val HEADING_TEXT_SIZE = intArrayOf(64, 46, 30, 22, 13)
        val SUB_HEADING_TEXT_SIZE = intArrayOf(60, 42, 29, 22, 14)
        val BODY_TEXT_SIZE = intArrayOf(45, 30, 21, 14, 9)
        val WEATHER_TEMP_TITLE = intArrayOf(10, 10, 10, 8, 8)
        val WEATHER_TEMP_VALUE = intArrayOf(13, 11, 11, 10, 10)
        val WEATHER_CONDITION = intArrayOf(15, 12, 11, 10, 10)
        val WEATHER_H_W = intArrayOf(13, 11, 11, 10, 10)
        val STATS_TEXT_SIZE = intArrayOf(40, 25, 22, 20, 15)
        val DATE_TEXT_SIZE = intArrayOf(52, 34, 25, 14, 12)
        val DATE_TEXT_SIZE_NEW = intArrayOf(48, 36, 23, 19, 14)
        val TEXT_VIEW_BUTTONS_SIZE = intArrayOf(39, 26, 20, 13, 7)
        val RADIOBUTTON_TEXT_SIZE = intArrayOf(28, 19, 14, 11, 7)
        val EDIT_TEXTVIEW_TEXT_SIZE = intArrayOf(39, 26, 19, 15, 12)
        val METRO_INTER_SUBHEADER_TEXT_SIZE = intArrayOf(30, 20, 15, 10, 7)
        val HEADING_TEXT_SIZE_2 = intArrayOf(66, 44, 33, 22, 11)
        val BULLET_PADDING_LEFT = intArrayOf(24, 22, 20, 18, 16)
        /**
         * Negative entries come back unchanged, so callers get a negative offset in every bucket.
         * On an mdpi screen this table gives -15.
         */
        val BULLET_PADDING_TOP = intArrayOf(-25, -22, -20, -15, -10)
        val DOWNLOAD_NOW_TEXT = intArrayOf(28, 19, 15, 10, 8)
        val TEXT_VIEW_BUTTONS_SIZE_2 = intArrayOf(27, 18, 14, 9, 7)
        val MAP_STROKE = intArrayOf(8, 8, 8, 6, 4)
        val HEADER_BUTTON_BOTTOM_PADDING = intArrayOf(12, 8, 6, 4, 2)
        val HEADER_TEXT_BOTTOM_PADDING = intArrayOf(32, 21, 13, 10, 8)
        val HEADER_TEXT_TOP_PADDING = intArrayOf(32, 21, 13, 10, 8)
        val HEADER_AREA_RIGHT_PADDING = intArrayOf(25, 17, 12, 10, 10)
        val HEADER_AREA_LEFT_PADDING = intArrayOf(15, 10, 8, 6, 6)
        val WEATHER_PADDING = intArrayOf(72, 55, 25, 15, 10)
        val MAP_PADDING = intArrayOf(68, 50, 20, 12, 8)
        val SOCIAL_PADDING = intArrayOf(145, 115, 100, 60, 40)
        val LINE_ABOVE_PADDING = intArrayOf(32, 21, 13, 10, 8)
        val LINE_BELOW_PADDING = intArrayOf(32, 21, 13, 10, 8)
        val SPECTATOR_LINE_ABOVE_PADDING = intArrayOf(45, 30, 20, 12, 9, 7)
        val PROFILE_HEADER_AREA_LEFT_PADDING = intArrayOf(19, 14, 12, 10, 10)
        val BODY_TEXT_RIGHT_PADDING = intArrayOf(90, 60, 45, 30, 23)
        val BODY_TEXT_LEFT_PADDING = intArrayOf(90, 60, 45, 30, 23)
        val PROFILE_BODY_TEXT_LEFT_PADDING = intArrayOf(60, 40, 25, 18, 12)
        val BOTTOM_PADDING = intArrayOf(55, 35, 25, 17, 12)
        val BODY_TEXT_BOTTOM_PADDING = intArrayOf(35, 23, 15, 10, 5)
        val SAVE_DATA_DATE_NEW = intArrayOf(75, 60, 45, 40, 40)
        val EXPO_BODY_TEXT_RIGHT_PADDING = intArrayOf(75, 52, 36, 22, 14)
        val EXPO_BODY_TEXT_LEFT_PADDING = intArrayOf(75, 52, 38, 24, 16)
        val EXPO_BODY_TEXT_TOP_PADDING = intArrayOf(36, 28, 16, 9, 2)
        val EXPO_BODY_TEXT_BOTTOM_PADDING = intArrayOf(36, 28, 16, 19, 2)
        val LANDING_MODULENAME_TEXT = intArrayOf(26, 20, 12, 12, 12)
        val HEADER_RIGHT_INFO_TEXT_SIZE = intArrayOf(32, 22, 18, 9, 7)
        val TEXT_VIEW_BUTTONS_TOP_PADDING = intArrayOf(36, 28, 20, 15, 12)
        val DEFAULT_PADDING = intArrayOf(5, 5, 5, 5, 5)
        val LIST_DIVIDER_HEIGHT_PADDING = intArrayOf(4, 4, 3, 3, 3)
        val DEFAULT_PADDING_WEATHER = intArrayOf(2, 2, 2, 2, 2)
        val ROW_BUTTON_RIGHT_MARGIN = intArrayOf(20, 10, 7, 5, 3)
        val ROW_HEADER_TEXT_SIZE = intArrayOf(45, 30, 21, 14, 8)
        val ROW_BODY_TEXT_SIZE = intArrayOf(35, 22, 15, 10, 7)
        val TOGGLE_BUTTON_RIGHT_PADDING = intArrayOf(15, 15, 15, 15, 15)
        val LIST_TOGGLE_LEFT_PADDING = intArrayOf(5, 5, 5, 5, 5)
        val BIG_BUTTONS_SPACING_FROM_TEXT = intArrayOf(60, 40, 30, 20, 15)
        val BIG_BUTTONS_SPACING_FROM_TEXT_2 = intArrayOf(75, 50, 30, 20, 15)
        val TAB_FROM_LINE_MAP_PADDING = intArrayOf(32, 21, 13, 8, 3)
        val BODY_TWITTER_PADDING1 = intArrayOf(54, 36, 27, 18, 11)
        val BODY_TWITTER_PADDING2 = intArrayOf(42, 28, 21, 14, 9)
        val BODY_TWITTER_HASHTAG = intArrayOf(36, 24, 18, 12, 7)
        val SPECTATOR_BAND_NAME = intArrayOf(48, 32, 27, 16, 9)
        val SPECTATOR_BAND_DESC = intArrayOf(39, 26, 20, 14, 9)
        val SPECTATOR_BAND_LOCATION = intArrayOf(30, 20, 16, 11, 9)
        val SPECTATOR_SUB_HEADING = intArrayOf(50, 38, 29, 18, 10)
        val SPECTATOR_ROW_HEADING = intArrayOf(39, 26, 20, 12, 11)
        val SPECTATOR_ROW_DESCRIPTION = intArrayOf(30, 20, 15, 10, 7)
        val SPECTATOR_BODY_DATA = intArrayOf(48, 32, 23, 14, 7)
        val BODY_NEWS_SUBHEADING = intArrayOf(7, 7, 7, 7, 7)
        val BODY_NEWS_TWITTER_PADDING = intArrayOf(25, 15, 10, 7, 3)
        val LIST_BOTTOM_PADDING = intArrayOf(15, 10, 8, 5, 4)
        val LIST_DATA_RIGHT_PADDING = intArrayOf(10, 10, 10, 10, 10)
        val LIST_DATA_RIGHT_PADDING2 = intArrayOf(20, 13, 12, 10, 10)
        val LIST_DIVIDER_HEIGHT = intArrayOf(8, 4, 3, 2, 1)
        val GRID_MARGIN_WITH_BUTTON = intArrayOf(110, 90, 70, 55, 45)
        val GRID_MARGIN_WITHOUT_BUTTON = intArrayOf(30, 25, 20, 15, 12)
        @JvmField
        val GRID_MARGIN_BOTTOM = intArrayOf(40, 30, 25, 20, 15)
        val HEADER_TEXT_SIZE_NEW = intArrayOf(39, 32, 24, 16, 10)
        val SUB_HEADER_TEXT_SIZE_NEW = intArrayOf(45, 36, 30, 24, 18)
        val SUB_HEADER_LEADERBOARD_TEXT_SIZE_NEW = intArrayOf(65, 43, 32, 26, 20)
        val BUTTON_MARGIN_TOP_NEW = intArrayOf(150, 130, 110, 100, 90)
        val BUTTON_MARGIN_BOTTOM_NEW = intArrayOf(75, 65, 55, 50, 45)
        val BUTTON_MARGIN_SIDES_NEW = intArrayOf(150, 130, 110, 100, 90)
        val MARGIN_LEFT_NEW = intArrayOf(60, 50, 35, 30, 30)
        val LIST_SUBITEM_SUBDESCRIPTION_NEW = intArrayOf(38, 25, 17, 14, 11)
        val LIST_SUBITEM_RANK_NEW = intArrayOf(90, 55, 40, 35, 25)
        val LIST_DATA_RIGHT_PADDING_NEW = intArrayOf(15, 8, 4, 3, 3)
        val LANDING_PAGE_HORIZONTAL = intArrayOf(0, 6, 2, 1, 1)
        val COUNTDOWN_NEW = intArrayOf(38, 25, 17, 12, 10)
        val DAYLABEL_NEW = intArrayOf(29, 18, 11, 8, 8)
        val ROW_SUB_TEXTSIZE_NEW = intArrayOf(42, 29, 20, 17, 14)
        val ROW_DATE_TEXT_SIZE = intArrayOf(26, 22, 19, 10, 10)
        @JvmField
        val BODY_TEXT_TOP_PADDING = intArrayOf(35, 22, 17, 12, 8)
        val TIME_NEW = intArrayOf(52, 35, 25, 16, 10)
        /**
         * Keeps the negative sign of BULLET_PADDING_TOP, with a larger magnitude in every bucket;
         * for example, -30 against -20 at hdpi.
         */
        val BULLET_PADDING_TOP_NEW = intArrayOf(-60, -40, -30, -22, -15)
        val PROFILE_HEADER_AREA_LEFT_PADDING2 = intArrayOf(15, 10, 6, 6, 5)
        val EDITTEXT_PADDING = intArrayOf(7, 7, 3, 3, 3)
        val TIME_LATEST = intArrayOf(52, 34, 24, 16, 10)
        val PROFILE_ROW_PADDING = intArrayOf(20, 14, 10, 8, 8)
        val DRAWER_LEFT_PADDING = intArrayOf(27, 27, 24, 16, 12)
        val DRAWER_RIGHT_PADDING = intArrayOf(16, 16, 12, 8, 6)
        val DRAWER_FONT_SIZE = intArrayOf(15, 14, 13, 12, 11)
        val DRAWER_FONT_SECTION_SIZE = intArrayOf(13, 12, 11, 10, 9)
        val DRAWER_HEIGHT = intArrayOf(84, 75, 45, 35, 28)
        val DRAWER_SECTION_HEIGHT = intArrayOf(96, 96, 60, 48, 36)
        val HEADER_TEXT_SIZE_NEW_LEADERBOARD = intArrayOf(38, 30, 21, 16, 10)
        val MARGIN_RIGHT_LIST_NEW = intArrayOf(60, 42, 32, 30, 30)
        val LANDING_MODULES_TEXT_SIZE = intArrayOf(35, 28, 22, 20, 20)
        val WEATHER_CURTEMP_TEXT_SIZE = intArrayOf(180, 135, 100, 100, 100)
        val GRAPH_TITLE_NEW = intArrayOf(24, 18, 13, 10, 10)
        val BUTTON_WIDTH = intArrayOf(160, 150, 150, 150, 150)
        val BUTTON_HEIGHT = intArrayOf(45, 40, 40, 40, 40)
        val CARD_MARGIN = intArrayOf(10, 10, 10, 8, 6)
        val RESULTS_HEADER_TAB_SPACCING = intArrayOf(28, 12, 4, 2, 2)
    }

    init {
        metrics = DisplayMetrics()
        // Starts at 0 and keeps that value until the first getAttribute call.
        selectDimension = 0
        // The context is cast to Activity to reach its window manager. Passing an application or
        // service context therefore throws ClassCastException here, before any bucket is chosen.
        val wm = (context as Activity).windowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Only the four exact density constants map to the smaller buckets. Any other densityDpi,
        // such as 213 or 480, falls to the else branch and becomes "xxhdpi", so it reads index 0
        // of each table. Example: at 480 dpi, HEADING_TEXT_SIZE gives 64, and at 213 dpi it also
        // gives 64 rather than a value between the hdpi and xhdpi entries.
        screenType = when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            else -> "xxhdpi"
        }
    }
}
