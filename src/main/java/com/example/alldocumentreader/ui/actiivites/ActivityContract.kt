package com.example.alldocumentreader.ui.actiivites

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contract MainActivity registers its launchers with, chosen by kind (one
 * merged contract class in the shipped build): 0 picks several images (GetMultipleContents),
 * 2 asks for permissions (RequestMultiplePermissions), 4 starts an IntentSender (the document
 * scanner and the in-app update flow), 5 takes a picture into a Uri (TakePicture); any other kind
 * starts an activity for its result.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ActivityContract(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    0 -> ActivityResultContracts.GetMultipleContents()
    2 -> ActivityResultContracts.RequestMultiplePermissions()
    4 -> ActivityResultContracts.StartIntentSenderForResult()
    5 -> ActivityResultContracts.TakePicture()
    else -> ActivityResultContracts.StartActivityForResult()
} as ActivityResultContract<Any?, Any?>
