/*
 * Gives every screen the same start: the locale is applied in attachBaseContext, then onCreate
 * takes the SavedStateHandleHolder from the component manager and adds a back callback. Every back
 * press, from the key or from navigateBack, ends in onBackButtonPressed, whose default is
 * closeScreen and so finish. The permission launcher and its listener field form one path:
 * requestPermission stores the listener and then either answers at once or launches the request,
 * whose result calls the listener back.
 */
package app.binding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import ads.AdManager;
import ads.startup.ConsentManager;
import ads.startup.InternetController;
import app.ads.interstitial.InterstitialShowController;
import app.battery2.LocaleUtils;
import app.prefs.FcmRegistrationStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's screens: owns the per-activity component (ApplicationComponent, built by
 * hilt-android's ActivityComponentManager), holds the shared fields that each screen's
 * injectMembers() fills, applies the stored locale, and sends the back press to
 * onBackButtonPressed().
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public FcmRegistrationStore preferences;
    public InternetController internetController;
    public AdManager adManager;
    public InterstitialShowController interstitialController;
    public ConsentManager consentManager;
    /**
     * volatile, together with componentManagerLock, gives double-checked creation, so no other
     * thread sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /** Hears the answer to the latest requestPermission call. */
    public PermissionListener permissionRequestListener;
    /**
     * Registered as a field initializer, before the activity is started, as the Activity Result
     * API requires; registering any later throws.
     */
    public final ActivityResultLauncher<String> permissionRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        // Read when the result arrives, so only the listener from the latest requestPermission
        // call is answered.
        PermissionListener listener = this.permissionRequestListener;
        if (listener != null) {
            if (granted) {
                listener.onGranted();
            } else {
                listener.onDismissed();
            }
        }
    });

    /** Created once, on first use. */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Checked again under the lock, so two first calls still build only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /** The per-activity component, an ApplicationComponent. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Fills the screen's fields from its component; screens with fields override it. */
    public void injectMembers() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Applied here, before onCreate, so the activity's resources and strings use the stored
        // locale from the start.
        super.attachBaseContext(LocaleUtils.applyLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given this activity's default view-model creation extras; a
        // valid one keeps the extras it has.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
        // Tied to this activity's lifecycle and always enabled, so every back press comes here
        // instead of reaching the system's default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackButtonPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when onCreate did not reach the assignment.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models come from the component
        // and all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** What the back press does on this screen: by default it closes the screen. */
    public void onBackButtonPressed() {
        closeScreen();
    }

    public void closeScreen() {
        finish();
    }

    /** Goes back as the back key does (screens' back buttons). */
    public final void navigateBack() {
        // Goes through the dispatcher, so the screen's own onBackButtonPressed override runs
        // rather than a plain finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Asks for a runtime permission: onGranted runs at once when it is already held, else after the
     * user grants it; onDismissed runs when the user refuses.
     */
    public final void requestPermission(String permission, PermissionListener listener) {
        // Stored before the check, so the launcher's callback finds it; a later call replaces it,
        // and the earlier listener is not answered.
        this.permissionRequestListener = listener;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
            return;
        }
        this.permissionRequestLauncher.launch(permission);
    }

    public final BaseActivity getHostActivity() {
        return this;
    }

    public final FcmRegistrationStore getRegistrationStore() {
        // Null until a screen's injectMembers fills it.
        return this.preferences;
    }
}
