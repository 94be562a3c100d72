/*
 * Full-screen pager for one of three item lists, letting the user apply, share or download the
 * selected item. The lists are static lists in BatteryServiceUtils: pendingItems for downloads,
 * cachedItems for favourites, and listItems for everything else. onCreate reads the "Type" and
 * "selectedPosition" extras and picks one of three lazily provided adapters. It submits the
 * matching static list and opens the pager at the requested page. applyItem uses the same type and
 * list to choose which coroutine task applies the item, always checking the index against that
 * list first. Selection mode swaps the pager and its controls for a shape image view, and a back
 * press leaves that mode before it finishes the activity.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.android.HandlerDispatcher;

import androidx.viewbinding.ViewBindings;

import app.adapters.DispatchClickListener;
import app.adapters.DownloadsAdapter;
import app.adapters.FavouritesAdapter;
import app.adapters.ImagesAdapter;

import callbacks.DownloadResultCallback;

import app.delegate.AppHelper;

import app.binding.ApplicationComponent;
import nativeads.NativeAdActivity;
import app.binding.ReceiverComponent;
import app.binding.ViewBindingProvider;

import app.imaging.ToastLauncher;

import storage.AppInitializer;

import app.ui.layout.DownloadController;
import app.ui.layout.MainScreenBinding;

import nativeads.NativeAdStyle;

import pager.PageChangeCallback;

import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;

import app.listeners.ActivityInjectorCallback;
import app.listeners.BitmapResultCallback;
import app.listeners.DelayedFinishTask;
import app.listeners.FavoritesImageLoadCoroutine;
import app.listeners.ForwardingObserver;
import app.listeners.LoadDownloadBitmapTask;
import app.listeners.LoadFavouriteFileBitmapTask;
import app.listeners.LoadFavouriteImageTask;
import app.listeners.LoadImageBitmapTask;
import app.listeners.PersistedBooleanSetting;
import app.listeners.ScalePageTransformer;
import app.listeners.ViewAsClickListener;
import app.listeners.ViewAsImageLoadCoroutine;
import app.listeners.UpdateFavouriteIconTask;
import app.listeners.ViewAsItemCheckCoroutine;
import app.listeners.ViewAsStateCallback;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;

import app.battery2.AppDefaults;
import app.battery2.BatteryServiceUtils;
import app.battery2.BitmapTarget;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.services.wallpaper.LiveWallpaperService;

import dagger.internal.DoubleCheck;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.recyclerview.widget.ListAdapter;

/**
 * Extends NativeAdActivity, whose inherited fields (preferences, adManager,
 * interstitialController, nativeController and others) are filled by injectMembers alongside this
 * class's own fields.
 */
public final class ViewAsActivity extends NativeAdActivity {
    public static final int DEFAULT_MODE;

    /**
     * Page index from the "selectedPosition" extra, defaulting to 0; onCreate passes it to the
     * pager once the list and adapter are in place.
     */
    public int selectedPosition;
    /**
     * While true, a back press only calls setSelectionMode(false) instead of finishing.
     */
    public boolean selectionMode;
    public CoroutineDispatcher coroutineDispatcher;
    public HandlerDispatcher mainDispatcher;
    /**
     * Created per activity by createDownloader; startDownload and onBackButtonPressed both throw
     * if it was never injected.
     */
    public DownloadController downloadController;
    /**
     * The three adapters are DoubleCheck lazies, so only the adapter that matches contentType is
     * ever built, and repeated get() calls return that same instance.
     */
    public dagger.Lazy favoritesAdapter;
    public dagger.Lazy downloadsAdapter;
    public dagger.Lazy selectedCategoryAdapter;
    /**
     * Injected from viewAsBindingProvider; read through getBinding, which throws while it is still
     * null.
     */
    public MainScreenBinding binding;
    public ToastLauncher wallpaperHelper;
    public RequestManager glide;
    public FavouritesDBRepository favouritesDBRepository;
    /**
     * Set only when the launching intent carries extras; otherwise it stays null and onCreate
     * leaves the pager without an adapter.
     */
    public ListAdapter viewAsAdapter;
    /**
     * Holds the dialog shown by applyWallpaper(false) so a later applyWallpaper(true) can dismiss
     * that same instance.
     */
    public AlertDialog applyingDialog;
    /**
     * Guards injectMembers so the fields are assigned only on the first call.
     */
    public boolean injected = false;
    /**
     * Empty until onCreate reads the "Type" extra; applyItem acts only on "Favorites",
     * "downloads", "myCollection" and "online", and does nothing for any other value.
     */
    public String contentType = "";
    public String title = "";
    /**
     * While this is blank, startDownload does nothing.
     */
    public String downloadUrl = "";

