// Stand-in for the ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner,
// not served here): the library's hidden activity that runs a scan and returns its result. With no
// scanner here nothing starts it; it exists for the merged result code that names it.
package com.google.mlkit.vision.documentscanner.internal;

import androidx.activity.ComponentActivity;

public class GmsDocumentScanningDelegateActivity extends ComponentActivity {
}
