/*
 * Links the weather view and model: geWeatherInfoData goes to the model, and model callbacks
 * become view calls. The view is held through a WeakReference, and all access to it goes through
 * the nullable view getter. setModel must run before a fetch, or the request does nothing. After
 * onDestroy, setView must attach a view again before any result can be shown.
 */
package com.tcs.marathonproduct.race_ready.weather_info.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherParent
import com.tcs.marathonproduct.race_ready.weather_info.model.IWeatherInfoModel
import com.tcs.marathonproduct.race_ready.weather_info.view.IWeatherInfoView
import java.lang.ref.WeakReference

class WeatherInfoPresenter(view: IWeatherInfoView): IWeatherInfoPresenter {
    var mView: WeakReference<IWeatherInfoView?>? = WeakReference(view)
    private var mModel: IWeatherInfoModel? = null

    // Gives null once the view reference has been cleared in onDestroy
    @get:Throws(NullPointerException::class)
    val view: IWeatherInfoView?
        get() {
            if (null != mView) {
                return mView?.let { it.get() }
            }
            return null
        }

    override fun getActivityContext(): Context? {
            if (null != view) {
                view?.let {
                    return it.getActivityContext()
                }
            }
            return null
        }

    override fun getAppContext(): Context? {
            if (null != view) {
                view?.let {
                    return it.getAppContext()
                }
            }
            return null
        }

    fun setModel(mModel: IWeatherInfoModel?) {
        this.mModel = mModel
    }

    override fun geWeatherInfoData(marathonName: String?, selectedLanguage: String?) {
        mModel?.getWeatherInfoData(marathonName,selectedLanguage)
    }

    override fun onDestroy(changingConfiguration: Boolean) {
        // Every destroy clears the view, so view getters give null until setView runs again.
        mView = null;
        // The model is told first so it can drop its presenter link. Only a final destroy releases
        // the model, so the same model is kept across a configuration change.
        mModel?.let { it.onDestroy(changingConfiguration) }

        if (!changingConfiguration) {
            mModel = null;
        }
    }

    override fun onWeatherInfoResponseFailure(error: String?) {
        if(error!=null)
        {
            view?.let {
                it.onWeatherInfoResponseFailure(error)
                return
            }
        }
        // Reached for a null error or a missing view. The text comes from resources and is null
        // when no activity context remains.
        view?.onWeatherInfoResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

    override fun onWeatherInfoResponseSuccess(weatherParent: WeatherParent?) {
        // Only a non-null weather list reaches the view as a success. A null parent or list is
        // shown as the no-data error.
        if (weatherParent?.weather != null) {
            view?.let {
                 it.onWeatherInfoResponseSuccess(weatherParent.weather!!)
                return
            }
            view?.onWeatherInfoResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
        else
        {
            view?.let {
                it.onWeatherInfoResponseFailure(getActivityContext()?.resources?.getString(R.string.error_no_data_available))
                return
            }
        }
    }

    override fun setView(view: IWeatherInfoView?) {
          // Replaces the reference that onDestroy cleared.
          mView = WeakReference(view)

    }
}
