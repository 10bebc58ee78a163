/*
 * Data-binding adapters that turn bean fields, status codes and paths into view state. They cover
 * text with placeholder fallbacks, visibility, masked numbers, Glide image loads, calendar scheme
 * marks and a dot on one bottom-navigation tab. Each adapter runs on its own whenever its bound
 * expression changes, using only its arguments and the view's context; the only state kept between
 * calls is the tag on the tab dot. Multi-attribute adapters keep the default requireAll, so every
 * listed attribute must be bound. Most Glide loads ask for RGB_565 decoding, which takes two bytes
 * per pixel instead of four.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lordator.sino.R
import com.lordator.sino.bean.desk.SlotByBean
import com.lordator.sino.bean.desk.SlotDateDetailBean
import com.lordator.sino.bean.me.AddressCityModel
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.settings.weight.VerPhoneView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

@BindingAdapter(value = ["provinceStr","cityStr","areaStr"])
fun TextView.setProvincePathStr(provinceStr:String?,cityStr:String?,areaStr:String?){
	// Parts are joined with no separator and null or empty parts are skipped, so "A", null, "C"
	// gives "AC".
	val sb=StringBuffer()
	if (provinceStr?.isNotEmpty() ==true){
		sb.append(provinceStr)
	}
	if (cityStr?.isNotEmpty() ==true){
		sb.append(cityStr)
	}
	if (areaStr?.isNotEmpty() ==true){
		sb.append(areaStr)
	}
	// Trimming makes a result of only whitespace count as empty, which then shows the "- -"
	// placeholder.
	val addPath=sb.toString().trim()
	val detAddText=if (addPath.isEmpty()) "- -" else addPath
	this.text=detAddText
}

@BindingAdapter(value = ["nameStr","phoneStr"])
fun TextView.setUserDetailStr(nameStr:String?,phoneStr:String?){
	// The two-space gap is added only after a name, and the builder is not trimmed. For example,
	// name "N" with no phone shows "N  ", and both missing shows "- -".
	val sb=StringBuilder()
	if (nameStr?.isNotEmpty() ==true){
		sb.append(nameStr).append("  ")
	}
	if (phoneStr?.isNotEmpty() ==true){
		sb.append(phoneStr)
	}
	val sbStr=if (sb.isEmpty()) "- -" else sb.toString()
	this.text=sbStr
}

@BindingAdapter("viewShow")
fun View.setViewShow(isShowRec:Boolean){
	// GONE removes the view from layout; compare setViewInvisibleShow, which keeps the space.
	this.visibility=if (isShowRec) View.VISIBLE else View.GONE
}

@BindingAdapter("viewTextShow")
fun TextView.setTextViewShow(content:String?){
	// Null or empty content hides the view but leaves its previous text in place.
	if (content?.isNotEmpty() == true) {
		this.visibility=View.VISIBLE
		this.text=content
	}
	else this.visibility=View.GONE
}

@BindingAdapter("messageTipsStatus")
fun TextView.setMessageTipsStatus(status:Int){
	L.d("statusTag","status:$status")
	// Codes 1, 2 and 4 share one label, and any code not listed, 3 included, shows "--" in the
	// same colour as code 5.
	when(status){
		1,2,4->{
			this.text=this.context.getString(R.string.string_for_treatment)
			this.setTextColor(Color.parseColor("#FF9F00"))
		}
		5->{
			this.text=this.context.getString(R.string.string_consultation_is_over)
			this.setTextColor(Color.parseColor("#B2B2B7"))
		}
		6->{
			this.text=this.context.getString(R.string.string_in_reception)
			this.setTextColor(Color.parseColor("#005FA2"))
		}
		else->{
			this.text="--"
			this.setTextColor(Color.parseColor("#B2B2B7"))
		}
	}
}

@BindingAdapter("textCodeEncryption")
fun TextView.setTextCodeEncryption(str: String?){
	if (str.isNullOrEmpty()){
		// With no value, English locales show an empty string and all others show "--".
		val noInfo=if (LocaleUtils.isEnConfig()) "" else "--"
		this.text=noInfo
		return
	}
	// Values shorter than ten characters are shown unmasked.
	if (str.length < 10){
		this.text=str
		return
	}
	// Keeps indices 0-2 and everything from index 7 on, replacing indices 3-6 with four stars, so
	// the length is unchanged. For example, "ABCDEFGHIJK" becomes "ABC****HIJK".
	val beginStr=str.substring(0,3)
	val endStr=str.substring(7)
	val unitStr="$beginStr****$endStr"
	this.text=unitStr
}

@BindingAdapter("pagerListRecData")
fun ViewPager2.setPagerListRecData(lists: List<Fragment>?) {
	L.d("vp2Tag","adapter:${this.adapter},lists:${lists.isNullOrEmpty()}")
	// This does nothing unless the pager already holds a BasePagerRecFgAdapter and the list is
	// non-empty, so the adapter has to be attached before this binding runs.
	val adapter=this.adapter?:return
	if (lists.isNullOrEmpty()||adapter !is BasePagerRecFgAdapter)return
	adapter.setData(lists)
	// The offscreen limit equals the page count, so every page is kept around. For example, three
	// fragments give a limit of 3.
	this.offscreenPageLimit=lists.size
}

@BindingAdapter("viewShowAndInvisible")
fun View.setViewInvisibleShow(isShowRec:Boolean){
	// INVISIBLE hides the view but keeps its layout space.
	this.visibility=if (isShowRec) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("textNormalStr")
fun TextView.setTextNormalStr(str: String?){
	val unitText=if (str.isNullOrEmpty()) "- -" else str
	this.text=unitText
}

@BindingAdapter("textCount")
fun TextView.setTextCount(str: String?){
	// The placeholder here is "--" with no space, unlike the "- -" used by setTextNormalStr.
	val unitText=if (str.isNullOrEmpty()) "--" else str
	this.text=unitText
}

@BindingAdapter("textAgtToStr")
fun TextView.setTextAgtToStr(str: String){
	// The parameter is non-null, so a null bound value cannot reach this adapter. The resource's
	// placeholder receives the string as is.
	val agtStr = String.format(this.context.getString(R.string.string_sum_year), str)
	this.text=agtStr
}

@BindingAdapter("textIntToStr")
fun TextView.setTextIntToStr(str: Int){
	// The Int is passed straight to String.format, so the resource's placeholder has to accept an
	// integer.
	val agtStr = String.format(this.context.getString(R.string.string_sum_piece), str)
	this.text=agtStr
}

@BindingAdapter("textNewTimeStr")
fun TextView.setTextNewTimeStr(str: String?){
	// Drops the first five characters, so "YYYY-MM-DD hh:mm" becomes "MM-DD hh:mm". A non-empty
	// value shorter than five characters makes substring throw.
	val timeStr=if (str.isNullOrEmpty())"- -" else str.substring(5, str.length)
	this.text=timeStr
}

@BindingAdapter("adapter")
fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>) {
	this.adapter = adapter
}

@BindingAdapter(value = ["provinceData", "cityData", "areaData"])
fun EditText.setAddressData(
	provinceData: AddressCityModel?,
	cityData: AddressCityModel?,
	areaData: AddressCityModel?
) {
	val addressStr = StringBuffer()
	// This is the same joining as setProvincePathStr, using each model's name, but an empty result
	// sets "" rather than a placeholder.
	if (!provinceData?.name.isNullOrEmpty()) addressStr.append(provinceData?.name)
	if (!cityData?.name.isNullOrEmpty()) addressStr.append(cityData?.name)
	if (!areaData?.name.isNullOrEmpty()) addressStr.append(areaData?.name)
	this.setText(addressStr.toString().trim())
}

@BindingAdapter("circleImagePath")
fun ImageView.setCircleImagePath(path: String?) {
	// runCatching swallows exceptions thrown while building the request, such as Glide.with
	// rejecting a context whose activity is destroyed.
	runCatching {
		if (path.isNullOrEmpty()) {
			// The default avatar is circle-cropped too, so it has the same shape as a loaded
			// photo.
			Glide.with(this.context).load(R.mipmap.icon_avatar_m).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).apply(RequestOptions.circleCropTransform()).into(this)
		} else {
			// The same avatar serves as placeholder while loading and as fallback if the load
			// fails.
			Glide.with(this.context).load(path)
				.apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
				.placeholder(R.mipmap.icon_avatar_m)
				.apply(RequestOptions.circleCropTransform())
				.error(R.mipmap.icon_avatar_m)
				.into(this)
		}
	}
}

@BindingAdapter("cropImagePath")
fun ImageView.setCropImagePath(path: String?) {
	if (path.isNullOrEmpty()) {
		// Clearing cancels any pending request for this view, so a reused ImageView does not keep
		// showing the last path's image.
		Glide.with(this.context).clear(this)
	} else {
		runCatching {
			Glide.with(this.context).load(path)
				.apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)).into(this)
		}
	}
}

@BindingAdapter("imageIconUrl")
fun ImageView.setImageIconUrl(imgPath: String?) {
	// Both branches end on the same desk icon: as placeholder and error image here, or loaded
	// directly when there is no path.
	if (!imgPath.isNullOrEmpty()) {
		Glide.with(this.context).load(imgPath).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).placeholder(R.drawable.akk_desk_icon)
			.error(R.drawable.akk_desk_icon)
			.into(this)
	} else {
		Glide.with(this.context).load(R.drawable.akk_desk_icon).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}
}

@BindingAdapter("phoneStr")
fun VerPhoneView.setPhoneStr(phoneStr: String?) {
	this.setPhone(phoneStr)
}

@BindingAdapter("readTipsCount")
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setRedTips(count: Int) {
	// This reaches into BottomNavigationView internals, hence the RestrictedApi suppression. Child
	// 0 must be the menu view, and the dot goes on the fifth item (index 4).
	L.d("unreadTag","count:$count,childCount:$childCount")
	if (childCount <= 0) return
	val childAt = getChildAt(0)?:return
	L.d("unreadTag","childAt:$childAt")
	if (childAt !is BottomNavigationMenuView) return
	L.d("unreadTag","childAt.childCount:${childAt.childCount}")
	// Menus with fewer than five items get no dot.
	if (childAt.childCount < 5) return
	val tabView = childAt.getChildAt(4)?:return
	L.d("unreadTag","tabView:$tabView")
	if (tabView !is BottomNavigationItemView) return
	try {
		// Any dot from an earlier binding is removed first; a new one is added only when count
		// is above zero.
		tabView.findViewWithTag<View>("readTipsDot")?.let { tabView.removeView(it) }
		if (count <= 0) return
		val redInflate =
			LayoutInflater.from(tabView.context)
				.inflate(R.layout.layout_menu_red_tips, childAt, false)
		// The tag is what findViewWithTag looks for on the next binding; without it, repeated
		// positive counts would stack dots.
		redInflate.tag = "readTipsDot"
		tabView.addView(redInflate)
	} catch (e: Exception) {
		// Any failure while inflating or adding the dot is only printed, so the tab keeps whatever
		// it had.
		e.printStackTrace()
	}
}

@BindingAdapter("loadUrl")
fun WebView.setLoadUrl(url:String?){
	L.d("webLoadTag","setLoadUrl-url:$url")
	// A null or empty URL leaves the page that is already loaded.
	if (!url.isNullOrEmpty())this.loadUrl(url)
}

@BindingAdapter("crewListDoctorMap")
fun CalendarView.setCrewListDoctorMap(listMap:List<SlotDateDetailBean>?){
	// Keys are calendar.toString(), so entries for the same day collapse into one. setSchemeDate
	// then replaces all earlier marks with this map.
	val mapHash= HashMap<String,Calendar>()
	listMap?.forEach {
		val date=it.date?:return@forEach
		val list=it.resourceList
		// A day is skipped when it has no resources, or exactly one resource with no slots. A day
		// with two resources that both lack slots is still marked.
		if (list.isNullOrEmpty()||list.size==1&&list[0].slotList.isNullOrEmpty())return@forEach
		// The slot flag is fixed at 1, so marked days get the have_cal scheme text.
		val calendar= createSchemeCalendar(this.context,date,1)
		mapHash[calendar.toString()]=calendar
	}
	this.setSchemeDate(mapHash)
}
@BindingAdapter("crewListMap")
fun CalendarView.setCrewListMap(listMap:List<SlotByBean>?){
	val mapHash= HashMap<String,Calendar>()
	listMap?.forEach {
		// Entries with no date or a hasSlot of 0 are skipped, so only days with slots are marked.
		if (it.date.isNullOrEmpty()||it.hasSlot ==0)return@forEach
		// The date is non-null here because of the check above.
		val calendar= createSchemeCalendar(this.context,it.date!!,it.hasSlot)
		mapHash[calendar.toString()]=calendar
	}
	this.setSchemeDate(mapHash)
}

fun createSchemeCalendar(context: Context,date:String,hasSlot:Int):Calendar{
	// The result is read at indices java.util.Calendar.YEAR, MONTH and DAY_OF_MONTH, so it has to
	// hold those fields at those positions.
	val ints = TimeUtils.getSchDate(date)
	val calendar = Calendar()
	calendar.year = ints[java.util.Calendar.YEAR]
	// The +1 turns the zero-based java.util.Calendar month into the 1-based month given to this
	// Calendar, so 0 becomes 1.
	calendar.month = ints[java.util.Calendar.MONTH] +1
	calendar.day = ints[java.util.Calendar.DAY_OF_MONTH]
	calendar.schemeColor =
		ContextCompat.getColor(context, R.color.main_select)
	calendar.scheme =
		if (hasSlot == 0) context.getString(R.string.no_cal) else context.getString(R.string.have_cal)
	return calendar
}

/**
 * Plain helper rather than a binding adapter; it loads a drawable or mipmap id with RGB_565
 * decoding.
 */