    static {
        DEFAULT_MODE = 0;
    }

    public ViewAsActivity() {
        // The registered callback runs once the activity's context becomes available, which
        // happens inside super.onCreate, so it fires before the getBinding call in onCreate needs
        // the injected binding.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 19));
    }

    public static final void showProgressDialog(final ViewAsActivity viewAsActivity) {
        // Inflates the progress layout without a parent, then checks both child views before
        // treating the root as a MaterialCardView.
        View view = LayoutInflater.from(viewAsActivity.getHostActivity()).inflate(R.layout.progress_dialog, null, false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loadingAnimation);
        if (lottieAnimationView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.progressText);
            if (appCompatTextView != null) {
                MaterialCardView materialCardView = (MaterialCardView) view;
                AlertDialog dialog = new MaterialAlertDialogBuilder(viewAsActivity.getHostActivity()).create();
                dialog.setView(materialCardView);
                dialog.setCancelable(false);
                // The dialog is shown only while the activity is still alive; on a finishing or
                // destroyed activity the method returns without showing it or starting the delayed
                // task.
                if (!viewAsActivity.isFinishing() && !viewAsActivity.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                    // Launching on the lifecycle scope ties DelayedFinishTask, which receives the
                    // dialog, to this activity, so the task is cancelled if the activity is
                    // destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewAsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedFinishTask.INSTANCE.execute(viewAsActivity, dialog, continuation));
                }
                return;
            }
            // A missing child view is reported with the full resource name, for example the name
            // of progressText, rather than its numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressText)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingAnimation)));
    }

