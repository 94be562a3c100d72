/*
 * Builds objects on demand for a Dagger/Hilt component, choosing what to build from two integers
 * fixed at construction. get() first casts the stored component according to componentKind, then
 * picks one branch by kind. The first group inflates a fragment layout through the component's
 * activity, checks the required child views in a fixed order, and wraps the ones it keeps in a
 * binding object. The second group builds system services, coroutine dispatchers and scopes,
 * storage, ad, billing, network and API helpers, taking dependencies from other providers on the
 * same component. Branches that construct an object do so on every call, and an unknown kind
 * throws AssertionError.
 */
package app.binding

import app.ui.layout.DetailLayoutBinding
import app.ui.layout.GroupListBinding2
import app.ui.layout.GroupedLayoutBinding
import app.ui.layout.ImageTextItemBinding
import app.ui.layout.ListItemBinding

import app.delegate.ButtonBinding

import android.app.DownloadManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import app.ui.layout.NoInternetBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenmerel.charging.animation.app.database.favouritesDB.FavouritesDBClass
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver

import app.battery2.NetworkMonitor
import app.battery2.TextToSpeechHelper
import app.battery2.TtsProgressListener
import app.imaging.ToastLauncher
import app.playback.MediaPlayerController
import ads.startup.ConsentManager
import ads.startup.InternetController
import ads.startup.RemoteConfigManager2
import ads.billing.AdsBillingManager
import app.ads.interstitial.InterstitialShowController
import app.ads.interstitial.InterstitialSingleController
import app.ads.interstitial.InterstitialSplashController
import nativeads.NativeAdController
import ads.callback.OnCompleteCallback
import ads.AdManager
import app.api.ApiRepository
import app.api.ApiService
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository
import com.zenmerel.charging.animation.app.database.favouritesDB.FavouriteDao
import com.zenmerel.charging.animation.app.R


