/*
 * Request payload for the video POST calls. The two-argument constructor leaves videoId null, for
 * listing. The three-argument form names the video for a like.
 */
package com.tcs.marathonproduct.media.videos.beans;

public class VideoRequestBody {
    private final String uid;
    private final String marathonName;
    private String videoId;

    public VideoRequestBody(String uid,String marathonName) {
        this.uid = uid;
        this.marathonName = marathonName;
    }

    public VideoRequestBody(String uid,String marathonName,String videoId) {
        this.uid = uid;
        this.marathonName = marathonName;
        this.videoId=videoId;
    }
}
