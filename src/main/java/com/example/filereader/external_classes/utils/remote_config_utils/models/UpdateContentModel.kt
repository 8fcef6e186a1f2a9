/*
 * Holds lists of strings keyed by language code, filled from a JSON object by Gson. The import
 * renames Gson's SerializedName to b_2, so each annotation ties a property to its exact JSON key.
 */
package com.example.filereader.external_classes.utils.remote_config_utils.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys missing from the
 * JSON keep an empty list, but an explicit JSON null leaves the property null. The key "in" maps
 * to indo because in is a Kotlin keyword.
 */
data class UpdateContentModel(
    @b_2("en") var en: List<String>? = emptyList(),
    @b_2("ar") var ar: List<String>? = emptyList(),
    @b_2("bn") var bn: List<String>? = emptyList(),
    @b_2("es") var es: List<String>? = emptyList(),
    @b_2("fa") var fa: List<String>? = emptyList(),
    @b_2("fr") var fr: List<String>? = emptyList(),
    @b_2("hi") var hi: List<String>? = emptyList(),
    @b_2("in") var indo: List<String>? = emptyList(),
    @b_2("it") var it: List<String>? = emptyList(),
    @b_2("iw") var iw: List<String>? = emptyList(),
    @b_2("ja") var ja: List<String>? = emptyList(),
    @b_2("ko") var ko: List<String>? = emptyList(),
    @b_2("ku") var ku: List<String>? = emptyList(),
    @b_2("ms") var ms: List<String>? = emptyList(),
    @b_2("nl") var nl: List<String>? = emptyList(),
    @b_2("pt") var pt: List<String>? = emptyList(),
    @b_2("ru") var ru: List<String>? = emptyList(),
    @b_2("sv") var sv: List<String>? = emptyList(),
    @b_2("th") var th: List<String>? = emptyList(),
    @b_2("tr") var tr: List<String>? = emptyList(),
    @b_2("ur") var ur: List<String>? = emptyList(),
    @b_2("vi") var vi: List<String>? = emptyList(),
    @b_2("zh") var zh: List<String>? = emptyList()
)
