/*
 * Holds one loaded Google Mobile Ads native ad together with a flag for whether its frame should
 * be made visible. populate wraps an inflated ad layout in a NativeAdView and posts the binding
 * work to the host FrameLayout's message queue. The posted populateLayout clears the frame, wires
 * the headline, body, call-to-action, icon and media views by fixed ids, then registers the ad and
 * adds the view. The ad must be set before populate is called, and errors in either step are
 * logged rather than thrown.
 */
package com.example.filereader.external_classes.utils.ads_manager.native_ad.native_classes

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.cardview.widget.CardView

import com.example.filereader.R

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import app.nativead.AdSize

@Keep
data class NativeAdPair(
    var nativeAM: NativeAd? = null,
    var show: Boolean = true
) {

    /**
     * Only checks that an ad object is held; populate returns early in exactly the case where this
     * gives false.
     */
    fun isLoaded(): Boolean = nativeAM != null

    fun populate(context: Activity, layoutRes: Int, layout: FrameLayout?, nativeType: AdSize) {
        try {
            if (nativeAM == null) {
                return
            }
            var nativeAdView: NativeAdView? = null
            // A layoutRes of -1 means no view is built, so populate returns without touching the
            // frame.
            if (layoutRes != -1) {
                val adFrame = context.layoutInflater.inflate(layoutRes, null)
                if (adFrame != null) {
                    nativeAdView = NativeAdView(context)
                    nativeAdView.addView(adFrame)
                }
            }
            if (nativeAdView == null) {
                return
            }
            Log.d(
                "de_observerr_exit",
                "populate: and native ad is ${nativeAM} -- ${nativeAdView} and ${layout}"
            )
            // The pair itself is handed over, so the ad is read again when the posted block runs
            // rather than now; a null layout means nothing is posted.
            layout?.post {
                populateLayout(layout, this, nativeAdView, nativeType)
            }
        } catch (e: Exception) {
            Log.d("de_observerr", "populate: ${e.localizedMessage}")
        }
    }

    companion object {
        private fun populateLayout(
            layout: FrameLayout,
            shownObjects: NativeAdPair,
            nativeAdView: NativeAdView,
            nativeType: AdSize
        ) {
            Log.d("de_observerr_exit", "populate: post")
            // The frame is cleared first so that, after the view is added at the end, it holds
            // only this ad view.
            layout.removeAllViews()
            Log.d("de_observerr_exit", "populate: remove views")

            val nativeAd = shownObjects.nativeAM!!

            try {
                Log.d("de_doc_native_type", "populateNativeAdView: $nativeType")
                // Banner layouts skip media binding entirely, so their mediaView stays unset.
                if (nativeType != AdSize.BANNER_SIZE) {
                    val media: MediaView? = nativeAdView.findViewById(R.id.ad_media)
                    media?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    nativeAdView.mediaView = media
                }

                // A layout lacking ad_app_icon_card throws here; the catch below logs it, and the
                // partly bound view is still added to the frame.
                val adAppIcon: CardView =
                    nativeAdView.findViewById<CardView>(R.id.ad_app_icon_card)!!

                nativeAdView.apply {
                    headlineView = findViewById<View>(R.id.ad_headline)
                    bodyView = findViewById<View>(R.id.ad_body)
                    callToActionView = findViewById<View>(R.id.ad_cta)
                    iconView = findViewById<View>(R.id.ad_app_icon)
                }

                (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
                val adBody = nativeAd.body
                (nativeAdView.bodyView as? TextView)?.text = adBody
                Log.d("de_body", "populateNativeAdView: ${nativeAd.body}")
                (nativeAdView.callToActionView as? TextView)?.text = nativeAd.callToAction

                // Media content is bound only for full and medium sizes, so other non-banner sizes
                // get a registered MediaView with no content.
                if (nativeType == AdSize.NATIVE_FULL || nativeType == AdSize.MEDIUM_SIZE) {
                    nativeAd.mediaContent?.let { nativeAdView.mediaView?.setMediaContent(it) }
                }
                val iconDrawable = nativeAd.icon?.drawable as Drawable?
                val iconUri = nativeAd.icon?.uri as Uri?
                Log.d("iconDrawable", "populateNativeAdView: $iconDrawable")
                Log.d("iconUri", "populateNativeAdView: $iconUri")

                // With neither icon source the icon is hidden but keeps its space; a drawable wins
                // over a URI, and only banners force the icon and its card visible.
                if (iconDrawable == null && iconUri == null) {
                    nativeAdView.iconView?.visibility = View.INVISIBLE
                    adAppIcon.visibility = View.INVISIBLE
                } else {
                    if (iconDrawable != null) {
                        (nativeAdView.iconView as? ImageView)?.setImageDrawable(iconDrawable)
                    } else {
                        (nativeAdView.iconView as? ImageView)?.setImageURI(iconUri)
                    }
                    if (nativeType == AdSize.BANNER_SIZE) {
                        nativeAdView.iconView?.visibility = View.VISIBLE
                        adAppIcon.visibility = View.VISIBLE
                    }
                }

                // The body shows only when it is non-null and not blank, so a body of "  " leaves
                // the view INVISIBLE rather than GONE.
                nativeAdView.bodyView?.visibility =
                    if (adBody != null && !adBody.isBlank()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                (nativeAdView.bodyView as? TextView)?.text = nativeAd.body

                // GONE, unlike the INVISIBLE used above, removes the advertiser row from the
                // layout when the ad has no advertiser.
                if (nativeAd.advertiser == null) {
                    nativeAdView.advertiserView?.visibility = View.GONE
                } else {
                    (nativeAdView.advertiserView as? TextView)?.text = nativeAd.advertiser
                    nativeAdView.advertiserView?.visibility = View.VISIBLE
                }

                // Called after every asset view is assigned, so the SDK ties clicks and
                // impressions to those views.
                nativeAdView.setNativeAd(nativeAd)

                // Attach the video controller of the media content and register callbacks when it has video
                val mediaContent = nativeAd.mediaContent
                val vc = mediaContent?.videoController
                if (vc != null) {
                    val hasVideoContent: Boolean
                    hasVideoContent = vc.hasVideoContent()
                    if (hasVideoContent) {
                        // The callbacks object overrides nothing, so video events arrive but cause
                        // no action.
                        val videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
                        vc.videoLifecycleCallbacks = videoLifecycleCallbacks
                    }
                }
            } catch (e: Exception) {
                Log.d("de_crash", "populateNativeAdView: ${e.localizedMessage}")
            }
            // Runs even after a caught exception, so a partly populated ad can still appear.
            layout.addView(nativeAdView)
            // When show is false the frame keeps whatever visibility it already had.
            if (shownObjects.show) {
                layout.visibility = View.VISIBLE
            }
        }
    }
}
