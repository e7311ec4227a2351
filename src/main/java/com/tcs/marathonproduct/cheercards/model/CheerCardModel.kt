/*
 * Loads cheer card template data for a presenter, either from a JSON copy kept in shared
 * preferences or by a POST to the template service. getImageData picks the source using the stored
 * string, LibraryUtils.isLatestVersion and LibraryNetworkUtils.isOnline. Each path ends in one
 * presenter callback: success with a parsed CheerCardTemplateResponse, or failure with a message.
 * A successful network reply is written back under the same "cheercard_2023" key before the
 * presenter is told, so later calls can read it from cache. Once onDestroy clears the presenter,
 * later replies go nowhere.
 */
package com.tcs.marathonproduct.cheercards.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cheercards.beans.CheerCardTemplateResponse
import com.tcs.marathonproduct.cheercards.beans.MarathonName
import com.tcs.marathonproduct.cheercards.presenter.ICheerCardPresenter
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class CheerCardModel(private var mPresenter:ICheerCardPresenter?) : ICheerCardModel {

    /**
     * Taken once at construction and used for preferences, connectivity checks and error strings;
     * it stays set even after onDestroy nulls mPresenter.
     */
    private val mContext = mPresenter?.getActivityContext()

    override fun getAppContext(): Context? {
        return mPresenter?.getAppContext()
    }

    /**
     * When isLatestVersion is true, the cache wins and the network is used only if nothing is
     * stored; otherwise the network wins when online and the cache is the offline fallback. Either
     * way, no internet is reported only when neither source can be used.
     */
    override fun getImageData() {
        val strImageData = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "cheercard_2023")
        if(LibraryUtils.isLatestVersion(mContext,"cheercard_2023")){
            if(strImageData!=null){
                fetchImageDataFromCache(strImageData)
            }else{
                if(LibraryNetworkUtils.isOnline(mContext)){
                    fetchImageDataFromNetwork()
                }else{
                    mPresenter?.onTemplateImageResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }
        }else{
            if(LibraryNetworkUtils.isOnline(mContext)){
                fetchImageDataFromNetwork()
            }else{
                if(strImageData!=null){
                    fetchImageDataFromCache(strImageData)
                }else{
                    mPresenter?.onTemplateImageResponseFailure(mContext?.resources?.getString(R.string.error_no_internet_connectivity))
                }
            }

        }
    }

    private fun fetchImageDataFromCache(strImageData:String){
        try {
            // A stored string that is not valid JSON for CheerCardTemplateResponse falls into the
            // catch and reports no data instead of crashing.
            val objCheerCardTemplateResponse = Gson().fromJson(strImageData, CheerCardTemplateResponse::class.java)
            mPresenter?.onTemplateImageResponseSuccess(objCheerCardTemplateResponse)
        }catch (err:JsonSyntaxException){
            err.message
            mPresenter?.onTemplateImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
        }
    }

    private fun fetchImageDataFromNetwork(){
        val templateService = ApiClient.getClient(GlobalCodes.BASE_URL_TEMPLATE_CHEERCARD).create(TemplateServices::class.java)
        // The request body carries only the configured marathon name; the reply arrives later on
        // Retrofit's callback, not from this call.
        val call = templateService.getImages(MarathonName(GlobalCodes.MARATHON_NAME))
        call.enqueue(object : Callback<CheerCardTemplateResponse>{
            override fun onResponse(call: Call<CheerCardTemplateResponse>, response: Response<CheerCardTemplateResponse>) {
                if(response.isSuccessful){
                    val body = response.body()
                    // The status code is compared as the string "0"; a null status or code makes
                    // equals return false, so the body is treated as an error.
                    if(body!=null && body.status?.code.equals("0")){
                        body.templateList?.size
                        // Caching happens before the success callback, but cacheImageData catches
                        // its own exceptions, so the presenter is still notified if saving fails.
                        cacheImageData(body)
                        mPresenter?.onTemplateImageResponseSuccess(body)
                    }else{
                        // A body with a non-zero status passes the server's message through; a
                        // missing body or status falls back to the generic no-data string.
                        val errorStatus = body?.status
                        if(errorStatus!=null){
                            mPresenter?.onTemplateImageResponseFailure(errorStatus.message)
                        }else{
                            mPresenter?.onTemplateImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
                        }
                    }
                }else{
                    // For an HTTP error code, the response's reason phrase goes to
                    // LibraryUtils.reasonOrNoData together with the context.
                    mPresenter?.onTemplateImageResponseFailure(LibraryUtils.reasonOrNoData(mContext, response.message()))
                }
            }

            override fun onFailure(call: Call<CheerCardTemplateResponse>, t: Throwable) {
                // Every transport failure maps to the same no-data message; the Throwable is not
                // inspected.
                mPresenter?.onTemplateImageResponseFailure(mContext?.resources?.getString(R.string.error_no_data_available))
            }
        })
    }

    private fun cacheImageData(objCheerCardTemplateResponse: CheerCardTemplateResponse?){
        try {
            val data = Gson().toJson(objCheerCardTemplateResponse)
            // This is the same key that getImageData reads, and setOldVersion is then called on
            // it, which getImageData checks through isLatestVersion.
            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "cheercard_2023", data)
            LibraryUtils.setOldVersion(mContext, "cheercard_2023")
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * Only a configuration change drops the presenter; on any other destroy it is kept, and
     * pending callbacks still reach it.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        if (changingConfiguration)
            mPresenter = null
    }

    /**
     * Retrofit interface that posts a MarathonName body to getAllTemplates, relative to the
     * template base URL used above.
     */
    interface TemplateServices {
        @POST("getAllTemplates")
        fun getImages(
            @Body marathonName: MarathonName
        ): Call<CheerCardTemplateResponse>
    }
}
