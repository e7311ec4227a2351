/*
 * Response to both video endpoints: a status plus a list of VideoList groups. Each group carries
 * its own videos.
 */
package com.tcs.marathonproduct.media.videos.beans;

import com.tcs.marathonproduct.common.beans.Status;

import java.util.ArrayList;

public class VideoResponse {

    private Status status;
    private ArrayList<VideoList> videoList;

    public VideoResponse() {
        // Starts with an empty list, so callers can iterate before the field is set.
        videoList = new ArrayList<>();
    }

    public Status getStatus() {
        return status;
    }

    public ArrayList<VideoList> getVideoList() {
        return videoList;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setVideoList(ArrayList<VideoList> videoList) {
        this.videoList = videoList;
    }

}
