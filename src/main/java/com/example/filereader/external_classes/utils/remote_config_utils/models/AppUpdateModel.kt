/*
 * Gson maps the JSON keys version and content here, with content parsed into a nested
 * UpdateContentModel or left null if absent.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

import com.google.gson.annotations.SerializedName as b_2

data class AppUpdateModel(
    @b_2("version")
    var version: String? = null,
    @b_2("content")
    var content: UpdateContentModel? = null,
)
