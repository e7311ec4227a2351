/*
 * A Gson TypeToken that keeps the element type for a list of RunnerInfo.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

class SearchRunnerAddedRunnerCheckPointDetailListType : TypeToken<ArrayList<RunnerInfo?>?>() {
}
