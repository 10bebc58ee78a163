/*
 * Shows the current patient's family-association screen: the patient's own card plus, for the
 * first bound member whose ties equals 1, either an empty state or cards for the existing or
 * proposed relationship. initData asks the view model for the family list, and LiveData observers
 * drive the screen: familyList redraws the cards, success finishes the activity, and isHaveData
 * opens a web page or the FamilyTool dialog. onResume reloads the list on every resume except the
 * first, so returning from the web pages opened here refreshes the cards. The dialogs are created
 * on first use and then reused.
 */
package com.lordator.sino.ui.member.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityRelatedFamilyBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.member.viewModel.RelatedFamilyViewModel
import com.lordator.sino.ui.patient.weight.FamilyTool
import com.lordator.sino.ui.web.activity.WebNoToolbarFamilyActivity
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.TimeUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.weight.CorrelationDescriptionTool
import com.lordator.sino.weight.TowNoTitleTool
import com.gyf.immersionbar.ImmersionBar

class RelatedFamilyActivity : BaseActivity<ActivityRelatedFamilyBinding>() {

    /**
     * Built on the first showCorrelationDialog call and kept, so later calls reuse the same
     * dialog.
     */
    private var correlationDialog: CorrelationDescriptionTool? = null

    /**
     * Built once and reused; its confirm listener is set again on each show and calls
     * setFamilyRelevance.
     */
    private var towNoTitleDialog: TowNoTitleTool? = null

    /**
     * Built once with a callback that passes the dialog's Boolean choice to openFamilyComingWeb.
     */
    private var familyTool: FamilyTool? = null

    // 首次 onResume 不重复加载，数据已在 initData 中请求
    private var skipFirstResume = true

    override val layoutResId: Int = R.layout.activity_related_family

    override val viewModel: RelatedFamilyViewModel by viewModels()

    /**
     * This is the first load; skipFirstResume makes the matching first onResume skip its reload,
     * so the list is not requested twice at startup.
     */
    override fun initData() {
        super.initData()
        viewModel.loadFamilyList()
    }

    override fun initEvent() {
        super.initEvent()
        // All four listeners are built the same way: each closure gets its view, the value 400L
        // and this activity, so changing that value means changing all four.
        val imageGuardian = viewBind.imageGuardian
        imageGuardian.setOnClickListener(
            RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure(imageGuardian, 400L, this)
        )
        val btManual = viewBind.btManual
        btManual.setOnClickListener(
            RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure2(btManual, 400L, this)
        )
        val imageBack = viewBind.imageBack
        imageBack.setOnClickListener(
            RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure3(imageBack, 400L, this)
        )
        val tvAddSure = viewBind.tvAddSure
        tvAddSure.setOnClickListener(
            RelatedFamilyActivityInitEventInlinedSingleClickDefaultClosure4(tvAddSure, 400L, this)
        )
    }

    override fun initIntent() {
        super.initIntent()
        // The whole intent goes to the view model; updateFamilyViews later needs
        // viewModel.patientBean to be non-null to fill any card.
        viewModel.initIntent(intent)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Only familyList triggers a redraw; familyRelevanceBean is read inside updateFamilyViews
        // but not observed, so a change to it alone does not refresh the cards.
        viewModel.familyList.observe(this) { onFamilyListChanged(it) }
        viewModel.success.observe(this) { onSuccessFinish(it) }
        viewModel.isHaveData.observe(this) { onHaveDataChanged(it) }
    }

    /**
     * The argument is ignored; updateFamilyViews rereads viewModel.familyList.value.
     */
    private fun onFamilyListChanged(familyList: List<BindPatientBean>?) {
        updateFamilyViews()
    }

    private fun onSuccessFinish(isSuccess: Boolean) {
        // Only a true value finishes the screen; false is ignored.
        if (isSuccess) finish()
    }

    private fun onHaveDataChanged(haveData: Boolean) {
        // true opens the THE_ADD_FAMILY_FALSE_2 page and false shows the FamilyTool dialog; a null
        // URL from addWebUrlEnParam becomes an empty string.
        if (haveData) {
            WebNoToolbarFamilyActivity.startWebDetailDetail(
                this, Utils.addWebUrlEnParam(Api.THE_ADD_FAMILY_FALSE_2) ?: ""
            )
        } else {
            showFamilyTool()
        }
    }

