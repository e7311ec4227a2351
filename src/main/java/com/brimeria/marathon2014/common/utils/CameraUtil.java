/*
 * Two static camera helpers: one reads a drawable resource id out of the camera_frames_ids typed
 * array by index, and the other reports whether a context is an Activity that is not finishing.
 */
package com.brimeria.marathon2014.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

import com.brimeria.marathon2014.R;

public class CameraUtil {
    public static int getFrameFormArray(Context context, int i) {
        try {
            TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.camera_frames_ids);
            // Gives -1 when index i holds no resource reference; any exception, such as an index
            // past the array end, also ends in -1.
            int resourceId = obtainTypedArray.getResourceId(i, -1);
            obtainTypedArray.recycle();
            return resourceId;
        } catch (Exception e) {
            e.getMessage();
            return -1;
        }
    }

    public static boolean isAlive(Context context) {
        try {
            if (context != null) {
                // A context that is not an Activity throws ClassCastException here, and the catch
                // turns that into false.
                return !((Activity) context).isFinishing();
            }
            return false;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
}
