/*
 * Drives one CMSView through a version check. It shows progress, then has the view either use its
 * cache or load the new version, then loads the URL and hides progress.
 */
package com.brimeria.marathon2014.cms_handler

import android.content.Context

class CMSPresenterImpl(private var mContext: Context?, private var cmsView: CMSView?) : CMSPresenter
{

    override fun checkVer(url: String?, newVer: String?, oldVer: String?)
    {
        try
        {
            cmsView?.showProgress()

            // oldVer serves as the preference key. Cached content is used only when CMSUtil
            // reports that key's stored versions as current. Otherwise loadNew receives both
            // version strings.
            if (oldVer != null &&CMSUtil.isLatestVersion(mContext, oldVer))
            {
                cmsView?.fromCache()
            }
            else
            {
                cmsView?.loadNew(newVer, oldVer)
            }
            cmsView?.load(url)
            cmsView?.hideProgress()
        }
        catch (e: Exception)
        {
            e.message

        }
    }


    override fun onDestroy() {
        // After this, every view call in checkVer is skipped by the safe calls, while mContext
        // stays held.
        cmsView = null
    }
}
