/*
 * Bundles four untyped fields that each method casts to the type it needs, so an instance only
 * works with the methods matching what it was built with. The download callbacks read holder as a
 * row binding, queue as the tones activity, and binder or tones as button tints, and they reset
 * the shared ConfigKey.downloadInProgress flag. The message methods use queue as a blocking deque
 * that enqueueMessage fills and drainAndSend empties into a coroutine. The mode constructor
 * instead wires the fields into an expression interpreter that evaluate runs statements through.
 */
package app.delegate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.layout.RowChargingTonesBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.material.button.MaterialButton;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;

import app.binding.BaseActivity;
import android.support.customtabs.ICustomTabsCallback;
import app.adapters3.MultiPurposeCallbacks;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import config.ConfigKey;
import download.DownloadListener;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;
import com.google.android.gms.internal.measurement.Scope;
import android.support.customtabs.ICustomTabsService;
import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import app.battery2.BatteryServiceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

import messaging.SendMessageCoroutine;

public final class SessionLifecycleClient implements DownloadListener, Executor {
    public Object binder;
    public Object holder;
    public Object queue;
    public Object tones;

    /**
     * Fields are stored with no cast, so a wrong type only fails later, when a method casts it.
     */
    public SessionLifecycleClient(Object holder, Object binder, Object queue, Object tones) {
        this.holder = holder;
        this.binder = binder;
        this.queue = queue;
        this.tones = tones;
    }