    /**
     * Routes an apply request for the page at position to a loader task chosen by contentType and,
     * for favourites, by the item's own type. The three flags are passed through unchanged to the
     * task that sets the wallpaper. Each branch checks position against the same static list that
     * onCreate submitted to the pager. An index past the end shows a "something went wrong" toast
     * instead of launching work.
     */
    public static final void applyItem(
            int position,
            ViewAsActivity activity,
            boolean isHome,
            boolean isLock,
            boolean isBoth
    ) {
        Activity context;

        // The switch has no default, so any contentType outside the four cases returns without any
        // feedback.
        switch (activity.contentType) {

            case "Favorites":
                String itemType;

                // For favourites, the index is checked against cachedItems, the list the Favorites
                // pager shows.
                if (BatteryServiceUtils.cachedItems.size() > position) {
                    itemType = ((FavouritesModel) BatteryServiceUtils.cachedItems.get(position)).getItemType();

                    // Each hashCode test is paired with an equals check on a literal, so only
                    // "downloads", "online" and "myCollection" can launch a task; any other
                    // itemType does nothing and shows no message.
                    int hash = itemType.hashCode();
                    if (hash != -1245482646) {
                        if (hash != -1012222381) {
                            if (hash == 1312704747 && itemType.equals("downloads")) {
                                BuildersKt.launch(
                                        LifecycleOwnerKt.getLifecycleScope(activity),
                                        EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT,
                                        (scope, continuation) -> LoadFavouriteFileBitmapTask.INSTANCE.execute(
                                                position,
                                                activity,
                                                isHome,
                                                isLock,
                                                isBoth,
                                                continuation
                                        )
                                );
                            }
                        } else if (itemType.equals("online")) {
                            // Only the "online" paths make the progress bar visible before
                            // launching their loader; the file and collection paths leave it as it
                            // is.
                            MainScreenBinding binding = activity.getBinding();
                            binding.progressBar.setVisibility(View.VISIBLE);

                            BuildersKt.launch(
                                    LifecycleOwnerKt.getLifecycleScope(activity),
                                    EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT,
                                    new FavoritesImageLoadCoroutine(
                                            position,
                                            activity,
                                            null,
                                            isHome,
                                            isLock,
                                            isBoth
                                    )
                            );
                        }
                    } else if (itemType.equals("myCollection")) {
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(activity),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> LoadFavouriteImageTask.INSTANCE.execute(
                                        position,
                                        activity,
                                        isHome,
                                        isLock,
                                        isBoth,
                                        continuation
                                )
                        );
                    }
                } else {
                    // Reached when position is not below cachedItems.size(), for example position
                    // 5 with five cached items.
                    context = activity.getHostActivity();
                    String message = activity.getString(R.string.something_went_wrong);


                    // Any exception while building or showing the custom toast is swallowed, so a
                    // toast failure cannot break the apply flow.
                    try {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

                        CustomToast.applyContext(
                                toast.getView(),
                                new ToastViewListener(context)
                        );
                        new CustomToast(context, toast)
                                .show();
                    } catch (Exception ignored) {}
                }
                break;

            case "downloads":
                // Downloads are indexed into pendingItems, matching the list submitted to
                // DownloadsAdapter in onCreate.
                if (BatteryServiceUtils.pendingItems.size() > position) {
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> LoadDownloadBitmapTask.INSTANCE.execute(
                                    position,
                                    activity,
                                    isHome,
                                    isLock,
                                    isBoth,
                                    continuation
                            )
                    );
                } else {
                    context = activity.getHostActivity();
                    String message = activity.getString(R.string.something_went_wrong);


                    try {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

                        CustomToast.applyContext(
                                toast.getView(),
                                new ToastViewListener(context)
                        );
                        new CustomToast(context, toast)
                                .show();
                    } catch (Exception ignored) {}
                }
                break;

