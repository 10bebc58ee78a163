/*
 * Shows a CameraX preview with a lens switch and a torch toggle, takes one photo and hands its
 * compressed path back to the calling screen. initView starts the camera provider asynchronously,
 * and setupCameraProvider then builds the preview and binds it. bindCameraUseCases binds the
 * preview and the shared ImageCapture to the chosen lens, and it runs again on each lens switch.
 * takePhoto writes a JPEG, shows it, compresses it on the IO dispatcher, then returns RESULT_OK
 * with the "CAMERA_PATH" extra and finishes.
 */
package com.lordator.sino.ui.ai.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityAiCameraBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.utils.ImageSaveUtil
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiCameraActivity : BaseActivity<ActivityAiCameraBinding>() {
    private val layoutRes: Int = R.layout.activity_ai_camera
    override val viewModel: BaseViewModel? = null
    lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Picks the lens in bindCameraUseCases; the switch button flips it and rebinds.
     */
    private var useBackCamera = true
    /**
     * Mirrors the torch state the user last asked for; it is forced back to false whenever the
     * front lens is bound.
     */
    private var torchOn = false
    /**
     * Read from the "from" extra in initView; 0 selects one title string and any other value
     * selects the other.
     */
    private var fromType = 0
    /**
     * Assigned only inside bindCameraUseCases, after the provider future has resolved.
     */
    lateinit var camera: Camera
    lateinit var preview: Preview
    /**
     * Kept as a lazy delegate so that each rebind and each takePhoto call use the same
     * ImageCapture instance.
     */
    private val imageCaptureLazy = lazy { createImageCapture() }

    private fun createImageCapture(): ImageCapture {
        return ImageCapture.Builder().build()
    }

    /**
     * Runs on the main executor after the future has completed, so get() returns at once. If it
     * throws, the stack trace is printed and nothing is bound.
     */
    private fun setupCameraProvider(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            cameraProvider = cameraProviderFuture.get()
            preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()
            preview.setSurfaceProvider(viewBind.previewView.surfaceProvider)
            bindCameraUseCases()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { setupCameraProvider(cameraProviderFuture) },
            ContextCompat.getMainExecutor(this)
        )
    }

    //缓存实例，避免每次调用都重新创建
    private val imageCapture: ImageCapture by imageCaptureLazy


    private fun bindCameraUseCases() {
        // Clearing the previous bindings first means a lens switch replaces the old use cases
        // instead of adding a second set to the lifecycle.
        cameraProvider.unbindAll()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(if (useBackCamera) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
            .build()
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        // The torch button is shown only for the back lens. The front branch resets the flag and
        // the icon so the next back-lens bind starts with the torch off.
        if (useBackCamera) {
            viewBind.imageOpenLight.visibility=View.VISIBLE
        } else {
            torchOn = false
            viewBind.imageOpenLight.setImageResource(R.mipmap.icon_ai_open_light)
            viewBind.imageOpenLight.visibility=View.INVISIBLE
        }
    }

    private fun takePhoto() {
        // A millisecond timestamp gives each capture its own file name.
        val name = System.currentTimeMillis()
        val file = File(MyApp.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath, "$name.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The saved file is shown at once, and the live preview is hidden while
                // compression runs.
                outputFileResults.savedUri?.path?.let { path ->
                    viewBind.imagePreview.visibility = View.VISIBLE
                    Glide.with(this@AiCameraActivity).load(path).into(viewBind.imagePreview)
                    viewBind.previewView.visibility = View.GONE
                    // Compression runs off the main thread. The result is then set and the screen
                    // finished on Main, because both calls touch the activity.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val compress = ImageSaveUtil.imageCompress(path)
                        lifecycleScope.launch(Dispatchers.Main) {
                            val intent = Intent()
                            // The caller receives the compressed path, not the original capture.
                            intent.putExtra("CAMERA_PATH", compress)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }

            override fun onError(exception: ImageCaptureException) {
                exception.printStackTrace()
                Toast.makeText(this@AiCameraActivity, exception.message.toString(), Toast.LENGTH_SHORT).show()
                // Re-enables the capture button that was disabled on tap, so the user can try
                // again.
                viewBind.imageTake.isClickable = true
            }
        })
    }

    override val layoutResId: Int get() {
        return layoutRes
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.imageOpenLight.singleClick {
            torchOn = !torchOn
            // Sends the new state to the bound camera and swaps the icon to match it.
            camera.cameraControl.enableTorch(torchOn)
            viewBind.imageOpenLight.setImageResource(if (torchOn) R.mipmap.icon_ai_close_light else R.mipmap.icon_ai_open_light)
        }
        viewBind.imageSwitch.singleClick {
            useBackCamera = !useBackCamera
            bindCameraUseCases()
        }

        viewBind.imageTake.singleClick {
            takePhoto()
            // The capture button stays disabled after the first tap, so only one photo is taken
            // per screen. It is re-enabled only when onError runs.
            viewBind.imageTake.isClickable = false
        }

        viewBind.imageBack.singleClick {
            finish()
        }
    }

    override fun initView() {
        super.initView()


        startCamera()

        // The title is set after startCamera returns, because binding completes later on the main
        // executor.
        fromType = intent.getIntExtra("from",0)
        viewBind.tvTitleName.text = if(fromType== 0)
            getString(R.string.string_avoiding_obstruction) else getString(R.string.string_graphics_and_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏
        val immersionBar = ImmersionBar.with(this)
        //设置导航栏颜色即底部颜色
        immersionBar.navigationBarColor(R.color.white)
        //设置状态字体颜色为黑色
        immersionBar.statusBarDarkFont(true)
        //设置App底部虚拟按键图标颜色为黑色
        immersionBar.navigationBarDarkIcon(true)
        // The bar settings above take effect only once init runs.
        immersionBar.init()
    }
}
