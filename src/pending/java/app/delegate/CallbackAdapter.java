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

import ads.AdLoader;

import appmodule.ApplicationHolder;

import async.ReportResultCallback;
import async.ResultContinuation;

import availability.AvailabilityChecker;

import bitmap.BitmapFileEncoder;
import bitmap.PooledBitmapResource;

import codec.EncodeOptions;
import codec.ResourceWriter;
import codec.SourceKey;

import component.AppComponent;
import component.ComponentDependency;
import component.ComponentProvider;
import component.DependencyProvider;
import component.ThreadSafeMessageHandler;

import concurrency.SettingsLoader;
import concurrency.Worker;

import dao.EntityInserter;
import dao.SharedStatement;

import app.ui.layout.RowChargingTonesBinding;

import emoji.EmojiGlyph;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpannable;
import emoji.GlyphSpan;

import events.EventScope;

import ipc.CompatMessenger;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import jobs.CallableTask;

import loaddata.LoadRequest;

import loader.CacheKey;
import loader.CachePolicy;
import loader.DrawableResource;
import loader.FetcherCallback;
import loader.SourceLoadGenerator;

import org.json.JSONException;
import org.json.JSONObject;

import persistence.BaseDatabase;
import persistence.SqlQuery;

import app.playback.PositionListener;

import pool.BitmapStore;

import receivers.EventReceiver;
import receivers.SendContinuation;

import reporting.CollectionGate;
import reporting.IoUtils;
import reporting.ReportController;
import reporting.ReportFileFilter;

import settings.SettingsManager;

import span.SyncHandle;

import storage.ReportFileStore;
import storage.ReportPersistence;

import sync.CompletionRegistry;

import tasks.TaskUtils;

import tones.ToneModel;

import app.battery2.BatteryServiceUtils;

import v4.CachedSettings;
import v4.SettingsRequest;

import widget.CardFrame;

/**
 * Shared callback object; {@code kind} selects which role an instance plays
 * and how {@code first} and {@code second} are interpreted.
 */
