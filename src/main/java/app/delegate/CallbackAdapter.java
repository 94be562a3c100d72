/*
 * Hosts one multi-purpose callback object whose constructor picks a numeric kind and fills two
 * untyped slots, first and second, with the collaborators for that role. The roles include Glide
 * fetch and encode callbacks, emoji span building, a Room tag query, a dependency provider, tone
 * playback listeners, card insets, Crashlytics task continuations and completion listeners,
 * analytics routing, and a binder messenger wrapper. Only then() and onComplete() read kind to
 * choose a branch. Every other method ignores kind and simply casts first and second, so an
 * instance must be built with the objects that method expects or the cast fails at call time.
 */
package app.delegate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;

import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.SuccessContinuation;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;

import component.AppComponent;
import component.ComponentDependency;
import javax.inject.Provider;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser;

import com.google.firebase.crashlytics.internal.settings.SettingsLoader;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import androidx.work.impl.model.WorkTagDao_Impl;

import app.ui.layout.RowChargingTonesBinding;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.EmojiSpannable;
import androidx.emoji2.text.GlyphSpan;

import com.google.android.gms.internal.measurement.Scope;

import com.google.android.gms.iid.MessengerCompat;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.crashlytics.internal.settings.CallableTask;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.FetcherCallback;
import com.bumptech.glide.load.engine.SourceLoadGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.playback.PositionListener;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.common.SendContinuation;

import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import java.io.FilenameFilter;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import androidx.emoji2.text.SyncHandle;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import sync.CompletionRegistry;
import sync.TaskDelegate;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import items.ToneModel;

import app.battery2.BatteryServiceUtils;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsRequest;

import androidx.cardview.widget.CardFrame;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; {@code kind} selects which role an instance plays
 * and how {@code first} and {@code second} are interpreted.
 */
