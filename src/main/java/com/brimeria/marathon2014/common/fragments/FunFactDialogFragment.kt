package com.brimeria.marathon2014.common.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.common.features.fun_fact.beans.Data

class FunFactDialogFragment : DialogFragment() {

    /**
     * Creates a new [FunFactDialogFragment] showing the given fun fact.
     */
    fun newInstance(funFact: Data): FunFactDialogFragment {

        val args = Bundle()
        args.putParcelable(FunFactDialogFragment.FUN_FACT_BUNDLE_KEY, funFact)
        // Also stored in the shared companion field; onCreateDialog reads the arguments bundle.
        funfact = funFact
        val fragment = FunFactDialogFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity

        // Stays null when no activity is attached, and then the non-null assertion at the end
        // throws.
        var funFactPopup: Dialog? = null
        if (activity != null) {
            funFactPopup = Dialog(activity)
        }

        val contentView = View.inflate(activity, R.layout.landing_popup_fun_fact, null)

        val funFactText = contentView.findViewById<TextView>(R.id.tv_fun_fact_text)
        val close = contentView.findViewById<ImageView>(R.id.iv_close)

        close.setOnClickListener {
            if (funFactPopup != null && funFactPopup.isShowing) {
                funFactPopup.dismiss()
            }
        }

        funFactText.visibility = View.VISIBLE
        // Read from the arguments bundle, not from the companion field.
        funFactText.text = arguments?.getParcelable<Data>(FUN_FACT_BUNDLE_KEY)?.value

        if (funFactPopup != null) {
            val funFactDialog = funFactPopup
            val displaymetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
            val width = displaymetrics.widthPixels
            // A window feature has to be requested before setContentView, or the platform throws.
            funFactDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            funFactDialog.setCancelable(false)
            funFactDialog.setContentView(contentView)
            // This re-enables cancelling after setCancelable(false), so back and outside taps both
            // dismiss; swapping the two calls would leave the dialog uncancelable.
            funFactDialog.setCanceledOnTouchOutside(true)

            if (width != 0) {
                // Six sevenths of the screen width, e.g. 1080 px gives 925 px after integer
                // division; skipped when no metrics were read.
                funFactDialog.window?.setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            if (funFactDialog.isShowing) {
                funFactDialog.dismiss()
            }

            if (!funFactDialog.isShowing) {
                funFactDialog.show()
            }
        }
        return funFactPopup!!
    }

    companion object {

        /**
         * [Bundle] key name for FunFact popup.
         */
        const val FUN_FACT_BUNDLE_KEY = "fun-fact-bundle-key"
        /**
         * Funfact, the model available holding the data, at this class level, for referencing here and there.
         */
        private var funfact: Data? = null

    }

}