fun loadResImage(image: ImageView, resources: Int) {
	Glide.with(image.context).load(resources).apply(
		RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
	).into(image)
}

@BindingAdapter(value = ["imageGenderHeadPath","imageGenderAge","imagePath"])
fun ImageView.setImageGenderHeadPath(gender:Int,age:String,path:String?){
	// With no path, ImageLoad.getImageUrl picks an image from gender and age, loaded without
	// cropping; a real path is circle-cropped.
	if (path.isNullOrEmpty()){
		val imgPath = ImageLoad.getImageUrl(gender, age)
		Glide.with(this.context).load(imgPath).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}else{
		Glide.with(this.context).load(path).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).apply(RequestOptions.circleCropTransform()).into(this)
	}
}

@BindingAdapter("topTitleStatus")
fun TextView.setTopTitleStatus(status:Int){
	// Status 2 gets the follow title and every other value the video title.
	val topStatus=if (status ==2) this.context.getString(R.string.hos_follow)
	else this.context.getString(R.string.hos_video)
	this.text=topStatus
}

@SuppressLint("SetTextI18n")
@BindingAdapter("textStateStr")
fun TextView.setTextStateStr(str: Int){
	// Codes 1 and 2 share a label, 4 has its own, and anything else blanks the text.
	when(str){
		1, 2 ->this.text=this.context.getString(R.string.string_incomplete)
		4 ->this.text=this.context.getString(R.string.string_unauthorized)
		else ->  this.text=""
	}
}

