/*
 * Click handler for the settings screen whose action is chosen by kind. The actions are: the
 * language screen, the theme chooser, the rating dialog, a share intent, a fixed web page in an
 * external app, or the premium flow for any other value. The theme and rating dialogs report back
 * through SettingsResultCallback kinds 1 and 2, so those numbers must stay matched to the
 * callback's branches. Kinds 3 and 4 act only when the host's stateViewModel is set, and the
 * default kind acts only when HomeFragment's static recentViewModel is set.
 */
package app.home;

import app.dialogs.ThemeChooserDialogFragment;
import app.files2.LoadingViewModel;
import app.documents.ui.UnitProvider;
import app.filedialog.RatingDialogFragment;
import app.util.AnalyticsLogger;
import app.util.PremiumLauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment host;

    public SettingsClickListener(SettingsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The event is logged before the screen is started, so it is recorded even if the
                // launch fails.
                AnalyticsLogger.logEvent("settings_language_press", null);

                SettingsFragment i = this.host;
                Context context = i.requireContext();
                i.startActivity(new Intent(context, LocalizationActivity.class));
                break;

            case 1:
                AnalyticsLogger.logEvent("settings_theme_press", null);

                ThemeChooserDialogFragment themeDialog = new ThemeChooserDialogFragment();
                i = this.host;
                // The kind-1 callback receives the chosen theme name as a String.
                themeDialog.listener = new SettingsResultCallback(i, 1);
                themeDialog.show(i.requireActivity().getSupportFragmentManager(), themeDialog.getTag());
                break;

            case 2:
                RatingDialogFragment ratingDialog = new RatingDialogFragment();
                i = this.host;
                // Kind 2 lands in the callback's default branch, which reads the rating from the
                // second element of a Pair.
                ratingDialog.eventSink = new SettingsResultCallback(i, 2);
                // The source tag is set before show so the dialog has it when it appears.
                ratingDialog.source = "RATE_US";
                ratingDialog.show(i.requireActivity().getSupportFragmentManager(), ratingDialog.getTag());
                break;

            case 3:
                i = this.host;
                // The view model is not used here; it only decides whether the share runs.
                if (i.stateViewModel != null) {
                    context = i.requireContext();

                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");

                        // The subject, body prefix and chooser title all come from string
                        // resources.
                        intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(2131951687));

                        String text = context.getResources().getString(2131951695) + "\n\n";
                        text = text + "https://play.google.com/store/apps/details?id=pdf.reader.pdfviewer.pdfeditor.documentreader";
                        // trimIndent removes the blank first and last lines that this wrapping
                        // adds around the text.
                        String formattedString = StringsKt.trimIndent("\n                " + text + "\n                ");

                        intent.putExtra("android.intent.extra.TEXT", formattedString);
                        // Any exception from building or launching the chooser is printed and
                        // swallowed, so a failed share leaves the screen unchanged.
                        context.startActivity(Intent.createChooser(intent, context.getResources().getString(2131951694)),null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 4:
                i = this.host;
                if (i.stateViewModel != null) {
                    Context context2 = i.requireContext();
                    String docUrl = "https://app-publisher.example/p/pdf-reader-privacy-policy.html";
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(docUrl));

                    // resolveActivity returns null when no installed app handles the VIEW intent;
                    // in that case a toast is shown instead of starting it.
                    if (browserIntent.resolveActivity(context2.getPackageManager()) != null) {
                        SharedPreferences sharedPreferences = context2.getSharedPreferences("_RATE_US_PREF_FILE", 0);
                        // BACK_KEY is written to the rate-us preferences only when the browser
                        // launch is about to happen.
                        sharedPreferences.edit().putBoolean("BACK_KEY", true).apply();
                        context2.startActivity(browserIntent);
                    } else {
                        Toast.makeText(context2, "No application found to open the link.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                AnalyticsLogger.logEvent("settings_premium_press", null);

                i = this.host;
                // The host activity must be an AppCompatActivity, or this cast throws.
                AppCompatActivity messageType = (AppCompatActivity) i.requireActivity();
                Context context3 = i.requireContext();
                LoadingViewModel viewModel = HomeFragment.recentViewModel;
                // Without the static recentViewModel, the press is still logged but nothing opens.
                if (viewModel != null) {
                    PremiumLauncher.launch(messageType, context3, viewModel, new UnitProvider(0), new UnitProvider(0));
                }
                break;
        }
    }
}
