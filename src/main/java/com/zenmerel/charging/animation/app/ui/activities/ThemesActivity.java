/*
 * Lets the user preview and pick a colour theme from a horizontal list. onCreate reads the saved
 * theme index and fills themesList with six built-in colour and image pairs if it is empty. It
 * colours the title and sets the preview image from the saved entry. The list goes to a
 * ThemesAdapter built with the registration store and this activity. Clicks on the icon and on the
 * title go to ThemeApplyClickListener with indices 0 and 1.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import app.adapters.ThemesAdapter;

import app.ui.layout.ThumbnailItemBinding;

import app.prefs.FcmRegistrationStore;

import app.listeners.ActivityInjectorCallback;
import app.listeners.ThemeApplyClickListener;

import app.delegate.AppHelper;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.charging.animation.app.database.models.ThemesModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import nativeads.NativeAdActivity;
import com.zenmerel.charging.animation.app.R;

public final class ThemesActivity extends NativeAdActivity {
    public static final int DEFAULT_INDEX = 0;
    public ThumbnailItemBinding binding;
    public ThemesAdapter themeAdapter;
    /**
     * Read from "SELECTED_THEME_KEY" in onCreate and used as a direct position in themesList.
     */
    public int selectedThemeIndex;
    /**
     * Guards injectMembers so the injected fields are assigned only once.
     */
    public boolean injected = false;
    /**
     * Created empty in the constructor and filled in onCreate; the adapter is given this same list
     * instance.
     */
    public final ArrayList themesList;

    public ThemesActivity() {
        // Injection is tied to the context becoming available, ahead of the getBinding calls in
        // onCreate.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 18));
        this.themesList = new ArrayList();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ReceiverComponent applicationContext = component.singletonComponent;
            preferences = applicationContext.createPreferences();
            internetController = applicationContext.internetControllerProvider.get();
            adManager = applicationContext.adManagerProvider.get();
            interstitialController = applicationContext.interstitialShowControllerProvider.get();
            consentManager = applicationContext.consentManagerProvider.get();
            nativeController = applicationContext.nativeAdControllerProvider.get();
            this.binding = (ThumbnailItemBinding) component.thumbnailItemBindingProvider.get();
        }
    }

    /**
     * Returns the injected binding or throws, so callers never receive null.
     */
    public final ThumbnailItemBinding getBinding() {
        ThumbnailItemBinding thumbnailItemBinding = this.binding;
        if (thumbnailItemBinding != null) {
            return thumbnailItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppHelper.logAnalyticsEvent("THEMES_SCREEN");
        // With no stored value the index is 0, the first built-in theme.
        this.selectedThemeIndex = getRegistrationStore().prefs.getInt("SELECTED_THEME_KEY", 0);
        FcmRegistrationStore preferenceStore = getRegistrationStore();
        this.themeAdapter = new ThemesAdapter(preferenceStore, this);
        ArrayList themesList = this.themesList;
        // Filling only when empty means another onCreate on the same instance does not append a
        // second set of six.
        if (themesList.isEmpty()) {
            // Built-in themes: text color paired with its preview image
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_white), R.drawable.theme_preview_white));
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_cyan), R.drawable.theme_preview_cyan));
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_green), R.drawable.theme_preview_green));
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_orange), R.drawable.theme_preview_orange));
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_pink), R.drawable.theme_preview_pink));
            themesList.add(new ThemesModel(ContextCompat.getColor(getHostActivity(), R.color.theme_text_yellow), R.drawable.theme_preview_yellow));
        }
        // The index must lie in 0..5, the six entries added above. Example: a stored 2 shows the
        // third entry's colour on the title and its image in the preview.
        ThemesModel themesModel = (ThemesModel) themesList.get(this.selectedThemeIndex);
        getBinding().titleText.setTextColor(themesModel.getSelectedTheme());
        getBinding().imageView.setImageResource(themesModel.getThemeImage());
        ThumbnailItemBinding binding = getBinding();
        // Horizontal, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        ThemesAdapter themesAdapter = this.themeAdapter;
        if (themesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
            themesAdapter = null;
        }
        recyclerView.setAdapter(themesAdapter);
        ThemesAdapter themesAdapter2 = this.themeAdapter;
        if (themesAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeAdapter");
            themesAdapter2 = null;
        }
        // The adapter receives the same list that the saved index was resolved against.
        themesAdapter2.submitList(themesList);
        binding.iconView.setOnClickListener(new ThemeApplyClickListener(this, 0));
        binding.titleText.setOnClickListener(new ThemeApplyClickListener(this, 1));
    }
}
