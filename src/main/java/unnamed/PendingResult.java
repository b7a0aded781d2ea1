/*
 * Describes a cancellable result that can be read, iterated, or awaited through a ResumeCallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface PendingResult {

    void cancel(CancellationException cancellationException);

    Object getResult();

    ResultIterator iterator();

    Object awaitResult(ResumeCallback continuation);
}
