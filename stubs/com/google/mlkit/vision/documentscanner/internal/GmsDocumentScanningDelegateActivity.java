// Stand-in for the ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner,
// not served here): the library's hidden activity that runs a scan (a camera device) and returns its
// result; GmsDocumentScanner's start intent opens it.
package com.google.mlkit.vision.documentscanner.internal;

import androidx.activity.ComponentActivity;

public class GmsDocumentScanningDelegateActivity extends ComponentActivity {
}
