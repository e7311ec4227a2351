/*
 * Gson type token for an ArrayList of MasterDataBean, used to parse the cached master-data JSON.
 */
package com.brimeria.marathon2014.leaderboard.fragments

import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.leaderboard.beans.MasterDataBean

import java.util.ArrayList

internal class LeaderboardMasterDataListType : TypeToken<ArrayList<MasterDataBean>>()
