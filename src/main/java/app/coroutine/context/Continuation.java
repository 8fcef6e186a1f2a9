package app.coroutine.context;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlin.coroutines.Continuation: the coroutine bodies written on suspending.SuspendLambda take
// and return this type. of(c) hands a kotlin continuation over as one (resumeWith and the
// context go straight to it). The bodies are started with launch (default start), which goes
// through create; invoke (the undispatched path) would receive a plain kotlin continuation.
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(final kotlin.coroutines.Continuation<Object> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
