package com.brimeria.marathon2014.common

import android.content.Context
import android.view.Menu
import androidx.fragment.app.FragmentManager

/**
 * What a hosted fragment asks of its activity.
 */
interface FragmentMainActivityInterface {
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun getFragManager(): FragmentManager
    fun getMenu(): Menu?
}
