package com.brimeria.marathon2014.cms_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cms_handler.CMSHandler
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.databinding.FragmentCmspagesWithTabBinding
import com.tcs.marathonproduct.cms_pages.model.CmsPagesModel
import com.tcs.marathonproduct.cms_pages.presenter.CmsPresenter
import com.tcs.marathonproduct.cms_pages.presenter.ICmsPresenter
import com.tcs.marathonproduct.cms_pages.view.ICmsPagesView
import com.tcs.marathonproduct.common.beans.CommonEventBean
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
 * The pages of one content module from the server, one tab each: a web page ("cms") or a PDF.
 * The view flipper's children are 0 = tabs, 1 = progress, 2 = error message.
 */
class CmsPagesWithTabFragment : AbstractFragment(), ICmsPagesView {

    private var _binding: FragmentCmspagesWithTabBinding? = null
    private var mPresenter: ICmsPresenter? = null
    private var sModuleName: String? = null

    companion object {
        @JvmStatic
        fun newInstance(moduleName: String) = CmsPagesWithTabFragment().apply {
            arguments = Bundle().apply { putString("Module", moduleName) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sModuleName = arguments?.getString("Module")
        val p = CmsPresenter(this)
        p.setModel(CmsPagesModel(p))
        mPresenter = p
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmspagesWithTabBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        if (!NetworkUtils.isOnline(mContext)) {
            showError(getString(R.string.error_no_internet_connectivity))
        } else {
            sModuleName?.let { mPresenter?.getCmsData(GlobalCodes.MARATHON_NAME, it, LanguageUtils.getCurrentLanguage(mContext)) }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mPresenter?.onDestroy(activity?.isChangingConfigurations == true)
        super.onDestroy()
    }

    override fun onResponseSuccess(eventListResponse: ArrayList<CommonEventBean>) {
        val binding = _binding ?: return
        binding.viewpagerCms.adapter = CmsTabAdapter(childFragmentManager, eventListResponse)
        binding.tabLayoutCms.setupWithViewPager(binding.viewpagerCms)
        binding.tabLayoutCms.visibility = if (eventListResponse.size > 1) View.VISIBLE else View.GONE
        showData()
    }

    override fun showProgress() {
        _binding?.viewFlipperCms?.displayedChild = 1
    }

    override fun showData() {
        _binding?.viewFlipperCms?.displayedChild = 0
    }

    override fun showError(message: String?) {
        val flipper = _binding?.viewFlipperCms ?: return
        flipper.displayedChild = 2
        (flipper.getChildAt(2) as TextView).text = message
    }

    private class CmsTabAdapter(fm: FragmentManager, private val pages: List<CommonEventBean>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment {
            val page = pages[position]
            return if (page.type.equals("cms", true)) {
                CMSHandler.CMSBuilder().url(page.cmsURL).newVersion(page.version).key(page.tagKey).build()
            } else {
                PDFFragment.newInstance(page.cmsURL)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? = pages[position].title
    }
}
