/*
 * Draws a runner's pace against distance splits on a LineChart inside an inflated layout, with a
 * caption for the distance axis. updateGraphUI is the only public entry point. It reads a saved
 * boolean flag and takes one of three paths. The first draws a two-line comparison built from
 * runner lists stored as JSON in shared preferences. The second draws the given pace values as one
 * filled line. The third, used when that line has no coordinates, draws a transparent placeholder
 * so the axes still show. Pace strings such as "5:30" become floats by swapping the colon for a
 * dot, and the left axis is inverted in every path.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph.GraphUtil
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph.TrackingValueFormatter
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

/**
 * All three standard view constructors call init, so the chart and caption are bound before any
 * caller can reach updateGraphUI.
 */
class TrackingGraph : LinearLayout {

    /**
     * Assigned once in setupView from the inflated layout and reused by every drawing path; chart
     * state such as data, formatters and axis limits carries over between calls unless a path
     * resets it.
     */
    private lateinit var chart: LineChart
    private lateinit var tvLabelDistance: TextView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)

    }

    /**
     * The layout is inflated with attachToRoot set to true, so its views become children of this
     * LinearLayout. That is why setupView, which must run after inflation, can find them with
     * findViewById.
     */
    private fun init(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_tracking_graph, this, true)
        setupView()


    }

    /**
     * Builds the comparison chart from saved preferences only. It first finds the tracked runner
     * by bib number in the TRACKED_RUNNERS_CHECKPOINT list and takes that runner's pace list and
     * name. Only if that pace list is non-empty does it read the first runner of the
     * TRACKED_RUNNERS_CHECKPOINT_VR list as the user's own run. Both lines share that run's split
     * values as x positions. It expects runnerInfo to be non-null and at least one saved runner
     * with a matching bib whenever the saved list is non-empty.
     */
    private fun newMultiLineGraph(runnerInfo: RunnerInfo?) {
        var paceForlistData1 = ArrayList<String>()
        val yAxisForSelf = ArrayList<Entry>()
        val yAxisForRunner1 = ArrayList<Entry>()

        paceForlistData1.toString()
        var runnerName = ""

        // A null result means nothing is saved. In that case paceForlistData1 stays empty and the
        // method ends in the toast branch.
        val savedRunnerJsonStringDataSecond =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                context,
                GlobalCodes.TRACKED_RUNNERS_CHECKPOINT
            )

        if (savedRunnerJsonStringDataSecond != null) {
            // The TypeToken keeps the generic list type, so Gson builds RunnerInfo objects instead
            // of untyped maps.
            val paceList: ArrayList<RunnerInfo> = Gson().fromJson(
                savedRunnerJsonStringDataSecond,
                object : TypeToken<ArrayList<RunnerInfo>?>() {}.type
            )
            if (!paceList.isEmpty()) {

                runnerInfo!!.bibNumber
                var listRunner = ArrayList<RunnerInfo>()
                // Collects every saved runner whose bib equals the requested one. If several
                // match, only the first is used below.
                for (i in paceList) {
                    if (i.bibNumber == runnerInfo.bibNumber) {
                        listRunner.add(i)
                    }
                }
                // Each element is a minutes:seconds pace string, later parsed with the same
                // colon-to-dot rule as the user's own paces.
                paceForlistData1 = listRunner[0].paceValues as ArrayList<String>
                runnerName = listRunner[0].name.toString()
            }
        }

        //virtual run

        val savedRunnerJsonStringDataSecond1 =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                context,
                GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
            )


        // When the tracked runner has no pace data, nothing is plotted and only a short toast
        // appears, so the chart keeps whatever it showed before.
        if (paceForlistData1.isNotEmpty()) {
            // A missing or empty virtual-run list also leaves the chart unchanged, without any
            // message.
            if (savedRunnerJsonStringDataSecond1 != null) {
                val paceList: ArrayList<RunnerInfo> = Gson().fromJson(
                    savedRunnerJsonStringDataSecond1,
                    object : TypeToken<ArrayList<RunnerInfo>?>() {}.type
                )
                if (!paceList.isEmpty()) {

                    // The virtual-run split values set the number of points. The runner's pace
                    // list may be shorter and is plotted only as far as it goes; the virtual-run
                    // pace list must be at least as long as splitValues or indexing throws.
                    var splitForlistData = paceList[0].splitValues //x axis
                    var paceForlistData = paceList[0].paceValues // for y axis


                    splitForlistData.toString()
                    paceForlistData.toString()

                    var count = 0
                    run {
                        // Each split value drives one step and is also the x coordinate, and count
                        // is the shared index into both pace lists. For example, split "5" with
                        // runner pace "5:30" and own pace "6:05" adds Entry(5.0, 5.30) to the
                        // runner line and Entry(5.0, 6.05) to the user's line.
                        for (value in splitForlistData!!) {

                            //plot for runner 1
                            paceForlistData1.toString()
                            if (count < paceForlistData1.size) {
                            val units = paceForlistData1[count]
                            val indexTx = "."
                            val xValXNew = value
                            // Swapping the colon for a dot keeps the seconds digits as a decimal
                            // fraction, so "5:30" plots as 5.30 rather than 5.5 minutes.
                            val yValXNew =
                                units.replace(":", indexTx).toFloat()
                            yAxisForRunner1.add(Entry(xValXNew.toFloat(), yValXNew))
                            }
                            yAxisForRunner1.toString()



//plot for user selected
                            // get coordinates for self

                            val units1 = paceForlistData!![count]
                            val indexTx1 = "."
                            val xValXNew1 = value
                            val yValXNew1 =
                                units1.replace(":", indexTx1).toFloat()
                            yAxisForSelf.add(Entry(xValXNew1.toFloat(), yValXNew1))
                            yAxisForSelf.toString()
                            count++
                        }
                    }

//line data self and runner 1
                    lateinit var lineDataSets: ArrayList<ILineDataSet?>
                    lineDataSets = ArrayList<ILineDataSet?>()

                    //runner 1
                    val lineDataSet1 = LineDataSet(yAxisForRunner1, runnerName)
                    lineDataSet1.setDrawCircles(false)
                    lineDataSet1.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    lineDataSet1.formSize = 13f

                    //self data
                    val selfLine =
                        LineDataSet(yAxisForSelf, "You")

                    // The user's own line is labelled "You" and uses the red button colour so it
                    // can be told apart from the runner's line.
                    selfLine.setDrawCircles(false)
                    selfLine.getValueTextColor(R.color.common_vr)
                    selfLine.color = ContextCompat.getColor(context, R.color.redButton)
                    selfLine.formSize = 13f

                    lineDataSets.add(lineDataSet1)
                    lineDataSets.add(selfLine)
                    // The data sets are added runner first, then self, and LineData keeps them in
                    // that order.
                    val lineData = LineData(lineDataSets)

                    val xAxis1 = chart.xAxis
                    xAxis1.position = XAxis.XAxisPosition.BOTTOM
                    // Data is assigned first because the value text colour and highlight settings
                    // below are applied through chart.data and need it to exist.
                    chart.let {

                        it.data = lineData
                        (chart.data as LineData).setValueTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.common_vr
                            )
                        )
                        it.axisLeft.setDrawGridLines(false)
                        xAxis1.textColor
                        it.axisRight.setDrawGridLines(false)
                        it.getXAxis().setDrawGridLines(false)
                        it.description.isEnabled = false
                        (chart.data as LineData).isHighlightEnabled = false
                        chart.axisLeft.setDrawTopYLabelEntry(false)
                        chart.axisRight.setDrawTopYLabelEntry(false)
                        chart.axisRight.setEnabled(false)


                        chart.invalidate()

                        chart.axisLeft.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.tracking_graph_color
                            )
                        )
                        chart.getXAxis().setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.tracking_graph_color
                            )
                        )

                        chart.getAxisRight().setEnabled(false);
                        val leftAxis = chart.getAxisLeft();
                        leftAxis.setGranularityEnabled(false)
                        leftAxis.setDrawLabels(true)
                        // With the axis inverted, smaller values (faster paces) sit at the top.
                        // resetAxisMinimum lets the chart take its minimum from the data again,
                        // undoing the fixed 0 that the placeholder path may have set on this
                        // reused chart.
                        leftAxis.setInverted(true)
                        leftAxis.setDrawGridLines(false)
                        leftAxis.resetAxisMinimum()

                        //remove xaxis for vr
                        if (runnerInfo != null) {
                            if (runnerInfo.isVirtualRun != null) {
                                xAxis1.setDrawLabels(!runnerInfo.isVirtualRun!!)
                                tvLabelDistance.visibility =
                                    if (runnerInfo.isVirtualRun!!) View.GONE else View.VISIBLE
                            }
                        }
                        val isDarkTheme =
                            ViewUtils.isDarkThemeOn(context)

                        // All three branches assign tracking_text_color, so the legend colour is
                        // the same whatever isDarkTheme returns.
                        when (isDarkTheme) {
                            Configuration.UI_MODE_NIGHT_NO -> it.legend.textColor =
                                ContextCompat.getColor(context, R.color.tracking_text_color)
                            Configuration.UI_MODE_NIGHT_YES -> it.legend.textColor =
                                ContextCompat.getColor(context, R.color.tracking_text_color)
                            else -> it.legend.textColor =
                                ContextCompat.getColor(context, R.color.tracking_text_color)
                        }
                    }
                }
            }


        } else {
            Toast.makeText(context, "empty", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Binds the two child views and picks the caption text from the stored distance unit. Only the
     * exact value "mi" selects the mile string; any other value selects the default distance
     * string.
     */
    private fun setupView() {
        chart = findViewById(R.id.chart)
        tvLabelDistance = findViewById(R.id.tv_label_distance)
        tvLabelDistance.text =
            context.getString(if (Util.getDistanceUnit(context) == "mi") R.string.tracking_graph_distance_mile else R.string.tracking_distance_graph_text)
    }

    /**
     * In compare mode the splitValues and paceValues arguments are not used, because
     * newMultiLineGraph reads everything from preferences. The passed context is used for
     * resources in the single-line paths, while newMultiLineGraph uses the view's own context.
     */
    fun updateGraphUI(
        context: Context,
        runnerInfo: RunnerInfo?,
        splitValues: ArrayList<String>?,
        paceValues: ArrayList<String>?
    ) {
        // Any exception raised below, from parsing, a null assertion or a failed lookup, ends the
        // call without rethrowing. Chart settings applied before the failure remain in place.
        try {
            splitValues.toString()
            paceValues.toString()
            val comparedFlag =
                SharedPreferenceManager.getSavedBooleanDataFromPref(context, "tracking_compare_flag")
            if (comparedFlag) {
                newMultiLineGraph(runnerInfo)
            } else {
                // A null paceValues skips GraphUtil entirely. Both a null and an empty coordinate
                // list lead to the placeholder branch.
                val coordinateArray =
                    if (paceValues != null) GraphUtil.getXYCoordinates(paceValues) else null
                if ((coordinateArray != null) && coordinateArray.size > 0) {

                    coordinateArray.size
                    val set1 = LineDataSet(coordinateArray, "")
                    set1.valueFormatter = TrackingValueFormatter()
                    set1.setDrawFilled(true)
                    var drawable: Drawable? = null
                    // This path requires runnerInfo and its isVirtualRun to be non-null. The flag
                    // picks the virtual or physical gradient for the fill.
                    drawable = if (runnerInfo?.isVirtualRun!!) {
                        //virtual
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.tracking_graph_gradient_bg_vr
                        )
                    } else {
                        //physical
                        ContextCompat.getDrawable(context, R.drawable.tracking_graph_gradient_bg)
                    }
                    set1.fillDrawable = drawable!!
                    set1.setDrawValues(false)
                    set1.setDrawCircles(false)
                    set1.setDrawHorizontalHighlightIndicator(false)
                    set1.setDrawVerticalHighlightIndicator(false)
                    // MyCustomFormatter puts the fill boundary two units past the highest pace. On
                    // the inverted axis that boundary lies below the line, so the gradient covers
                    // the area beneath the plotted paces.
                    set1.fillFormatter = MyCustomFormatter()
                    set1.color =
                        if (runnerInfo!!.isVirtualRun!!) ContextCompat.getColor(
                            context,
                            R.color.color_virtual
                        ) else ContextCompat.getColor(
                            context,
                            R.color.tracking_graph_upper
                        )
                    set1.lineWidth = 1f
                    set1.valueTextColor = R.color.black
                    set1.valueTextSize = 10f

                    val xAxis1 = chart.xAxis
                    xAxis1.position = XAxis.XAxisPosition.BOTTOM

                    // IndexAxisValueFormatter shows the i-th string at x = i, so labels line up
                    // with entries whose x values run 0, 1, 2 and so on. Without split values, six
                    // fixed labels are used: 0.0 to 13.1 when the unit is "mi", otherwise 0.0 to
                    // 21.1.
                    val xaxiscount = if (splitValues.isNullOrEmpty()) {

                        //check for km and mile unit
                        if (Util.getDistanceUnit(context) == "mi") {
                            val str = ArrayList<String>()
                            str.apply {
                                add("0.0")
                                add("3.1")
                                add("6.2")
                                add("9.3")
                                add("12.4")
                                add("13.1")
                            }
                            xAxis1.valueFormatter = IndexAxisValueFormatter(str)
                            xAxis1.labelCount = str.size - 1
                            str.size
                        } else { //for km
                            val str1 = ArrayList<String>()
                            str1.apply {
                                add("0.0")
                                add("5.0")
                                add("10.0")
                                add("15.0")
                                add("20.0")
                                add("21.1")
                            }
                            xAxis1.valueFormatter = IndexAxisValueFormatter(str1)
                            xAxis1.labelCount = str1.size - 1
                            str1.size
                        }
                    } else {
                        xAxis1.valueFormatter = IndexAxisValueFormatter(splitValues)
                        xAxis1.labelCount = splitValues.size - 1
                        splitValues.size
                    }

                    // The last label sets the right edge of the axis. For example, six labels give
                    // labelCount 5 and axisMaximum 5.0, so x = 0 to 5 each carries one label.
                    xAxis1.axisMaximum = (xaxiscount - 1).toFloat()

                    //remove xaxis for vr
                    if (runnerInfo != null) {
                        if (runnerInfo.isVirtualRun != null) {
                            xAxis1.setDrawLabels(!runnerInfo.isVirtualRun!!)
                            tvLabelDistance.visibility =
                                if (runnerInfo.isVirtualRun!!) View.GONE else View.VISIBLE

                        }
                    }

                    // The right axis is disabled, so pace values are labelled only on the left
                    // axis.
                    val leftAxis = chart.getAxisRight();
                    leftAxis.setEnabled(false)
                    //Y axis
                    val leftAxisY = chart.getAxisLeft();
                    leftAxisY.setGranularityEnabled(false)
                    leftAxisY.setDrawLabels(true)
                    leftAxisY.setInverted(true)
                    leftAxisY.setDrawGridLines(false)
                    leftAxisY.resetAxisMinimum();

                    val data = LineData(set1)
                    chart.data = data
                    // With touch, pinch zoom and the legend turned off, the single-line chart is a
                    // static display.
                    chart.setPinchZoom(false)
                    chart.setTouchEnabled(false)
                    chart.legend.setEnabled(false)
                    chart.description.isEnabled = false
                    (chart.data as LineData).isHighlightEnabled = false

                    // avgKMPace must be non-null and in minutes:seconds form. It is parsed by the
                    // same colon-to-dot rule, so "5:42" becomes 5.42.
                    var avgkmPace = runnerInfo.avgKMPace?.replace(":", ".")
                    val yLine = avgkmPace!!.toFloat()

                    // limit line at the average pace (built but not attached to the chart)
                    val line: LimitLine
                    // Both branches place the line at the same parsed average; they differ only in
                    // the line and text colours.
                    if (runnerInfo.isVirtualRun!!) {
                        val yVirtualLine = runnerInfo.avgKMPace?.replace(":", ".")
                        val yLineNew = yVirtualLine!!.toFloat()
                        line = LimitLine(yLineNew, "Avg\nPace")
                        line.textColor = ContextCompat.getColor(context, R.color.common_vr)
                        line.lineColor = ContextCompat.getColor(context, (R.color.color_virtual))
                    } else {
                        line = LimitLine(yLine, "Avg\nPace")
                        line.lineColor = ContextCompat.getColor(context, (R.color.colorPrimary))
                        line.textColor = ContextCompat.getColor(context, (R.color.common_vr))
                    }

                    line.lineWidth = 2f
                    line.textSize = 10f

                    chart.axisRight.setDrawGridLines(false)
                    chart.axisLeft.setDrawGridLines(false)
                    chart.getXAxis().setDrawGridLines(false)


                    chart.axisLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tracking_graph_color
                        )
                    )
                    chart.getXAxis().setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tracking_graph_color
                        )
                    )

                    // Animating along x draws the line from left to right over 2.5 seconds and
                    // also triggers a redraw.
                    chart.animateX(2500)
                } else {

                    coordinateArray?.size
                    // The placeholder entries come from splitValues, which may be null. Their line
                    // is fully transparent, so only the axes and labels are visible.
                    val coordinateArrayNormal = GraphUtil.getEmptyXYCoordinates(splitValues)
                    val set1 = LineDataSet(coordinateArrayNormal, "")
                    set1.setDrawValues(false)
                    set1.setDrawCircles(false)
                    set1.setDrawHorizontalHighlightIndicator(false)
                    set1.setDrawVerticalHighlightIndicator(false)
                    set1.fillFormatter = MyCustomFormatter()
                    set1.color = (android.graphics.Color.TRANSPARENT)
                    set1.lineWidth = 1f
                    set1.valueTextColor = R.color.black
                    set1.valueTextSize = 10f

                    val xAxis1 = chart.xAxis
                    xAxis1.position = XAxis.XAxisPosition.BOTTOM

                    val xaxiscount = if (splitValues.isNullOrEmpty()) {

                        //check for km and mile unit
                        if (Util.getDistanceUnit(context) == "mi") {
                            val str = ArrayList<String>()
                            str.apply {
                                add("0.0")
                                add("3.1")
                                add("6.2")
                                add("9.3")
                                add("12.4")
                                add("13.1")
                            }
                            xAxis1.valueFormatter = IndexAxisValueFormatter(str)
                            xAxis1.labelCount = str.size - 1
                            str.size
                        } else { //for km
                            val str1 = ArrayList<String>()
                            str1.apply {
                                add("0.0")
                                add("5.0")
                                add("10.0")
                                add("15.0")
                                add("20.0")
                                add("21.1")
                            }
                            xAxis1.valueFormatter = IndexAxisValueFormatter(str1)
                            xAxis1.labelCount = str1.size - 1
                            str1.size
                        }
                    } else {
                        xAxis1.valueFormatter = IndexAxisValueFormatter(splitValues)
                        xAxis1.labelCount = splitValues.size - 1
                        splitValues.size
                    }

                    xAxis1.axisMaximum = (xaxiscount - 1).toFloat()
                    if (runnerInfo != null) {
                        if (runnerInfo.isVirtualRun != null) {
                            xAxis1.setDrawLabels(!runnerInfo.isVirtualRun!!)
                            tvLabelDistance.visibility =
                                if (runnerInfo.isVirtualRun!!) View.GONE else View.VISIBLE

                        }
                    }
                    val leftAxis = chart.getAxisRight();
                    leftAxis.setEnabled(false)
                    //Y axis
                    val leftAxisY = chart.getAxisLeft();
                    // Together with the fixed minimum of 0 below, this gives whole-number pace
                    // labels. Because the axis is inverted, 0 sits at the top.
                    leftAxisY.setGranularity(1f); // minimum axis-step (interval) is 1
                    leftAxisY.setGranularityEnabled(true)
                    leftAxisY.setDrawLabels(true)
                    leftAxisY.setInverted(true)
                    leftAxisY.setDrawGridLines(false)
                    leftAxisY.axisMinimum = (0f)

                    val data = LineData(set1)
                    chart.data = data
                    chart.setPinchZoom(false)
                    chart.setTouchEnabled(false)
                    chart.legend.setEnabled(false)
                    // This text appears only while the chart holds no data at all. The transparent
                    // placeholder set counts as data, so the text is not shown after this branch.
                    chart.setNoDataText("No Pace Data Available")
                    chart.axisLeft.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tracking_graph_color
                        )
                    )

                    chart.getXAxis().setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tracking_graph_color
                        )
                    )
                    chart.description.isEnabled = false

                }

                // Redraws for both single-line branches. The compare path reaches this point too,
                // after newMultiLineGraph has already invalidated the chart itself.
                chart.invalidate()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Supplies the y level that the filled area of the single-line chart extends to.
     */
    inner class MyCustomFormatter : IFillFormatter {
        override fun getFillLinePosition(
            dataSet: ILineDataSet,
            dataProvider: LineDataProvider
        ): Float {

            // The boundary is two units beyond the largest pace in the set. For example, a yMax of
            // 6.2 fills to 8.2, which sits below the line on the inverted axis.
            return dataSet.yMax + 2
        }

    }


}