@BindingAdapter("textPhoneStr")
fun TextView.setTextPhoneStr(str: String?){
	if (str.isNullOrEmpty()){
		this.text=""
		return
	}
	var pathStr=str
	// Only eleven-character values are masked, as the first three characters, four stars and the
	// rest from index 7. For example, "12345678901" becomes "123****8901"; any other length is
	// shown as is.
	if (str.length ==11){
		pathStr="${str.substring(0,3)}****${str.substring(7,str.length)}"
	}
	this.text=pathStr
}

@BindingAdapter("textTimeStr")
fun TextView.setTextTimeStr(str: String?){
	this.text=if (str.isNullOrEmpty()) "- -" else {
		val xtText=this.context.getString(R.string.visit_item_time)
		// Uses the same five-character cut as setTextNewTimeStr, and the remainder fills the
		// visit_item_time format.
		String.format(xtText, str.substring(5, str.length))
	}
}
@BindingAdapter("textStr")
fun TextView.setTextStr(str: String?){
	L.d("appointTag","str:$str")
	this.text=if (str.isNullOrEmpty()) "" else str
}
@BindingAdapter("textIdColor")
fun TextView.setTextIdColor(colorId: Int){
	// colorId must be a colour resource id, not a colour int, or getColor throws
	// Resources.NotFoundException.
	this.setTextColor(ContextCompat.getColor(this.context,colorId))
}

