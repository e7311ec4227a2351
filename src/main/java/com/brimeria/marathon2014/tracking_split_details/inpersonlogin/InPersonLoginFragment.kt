/*
 * Runs a two-step login for in-person runners. The email and password are validated and sent as an
 * encrypted login request through the login presenter. Its success callback then sends an
 * encrypted confirmation request. When the confirmed runner event is "physicalRunner", the
 * fragment stores the result and opens ConformationFragment. One AES key and IV pair, made in
 * onCreateView, is reused for every encrypted payload, and that key is sent RSA-wrapped with a
 * public key kept in preferences. The public key is fetched in onViewCreated when missing. A
 * reset-password dialog sends its own request, and most presenter callbacks end by hiding the
 * progress bar.
 */
package com.brimeria.marathon2014.tracking_split_details.inpersonlogin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar

import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.databinding.FragmentInPersonLoginBinding
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.dr_common.view.IStravaStausLinkView
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.LoginResponse
import com.tcs.marathonproduct.inpersonlogin.beans.LoginUser
import com.tcs.marathonproduct.inpersonlogin.beans.ResetRequestBody
import com.tcs.marathonproduct.inpersonlogin.beans.ResetResponse
import com.tcs.marathonproduct.inpersonlogin.presenter.ILoginPresenter
import com.tcs.marathonproduct.inpersonlogin.presenter.LoginPresenter
import com.tcs.marathonproduct.inpersonlogin.view.ILoginView
import com.tcs.marathonproduct.landing_page.model.LandingPageTimerModel
import com.tcs.marathonproduct.landing_page.presenter.ILandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageTimerView
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRLoginResponce
import com.tcs.marathonproduct.virtualrun.vr.model.VRModel
import com.tcs.marathonproduct.virtualrun.vr.presenter.IVRPresenter
import com.tcs.marathonproduct.virtualrun.vr.presenter.VRPresenter
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView

import okhttp3.ResponseBody

