/*
 * Keeps the collaborators it is given and reduces the list of span processors to one processor at
 * construction. An empty list becomes NoopSpanProcessor.INSTANCE, a single entry is used directly,
 * and two or more are wrapped in a MultiProcessor over a fresh list. Because the entries are
 * copied, later changes to the caller's list do not change merged.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class ChainedProvider {
    public final BackgroundThreadFactory first;
    public final IdGenerator second;
    public final boolean secondIsSpecial;

    public final ConfigHolder renderer;
    public final Supplier supplier;
    public final DescribedFactory extra;

    public final Object lock = new Object();
    public volatile Completion cached = null;

    public final SpanProcessor merged;

    public ChainedProvider(
            BackgroundThreadFactory backgroundThreadFactory,
                    RandomIdGenerator randomIdGenerator,
                    ConfigHolder configHolder,
                    ThreadFactoryLike threadFactoryLike,
                    DescribedFactory stopWatch,
                    ArrayList<SpanProcessor> list) {
        this.first = backgroundThreadFactory;
        this.second = randomIdGenerator;
        // The parameter is declared as RandomIdGenerator, so this test is true for any non-null
        // argument and false only for null.
        this.secondIsSpecial = randomIdGenerator instanceof RandomIdGenerator;
        this.renderer = configHolder;
        this.supplier = threadFactoryLike;
        this.extra = stopWatch;

        final List<SpanProcessor> copy = new ArrayList<>();
        for (SpanProcessor it : list) {
            copy.add(it);
        }
        this.merged = copy.isEmpty() ? NoopSpanProcessor.INSTANCE
                : (copy.size() == 1 ? copy.get(0)
                : new MultiProcessor(new ArrayList<>(copy)));
    }

}
