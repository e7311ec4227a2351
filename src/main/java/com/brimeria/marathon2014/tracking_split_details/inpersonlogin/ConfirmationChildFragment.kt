/*
 * Shows a runner's in-person confirmation details and a QR code built from the runner's customer
 * ID. The runner arrives as a Parcelable argument set by newInstance and is read back in
 * onViewCreated. onCreateView binds the views first, then onViewCreated fills them through
 * setData, which calls setqrcode to draw the code. FLAG_SECURE is set on the host window in
 * onCreate and again in onResume, so the screen cannot be captured while the fragment is shown.
 */
package com.brimeria.marathon2014.tracking_split_details.inpersonlogin

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGEncoder

import com.google.zxing.WriterException
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.tcs.marathonproduct.inpersonlogin.beans.Runner

class ConfirmationChildFragment : AbstractFragment() {

    private lateinit var runnerName: TextView
    private lateinit var age: TextView
    private lateinit var bibNumber: TextView
    private lateinit var startTime: TextView

    private lateinit var bibPicUpTime: TextView

    private lateinit var ivQrCode: ImageView

    private lateinit var sepLineTop10: View
    private lateinit var waveCoral: TextView
    private lateinit var label_wave_coral: TextView
    private lateinit var baggage: TextView
    private lateinit var labelTourGroup: TextView
    private lateinit var sepLineTop3: View
    private lateinit var sepLineTop8: View
    private lateinit var tourGroup: TextView
    private lateinit var tour_group: LinearLayout
    private lateinit var transportation: TextView
    private var name: String = "QRCODE"

    private var runner: Runner? = null

    companion object {
        @JvmStatic
        fun newInstance(runnerList: Runner?): ConfirmationChildFragment {
            val args = Bundle()
            args.putParcelable("physical_runner_2024", runnerList)
            val fragment = ConfirmationChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the window reached through mContext as secure, which blocks screenshots and
        // display on non-secure screens.
        mContext.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_conformation, container, false)
        setUpViews(v)
        return v
    }

    /**
     * These lateinit fields must be assigned here before setData reads them, or Kotlin throws when
     * they are accessed.
     */
    private fun setUpViews(v: View) {
        runnerName = v.findViewById(R.id.confirmation_name_value)
        age = v.findViewById(R.id.confirmation_age_value)
        bibNumber = v.findViewById(R.id.confirmation_bib_value)
        startTime = v.findViewById(R.id.confirmation_start_time_value)
        bibPicUpTime = v.findViewById(R.id.confirmation_wave_value)
        waveCoral = v.findViewById(R.id.confirmation_wave__coral_value)
        sepLineTop10 = v.findViewById(R.id.sepLineTop10)
        label_wave_coral = v.findViewById(R.id.label_wave_coral)
        ivQrCode = v.findViewById(R.id.iv_qrcode)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the secure flag each time the fragment resumes, not only on creation.
        mContext.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is absent, runner stays null and every text field
        // is set to null, so it shows empty.
        arguments?.let {
            if (it.containsKey("physical_runner_2024")) {
                runner = it.getParcelable("physical_runner_2024")
            }
        }
        setData(runner)


    }

    private fun setData(runner: Runner?) {
        runnerName.text = runner?.name
        age.text = runner?.age_gender
        bibNumber.text = runner?.bibNumber
        startTime.text = runner?.startTime
        bibPicUpTime.text = runner?.bibPickUpTime
        // A null or empty wave/corral value hides the value, its label and the separator above it
        // together, so no empty row is left.
        if (runner?.wave_corral != null && runner?.wave_corral != "") {
            waveCoral.text = runner?.wave_corral
        } else {
            waveCoral.visibility = View.GONE
            sepLineTop10.visibility = View.GONE
            label_wave_coral.visibility = View.GONE
        }
        // Skipped entirely when customerID is null, whereas an empty ID reaches setqrcode and
        // shows the toast.
        runner?.customerID?.let {
            setqrcode(it)
        }

    }

    private fun setqrcode(customerid: String) {
        if (customerid.isEmpty()) {
            Toast.makeText(requireContext(), "Could not generate qr code. Record number not found.", Toast.LENGTH_SHORT).show()
        } else {
            val manager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val point = Point()
            display.getSize(point)
            val width = point.x
            val height = point.y
            // Sizes the square QR bitmap to three quarters of the shorter screen side, for example
            // 1080x1920 gives 1080 * 3 / 4 = 810 pixels; multiplying first keeps integer division
            // from losing the result.
            var smallerDimension = if (width < height) width else height
            smallerDimension = smallerDimension * 3 / 4

            val qrgEncoder =
                QRGEncoder(customerid, null, "TEXT_TYPE", smallerDimension)
            try {
                val bitmap = qrgEncoder.encodeAsBitmap()
                ivQrCode.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.message
            }
        }
    }


}
