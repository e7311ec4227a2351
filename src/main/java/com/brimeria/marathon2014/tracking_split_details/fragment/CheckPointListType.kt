/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<RunnerInfo> stays available at
 * runtime for deserialization.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

import java.util.ArrayList

class CheckPointListType : TypeToken<ArrayList<RunnerInfo>>()
