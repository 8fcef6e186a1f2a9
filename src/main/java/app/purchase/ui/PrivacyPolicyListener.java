/*
 * When the view is clicked, opens the privacy policy page in whichever app handles a VIEW intent
 * for the link. Both mode values run the same steps, so the mode does not change the result.
 */
package app.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.files2.LoadingViewModel;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final int mode;
    public final LoadingViewModel viewModel;
    public final Context context;

    public PrivacyPolicyListener(LoadingViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // getClass throws if the view model is null, so in that case the click fails
                // before anything is launched.
                this.viewModel.getClass();
                Context context = this.context;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/p/pdf-reader-privacy-policy.html")), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                this.viewModel.getClass();
                Context context = this.context;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/p/pdf-reader-privacy-policy.html")), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
