/*
 * Shows the changelog of the current app update from RemoteConfigHolder.appUpdate, together with
 * its version, as a list in the user's chosen language. onCreateView inflates a RenameBinding and
 * reads the saved language from SharedPreferences through JsonConverter. It then picks the
 * matching list from the update content, falls back to English as noted below, and hands the list
 * to a TextListAdapter in a RecyclerView. All setup runs inside one try block, so a failure after
 * inflation still returns the partly wired view. Unlike the delete and source picker dialogs, this
 * one can be cancelled.
 */
package app.dialogs;

import base.BaseDialogFragment;
import bindings.RenameBinding;
import app.documents.ui.TextListAdapter;
import app.json.JsonConverter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.language.Language;
import app.remoteconfig.RemoteConfigHolder;
import callbacks.CancelableCallback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AppUpdateModel;
import com.example.filereader.external_classes.utils.remote_config_utils.models.UpdateContentModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public final class UpdateChangelogDialog extends BaseDialogFragment {
    /**
     * Set by the inflate call and cleared in onDestroyView; each step below reads it again and
     * checks it for null.
     */
    public RenameBinding binding;

    public CancelableCallback eventTracker;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        try {
            RenameBinding inflated = RenameBinding.inflate(layoutInflater, viewGroup);
            binding = inflated;
            ((ConstraintLayout) inflated.root).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            RenameBinding listBinding = binding;
            if (listBinding != null) {
                ((RecyclerView) listBinding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
            }
            // The stored string goes through JsonConverter's fromJson to become a Language, whose
            // code field drives the choice of list below.
            String string = requireContext().getSharedPreferences("SELECTED_LANGUAGE_FILE", 0).getString("SELECTED_LANGUAGE", null);
            Language language = (Language) new JsonConverter(4).fromJson(Language.class, string);
            // A null Language or a null code skips the switch, which counts as no match.
            String lCode = language != null ? language.code : null;
            List spl = EmptyList.INSTANCE;
            AppUpdateModel appUpdateModel = RemoteConfigHolder.appUpdate;
            UpdateContentModel content = appUpdateModel != null ? appUpdateModel.getContent() : null;
            List<String> contentList = null;
            // Only a code listed in the switch sets this to true, and it alone decides whether
            // English is used, whatever the chosen list holds.
            boolean languageMatched = false;
            if (lCode != null) {
                languageMatched = true;
                // Codes are compared exactly: id-ID and hi-IN need their region suffix, so a
                // stored id falls through to default.
                switch (lCode) {
                    case "ja":
                        // When content is null, every case leaves contentList null.
                        contentList = content != null ? content.getJa() : null;
                        break;
                    case "ko":
                        contentList = content != null ? content.getKo() : null;
                        break;
                    case "fr":
                        contentList = content != null ? content.getFr() : null;
                        break;
                    case "es":
                        contentList = content != null ? content.getEs() : null;
                        break;
                    case "zh":
                        contentList = content != null ? content.getZh() : null;
                        break;
                    case "ar":
                        contentList = content != null ? content.getAr() : null;
                        break;
                    case "nl":
                        contentList = content != null ? content.getNl() : null;
                        break;
                    case "pt":
                        contentList = content != null ? content.getPt() : null;
                        break;
                    case "it":
                        contentList = content != null ? content.getIt() : null;
                        break;
                    case "tr":
                        contentList = content != null ? content.getTr() : null;
                        break;
                    case "ku":
                        contentList = content != null ? content.getKu() : null;
                        break;
                    case "ur":
                        contentList = content != null ? content.getUr() : null;
                        break;
                    case "fa":
                        contentList = content != null ? content.getFa() : null;
                        break;
                    case "sv":
                        contentList = content != null ? content.getSv() : null;
                        break;
                    case "ms":
                        contentList = content != null ? content.getMs() : null;
                        break;
                    case "th":
                        contentList = content != null ? content.getTh() : null;
                        break;
                    case "bn":
                        contentList = content != null ? content.getBn() : null;
                        break;
                    case "iw":
                        contentList = content != null ? content.getIw() : null;
                        break;
                    case "vi":
                        contentList = content != null ? content.getVi() : null;
                        break;
                    case "ru":
                        contentList = content != null ? content.getRu() : null;
                        break;
                    case "id-ID":
                        contentList = content != null ? content.getIndo() : null;
                        break;
                    case "hi-IN":
                        contentList = content != null ? content.getHi() : null;
                        break;
                    default:
                        // An unknown code such as de is treated like an unset one.
                        languageMatched = false;
                        break;
                }
            }
            // Only an unset or unknown language falls back to the English changelog
            if (!languageMatched && content != null) {
                contentList = content.getEn();
            }
            // A matched language whose list is null does not fall back: for ja with getJa()
            // returning null, languageMatched stays true, English is skipped and spl stays the
            // empty list.
            if (contentList != null) {
                spl = contentList;
            }

            RenameBinding adapterBinding = binding;
            if (adapterBinding != null) {
                RecyclerView recyclerView = (RecyclerView) adapterBinding.recyclerView;
                Context context = getContext();
                TextListAdapter textListAdapter = null;
                // The adapter is built only when there is a context and the update has content;
                // otherwise the RecyclerView gets a null adapter and shows no items.
                if (context != null) {
                    AppUpdateModel updateModel = RemoteConfigHolder.appUpdate;
                    if (updateModel != null) {
                        if (updateModel.getContent() != null) {
                            textListAdapter = new TextListAdapter(context, spl);
                        }
                    }
                }
                recyclerView.setAdapter(textListAdapter);
            }
            RenameBinding versionBinding = binding;
            if (versionBinding != null) {
                TextView textView = (TextView) versionBinding.versionText;
                AppUpdateModel appUpdateModel2 = RemoteConfigHolder.appUpdate;
                // The version text is set to null when there is no update model.
                textView.setText(appUpdateModel2 != null ? appUpdateModel2.getVersion() : null);
            }
            RenameBinding shimmerBinding = binding;
            if (shimmerBinding != null) {
                ((ShimmerFrameLayout) shimmerBinding.shimmer).setOnClickListener(new DismissClickListener(this, 0));
            }
            RenameBinding closeBinding = binding;
            if (closeBinding != null) {
                ((ImageView) closeBinding.closeButton).setOnClickListener(new DismissClickListener(this, 1));
            }
        } catch (Exception e) {
            // Any exception during setup is only printed, so the dialog still opens with whatever
            // was set before the failure.
            e.printStackTrace();
        }
        RenameBinding resultBinding = binding;
        // If inflation threw, binding was never set for this view, and checkNotNull throws here
        // when it is null.
        Intrinsics.checkNotNull(resultBinding);
        ConstraintLayout root = (ConstraintLayout) resultBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final int getTheme() {
        // This theme differs from the 2132017447 used by the delete and source picker dialogs.
        return 2132017449;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Cancelling is enabled on the fragment and also on the dialog itself whenever getDialog()
        // already returns one.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        return onCreateDialog;
    }
}
