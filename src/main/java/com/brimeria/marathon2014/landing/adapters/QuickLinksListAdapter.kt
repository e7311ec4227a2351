/*
 * Shows the quick-link rows in a RecyclerView and lets the user pick up to three, keeping the
 * picks in the fragment's moduleListOptionsSelected list, which adapter and fragment share. Each
 * bind resolves the row's icon through a QuickLinksList lookup by moduleId. A row is marked
 * selected when any pick resolves to the same drawable. Taps toggle rows while fewer than three
 * are picked, and at three only deselection works. Reaching three shows ivNext unless index is 1
 * and writes the selection flags, and, unless index is 1, the picks themselves, to shared
 * preferences.
 */
package com.brimeria.marathon2014.landing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.SelectedLandingOptions
import com.brimeria.marathon2014.landing.fragments.QuickLinksFragment
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager

class QuickLinksListAdapter(private var mContext: Context, private var quickLinksFragment: QuickLinksFragment, private var moduleFragIds: ArrayList<SelectedLandingOptions>) : RecyclerView.Adapter<QuickLinksListAdapter.ViewHolder>() {
    /**
     * Used only for lookups by moduleId; each access to its list builds a new one.
     */
    private var mQuicklinks: QuickLinksList
    private var quickLinksSkip: Boolean = false
    private var selectedLanguage: String? = null

    init {
        mQuicklinks = QuickLinksList()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvModule: TextView
        val ivBackground: ImageView
        val ivBackgroundIcon : ImageView
        val llQuicklinks : LinearLayout

        init {
            tvModule = itemView.findViewById(R.id.tv_module) as TextView
            ivBackground = itemView.findViewById<ImageView>(R.id.iv_background)
            ivBackgroundIcon = itemView.findViewById<ImageView>(R.id.iv_background_icon)
            llQuicklinks = itemView.findViewById<LinearLayout>(R.id.ll_quicklinks)
        }
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return moduleFragIds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_quicklinks_list_layout, parent, false)
        val viewHolder: ViewHolder = ViewHolder(view)

