package com.dorlalio;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that hands the session lifecycle messages to the session service. No session
 * service is bound here (its subscribers, crash reporting, drop sessions), so the block only
 * completes.
 */
public final class SendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventTracker client;
    public final List messages;

    public SendBlock(EventTracker client, List messages, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SendBlock(client, messages, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
