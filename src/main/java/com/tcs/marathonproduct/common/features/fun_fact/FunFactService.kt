/*
 * Retrofit endpoint that POSTs the serialized marathon-name body to funFactOfTheDay and returns a
 * call yielding a Funfactresponse.
 */
package com.tcs.marathonproduct.common.features.fun_fact

import com.tcs.marathonproduct.common.features.fun_fact.beans.FunFactRequestBody
import com.tcs.marathonproduct.common.features.fun_fact.beans.Funfactresponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FunFactService {

    @POST("funFactOfTheDay")
    fun getFunFact(@Body funFactRequestBody: FunFactRequestBody?): Call<Funfactresponse?>?

}
