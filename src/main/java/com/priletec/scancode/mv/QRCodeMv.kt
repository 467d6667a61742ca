/*
 * Holds the QR text and the foreground and background colors for the QR screen, and redraws the
 * code image whenever any of them changes. Each setter stores its value and then calls
 * createQRImage, which asks QRUtil for a bitmap and hands it to Glide for the image view in the
 * binding. getColor maps color indexes to color resources.
 */
package com.priletec.scancode.mv

import com.bumptech.glide.Glide
import com.priletec.scancode.R
import com.priletec.scancode.activity.QRCodeActivity
import com.priletec.scancode.databinding.ActivityQrcodeBinding
import com.priletec.scancode.utils.QRUtil

class QRCodeMv(var act : QRCodeActivity, var binding : ActivityQrcodeBinding) : BaseViewModel() {

    /**
     * While this is empty, createQRImage returns early, so nothing is drawn until setQRCtx
     * supplies text.
     */
    var qrCtx = ""

    /**
     * The code starts as black on white until a color index is picked.
     */
    var fColor = act.resources.getColor(R.color.black)
    var bColor = act.resources.getColor(R.color.white)

    /**
     * A null argument becomes empty, so no new image is drawn and the previous one stays on
     * screen.
     */
    fun setQRCtx(ctx : String?){
        qrCtx = ctx?:""
        createQRImage()
    }

    //设置背景色
    fun setBackgroundColor(index : Int){
        bColor = getColor(index, act.resources.getColor(R.color.white))
        createQRImage()
    }
    //设置前景色
    fun setForegroundColor(index : Int){
        fColor = getColor(index, act.resources.getColor(R.color.black))
        createQRImage()
    }

    fun finish(){
        act.finish()
    }

    fun createQRImage(){
        if (qrCtx.length > 0 ){
            var bitmap = QRUtil.createQR(qrCtx, fColor, bColor)
            if (bitmap !=null){
                // The Glide load is skipped once the activity is destroyed.
                if (act!=null && !act.isDestroyed){
                    Glide.with(act).load(bitmap).into(binding.ivQrCode)
                }
            }
        }
    }

    /**
     * Maps indexes 1 to 16 to the color_qr_ resources. Any other index, e.g. 0 or 17, returns
     * defColor, so the background falls back to white and the foreground to black.
     */
    fun getColor(index : Int, defColor : Int ) : Int{
        var color = defColor
        when(index){
            1->{
                color = act.resources.getColor(R.color.color_qr_1)
            }
            2->{
                color = act.resources.getColor(R.color.color_qr_2)
            }
            3->{
                color = act.resources.getColor(R.color.color_qr_3)
            }
            4->{
                color = act.resources.getColor(R.color.color_qr_4)
            }
            5->{
                color = act.resources.getColor(R.color.color_qr_5)
            }
            6->{
                color = act.resources.getColor(R.color.color_qr_6)
            }
            7->{
                color = act.resources.getColor(R.color.color_qr_7)
            }
            8->{
                color = act.resources.getColor(R.color.color_qr_8)
            }
            9->{
                color = act.resources.getColor(R.color.color_qr_9)
            }
            10->{
                color = act.resources.getColor(R.color.color_qr_10)
            }
            11->{
                color = act.resources.getColor(R.color.color_qr_11)
            }
            12->{
                color = act.resources.getColor(R.color.color_qr_12)
            }
            13->{
                color = act.resources.getColor(R.color.color_qr_13)
            }
            14->{
                color = act.resources.getColor(R.color.color_qr_14)
            }
            15->{
                color = act.resources.getColor(R.color.color_qr_15)
            }
            16->{
                color = act.resources.getColor(R.color.color_qr_16)
            }
        }
        return color
    }
}
