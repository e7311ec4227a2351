/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<RunnerIndividual> stays available
 * at runtime for deserialization.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual

import java.util.ArrayList

class RunnerListType : TypeToken<ArrayList<RunnerIndividual>>()
