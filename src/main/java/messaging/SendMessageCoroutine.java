/*
 * Runs as a coroutine body. create builds a fresh instance per run and invoke starts it.
 * invokeSuspend then collects each code, takes that code's latest message, orders the results by
 * time and queues them back on the client.
 */
package messaging;

import android.os.Message;

import app.delegate.SessionLifecycleClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands a session client's drained messages on: of each message code only the latest message counts, and those go
 * out oldest first. No session service is bound here, so each goes back into the client's queue, where a message
 * that cannot be delivered waits.
 */
public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionLifecycleClient client;
    public final ArrayList messages;

    public SendMessageCoroutine(SessionLifecycleClient client, ArrayList messages, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessageCoroutine(this.client, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendMessageCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // A LinkedHashSet keeps one entry per code, in first-seen order.
        LinkedHashSet<Integer> codes = new LinkedHashSet<>();
        for (Object message : messages) {
            codes.add(((Message) message).what);
        }
        ArrayList<Message> latest = new ArrayList<>();
        for (int code : codes) {
            latest.add(SessionLifecycleClient.findLatestMessage(client, messages, code));
        }
        // Sorts by getWhen ascending: if the picks for codes 1 and 2 have times 9 and 3, code 2's
        // message is queued first.
        latest.sort((a, b) -> Long.compare(a.getWhen(), b.getWhen()));
        for (Message message : latest) {
            // Queued one at a time in the sorted order.
            client.enqueueMessage(message);
        }
        return Unit.INSTANCE;
    }
}
