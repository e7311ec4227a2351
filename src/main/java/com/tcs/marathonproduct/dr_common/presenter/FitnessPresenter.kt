/*
 * Connects a fitness screen to FitnessModel. Request methods such as getData, getRunnersCount and
 * getProfileWorkLink hand their arguments to the model, with this presenter as the callback
 * target. The success and error methods pass results straight to the view. The view is held only
 * through a WeakReference, so the presenter does not keep the screen alive, and each callback
 * looks the view up again and does nothing once it is gone. Every method catches exceptions so
 * they do not reach its caller.
 */
package com.tcs.marathonproduct.dr_common.presenter

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.RunnerCount
import com.tcs.marathonproduct.dr_common.model.FitnessModel
import com.tcs.marathonproduct.dr_common.model.IFitnessModel
import com.tcs.marathonproduct.dr_common.view.IFitnessView
import java.lang.ref.WeakReference

class FitnessPresenter(view: IFitnessView) : IFitnessPresenter {


    /**
     * Set in init and not reassigned here, so it is non-null after construction; the safe calls
     * below skip a request if it is ever set to null.
     */
    var model: IFitnessModel?
    private var mView: WeakReference<IFitnessView>? = null
    init {
        mView = WeakReference(view)
        model = FitnessModel(this)
        model = FitnessModel(this)
    }


    /**
     * Throws only when mView itself is null, which init rules out; in practice it returns null
     * once the view has been garbage-collected, and that is the case callers check.
     */
    @Throws(NullPointerException::class)
    fun getView(): IFitnessView?{

        val mView = this.mView ?: throw NullPointerException("View unavailable")
        return mView.get()
    }
    /**
     * Returns null both when the view is gone and when getView throws, so callers must handle a
     * null context.
     */
    override fun getActivityContext(): Context? {
        try {

            val view = getView()
            if(view != null)
               return view.getActivityContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null
    }

    override fun getAppContext(): Context? {
        try {

            val view = getView()
            if(view != null)
                return view.getAppContext()
        }catch (e : NullPointerException){
            e.message
        }
        return null    }

    /**
     * Nothing is returned here; any result has to come back through the presenter passed to the
     * model.
     */
    override fun getRunnersCount(){
        try {
            model?.getRunnersCount(this)
        }catch (e : Exception){
            e.message
        }
    }

    override fun getProfileDocError(errormsg : String?){
        try {
            // getView is called twice; if the view is collected between the calls, the safe call
            // on the second one skips the forward.
            if(getView() != null){
                getView()?.getProfileDocError(errormsg)
            }
        }catch (e : Exception){
            e.message
        }
    }
    override fun getData(token : String?, path: String?){
        try {
            model?.getData(token, path,this)
        }catch (e : Exception){
            e.message
        }
    }

    override fun getDataSuccess(mainData: LinkedTreeMap<*, *>?, path: String?) {
        try {
            if(getView() != null){
                getView()?.getDataSuccess(mainData,path)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getDataError(message: String?, resCode: Int, path: String?) {
        try {
            if(getView() != null){
                getView()?.getDataError(message,resCode, path)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getProfileWorkLink(){
        try {
            model?.getProfileWorkLink(this)
        }catch (e : Exception){
            e.message
        }
    }



    override fun getProfileWorkSuccess(mainData: DRWorkDoc?){
        try {
            if(getView() != null){
                getView()?.getProfileWorkSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRunnersCountSuccess(mainData: RunnerCount?){
        try {
            if(getView() != null){
                // With !!, a view collected between the check and this call throws
                // NullPointerException, which the catch below absorbs.
                getView()!!.getRunnersCountSuccess(mainData)
            }
        }catch (e : Exception){
            e.message
        }
    }

    override fun getRunnersCountError(t: String?, eCode: Int){
        try {
            if(getView() != null){
                getView()!!.getRunnersCountError(t,eCode)
            }
        }catch (e : Exception){
            e.message
        }
    }


}