// Builds the binding or dependency selected by componentKind (0: activity bindings, else: application ones) and kind.
class SwitchingProvider(
    val component: dagger.hilt.internal.GeneratedComponent,
    val kind: Int,
    val componentKind: Int,
) : dagger.internal.Provider<Any?> {

    /**
     * The return type is Any?, so the static type of each branch's result is lost. Which type
     * arrives depends only on the kind and componentKind passed at construction. Every branch
     * either returns a non-null object or throws.
     */
    override fun get(): Any? {
        // componentKind chooses which component type is expected. 0 must be paired with an
        // ApplicationComponent (per activity), and any other value with the ReceiverComponent
        // (singleton). A mismatched component fails the cast with ClassCastException.
        when (componentKind) {
            0 -> {
                // Every layout in this group is inflated with this activity's layoutInflater, so
                // the views pick up that activity's theme and resources rather than the
                // application's.
                val activityComponent = component as ApplicationComponent
                when (kind) {

                    0 -> {
                        // Passing a null root with attachToRoot false leaves the inflated tree
                        // detached, and the top element's layout params are not resolved against
                        // any parent. The tree must be added to a parent before it is shown.
                        val view = activityComponent.activity.layoutInflater.inflate(R.layout.fragment_downloads, null, false)
                        // missingId always holds the ID of the view being checked next, so the
                        // throw at the end names the first lookup that failed. It starts at
                        // ad_container because the else branch overwrites it when the first check
                        // fails. For example, if downloads_empty_text is found but ad_container is
                        // absent, the message names ad_container.
                        var missingId = R.id.ad_container
                        // downloads_empty_text, ad_container and downloads_empty_image are only
                        // tested for presence and are not passed to the binding. Removing any of
                        // them from the layout still makes this branch throw.
                        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.downloads_empty_text) as MaterialTextView? != null) {
                            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.ad_container) as LinearLayout? != null) {
                                missingId = R.id.downloads_empty_group
                                val group = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.downloads_empty_group) as Group?
                                if (group != null) {
                                    missingId = R.id.downloads_empty_image
                                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.downloads_empty_image) as AppCompatImageView? != null) {
                                        missingId = R.id.downloads_list
                                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.downloads_list) as RecyclerView?
                                        if (recyclerView != null) {
                                            // If the layout's top element is not a
                                            // ConstraintLayout, this cast throws
                                            // ClassCastException instead of the
                                            // NullPointerException below.
                                            val root = view as ConstraintLayout
                                            return GroupListBinding2(root, group, recyclerView)
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.downloads_empty_text
                        }
                        // This is reached whenever any check above fails. getResourceName returns
                        // the full package:type/name form, so the message points at the exact view
                        // ID.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    1 -> {
                        val view = activityComponent.activity.layoutInflater.inflate(R.layout.fragment_gallery, null, false)
                        // The checks run in the same order as the downloads branch, and missingId
                        // starts at ad_container for the same reason. Here the chain continues
                        // into a nested layout before a binding is returned.
                        var missingId = R.id.ad_container
                        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.empty_list_text) as MaterialTextView? != null) {
                            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.ad_container) as LinearLayout? != null) {
                                missingId = R.id.empty_list_group
                                val group = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.empty_list_group) as Group?
                                if (group != null) {
                                    missingId = R.id.empty_list_image
                                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.empty_list_image) as AppCompatImageView? != null) {
                                        missingId = R.id.gallery_list
                                        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.gallery_list) as RecyclerView?
                                        if (recyclerView != null) {
                                            missingId = R.id.permission_request_layout
                                            // permission_request_layout is kept as a plain View
                                            // because its children are looked up inside that
                                            // subtree, not in the fragment root. A separate
                                            // missingChildId tracks those lookups.
                                            val buttonLayout: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.permission_request_layout)
                                            if (buttonLayout != null) {
                                                var missingChildId = R.id.permission_request_title
                                                if (androidx.viewbinding.ViewBindings.findChildViewById<View>(buttonLayout, R.id.permission_request_title) as MaterialTextView? != null) {
                                                    missingChildId = R.id.permission_request_text
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(buttonLayout, R.id.permission_request_text) as MaterialTextView? != null) {
                                                        missingChildId = R.id.permission_request_button
                                                        // Of the four children checked in the nested layout,
                                                        // only the button is kept. The title, text and image
                                                        // are checked for presence alone.
                                                        val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(buttonLayout, R.id.permission_request_button) as MaterialButton?
                                                        if (button != null) {
                                                            missingChildId = R.id.permission_request_image
                                                            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(buttonLayout, R.id.permission_request_image) as AppCompatImageView? != null) {
                                                                // The nested root must itself be a ConstraintLayout,
                                                                // or this cast throws ClassCastException before any
                                                                // binding is built.
                                                                val buttonRoot = buttonLayout as ConstraintLayout
                                                                val buttonBinding = ButtonBinding(buttonRoot, 7, button)
                                                                val root = view as ConstraintLayout
                                                                return GroupedLayoutBinding(
                                                                    root, group, recyclerView, buttonBinding
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // A missing child of the nested layout throws here
                                                // with the nested view's own ID. For example, a
                                                // layout lacking permission_request_button reports
                                                // that ID. If permission_request_layout itself is
                                                // absent, control instead falls through to the outer
                                                // throw, which names permission_request_layout.
                                                throw NullPointerException(
                                                    "Missing required view with ID: " +
                                                        buttonLayout.resources.getResourceName(missingChildId)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This branch is reached only when empty_list_text is absent, so it
                            // replaces the initial ad_container value before the throw below.
                            missingId = R.id.empty_list_text
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    2 -> {
                        val view = activityComponent.activity.layoutInflater.inflate(R.layout.fragment_live_gifs, null, false)
                        // ad_frame is the first view checked in this layout, so missingId can
                        // start with its ID and no else branch is needed.
                        var missingId = R.id.ad_frame
                        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.ad_frame) as LinearLayout? != null) {
                            missingId = R.id.live_gifs_retry_group
                            val group = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_retry_group) as Group?
                            if (group != null) {
                                missingId = R.id.live_gifs_retry_image
                                if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_retry_image) as ShapeableImageView? != null) {
                                    missingId = R.id.live_gifs_progress
                                    val progressBar = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_progress) as ProgressBar?
                                    if (progressBar != null) {
                                        missingId = R.id.no_internet_layout
                                        // The included no_internet_layout is found like any other
                                        // child, then wrapped by NoInternetBinding.bind so that
                                        // the outer binding receives it as a binding object rather
                                        // than a raw view.
                                        val includedView: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_internet_layout)
                                        if (includedView != null) {
                                            val includedBinding = NoInternetBinding.bind(includedView)
                                            missingId = R.id.live_gifs_list
                                            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_list) as RecyclerView?
                                            if (recyclerView != null) {
                                                missingId = R.id.live_gifs_reload_button
                                                val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_reload_button) as MaterialButton?
                                                if (button != null) {
                                                    missingId = R.id.live_gifs_retry_text
                                                    // ad_frame, live_gifs_retry_image and
                                                    // live_gifs_retry_text are checked for presence but
                                                    // are not part of the returned binding.
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.live_gifs_retry_text) as MaterialTextView? != null) {
                                                        val root = view as ConstraintLayout
                                                        return DetailLayoutBinding(
                                                            root, group, progressBar, includedBinding, recyclerView, button
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This throw is shared by every failed lookup in this branch, including
                        // the included layout and the reload button.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    3 -> {
                        val view = activityComponent.activity.layoutInflater.inflate(R.layout.fragment_collections, null, false)
                        // The collections layout needs only ad_frame and the list. The ad frame is
                        // checked but not kept, and the root plus the list form the binding.
                        var missingId = R.id.ad_frame
                        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.ad_frame) as LinearLayout? != null) {
                            missingId = R.id.collections_list
                            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.collections_list) as RecyclerView?
                            if (recyclerView != null) {
                                val root = view as ConstraintLayout
                                return ListItemBinding(root, recyclerView)
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    4 -> {
                        val view = activityComponent.activity.layoutInflater.inflate(R.layout.fragment_flag, null, false)
                        // Both children found here are kept. If flag_icon is missing, the message
                        // names flag_icon; if only flag_name is missing, it names flag_name.
                        var missingId = R.id.flag_icon
                        val image = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.flag_icon) as AppCompatImageView?
                        if (image != null) {
                            missingId = R.id.flag_name
                            val text = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.flag_name) as MaterialTextView?
                            if (text != null) {
                                val root = view as ConstraintLayout
                                return ImageTextItemBinding(root, image, text)
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    else -> throw AssertionError(kind)
                }
            }

            else -> {
                // Every branch below uses application-wide objects reached through this component.
                // The context it hands out is the application context, so nothing built here holds
                // an activity.
                val singleton = component as ReceiverComponent
                when (kind) {

                    0 -> {
                        val context = singleton.applicationContext()
                        // checkNotNullFromProvides throws NullPointerException when the value is
                        // null. A missing context therefore fails at this point rather than inside
                        // the call that uses it, and the same guard recurs in the later branches.
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // Context.MODE_PRIVATE makes the file readable only by this
                        // app. The file name comes from a string resource, so changing that
                        // resource points to a different preferences file.
                        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                    }

                    1 -> {
                        val dispatcher = singleton.dispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher
                        // CoroutineScope adds a fresh Job when the given context has none. Each
                        // call therefore yields an independent scope whose cancellation does not
                        // affect scopes from other calls.
                        return kotlinx.coroutines.CoroutineScope(dispatcher)
                    }

                    2 -> {
                        // Dispatchers.IO is a shared object, so every call returns the same
                        // dispatcher instance.
                        val result = kotlinx.coroutines.Dispatchers.IO
                        dagger.internal.Preconditions.checkNotNullFromProvides(result)
                        return result
                    }

                    3 -> {
                        // The preferences store comes from a method on the component, while the
                        // internet controller comes from a provider field.
                        val registrationStore = singleton.createPreferences()
                        val internetController = singleton.internetControllerProvider.get()
                        return OnCompleteCallback(registrationStore, internetController)
                    }

                    4 -> {
                        val connectivityManager = singleton.connectivityManagerProvider.get() as ConnectivityManager
                        // The ConnectivityManager comes through the component's provider rather
                        // than from a direct getSystemService call.
                        return InternetController(connectivityManager)
                    }

                    5 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // The string connectivity is the value of Context.CONNECTIVITY_SERVICE. If
                        // getSystemService returns null, the cast to the non-null type throws
                        // NullPointerException.
                        return context.getSystemService("connectivity") as ConnectivityManager
                    }

                    6 -> {
                        // On Android, with the coroutines Android module present, the main
                        // dispatcher is handler-based and this cast succeeds. Where no Android
                        // main dispatcher exists, such as plain JVM tests, the cast throws
                        // ClassCastException.
                        val result = kotlinx.coroutines.Dispatchers.Main as kotlinx.coroutines.android.HandlerDispatcher
                        dagger.internal.Preconditions.checkNotNullFromProvides(result)
                        return result
                    }

                    7 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        val mainDispatcher = singleton.mainDispatcherProvider.get() as kotlinx.coroutines.android.HandlerDispatcher
                        val dispatcher = singleton.dispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher
                        // The controller receives both the main-thread dispatcher and the
                        // background dispatcher, each fetched from its own provider.
                        return MediaPlayerController(context, mainDispatcher, dispatcher)
                    }

                    8 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        val result: TextToSpeechHelper = TextToSpeechHelper()
                        // The helper is passed to TextToSpeech as its init listener. The engine
                        // binds asynchronously and reports readiness through that listener, and
                        // the engine reference is stored on the same helper right afterwards. Each
                        // call opens a new engine connection.
                        val textToSpeech = TextToSpeech(context, result)
                        result.textToSpeech = textToSpeech
                        // Utterance progress callbacks go to a new TtsProgressListener, separate
                        // from the helper that receives the init result.
                        textToSpeech.setOnUtteranceProgressListener(TtsProgressListener())
                        return result
                    }

                    9 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // batterymanager is the value of Context.BATTERY_SERVICE, and a null
                        // result makes this cast throw NullPointerException.
                        return context.getSystemService("batterymanager") as BatteryManager
                    }

                    10 -> {
                        val internetController = singleton.internetControllerProvider.get()
                        val registrationStore = singleton.createPreferences()
                        // AdManager takes the store first and the controller second, the reverse
                        // of the order in which they are fetched above.
                        return AdManager(registrationStore, internetController)
                    }

                    11 -> {
                        val splashController = singleton.interstitialSplashControllerProvider.get()
                        val consentManager = singleton.consentManagerProvider.get()
                        // The single-interstitial provider is cast explicitly because its result
                        // is used as the concrete InterstitialSingleController type.
                        val singleController = singleton.interstitialSingleControllerProvider.get() as InterstitialSingleController
                        val registrationStore = singleton.createPreferences()
                        // Building this controller pulls from three other providers and the
                        // preferences method, so a failure in any of them surfaces here.
                        return InterstitialShowController(
                            splashController, consentManager, singleController, registrationStore
                        )
                    }

                    12 -> {
                        val internetController = singleton.internetControllerProvider.get()
                        val registrationStore = singleton.createPreferences()
                        val consentManager = singleton.consentManagerProvider.get()
                        return InterstitialSplashController(
                            internetController, registrationStore, consentManager
                        )
                    }

                    13 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // The consent manager depends on nothing but the application context.
                        return ConsentManager(context)
                    }

                    14 -> {
                        val internetController = singleton.internetControllerProvider.get()
                        val registrationStore = singleton.createPreferences()
                        return InterstitialSingleController(
                            registrationStore, internetController
                        )
                    }

                    15 -> {
                        val registrationStore = singleton.createPreferences()
                        val internetController = singleton.internetControllerProvider.get()
                        // NativeAdController is built with no arguments and filled in afterwards.
                        // Until the following assignments run, it has no store or controller.
                        val result: NativeAdController = NativeAdController()
                        result.registrationStore = registrationStore
                        result.internetController = internetController
                        // The enabled flag is set to true for every instance this branch produces.
                        result.enabled = true
                        result.adKey = ""
                        return result
                    }

                    16 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // Glide.with given the application context returns a RequestManager bound
                        // to the application lifecycle. Loads started through it are therefore not
                        // paused or cleared when an activity stops.
                        return Glide.with(context)
                    }

                    17 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // usagestats is the value of Context.USAGE_STATS_SERVICE. Queries through
                        // this manager return data only after the user grants usage access to the
                        // app.
                        return context.getSystemService("usagestats") as UsageStatsManager
                    }

                    18 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // download is the value of Context.DOWNLOAD_SERVICE, and a null result
                        // makes this cast throw NullPointerException.
                        return context.getSystemService("download") as DownloadManager
                    }

                    19 -> {
                        val favouritesDao = singleton.favouritesDaoProvider.get() as FavouriteDao
                        val scope = singleton.coroutineScopeProvider.get()
                        // The repository receives the DAO and a coroutine scope, both taken from
                        // component providers.
                        return FavouritesDBRepository(favouritesDao, scope)
                    }

                    20 -> {
                        val database = singleton.providesDatabaseProvider.get() as FavouritesDBClass
                        // The DAO is taken from whichever database instance the database provider
                        // returns.
                        val result = database.favouriteDao()
                        dagger.internal.Preconditions.checkNotNullFromProvides(result)
                        return result
                    }

                    21 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // In Room.databaseBuilder, the third argument is the database file name,
                        // so favourite_table names the file on disk rather than a table. build()
                        // creates a new database object on each call, and the file is opened only
                        // on first access.
                        return androidx.room.Room.databaseBuilder(
                            context,
                            FavouritesDBClass::class.java,
                            "favourite_table"
                        ).build()
                    }

                    22 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        val internetController = singleton.internetControllerProvider.get() as InternetController
                        val registrationStore = singleton.createPreferences()
                        val scope = singleton.coroutineScopeProvider.get() as kotlinx.coroutines.CoroutineScope
                        // The billing manager gets the application context, the internet
                        // controller, the preferences store and a scope taken from the coroutine
                        // scope provider.
                        val result: AdsBillingManager = AdsBillingManager(
                            context, internetController, registrationStore, scope
                        )
                        return result
                    }

                    23 -> {
                        val dispatcher = singleton.dispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher
                        val connectivityManager = singleton.connectivityManagerProvider.get() as ConnectivityManager
                        // The monitor is given the background dispatcher and the system
                        // ConnectivityManager from their providers.
                        return NetworkMonitor(dispatcher, connectivityManager)
                    }

                    24 -> {
                        val internetController = singleton.internetControllerProvider.get()
                        val scope = singleton.coroutineScopeProvider.get()
                        // The remote config manager shares the internet controller and a scope
                        // taken from the coroutine scope provider.
                        return RemoteConfigManager2(internetController, scope)
                    }

                    25 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        val mainDispatcher = singleton.mainDispatcherProvider.get() as kotlinx.coroutines.android.HandlerDispatcher
                        val dispatcher = singleton.dispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher
                        // ToastLauncher gets the same pair of main and background dispatchers as
                        // the media player controller.
                        return ToastLauncher(context, mainDispatcher, dispatcher)
                    }

                    26 -> {
                        val apiService = singleton.apiServiceProvider.get() as ApiService
                        // The repository wraps the Retrofit service produced by the
                        // apiServiceProvider.
                        return ApiRepository(apiService)
                    }

                    27 -> {
                        // Retrofit service for ApiService
                        val gson = com.google.gson.Gson()
                        // The base URL is read from a string resource at every call. Retrofit
                        // throws IllegalArgumentException at this point if the URL's path does not
                        // end in a slash. The Gson converter uses Gson's default settings.
                        val retrofit = retrofit2.Retrofit.Builder()
                            .baseUrl(singleton.applicationContext().getString(R.string.api_base_url))
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                            .build()
                        // retrofit.create returns a dynamic proxy implementing ApiService. Each
                        // method's annotations are parsed when that method is first invoked, so a
                        // malformed declaration fails at call time, not here.
                        return retrofit.create(ApiService::class.java)
                    }

                    28 -> {
                        val context = singleton.applicationContext()
                        dagger.internal.Preconditions.checkNotNullFromProvides(context)
                        // power is the value of Context.POWER_SERVICE, and a null result makes
                        // this cast throw NullPointerException.
                        return context.getSystemService("power") as PowerManager
                    }

                    29 -> {
                        // A new receiver instance is created on each call, with no dependencies
                        // passed in.
                        return BatteryBroadcastReceiver()
                    }

                    else -> throw AssertionError(kind)
                }
            }
        }
    }
}
