package com.brimeria.marathon2014.push

import android.content.Context
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest

/**
 * The push MVP contracts: a screen (PresenterView) talks to PushPresenter through ViewPresenter,
 * and PushModel answers the presenter through ModelPresenter.
 */
interface PushInterfaces {

    /**
     * What a screen that registers for push receives back.
     */
    interface PresenterView {
        fun getActivityContext(): Context?
        fun getAppContext(): Context?
        fun pushRegisterSuccess()
        fun pushRegisterError()
        fun pushDeRegisterSuccess()
        fun pushDeRegisterError(error: String?)
        fun sendRunnerSuccess()
        fun sendRunnerError()
    }

    /**
     * What the screen asks of the presenter.
     */
    interface ViewPresenter {
        fun onDestroy(changingConfiguration: Boolean)
        fun pushRegister(context: Context?)
        fun pushDeRegister(context: Context?)
        fun sendRunner(context: Context?, request: UpdateFavoriteRequest?)
        fun setView(view: PresenterView?)
    }

    /**
     * What the model reports to the presenter.
     */
    interface ModelPresenter {
        fun getActivityContext(): Context?
        fun getAppContext(): Context?
        fun pushRegisterSuccess()
        fun pushRegisterError(error: String?)
        fun pushDeRegisterSuccess()
        fun pushDeRegisterError(error: String?)
        fun sendRunnerSuccess()
        fun sendRunnerError()
    }

    /**
     * What the presenter asks of the model.
     */
    interface PresenterModel {
        fun onDestroy(changingConfiguration: Boolean)
        fun pushRegister(context: Context?)
        fun pushDeRegister(context: Context?)
        fun sendRunner(context: Context?, request: UpdateFavoriteRequest?)
    }

    /**
     * A host that registers, deregisters and sends tracked runners to the middleware.
     */
    interface PushInterfaceActivity {
        fun pushRegister(context: Context?)
        fun pushDeRegister(context: Context?)
        fun sendRunner(context: Context?, updateFavReq: UpdateFavoriteRequest?)
    }
}