class InPersonLoginFragment : AbstractFragment(), View.OnClickListener, ILoginView,
    IStravaStausLinkView, IVRView, ILandingPageTimerView {

    /**
     * Set in onCreateView; the binding getter throws a NullPointerException if it is read while
     * this is null, such as before the view is inflated.
     */
    private var _binding: FragmentInPersonLoginBinding? = null
    private val binding get() = _binding!!

    /**
     * deviceId and deviceType are filled by setUpDeviceIdAndType and go into the login,
     * confirmation and reset requests; the reset path uses !! on both, so they must be non-null by
     * then.
     */
    private var deviceId: String? = null
    private var deviceType: String? = null
    private var mPresenter: ILoginPresenter? = null
    private lateinit var etEmail: EditText
    private lateinit var etPassword: EditText
    private lateinit var btnConformation: Button
    private lateinit var tvForgotPWD: TextView
    private lateinit var mLoginUser: LoginUser
    private var mVRPresenter: IVRPresenter? = null
    var confirmationRequestBody: ConfirmationRequestBody? = null
    private var mPresenterKey: ILandingPageTimerPresenter? = null
    private var stravaUrl: String? = null

    // encryption code
    private var encodedKey: String? = null
    /**
     * Made by setupEncryption together with encodedKey and sent in plain form next to each AES
     * ciphertext, so the receiver can decrypt it with the unwrapped key.
     */
    private var encodedIv: String? = null
    /**
     * RSA-encrypted form of encodedKey under the stored public key, recomputed before each request
     * that is sent.
     */
    private var symm_key_encodeed: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays; onResume
        // sets it again.
        mContext.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        val _lifecycleActivity: BaseActivity = activity as BaseActivity
        val actionBar: ActionBar? = _lifecycleActivity.supportActionBar
        if (actionBar != null) {
            ViewUtils.customizeActionBar(requireContext(), resources.getString(R.string.login_text), actionBar)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: setUpViews assigns the lateinit views that setUpClickListeners uses, and
        // setupEncryption must create the key and IV before any request can be built.
        _binding = FragmentInPersonLoginBinding.inflate(inflater, container, false)
        setUpViews()
        setupMVP()
        setUpDeviceIdAndType()
        setUpClickListeners()
        setupEncryption(mContext)

        return binding.root
    }

    private fun setUpClickListeners() {
        btnConformation.setOnClickListener(this)
        tvForgotPWD.setOnClickListener(this)
    }

    @SuppressLint("HardwareIds")
    private fun setUpDeviceIdAndType() {

        // A device id saved under "IMEI_NO" is used first; otherwise Build.SERIAL, and ANDROID_ID
        // when the serial is null or "unknown". Example: no saved value and serial "unknown" leads
        // to ANDROID_ID.
        deviceId = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, "IMEI_NO")

        if (deviceId == null) {
            deviceId = Build.SERIAL
            if (deviceId == null || "unknown".equals(deviceId, ignoreCase = true)) {
                deviceId =
                    Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
        deviceType = LibrarySharedPreferenceManager
            .getSavedStringOnlyDataFromPrefForData(context, "device")

        if (deviceType == null) {
            // Falls back to "5" when no "device" value is stored.
            deviceType = "5"
        }
    }

    private fun setUpViews() {
        // The font is loaded from the asset path held in the font_bold string resource and is
        // applied only to the confirm button.
        val typeface = Typeface.createFromAsset(
            mContext?.assets, mContext?.resources?.getString(
                R.string.font_bold
            )
        )
        etEmail = binding.editTextEmail
        etPassword = binding.editTextPassword
        btnConformation = binding.btnConfirmation
        btnConformation.typeface = typeface
        tvForgotPWD = binding.txtForgotunamePass

        ViewUtils.disableCopyPaste(etEmail)
    }

    private fun setupMVP() {
        // The timer presenter handles the public-key fetch; the VR and timer presenters each
        // receive a model built around themselves through setModel.
        mPresenter = LoginPresenter(this)
        mVRPresenter = VRPresenter(this).apply {
            setModel(VRModel(this))
        }

        mPresenterKey = LandingPageTimerPresenter(this).apply {
            setModel(LandingPageTimerModel(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // A nullable cast still throws if the activity is non-null but of another type.
        val activity = activity as MainActivityWithDrawer?
        activity?.hideToolbarShadow(false)
        // The screen is tracked only when online; otherwise the no-connectivity error is shown.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidLoginScreen)
        } else {
            showError(mContext.resources?.getString(R.string.error_no_internet_connectivity))
        }
        mContext?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The public key is cached in preferences, so it is fetched only when missing or empty.
        // The progress bar shown here is hidden by onPublicKeyResponseSuccess or
        // onPublicKeyResponseFailure, or right away when offline.
        val key = LibrarySharedPreferenceManager
            .getSavedStringOnlyDataFromPrefForData(
                context,
                LibraryUtils.newKey("public_key")
            )
        if (key.isNullOrEmpty()) {
            showProgress()
            callPublicApiKey()
        }
    }

    private fun callPublicApiKey() {
        if (NetworkUtils.isOnline(mContext)) {
            mPresenterKey?.getPublicApiKey()
        } else {
            // Offline: no fetch is made, so the key stays missing until a later view creation.
            hideProgress()
        }
    }

    /**
     * This IVRView callback does nothing here.
     */
    override fun onLoginResponseSuccess(loginResponce: VRLoginResponce?) {
    }

    override fun onClick(v: View?) {
        // Both actions check connectivity first and only show a toast when offline.
        when (v?.id) {
            R.id.btn_confirmation -> {
                if (NetworkUtils.isOnline(mContext)) {
                    getConformation()
                } else {
                    Toast.makeText(
                        mContext,
                        mContext?.getString(R.string.error_no_internet_connectivity),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            R.id.txt_forgotuname_pass -> {
                if (NetworkUtils.isOnline(mContext)) {
                    showResetPasswordDialog()
                } else {
                    Toast.makeText(
                        mContext,
                        mContext?.getString(R.string.error_no_internet_connectivity),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Step one of login. It validates the form, builds "email:sha256(password)", encodes it, and
     * wraps it with the device id and type in a LoginRequestBody. The body is serialized with
     * Gson, AES-encrypted with the shared key and IV, and sent to validateLogin with the
     * RSA-wrapped key. The answer arrives at responseSuccess or responseFailure.
     */
    private fun getConformation() {

        showProgress()
        val tempEmail: String = etEmail.text.toString()
        val tempPass: String = etPassword.text.toString()
        mLoginUser = LoginUser(tempEmail, tempPass)

        val string = isValidForm(etEmail.text.toString(), etPassword.text.toString())
        if (string) {
            var mobileHashValue = "${etEmail.text.toString()}:" +
                    "${
                        EncryptionHelper.getInstance(context).sha256Hash(
                            etPassword.text.toString()
                        )
                    }"
            // The !! throws if encodeString returns null.
            mobileHashValue = LibraryUtils.encodeString(mobileHashValue)!!
            val s: String? = LibraryUtils.decodeString(mobileHashValue)
            if (NetworkUtils.isOnline(mContext)) {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidMYRUNLOGINButton)
            }
            // If deviceId or deviceType is null the body is null, and Gson serializes null as the
            // text "null".
            val loginRequest =
                if (mobileHashValue != null && deviceId != null && deviceType != null) LoginRequestBody(
                    mobileHashValue,
                    deviceId!!,
                    deviceType!!
                ) else null
            val gson = Gson()
            val json = gson.toJson(loginRequest)
            val encryptedApiPhysicalRuner: String? =
                EncryptionHelper.getInstance(mContext).encryptAESWithIV(
                    json,
                    encodedKey,
                    encodedIv
                )
            // Read fresh for each login; it can be absent if the fetch in onViewCreated did not
            // succeed.
            var publicKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey("public_key")
            )
            symm_key_encodeed = EncryptionHelper.getInstance(mContext)
                .encryptRSA(encodedKey, publicKey)
            mPresenter?.validateLogin(encryptedApiPhysicalRuner, symm_key_encodeed, encodedIv)

        } else {
            hideProgress()
        }

    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }


    /**
     * Returns true only when both fields are non-empty and both LoginUser checks pass. Empty input
     * shows "Enter credentials to login"; otherwise a failed check shows "Invalid Email or
     * Password.". The caller hides the progress bar whenever false is returned.
     */
    private fun isValidForm(email: String, password: String): Boolean {

        val loginUser = LoginUser(email, password)
        var isValid = false
        val textNotEmpty = email.isNotEmpty() && password.isNotEmpty()
        val emailValid = loginUser.isEmailValid()
        val passwordValid = loginUser.isPasswordValid(password)


        if (!textNotEmpty) {
            Toast.makeText(requireContext(), "Enter credentials to login", Toast.LENGTH_SHORT)
                .show()
            hideProgress()
        } else if (!emailValid || !passwordValid) {
            Toast.makeText(requireContext(), "Invalid Email or Password.", Toast.LENGTH_SHORT)
                .show()
        }

        if (emailValid && passwordValid && textNotEmpty) {
            isValid = true
        }

        return isValid
    }

    /**
     * Step two. It saves customer_id, builds a ConfirmationRequestBody from the auth token, device
     * id, device type and customer id, encrypts it the same way as the login body, and sends
     * getConformation. The progress bar is hidden first even though this request follows.
     */
    override fun responseSuccess(loginResponse: LoginResponse) {
        hideProgress()
        val publicKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            Util.newKey("public_key")
        )
        SharedPreferenceManager.saveStringDataInPref(
            mContext, "customer_id", (loginResponse
                .userDetails.customerId).toString()
        )
        symm_key_encodeed = EncryptionHelper.getInstance(mContext)
            .encryptRSA(encodedKey, publicKey)
        val confirmationRequest = ConfirmationRequestBody(
            (loginResponse
                .userDetails.authToken),
            deviceId.toString(),
            deviceType.toString(),
            (loginResponse.userDetails.customerId).toString()
        )
        val gson = Gson()
        val json = gson.toJson(confirmationRequest)
        val encryptedApiPhysicalRuner: String? =
            EncryptionHelper.getInstance(mContext).encryptAESWithIV(
                json,
                encodedKey,
                encodedIv
            )

        if (NetworkUtils.isOnline(mContext)) {
            // The !! relies on setupMVP having run in onCreateView.
            mPresenter!!.getConformation(
                encryptedApiPhysicalRuner,
                symm_key_encodeed, encodedIv
            )
        } else {
            Toast.makeText(mContext, "No internet connectivity found", Toast.LENGTH_LONG).show()
        }
        // Hides the keyboard whether or not the confirmation request was sent.
        ViewUtils.hideKeyboard(mContext)
    }

    override fun responseFailure(error: String?) {
        hideProgress()
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }


    override fun responseConformationSuccess(confirmationUser: ConfirmationUserResponse?) {
        hideProgress()

        // Only "physicalRunner" sets the flag and navigates; any other value, or a null response,
        // just leaves the login screen with the progress bar hidden.
        if (confirmationUser?.runnerEvent == "physicalRunner") {
            LibrarySharedPreferenceManager.saveBooleanDataInPref(
                mContext,
                "loginTextChange_2023", true
            )
            moveToConfirmationFragment(confirmationUser)
        }
    }

    override fun responseConformationFailure(error: String?) {
        hideProgress()
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
    }

    private fun moveToConfirmationFragment(confirmationUser: ConfirmationUserResponse?) {
        val confirmationFragment = ConformationFragment()
        val bundle = Bundle()
        // The response is passed as a Parcelable under "data" and also saved to preferences under
        // "runnerObj_2024" below.
        bundle.putParcelable("data", confirmationUser)
        bundle.putString("stravaUrl", stravaUrl)
        confirmationFragment.arguments = bundle
        LibrarySharedPreferenceManager
            .saveDataInPref(
                requireContext(),
                "runnerObj_2024",
                confirmationUser
            )
        // Replaces the drawer's main container and adds the change to the back stack, so Back
        // returns to this login screen.
        if (requireActivity().supportFragmentManager != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rl_container_main_activity_drawer, confirmationFragment)
                .addToBackStack("Confirmation Fragment")
                .commit()
        }
    }

    @SuppressLint("HardwareIds")
    private fun onLoginClicked(confirmationRequestBody: ConfirmationRequestBody?) {
        val publicKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            Util.newKey("public_key")
        )
        symm_key_encodeed = EncryptionHelper.getInstance(mContext)
            .encryptRSA(encodedKey, publicKey)
        val gson = Gson()
        val json = gson.toJson(confirmationRequestBody)
        val encryptedApiPhysicalRuner: String? =
            EncryptionHelper.getInstance(mContext).encryptAESWithIV(
                json,
                encodedKey,
                encodedIv
            )
        if (NetworkUtils.isOnline(mContext)) {
            mPresenter!!.login(encryptedApiPhysicalRuner, symm_key_encodeed, encodedIv)
        } else {
            Toast.makeText(mContext, "No internet connectivity found", Toast.LENGTH_LONG).show()
        }
        ViewUtils.hideKeyboard(mContext)
    }


    override fun onLoginFailure(str: String?) {
        hideProgress()
        Toast.makeText(requireContext(), str, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showResetPasswordDialog() {

        // Creating a Dialog to let users reset their password
        val dialog =
            Dialog(
                mContext
            )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set the width of the dialog to six sevenths of the screen width
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The dialog is sized from the display width using integer division: 1080 pixels gives (6
        // * 1080) / 7 = 925.
        val width = wm.defaultDisplay.width

        // Inflating reset password layout
        val view: View =
            View.inflate(mContext, R.layout.reset_password_dialog, null)
        val etEmail = view.findViewById<EditText>(R.id.editText_email_address)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvResetPassword = view.findViewById<TextView>(R.id.tv_reset_password)

        // The dialog is not cancelable by Back or outside touch, so Cancel is the way to close it;
        // a reset request leaves it open.
        tvCancel.setOnClickListener { dialog.dismiss() }

        // reset password on click functionality
        tvResetPassword.setOnClickListener { onResetPasswordClick(etEmail) }
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout((6 * width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (!dialog.isShowing)
            dialog.show()
    }

    private fun onResetPasswordClick(etEmail: EditText) {
        showProgress()
        // The email must fully match Patterns.EMAIL_ADDRESS; deviceId!! and deviceType!! throw if
        // either is still null. The reset body is sent unencrypted, unlike the login and
        // confirmation bodies.
        if (isEmailValid(etEmail)) {
            this@InPersonLoginFragment.mPresenter?.resetLogin(
                ResetRequestBody(
                    etEmail.text.toString(),
                    deviceId!!, deviceType!!
                )
            )
        } else {
            hideProgress()
            Toast.makeText(mContext, "Invalid Email", Toast.LENGTH_LONG).show()
        }
    }

    private fun isEmailValid(etEmail: EditText): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches()
    }

    override fun resetLoginSuccess(resetResponse: ResetResponse) {
        hideProgress()
        Toast.makeText(mContext, resetResponse.message.toString(), Toast.LENGTH_LONG).show()
    }

    override fun resetLoginFailure(resetResponse: ResponseBody) {
        hideProgress()
        // ResponseBody.string() reads and closes the body, so it can be read only once.
        Toast.makeText(mContext, resetResponse.string(), Toast.LENGTH_LONG).show()
    }

    /**
     * Saves the key under the same preference key that onViewCreated checks, so later view
     * creations skip the fetch.
     */
    override fun onPublicKeyResponseSuccess(data: String?) {
        LibrarySharedPreferenceManager
            .saveStringDataInPref(getActivityContext(), LibraryUtils.newKey("public_key"), data)
        hideProgress()
    }

    override fun onPublicKeyResponseFailure(message: String?) {
        hideProgress()
        Toast.makeText(mContext, "Can not login", Toast.LENGTH_SHORT).show()
    }

    /**
     * Called from onCreateView, so each new view gets a fresh key and IV; randomString is passed
     * 32 for the key and 16 for the IV. Every later encryption and RSA wrap in this fragment uses
     * these two values.
     */
    fun setupEncryption(mContext: Context) {
        this.encodedKey = EncryptionHelper.getInstance(mContext)
            .randomString(32)
        this.encodedIv = EncryptionHelper.getInstance(mContext)
            .randomString(16)
    }
}
