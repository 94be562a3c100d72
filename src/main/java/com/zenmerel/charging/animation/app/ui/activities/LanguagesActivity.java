/*
 * Shows the languages as a two-column grid with a native ad and a search box, and stores the
 * user's choice. onCreate seeds the static LanguageState.selectedCode from preferences, defaulting
 * to "en". It fills the adapter from LocaleUtils.getLanguages() and wires the forward button, the
 * skip button and the search watcher. Confirming runs saveSelectedLanguage, which persists that
 * shared code, records its list position in AppDefaults and then calls goToNextScreen. Back press
 * calls goToNextScreen directly, so it leaves without saving or setting a result.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import app.adapters.MultiTypeAdapter;

import app.ui.layout.InputListBinding;

import app.listeners.ActivityInjectorCallback;
import app.listeners.LanguagesClickListener;
import app.listeners.SearchTextWatcher;

import app.state.LanguageState;

import app.models.LanguageEntry;

import app.battery2.AppDefaults;
import app.battery2.LocaleUtils;

import app.delegate.AppHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import nativeads.NativeAdActivity;
import nativeads.NativeAdStyle;

import app.ads.interstitial.InterstitialSplashController;

public final class LanguagesActivity extends NativeAdActivity {
    public static final int DEFAULT_INDEX = 0;
    public InputListBinding binding;
    public MultiTypeAdapter languagesAdapter;
    /**
     * Set in onCreate from the "fromSplash" intent extra; goToNextScreen and the skip button's
     * visibility both branch on it.
     */
    public boolean fromSplash;
    public InterstitialSplashController splashController;
    /**
     * Guards injectMembers so the injected fields are assigned only on the first call.
     */
    public boolean injected = false;

    public LanguagesActivity() {
        // Injection is hooked to the context-available callback, so the binding is expected to be
        // set when onCreate reads it; the null checks there throw if it is not.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 9));
    }

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Language_screen_backpress");
        goToNextScreen();
    }

    @Override
    public final void injectMembers() {
        // The flag is set before any field is assigned, so a repeated callback returns at once.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ReceiverComponent singletonComponent = component.singletonComponent;
            preferences = singletonComponent.createPreferences();
            internetController = singletonComponent.internetControllerProvider.get();
            adManager = singletonComponent.adManagerProvider.get();
            interstitialController = singletonComponent.interstitialShowControllerProvider.get();
            consentManager = singletonComponent.consentManagerProvider.get();
            nativeController = singletonComponent.nativeAdControllerProvider.get();
            this.binding = (InputListBinding) component.inputListBindingProvider.get();
            this.splashController = singletonComponent.interstitialSplashControllerProvider.get();
        }
    }

    public final void goToNextScreen() {
        if (this.fromSplash) {
            // The first-time flag is cleared only on the splash path, just before onboarding is
            // started.
            SharedPreferences.Editor editor = getRegistrationStore().prefs.edit();
            editor.putBoolean("IS_USER_FIRST_TIME", false);
            editor.apply();
            startActivity(new Intent(getHostActivity(), OnBoardingActivity.class));
        }
        // Runs on both paths, so a non-splash launch simply closes and returns to whatever opened
        // it.
        finish();
    }

    public final void saveSelectedLanguage() {
        SharedPreferences.Editor editor = getRegistrationStore().prefs.edit();
        // Whatever LanguageState.selectedCode holds at this moment is what gets persisted and
        // copied into AppDefaults.
        editor.putString("SELECTED_LANGUAGE_KEY", LanguageState.selectedCode);
        editor.apply();
        AppDefaults.languageCode = LanguageState.selectedCode;
        // Position of the chosen language in the list, or -1 when it is not listed
        Iterator it = LocaleUtils.getLanguages().iterator();
        boolean found = false;
        int index = 0;
        // Example: for codes en, fr, de and a selected de, index goes 0, 1, 2 and the loop stops
        // there with found true, so selectedIndex becomes 2.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((LanguageEntry) it.next()).languageCode.equals(LanguageState.selectedCode)) {
                found = true;
                break;
            } else {
                index++;
            }
        }
        AppDefaults.selectedIndex = found ? index : -1;
        // RESULT_OK is set only on this save path, before the screen is finished.
        setResult(RESULT_OK);
        goToNextScreen();
    }

    /** The continue button's ad callback ends here: the selection is saved and the screen moves on. */
    public final void finishSelection() {
        saveSelectedLanguage();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.root);
        Intent intent = getIntent();
        // A missing intent or extra counts as false, which is the non-splash behaviour.
        this.fromSplash = intent != null ? intent.getBooleanExtra("fromSplash", false) : false;
        AppHelper.logAnalyticsEvent("LANGUAGES_SCREEN");
        boolean nativeAdEnabled = AppDefaults.IS_LANGUAGE_SMALL_NATIVE_ENABLE;
        InputListBinding adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adBinding = null;
        }
        requestNativeAd("MAIN_LANG_NATIVE_KEY", nativeAdEnabled, adBinding.adContainer, true, NativeAdStyle.LARGE_BOTTOM_CTA, "Languages");
        // If the stored value is null, String.valueOf gives the text "null" rather than a null
        // reference.
        LanguageState.selectedCode = String.valueOf(getRegistrationStore().prefs.getString("SELECTED_LANGUAGE_KEY", "en"));
        InputListBinding gridBinding = this.binding;
        if (gridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            gridBinding = null;
        }
        this.languagesAdapter = new MultiTypeAdapter(getHostActivity());
        // The second argument is the span count, so items sit two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 2);
        RecyclerView recyclerView = gridBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter = this.languagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        MultiTypeAdapter adapterToFill = this.languagesAdapter;
        if (adapterToFill == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
            adapterToFill = null;
        }
        adapterToFill.submitList(LocaleUtils.getLanguages());
        InputListBinding buttonsBinding = this.binding;
        if (buttonsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonsBinding = null;
        }
        buttonsBinding.forwardButton.setOnClickListener(new LanguagesClickListener(this, 0));
        // On the first-run path skip is hidden, leaving the forward button as the way on.
        buttonsBinding.skipButton.setVisibility(this.fromSplash ? View.GONE : View.VISIBLE);
        buttonsBinding.skipButton.setOnClickListener(new LanguagesClickListener(this, 1));
        buttonsBinding.searchBox.addTextChangedListener(new SearchTextWatcher(this, 1));
    }
}