        if (quickLinksFragment.index == 1) {
            viewHolder.tvModule.setTextColor(ContextCompat.getColor(mContext, R.color.landing_widgets_quicklinks))
        } else {
            viewHolder.tvModule.setTextColor(ContextCompat.getColor(mContext, R.color.landing_widgets_quicklinks))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // An exception thrown while binding is caught and dropped below, leaving the row partly
        // bound; the click listener runs later, outside this try.
        try {
        if (moduleFragIds.size > 0) {
            quickLinksSkip = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "LandingQuickLinksSkipped_2024")
            selectedLanguage = LanguageUtils.getCurrentLanguage(mContext)
            // The bind position is stored in the tag so the click listener can read it back as
            // targetPosition.
            holder.tvModule.tag = position

                // The login entry shows the confirmation form label once a token exists or the text change flag is set
                holder.tvModule.text = if (moduleFragIds[position].moduleNames.equals("login", ignoreCase = true)) {
                    if (LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token") == null &&
                        !LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "loginTextChange_2023")) {
                        "Login"
                    } else {
                        "Confirmation Form"
                    }
                } else {
                    moduleFragIds[position].moduleNames
                }

            // The icon comes from the catalogue by moduleId rather than from the row's own
            // moduleDrawable field; an id missing from the catalogue throws and is caught below.
            val moduleDrawable = mQuicklinks.getQuickLinksDrawable(moduleFragIds[position].moduleId).moduleDrawable
            holder.ivBackgroundIcon.setImageResource(moduleDrawable)

            // Uses the raw moduleNames, so the login row is described as "Login" even while it
            // shows "Confirmation Form".
            holder.llQuicklinks.contentDescription = moduleFragIds[position].moduleNames
            var isAlreadySelected = false
            // A row counts as selected when any pick resolves to this row's drawable; each
            // catalogue entry has its own drawable, so this matches by module. For example, with
            // Map (503) picked, the Map row gets a selected background.
            for (index in 0 until quickLinksFragment.moduleListOptionsSelected.size) {
                val displaynm = mQuicklinks.getQuickLinksDrawable(quickLinksFragment.moduleListOptionsSelected[index].moduleId).moduleDrawable
                if (displaynm == moduleDrawable) {
                    isAlreadySelected = true
                    break
                }
            }

            // index 1 uses the dark circle backgrounds; any other index uses the light selected
            // circle or the blurred unselected background.
            if (isAlreadySelected) {
                 if (quickLinksFragment.index == 1) {
                    holder.ivBackground.setBackgroundResource(R.drawable.circle_selected_dark)
                } else {
                    holder.ivBackground.setBackgroundResource(R.drawable.circle_selected)
                }
            } else {
                 if (quickLinksFragment.index == 1) {
                    holder.ivBackground.setBackgroundResource(R.drawable.circle_unselected_dark)
                } else {
                    holder.ivBackground.setBackgroundResource(R.drawable.ic_blur_background)
                }
            }
            holder.ivBackground.tag = moduleFragIds[position].moduleId

            holder.ivBackground.setOnClickListener(View.OnClickListener {
                // targetPosition and position1 both hold this row's bind position, one read from
                // the tag and one from the captured parameter.
                val targetPosition = holder.tvModule.tag as Int
                val position1 = position

                // At three picks the list is full: tapping a picked row deselects it, and tapping
                // any other row only shows a toast.
                if (quickLinksFragment.moduleListOptionsSelected.size == 3) {
                    var isDeselect = false
                    isDeselect = quickLinksFragment.moduleListOptionsSelected.any { it.moduleId == moduleFragIds[position1].moduleId }
                    if (isDeselect) {
                        if (quickLinksFragment.index == 1) {
                            it.setBackgroundResource(R.drawable.circle_unselected_dark)
                        } else {
                            it.setBackgroundResource(R.drawable.ic_blur_background)
                        }
                        moduleFragIds[targetPosition].moduleDrawable = mQuicklinks.getQuickLinksDrawable(moduleFragIds[targetPosition].moduleId).moduleDrawable
                        // At the limit, the selected entry is found by its moduleId, as the
                        // check above does.
                        for (index in 0 until quickLinksFragment.moduleListOptionsSelected.size) {
                            val landingOptionsModel = quickLinksFragment.moduleListOptionsSelected[index].moduleId
                            if (moduleFragIds[position1].moduleId == landingOptionsModel) {
                                // notifyDataSetChanged rebinds every row so all backgrounds
                                // reflect the new picks; the count is now two, so ivNext is
                                // hidden.
                                quickLinksFragment.moduleListOptionsSelected.removeAt(index)
                                notifyDataSetChanged()
                                quickLinksFragment.moduleListOptionsSelected.size
                                if (quickLinksFragment.moduleListOptionsSelected.size < 3) {
                                    quickLinksFragment.ivNext.visibility = View.GONE
                                }
                                // The loop's range was fixed before the removal, so continuing
                                // could index past the shortened list.
                                break
                            }
                        }
                        holder.ivBackground.contentDescription =  moduleFragIds[targetPosition].moduleNames + "deselected"
                    } else {
                        Toast.makeText(mContext, mContext.resources.getString(R.string.quick_links_deselect_item), Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Below the limit a tap toggles the row: membership is checked by moduleId, an
                    // absent entry is appended and a present one removed.
                    val isSelect = quickLinksFragment.moduleListOptionsSelected.any { it.moduleId == moduleFragIds[position1].moduleId }
                    if (!isSelect) {
                        // Resets the entry's drawable to its catalogue value before storing it, so
                        // the stored object carries the catalogue's fields.
                        moduleFragIds[targetPosition].moduleDrawable = mQuicklinks.getQuickLinksDrawable(moduleFragIds[targetPosition].moduleId).moduleDrawable
                        quickLinksFragment.moduleListOptionsSelected.add(moduleFragIds[targetPosition])
                        holder.ivBackground.contentDescription = moduleFragIds[targetPosition].moduleNames + "selected"
                        if (quickLinksFragment.index == 1) {
                            it.setBackgroundResource(R.drawable.circle_selected_dark)
                        } else {
                            it.setBackgroundResource(R.drawable.circle_selected)
                        }
                    } else {
                        moduleFragIds[targetPosition].moduleDrawable = mQuicklinks.getQuickLinksDrawable(moduleFragIds[targetPosition].moduleId).moduleDrawable
                        // remove uses equals over all five fields, not the moduleId check above,
                        // and leaves the list unchanged when no stored entry is equal.
                        quickLinksFragment.moduleListOptionsSelected.remove(moduleFragIds[targetPosition])
                        holder.ivBackground.contentDescription = moduleFragIds[targetPosition].moduleNames + "deselected"
                        if (quickLinksFragment.index == 1) {
                            it.setBackgroundResource(R.drawable.circle_unselected_dark)
                        } else {
                            it.setBackgroundResource(R.drawable.ic_blur_background)
                        }
                    }
                    // Example: with two picks at index 0, selecting a third makes the count three
                    // and shows ivNext; any later deselection hides it. At index 1, ivNext is
                    // always hidden here.
                    if (quickLinksFragment.moduleListOptionsSelected.size == 3 && quickLinksFragment.index != 1) {
                        quickLinksFragment.ivNext.visibility = View.VISIBLE
                    } else {
                        quickLinksFragment.ivNext.visibility = View.GONE
                    }

                    // Flags are written only on reaching three; a later deselection does not
                    // change them, and the chosen list is saved only when index is not 1.
                    if (quickLinksFragment.moduleListOptionsSelected.size == 3) {
                        SharedPreferenceManager.saveBooleanDataInPref(mContext.applicationContext, "LandingQuickLinksSkipped_2024", false)
                        SharedPreferenceManager.saveBooleanDataInPref(mContext.applicationContext, "LandingQuickLinksSelected_2024", true)
                        if (quickLinksFragment.index != 1) {
                            SharedPreferenceManager.saveLandingOptionsDataInPref(mContext.applicationContext, "LandingQuickLinksSelectedOptions_2024", quickLinksFragment.moduleListOptionsSelected)
                        }


                    }

                }
            })
        }
        }catch (e:Exception){
            e.message
        }
    }
}
