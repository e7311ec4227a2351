/*
 * Network model for the video screen, called by the presenter and reporting back to it.
 * getVideoLinks posts a request to VideoDetails and hands the whole VideoResponse to the
 * presenter. getVideoLikes posts to LikeVideo, flattens every group's videos into one list and
 * passes it with the index of the liked video to likeColor. Both requests send the device's
 * ANDROID_ID and run asynchronously through Retrofit. Any HTTP error, empty body or transport
 * failure becomes the same "no data available" message.
 */
package com.tcs.marathonproduct.media.videos.model;

import android.content.Context;
import android.provider.Settings;

import com.tcs.marathonproduct.R;
import com.tcs.marathonproduct.common.network.ApiClient;
import com.tcs.marathonproduct.common.utils.GlobalCodes;

import com.tcs.marathonproduct.media.videos.beans.Video;
import com.tcs.marathonproduct.media.videos.beans.VideoList;
import com.tcs.marathonproduct.media.videos.beans.VideoRequestBody;
import com.tcs.marathonproduct.media.videos.beans.VideoResponse;
import com.tcs.marathonproduct.media.videos.presenter.IMediaVideoPresenter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class MediaVideoModel implements IMediaVideoModel {
    private final Context mContext;
    private ArrayList<Video> mThumblist;
    private IMediaVideoPresenter mPresenter;

    public MediaVideoModel(IMediaVideoPresenter presenter) {
        mPresenter = presenter;
        // Captured once from the presenter at construction. It is used later for string resources
        // and the content resolver, even after the presenter is cleared.
        mContext = presenter.getActivityContext();
    }

    @Override
    public Context getAppContext() {
        return null;
    }


    @Override
    public void getVideoLinks(String marathonName) {
        // A service proxy is built on each call from the client for BASE_URL_COMMON.
        VideoServices service = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(VideoServices.class);
        service.getVideoLinks(new VideoRequestBody(getUid(), marathonName)).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // onDestroy(true) nulls the presenter, so responses that arrive afterwards are
                // dropped here.
                if (mPresenter == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    mPresenter.onVideoResponseSuccess(response.body());
                } else {
                    // A non-2xx status and a 2xx response with no body give the same message.
                    mPresenter.onVideoResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if (mPresenter != null) {
                    mPresenter.onVideoResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                }
            }
        });
    }

    @Override
    public void getVideoLikes(String marathonName, String videoId) {
        VideoServices service = ApiClient.getClient(GlobalCodes.BASE_URL_COMMON).create(VideoServices.class);
        service.getVideoLikes(new VideoRequestBody(getUid(), marathonName, videoId)).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (mPresenter == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    // The answer holds the videos with their new like counts; the liked one's
                    // position in that list goes to the view with the list.
                    mThumblist = new ArrayList<>();
                    // Stays -1 when no video in the response has the requested id.
                    int position = -1;
                    for (VideoList videoList : response.body().getVideoList()) {
                        for (Video video : videoList.getVideos()) {
                            // Position counts across all groups in order. For example, with groups
                            // of 2 and 3 videos, a match at the second video of the second group
                            // gives 2 + 1 = 3. If the id appears more than once, the last match
                            // wins.
                            if (video.getVideo_id() != null && video.getVideo_id().equals(videoId)) {
                                position = mThumblist.size();
                            }
                            mThumblist.add(video);
                        }
                    }
                    // likeColor receives the flattened list, not the grouped response.
                    mPresenter.likeColor(position, mThumblist);
                } else {
                    mPresenter.onVideoResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if (mPresenter != null) {
                    mPresenter.onVideoResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                }
            }
        });
    }

    /**
     * The device's ANDROID_ID, as the survey calls send it.
     */
    private String getUid() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onDestroy(boolean clearPresenter) {
        // The presenter is dropped only when the flag is true. With false, callbacks keep reaching
        // it.
        if (clearPresenter) {
            mPresenter = null;
        }
    }

    /**
     * Retrofit interface for the two POST endpoints, both relative to BASE_URL_COMMON and both
     * decoded as VideoResponse.
     */
    public interface VideoServices {
        @POST("VideoDetails")
        Call<VideoResponse> getVideoLinks(@Body VideoRequestBody videoRequestBody);

        @POST("LikeVideo")
        Call<VideoResponse> getVideoLikes(@Body VideoRequestBody videoRequestBody);

    }

}
