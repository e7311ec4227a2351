/*
 * Builds the fixed catalogue of twelve landing quick links and looks entries up by module id. Each
 * entry pairs an unselected circle drawable, a label, a menu item id, a numeric module id and a
 * second label. quickLinksList returns a new list on every read, so changes made to a returned
 * entry never reach later reads. The adapter relies on this to recover each module's catalogue
 * drawable.
 */
package com.brimeria.marathon2014.landing

import com.brimeria.marathon2014.R

class QuickLinksList {

    /**
     * Module ids are each used once here, so a lookup by id matches at most one entry.
     */
    val quickLinksList:ArrayList<SelectedLandingOptions>
        get() {
            var selectedLandingOptions: ArrayList<SelectedLandingOptions> = ArrayList();

            selectedLandingOptions.add(SelectedLandingOptions(R.drawable.circle_shape_tracking_unselected, "Tracking",R.id.menu_race_ambassadors, 501,"seguimiento"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_leaderboard_unselected, "Leaderboard",  R.id.menu_leaderboard, 502, "Tabla de clasificación"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_maps_unselected, "Map", R.id.menu_map, 503,"Map"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_events_unselected, "Events & Race Day",  R.id.menu_events, 508, "Events & Race Day"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_expo_floor_map_unselected, "Experience Floor Map",  R.id.menu_expo_floor_plan, 513, "Floor Map"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_tuneinlive_unselected, "Tune In Live",  R.id.menu_tune_in_live, 504, "Tune In Live"))
            selectedLandingOptions.add(SelectedLandingOptions(R.drawable.circle_shape_funtastic_unselected, "Celebrate This Run", R.id.menu_spectator_corner, 509, "Celebrate This Run"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_featuredbios_unselected, "Featured Bios" ,R.id.menu_featured_bios, 505, "Featured Bios"))
            selectedLandingOptions.add(SelectedLandingOptions(R.drawable.circle_shape_faq_unselected, "FAQ",  R.id.menu_faq, 506, "FAQ"))
            selectedLandingOptions.add(SelectedLandingOptions(R.drawable.circle_shape_new_balance_store_unselected, "New Balance Store", R.id.menu_balance_store, 512, "New Balance Store"))
            selectedLandingOptions.add( SelectedLandingOptions(R.drawable.circle_shape_runner_photos_unselected, "Runner Photos",  R.id.menu_media, 510, "Runner Photos"))
            selectedLandingOptions.add(SelectedLandingOptions(R.drawable.circle_shape_virtual_run_unselected, "Login",  R.id.menu_virtual_run, 507, "Confirmation Form"))

            return selectedLandingOptions;
        }

    /**
     * Filters a freshly built catalogue for entries whose moduleId equals id and returns the first
     * one; for example, 503 returns the Map entry. An id with no match leaves listOne empty, and
     * listOne[0] then throws IndexOutOfBoundsException.
     */
    fun getQuickLinksDrawable(id:Int): SelectedLandingOptions {
        val listOne = quickLinksList.filter {
            it.moduleId == id
        }
        return listOne[0]
    }

}
