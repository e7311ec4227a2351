/*
 * Model side of the video screen: starts the list fetch and the like request for a given marathon.
 */
package com.tcs.marathonproduct.media.videos.model;

import com.tcs.marathonproduct.common.IBaseModel;

public interface IMediaVideoModel extends IBaseModel {
    void getVideoLinks(String marathonName);

    void getVideoLikes(String marathonName, String videoId);
}
