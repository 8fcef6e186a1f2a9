/*
 * Gson reads each notification's title and content strings from the matching JSON keys.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

import com.google.gson.annotations.SerializedName as b_2

data class NotificationItemModel(
    @b_2("title")
    val title: String,
    @b_2("content")
    val content: String,
)
