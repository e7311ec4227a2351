/*
 * Contract between the video view, model and presenter. The view calls the request methods. The
 * model calls back with likeColor, onVideoResponseSuccess or onVideoResponseFailure, which are
 * then forwarded to the view.
 */
package com.tcs.marathonproduct.media.videos.presenter;

import com.tcs.marathonproduct.common.IBasePresenter;
import com.tcs.marathonproduct.media.videos.beans.Video;
import com.tcs.marathonproduct.media.videos.beans.VideoResponse;

import java.util.ArrayList;

public interface IMediaVideoPresenter extends IBasePresenter {
    void getVideoLinks(String marathonName);

    void getVideoLikes(String marathonName, String videoId);

    void likeColor(int position, ArrayList<Video> mVideoLinksList);

    void onVideoResponseSuccess(VideoResponse videoResponse);

    void onVideoResponseFailure(String message);
}