public final class CallbackAdapter implements com.bumptech.glide.load.data.d_2, ResourceWriter, PositionListener, n3.c_2, EmojiProcessCallback, ComponentProvider, ResultContinuation {
    /**
     * Which of first and second is set, and to what type, depends on kind; each callback casts
     * them to the types its role expects.
     */
    public final int kind;
    public Object first;
    public Object second;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(int position, int duration) {
        // For the tone-row callbacks, second is the activity and first is the row binding.
        ChargingTonesActivity chargingTonesActivity = (ChargingTonesActivity) this.second;
        MediaPlayer mediaPlayer = chargingTonesActivity.getTonePlayer().mediaPlayer;
        // The bar is updated only while the player is playing; any other report marks the tone
        // model as not playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
            rowChargingTonesBinding.tonesProgress.setProgress(position);
            rowChargingTonesBinding.tonesProgress.setMax(duration);
            return;
        }
        ToneModel toneModel = chargingTonesActivity.tonesModel;
        if (toneModel != null) {
            toneModel.playing = false;
        } else {
            r6.j_2.h("tonesModel");
            throw null;
        }
    }

    @Override
    public Object getSpannable() {
        return (EmojiSpannable) this.first;
    }

    @Override
    public void d(Exception exception) {
        SourceLoadGenerator generator = (SourceLoadGenerator) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest activeLoad = generator.activeLoad;
        // Results are applied only if this request is still the generator's active load, so
        // callbacks from a superseded load are dropped.
        if (activeLoad != null && activeLoad == request) {
            SourceLoadGenerator currentGenerator = (SourceLoadGenerator) this.second;
            LoadRequest currentRequest = (LoadRequest) this.first;
            FetcherCallback callback = currentGenerator.callback;
            CacheKey cacheKey = currentGenerator.cacheKey;
            com.bumptech.glide.load.data.e_2 fetcher = currentRequest.fetcher;
            callback.onFetchFailed(cacheKey, exception, fetcher, fetcher.c());
        }
    }

    @Override
    public void e(Object data) {
        SourceLoadGenerator generator = (SourceLoadGenerator) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest activeLoad = generator.activeLoad;
        if (activeLoad != null && activeLoad == request) {
            SourceLoadGenerator currentGenerator = (SourceLoadGenerator) this.second;
            LoadRequest currentRequest = (LoadRequest) this.first;
            CachePolicy cachePolicy = currentGenerator.helper.cachePolicy;
            // Non-null data whose source the cache policy accepts is parked in pendingData and the
            // generator is rescheduled. Null or non-cacheable data goes straight to onFetchReady.
            if (data != null && cachePolicy.isDataCacheable(currentRequest.fetcher.c())) {
                currentGenerator.pendingData = data;
                currentGenerator.callback.reschedule(2);
                return;
            }
            FetcherCallback callback = currentGenerator.callback;
            SourceKey sourceKey = currentRequest.sourceKey;
            com.bumptech.glide.load.data.e_2 fetcher = currentRequest.fetcher;
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.c(), currentGenerator.cacheKey);
        }
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // Data must be a DrawableResource holding a BitmapDrawable; any other type fails with
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((DrawableResource) data).get()).getBitmap();
        BitmapStore bitmapStore = (BitmapStore) this.first;
        PooledBitmapResource resource = new PooledBitmapResource(bitmapStore, bitmap);
        return ((BitmapFileEncoder) this.second).encode(resource, file, options);
    }

    /**
     * Returns true for every glyph, including skipped ones, so processing continues. Spans use
     * flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        // Glyphs with bit 4 set in cacheFlags get no span.
        if ((glyph.cacheFlags & 4) > 0) {
            return true;
        }
        // The spannable is created lazily on the first span, so getSpannable returns null until a
        // glyph is applied. Text that is not already Spannable is copied into a SpannableString.
        if (((EmojiSpannable) this.first) == null) {
            this.first = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SyncHandle) this.second).getClass();
        ((EmojiSpannable) this.first).setSpan(new GlyphSpan(glyph), start, end, 33);
        return true;
    }

    public final ArrayList getTagsForWorkSpec(String workSpecId) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id binds SQL NULL, and work_spec_id = NULL matches no row, so the result is an
        // empty list.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        BaseDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspended();
        Cursor cursor = database.query(query, null);
        try {
            // Sized from the row count, since every row adds exactly one entry.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL tag is kept as a null entry, not skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Runs even when reading throws: the cursor is closed first, then the query is
            // released.
            cursor.close();
            query.release();
        }
    }

    @Override
    public AppComponent get() {
        Application application = (Application) ((ApplicationHolder) this.first).application;
        ComponentDependency dependency = (ComponentDependency) ((DependencyProvider) this.second).get();
        // Every call builds a new AppComponent.
        return new AppComponent(application, 1, dependency);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Ignores the options; the strategy is always 2.
        return 2;
    }

    @Override
    public void onPlaybackStarted() {
        // Puts the row back to idle: not playing, spinner state 2, play icon shown and progress
        // reset to 0.
        ToneModel toneModel = ((ChargingTonesActivity) this.second).tonesModel;
        if (toneModel == null) {
            r6.j_2.h("tonesModel");
            throw null;
        }
        toneModel.playing = false;
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        r6.j_2.d(progressBar, "pbTones");
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        r6.j_2.d(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_play);
        rowChargingTonesBinding.tonesProgress.setProgress(0);
    }

    /**
     * The raw insets go into shadowBounds, and the padding adds the content padding. For example,
     * left inset 8 with content padding 16 gives a left padding of 24.
     */
    public void setInsets(int left, int top, int right, int bottom) {
        CardFrame cardFrame = (CardFrame) this.second;
        cardFrame.shadowBounds.set(left, top, right, bottom);
        CardFrame.applyPadding(cardFrame, left + cardFrame.contentPadding.left, top + cardFrame.contentPadding.top, right + cardFrame.contentPadding.right, bottom + cardFrame.contentPadding.bottom);
    }

    @Override
    public n3.m_2 call(Object value) throws InterruptedException, ExecutionException, JSONException {
        // Kind 14 decides between sending and deleting cached reports. Every other kind loads and
        // caches settings.
        switch (this.kind) {
            case 14: {
                Boolean enabled = (Boolean) value;
                boolean sendReports = enabled;
                ReportController controller = (ReportController) this.second;
                n3.m_2 resultTask;
                // Reporting disabled: every cached report file is deleted and the unsent-reports
                // result is resolved with null.
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ReportFileFilter reportFilter = ReportController.reportFilter;
                    // The top-level directory is filtered by reportFilter; the reports, priority
                    // and native directories below are emptied without a filter.
                    for (File file : (List<File>) ReportFileStore.toList(((File) controller.fileStore.directory).listFiles(reportFilter))) {
                        file.delete();
                    }
                    ReportFileStore fileStore = ((ReportPersistence) controller.reportStore.persistence).fileStore;
                    ReportPersistence.deleteAll(ReportFileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteAll(ReportFileStore.toList(((File) fileStore.priorityDir).listFiles()));
                    ReportPersistence.deleteAll(ReportFileStore.toList(((File) fileStore.nativeDir).listFiles()));
                    controller.unsentReportsResult.setResult(null);
                    // Completes at once, so nothing runs after the delete.
                    resultTask = TaskUtils.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = enabled;
                    CollectionGate collectionGate = controller.dataCollection;
                    if (!granted) {
                        collectionGate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((ReportResultCallback) collectionGate.sendReportsResult).setResult(null);
                    Worker worker = controller.workers.common;
                    SendContinuation continuation = new SendContinuation(this);
                    // The send continuation runs on the common worker after the task held in
                    // first; that chained task is what the caller gets.
                    resultTask = ((n3.m_2) this.first).l(worker, continuation);
                }
                return resultTask;
            }
            default: {
                // Blocks this thread until the settings task on the executor finishes.
                // Interruption or a failure in that task propagates to the caller.
                JSONObject settingsJson = (JSONObject) ((SettingsLoader) this.first).executors.service.submit(new CallableTask(this, 5)).get();
                FileWriter writer = null;
                // With no settings JSON nothing is cached or applied, and the call still returns a
                // completed task.
                if (settingsJson != null) {
                    SettingsManager settingsManager = (SettingsManager) this.second;
                    CachedSettings loadedSettings = ((ThreadSafeMessageHandler) settingsManager.jsonParser).parseSettings(settingsJson);
                    long expiresAt = loadedSettings.expiresAtMillis;
                    AdLoader cacheStore = (AdLoader) settingsManager.cacheStore;
                    cacheStore.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                    }
                    try {
                        // The expiry is written into the JSON itself, so the cache file carries
                        // it.
                        settingsJson.put("expires_at", expiresAt);
                        writer = new FileWriter((File) cacheStore.value);
                        writer.write(settingsJson.toString());
                        writer.flush();
                    } catch (Exception exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", exception);
                    } finally {
                        // Runs on success and failure alike, so the writer is closed even when the
                        // write throws.
                        IoUtils.closeQuietly(writer, "Failed to close settings writer.");
                    }
                    SettingsManager.logSettings("Loaded settings: ", settingsJson);
                    String instanceId = ((SettingsRequest) settingsManager.request).instanceId;
                    SharedPreferences.Editor editor = ((Context) settingsManager.context)
                            .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    editor.putString("existing_instance_identifier", instanceId);
                    // apply() commits in the background. After it, the current settings are
                    // replaced before the pending result is resolved, so anyone woken by that
                    // result reads the new settings.
                    editor.apply();
                    ((AtomicReference) settingsManager.currentSettings).set(loadedSettings);
                    ((ReportResultCallback) ((AtomicReference) settingsManager.pendingSettings).get()).setResult(loadedSettings);
                }
                return TaskUtils.forResult(null);
            }
        }
    }

    @Override
    public void onPrepared() {
        // Shows the pause icon; unlike the other tone callbacks, it leaves the tone model
        // untouched.
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        r6.j_2.d(progressBar, "pbTones");
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        r6.j_2.d(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_pause);
    }

    /** Calls the function registered under the call's name, or the default one. */
    public com.google.android.gms.internal.measurement.n_2 evaluate(EventScope scope, com.google.android.gms.internal.measurement.n_2 node) {
        B1_2.h(scope);
        // Only function-call nodes are evaluated; any other node is returned unchanged.
        if (node instanceof com.google.android.gms.internal.measurement.q_2) {
            com.google.android.gms.internal.measurement.q_2 functionCall = (com.google.android.gms.internal.measurement.q_2) node;
            ArrayList arguments = functionCall.u;
            HashMap functions = (HashMap) this.first;
            String name = functionCall.t;
            // Lookup is by call name; names with no registered function go to the function held in
            // second.
            return (functions.containsKey(name) ? (com.google.android.gms.internal.measurement.s_2) functions.get(name)
                    : (com.google.android.gms.internal.measurement.s_2) this.second).b(name, scope, arguments);
        }
        return node;
    }

    /**
     * Registers the function under each of its names. A later registration replaces an earlier one
     * that shares a name.
     */
    public void register(com.google.android.gms.internal.measurement.s_2 function) {
        for (F_2 entry : (ArrayList<F_2>) function.a) {
            String name = entry.toString();
            ((HashMap) this.first).put(name, function);
        }
    }

    /**
     * Kind 7 starts with an empty SparseIntArray in first.
     */
    public CallbackAdapter() {
        this.kind = 7;
        this.first = new SparseIntArray();
        AvailabilityChecker availabilityChecker = AvailabilityChecker.INSTANCE;
        this.second = availabilityChecker;
    }

    /**
     * Note the order: second comes before kind and first, unlike the four-argument constructor.
     */
    public CallbackAdapter(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public CallbackAdapter(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new EntityInserter(workDatabase, 7);
        new SharedStatement(workDatabase, 20);
    }

    /**
     * The boolean only tells this overload apart from the three-argument one; it is never read.
     */
    public CallbackAdapter(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 12 with an animator: it is wrapped in a new AnimatorSet held in second, and first stays
     * null.
     */
    public CallbackAdapter(Animator animator) {
        this.kind = 12;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 12 with an animation: first holds it and second is null, so exactly one of the two is
     * set.
     */
    public CallbackAdapter(Animation animation) {
        this.kind = 12;
        this.first = animation;
        this.second = null;
    }

    /**
     * Colors and positions are parallel lists. A shorter positions list throws
     * IndexOutOfBoundsException, extra positions are ignored, and a null element fails on
     * unboxing.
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

    public CallbackAdapter(int startColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, endColor};
        // Two stops at the ends: 0.0 and 1.0.
        this.second = new float[]{0.0f, 1.0f};
    }

    public CallbackAdapter(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, centerColor, endColor};
        // The center color sits exactly halfway, at 0.5.
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public CallbackAdapter(CardFrame cardFrame) {
        // first is left null for kind 15.
        this.kind = 15;
        this.second = cardFrame;
    }

    @Override
    public void onError(String error) {
        r6.j_2.e(error, "error");
        ToneModel toneModel = ((ChargingTonesActivity) this.second).tonesModel;
        if (toneModel == null) {
            r6.j_2.h("tonesModel");
            throw null;
        }
        toneModel.playing = false;
        RowChargingTonesBinding rowChargingTonesBinding = (RowChargingTonesBinding) this.first;
        ProgressBar progressBar = rowChargingTonesBinding.pbTones;
        r6.j_2.d(progressBar, "pbTones");
        BatteryServiceUtils.setVisibilityMode(progressBar, 2);
        ShapeableImageView shapeableImageView = rowChargingTonesBinding.ivPlay;
        r6.j_2.d(shapeableImageView, "ivPlay");
        BatteryServiceUtils.setVisibilityMode(shapeableImageView, 0);
        rowChargingTonesBinding.ivPlay.setImageResource(R.drawable.ic_play);
    }

    /**
     * Exactly one of first or second is set, depending on the binder's interface descriptor. Any
     * other descriptor is logged and rejected with RemoteException.
     */
    public CallbackAdapter(IBinder binder) throws RemoteException {
        this.kind = 4;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.second = new CompatMessenger(binder);
                this.first = null;
                return;
            }
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public void i(n3.m_2 task) {
        switch (this.kind) {
            // Kind 6 removes the callback held in first from the target map.
            case 6:
                ((Map) ((TaskDelegate) this.second).target).remove((ReportResultCallback) this.first);
                return;
            default:
                CompletionRegistry completionRegistry = (CompletionRegistry) this.first;
                ReportResultCallback reportResultCallback = (ReportResultCallback) this.second;
                // Removal happens under the registry lock so it cannot interleave with other
                // access to pendingCallbacks.
                synchronized (completionRegistry.lock) {
                    completionRegistry.pendingCallbacks.remove(reportResultCallback);
                    return;
                }
        }
    }

    public void onAnalyticsEvent(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        // Events without a name are dropped.
        if (name == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        // Missing params are treated as an empty bundle, so the origin check below still works.
        if (params == null) {
            params = new Bundle();
        }
        // Events whose _o param is "clx" go to first; all others go to second. A null receiver
        // drops the event.
        EventReceiver receiver = "clx".equals(params.getString("_o")) ? (EventScope) this.first : (AdLoader) this.second;
        if (receiver != null) {
            receiver.onEvent(name, params);
        }
    }
}