    /**
     * Rebuilds all cards from view-model state. The four cards are hidden first so each pass
     * starts from a known state and only the chosen branch shows its cards.
     */
    private fun updateFamilyViews() {
        // Example: with ties values [0, 1, 1] the second entry is picked, and any later matches
        // are ignored.
        val item = viewModel.familyList.value?.firstOrNull { it.ties == 1 }
        viewBind.relatedPerson.root.isVisible = false
        viewBind.associatedRelationship.root.isVisible = false
        viewBind.associatedPerson.root.isVisible = false
        viewBind.changeRelationship.root.isVisible = false
        // Returning here leaves all four cards hidden and llTip and constraintNo unchanged.
        val patientBean = viewModel.patientBean ?: return
        viewBind.relatedPerson.apply {
            tvPatName.text = StringUtils.getHeadName(patientBean.name)
            StringUtils.setVipImageTool(imageVIP, patientBean.vipLevel ?: "V1")
            tvName.text = patientBean.name
            // gender 2 hides the icon, 0 shows the woman icon, and any other value, such as 1,
            // shows the man icon.
            imageSex.isVisible = patientBean.gender != 2
            imageSex.setImageResource(if (patientBean.gender == 0) R.drawable.icon_woman else R.drawable.icon_man)
            tvMRN.text = "MRN：${patientBean.mrn}"
            tvAge.text = String.format(getString(R.string.string_sum_year), patientBean.age)
            tvSelf.text = StringUtils.getFamilyType(this@RelatedFamilyActivity, patientBean.ties)
        }
        // No member with ties 1: show only the empty state and the patient's own card.
        if (item == null) {
            viewBind.llTip.isVisible = false
            viewBind.constraintNo.isVisible = true
            viewBind.relatedPerson.root.isVisible = true
            return
        }
        viewBind.llTip.isVisible = true
        viewBind.constraintNo.isVisible = false
        // age is a string, so "17" counts as a minor and "18" does not; a null or empty age counts
        // as an adult.
        val isMinors = !item.age.isNullOrEmpty() && item.age!!.toInt() < 18
        /**
         * 自己的信息
         */
        viewBind.associatedRelationship.apply {
            tvBYIPatName.text = StringUtils.getHeadName(patientBean.name)
            StringUtils.setVipImageTool(imageYIBVIP, patientBean.vipLevel ?: "V1")
            tvLeftTitle.text = patientBean.name
            tvBYISelf.text = StringUtils.getFamilyType(this@RelatedFamilyActivity, patientBean.ties)
        }
        var description = ""
        var textView: TextView? = null
        // Looks for a relevance record whose pid equals this patient's pId; null means no
        // association exists yet.
        val familyRelevanceBean = viewModel.familyRelevanceBean.value?.firstOrNull {
            it.pid == patientBean.pId
        }
        // Existing association and minor: own card plus relationship card with linked text,
        // buttons hidden. Existing and adult: relationship card, plus the change card and buttons
        // only once the bind time is over a year old. No association: own and associated-person
        // cards, with buttons only for adults.
        if (familyRelevanceBean != null) {
            if (isMinors) {
                viewBind.relatedPerson.root.isVisible = true
                viewBind.associatedRelationship.root.isVisible = true
                viewBind.associatedRelationship.tvDescription.isVisible = true
                viewBind.llButton.isVisible = false
                description = getString(R.string.login_gua_yibei_bb)
                textView = viewBind.associatedRelationship.tvDescription
            } else {
                viewBind.associatedRelationship.root.isVisible = true
                // Within a year: no change card and no buttons, and description stays empty, so no
                // link is attached.
                if (TimeUtils.isMoreThanAYearAgoLegacy(familyRelevanceBean.bindTime)) {
                    viewBind.changeRelationship.root.isVisible = true
                    viewBind.llButton.isVisible = true
                    description = getString(R.string.login_gua_yibei)
                    textView = viewBind.changeRelationship.tvDescription
                } else {
                    viewBind.llButton.isVisible = false
                    viewBind.changeRelationship.root.isVisible = false
                }
            }
        } else {
            viewBind.relatedPerson.root.isVisible = true
            viewBind.associatedPerson.root.isVisible = true
            if (!isMinors) {
                viewBind.associatedPerson.tvDescription.isVisible = false
                viewBind.llButton.isVisible = true
            } else {
                viewBind.associatedPerson.tvDescription.isVisible = true
                viewBind.llButton.isVisible = false
                description = getString(R.string.login_gua_yibei_bb)
                textView = viewBind.associatedPerson.tvDescription
            }
        }
        // The branches that need a link set description and textView together; the other branches
        // leave them empty and null, so this step is skipped.
        if (description.isNotEmpty() && textView != null) {
            val spannableString = SpannableString(description)
            // Colours the string_xiugai part here; setSpannableStringText colours the same
            // spannable again and then attaches the click span.
            StringUtils.setSpannableColorString(
                getString(R.string.string_xiugai), description, spannableString, getColor(R.color.black_15)
            )
            setSpannableStringText(textView, description, getString(R.string.string_xiugai), spannableString) {
                // item is non-null after the earlier return, so the link always edits the member
                // shown on the cards.
                openEditFamilyWeb(item)
            }
        }
        /**
         * 被关联人的参数
         */
        viewBind.associatedPerson.apply {
            // These fields are filled even when the card is hidden, because visibility was already
            // decided above.
            tvBPatName.text = StringUtils.getHeadName(item.name)
            StringUtils.setVipImageTool(imageBVIP, item.vipLevel ?: "V1")
            tvBName.text = item.name
            imageBSex.isVisible = item.gender != 2
            imageBSex.setImageResource(if (item.gender == 0) R.drawable.icon_woman else R.drawable.icon_man)
            tvBMRN.text = "MRN：${item.mrn}"
            tvBAge.text = String.format(getString(R.string.string_sum_year), item.age)
            tvBSelf.text = StringUtils.getFamilyType(this@RelatedFamilyActivity, item.ties)
        }
        /**
         * 被修改关联关系的人
         */
        viewBind.changeRelationship.apply {
            tvPatName.text = StringUtils.getHeadName(item.name)
            StringUtils.setVipImageTool(imageVIP, item.vipLevel ?: "V1")
            tvSelf.text = item.name
            imageSex.isVisible = item.gender != 2
            imageSex.setImageResource(if (item.gender == 0) R.drawable.icon_woman else R.drawable.icon_man)
            tvMRN.text = "MRN：${item.mrn}"
            tvAge.text = String.format(getString(R.string.string_sum_year), item.age)
            tvSelf.text = StringUtils.getFamilyType(this@RelatedFamilyActivity, item.ties)
        }
        /**
         * 关联关系的名称
         */
        viewBind.associatedRelationship.apply {
            tvBRightPatName.text = StringUtils.getHeadName(item.name)
            StringUtils.setVipImageTool(imageRightBVIP, item.vipLevel ?: "V1")
            tvRightBName.text = item.name
            tvBRightSelf.text = StringUtils.getFamilyType(this@RelatedFamilyActivity, item.ties)
        }
    }

