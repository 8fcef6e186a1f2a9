/*
 * Click handler for the SuccessActivity buttons that act on the produced PDF, keyed by mode. Mode
 * 0 runs the ad step and then finishes, mode 1 opens the file in PDFViewActivity and finishes, and
 * mode 2 shares through PdfFileUtils. Mode 3 and the default send the file to one specific app
 * through a FileProvider content URI. Every mode except 0 reads the path from activity.filePath.
 */
package app.ui.actions2;

import app.util.PdfFileUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
   public final int mode;
   public final SuccessActivity activity;

   public ShareClickListener(SuccessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SuccessActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            // Finishing is handed to showAdThen as a callback rather than being called here.
            activity.showAdThen(new ActivityFinishCallback(activity, 0));
            return;
         }
         case 1: {
            Intent intent = new Intent(activity, PDFViewActivity.class);
            intent.setFlags(603979776);
            intent.putExtra("KEY_SELECTED_FILE_URI", activity.filePath);
            // new File(...).getName() needs a non-null path, unlike the share branches, which
            // check for null first.
            intent.putExtra("KEY_SELECTED_FILE_NAME", new File(activity.filePath).getName());
            intent.putExtra("BOOLEAN_KEY", false);
            intent.putExtra("filePath", activity.fileData);
            activity.startActivity(intent);
            activity.finish();
            return;
         }
         case 2: {
            String filePath = activity.filePath;
            // A null path makes the button do nothing.
            if (filePath != null) {
               PdfFileUtils.shareFile(activity, new File(filePath));
            }
            return;
         }
         case 3: {
            String filePath = activity.filePath;
            // A null path becomes an empty File, which does not exist, so this branch only logs
            // the not-found message.
            File file = new File(filePath != null ? filePath : "");
            if (!file.exists()) {
               System.out.println("File not found: " + file.getPath());
            } else {
               // The authority is the package name plus .provider; it has to match the app's
               // FileProvider, or getUriForFile throws.
               Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("application/pdf");
               shareIntent.putExtra("android.intent.extra.STREAM", uri);
               // Because the intent is restricted to one package, startActivity throws when that
               // app is not installed; the catch logs the error and the click does nothing else.
               shareIntent.setPackage("com.whatsapp");
               shareIntent.addFlags(1);

               try {
                  activity.startActivity(shareIntent);
               } catch (Exception e) {
                  System.out.println("WhatsApp is not installed or an error occurred: " + e.getMessage());
               }
            }

            return;
         }
         default: {
            String filePath = activity.filePath;
            File file = new File(filePath == null ? "" : filePath);
            if (!file.exists()) {
               System.out.println("File not found: " + file.getPath());
            } else {
               Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("application/pdf");
               shareIntent.putExtra("android.intent.extra.EMAIL", new String[]{""});
               shareIntent.putExtra("android.intent.extra.SUBJECT", "");
               shareIntent.putExtra("android.intent.extra.TEXT", "");
               shareIntent.putExtra("android.intent.extra.STREAM", uri);
               // The default branch follows the same pattern as mode 3 but targets a different app
               // and adds empty address, subject and text extras.
               shareIntent.setPackage("com.google.android.gm");
               shareIntent.addFlags(1);

               try {
                  activity.startActivity(shareIntent);
               } catch (Exception e) {
                  System.out.println("Gmail is not installed or an error occurred: " + e.getMessage());
               }
            }

            return;
         }
      }
   }
}
