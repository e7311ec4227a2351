package com.tcs.marathonproduct.media.videos.model;

import android.content.Context;

import com.tcs.marathonproduct.media.videos.beans.Video;
import com.tcs.marathonproduct.media.videos.beans.VideoRequestBody;
import com.tcs.marathonproduct.media.videos.beans.VideoResponse;
import com.tcs.marathonproduct.media.videos.presenter.IMediaVideoPresenter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class MediaVideoModel implements IMediaVideoModel {
    private final Context mContext;
    private ArrayList<Video> mThumblist;
    private IMediaVideoPresenter mPresenter;

    /**
     * The context is taken from the presenter once, here, so the presenter must already be able to
     * supply it.
     */
    public MediaVideoModel(IMediaVideoPresenter presenter) {
        mPresenter = presenter;
        mContext = presenter.getActivityContext();
    }

    @Override
    public Context getAppContext() {
        return null;
    }


    @Override
    public void getVideoLinks(String marathonName) {

    }

    @Override
    public void getVideoLikes(String marathonName, String videoId) {

    }

    @Override
    public void onDestroy(boolean clearPresenter) {
        // The presenter reference is dropped only when clearPresenter is true.
        if (clearPresenter) {
            mPresenter = null;
        }
    }

    /**
     * Retrofit endpoints, relative to the client's base URL. Both post a VideoRequestBody and
     * expect a VideoResponse.
     */
    public interface VideoServices {
        @POST("VideoDetails")
        Call<VideoResponse> getVideoLinks(@Body VideoRequestBody videoRequestBody);

        @POST("LikeVideo")
        Call<VideoResponse> getVideoLikes(@Body VideoRequestBody videoRequestBody);

    }

}
