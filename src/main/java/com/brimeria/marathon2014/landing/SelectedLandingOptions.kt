/*
 * Holds one quick-link entry as five mutable fields, with value equality over all five that list
 * operations such as remove depend on.
 */
package com.brimeria.marathon2014.landing

class SelectedLandingOptions(var moduleDrawable: Int,
                             var moduleNames: String,
                             var modulefragid:Int,
                             var moduleId:Int,
                             var moduleNmSwedish:String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (this.javaClass != other?.javaClass) {
            return false
        }
        other as SelectedLandingOptions

        return this.moduleDrawable == other.moduleDrawable &&
                this.moduleNames == other.moduleNames &&
                this.modulefragid == other.modulefragid &&
                this.moduleId == other.moduleId &&
                this.moduleNmSwedish == other.moduleNmSwedish
    }

    /**
     * Hashes only moduleDrawable, moduleNames and moduleNmSwedish, a subset of the fields that
     * equals compares, so equal entries always get equal hashes.
     */
    override fun hashCode(): Int {
        return (moduleDrawable.hashCode() * 31 + moduleNames.hashCode()) * 31 + moduleNmSwedish.hashCode()
    }


}
