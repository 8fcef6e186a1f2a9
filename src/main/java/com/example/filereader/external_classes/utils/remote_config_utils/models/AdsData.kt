/*
 * Holds settings that default to appUpdate "none", eeaMembers false and notificationDuration 48.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

data class AdsData(
    var appUpdate: String? = "none",
    var eeaMembers: Boolean? = false,
    var notificationDuration: Long? = 48
)
