/*
 * Base for data-binding fragments. It inflates the layout, binds an optional view model and runs a
 * fixed setup sequence, and it also handles permission results, update prompts, a shared loading
 * dialog and a customer-service chat SDK. onCreate runs initIntent, creates the chat helper only
 * when the privacy flag is set, and starts watching for updates. onCreateView fills viewBind.
 * onViewCreated then binds the view model, calls initModelObserve and runs init. Chat start goes
 * from initChatSdk to the permission check, then to initChat, and addHelper's success listener
 * hides the loading dialog again.
 */
package com.lordator.sino.ui.base.mvvm.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.event.EventBusBean
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.MyConstants
import com.lordator.sino.utils.PermissionUtils
import com.lordator.sino.utils.PreferenceUtils
import com.lordator.sino.utils.ToastUtils
import com.lordator.sino.utils.UpdateUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.PermissionTitleTool
import com.lordator.sino.weight.TowNoTitleTool
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.requesturl.RequestUrl
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Created on the first showDialogLoad and reused after that, so every loading request shares
     * one window.
     */
    private var loadDialog: AlertDialog? = null// 加载中Dialog
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBind: VB


    /**
     * When null, the loading observer, the binding variable, initModel and the update observer are
     * all skipped.
     */
    abstract val viewModel: BaseViewModel?

    open val variableId: Int = -1

    /**
     * The annotation targets the getter, so the resource-type check applies to overriding getters.
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    open fun initIntent() {}

    open fun initView() {}

    open fun initData() {}

    open fun initEvent() {}

    open fun initModelObserve() {}

    open fun permissionList(): Array<String?>? {
        return null
    }

    /**
     * Null or empty makes descriptionTool return without showing anything.
     */
    open fun permissionTitleTool(requestCode: Int): String? = null

    /**
     * The default empty text makes authorizationTool return silently; return text to show the
     * go-to-settings dialog.
     */
    open fun setRefuseTool(requestCode: Int): String? = ""

    /**
     * Receives only the granted permissions of one result, and is called only when at least one
     * was granted.
     */
    open fun initAgreePermission(requestCode: Int, permissionList: ArrayList<String>) {}

    @CallSuper
    open fun init(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        viewModel?.initModel()
        initData()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // 只处理当前页面发起的权限请求
        if (this::class.java.name != currentClass) return
        // Closes the explanation dialog that descriptionTool shows alongside the request.
        description?.dismiss()
        val permissionList = ArrayList<String>()
        // Each denied permission overwrites this flag, so only the last denial counts: [A
        // rationale, B no-rationale] gives true, the reverse order gives false.
        var isPer = false
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {     //同意权限
                permissionList.add(permissions[i])
            } else {
                // After a denial, a false rationale answer is treated as permanent refusal; both
                // branches still show the refusal dialog, once per denied permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                permissions[i]
                        )
                ) {
                    // 拒绝权限
                    isPer = false
                    initRefusePermission(requestCode)
                } else {    //不在提示权限rationale
                    isPer = true
                    initRefusePermission(requestCode)
                }
            }
        }
        if (isPer) {
            // Stores the flag under the request code as text, e.g. key "1316".
            PreferenceUtils.setBoolean("$requestCode", true)
        }
        if (permissionList.size > 0) initAgreePermission(requestCode, permissionList)
    }

    fun initRefusePermission(requestCode: Int) {
        authorizationTool(requestCode)
    }

    fun authorizationTool(requestCode: Int) {
        // The dialog is built once and reused on later refusals.
        if (authorization == null) {
            authorization = TowNoTitleTool(requireActivity())
        }
        val tipContent = setRefuseTool(requestCode)
        // Returns before show, so an empty tip leaves the dialog built but hidden.
        if (tipContent == null || tipContent.isEmpty()) return
        authorization?.show()
        authorization?.setType(2)
        authorization?.setTipsContent(setRefuseTool(requestCode)!!)
        authorization?.setBtnClickListener {
            // The button sends the user to the app's system settings.
            PermissionUtils.goAppInfoSetting()
        }
    }

    fun descriptionTool(requestCode: Int) {
        // The dialog is created before the activity check, so it may exist even when nothing is
        // shown.
        if (description == null) {
            description = PermissionTitleTool(requireContext())
        }
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        val titleContent = permissionTitleTool(requestCode)
        if (titleContent == null || titleContent.isEmpty()) return
        description?.window?.run {
            setGravity(48)
        }
        description?.show()
        description?.setTipsContent(permissionTitleTool(requestCode)!!)
    }

    /**
     * Compared with this::class.java.name in onRequestPermissionsResult.
     */
    var currentClass: String? = null
    var description: PermissionTitleTool? = null
    var authorization: TowNoTitleTool? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created;
     * the result callback does nothing.
     */
    val createFile: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { }

    private fun requestAllFilesAccess() {
        val intent = Intent()
        // Below API R the intent carries only the package URI and no action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        }
        val uri = Uri.parse("package:" + requireActivity().packageName)
        intent.data = uri
        createFile.launch(intent)
    }

    //无新版本时是否提示
    var showDownloadToast = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        // Without the privacy flag, helper stays null and every chat call below does nothing.
        if (PreferenceHelper.getConfigIsPrivacy()) initKfHelper()
        initDownload()
    }

    /**
     * All uses go through safe calls, so a null helper is tolerated.
     */
    var helper: KfStartHelper? = null

    fun initKfHelper() {
        helper = KfStartHelper(requireActivity(), MyApp.context)
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST)  // 设置基地址和根域名
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        viewBind = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return viewBind.root
    }

    private fun bindViewModel() {
        viewModel?.run {
            // Forwards the view model's loading state to the shared dialog.
            setLoadDialogObserve(this@BaseFragment) {
                onLoadingChanged(it)
            }
        }
        // -1 is the default of variableId and means no binding variable is set.
        if (variableId != -1 && viewModel != null) viewBind.setVariable(variableId, viewModel)
        // Lets LiveData used in layout expressions update with this fragment's lifecycle.
        viewBind.lifecycleOwner = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first so the observers and init hooks see a bound view.
        bindViewModel()
        initModelObserve()
        init(savedInstanceState)
    }

    fun initDownload() {
        viewModel?.download?.observe(this) {
            // Null values are skipped, which is how the reset below stops the same update from
            // showing twice.
            if (it == null || activity == null || requireActivity().isFinishing) return@observe
            // With a non-empty URL and local code 5 against remote version 6, the prompt shows; an
            // equal version 5 instead gives the "no version" toast when showDownloadToast is true.
            if (!it.downLoad.isNullOrEmpty() && Utils.appVersionCode < it.version) {//可以更新
                UpdateUtils.with().showUpdateTips(requireActivity(), it, it.downLoad)
                viewModel?.download?.value = null
            } else {
                if (showDownloadToast) ToastUtils.showToast(getString(R.string.no_version))
            }
        }
    }

    @SuppressLint("InflateParams")
    fun showDialogLoad() {
        println("showDialogLoad===============")
        try {
            // Any exception here, such as requireContext on a detached fragment, is printed and
            // swallowed.
            if (loadDialog == null) loadDialog = AlertDialog.Builder(requireContext()).create()
            loadDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            loadDialog?.setCanceledOnTouchOutside(false)
            // Guards against stacking show calls and showing over a finishing activity.
            if (!loadDialog!!.isShowing && !requireActivity().isFinishing) {
                loadDialog?.show()
                // The content view is set after show, replacing the dialog's default layout with
                // the loading layout.
                loadDialog?.setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogLoad() {
        println("dismissDialogLoad===============")
        try {
            // Dismisses only when showing; failures are printed and swallowed.
            if (loadDialog != null && loadDialog?.isShowing == true) loadDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the chat helper release its resources with the fragment.
        helper?.onDestroy()
    }

    /**********************************初始化客服***********************************/
    private fun initChat(isShowLoading: Boolean, isToChat: Boolean, type: String? = null, jsonData: JSONObject?) {
        // Loading is shown before SDK start; only the addHelper listener hides it again.
        if (isShowLoading) showDialogLoad()
        if (isToChat) addHelper() // 添加初始化监听
        helper?.let { Utils.initSdk(it, type, jsonData) }
    }

    // 添加初始化监听
    fun addHelper() {
        // When SDK start succeeds, the listener hides loading, resets the unread count and posts a
        // count-update event.
        helper?.setAddInitSuccess {
            dismissDialogLoad()   //停止loading
            IMChatManager.getInstance().resetMsgUnReadCount()
            helper?.getIsGoSchedule()
            EventBus.getDefault().post(EventBusBean(MyConstants.EventConstants.UPDATE_TIPS_COUNT_KF))
        }
    }

    // 初始化客服
    fun initChatSdk(
            isShowLoading: Boolean = true,
            isToChat: Boolean = true,
            isRequest: Boolean = true,
            type: String? = null,
            jsonData: JSONObject? = null,
            // Callers name the extra JSON in other ways too; whichever is given is used.
            highWays: JSONObject? = null, listener: JSONObject? = null, callback: JSONObject? = null
    ) {
        // jsonData takes priority; highWays is used only when jsonData is null.
        requestPermissionsThenInit(
                isShowLoading, isToChat, isRequest, type, jsonData ?: highWays
        )
    }

    private fun requestPermissionsThenInit(
            isShowLoading: Boolean,
            isToChat: Boolean,
            isRequest: Boolean,
            type: String? = null,
            jsonData: JSONObject?
    ) {
        if (isRequest) {  //是否需要请求用户权限
            //未同意，去申请
            val syncPermissionState = PermissionUtils.requestNewAllPermission(
                    requireActivity(), MyConstants.XYPermission(), 1316
            )

            // Only states -1 and 1 continue here; any other state returns, leaving the outcome to
            // onRequestPermissionsResult with code 1316.
            if (syncPermissionState == -1 || syncPermissionState == 1) {
                if (!PermissionUtils.checkAllPermission(MyConstants.XYPermission())) {
                    // If any required permission is still missing, the refusal dialog is shown for
                    // code 1316 instead of starting chat.
                    initRefusePermission(1316)
                } else {
                    initChat(isShowLoading, isToChat, type, jsonData)
                }
            }
        } else {
            initChat(isShowLoading, isToChat, type, jsonData)
        }
    }

    private fun onLoadingChanged(onLoading: Boolean?) {
        // A null loading value leaves the dialog as it is.
        if (onLoading == null) return
        if (onLoading) showDialogLoad()  //开启loading
        else dismissDialogLoad()   //停止loading
    }

}
