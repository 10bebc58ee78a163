/*
 * Walks the user through a chain of instruction images, one image per instance of this activity.
 * The comma-separated "image" extra is split into `split`, and `fromType` picks which entry this
 * instance shows. Pressing next starts a new instance with `fromType + 1`, until the step at
 * `split.size - 2`, where control passes to a target screen chosen by `sourceType`. Each
 * instance's result callback finishes it when a result with a non-zero "type" comes back, so that
 * result travels back up through every step.
 */
package com.lordator.sino.ui.settings.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityOperatingInstructionsBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.AppManager
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.yuyue.YuYueDetailsActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.InternalStartContract
import com.lordator.sino.utils.launcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class YuyueOperatingInstructionsActivity :BaseActivity<ActivityOperatingInstructionsBinding>() {

    var id:String?=null
    var image:String?=null
    var title:String?=null
    var isBinding:Boolean=false
    var sno:String?=null
    var patientId:String?=null
    /**
     * Index into `split` of the image this instance shows; 0 means the first step.
     */
    var fromType=0
    /**
     * Chooses the final screen: 0 details, 1 blood oxygen, 2 blood oxygen sleep; any other value
     * makes the hand-off buttons do nothing.
     */
    var sourceType=0



    var split: MutableList<String> = mutableListOf<String>()
    override val layoutResId: Int
        get() = R.layout.activity_operating_instructions

    override fun initIntent() {
        id=intent.getStringExtra("id")
        image=intent.getStringExtra("image")
        title=intent.getStringExtra("title")
        sno=intent.getStringExtra("sno")
        patientId=intent.getStringExtra("patientId")
        isBinding=intent.getBooleanExtra("isBinding",false)
        fromType=intent.getIntExtra("fromType",0)
        sourceType=intent.getIntExtra("sourceType",0)

        // With no "image" extra, `split` stays empty.
        image?.let {
            val list = it.split(",")
            split.addAll(list)
        }

    }
    override fun initEvent() {
        // Only visible on the first step (see loadImage); it opens the tutorial video unless
        // `sourceType` is 1 or 2.
        viewBind.view.singleClick{
            // 如果是血氧击进来的 不看教程  直接返回
            if(sourceType!=1&&sourceType!=2){
                AnkoInternals.internalStartActivity(this@YuyueOperatingInstructionsActivity, VideoPlayerActivity::class.java,
                    arrayOf("url" to "https://media.example/Mobile/usersManual/ConnectBPmachinecheckBP.mp4"))
            }

        }
        viewBind.btPreviousStep.singleClick{
            finish()
        }

        viewBind.btBindNow.singleClick{


            // Hands off to the target once this step is the second-to-last entry. For example,
            // with four entries, instances 0, 1 and 2 are shown, and next on instance 2 opens the
            // target.
            if(fromType==split.size-2){
                // The target gets the same extras as this screen, minus `fromType` and
                // `sourceType`.
                when(sourceType) {
                    0-> launcher(detailsLauncher,
                        "id" to id,
                        "image" to image,
                        "title" to title,
                        "isBinding" to isBinding,
                        "sno" to sno,
                        "patientId" to patientId
                    )

                    1->launcher(bloodOxygenLauncher,
                        "id" to id,
                        "image" to image,
                        "title" to title,
                        "isBinding" to isBinding,
                        "sno" to sno,
                        "patientId" to patientId
                    )
                    2 ->launcher(bloodOxygenSeepLauncher,
                        "id" to id,
                        "image" to image,
                        "title" to title,
                        "isBinding" to isBinding,
                        "sno" to sno,
                        "patientId" to patientId
                    )
                }
            }else{
                // Starts the next step through `selfLauncher`, so its result flows back into this
                // instance.
                launcher(selfLauncher,
                    "id" to id,
                    "image" to image,
                    "title" to title,
                    "isBinding" to isBinding,
                    "sno" to sno,
                    "patientId" to patientId,
                    "fromType" to fromType + 1,
                    "sourceType" to sourceType
                )
            }

        }

    }
    override fun initView() {
        initToolbar()
        // The right toolbar text is shown only on the first step (below). It skips all remaining
        // steps and goes straight to the target.
        viewBind.toolbar.setRightTvClickListener {
            when(sourceType) {
                0-> launcher(detailsLauncher,
                    "id" to id,
                    "image" to image,
                    "title" to title,
                    "isBinding" to isBinding,
                    "sno" to sno,
                    "patientId" to patientId
                )

                1->launcher(bloodOxygenLauncher,
                    "id" to id,
                    "image" to image,
                    "title" to title,
                    "isBinding" to isBinding,
                    "sno" to sno,
                    "patientId" to patientId
                )
                2 ->launcher(bloodOxygenSeepLauncher,
                    "id" to id,
                    "image" to image,
                    "title" to title,
                    "isBinding" to isBinding,
                    "sno" to sno,
                    "patientId" to patientId
                )
            }
        }
        loadImage()
    }
    // 加载图片
    private fun loadImage() {
          // The video entry point appears only on the first step.
          if(fromType==0){
              viewBind.view.visibility=View.VISIBLE
          }else{
              viewBind.view.visibility=View.GONE
          }
        Glide.with(this).load(split[fromType]).centerCrop()
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                    val bitmap = resource.toBitmap()
                    // The image is rescaled to the full screen width, keeping its aspect ratio.
                    // For example, 500x1000 gives xh 0.5; on a 1080-pixel-wide screen, height
                    // becomes 2160.
                    val xh = bitmap.width.toFloat() / bitmap.height.toFloat()

                    val width = resources.displayMetrics.widthPixels.toFloat()
                    val height = (width / xh).toInt()

                    val matrix = Matrix()

                    //通过修改makeMatrix可以改变图片的大小
                    val makeMatrix = matrix.apply {
                        // Both factors come out equal up to integer truncation of `height`; in the
                        // example both are 2.16.
                        postScale(
                            width / bitmap.width.toFloat(),
                            height.toFloat() / bitmap.height.toFloat()
                        )
                    }


                   // Produces the 1080x2160 bitmap from the example, with filtering on for
                   // smoother scaling.
                   val  bitmapS = Bitmap.createBitmap(
                        bitmap, 0, 0,bitmap.width,bitmap.height, makeMatrix,true)


                    viewBind.imageDetails.setImageBitmap(bitmapS)
                    // The loading layout is swapped for the content only after the scaled image is
                    // set.
                    viewBind.llLoading.visibility=View.GONE
                    viewBind.llContent.visibility=View.VISIBLE

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })




        // The first step has no earlier step to return to, so the previous button is hidden and
        // the skip text is shown instead.
        if(fromType==0){
            viewBind.btPreviousStep.visibility=View.GONE
            viewBind.toolbar.setRightStr(getString(R.string.jump_start))
            viewBind.toolbar.setShowRightTv(true)
        }

    }



    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val selfLauncher = registerForActivityResult(InternalStartContract(YuyueOperatingInstructionsActivity::class.java)) { intent: Intent? ->
        print(intent)
        val intExtra = intent?.getIntExtra("type", 0)
        // A null intent or a missing "type" extra both count as 0. Only a real non-zero result is
        // passed on to this activity's caller before finishing; otherwise the user stays on this
        // step.
        if (intExtra != 0 && intent != null) {
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * Same relay rule as `selfLauncher`, for the details screen reached from `sourceType` 0.
     */
    private val detailsLauncher = registerForActivityResult(InternalStartContract(YuYueDetailsActivity::class.java)) { intent: Intent? ->
        print(intent)
        val intExtra = intent?.getIntExtra("type", 0)
        if (intExtra != 0 && intent != null) {
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * Same relay rule, for the target reached from `sourceType` 1.
     */
    private val bloodOxygenLauncher = registerForActivityResult(InternalStartContract(BloodOxygenActivity::class.java)) { intent: Intent? ->
        print(intent)
        val intExtra = intent?.getIntExtra("type", 0)
        if (intExtra != 0 && intent != null) {
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
    /**
     * Same relay rule, for the target reached from `sourceType` 2.
     */
    private val bloodOxygenSeepLauncher = registerForActivityResult(InternalStartContract(BloodOxygenSeepActivity::class.java)) { intent: Intent? ->
        print(intent)
        val intExtra = intent?.getIntExtra("type", 0)
        if (intExtra != 0 && intent != null) {
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setTitleColor(getColor(R.color.blue_19))
        viewBind.toolbar.apply {
            setLeftClickListener{
                finish()
                // Besides finishing this instance, back on the toolbar passes this class to
                // `finishActivityAllName`, unlike the previous-step button, which only finishes
                // this one.
                AppManager.getAppManager()?.finishActivityAllName(YuyueOperatingInstructionsActivity::class.java)
            }
            // A missing "title" extra shows an empty title.
            setTitleStr(intent.getStringExtra("title") ?: "")
        }
    }
    /**
     * This screen has no view model; all its state lives in the intent-derived fields above.
     */
    override val viewModel: BaseViewModel?
        get() = null
}
