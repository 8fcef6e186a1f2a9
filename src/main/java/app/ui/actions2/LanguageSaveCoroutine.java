/*
 * Applies and persists the language chosen in LocalizationActivity. It first sets the app-wide
 * locale list from the language's code through AppCompatDelegate. It then writes the whole
 * Language object as JSON into the private SELECTED_LANGUAGE_FILE preferences.
 */
package app.ui.actions2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.json.JsonConverter;
import app.language.Language;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LanguageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizationActivity activity;

    public LanguageSaveCoroutine(LocalizationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageSaveCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        LanguageSaveCoroutine coroutine = (LanguageSaveCoroutine) create(scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocalizationActivity localizationActivity = activity;
        Language language = localizationActivity.selectedLanguage;
        // selectedLanguage must be set before this coroutine runs; a null value throws here before
        // any locale changes.
        Intrinsics.checkNotNull(language);
        // The code is parsed as BCP 47 language tags, and a comma-separated string yields several
        // locales in order.
        LocaleListCompat locales = LocaleListCompat.forLanguageTags(language.code);
        Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
        // This applies to the whole app rather than this activity alone.
        AppCompatDelegate.setApplicationLocales(locales);
        SharedPreferences sharedPreferences = localizationActivity.getSharedPreferences("SELECTED_LANGUAGE_FILE", Context.MODE_PRIVATE);
        Language selectedLanguage = localizationActivity.selectedLanguage;
        Intrinsics.checkNotNull(selectedLanguage);
        String languageJson = new JsonConverter(4).toJson(selectedLanguage);
        Intrinsics.checkNotNullExpressionValue(languageJson, "toJson(...)");
        // apply() commits asynchronously. Each save overwrites the single SELECTED_LANGUAGE entry,
        // so only the latest choice is kept.
        sharedPreferences.edit().putString("SELECTED_LANGUAGE", languageJson).apply();
        return Unit.INSTANCE;
    }
}