public final class CallbackAdapter implements DataFetcher.DataCallback, ResourceEncoder, PositionListener, OnCompleteListener, EmojiProcessCallback, Provider, SuccessContinuation {
    /**
     * Set once by a constructor. Only then() (kind 14 versus everything else) and onComplete()
     * (kind 6 versus everything else) branch on it.
     */
    public final int kind;
    /**
     * Mutable and public, so callers may fill it after construction, and applySpan() fills it
     * lazily.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first and second null, so the caller must assign them before any callback that casts
     * them runs.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(int position, int duration) {
        // In the playback listener role, second is the tones activity and first is the row binding
        // being played.
        ChargingTonesActivity chargingTonesActivity = (ChargingTonesActivity) this.second;
        MediaPlayer mediaPlayer = chargingTonesActivity.mediaPlayer().mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
            rowChargingTonesBinding.tonesProgress.setProgress(position);
            rowChargingTonesBinding.tonesProgress.setMax(duration);
            return;
        }
        // This runs when the player is missing or paused. The model is marked not playing, and
        // tonesModel must already be initialised or the Kotlin lateinit exception is raised.
        ToneModel toneModel = chargingTonesActivity.tonesModel;
        if (toneModel != null) {
            toneModel.setPlaying(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tonesModel");
            // Never reached, because the Intrinsics call above always throws.
            throw null;
        }
    }

    @Override
    public Object getSpannable() {
        // Returns whatever applySpan() built, or the object passed in at construction. It is null
        // when no glyph needed a span.
        return (EmojiSpannable) this.first;
    }

    @Override
    public void onLoadFailed(Exception exception) {
        SourceLoadGenerator generator = (SourceLoadGenerator) this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData activeLoad = generator.activeLoad;
        // The identity check drops callbacks from an earlier load once the generator has moved on
        // to a different LoadData.
        if (activeLoad != null && activeLoad == request) {
            FetcherCallback callback = generator.callback;
            Key cacheKey = generator.cacheKey;
            DataFetcher fetcher = request.fetcher;
            // The failure is reported under the generator's cacheKey, not the request's sourceKey.
            callback.onFetchFailed(cacheKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public void onDataReady(Object data) {
        SourceLoadGenerator generator = (SourceLoadGenerator) this.second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData activeLoad = generator.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            DiskCacheStrategy cachePolicy = generator.helper.cachePolicy;
            // Non-null data whose source the cache policy accepts is parked in pendingData, and
            // the generator is rescheduled with 2 instead of reporting the data now.
            if (data != null && cachePolicy.isDataCacheable(request.fetcher.getDataSource())) {
                generator.pendingData = data;
                generator.callback.reschedule(2);
                return;
            }
            FetcherCallback callback = generator.callback;
            Key sourceKey = request.sourceKey;
            DataFetcher fetcher = request.fetcher;
            // Null data, or data the policy will not cache, goes straight to onFetchReady with
            // both the source key and the generator's cache key.
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.cacheKey);
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The resource must wrap a BitmapDrawable. Its bitmap is rewrapped with the pool from
        // first so the encoder in second, whose result is returned, receives a bitmap resource.
        Bitmap bitmap = ((BitmapDrawable) ((Resource) data).get()).getBitmap();
        BitmapPool bitmapStore = (BitmapPool) this.first;
        BitmapResource resource = new BitmapResource(bitmap, bitmapStore);
        return ((ResourceEncoder) this.second).encode(resource, file, options);
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer glyph) {
        // Glyphs preferred in the system's own rendering get no span.
        if (glyph.isPreferredSystemRender()) {
            return true;
        }
        // The spannable is created on the first glyph that needs a span and reused by later calls.
        // Input that is already a Spannable is wrapped directly, so spans land on it; anything
        // else is copied into a SpannableString.
        if (this.first == null) {
            this.first = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SyncHandle) this.second).getClass();
        ((EmojiSpannable) this.first).setSpan(new GlyphSpan(glyph), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both branches return true, so this callback never reports a stop.
        return true;
    }

    public final ArrayList getTagsForWorkSpec(String workSpecId) {
        // DISTINCT collapses repeated tags, so a spec tagged "a" twice yields one "a".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL. Because work_spec_id=NULL is never true in SQL, the
        // result is an empty list.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        // The check runs before querying, so a misuse fails before any cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // Capacity is taken from the row count, so the list does not grow while filling.
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Tags stored as NULL come back as null entries rather than being skipped.
                tags.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return tags;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public AppComponent get() {
        // The application comes from the module in first. The dependency is fetched from the
        // provider in second on every call, so each get() builds a fresh AppComponent.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication((ApplicationContextModule) this.first);
        ComponentDependency dependency = (ComponentDependency) ((Provider) this.second).get();
        return new AppComponent(application, 1, dependency);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Ignores the options; the strategy is always TRANSFORMED.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public void onPlaybackCompleted() {
        // The model must be initialised before playback finishes, or the lateinit exception is
        // thrown.
        ToneModel toneModel = ((ChargingTonesActivity) this.second).tonesModel;
        if (toneModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tonesModel");
            throw null;
        }
        toneModel.setPlaying(false);
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbTones");
        // Uses the same visibility mode pair (2 for the loader, 0 for the play button) as
        // onPrepared() and onError().
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_play);
        // Unlike onError(), this also rewinds the row's progress bar to zero.
        rowChargingTonesBinding.tonesProgress.setProgress(0);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        // The raw insets are recorded as shadow bounds, and padding adds the content padding on
        // top. For example, a left inset of 4 with content padding of 8 gives left padding 12.
        CardFrame cardFrame = (CardFrame) this.second;
        cardFrame.shadowBounds.set(left, top, right, bottom);
        CardFrame.applyPadding(cardFrame, left + cardFrame.contentPadding.left, top + cardFrame.contentPadding.top, right + cardFrame.contentPadding.right, bottom + cardFrame.contentPadding.bottom);
    }

    @Override
    public Task then(Object value) throws InterruptedException, ExecutionException, JSONException {
        // Kind 14 decides whether to send or delete cached reports. Every other kind runs the
        // settings refresh path.
        switch (this.kind) {
            case 14: {
                Boolean enabled = (Boolean) value;
                boolean sendReports = enabled;
                CrashlyticsController controller = (CrashlyticsController) this.second;
                Task resultTask;
                // When sending is refused, report files matching reportFilter in the controller
                // directory are removed, and then everything in the reports, priority and native
                // directories.
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    FilenameFilter reportFilter = CrashlyticsController.reportFilter;
                    for (File file : (List<File>) FileStore.toList(((File) controller.fileStore.directory).listFiles(reportFilter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((CrashlyticsReportPersistence) controller.reportStore.persistence).fileStore;
                    CrashlyticsReportPersistence.deleteAll(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    CrashlyticsReportPersistence.deleteAll(FileStore.toList(((File) fileStore.priorityDir).listFiles()));
                    CrashlyticsReportPersistence.deleteAll(FileStore.toList(((File) fileStore.nativeDir).listFiles()));
                    // TaskCompletionSource.setResult throws if the source is already complete, so
                    // this branch can succeed only once per controller.
                    controller.unsentReportsResult.setResult(null);
                    resultTask = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = enabled;
                    DataCollectionArbiter collectionGate = controller.dataCollection;
                    if (!granted) {
                        collectionGate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) collectionGate.sendReportsResult).setResult(null);
                    // After sendReportsResult is released, SendContinuation is chained on the task
                    // in first and runs on the common worker. If that task fails, the returned
                    // task fails with the same exception and the continuation is skipped.
                    CrashlyticsWorker worker = controller.workers.common;
                    SendContinuation continuation = new SendContinuation(this);
                    resultTask = ((Task) this.first).onSuccessTask(worker, continuation);
                }
                return resultTask;
            }
            default: {
                // Blocks the calling thread until the submitted CallableTask finishes. Its failure
                // surfaces as ExecutionException and an interrupt as InterruptedException.
                JSONObject settingsJson = (JSONObject) ((SettingsLoader) this.first).executors.service.submit(new CallableTask(this, 5)).get();
                FileWriter writer = null;
                // A null result leaves the cache, the in-memory settings and the pending task
                // untouched, but a completed null task is still returned.
                if (settingsJson != null) {
                    SettingsController settingsManager = (SettingsController) this.second;
                    Settings loadedSettings = ((SettingsJsonParser) settingsManager.jsonParser).parseSettings(settingsJson);
                    long expiresAt = loadedSettings.expiresAtMillis;
                    CachedSettingsIo cacheStore = (CachedSettingsIo) settingsManager.cacheStore;
                    cacheStore.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                    }
                    try {
                        // The parsed expiry is written into the JSON object itself, so both the
                        // cache file and the log line below carry expires_at.
                        settingsJson.put("expires_at", expiresAt);
                        writer = new FileWriter((File) cacheStore.value);
                        writer.write(settingsJson.toString());
                        writer.flush();
                    } catch (Exception exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", exception);
                    } finally {
                        // The writer is still null if the FileWriter constructor threw, and
                        // closeQuietly is given that null.
                        CommonUtils.closeQuietly(writer, "Failed to close settings writer.");
                    }
                    SettingsController.logSettings("Loaded settings: ", settingsJson);
                    String instanceId = ((SettingsRequest) settingsManager.request).instanceId;
                    // The instance id is kept in private preferences; apply() writes it
                    // asynchronously.
                    SharedPreferences.Editor editor = ((Context) settingsManager.context)
                            .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
                    editor.putString("existing_instance_identifier", instanceId);
                    editor.apply();
                    ((AtomicReference) settingsManager.currentSettings).set(loadedSettings);
                    ((TaskCompletionSource) ((AtomicReference) settingsManager.pendingSettings).get()).setResult(loadedSettings);
                }
                // The parsed settings reach callers through currentSettings and the pending
                // source's result, both set just above. The returned task only signals completion.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public void onPrepared() {
        // Shows the pause icon once playback is ready. The progress position is left as it was.
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbTones");
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_pause);
    }

    /** Calls the function registered under the call's name, or the default one. */
    public com.google.android.gms.internal.measurement.n_2 evaluate(Scope scope, com.google.android.gms.internal.measurement.n_2 node) {
        B1_2.h(scope);
        // Only q_2 nodes are dispatched; any other node is returned unchanged at the end.
        if (node instanceof com.google.android.gms.internal.measurement.q_2) {
            com.google.android.gms.internal.measurement.q_2 functionCall = (com.google.android.gms.internal.measurement.q_2) node;
            ArrayList arguments = functionCall.u;
            HashMap functions = (HashMap) this.first;
            String name = functionCall.t;
            // The map in first is looked up by the call's t value. With no match, the object in
            // second handles the call, and its b result is returned.
            return (functions.containsKey(name) ? (com.google.android.gms.internal.measurement.s_2) functions.get(name)
                    : (com.google.android.gms.internal.measurement.s_2) this.second).b(name, scope, arguments);
        }
        return node;
    }

