/*
 * Turns race checkpoint data or raw pace strings into MPAndroidChart Entry points for the pace
 * graph. Pace strings of the form "m:ss" become decimals by replacing the colon, so "5:30" plots
 * as 5.30. Strings containing letters plot as 0. Each point's x value is its position in the input
 * list. getEmptyXYCoordinates supplies placeholder points for when there is no pace data.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph;

import com.github.mikephil.charting.data.Entry;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerCheckpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GraphUtil {

    /**
     * Returns 0.0 for any string with at least one letter. Other text goes to Double.parseDouble,
     * which throws NumberFormatException on input such as "5..3".
     */
    private static double getDoubleNumber(String number){
        if(number.matches(".*[a-zA-Z]+.*")) {
            return 0.00;
        }else {
            return Double.parseDouble(number);
        }
    }
    /**
     * Splits on "km" if the label contains it, and on "K" otherwise. Element 0 is the text before
     * the marker: "10km" gives "10" and "21K" gives "21". "START" and "FINISH" contain neither
     * marker, so they come back whole.
     */
    private static List<String> extractKm(String checkPoint) {
        List<String> result;
        if(checkPoint.contains("km")) {
             result = Arrays.asList(checkPoint.split("km"));
        } else {
             result = Arrays.asList(checkPoint.split("K"));
        }
        return result;

    }

    /**
     * Carries the last kilometre and pace forward. A checkpoint with no split, an estimated pace
     * or a null pace repeats the previous point. For START "0:00", 5K "5:30" and an estimated 10K,
     * the result is (0,0), (1,5.3), (2,5.3) with labels 0K, 5K and 5K. A null checkpoint adds
     * nothing but still uses up its index, which leaves a gap in x.
     */
    public static GraphDataBean  getXYCoordinates(List<RunnerCheckpoint> splitPace,String eventInKm) {
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<String> splitKms = new ArrayList<>();

        float lastSplitInKm = 0.0f;
        float lastPace = 0.0f;
        for(int i=0; i<splitPace.size(); i++) {
            if(splitPace.get(i) != null) {
                String checkPoint;
                if(splitPace.get(i).getSplit() != null) {
                    checkPoint = splitPace.get(i).getSplit();
                    List<String> tmpChecPints = extractKm(checkPoint);
                    String splitInKm = tmpChecPints.get(0).trim();
                     // Only an estimation of exactly "false" (ignoring case) counts as a real
                     // reading, so null or any other value keeps the carried values.
                     if(splitPace.get(i).getEstimation() != null && "false".equalsIgnoreCase(splitPace.get(i).getEstimation())) {
                         String pace = splitPace.get(i).getPace();
                         if(pace != null) {
                             pace = pace.replace(":", ".");
                             if (splitInKm.equalsIgnoreCase("FINISH")) {
                                 // FINISH takes the event distance, so a value of "42.195" becomes
                                 // the label 42K. A split or distance that isn't numeric makes
                                 // Float.parseFloat throw NumberFormatException.
                                 lastSplitInKm = Float.parseFloat(eventInKm);
                                 lastPace = (float) getDoubleNumber(pace);
                             } else if (splitInKm.equalsIgnoreCase("START")) {
                                 lastSplitInKm = 0.0f;
                                 lastPace = 0.0f;
                             } else {
                                 lastSplitInKm = Float.parseFloat(splitInKm);
                                 // As in the FINISH branch, a pace with letters plots as 0.
                                 lastPace = (float) getDoubleNumber(pace);
                             }
                         }
                    }
                }
                // The int cast truncates the label, so 21.1 becomes "21K".
                splitKms.add((int)lastSplitInKm+"K");
                values.add(new Entry(i, lastPace));
                values.toString();
            }

        }
        GraphDataBean graphDataBean = new GraphDataBean();
        graphDataBean.setEntryList(values);
        graphDataBean.setSplits(splitKms);
        return graphDataBean;
    }

    /**
     * A null pace repeats the previous value. A null in first place gives 0.
     */
    public static ArrayList<Entry> getXYCoordinates(List<String> paceList) {
        ArrayList<Entry> values = new ArrayList<>();
        float pace =0.0f;
        for(int i=0; i<paceList.size(); i++){
            String value = paceList.get(i);
            if(value != null) {
                value =  value.replace(":", ".");
                pace = (float) getDoubleNumber(value);
            }
            values.add(new Entry(i, pace));
        }
        return values;
    }

    /**
     * Gives a zero line as long as the pace list. For a null or empty list it gives six points
     * instead: (0,0), (5,1) and so on up to (25,5).
     */
    public static ArrayList<Entry> getEmptyXYCoordinates(List<String> paceList) {
        ArrayList<Entry> values = new ArrayList<>();
        if( paceList !=null && paceList.size() > 0) {
            for (int i = 0; i < paceList.size(); i++) {
                values.add(new Entry(i, 0));
            }
        } else {
            for (int i = 0; i <=5; i++) {
                values.add(new Entry(i*5, i));
            }
        }
        return values;
    }
}