    // Returns the most recent message (by getWhen) whose what equals the given code, or null.
    public static final Message findLatestMessage(SessionLifecycleClient client, ArrayList messages, int what) {
        ArrayList matching = new ArrayList<>();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Each element is cast to Message, so a list holding anything else throws
            // ClassCastException.
            if (((Message) next).what == what) {
                matching.add(next);
            }
        }
        Iterator candidates = matching.iterator();
        Object latest;
        if (!candidates.hasNext()) {
            latest = null;
        } else {
            latest = candidates.next();
            if (candidates.hasNext()) {
                long latestWhen = ((Message) latest).getWhen();
                do {
                    Object candidate = candidates.next();
                    long when = ((Message) candidate).getWhen();
                    // The strict less-than keeps the first of equal timestamps: for matches with
                    // when 100, 300 and 300, the first message at 300 is returned.
                    if (latestWhen < when) {
                        latest = candidate;
                        latestWhen = when;
                    }
                } while (candidates.hasNext());
            }
        }
        return (Message) latest;
    }

    /**
     * holder must be an Executor for this call.
     */
    public void execute(Runnable command) {
        ((Executor) holder).execute(command);
    }

    public void sendCommand(String command) {
        Bundle extras = new Bundle();
        // Locking on holder serializes posts from all callers sharing that holder object; a
        // RemoteException ends the call silently, so the command is neither retried nor reported.
        synchronized (holder) {
            try {
                ICustomTabsService binderProxy = (ICustomTabsService) binder;
                ICustomTabsCallback callback = (ICustomTabsCallback) this.queue;
                binderProxy.postMessage(callback, command, extras);
            } catch (RemoteException e) {
                return;
            }
        }
    }

    public void enqueueMessage(Message message) {
        LinkedBlockingDeque deque = (LinkedBlockingDeque) this.queue;
        // offer never blocks: when the deque is at capacity it returns false, and the message is
        // only logged as dropped, not retried.
        if (deque.offer(message)) {
            Log.d(
                "SessionLifecycleClient",
                "Queued message " + message.what + ". Queue size " + deque.size()
            );
        } else {
            Log.d(
                "SessionLifecycleClient",
                "Failed to enqueue message " + message.what + ". Dropping."
            );
        }
    }

    @Override
    public void onDownloadError(String error)
    {
        // On error the progress view goes to mode 1 and the button is disabled with the tones
        // tint, unlike completion, which enables it with the binder tint.
        RowChargingTonesBinding binding = (RowChargingTonesBinding) holder;

        BatteryServiceUtils.setVisibilityMode(binding.progressView, 1);
        MaterialButton button = binding.downloadButton;
        button.setEnabled(false);

        // Clearing the shared flag here lets a later tap start a new download after this failure.
        ConfigKey.downloadInProgress = false;

        BaseActivity activity = ((ChargingTonesActivity) this.queue);
        // The toast is shown on the host activity taken from the activity in queue.
        AppHelper.showToast(activity.getHostActivity(), error);

        button.setBackgroundTintList((ColorStateList) tones);
    }

    public void drainAndSend(int messageCode) {
        ArrayList messagesToService = new ArrayList<>();
        ((LinkedBlockingDeque) this.queue).drainTo(messagesToService);
        // The new message has arg1 and arg2 of 0 and no target Handler; it is appended last so it
        // follows the backlog, and with an empty deque it is the only item.
        Message message =
                Message.obtain(null, messageCode, 0, 0);
        messagesToService.add(message);
        // Sending is handed to a coroutine launched on a scope built from holder, read as a
        // CoroutineContext, together with this client and the collected list.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope((CoroutineContext) holder),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SendMessageCoroutine(
                        this,
                        messagesToService,
                        null
                )
        );
    }

    public n_2 evaluate(Scope scope, x1_2... statements) {
        // n_2.i is returned when no statements are given; otherwise the result of the last
        // statement is returned.
        n_2 result = n_2.i;
        for (x1_2 statement : statements) {
            result = M1_2.f(statement);
            // B1_2.h runs on the scope held in queue after each statement, not on the scope
            // argument.
            B1_2.h((Scope) this.queue);
            // Results of type q_2 or o_2 go on to the adapter in holder with the caller's scope,
            // and what it returns replaces the result.
            if (result instanceof q_2 || result instanceof o_2) {
                result = ((CallbackAdapter) this.holder).evaluate(scope, result);
            }
        }
        return result;
    }

    public void showMessage() {
        // No download starts without a connection, so the flag is cleared before the
        // no-connection toast and a later download tap may start one.
        ConfigKey.downloadInProgress = false;

        ChargingTonesActivity activity = (ChargingTonesActivity) this.queue;

        Activity activityContext = activity.getHostActivity();
        String message = activity.getString(R.string.no_internet_connection);

        // Any exception while building or showing the toast is swallowed, so the flag reset above
        // still stands when the toast fails.
        try {
            Toast toast = Toast.makeText(activityContext, message, Toast.LENGTH_SHORT);

            CustomToast.applyContext(
                    toast.getView(),
                    new ToastViewListener(activityContext)
            );

            new CustomToast(activityContext, toast).show();

        } catch (Exception e) {
            // ignore toast failures
        }
    }

    @Override
    public void onDownloadComplete(File file)
    {
        // Success hides progress with mode 1, enables the button, clears the flag, applies the
        // binder tint and then opens SetTonesActivity.
        RowChargingTonesBinding binding = (RowChargingTonesBinding) holder;

        BatteryServiceUtils.setVisibilityMode(binding.progressView, 1);
        MaterialButton button = binding.downloadButton;
        button.setEnabled(true);

        ConfigKey.downloadInProgress = false;

        button.setBackgroundTintList((ColorStateList) binder);

        ChargingTonesActivity activity = (ChargingTonesActivity) this.queue;

        Activity act = activity.getHostActivity();

        Intent intent = new Intent(activity.getHostActivity(), SetTonesActivity.class);
        // The activity's tonesModel is passed under the TonesModel extra key.
        act.startActivity(intent.putExtra("TonesModel", activity.tonesModel));
    }

    @Override
    public void onCancelled()
    {
        RowChargingTonesBinding binding = (RowChargingTonesBinding) holder;

        BatteryServiceUtils.setVisibilityMode(binding.progressView, 1);

        MaterialButton button = binding.downloadButton;
        button.setEnabled(true);

        ConfigKey.downloadInProgress = false;

        // Cancelling enables the button again but keeps the tones tint, unlike the two success
        // callbacks, which use binder.
        button.setBackgroundTintList((ColorStateList) tones);

        ChargingTonesActivity activity = ((ChargingTonesActivity) this.queue);
        // After the UI reset, activity.runAction runs a MultiPurposeCallbacks built with the
        // activity and the value 13.
        activity.runAction(
                new MultiPurposeCallbacks(activity, 13)
        );
    }

    @Override
    public void onReady(File file)
    {
        // Repeats the onDownloadComplete steps in the same order, so both ways of reaching a ready
        // file leave the row and flag in the same state.
        RowChargingTonesBinding binding = (RowChargingTonesBinding) holder;

        BatteryServiceUtils.setVisibilityMode(binding.progressView, 1);

        MaterialButton button = binding.downloadButton;
        button.setEnabled(true);

        ConfigKey.downloadInProgress = false;

        button.setBackgroundTintList((ColorStateList) binder);

        ChargingTonesActivity activity = ((ChargingTonesActivity) this.queue);

        Activity context = activity.getHostActivity();

        Intent intent = new Intent(activity.getHostActivity(), SetTonesActivity.class);

        context.startActivity(intent.putExtra("TonesModel", activity.tonesModel));
    }

    @Override
    public void onReset()
    {
        RowChargingTonesBinding binding = (RowChargingTonesBinding) holder;

        // Mode 0 here, where every other callback passes 1, and ConfigKey.downloadInProgress is
        // not cleared, unlike in the other callbacks.
        BatteryServiceUtils.setVisibilityMode(binding.progressView, 0);
        MaterialButton button = binding.downloadButton;
        button.setEnabled(false);

        button.setBackgroundTintList((ColorStateList) tones);
    }

    // Mode 5 sets up the expression interpreter with its operation groups; any other mode creates empty lookup maps.
    public SessionLifecycleClient(int mode)
    {
        switch (mode)
        {
            case 5:
            {
                // The s_2(6) set as second is stored directly and never passed to register, unlike
                // the groups built below.
                CallbackAdapter adapter = new CallbackAdapter(9);
                adapter.first = new HashMap<>();
                adapter.second = new s_2(6);

                s_2 bitwise = new s_2(0);
                ArrayList bitwiseOps = bitwise.a;
                bitwiseOps.add(F_2.BITWISE_AND);
                bitwiseOps.add(F_2.BITWISE_LEFT_SHIFT);
                bitwiseOps.add(F_2.BITWISE_NOT);
                bitwiseOps.add(F_2.BITWISE_OR);
                bitwiseOps.add(F_2.BITWISE_RIGHT_SHIFT);
                bitwiseOps.add(F_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseOps.add(F_2.BITWISE_XOR);
                // Groups are registered in code order 0, 1, 2, 3, 4, 5, 7; each group's list is
                // filled before register is called with it.
                adapter.register(bitwise);

                s_2 comparison = new s_2(1);
                ArrayList comparisonOps = comparison.a;
                comparisonOps.add(F_2.EQUALS);
                comparisonOps.add(F_2.GREATER_THAN);
                comparisonOps.add(F_2.GREATER_THAN_EQUALS);
                comparisonOps.add(F_2.IDENTITY_EQUALS);
                comparisonOps.add(F_2.IDENTITY_NOT_EQUALS);
                comparisonOps.add(F_2.LESS_THAN);
                comparisonOps.add(F_2.LESS_THAN_EQUALS);
                comparisonOps.add(F_2.NOT_EQUALS);
                adapter.register(comparison);

                s_2 control = new s_2(2);
                ArrayList controlOps = control.a;
                controlOps.add(F_2.APPLY);
                controlOps.add(F_2.BLOCK);
                controlOps.add(F_2.BREAK);
                controlOps.add(F_2.CASE);
                controlOps.add(F_2.DEFAULT);
                controlOps.add(F_2.CONTINUE);
                controlOps.add(F_2.DEFINE_FUNCTION);
                controlOps.add(F_2.FN);
                controlOps.add(F_2.IF);
                controlOps.add(F_2.QUOTE);
                controlOps.add(F_2.RETURN);
                controlOps.add(F_2.SWITCH);
                controlOps.add(F_2.TERNARY);
                adapter.register(control);

                s_2 logic = new s_2(3);
                ArrayList logicOps = logic.a;
                logicOps.add(F_2.AND);
                logicOps.add(F_2.NOT);
                logicOps.add(F_2.OR);
                adapter.register(logic);

                s_2 loops = new s_2(4);
                ArrayList loopOps = loops.a;
                loopOps.add(F_2.FOR_IN);
                loopOps.add(F_2.FOR_IN_CONST);
                loopOps.add(F_2.FOR_IN_LET);
                loopOps.add(F_2.FOR_LET);
                loopOps.add(F_2.FOR_OF);
                loopOps.add(F_2.FOR_OF_CONST);
                loopOps.add(F_2.FOR_OF_LET);
                loopOps.add(F_2.WHILE);
                adapter.register(loops);

                s_2 math = new s_2(5);
                ArrayList mathOps = math.a;
                mathOps.add(F_2.ADD);
                mathOps.add(F_2.DIVIDE);
                mathOps.add(F_2.MODULUS);
                mathOps.add(F_2.MULTIPLY);
                mathOps.add(F_2.NEGATE);
                mathOps.add(F_2.POST_DECREMENT);
                mathOps.add(F_2.POST_INCREMENT);
                mathOps.add(F_2.PRE_DECREMENT);
                mathOps.add(F_2.PRE_INCREMENT);
                mathOps.add(F_2.SUBTRACT);
                adapter.register(math);

                s_2 misc = new s_2(7);
                ArrayList miscOps = misc.a;
                miscOps.add(F_2.ASSIGN);
                miscOps.add(F_2.CONST);
                miscOps.add(F_2.CREATE_ARRAY);
                miscOps.add(F_2.CREATE_OBJECT);
                miscOps.add(F_2.EXPRESSION_LIST);
                miscOps.add(F_2.GET);
                miscOps.add(F_2.GET_INDEX);
                miscOps.add(F_2.GET_PROPERTY);
                miscOps.add(F_2.NULL);
                miscOps.add(F_2.SET_PROPERTY);
                miscOps.add(F_2.TYPEOF);
                miscOps.add(F_2.UNDEFINED);
                miscOps.add(F_2.VAR);
                adapter.register(misc);

                // holder becomes the adapter that evaluate delegates to, queue the parentless root
                // Scope that evaluate hands to B1_2.h, binder a child of that scope, and tones the
                // module table.
                this.holder = adapter;
                Scope scope = new Scope(null, adapter);
                this.queue = scope;
                this.binder = scope.createChild();
                t2_2 modules = new t2_2();
                modules.t = new HashMap<>();
                this.tones = modules;
                // require is defined on the root scope with the modules object, and
                // internal.platform is put into modules.t only afterwards.
                scope.define("require", new v4_2(modules));
                i0_2 platform = new i0_2();
                ((HashMap) modules.t).put("internal.platform", platform);
                scope.define("runtime.counter", new g_2(0.0));
                return;
            }
            default:
                this.holder = new ArrayMap();
                this.binder = new SparseArray<>();
                this.queue = new LongSparseArray();
                this.tones = new ArrayMap();
                return;
        }
    }

    /**
     * All four fields stay null until assigned, so sendCommand would throw NullPointerException at
     * its synchronized block.
     */
    public SessionLifecycleClient() {}
}
