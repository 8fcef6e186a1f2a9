/*
 * Static holder for remote configuration state shared across the process. It keeps the Firebase
 * Remote Config instance together with slots for ad element models, an app update model,
 * notification content and two flags. The Firebase instance is fetched once, when the class is
 * first initialized. The other static fields are public and non-final, so any class can set them;
 * they start as null or false, except the default AdsData, and nothing here writes them afterward.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdsData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AppUpdateModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.NotificationContentModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfigHolder {
    /**
     * This is final and set only in the static initializer, so every reader sees the same instance
     * once the class has loaded.
     */
    public static final FirebaseRemoteConfig remoteConfig;
    /**
     * Created eagerly during class initialization and never replaced, since the field is final.
     */
    public static final AdsData defaultAdsData = new AdsData();
    public static AdElementModel adSlot1;
    public static AdElementModel adSlot10;
    public static AdElementModel adSlot11;
    public static AdElementModel adSlot12;
    public static AdElementModel adSlot13;
    public static AdElementModel adSlot14;
    public static AdElementModel adSlot15;
    public static AdElementModel adSlot16;
    public static AdElementModel adSlot17;
    public static AdElementModel adSlot18;
    public static AdElementModel adSlot19;
    public static AdElementModel adSlot2;
    public static AdElementModel adSlot20;
    public static AdElementModel adSlot21;
    public static AdElementModel adSlot22;
    public static AdElementModel adSlot23;
    public static AdElementModel adSlot3;
    public static AdElementModel adSlot4;
    public static AdElementModel adSlot5;
    public static AdElementModel adSlot6;
    public static AdElementModel adSlot7;
    public static AdElementModel adSlot8;
    public static AdElementModel adSlot9;
    public static AppUpdateModel appUpdate;
    public static NotificationContentModel notificationContent;
    /**
     * Both flags default to false until assigned.
     */
    public static boolean shown;
    public static boolean loaded;

    static {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Kotlin's check throws if getInstance returned null, which fails class initialization
        // instead of storing a null instance.
        Intrinsics.checkNotNullExpressionValue(config, "getInstance(...)");
        remoteConfig = config;
    }
}
