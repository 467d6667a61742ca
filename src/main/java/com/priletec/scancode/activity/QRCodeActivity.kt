package com.priletec.scancode.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priletec.scancode.R
import com.priletec.scancode.databinding.ActivityQrcodeBinding
import com.priletec.scancode.mv.QRCodeMv
import com.priletec.scancode.utils.FirebaseAnalyticsEvent

class QRCodeActivity : BaseBarActivity<ActivityQrcodeBinding>() {
    var mv : QRCodeMv? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bar colour is set before super.onCreate, so it is in place when the base class
        // builds its bar.
        setBarColor(R.color.color_F4F4F4, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode, 0)
        val dataCtx = intent.getStringExtra("QrCodeCtx")

        // The view model is built through its (activity, binding) constructor
        mv =   ViewModelProvider( this,  object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
                // This looks up the constructor by exact parameter types, so QRCodeMv must declare
                // one taking (QRCodeActivity, ActivityQrcodeBinding), or the lookup throws at
                // runtime.
                return modelClass.getConstructor(QRCodeActivity::class.java, ActivityQrcodeBinding::class.java).newInstance(this@QRCodeActivity, binding)
            }
        }).get(QRCodeMv::class.java)
        // A view model kept over a rotation was made with the old screen; it draws into this one.
        mv?.act = this
        mv?.binding = binding

        binding.mv = mv
        // dataCtx is null when the "QrCodeCtx" extra is absent, and it is passed on unchanged.
        mv?.setQRCtx(dataCtx)

        FirebaseAnalyticsEvent.logFAEvent(baseContext, "QRCodeActivity")

    }
}