@BindingAdapter("textRes")
fun TextView.setTextRes(resId: Int){
	// -1 means no resource, so the current text is left unchanged.
	if (resId!=-1)this.text=this.context.getString(resId)
}

@BindingAdapter("textLoginName")
fun TextView.setTextLoginName(str: String?){
	L.d("appointTag","str:$str")
	this.text=if (str.isNullOrEmpty()) this.context.getString(R.string.string_register_login) else str
}



@BindingAdapter("singClick")
fun View.setSingClick(clickListener:View.OnClickListener){
	this.singleClick(clickListener)
}

@BindingAdapter("prescriptionStatus")
fun TextView.setPrescriptionStatus(status:Int){
	L.d("statusTag","status-:$status")
	// These defaults cover unlisted codes. Codes 4, 1024 and -1 change only the label and keep the
	// default colour.
	var statusName= this.context.getString(R.string.string_unknown)
	var resId= R.color.white_8d
	when(status){
		0->{
			statusName=this.context.getString(R.string.string_to_be_paid)
			resId= R.color.red_f0
		}
		1->{
			statusName=this.context.getString(R.string.string_to_be_delivered)
			resId= R.color.blue_00
		}
		2,3->{
			statusName=this.context.getString(R.string.string_delivered)
			resId= R.color.blue_00
		}
		4,1024->{
			statusName=this.context.getString(R.string.string_signed_in)
		}
		-1->{
			statusName=this.context.getString(R.string.string_cancelled)
		}
	}
	val statusColor= ContextCompat.getColor(this.context,resId)
	this.text=statusName
	this.setTextColor(statusColor)
}
//设置视频icon
@BindingAdapter("imageTopIconUrl")
fun ImageView.setImageTopIconUrl(status: Int) {
	// Status 2 picks the visit icon by locale; any other status gets the single video icon.
	if (status == 2){
		if (LocaleUtils.isEnConfig()){
			Glide.with(this.context).load(R.drawable.hos_visit_icon_en).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}else{
			Glide.with(this.context).load(R.drawable.hos_visit_icon).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}
	}else{
		Glide.with(this.context).load(R.drawable.hos_video_icon).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}
}
//设置处方icon
@BindingAdapter("imgIsVideoPath")
fun ImageView.setImgIsVideoPath(status: Int) {
	// Chooses among four icons by two tests: status 2 or not, and English locale or not.
	if (status == 2){
		if (!LocaleUtils.isEnConfig()){
			Glide.with(this.context).load(R.drawable.prescription_icon).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}else{
			Glide.with(this.context).load(R.drawable.prescription_icon_en).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}
	}else{
		if (!LocaleUtils.isEnConfig()){
			Glide.with(this.context).load(R.drawable.video_top_icon).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}else{
			Glide.with(this.context).load(R.drawable.video_top_icon_en).apply(
				RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
			).into(this)
		}
	}
}

