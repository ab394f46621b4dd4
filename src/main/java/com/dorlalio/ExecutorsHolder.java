/*
 * Creates a CPU pool, a disk pool built with 2 and a DispatchExecutor; both pools share one
 * ConfigurableThreadFactory.
 */
package com.dorlalio;

public final class ExecutorsHolder {
    public final PriorityExecutor cpuExecutor;
    public final PriorityExecutor diskExecutor;
    public final DispatchExecutor mainThreadExecutor;

    public ExecutorsHolder() {
        ConfigurableThreadFactory threadFactory = new ConfigurableThreadFactory(3);
        this.cpuExecutor = new PriorityExecutor(CORE_POOL_SIZE, threadFactory);
        this.diskExecutor = new PriorityExecutor(2, threadFactory);
        this.mainThreadExecutor = new DispatchExecutor();
    }

    /**
     * Twice the processor count plus one: 4 processors give 9.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
}
