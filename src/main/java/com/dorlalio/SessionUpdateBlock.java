package com.dorlalio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine run when the session service reports a new session id. The id is meant for the
 * session subscribers (crash reporting), which drop it here, so the block only completes.
 */
public final class SessionUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;

    public SessionUpdateBlock(String sessionId, Continuation completion) {
        super(2, completion);
        this.sessionId = sessionId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SessionUpdateBlock(sessionId, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionUpdateBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
