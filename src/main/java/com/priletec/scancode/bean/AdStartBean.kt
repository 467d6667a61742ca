package com.priletec.scancode.bean

import com.google.android.gms.ads.appopen.AppOpenAd
import java.io.Serializable

//首屏广告对象
class AdStartBean(var createTimeStamp:Long, var ad:AppOpenAd):Serializable {

}
