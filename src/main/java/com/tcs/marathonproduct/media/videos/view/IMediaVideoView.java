/*
 * Screen-side callbacks for the video feature: the full response, a failure message, or the
 * flattened list with the liked video's index.
 */
package com.tcs.marathonproduct.media.videos.view;

import com.tcs.marathonproduct.common.IBaseView;
import com.tcs.marathonproduct.media.videos.beans.Video;
import com.tcs.marathonproduct.media.videos.beans.VideoResponse;

import java.util.ArrayList;

public interface IMediaVideoView extends IBaseView {
    void onVideoResponseSuccess(VideoResponse videoResponse);

    void onVideoResponseFailure(String message);

    void likeColor(int position, ArrayList<Video> mVideoLinksList);
}
