/*
 * Bundles the chart points for a pace graph with their matching split labels into one Parcelable
 * object, so both lists can travel together through an Android Parcel, such as a Bundle argument.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class GraphDataBean implements Parcelable {
    private ArrayList<Entry> entryList;
    private ArrayList<String> splits;

    public GraphDataBean() {
    }

    /**
     * Reads the points first and then the labels, which is the same order that writeToParcel
     * writes them. If either order changes, restoring reads the wrong type of data.
     */
    public GraphDataBean(Parcel in) {
        entryList = in.createTypedArrayList(Entry.CREATOR);
        splits = in.createStringArrayList();
    }

    public static final Creator<GraphDataBean> CREATOR = new Creator<GraphDataBean>() {
        @Override
        public GraphDataBean createFromParcel(Parcel in) {
            return new GraphDataBean(in);
        }

        @Override
        public GraphDataBean[] newArray(int size) {
            return new GraphDataBean[size];
        }
    };

    public ArrayList<Entry> getEntryList() {
        return entryList;
    }

    public ArrayList<String> getSplits() {
        return splits;
    }

    public void setEntryList(ArrayList<Entry> entryList) {
        this.entryList = entryList;
    }

    public void setSplits(ArrayList<String> splits) {
        this.splits = splits;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable contract that this object holds no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(entryList);
        dest.writeStringList(splits);
    }

}
