package app.binding

import W6.J_2
import W6.P_2

import app.ui.layout.DetailLayoutBinding
import app.ui.layout.GroupListBinding2
import app.ui.layout.GroupedLayoutBinding
import app.ui.layout.ImageTextItemBinding
import app.ui.layout.ListItemBinding

import app.delegate.ButtonBinding

import android.app.DownloadManager
import android.app.usage.UsageStatsManager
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
import com.google.android.gms.internal.measurement.K1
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
import ads.manager.AdManager
import app.api.ApiRepository
import app.api.ApiService
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository
import com.zenmerel.charging.animation.app.database.favouritesDB.FavouriteDao

import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

// Builds the binding or dependency selected by caseIndex (0: activity bindings, else: application ones) and kind.
class SwitchingProvider(
    val component: c6.a_2,
    val kind: Int,
    val caseIndex: Int,
) : d6.c_2<Any?> {

    /**
     * Every call builds and returns a new object; this method keeps nothing between calls. An
     * unknown kind in either branch throws AssertionError(kind).
     */
    override fun get(): Any? {
        // caseIndex chooses which component type is expected. 0 must be paired with an
        // ActivityComponent, and any other value with an ApplicationComponent. A mismatched
        // component fails the cast with ClassCastException.
        when (caseIndex) {
            0 -> {
                val germany = component as ActivityComponent
                when (kind) {

                    0 -> {
                        val view = germany.activity.layoutInflater.inflate(2131558481, null, false)
                        // missingId always holds the ID of the next required view to be checked.
                        // The exception below then names the first view that was absent. This
                        // initial value covers a failure at the second lookup, which is not
                        // reassigned first; the else branch covers the first lookup.
                        var missingId = 2131362267
                        // Views that are looked up but not kept, such as this text view, are still
                        // required. A layout lacking any of them throws instead of producing a
                        // binding.
                        if (S3.b_2.c(view, 2131362039) as MaterialTextView? != null) {
                            if (S3.b_2.c(view, 2131362267) as LinearLayout? != null) {
                                missingId = 2131362281
                                val group = S3.b_2.c(view, 2131362281) as Group?
                                if (group != null) {
                                    missingId = 2131362282
                                    if (S3.b_2.c(view, 2131362282) as AppCompatImageView? != null) {
                                        missingId = 2131362356
                                        val recyclerView = S3.b_2.c(view, 2131362356) as RecyclerView?
                                        if (recyclerView != null) {
                                            // The layout is inflated without a parent, so its own
                                            // root view is returned. The cast requires that root
                                            // to be a ConstraintLayout, and any other root type
                                            // fails with ClassCastException.
                                            val root = view as ConstraintLayout
                                            val result: GroupListBinding2 = GroupListBinding2(root, group, recyclerView)
                                            return result
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = 2131362039
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    1 -> {
                        val view = germany.activity.layoutInflater.inflate(2131558482, null, false)
                        // This follows the same pattern as the case above. The initial value
                        // covers a failure at the second lookup, and the else branch covers the
                        // first.
                        var missingId = 2131362267
                        if (S3.b_2.c(view, 2131362100) as MaterialTextView? != null) {
                            if (S3.b_2.c(view, 2131362267) as LinearLayout? != null) {
                                missingId = 2131362283
                                val group = S3.b_2.c(view, 2131362283) as Group?
                                if (group != null) {
                                    missingId = 2131362284
                                    if (S3.b_2.c(view, 2131362284) as AppCompatImageView? != null) {
                                        missingId = 2131362357
                                        val recyclerView = S3.b_2.c(view, 2131362357) as RecyclerView?
                                        if (recyclerView != null) {
                                            missingId = 2131362477
                                            val buttonLayout: View? = S3.b_2.c(view, 2131362477)
                                            if (buttonLayout != null) {
                                                // Children of the included layout are tracked
                                                // separately. If one is missing, the message is
                                                // built from the included view's resources and names
                                                // the child's ID, not the outer layout's.
                                                var missingChildId = 2131362060
                                                if (S3.b_2.c(buttonLayout, 2131362060) as MaterialTextView? != null) {
                                                    missingChildId = 2131362061
                                                    if (S3.b_2.c(buttonLayout, 2131362061) as MaterialTextView? != null) {
                                                        missingChildId = 2131362422
                                                        val button = S3.b_2.c(buttonLayout, 2131362422) as MaterialButton?
                                                        if (button != null) {
                                                            missingChildId = 2131362476
                                                            if (S3.b_2.c(buttonLayout, 2131362476) as AppCompatImageView? != null) {
                                                                val buttonRoot = buttonLayout as ConstraintLayout
                                                                // The included layout gets its own binding, which is
                                                                // passed into the outer binding. Both the outer
                                                                // layout and the included layout must therefore be
                                                                // complete before any binding is returned.
                                                                val buttonBinding = ButtonBinding(buttonRoot, 7, button)
                                                                val root = view as ConstraintLayout
                                                                val result: GroupedLayoutBinding = GroupedLayoutBinding(
                                                                    root, group, recyclerView, buttonBinding
                                                                )
                                                                return result
                                                            }
                                                        }
                                                    }
                                                }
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
                            missingId = 2131362100
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    2 -> {
                        val view = germany.activity.layoutInflater.inflate(2131558483, null, false)
                        // Each check sets missingId before its lookup, so the thrown message names
                        // the first absent view in the order shown.
                        var missingId = 2131361871
                        if (S3.b_2.c(view, 2131361871) as LinearLayout? != null) {
                            missingId = 2131362067
                            val group = S3.b_2.c(view, 2131362067) as Group?
                            if (group != null) {
                                missingId = 2131362160
                                if (S3.b_2.c(view, 2131362160) as ShapeableImageView? != null) {
                                    missingId = 2131362191
                                    val progressBar = S3.b_2.c(view, 2131362191) as ProgressBar?
                                    if (progressBar != null) {
                                        missingId = 2131362287
                                        val includedView: View? = S3.b_2.c(view, 2131362287)
                                        if (includedView != null) {
                                            // The included view is converted to its own binding
                                            // only after it is confirmed non-null. A missing
                                            // included view is reported by its ID instead.
                                            val includedBinding = K1.f(includedView)
                                            missingId = 2131362358
                                            val recyclerView = S3.b_2.c(view, 2131362358) as RecyclerView?
                                            if (recyclerView != null) {
                                                missingId = 2131362372
                                                val button = S3.b_2.c(view, 2131362372) as MaterialButton?
                                                if (button != null) {
                                                    missingId = 2131362583
                                                    if (S3.b_2.c(view, 2131362583) as MaterialTextView? != null) {
                                                        val root = view as ConstraintLayout
                                                        val result: DetailLayoutBinding = DetailLayoutBinding(
                                                            root, group, progressBar, includedBinding, recyclerView, button
                                                        )
                                                        return result
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    3 -> {
                        val view = germany.activity.layoutInflater.inflate(2131558484, null, false)
                        var missingId = 2131361871
                        if (S3.b_2.c(view, 2131361871) as LinearLayout? != null) {
                            missingId = 2131362392
                            val recyclerView = S3.b_2.c(view, 2131362392) as RecyclerView?
                            if (recyclerView != null) {
                                val root = view as ConstraintLayout
                                val result: ListItemBinding = ListItemBinding(root, recyclerView)
                                return result
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    4 -> {
                        val view = germany.activity.layoutInflater.inflate(2131558485, null, false)
                        // Both views are kept in the binding. Either one being absent throws with
                        // that view's ID.
                        var missingId = 2131362167
                        val image = S3.b_2.c(view, 2131362167) as AppCompatImageView?
                        if (image != null) {
                            missingId = 2131362529
                            val text = S3.b_2.c(view, 2131362529) as MaterialTextView?
                            if (text != null) {
                                val root = view as ConstraintLayout
                                val result: ImageTextItemBinding = ImageTextItemBinding(root, image, text)
                                return result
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
                val italy = component as ApplicationComponent
                when (kind) {

                    0 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this
                        // app. The file name comes from a string resource, so changing that
                        // resource points to a different preferences file.
                        val result = context.getSharedPreferences(context.getString(2131886129), 0)
                        return result
                    }

                    1 -> {
                        val dispatcher = italy.dispatcherProvider.get() as A6.t_2
                        val result = A6.x_2.a(dispatcher)
                        return result
                    }

                    2 -> {
                        val result = A6.E_2.b
                        v1.a_2.d(result)
                        return result
                    }

                    3 -> {
                        val registrationStore = italy.fcmRegistrationStore()
                        // Each dependency is obtained through its own provider's get(). Whether
                        // that returns a shared or a new instance depends on that provider, not on
                        // this case.
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val result: OnCompleteCallback = OnCompleteCallback(registrationStore, internetController)
                        return result
                    }

                    4 -> {
                        val connectivityManager = italy.connectivityManagerProvider.get() as ConnectivityManager
                        val result: InternetController = InternetController(connectivityManager)
                        return result
                    }

                    5 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // "connectivity" equals Context.CONNECTIVITY_SERVICE. A null from
                        // getSystemService fails the non-null cast with an exception instead of
                        // returning null.
                        val result = context.getSystemService("connectivity") as ConnectivityManager
                        return result
                    }

                    6 -> {
                        val defaultDispatcher: H6.d_2 = A6.E_2.a
                        val result = F6.n_2.a
                        v1.a_2.d(result)
                        return result
                    }

                    7 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        val scope = italy.scopeProvider.get() as A6.v_2
                        val repository = italy.mediaRepository.get() as B6.d_2
                        val result: ToastLauncher = ToastLauncher(context, scope, repository)
                        return result
                    }

                    8 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // The helper is passed to the TextToSpeech constructor as its init
                        // listener and then given the engine it listens to. TextToSpeech reports
                        // initialization through that listener, not through the constructor
                        // returning.
                        val result: TextToSpeechHelper = TextToSpeechHelper()
                        val textToSpeech = TextToSpeech(context, result)
                        result.textToSpeech = textToSpeech
                        // The progress listener is a new, separate object and not the helper
                        // itself.
                        textToSpeech.setOnUtteranceProgressListener(TtsProgressListener())
                        return result
                    }

                    9 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // "batterymanager" equals Context.BATTERY_SERVICE.
                        val result = context.getSystemService("batterymanager") as BatteryManager
                        return result
                    }

                    10 -> {
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val registrationStore = italy.fcmRegistrationStore()
                        val result: AdManager = AdManager(registrationStore, internetController)
                        return result
                    }

                    11 -> {
                        val splashController = italy.interstitialSplashController.get() as InterstitialSplashController
                        val consentManager = italy.consentManager.get() as ConsentManager
                        val singleController = italy.interstitialSingleController.get() as InterstitialSingleController
                        val registrationStore = italy.fcmRegistrationStore()
                        val result: InterstitialShowController = InterstitialShowController(
                            splashController, consentManager, singleController, registrationStore
                        )
                        return result
                    }

                    12 -> {
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val registrationStore = italy.fcmRegistrationStore()
                        val consentManager = italy.consentManager.get() as ConsentManager
                        val result: InterstitialSplashController = InterstitialSplashController(
                            internetController, registrationStore, consentManager
                        )
                        return result
                    }

                    13 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        val result: ConsentManager = ConsentManager(context)
                        return result
                    }

                    14 -> {
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val registrationStore = italy.fcmRegistrationStore()
                        val result: InterstitialSingleController = InterstitialSingleController(
                            registrationStore, internetController
                        )
                        return result
                    }

                    15 -> {
                        val registrationStore = italy.fcmRegistrationStore()
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        // This controller is configured through properties rather than constructor
                        // arguments. All four must be set here, because nothing else in this
                        // method assigns them.
                        val result: NativeAdController = NativeAdController()
                        result.registrationStore = registrationStore
                        result.internetController = internetController
                        result.enabled = true
                        result.text = ""
                        return result
                    }

                    16 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // Glide.with is given the application context, so the returned manager
                        // follows the application's lifecycle rather than any activity's.
                        val result = Glide.with(context)
                        return result
                    }

                    17 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // "usagestats" equals Context.USAGE_STATS_SERVICE.
                        val result = context.getSystemService("usagestats") as UsageStatsManager
                        return result
                    }

                    18 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // "download" equals Context.DOWNLOAD_SERVICE.
                        val result = context.getSystemService("download") as DownloadManager
                        return result
                    }

                    19 -> {
                        val favouritesDao = italy.favouritesDao.get() as FavouriteDao
                        val scope = italy.scopeProvider.get() as A6.v_2
                        val result: FavouritesDBRepository = FavouritesDBRepository(favouritesDao, scope)
                        return result
                    }

                    20 -> {
                        // The DAO is taken from the database supplied by the favouritesDatabase
                        // provider, so it uses whatever database that provider returns.
                        val database = italy.favouritesDatabase.get() as FavouritesDBClass
                        val result = database.favouriteDao()
                        v1.a_2.d(result)
                        return result
                    }

                    21 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // The third argument is the name under which the favourites database is
                        // stored. Changing it makes this code open a different store from the one
                        // already written.
                        val result = z0.i.a(
                            context,
                            FavouritesDBClass::class.java,
                            "favourite_table"
                        ).b() as FavouritesDBClass
                        return result
                    }

                    22 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val registrationStore = italy.fcmRegistrationStore()
                        val scope = italy.scopeProvider.get() as A6.v_2
                        val result: AdsBillingManager = AdsBillingManager(
                            context, internetController, registrationStore, scope
                        )
                        return result
                    }

                    23 -> {
                        val dispatcher = italy.dispatcherProvider.get() as A6.t_2
                        val connectivityManager = italy.connectivityManagerProvider.get() as ConnectivityManager
                        val result: NetworkMonitor = NetworkMonitor(dispatcher, connectivityManager)
                        return result
                    }

                    24 -> {
                        val internetController = italy.internetControllerProvider.get() as InternetController
                        val scope = italy.scopeProvider.get() as A6.v_2
                        val result: RemoteConfigManager2 = RemoteConfigManager2(internetController, scope)
                        return result
                    }

                    25 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        val repository = italy.mediaRepository.get() as B6.d_2
                        val dispatcher = italy.dispatcherProvider.get() as A6.t_2
                        val result: MediaPlayerController = MediaPlayerController(context, repository, dispatcher)
                        return result
                    }

                    26 -> {
                        val apiService = italy.apiService.get() as ApiService
                        val result: ApiRepository = ApiRepository(apiService)
                        return result
                    }

                    27 -> {
                        // Retrofit service for ApiService, built inline
                        val converterFactories = ArrayList<Any?>()
                        val callAdapterFactories = ArrayList<Any?>()
                        val urlBuilder = K6.r_2()
                        urlBuilder.b(null, "http://api.example/")
                        val baseUrl = urlBuilder.a()
                        val pathSegments = baseUrl.f
                        if ("" != pathSegments[pathSegments.size - 1]) {
                            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                        }
                        val gson = com.google.gson.Gson()
                        converterFactories.add(X6.a_2(gson))
                        val client = K6.x_2()
                        val callbackExecutor = J_2.a
                        val platform = J_2.c
                        // Caller-supplied adapter factories go ahead of the platform defaults, so
                        // they take precedence. Here the caller list is empty, leaving only the
                        // defaults.
                        val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                        val defaultAdapterFactories = platform.a(callbackExecutor)
                        adapterFactories.addAll(defaultAdapterFactories)
                        val defaultConverterFactories = platform.b()
                        val size = defaultConverterFactories.size
                        // This capacity holds exactly the three parts added below: the user
                        // factories, one leading entry and the platform defaults. With Gson as the
                        // only user factory and n defaults, that is 1 + 1 + n entries, so the list
                        // never resizes.
                        val capacity = converterFactories.size + 1 + size
                        val allConverterFactories = ArrayList<Any?>(capacity)
                        // The entry at index 0 comes before the Gson factory, and Retrofit
                        // consults converter factories in list order. Anything it accepts is
                        // therefore never handed to Gson, and moving it after Gson would change
                        // which converter wins.
                        allConverterFactories.add(W6.c_2(0))
                        allConverterFactories.addAll(converterFactories)
                        allConverterFactories.addAll(defaultConverterFactories)
                        // Both lists are wrapped before being handed over, so the built service
                        // cannot add or remove factories afterwards.
                        val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
                        val unmodifiableAdapters = Collections.unmodifiableList(adapterFactories)
                        defaultAdapterFactories.size
                        val retrofit = t2.o_2(
                            client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor
                        )
                        // Proxy.newProxyInstance only accepts interfaces. This check rejects a
                        // class up front with a clearer message.
                        if (!ApiService::class.java.isInterface) {
                            throw IllegalArgumentException("API declarations must be interfaces.")
                        }
                        // This is a breadth-first walk over ApiService and every interface it
                        // extends. A type parameter anywhere in that hierarchy is rejected, and
                        // the message names both the offending type and ApiService.
                        val deque = ArrayDeque<Class<*>>(1)
                        deque.add(ApiService::class.java)
                        while (!deque.isEmpty()) {
                            val type = deque.removeFirst()
                            if (type.typeParameters.size != 0) {
                                val builder = StringBuilder("Type parameters are unsupported on ")
                                builder.append(type.name)
                                if (type != ApiService::class.java) {
                                    builder.append(" which is an interface of ")
                                    builder.append(ApiService::class.java.name)
                                }
                                throw IllegalArgumentException(builder.toString())
                            }
                            Collections.addAll(deque, *type.interfaces)
                        }
                        // The proxy sends every ApiService method call to the handler built around
                        // retrofit. A new proxy and a new retrofit are created on each call to
                        // this case.
                        val service = Proxy.newProxyInstance(
                            ApiService::class.java.classLoader,
                            arrayOf<Class<*>>(ApiService::class.java),
                            P_2(retrofit)
                        )
                        val result: ApiService = service as ApiService
                        return result
                    }

                    28 -> {
                        val context = italy.moduleHolder.appContext
                        v1.a_2.d(context)
                        // "power" equals Context.POWER_SERVICE.
                        val result = context.getSystemService("power") as PowerManager
                        return result
                    }

                    29 -> {
                        // The receiver is created with no arguments. Registering it is left to
                        // whoever receives this instance.
                        val result: BatteryBroadcastReceiver = BatteryBroadcastReceiver()
                        return result
                    }

                    else -> throw AssertionError(kind)
                }
            }
        }
    }
}
