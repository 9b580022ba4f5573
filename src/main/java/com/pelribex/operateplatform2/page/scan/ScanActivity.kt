/*
 * Hosts a full-screen barcode scanner that hands the first decoded value back to the activity that
 * started it. The scanner view reports to this class through the QRCodeView.Delegate callbacks it
 * implements. The camera starts and spotting begins in onStart for all barcode types, and the
 * camera stops in onStop and again in onDestroy. On a successful decode the activity stops
 * spotting, vibrates, puts the text in a result intent under scanCode, sets RESULT_OK and
 * finishes.
 */
package com.pelribex.operateplatform2.page.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.pelribex.operateplatform2.R
import com.pelribex.operateplatform2.base.BaseBindingActivity
import com.pelribex.operateplatform2.base.EmptyViewModel
import com.pelribex.operateplatform2.databinding.ActivityScanBinding

/**
 * @description 首页扫描二维码效果
 */
class ScanActivity(private val layoutId: Int = R.layout.activity_scan) : BaseBindingActivity<ActivityScanBinding, EmptyViewModel>(), QRCodeView.Delegate {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate is registered here, before onStart opens the camera, so decode and
        // camera-error callbacks already reach this activity on the first scan.
        mBinding.zbarview.setDelegate(this)

        mBinding.apply {
            titleBar.ivBack.setOnClickListener {
                finish()
            }
            titleBar.tvTitle.text = this@ScanActivity.getString(R.string.scan_title)
            executePendingBindings()
        }
    }

    override fun onStart() {
        super.onStart()
        mBinding.zbarview.startCamera()
        // The second argument is passed as null, so only the barcode type is set.
        mBinding.zbarview.setType(BarcodeType.ALL, null)
        mBinding.zbarview.startSpotAndShowRect()
    }

    override fun onStop() {
        mBinding.zbarview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.zbarview.stopCamera()
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }


    override fun onScanQRCodeSuccess(result: String) {
        // Spotting stops first so no further decode callbacks arrive while the result is sent and
        // the activity closes.
        mBinding.zbarview.stopSpot()
        Log.e("ScanActivity", "result--->$result")
        vibrate()
        val resultIntent = Intent()
        resultIntent.putExtra(scanCode, result)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        // On a camera failure the activity only shows a toast and stays open, with no result set.
        showToast("摄像头打开失败")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun getViewModel(): EmptyViewModel {
        return ViewModelProviders.of(this, null).get(EmptyViewModel::class.java)
    }

    /**
     * This is the key of the result extra that carries the decoded text.
     */
    val scanCode = "scan_code"
}