//设置邀请数据icon
@BindingAdapter("imgNewIsVideoPath")
fun ImageView.setImgNewIsVideoPath(status: Int) {
	// Codes 2 and 5 and every other value each have their own icon, with an English variant picked
	// by locale.
	when(status) {
		2 -> {
			if (!LocaleUtils.isEnConfig()) {
				Glide.with(this.context).load(R.drawable.interdoctor_prescription_icon).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			} else {
				Glide.with(this.context).load(R.drawable.interdoctor_prescription_icon_en).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			}
		}
		5 -> {
			if (!LocaleUtils.isEnConfig()) {
				Glide.with(this.context).load(R.mipmap.icon_phone_ch).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			} else {
				Glide.with(this.context).load(R.mipmap.icon_phone_en).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			}
		}
		else -> {
			if (!LocaleUtils.isEnConfig()) {
				Glide.with(this.context).load(R.drawable.interdoctor_video_icon).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			} else {
				Glide.with(this.context).load(R.drawable.interdoctor_video_icon_en).apply(
					RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
				).into(this)
			}
		}
	}
}

@BindingAdapter("interImgPath")
fun ImageView.setInterImgPath(status: Int) {
	// Picks the English or default visit icon by locale.
	if (!LocaleUtils.isEnConfig()) {
		Glide.with(this.context).load(R.drawable.hos_visit_icon).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}else{
		Glide.with(this.context).load(R.drawable.hos_visit_icon_en).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}
}

