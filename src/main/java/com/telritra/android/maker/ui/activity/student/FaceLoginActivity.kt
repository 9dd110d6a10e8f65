/*
 * Runs face login: once camera permission is granted, it binds a CameraX preview and a
 * still-capture use case, and a one-second countdown feeds attempt numbers to the handler, which
 * takes a photo for each of the first four. Each photo is compressed by Luban, Base64-encoded and
 * passed to the presenter. The presenter answers through the view callbacks: a failure deletes the
 * photo and schedules the next attempt, and hideLoading2 opens the next screen. The exiting flag,
 * set when leaving, stops further capture and navigation. School file lists from the presenter are
 * stored and may start an Aria download of an opening video, whose completion arrives through the
 * listener proxy.
 */
package com.telritra.android.maker.ui.activity.student

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.telritra.android.maker.Constants
import com.telritra.android.maker.DataManager
import com.telritra.android.maker.R
import com.telritra.android.maker.data.bean.network.SchoolFileBean
import com.telritra.android.maker.databinding.ActivityFaceLoginBinding
import com.telritra.android.maker.presenter.login.FaceLoginPresenter
import com.telritra.android.maker.story.view.school.SchoolFileView
import com.telritra.android.maker.ui.activity.HomeActivity
import com.telritra.android.maker.ui.activity.OpenVideoActivity
import com.telritra.android.maker.widget.LoadingDialog
import com.telritra.android.ui.activity.BaseActivity
import com.telritra.android.util.FileUtils
import com.telritra.android.util.FileUtils2
import com.telritra.android.util.LogUtils
import com.telritra.android.util.ToastUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 描述 : 人脸登录首页面
 */
class FaceLoginActivity : BaseActivity(), SchoolFileView {

    private lateinit var binding: ActivityFaceLoginBinding
    private var presenter: FaceLoginPresenter? = null
    /**
     * Set once the screen is leaving. The countdown, the handler's capture branch, takePhoto and
     * openNextScreen check it, so late callbacks do nothing.
     */
    private var exiting = false
    /**
     * 再试一次次数
     */
    private var retryCount = 0
    /**
     * Read from the KEY_INT extra in onCreate, with 1 (typeOpenVideo) as the default. It picks the
     * destination in openNextScreen.
     */
    private var launchType = 0

    /**
     * Replaced on every startCamera call, so after a camera switch, captures use the newly bound
     * use case. While it is null, takePhoto does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Holds the raw capture, and then the compressed copy once compression succeeds. It is deleted
     * when a login attempt fails.
     */
    private var photoFile: File? = null
    private var cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA


    /**
     * The message's what is the attempt number sent by startCountdown. Values 1 to 4 take a photo
     * and anything else shows the failure panel. For example, after four failed attempts the fifth
     * countdown sends 5 and the face view is hidden.
     */
    val handler = Handler(Handler.Callback {
        when (it.what) {
            1, 2, 3, 4 -> if (!exiting){
                takePhoto()
            }
            else -> {
                binding.faceLoginFail.clContent.visibility = View.VISIBLE
                binding.clFace.visibility = View.INVISIBLE
                ToastUtils.show(this@FaceLoginActivity, "人脸识别失败，请用其它方式登录")
            }
        }
        false
    })

    /**
     * Each failed capture, compression or login calls this. The counter only advances when the
     * delayed task runs, so each failure uses up one of the four attempts.
     */
    private fun startCountdown() {
        if (exiting) return
        postTaskDelayed({
            retryCount++
            handler.sendEmptyMessage(retryCount)
        }, 1000)
    }

