/*
 * Sends encrypted login and confirmation requests through Retrofit and turns each asynchronous
 * reply into presenter callbacks. Each request gets a client from ApiClient for a GlobalCodes base
 * URL, creates the nested LoginService, wraps the three encrypted strings in a request bean and
 * enqueues the call. validateLogin reports to the presenter given at construction, while login and
 * getConformation report to the presenter passed with each call.
 */
package com.tcs.marathonproduct.inpersonlogin.model

import android.content.Context

import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginEncryptedRequest
import com.tcs.marathonproduct.inpersonlogin.beans.LoginResponse
import com.tcs.marathonproduct.inpersonlogin.beans.ResetRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.ResetResponse
import com.tcs.marathonproduct.inpersonlogin.presenter.ILoginPresenter
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRGetRegIDEncryptedRequest
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class LoginInPersonInPersonModel(private var presenter: ILoginPresenter): ILoginInPersonModel {
  /**
   * Read once at construction; the !! makes construction throw NullPointerException unless
   * getActivityContext returns a context, which later supplies the localized fallback error text.
   */
  internal val mContext: Context = presenter.getActivityContext()!!
  private val className = LoginInPersonInPersonModel::class.java.name
    /**
     * Posts to the login endpoint of BASE_URL_LOGIN and reports only to the constructor presenter:
     * responseSuccess for a parsed body, otherwise responseFailure with a message.
     */
    private fun fetchDataFromNetwork(
      encrypted_request: String?,
      user_secret_pin: String?,
      user_iv_secret_pin: String?
    ) {
        val retrofit = ApiClient.getClient(GlobalCodes.BASE_URL_LOGIN)
        val apiInterface = retrofit.create(LoginService::class.java)
        // A null argument throws here before anything is enqueued, and validateLogin's catch
        // absorbs it.
        val loginEncryptedRequest = LoginEncryptedRequest(encrypted_request!!, user_secret_pin!!, user_iv_secret_pin!!)
        val call = apiInterface.login(loginEncryptedRequest)
        call.enqueue(object : Callback<LoginResponse>{
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.isSuccessful){
                    val loginResponse = response.body()
                    if (loginResponse != null) {
                        presenter.responseSuccess(loginResponse)
                        return
                    }
                }
                // Reached for error responses and for successful responses without a body
                presenter.responseFailure(LibraryUtils.getErrorMessage(response.errorBody()?.string()))
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // Transport errors carry no server message, so the fixed resource string is sent.
                presenter.responseFailure(mContext.getString(R.string.error_string))
            }
        })
    }
    interface LoginService {

        @POST("login")

        fun login(
            @Body
            loginRequestBody: LoginEncryptedRequest
        ): Call<LoginResponse>

        @POST("ConfirmationPage")

        fun getData(@Body confirmationRequestBody : VRGetRegIDEncryptedRequest): Call<ConfirmationUserResponse>

        @POST("resetPwd")

        fun resetLogin(
            @Body
            resetRequestBody: ResetRequestBody?
        ): Call<ResetResponse>

        @POST("auth/confirmationPage")

        fun getLogin(@Body loginRequest: VRGetRegIDEncryptedRequest?): Call<VRLoginResponce>

    }

    /**
     * Posts to auth/confirmationPage on VR_BASE_URL and reports to the presenter argument. A
     * successful body is split by its status flag: false sends the server message to
     * onLoginFailure, true sends the whole response to onLoginResponseSuccess.
     */
    override fun login(encData: String?, symKey: String?, iv: String?, iLoginPresenter: ILoginPresenter) {
        val request  = VRGetRegIDEncryptedRequest(encData!!,symKey!! ,iv!!)
        val retrofit = ApiClient.getClient(GlobalCodes.VR_BASE_URL)
        val apiInterface = retrofit.create(LoginService::class.java)
        val call = apiInterface.getLogin(request)
        call.enqueue(object : Callback<VRLoginResponce>{
            override fun onResponse(
                call: Call<VRLoginResponce>,
                response: Response<VRLoginResponce>
            ) {
                if (response.isSuccessful){
                    val vrLoginResponce = response.body()
                    if (vrLoginResponce != null) {
                        // status!! throws inside the callback if the body has no status value.
                        if (!vrLoginResponce.status!!){
                            iLoginPresenter.onLoginFailure(vrLoginResponce.message)
                        }else{
                            iLoginPresenter.onLoginResponseSuccess(vrLoginResponce)
                        }
                    } else {
                        iLoginPresenter.onLoginFailure(mContext.getString(R.string.error_string))
                    }
                }else{
                    // Reading the error body can throw IOException. It is caught here, and in that
                    // case the presenter receives the fixed localized error message.
                    try {
                        iLoginPresenter.onLoginFailure(LibraryUtils.getErrorMessage(response.errorBody()!!.string()))
                    }catch (e : IOException){
                        e.printStackTrace()
                        iLoginPresenter.onLoginFailure(mContext.getString(R.string.error_string))
                    }
                }
            }

            override fun onFailure(call: Call<VRLoginResponce>, t: Throwable) {
              iLoginPresenter.onLoginFailure(mContext.getString(R.string.error_string))
            }
        })

    }

    /**
     * Starts fetchDataFromNetwork only when isOnline reports a connection; offline, nothing is
     * sent and no presenter method runs. Exceptions raised before the call is enqueued are caught
     * and not passed on.
     */
    override fun validateLogin(encData: String?, symKey: String?, iv: String?) {
        try {
            if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchDataFromNetwork(encData, symKey, iv)
            }
        } catch (exception: Exception){
        }
    }

    /**
     * Posts to ConfirmationPage on BASE_URL_LOGIN, answering through responseConformationSuccess
     * or responseConformationFailure on the presenter argument.
     */
    override fun getConformation(encData: String?, symKey: String?, iv: String?, iLoginPresenter: ILoginPresenter) {
        val retrofit = ApiClient.getClient(GlobalCodes.BASE_URL_LOGIN)
        val apiInterface = retrofit.create(LoginService::class.java)
        apiInterface.getData(VRGetRegIDEncryptedRequest(encData!!, symKey!!, iv!!))
                .enqueue(object : Callback<ConfirmationUserResponse> {
                    override fun onFailure(call: Call<ConfirmationUserResponse>, t: Throwable) {
                            // This fixed English text differs from the R.string resource the other
                            // calls use.
                            iLoginPresenter.responseConformationFailure("Something went wrong. Please try again later.")
                        }

                    override fun onResponse(
                            call: Call<ConfirmationUserResponse>,
                            response: Response<ConfirmationUserResponse>
                    ){
                        if (response.isSuccessful) {
                            val conformationResponse = response.body()
                            // Success needs both HTTP 2xx and status true; a 2xx body with status
                            // false goes to failure with errorBody, which Retrofit leaves null on
                            // 2xx replies.
                            if (conformationResponse != null && conformationResponse.status) {
                                conformationResponse.let { iLoginPresenter.responseConformationSuccess(it) }
                            } else {
                                iLoginPresenter.responseConformationFailure(LibraryUtils.getErrorMessage(response.errorBody()?.string()))
                            }
                        } else if(response.code() == 429) {
                            iLoginPresenter.responseConformationFailure(LibraryUtils.getErrorMessage(response.errorBody()?.string()))
                        }else if(response.code() == 500){
                            iLoginPresenter.responseConformationFailure(LibraryUtils.getErrorMessage(response.errorBody()?.string()))
                        }else{
                           iLoginPresenter.responseConformationFailure(LibraryUtils.getErrorMessage(response.errorBody()?.string()))
                        }
                    }
                })
    }

    override fun resetLogin(
        resetRequestBody: ResetRequestBody,
        iLoginPresenter: ILoginPresenter
    ) {
    }

}