@BindingAdapter("interImgPaths")
fun ImageView.setInterImgPaths(status: Boolean) {
	if (!status) {
		// Sets the resource directly, so no Glide request is involved.
		this.setImageResource(R.mipmap.icon_radio_jinzhi)
	}else{
		this.setImageResource(R.mipmap.ic_gengduo)
	}
}

/**
 * 设置性别图标
 */
@BindingAdapter("imageGenderPath")
fun ImageView.setImageGenderPath(status: Int) {
	// Only 0 and 1 load an icon; any other value leaves whatever image the view already shows.
	when(status){
		0->Glide.with(this.context).load(R.drawable.gendar_woman).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
		1->Glide.with(this.context).load(R.drawable.gendar_man).apply(
			RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
		).into(this)
	}
}

@BindingAdapter("familyType")
fun TextView.setFamilyType(ties: Int) {
	// Code 1 gets white text on its own background. Codes 2-5 and any other value share the
	// main_select colour and the other background, differing only in label.
	when(ties){
		1 ->{
			this.setText(this.context.getString(R.string.string_self))
			this.setTextColor(this.context.getColor(R.color.white))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_my_bg)
		}
		2 ->{
			this.setTextColor(this.context.getColor(R.color.main_select))
			this.setText(this.context.getString(R.string.string_Parent))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_other_bg)
		}
		3 ->{
			this.setTextColor(this.context.getColor(R.color.main_select))
			this.setText(this.context.getString(R.string.string_Spouse))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_other_bg)
		}
		4 ->{
			this.setTextColor(this.context.getColor(R.color.main_select))
			this.setText(this.context.getString(R.string.string_Child))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_other_bg)
		}
		5 ->{
			this.setTextColor(this.context.getColor(R.color.main_select))
			this.setText(this.context.getString(R.string.string_Friend))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_other_bg)
		}
		else ->{
			this.setTextColor(this.context.getColor(R.color.main_select))
			this.setText( this.context.getString(R.string.string_Other))
			this.background=ContextCompat.getDrawable(this.context,R.drawable.family_other_bg)
		}
	}

}

@BindingAdapter("imageHeadPath")
fun ImageView.setImageHeadPath(path: String?) {
	// Both branches fall back to the same bundled head image, so a missing or failing path looks
	// the same. runCatching swallows errors thrown while building the request.
	runCatching {
		if (path.isNullOrEmpty()) {
			Glide.with(this.context)
				.load(R.mipmap.icon_touxiang_morenyisheng)
				.apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
				.placeholder(R.mipmap.icon_touxiang_morenyisheng)
				.error(R.mipmap.icon_touxiang_morenyisheng)
				.into(this)
		} else {
			Glide.with(this.context)
				.load(path)
				.apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
				.placeholder(R.mipmap.icon_touxiang_morenyisheng)
				.error(R.mipmap.icon_touxiang_morenyisheng)
				.into(this)
		}
	}
}

@BindingAdapter("imageRes")
fun ImageView.setImageRes(resId: Int) {
	// -1 means no resource, so the current image is left unchanged.
	if (resId!=-1){
		this.setImageResource(resId)
	}
}