    private fun setupCameraSwitch() {
        binding.btnSwitchCamera.setOnClickListener {
            // Toggles between the default front and back lenses, then rebinds so the new selector
            // takes effect.
            cameraSelector = if (cameraSelector ==  CameraSelector.DEFAULT_FRONT_CAMERA) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }

            startCamera()
        }
    }

    /**
     * 压缩的并上传图片
     */
    private fun compressAndUpload(photoFilePath: String) {
        // Luban writes the compressed output into the shared images directory. Files at or under
        // 500 KB pass through unchanged.
        Luban.with(this)
                .load(photoFilePath)
                .ignoreBy(500)
                .setTargetDir(DataManager.getInstance().publicCacheManager.imagesDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        // The raw capture is removed once compressed. photoFile then points at the
                        // compressed copy, so onFaceLoginFailed deletes that one.
                        // Read first: at or under ignoreBy, Luban hands back the raw capture itself.
                        val imageBase64 = FileUtils2.encodeFileToBase64(file?.absolutePath)
                        FileUtils.deleteFile(photoFile!!.absolutePath)
                        photoFile = file
                        // The result comes back through this activity's view callbacks,
                        // showFileMessage on failure and hideLoading2 on success.
                        presenter?.faceLogin(imageBase64)
                    }

                    // A compression error counts as an attempt and schedules the next one.
                    override fun onError(e: Throwable) {
                        LogUtils.log("压缩图片失败-----$e")
                        startCountdown()
                    }
                }).launch()
    }

    /**
     * 下载开场动画
     *
     * @param isDownloadFileExist 下载开场动画文件是否存在
     */
    private fun downloadOpenVideo(isDownloadFileExist: Boolean) {
        val videoInfo = DataManager.getInstance().schoolFileManager.secondaryFile
        val downloadUlr = videoInfo?.filePath
        //根据包名设置前缀区分群组
        var groupPrefix = ""
        // The prefix follows the package name, so packages sharing the video directory keep
        // separate files. For example, a package containing duofen saves to duofen_openVideo.mp4.
        val s  = packageName
        if (s.contains("com.telritra.se.android.")) {
            groupPrefix = "se_"
        } else if (s.contains("duofen")) {
            groupPrefix = "duofen_"
        } else if (s.contains("ethan")) {
            groupPrefix = "ethan_"
        }
        val savePath = DataManager.getInstance().publicCacheManager.videoDir + "/" + groupPrefix + "openVideo.mp4"

        // Nothing is downloaded when no secondary file is configured or the caller reports that
        // the local files are current.
        if (videoInfo == null || isDownloadFileExist) return

        // A stale file at the target path is removed before the download writes there.
        if (FileUtils.fileExists(savePath)) {
            FileUtils.deleteFile(savePath)
        }
        Aria.download(this)
                .load(downloadUlr)     //读取下载地址
                .setFilePath(savePath)    //设置文件保存的完整路径
                .ignoreFilePathOccupy()   //忽略文件占位
                .ignoreCheckPermissions()
                .create()                 //创建并启动下载
    }

    /**
     * Stores the path Aria saved to on the secondary file entry and persists it through
     * updateFile.
     */
    fun onDownloadComplete(task: DownloadTask) {
        val videoInfo = DataManager.getInstance().schoolFileManager.secondaryFile
        videoInfo!!.localPath = task.filePath
        DataManager.getInstance().schoolFileManager.updateFile(videoInfo)
    }

    fun onDownloadFail(task: DownloadTask?) {
        //下载失败
    }

    /**
     * The provider arrives asynchronously. The listener runs on the main executor, unbinds
     * everything and binds a new preview and capture use case to this activity's lifecycle. A
     * binding failure is only logged, so imageCapture still holds the new, unbound use case.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({

            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
            val preview = Preview.Builder().build()
            val previewFace = binding.previewFace
                    preview.setSurfaceProvider(previewFace.surfaceProvider)
                    imageCapture = ImageCapture.Builder().build()
                    // The selector is read when the provider is ready, not when startCamera was
                    // called.
                    val cameraSelector = cameraSelector
                    try {
                        // Unbind use cases before rebinding
                        cameraProvider.unbindAll()
                        // Bind use cases to camera
                        cameraProvider.bindToLifecycle(
                                this, cameraSelector, preview, imageCapture)
                    } catch (exc: Exception) {
                        Log.e("FaceLogin", "Use case binding failed", exc)
                    }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Deletes the current photo, shows the message and schedules the next attempt. photoFile is
     * set once a capture has reached compression.
     */
    private fun onFaceLoginFailed(message: String?) {
        FileUtils.deleteFile(photoFile!!.absolutePath)
        ToastUtils.show(this, message)
        this.startCountdown()
    }


    /**
     * Saves the theme type and then the file list. An empty list clears the saved files, and a
     * first list is saved whole. Otherwise the settings entry (type 2) and the playbill entry
     * (type 1) are updated only where no local copy exists. isDownloadFileExist stays true only
     * when the settings entry already had a local file, and that lets downloadOpenVideo skip the
     * download.
     */
    override fun showSchoolFiles(list: List<SchoolFileBean?>?, themeType: Int) {
        LoadingDialog.dismiss()
        //保存主题类型
        DataManager.getInstance().schoolFileManager.setThemeType(themeType)
        if (list!!.isEmpty()) {
            DataManager.getInstance().schoolFileManager.saveFiles(null)
        } else {
            //学校配置
            var schoolSettings: SchoolFileBean? = null
            //节目单
            var playBill: SchoolFileBean? = null
            for (schoolFile in list) {
                when (schoolFile!!.type) {
                    1 -> playBill = schoolFile
                    2 -> schoolSettings = schoolFile
                }
            }
            var isDownloadFileExist = false
            if (DataManager.getInstance().schoolFileManager.files == null) {
                DataManager.getInstance().schoolFileManager.saveFiles(list)
            } else {
                isDownloadFileExist = true
                if (!DataManager.getInstance().schoolFileManager.hasLocalFile(schoolSettings)) {
                    DataManager.getInstance().schoolFileManager.updateFile(schoolSettings)
                    isDownloadFileExist = false
                }
                if (!DataManager.getInstance().schoolFileManager.hasLocalFile(playBill)) {
                    DataManager.getInstance().schoolFileManager.updateFile(playBill)
                }
            }
            // 下载开场动画
            downloadOpenVideo(isDownloadFileExist)
        }
    }

    /**
     * The message text is ignored. Only the shared loading dialog is shown, with the given cancel
     * listener.
     */
    override fun showLoading(message: String?, listener: DialogInterface.OnCancelListener?) {
        LoadingDialog.show(this, false, listener)
    }

    override fun showFileUrl(url: String?) {
        LoadingDialog.dismiss()
    }

    /**
     * Failure path of a login request. The message goes to onFaceLoginFailed, which starts the
     * next attempt.
     */
    override fun showFileMessage(message: String?) {
        hideLoading()
        onFaceLoginFailed(message)
    }

    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    /**
     * Success path of a login request: it closes the dialog and leaves for the next screen.
     */
    override fun hideLoading2() {
        LoadingDialog.dismiss()
        openNextScreen()
    }

    /**
     * Reports active unconditionally, even while the activity is finishing.
     */
    override fun isActive(): Boolean = true

    /** MvpView's single-value callback: the face login presenter reports through the calls above. */
    override fun showData(data: Any?) {}

    override fun getLayoutId(): Int = R.layout.activity_face_login

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun initEvents() {}

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Marks exiting before finishing, so a queued countdown task or capture callback stops short.
     */
    override fun onBackPressed() {
        exiting = true
        finish()
        LoadingDialog.dismiss()
    }

    override fun onDestroy() {
        Aria.download(this).unRegister()
        LoadingDialog.dismiss()
        super.onDestroy()
    }

    private fun initTitleBar() {
        binding.titleBar.setOnCenterTitle("人脸识别")
        binding.titleBar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sets the same exiting flag as the back key before finishing.
                exiting = true
                finish()
            }
        })
    }


    private

    /**
     * Sets the activity's intent to the chosen destination. CLEAR_TASK and NEW_TASK make that
     * screen start a fresh task with nothing behind it. exiting is set before startActivity, so no
     * later callback can navigate again.
     */
    fun openNextScreen() {
        if (exiting) return
        // Any other launch type restarts with the current intent
        when (launchType) {
            typeOpenVideo -> setIntent(Intent(applicationContext, OpenVideoActivity::class.java))
            typeHome -> setIntent(Intent(applicationContext, HomeActivity::class.java))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        hideLoading()
        finish()
        exiting = true
        startActivity(intent)
        cancelPendingTasks()
    }

    companion object {

        private const val TYPE_OPEN_VIDEO = 1
        private const val TYPE_HOME = TYPE_OPEN_VIDEO +1
        /**
         * Read-only launch type values for callers of start: typeOpenVideo is 1 and typeHome is 2.
         */
        val typeOpenVideo: Int
            get() = TYPE_OPEN_VIDEO

        val typeHome: Int
            get() = TYPE_HOME
        /**
         *
         *
         * @param activity 源activity
         * @param type     种类
         */
        fun start(activity: Activity, type: Int) {
            // The type travels in the KEY_INT extra, which onCreate reads back with 1 as the
            // default.
            val intent = Intent()
            intent.setClass(activity, FaceLoginActivity::class.java)
            intent.putExtra("KEY_INT", type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before setContentView, because window features can only be requested before content
        // is added.
        hideActionBar()
        super.onCreate(savedInstanceState)
        binding = ActivityFaceLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this)
        }

        // Capture and the countdown start only after the grant. On denial, the user is sent to the
        // permission settings page and nothing starts here.
        val request = XXPermissions.with(this)
        request.permission("android.permission.CAMERA")
        request.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
        //动态申请权限
        request.request(object : OnPermissionCallback {
            // Runs even when only some permissions are granted, because all is not checked.
            override fun onGranted(permissions: List<String>, all: Boolean) {
                startCamera()
                startCountdown()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                XXPermissions.startPermissionActivity(this@FaceLoginActivity, permissions)
            }
        })


        // The presenter is first used by a countdown task that runs at least a second after the
        // grant, so setting it here still comes first.
        presenter = FaceLoginPresenter(this, this)
        launchType = intent.getIntExtra("KEY_INT", 1)
        initTitleBar()
        setupCameraSwitch()
        // Registers with Aria so download events reach onDownloadComplete and onDownloadFail
        // through the listener proxy. onDestroy unregisters it.
        Aria.download(this).register()

    }

    private fun hideActionBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fullscreen flag is set only on versions below Jelly Bean.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Writes a JPEG named by the current time, to the millisecond, into the shared images
     * directory. A saved photo goes on to compression. A capture error counts as a failed attempt
     * and schedules the next one.
     */
    private fun takePhoto() {
        if (exiting) return
        // Get a stable reference of the modifiable image capture use case
        imageCapture?.let { imageCapture ->
            // Create time-stamped output file to hold the image
            val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg"
            photoFile = File(DataManager.getInstance().publicCacheManager.imagesDir, name)

            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!).build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture.takePicture(
                    outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val msg = "Photo capture succeeded: ${Uri.fromFile(photoFile!!)}"
                    Log.d("LOGIN", msg)
                    compressAndUpload(photoFile!!.absolutePath)
                }

                override fun onError(exc: ImageCaptureException) {
                    Log.e("LOGIN", "Photo capture failed: ${exc.message}", exc)
                    startCountdown()
                }
            })
        }
    }
}