            case "myCollection":
                // "myCollection" and "online" both use listItems, because onCreate gives every
                // type other than downloads and Favorites the ImagesAdapter backed by that list.
                if (BatteryServiceUtils.listItems.size() > position) {
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> LoadImageBitmapTask.INSTANCE.execute(
                                    position,
                                    activity,
                                    isHome,
                                    isLock,
                                    isBoth,
                                    continuation
                            )
                    );
                } else {
                    context = activity.getHostActivity();
                    String message = activity.getString(R.string.something_went_wrong);


                    try {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

                        CustomToast.applyContext(
                                toast.getView(),
                                new ToastViewListener(context)
                        );
                        new CustomToast(context, toast)
                                .show();
                    } catch (Exception ignored) {}
                }
                break;

            case "online":
                if (BatteryServiceUtils.listItems.size() > position) {
                    MainScreenBinding binding = activity.getBinding();
                    binding.progressBar.setVisibility(View.VISIBLE);

                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ViewAsImageLoadCoroutine(
                                    position,
                                    activity,
                                    null,
                                    isHome,
                                    isLock,
                                    isBoth
                            )
                    );
                } else {
                    context = activity.getHostActivity();
                    String message = activity.getString(R.string.something_went_wrong);


                    try {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

                        CustomToast.applyContext(
                                toast.getView(),
                                new ToastViewListener(context)
                        );
                        new CustomToast(context, toast)
                                .show();
                    } catch (Exception ignored) {}
                }
                break;
        }
    }

    /**
     * Opens the system live-wallpaper chooser with LiveWallpaperService preselected. If starting
     * it throws, for instance because no chooser exists, the activity shows a toast, logs the
     * message and stays open.
     */
    public static final void applyLiveWallpaper(ViewAsActivity activity) {
        AppHelper.logAnalyticsEvent("VIEW_AS_APPLY_LIVE_WALLPAPER");
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity.getHostActivity(), LiveWallpaperService.class));
            activity.startActivity(intent);
            // Finishing happens only after startActivity returned normally; on failure the catch
            // block runs instead and the screen remains.
            activity.finish();
        } catch (Exception e) {
            Activity activityRef = activity.getHostActivity();
            String message = activity.getString(R.string.wallpaper_picker_not_available);
            try {
                Toast toast = Toast.makeText(activityRef, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(activityRef));
                new CustomToast(activityRef, toast).show();
            } catch (Exception ignored) {}
            Log.d("gifWallpaperError", "onCreate: " + e.getMessage());
        }
    }

    /**
     * Suspend-style helper: the bare getBinding call throws at once if the binding was never
     * injected. The check itself then runs in ViewAsItemCheckCoroutine on the IO dispatcher. The
     * returned Object is either that coroutine's result or the suspension marker, as usual for
     * withContext called through a Continuation.
     */
    public static final Object checkItem(ViewAsActivity activity, int position, Continuation continuation) {
        activity.getBinding();
        return BuildersKt.withContext(Dispatchers.getIO(), new ViewAsItemCheckCoroutine(activity, position, null), continuation);
    }

    /**
     * Shows the ViewAs guide stub only on the first visit and then refreshes the group and icon
     * visibility from the AppDefaults flags. The flag is written with apply(), which updates the
     * in-memory preferences at once. A later call in the same session, such as the one from
     * setSelectionMode(false), therefore reads true and hides the stub instead of inflating it a
     * second time, which a ViewStub does not allow.
     */
    public static void updateGuideVisibility(final ViewAsActivity viewAsActivity) {
        MainScreenBinding binding = viewAsActivity.getBinding();

        boolean isGuideShown = viewAsActivity.getRegistrationStore().prefs.getBoolean("ViewAsGuideShownKey", false);
        ViewStub viewStub = binding.viewStub;
        if (!isGuideShown) {
            viewStub.inflate();
            android.content.SharedPreferences.Editor editor = viewAsActivity.getRegistrationStore().prefs.edit();
            editor.putBoolean("ViewAsGuideShownKey", true);
            editor.apply();
        } else {
            // After inflation, setVisibility on the ViewStub is applied to the inflated guide
            // view, so this also hides a guide inflated earlier.
            viewStub.setVisibility(View.GONE);
        }
        if (AppDefaults.isLoading) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
        }
        // iconTwo and iconThree are visible only when isLoading is true and isEnabled is false;
        // every other combination hides both.
        if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
            binding.iconThree.setVisibility(View.VISIBLE);
            binding.iconTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconThree.setVisibility(View.GONE);
            binding.iconTwo.setVisibility(View.GONE);
        }
    }

    /**
     * A back press in selection mode only leaves that mode. Otherwise it detaches the download
     * controller's callback before finishing. It throws if the controller was never injected.
     */
    @Override
    public final void onBackButtonPressed() {
        if (!this.selectionMode) {
            DownloadController downloadController = this.downloadController;
            if (downloadController != null) {
                downloadController.callback = null;
                finish();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("downloadController");
                throw null;
            }
        }
        setSelectionMode(false);
    }

    /**
     * Runs its body at most once, guarded by injected. Application-wide objects come from the
     * singleton component and activity-scoped ones from the activity component. The three adapters
     * are wrapped in DoubleCheck.lazy so none of them is created here. Objects.requireNonNull
     * makes a missing adapter provider fail during injection rather than on first use.
     */
    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent activityComponent = (ApplicationComponent) generatedComponent();
            ReceiverComponent receiverComponent = activityComponent.singletonComponent;
            this.preferences = receiverComponent.createPreferences();
            this.internetController = receiverComponent.internetControllerProvider.get();
            this.adManager = receiverComponent.adManagerProvider.get();
            this.interstitialController = receiverComponent.interstitialShowControllerProvider.get();
            this.consentManager = receiverComponent.consentManagerProvider.get();
            this.nativeController = receiverComponent.nativeAdControllerProvider.get();
            this.binding = (MainScreenBinding) activityComponent.viewAsBindingProvider.get();
            this.wallpaperHelper = (ToastLauncher) receiverComponent.wallpaperHelperProvider.get();
            this.glide = receiverComponent.glideProvider.get();
            this.favouritesDBRepository = (FavouritesDBRepository) receiverComponent.favouritesDBRepositoryProvider.get();
            this.coroutineDispatcher = (CoroutineDispatcher) receiverComponent.dispatcherProvider.get();
            this.mainDispatcher = (HandlerDispatcher) receiverComponent.mainDispatcherProvider.get();
            this.downloadController = activityComponent.createDownloader();
            ViewBindingProvider favoritesProvider = activityComponent.favoritesAdapterProvider;
            this.favoritesAdapter = DoubleCheck.lazy(Objects.requireNonNull(favoritesProvider));
            ViewBindingProvider downloadsProvider = activityComponent.downloadsAdapterProvider;
            this.downloadsAdapter = DoubleCheck.lazy(Objects.requireNonNull(downloadsProvider));
            ViewBindingProvider selectedCategoryProvider = activityComponent.imagesAdapterProvider;
            this.selectedCategoryAdapter = DoubleCheck.lazy(Objects.requireNonNull(selectedCategoryProvider));
        }
    }

    /**
     * The apply work is wrapped in a PersistedBooleanSetting and handed to the interstitial controller with
     * AppDefaults.APPLY_VIEW_AS_AD_COUNTER_VALUE, so it runs through the ad flow rather than directly.
     */
    public final void applyAfterAd(String path, boolean isHome, boolean isLock, boolean isBoth) {
        // applyWallpaper(true) calls this with an empty path and all flags false, and those values
        // reach PersistedBooleanSetting unchanged.
        interstitialController.showInterstitial(getHostActivity(), "View_As", AppDefaults.APPLY_VIEW_AS_COUNTER_ENABLE,
                new PersistedBooleanSetting(isHome, this, path, isLock, isBoth), AppDefaults.APPLY_VIEW_AS_AD_COUNTER_VALUE);
    }

    public final void startDownload() {
        // isBlank treats whitespace-only text as blank, so a URL of spaces starts no download
        // either.
        if (!StringsKt.isBlank(this.downloadUrl)) {
            DownloadController downloadController = this.downloadController;
            if (downloadController != null) {
                downloadController.startDownloadWithUserConsent(this.downloadUrl, "", new DownloadResultCallback(this, 11));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("downloadController");
                throw null;
            }
        }
    }

    /**
     * This getter and the three below it mirror lateinit access: each returns the field, or throws
     * UninitializedPropertyAccessException naming the field if injection has not filled it; the
     * trailing throw null is never reached.
     */
    public final MainScreenBinding getBinding() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding != null) {
            return mainScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final FavouritesDBRepository getFavouritesRepository() {
        FavouritesDBRepository repository = this.favouritesDBRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favouritesDBRepository");
        throw null;
    }

    public final RequestManager getGlide() {
        RequestManager glide = this.glide;
        if (glide != null) {
            return glide;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    public final ToastLauncher getWallpaperHelper() {
        ToastLauncher helper = this.wallpaperHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wallpaperHelper");
        throw null;
    }

    /**
     * Shares a file on disk through a content URI. A missing file shows the "something went wrong"
     * toast; any failure while building or starting the share is only logged.
     */
    public final void shareFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                // The authority is the package name plus ".fileprovider"; if no FileProvider with
                // that authority covers the file, getUriForFile throws and the catch below logs
                // it.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                String fileExtension = FilesKt.getExtension(file);
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                intent.setType(mimeTypeFromExtension == null ? "*/*" : mimeTypeFromExtension);
                startActivity(Intent.createChooser(intent, "Share using"));
            } catch (Exception e) {
                Log.d("cvv", "shareFiles: " + e.getMessage() + " and name is " + path);
            }
        } else {
            Activity activityRef = getHostActivity();
            String message = getString(R.string.something_went_wrong);
            try {
                Toast toast = Toast.makeText(activityRef, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(activityRef));
                new CustomToast(activityRef, toast).show();
            } catch (Exception ignored) {}
        }
    }

    public final void shareBitmap(Bitmap bitmap, String name) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            boolean isLoading = AppDefaults.isLoading;
            String gifType = "image/gif";
            intent.setType(isLoading ? "image/*" : "image/gif");
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", name);
            if (AppDefaults.isEnabled) {
                contentValues.put("mime_type", AppDefaults.isLoading ? "image/*" : gifType);
            }
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The inner try covers only writing to the row, so a write error is logged and the
            // chooser is still started with the same uri.
            try {
                Intrinsics.checkNotNull(uri);
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // A null bitmap leaves the inserted row unwritten, but the stream is still
                    // closed.
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }
                    outputStream.close();
                }
            } catch (Exception e) {
                Log.d("cvv", "shareImageFiles: " + e.getMessage());
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share Using"));
        } catch (Exception e) {
            Log.d("cvv", "shareImageFiles: " + e.getMessage());
        }
    }

    /**
     * Shares either a remote image or a bundled drawable. For a network image it shows the
     * progress bar and lets Glide load a bitmap asynchronously into a BitmapTarget; the follow-up
     * work belongs to BitmapResultCallback, which receives this activity, the shared holder and
     * the path. Otherwise imagePath is treated as a drawable resource name. The drawable is
     * converted to a bitmap and shared at once, with that name as the MediaStore title.
     */
    public final void shareImage(String imagePath, boolean isNetworkImage) {
        try {
            // Holder for the bitmap, passed to the network callback and filled directly on the
            // local path.
            Ref.ObjectRef localBitmapRef = new Ref.ObjectRef();
            if (isNetworkImage) {
                getBinding().progressBar.setVisibility(View.VISIBLE);
                RequestManager requestManager = getGlide();
                BitmapResultCallback callback = new BitmapResultCallback(
                        this, localBitmapRef, imagePath);
                RequestBuilder request = requestManager.asBitmap().load(imagePath);
                request.into(new BitmapTarget(callback));
            } else {
                Bitmap bitmap = AppHelper.drawableToBitmap(ContextCompat.getDrawable(
                        getHostActivity(),
                        AppInitializer.getDrawableId(getHostActivity(), imagePath)));
                localBitmapRef.element = bitmap;
                shareBitmap(bitmap, imagePath);
            }
        } catch (Exception e) {
            Log.d("cvv", "shareInAppDrawable: " + e.getMessage());
        }
    }

    /**
     * Called with false to show a non-cancellable "Applying wallpaper..." dialog, and with true
     * when applying has finished. Each call builds a new dialog, but only the false call keeps and
     * shows it; the true call dismisses the stored one, if any.
     */
    public final void applyWallpaper(boolean done) {
        ProgressBar progressBar = new ProgressBar(getHostActivity());
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getHostActivity());
        builder.setMessage("Applying wallpaper...");
        builder.setView(progressBar);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        if (!done) {
            applyingDialog = dialog;
            dialog.show();
        } else {
            if (applyingDialog != null) {
                applyingDialog.dismiss();
            }
            // finish() only schedules teardown, so the progress-bar update and the ad-gated
            // applyAfterAd call that follow still run on a live activity.
            finish();
            getBinding().progressBar.setVisibility(View.GONE);
            applyAfterAd("", false, false, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Requires the binding injected during super.onCreate; if injection did not happen,
        // getBinding throws here.
        setContentView(getBinding().rootLayout);

        // Screen open analytics
        AppHelper.logAnalyticsEvent("VIEW_AS_SCREEN");

        Intent incomingIntent = getIntent();

        if (incomingIntent != null) {
            Bundle extras = incomingIntent.getExtras();

            if (extras != null) {
                // String.valueOf turns a missing "Type" extra into the text "null", which matches
                // neither named case and falls to the ImagesAdapter branch.
                contentType = String.valueOf(
                        extras.getString("Type")
                );
                selectedPosition = extras.getInt("selectedPosition", 0);

                // Only "downloads" and "Favorites" get their own adapters; every other type,
                // including "myCollection" and "online", uses ImagesAdapter with contentType
                // passed to setState.
                switch (contentType) {
                    case "downloads":
                        if (downloadsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadsAdapter");
                            throw null;
                        }
                        DownloadsAdapter downloadsAdapterRef = (DownloadsAdapter) downloadsAdapter
                                .get();
                        DownloadsAdapter.setState(downloadsAdapterRef, true, null, 2);

                        viewAsAdapter = downloadsAdapterRef;
                        break;

                    case "Favorites":
                        if (favoritesAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
                            throw null;
                        }
                        FavouritesAdapter favoritesAdapterRef = (FavouritesAdapter) favoritesAdapter.get();
                        favoritesAdapterRef.isEmpty = true;

                        viewAsAdapter = favoritesAdapterRef;
                        break;

                    default:
                        if (selectedCategoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedCategoryAdapter");
                            throw null;
                        }
                        ImagesAdapter imagesAdapterRef =
                                (ImagesAdapter) selectedCategoryAdapter.get();
                        ImagesAdapter.setState(
                                imagesAdapterRef,
                                true,
                                contentType,
                                null,
                                4
                        );

                        viewAsAdapter = imagesAdapterRef;
                        break;
                }
            }
        }

        // Each branch casts viewAsAdapter back to the type chosen above and submits the static
        // list that applyItem later indexes. Any exception during pager setup is swallowed,
        // leaving the pager only partly configured.
        if (viewAsAdapter != null) {
            MainScreenBinding binding = getBinding();
            String listType = contentType;

            if (Intrinsics.areEqual(listType, "downloads")) {
                try {
                    ((DownloadsAdapter) viewAsAdapter)
                            .submitList((ArrayList) BatteryServiceUtils.pendingItems);

                    ViewPager2 viewPager = binding.viewPager;
                    viewPager.setAdapter((DownloadsAdapter) viewAsAdapter);
                    // Set after submitList and setAdapter so the requested page exists. An
                    // out-of-range position is clamped by ViewPager2.
                    viewPager.setCurrentItem(selectedPosition);
                    // Keeping three pages built on each side, and not clipping to padding or
                    // children, lets the neighbouring pages appear beside the current one.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setClipToPadding(false);
                    viewPager.setClipChildren(false);
                    // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its
                    // over-scroll removes the edge glow at the first and last pages.
                    viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                } catch (Exception ignored) {}
            } else if (Intrinsics.areEqual(listType, "Favorites")) {
                try {
                    ((FavouritesAdapter) viewAsAdapter)
                            .submitList((ArrayList) BatteryServiceUtils.cachedItems);

                    ViewPager2 viewPager = binding.viewPager;
                    viewPager.setAdapter((FavouritesAdapter) viewAsAdapter);
                    viewPager.setCurrentItem(selectedPosition);
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setClipToPadding(false);
                    viewPager.setClipChildren(false);
                    viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                } catch (Exception ignored) {}
            } else {
                try {
                    ((ImagesAdapter) viewAsAdapter)
                            .submitList((ArrayList) BatteryServiceUtils.listItems);

                    ViewPager2 viewPager = binding.viewPager;
                    viewPager.setAdapter((ImagesAdapter) viewAsAdapter);
                    viewPager.setCurrentItem(selectedPosition);
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setClipToPadding(false);
                    viewPager.setClipChildren(false);
                    viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                } catch (Exception ignored) {}
            }
        }

        // The pages are first spaced by a 40-pixel margin, then passed through
        // ScalePageTransformer, in the order they are added.
        CompositePageTransformer transformer = new CompositePageTransformer();
        MarginPageTransformer firstTransformer = new MarginPageTransformer(40);
        transformer.addTransformer(firstTransformer);
        transformer.addTransformer(new ScalePageTransformer());

        getBinding().viewPager.setPageTransformer(transformer);

        requestNativeAd(
                "ANIMATION_APPLY_SCREEN_KEY",
                AppDefaults.IS_HOME_COLLECTION_NATIVE_ENABLE,
                getBinding().contentLayout,
                false,
                NativeAdStyle.SMALL_BOTTOM_CTA,
                "View_As"
        );

        // The pattern produces the full weekday name, the two-digit day of the month and the
        // four-digit year in the default locale; there is no month.
        String formattedDate =
                new SimpleDateFormat("EEEE dd, yyyy").format(new Date());
        getBinding().subtitleText.setText(formattedDate);

        MutableLiveData stateLiveDataA = AppDefaults.stateLiveDataA;
        ViewAsStateCallback stateCallback = new ViewAsStateCallback(this, 0);

        // Observing with this activity as owner delivers stateLiveDataA changes to
        // ViewAsStateCallback only while the activity is active, and removes the observer when it
        // is destroyed.
        stateLiveDataA.observe(this, new ForwardingObserver(3, stateCallback));

        MainScreenBinding binding = getBinding();
        binding.actionButton.setOnClickListener(new ViewAsClickListener(this, 2));
        binding.iconThree.setOnClickListener(new ViewAsClickListener(this, 3));
        binding.iconTwo.setOnClickListener(new DispatchClickListener(this, 16, binding));

        // Runs on the lifecycle scope, so refreshing the favourite icon stops if the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateFavouriteIconTask.INSTANCE.execute(this, continuation));

        // Called after the click listeners are set, so the guide and icon visibility reflect the
        // AppDefaults flags from the first frame.
        updateGuideVisibility(this);

        binding.iconView.setOnClickListener(new ViewAsClickListener(this, 0));
        binding.iconFour.setOnClickListener(new ViewAsClickListener(this, 1));
        binding.viewPager.registerOnPageChangeCallback(
                new PageChangeCallback(this, 2)
        );
    }

    /**
     * Toggles selection mode through BatteryServiceUtils.setVisibilityMode. shapeImageView always
     * gets the opposite mode from the dependent views, and progressBar gets mode 1 in both states.
     * Entering the mode sets a dark background colour; leaving it restores the images_bg drawable.
     */
    public final void setSelectionMode(boolean enabled) {
        selectionMode = enabled;

        MainScreenBinding binding = getBinding();

        BatteryServiceUtils.setVisibilityMode(
                binding.shapeImageView,
                enabled ? 0 : 1
        );

        BatteryServiceUtils.setVisibilityMode(
                binding.progressBar,
                1
        );

        View[] dependentViews = {
                binding.viewPager,
                binding.contentLayout,
                binding.iconTwo,
                binding.iconThree,
                binding.actionButton,
                binding.group,
                binding.iconFour
        };

        // Every view in the array gets the same mode, 1 when enabling and 0 when disabling.
        for (View view : dependentViews) {
            BatteryServiceUtils.setVisibilityMode(
                    view,
                    enabled ? 1 : 0
            );
        }

        if (enabled) {
            binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(getHostActivity(), R.color.appDark)
            );
        } else {
            // Runs after the loop, so its AppDefaults-based visibility for group, iconTwo and
            // iconThree replaces the mode the loop just gave those views.
            updateGuideVisibility(this);

            Drawable backgroundLight =
                    ContextCompat.getDrawable(getHostActivity(), R.drawable.images_bg);
            binding.rootLayout.setBackground(backgroundLight);
        }
    }
}
