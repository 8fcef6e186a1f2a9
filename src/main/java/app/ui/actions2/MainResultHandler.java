/*
 * Receives activity results and bottom-navigation selections for MainActivity, with the action
 * code chosen at construction. Code 0 reads the document scanner's result, code 1 takes a list of
 * picked image URIs, and any other code reads a Boolean camera result using the URI saved in
 * pendingUri. Each path that yields images hands them to openImageToPdf.
 */
package app.ui.actions2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.view.MenuItem;

import app.home.HomeFragment;
import app.home.SettingsFragment;
import com.example.alldocumentreader.R;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.collections.CollectionsKt;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainResultHandler implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener {
    public final int action;
    public final MainActivity activity;

    public MainResultHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch(action) {
          case 0: {
              ActivityResult activityResult = (ActivityResult)result;
              Intrinsics.checkNotNullParameter(activityResult, "result");
              // -1 is Activity.RESULT_OK, so cancelled or failed scans do nothing.
              if(activityResult.getResultCode() == -1) {
                  Intent intent = activityResult.getData();
                  GmsDocumentScanningResult scanningResult = null;
                  // The scanner puts its result under this extra. A missing intent leaves the
                  // result null and the list empty.
                  if(intent != null) scanningResult = (GmsDocumentScanningResult) intent.getParcelableExtra("extra_scanning_result");
                  List imageUriList = new ArrayList();
                  if(scanningResult != null) {
                      List<GmsDocumentScanningResult.Page> pages = scanningResult.getPages();
                      if(pages != null) {
                          // URIs are collected in the order the scanner returns its pages.
                          for(GmsDocumentScanningResult.Page scanPage : pages) {
                              Uri imageUri = scanPage.getImageUri();
                              Intrinsics.checkNotNullExpressionValue(imageUri, "getImageUri(...)");
                              imageUriList.add(imageUri);
                          }
                      }
                  }
                  // An empty list, for example a scan with zero pages, skips openImageToPdf.
                  if(!imageUriList.isEmpty()) this.activity.openImageToPdf(imageUriList);
                  if(scanningResult != null) {
                      GmsDocumentScanningResult.Pdf pdf = scanningResult.getPdf();
                      if(pdf != null) {
                          Intrinsics.checkNotNullExpressionValue(pdf.getUri(), "getUri(...)");
                      }
                  }
              }
              return;
          }
          case 1: {
              List uris = (List)result;
              Intrinsics.checkNotNullParameter(uris, "it");
              final MainActivity activity = this.activity;
              // An empty list opens nothing.
              if(!((Collection) uris).isEmpty()) activity.openImageToPdf(uris);
              return;
          }
        }
        // Any code other than 0 or 1 expects a Boolean success flag. The image is the one whose
        // URI MainActionHandler stored in pendingUri before it launched the camera.
        Boolean isSuccess = (Boolean)result;
        if(isSuccess) {
            Uri uri = this.activity.pendingUri;
            // With no stored URI, a successful result still opens nothing.
            if(uri != null) this.activity.openImageToPdf(CollectionsKt.listOf(uri));
        }
        return;
    }

    /**
     * Kind 3: MainActivity's bottom navigation (menu_bottom_nav) switches between home and
     * settings.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every item other than nav_settings shows HomeFragment. A new fragment instance is
        // created on each selection.
        if (item.getItemId() == R.id.nav_settings) {
            this.activity.showFragment("SETTINGS_FRAGMENT", new SettingsFragment());
        } else {
            this.activity.showFragment("HOME_FRAGMENT", new HomeFragment());
        }
        // Returning true marks the tapped item as selected in the bar.
        return true;
    }
}
