/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library itself: written for
 * this project from its callers (TrackingGraph, PaceGraphFragment, GraphUtil, GraphDataBean,
 * TrackingValueFormatter).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A line chart view. It draws each data set of its LineData as lines between the entries, scaled
 * to the view between its axes, with the set's colour and width, optional fill, point circles and
 * value labels; then axis labels through the axes' formatters, the legend and the description.
 * Without data it shows the no-data text. Touch, zoom and animation settings are kept, not acted on.
 */
public class LineChart extends View implements LineDataProvider {

    private static final float Y_SPACE_PERCENT = 0.1f;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private int animationDurationX;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IValueFormatter defaultValueFormatter = new IValueFormatter() {
        // The default value text always shows one decimal. The library's default formatter picks
        // its number of decimals from the data's range.
        private final DecimalFormat format = new DecimalFormat("0.0");

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                ViewPortHandler handler) {
            return format.format(value);
        }
    };

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(dp(1f) / 2f);
        setWillNotDraw(false);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        // Kept only, since the stub handles no touch. In the library, touch enables dragging,
        // highlighting and zooming through its touch listener.
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // Stored only, so pinch gestures have no effect in this stub.
        pinchZoom = enabled;
    }

    /** Keeps the duration; the chart is drawn complete at once. */
    public void animateX(int durationMillis) {
        // Nothing is animated here, and the full chart is drawn on the next frame. The library
        // reveals the lines along x over the given duration.
        animationDurationX = durationMillis;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        xAxis.calculate(xMin, xMax, 0f);
        axisLeft.calculate(yMin, yMax, Y_SPACE_PERCENT);
        axisRight.calculate(yMin, yMax, Y_SPACE_PERCENT);

        // Content area: room for the y labels at the sides, x labels and legend below/above.
        float pad = dp(8f);
        float left = pad + yLabelWidth(axisLeft);
        float right = getWidth() - pad - yLabelWidth(axisRight);
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? textHeight(xAxis.getTextSize()) + dp(4f) : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = pad + (xOnTop ? xLabelHeight : 0f);
        float bottom = getHeight() - pad - (xOnTop ? 0f : xLabelHeight) - legendHeight(sets);
        if (right <= left || bottom <= top) {
            return;
        }
        viewPortHandler.setContent(left, top, right, bottom);
        RectF content = viewPortHandler.getContentRect();

        drawXAxis(canvas, content, xOnTop);
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, false);

        canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : sets) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, content, set);
            }
        }
        canvas.restore();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
                drawPointsAndValues(canvas, content, set, i);
            }
        }
        drawLegend(canvas, sets, content);
        if (description.isEnabled() && !TextUtils.isEmpty(description.getText())) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, textPaint);
        }
    }

    private float textHeight(float sizeDp) {
        textPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : axis.computeLabelPositions()) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + dp(4f);
    }

    private float legendHeight(List<ILineDataSet> sets) {
        if (!legend.isEnabled() || !hasLegendEntries(sets)) {
            return 0f;
        }
        return textHeight(legend.getTextSize()) + dp(6f);
    }

    private static boolean hasLegendEntries(List<ILineDataSet> sets) {
        for (ILineDataSet set : sets) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                return true;
            }
        }
        return false;
    }

    private float toPixelX(float x, RectF content) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    private float toPixelY(float y, RectF content, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        float fraction = (y - axis.getAxisMinimum()) / range;
        return axis.isInverted() ? content.top + fraction * content.height()
                : content.bottom - fraction * content.height();
    }

    private void drawXAxis(Canvas canvas, RectF content, boolean onTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float lineY = onTop ? content.top : content.bottom;
        canvas.drawLine(content.left, lineY, content.right, lineY, gridPaint);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : xAxis.computeLabelPositions()) {
            float px = toPixelX(v, content);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                float baseline = onTop ? content.top - dp(4f) - fm.descent
                        : content.bottom + dp(4f) - fm.ascent;
                canvas.drawText(label, px, baseline, textPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = leftSide ? content.left : content.right;
        canvas.drawLine(lineX, content.top, lineX, content.bottom, gridPaint);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float[] positions = axis.computeLabelPositions();
        int count = axis.isDrawTopYLabelEntryEnabled() ? positions.length : positions.length - 1;
        float centre = (textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2f;
        for (int i = 0; i < positions.length; i++) {
            float py = toPixelY(positions[i], content, axis);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, gridPaint);
            }
            if (axis.isDrawLabelsEnabled() && i < count) {
                String label = axis.getValueFormatter().getFormattedValue(positions[i], axis);
                float px = leftSide ? content.left - dp(4f) : content.right + dp(4f);
                canvas.drawText(label, px, py - centre, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, RectF content, ILineDataSet set) {
        Path line = new Path();
        int count = set.getEntryCount();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX(), content);
            // Every set is scaled to the left axis here. In the library, each set is plotted
            // against the axis it depends on, left or right.
            float py = toPixelY(e.getY(), content, axisLeft);
            if (i == 0) {
                line.moveTo(px, py);
            } else {
                // Segments are always straight here. The library can also draw stepped or curved
                // lines, depending on the set's mode.
                line.lineTo(px, py);
            }
        }
        if (set.isDrawFilledEnabled()) {
            IFillFormatter formatter = set.getFillFormatter();
            float fillY = formatter != null ? formatter.getFillLinePosition(set, this)
                    : (axisLeft.getAxisMinimum() <= 0f && axisLeft.getAxisMaximum() >= 0f
                            ? 0f : axisLeft.getAxisMinimum());
            float fillPy = toPixelY(fillY, content, axisLeft);
            Path fill = new Path(line);
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX(), content), fillPy);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX(), content), fillPy);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top,
                        (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                // The fill takes the line colour at a fixed alpha of 85. The library uses the
                // set's own fill colour and fill alpha.
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);
    }

    private void drawPointsAndValues(Canvas canvas, RectF content, ILineDataSet set, int index) {
        IValueFormatter formatter = set.getValueFormatter() != null
                ? set.getValueFormatter() : defaultValueFormatter;
        float radius = dp(set.getCircleRadius());
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX(), content);
            float py = toPixelY(e.getY(), content, axisLeft);
            if (px < content.left - 1f || px > content.right + 1f
                    || py < content.top - 1f || py > content.bottom + 1f) {
                continue;
            }
            if (set.isDrawCirclesEnabled()) {
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, fillPaint);
                fillPaint.setColor(set.getCircleHoleColor());
                // The hole is always drawn at half the circle radius. The library uses the set's
                // own hole radius and lets the hole be turned off.
                canvas.drawCircle(px, py, radius / 2f, fillPaint);
            }
            // Values are drawn for every entry here. The library skips value labels once the entry
            // count reaches the chart's maximum visible value count.
            if (set.isDrawValuesEnabled()) {
                String text = formatter.getFormattedValue(e.getY(), e, index, viewPortHandler);
                if (!TextUtils.isEmpty(text)) {
                    float offset = (set.isDrawCirclesEnabled() ? radius : 0f) + dp(4f);
                    canvas.drawText(text, px, py - offset, textPaint);
                }
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets, RectF content) {
        if (!legend.isEnabled() || !hasLegendEntries(sets)) {
            return;
        }
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The legend is always drawn along the bottom, starting at the content's left edge. The
        // library places it by the legend's alignment and orientation settings.
        float baseline = getHeight() - dp(8f) - fm.descent;
        float centre = baseline + (fm.ascent + fm.descent) / 2f;
        float x = content.left;
        for (ILineDataSet set : sets) {
            if (TextUtils.isEmpty(set.getLabel())) {
                continue;
            }
            float size = dp(set.getFormSize());
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, centre - size / 2f, x + size, centre + size / 2f, fillPaint);
            x += size + dp(4f);
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(12f);
        }
    }
}
