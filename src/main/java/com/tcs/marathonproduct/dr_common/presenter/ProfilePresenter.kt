/*
 * Connects a profile screen to ProfileModel. getProfileData passes a token and path to the model,
 * with this presenter as the callback. The success and error methods forward the data, or the
 * message and code, to the view along with the path. The view is held through a WeakReference and
 * looked up again on each callback, and every method catches exceptions itself.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.model.IProfileModel
import com.tcs.marathonproduct.dr_common.model.ProfileModel
import com.tcs.marathonproduct.dr_common.view.IProfileView
import java.lang.ref.WeakReference

class ProfilePresenter(view: IProfileView) : IProfilePresenter {


    /**
     * Set in init; the safe call in getProfileData skips the request if it is ever null.
     */
    var model: IProfileModel?
    private var mView: WeakReference<IProfileView>? = null

    init {
        mView = WeakReference(view)
        model = ProfileModel(this)
        model = ProfileModel(this)
    }

    /**
     * Throws only if mView is null, which init rules out; it returns null after the view has been
     * collected.
     */
    @Throws(NullPointerException::class)
    fun getView(): IProfileView?{

        val mView = this.mView ?: throw NullPointerException("View unavailable")
        return mView.get()
    }

    override fun getActivityContext(): Context? {
        try {

            val view = getView()
            if(view != null)
               return view.getActivityContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null    }

    override fun getAppContext(): Context? {
        try {

            val view = getView()
            if(view != null)
                return view.getAppContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null
    }

    /**
     * token and path go to the model unchanged; nothing is returned here.
     */
    override fun getProfileData(token: String?, path: String?){
        try {
            model?.getProfileData(token,path,this)
        }catch (e : Exception){
            e.message
        }
    }

    override fun getProfileDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?) {
        try {
            // getView is called twice; if the view is collected in between, the safe call skips
            // the forward.
            if(getView() != null){
                getView()?.getProfileDataSuccess(mainData, path)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getProfileDataError(message: String?, resCode: Int, path: String?) {
        try {
            if(getView() != null){
                getView()?.getProfileDataError(message, resCode, path)
            }
        }catch (e : Exception){
            e.message
        }
    }
}
