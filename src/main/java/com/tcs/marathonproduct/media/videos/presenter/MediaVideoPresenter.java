/*
 * Passes video requests from the view to the model and the model's results back to the view. It
 * owns no data itself. setModel must be called before any request or onDestroy, because mModel
 * starts null. View access goes through getView.
 */
package com.tcs.marathonproduct.media.videos.presenter;

import android.content.Context;

import com.tcs.marathonproduct.media.videos.beans.Video;
import com.tcs.marathonproduct.media.videos.beans.VideoResponse;
import com.tcs.marathonproduct.media.videos.model.IMediaVideoModel;
import com.tcs.marathonproduct.media.videos.view.IMediaVideoView;

import java.util.ArrayList;

public class MediaVideoPresenter implements IMediaVideoPresenter {
    private final IMediaVideoView mView;
    private IMediaVideoModel mModel;

    public MediaVideoPresenter(IMediaVideoView mediaVideoView) {
        mView = mediaVideoView;
    }

    /**
     * Throws when no view was given, instead of returning null. A missing view therefore surfaces
     * as an exception in every caller.
     */
    private IMediaVideoView getView() throws NullPointerException {
        if (mView == null) {
            throw new NullPointerException("View unavailable");
        }
        return mView;
    }

    @Override
    public Context getActivityContext() {
        if (getView() != null) {
            return getView().getActivityContext();
        } else {
            return null;
        }
    }

    @Override
    public Context getAppContext() {
        if (getView() != null) {
            return getView().getAppContext();
        } else {
            return null;
        }
    }



    @Override
    public void getVideoLinks(String marathonName) {
        // Only delegates. The model's callbacks come back through the methods below.
        mModel.getVideoLinks(marathonName);
    }

    @Override
    public void getVideoLikes(String marathonName, String videoId) {
        mModel.getVideoLikes(marathonName, videoId);
    }

    @Override
    public void likeColor(int totalLikes, ArrayList<Video> videoList) {
        if (getView() != null) {
            // The int forwarded here is the matched index that the model computed, or -1.
            getView().likeColor(totalLikes, videoList);
        }
    }

    @Override
    public void onVideoResponseSuccess(VideoResponse videoResponse) {
        // A null response is dropped and the view hears nothing.
        if (videoResponse != null) {
            if (getView() != null) {
                getView().onVideoResponseSuccess(videoResponse);
            }
        }
    }

    @Override
    public void onVideoResponseFailure(String message) {
        if (getView() != null) {
            getView().onVideoResponseFailure(message);
        }
    }

    @Override
    public void onDestroy(boolean clearPresenter) {
        // Forwards the flag unchanged, so the model decides whether it forgets this presenter.
        mModel.onDestroy(clearPresenter);
    }

    public void setModel(IMediaVideoModel mediaVideoModel) {
        mModel = mediaVideoModel;
    }
}