    public void register(com.google.android.gms.internal.measurement.s_2 function) {
        // Every entry's string form becomes a key for the same function. A name already registered
        // is overwritten by the later function.
        for (F_2 entry : (ArrayList<F_2>) function.a) {
            String name = entry.toString();
            ((HashMap) this.first).put(name, function);
        }
    }

    /**
     * Kind 7, with an empty SparseIntArray in first and the shared GoogleApiAvailabilityLight
     * instance in second.
     */
    public CallbackAdapter() {
        this.kind = 7;
        this.first = new SparseIntArray();
        this.second = GoogleApiAvailabilityLight.getInstance();
    }

    /**
     * Takes second before first, unlike the four-argument constructor below.
     */
    public CallbackAdapter(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 0. The tag DAO in second is built on the same database that getTagsForWorkSpec()
     * queries through first.
     */
    public CallbackAdapter(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new WorkTagDao_Impl(workDatabase);
    }

    /**
     * The boolean only separates this signature from the one above and is not stored.
     */
    public CallbackAdapter(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both constructors use kind 12. Here the Animator is wrapped in a new AnimatorSet held in
     * second, and first stays null.
     */
    public CallbackAdapter(Animator animator) {
        this.kind = 12;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * The Animation sits in first and second is null, the reverse of the Animator form.
     */
    public CallbackAdapter(Animation animation) {
        this.kind = 12;
        this.first = animation;
        this.second = null;
    }

    /**
     * Builds parallel stop arrays sized by colors. For example, colors [c1, c2] with positions
     * [0f, 1f] give {c1, c2} and {0f, 1f}. Extra positions are ignored, and fewer positions than
     * colors throws IndexOutOfBoundsException.
     */
    public CallbackAdapter(ArrayList colors, ArrayList positions) {
        this.kind = 3;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = (Integer) colors.get(index);
            ((float[]) this.second)[index] = (Float) positions.get(index);
        }
    }

    /**
     * Two stops, at 0 and 1.
     */
    public CallbackAdapter(int startColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * The centre colour is placed at 0.5.
     */
    public CallbackAdapter(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 15. Only second is set; first stays null and setInsets() does not read it.
     */
    public CallbackAdapter(CardFrame cardFrame) {
        this.kind = 15;
        this.second = cardFrame;
    }

    @Override
    public void onError(String error) {
        // A null message is rejected before any state changes.
        Intrinsics.checkNotNullParameter(error, "error");
        ToneModel toneModel = ((ChargingTonesActivity) this.second).tonesModel;
        if (toneModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tonesModel");
            throw null;
        }
        // Resets the same views as onPlaybackCompleted() but keeps the progress position.
        toneModel.setPlaying(false);
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbTones");
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_play);
    }

    public CallbackAdapter(IBinder binder) throws RemoteException {
        this.kind = 4;
        // The descriptor picks the wrapper: a platform Messenger goes in first, a MessengerCompat
        // in second, and the other slot is null.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.second = new MessengerCompat(binder);
                this.first = null;
                return;
            }
            // Any other descriptor, including null, is logged and rejected, so no instance is
            // created.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
            throw new RemoteException();
        }
    }

    @Override
    public void onComplete(Task task) {
        // Runs whether the task succeeded, failed or was cancelled.
        switch (this.kind) {
            case 6:
                ((Map) ((TaskDelegate) this.second).target).remove(this.first);
                return;
            default:
                CompletionRegistry completionRegistry = (CompletionRegistry) this.first;
                TaskCompletionSource reportResultCallback = (TaskCompletionSource) this.second;
                // Removal happens under the registry's lock, so it does not interleave with other
                // code holding the same lock.
                synchronized (completionRegistry.lock) {
                    completionRegistry.pendingCallbacks.remove(reportResultCallback);
                    return;
                }
        }
    }

    public void onAnalyticsEvent(int id, Bundle bundle) {
        // The message is built even when verbose logging is off.
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        // Events without a name are dropped.
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        // A missing params bundle becomes an empty one, so the origin lookup below cannot fail.
        if (params == null) {
            params = new Bundle();
        }
        // An origin of "clx" routes to the receiver in first; any other origin, or none, routes to
        // second. For example, params {_o: "clx"} goes to first.
        AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? (AnalyticsEventReceiver) this.first : (AnalyticsEventReceiver) this.second;
        // A null receiver silently drops the event.
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }
}
