/*
 * Wraps a single required identifier string used as a search key.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint

class VRSearchKey (var id: String)
