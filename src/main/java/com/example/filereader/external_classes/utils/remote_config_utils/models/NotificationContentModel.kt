/*
 * Wraps the JSON notifications array, and the list stays empty when that key is missing.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

import com.google.gson.annotations.SerializedName as b_2

data class NotificationContentModel(
    @b_2("notifications")
    var notificationList: List<NotificationItemModel> = emptyList()
)
