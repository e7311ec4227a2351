/*
 * A mutable ArrayList of LocationListItem points, given its own named type.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.updatelocation

class LocationList : ArrayList<LocationListItem>()
