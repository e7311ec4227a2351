/*
 * Holds one video's thumbnail and video paths, id, title, liked status and like count. It is
 * Parcelable, so the values can be passed in a Bundle or Intent. The Parcel constructor and
 * writeToParcel must handle the fields in the same order: four strings, then two ints.
 */
package com.tcs.marathonproduct.media.videos.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {

    private String thumbnailPath;
    private String videoPath;
    private String video_id;
    private String video_title;
    /**
     * An int, not a boolean, because it is written and read with writeInt and readInt.
     */
    private int likedStatus;
    private int totalLikes;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering or adding a field on
     * one side only would shift every later value.
     */
    public Video(Parcel in) {
        this.thumbnailPath = in.readString();
        this.videoPath = in.readString();
        this.video_id = in.readString();
        this.video_title = in.readString();
        this.likedStatus = in.readInt();
        this.totalLikes = in.readInt();
    }



    public int getLikedStatus() {
        return likedStatus;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setLikedStatus(int likedStatus) {
        this.likedStatus = likedStatus;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.videoPath);
        dest.writeString(this.video_id);
        dest.writeString(this.video_title);
        dest.writeInt(this.likedStatus);
        dest.writeInt(this.totalLikes);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Video objects from a Parcel.
     * Without it, unparceling fails.
     */
    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
