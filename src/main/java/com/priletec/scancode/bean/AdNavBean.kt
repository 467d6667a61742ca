package com.priletec.scancode.bean

import com.google.android.gms.ads.nativead.NativeAd
import java.io.Serializable

//Nav广告的Bean
class AdNavBean(var createTimeStamp:Long, var ad:NativeAd):Serializable {
}
