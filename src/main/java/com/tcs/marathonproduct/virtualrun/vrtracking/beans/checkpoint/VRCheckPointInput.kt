/*
 * Holds the list of search keys sent for a checkpoint lookup; it starts empty.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

class VRCheckPointInput (var searchKey: ArrayList<String> = ArrayList())
