/*
 * Fetches a fun fact for a named marathon in the background and hands it to the UI by local
 * broadcast. The app calls getFunfact first, which records the caller's context and a reference
 * time in companion state. It then starts this service with the marathon name as an extra.
 * onHandleIntent passes that name to a Retrofit call. On a successful response with data, the
 * callback saves the reference time under "fun-fact-shown" and broadcasts the Data object.
 * getFunfact must run before the callback because the callback reads the stored context and time.
 */
package com.tcs.marathonproduct.common.features.fun_fact

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tcs.marathonproduct.common.features.fun_fact.beans.FunFactRequestBody
import com.tcs.marathonproduct.common.features.fun_fact.beans.Funfactresponse
import com.tcs.marathonproduct.common.network.ApiClient
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FunFactIntentService : IntentService("FunFactIntentService") {

    companion object {
        /**
         * Receivers register for FUN_FACT_BROADCAST_ACTION and read the parcelable Data stored
         * under this extra key.
         */
        const val FUN_FACT_BROADCAST_STRING: String = "fun_fact_broadcast_string"
        const val FUN_FACT_BROADCAST_ACTION: String = "fun-fact-broadcast-action"

        private const val MARATHON_NAME = "marathon-name"
        /**
         * Holds the reference time as dd-MM-yyyy hh:mm:ss text. It is the saved "time" preference,
         * or the current time if none is saved, and it is the value stored as the shown marker.
         */
        var dateFromServer: String? = null

        /**
         * Set by getFunfact and read by the network callback, so it stays null until getFunfact
         * has run.
         */
        private var context: Context? = null
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun getFunfact(contxt: Context?, marathonName: String?) {
            context = contxt
            dateFromServer = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "time")
            try {
                val simpleDate = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
                val prevShown = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "fun-fact-shown")
                lateinit var currentDate: Date
                if (dateFromServer != null) {
                    // A saved string that doesn't match the pattern throws ParseException, which
                    // jumps past startService so no fetch happens.
                    currentDate = simpleDate.parse(dateFromServer)
                } else {
                    currentDate = Date()
                    // The current time is formatted in the same pattern the parser expects.
                    dateFromServer = DateFormat.format("dd-MM-yyyy hh:mm:ss", currentDate).toString()
                }

                if (prevShown == null) {
                    val c = Calendar.getInstance()
                    c.time = currentDate
                    c.add(Calendar.DATE, -1)
                }

                val intent = Intent(context, FunFactIntentService::class.java)
                intent.putExtra(MARATHON_NAME, marathonName)
                // With a null context, no service is started.
                context?.startService(intent)
            } catch (e: ParseException) {
                e.message
            }
        }
    }

    override fun onHandleIntent(intent: Intent?) {

        // The name comes from the extra set in getFunfact; a missing extra becomes the text "null"
        // through toString.
        val marathonName = intent!!.getStringExtra(MARATHON_NAME)

        fetchFunFactFromNetwork(marathonName.toString())
    }

    /**
     * Runs on the service's worker thread but only enqueues the call; the callback fires later,
     * after onHandleIntent has returned.
     */
    private fun fetchFunFactFromNetwork(marathonName: String) {
        try {

            val service = ApiClient.getClient(GlobalCodes.BASE_URL_FUN_FACT).create(
                FunFactService::class.java
            )

            val funFactRequestBody = FunFactRequestBody(marathonName)

            // A null service or call means nothing is sent and no broadcast follows.
            val call = service?.getFunFact(funFactRequestBody)
            call?.enqueue(object : Callback<Funfactresponse?> {
                override fun onResponse(
                    call: Call<Funfactresponse?>,
                    response: Response<Funfactresponse?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            // Only a response carrying data counts. A successful response without
                            // data, an error status or a failure leaves the "fun-fact-shown"
                            // marker unchanged and sends nothing.
                            if (apiResponse?.data != null) {
                                val bm = LocalBroadcastManager.getInstance(context!!)
                                // Marks the reference time as shown before broadcasting. The value
                                // stored is the companion's dateFromServer, not anything taken
                                // from the response.
                                LibrarySharedPreferenceManager.saveStringDataInPref(
                                    context, "fun-fact-shown", dateFromServer
                                )
                                val broadcastIntent = Intent(FUN_FACT_BROADCAST_ACTION)
                                broadcastIntent.putExtra(
                                    FUN_FACT_BROADCAST_STRING,
                                    apiResponse.data
                                )
                                bm.sendBroadcast(broadcastIntent)
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // Failures are ignored: there is no broadcast and no retry.
                override fun onFailure(call: Call<Funfactresponse?>, t: Throwable) {}
            })
        } catch (e: Exception) {
            e.message
        }
    }
}
