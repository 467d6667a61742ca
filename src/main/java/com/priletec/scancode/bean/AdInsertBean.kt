package com.priletec.scancode.bean

import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.Serializable

//全屏广告的Bean，包含广告，创建时间
class AdInsertBean(var createTimeStamp:Long, var ad:InterstitialAd):Serializable {
}