    /**
     * THE_EDIT_FAMILY is formatted with patId first and pId second, so the order of its
     * placeholders must match.
     */
    private fun openEditFamilyWeb(bindPatientBean: BindPatientBean) {
        WebNoToolbarFamilyActivity.startWebDetailDetail(
            this,
            Utils.addWebUrlEnParam(Api.THE_EDIT_FAMILY.format(bindPatientBean.patId, bindPatientBean.pId)) ?: ""
        )
    }

    /**
     * Uses the given spannable or wraps text in a new one. Only the first match of clickText
     * becomes clickable; if clickText is absent, the text is still set without a link. Example:
     * text "Tap edit now" with clickText "edit" gives start 4, and the span covers 4 to 8.
     */
    private fun setSpannableStringText(
        textView: TextView,
        text: String,
        clickText: String,
        spannableString: SpannableString? = null,
        back: () -> Unit
    ) {
        val spannable = spannableString ?: SpannableString(text)
        StringUtils.setSpannableColorString(
            clickText, text, spannable, getColor(R.color.black_15)
        )
        val clickableSpan = RelatedFamilyActivitySetSpannableStringTextClickableSpansClosure(back, this);
        val start = text.indexOf(clickText)
        if (start != -1) {
            // With SPAN_EXCLUSIVE_INCLUSIVE, characters inserted right after the span's end become
            // part of the clickable range.
            spannable.setSpan(
                clickableSpan, start, start + clickText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        textView.text = spannable;
        textView.movementMethod = LinkMovementMethod.getInstance(); // 设置文本视图可点击
        textView.highlightColor = Color.TRANSPARENT; // 设置点击后的颜色为透明
    }

    /**
     * The isShowing check keeps repeated taps from calling show on a dialog that is already open.
     */
    internal fun showCorrelationDialog() {
        if (correlationDialog == null) {
            correlationDialog = CorrelationDescriptionTool(this)
        }
        if (correlationDialog?.isShowing == true) return
        correlationDialog?.show()
    }

    /**
     * 手动关联: the relation is set only after the user confirms it in the dialog.
     */
    fun onTextActionClick() {
        showTowNoTitleDialog()
    }

    /**
     * show runs before the layout, content and listener are set on the dialog. Confirming calls
     * setFamilyRelevance; if the view model then posts true to success, onSuccessFinish closes the
     * screen.
     */
    fun showTowNoTitleDialog() {
        if (towNoTitleDialog == null) {
            towNoTitleDialog = TowNoTitleTool(this)
        }
        if (towNoTitleDialog?.isShowing == true) return
        towNoTitleDialog?.apply {
            show()
            setType(Gravity.CENTER)
            setTipsContent(getString(R.string.login_Guardian_guanlainshuom))
            setBtnClickListener { viewModel.setFamilyRelevance() }
        }
    }

    /**
     * Unlike the other two dialogs, there is no isShowing check here, so show is called on every
     * request.
     */
    fun showFamilyTool() {
        if (familyTool == null) {
            familyTool = FamilyTool(this) { openFamilyComingWeb(it) }
        }
        familyTool?.show()
    }

    /**
     * true opens THE_ADD_FAMILY_COMING and false opens THE_ADD_FAMILY_COMING_NO, both with the
     * parameter added by addWebUrlEnParam.
     */
    fun openFamilyComingWeb(isNewOpenFamily: Boolean) {
        WebNoToolbarFamilyActivity.startWebDetailDetail(
            this,
            Utils.addWebUrlEnParam(if (isNewOpenFamily) Api.THE_ADD_FAMILY_COMING else Api.THE_ADD_FAMILY_COMING_NO) ?: ""
        )
    }

    /**
     * Every resume after the first reloads the list, so changes made in the web pages opened here
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        viewModel.loadFamilyList()
    }

    /**
     * The status bar and navigation bar are styled before the base initView runs.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white) // 底部导航栏填充部分的颜色
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
        super.initView()
    }
}
