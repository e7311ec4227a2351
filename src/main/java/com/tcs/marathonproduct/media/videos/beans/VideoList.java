/*
 * One named group of videos: a service name and the Video objects listed under it.
 */
package com.tcs.marathonproduct.media.videos.beans;

import java.util.ArrayList;

public class VideoList {

    private String serviceName;
    private ArrayList<Video> videos;

    public VideoList() {
        // Starts with an empty list, so getVideos is non-null unless setVideos(null) is called.
        videos = new ArrayList<>();
    }

    public String getServiceName() {
        return serviceName;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }
}
