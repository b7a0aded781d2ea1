/*
 * Supplies a new TaskExecutor on each createExecutor call, by way of the ExecutorFactory contract.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderImpl extends ExecutorFactory {
    @Override // unnamed.ExecutorFactory
    public final Executor createExecutor() {
        return new TaskExecutor();
    }
}
