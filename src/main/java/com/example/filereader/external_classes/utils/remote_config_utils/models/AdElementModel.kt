/*
 * Gson fills these nullable fields from JSON keys such as ad_reload_time, and any key missing from
 * the JSON leaves its field null.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements Serializable, so instances can be Java-serialized.
 */
data class AdElementModel(
    @b_2("id")
    var id: String? = null,
    @b_2("enable")
    var enable: Boolean? = null,
   @b_2("ad_reload_time")
    var adReloadTime: Long? = null,
    @b_2("inter_count")
    var interCount: Long? = null,
    @b_2("session_count")
    var sessionCount: Long? = null
): Serializable
