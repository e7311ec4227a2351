/*
 * Middle layer between view and model: it supplies contexts to the model, forwards load and submit
 * requests, and relays model results back as success or error.
 */
package com.tcs.marathonproduct.poll.presenter

import android.content.Context
import com.tcs.marathonproduct.poll.beans.PollResponse
import com.tcs.marathonproduct.poll.beans.Result

interface IPollPresenter {
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun getData(param: String?, selectedLanguage: String?)
    fun postData(param: String?, marathonName: String?, results: List<Result>?)
    fun responseSuccess(pollResponse: PollResponse?)
    fun responseError(error: String?)
}
