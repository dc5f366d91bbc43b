/*
 * Runs one of several deferred tasks, chosen by an integer kind, and reads its two untyped
 * payloads through casts that must match that kind. Kind 0 pushes a stored callback to the front
 * of a manager's pending request queue. Kind 1 clears an owner's current reference and releases
 * tracked references. Kind 2 fetches content for a view and may queue the request, kinds 3 and 4
 * deliver an event to a listener or observer, and every other kind hands a failure to an executor.
 * The object keeps no state beyond its three final fields.
 */
package app.ads.signals;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.ActivityTracker;
import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventObserver;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsFailure;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsRuntime;
import com.google.android.gms.internal.ads.AdsTaskOwner;
import com.google.android.gms.internal.ads.ContentFetchQueue;
import com.google.android.gms.internal.ads.ContentFetchRequest;
import com.google.android.gms.internal.ads.ContentFetchTask;
import com.google.android.gms.internal.ads.CountPair;
import com.google.android.gms.internal.ads.FailureTask;
import com.google.android.gms.internal.ads.FinishedResult;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ReferenceHolder;
import com.google.android.gms.internal.ads.ReferenceOwner;
import com.google.android.gms.internal.ads.RequestQueue;
import com.google.android.gms.internal.ads.ScriptEngine;
import com.google.android.gms.internal.ads.TrackedActivity;
import com.google.android.gms.internal.ads.TrackedReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(): values 0 to 4 each have their own case, and any other
     * value, negative ones included, takes the failure path.
     */
    public final int kind;
    /**
     * Cast in run() to a type fixed by kind, so a mismatch fails with ClassCastException only when
     * run() executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor with the arguments in reverse order; both
     * payloads are plain Object, so the caller must keep first and second in the roles run()
     * expects.
     */
    public DispatchRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Serves as the loop index in kind 1 and, in kind 2, as a found flag where 1 means the
        // request is already queued.
        int index = 0;
        // The kind selects which deferred task this runnable carries out.
        switch (this.kind) {
            case 0:
                AdSignalManager owner = (AdSignalManager) this.first;
                ScriptEngine[] callbacks = (ScriptEngine[]) this.second;
                // Only slot 0 is read; SignalBuilder.apply stores its callback there, so a null
                // slot means no callback has been stored and nothing is queued.
                ScriptEngine callback = callbacks[0];
                if (callback != null) {
                    RequestQueue queue = owner.pendingRequests;
                    // Wrapping the callback in an already completed future lets it sit in the
                    // queue beside the other pending entries.
                    FinishedResult registration = Futures.immediateFuture(callback);
                    synchronized (queue) {
                        // addFirst under the queue's lock places this entry ahead of every entry
                        // already waiting.
                        queue.requests.addFirst(registration);
                    }
                    return;
                }
                return;
            case 1:
                ReferenceOwner referenceOwner = (ReferenceOwner) this.first;
                if (referenceOwner.current != null) {
                    referenceOwner.current = null;
                }
                // The size is read once, so entries added while the loop runs are not visited.
                int refCount = ((ReferenceHolder) this.second).references.size();
                while (index < refCount) {
                    TrackedReference ref = (TrackedReference) ((ReferenceHolder) this.second).references.valueAt(index);
                    // getAndSet(2) marks each entry and returns its prior state, so release() runs
                    // only for entries that were still 0.
                    if (ref.state.getAndSet(2) == 0) {
                        ref.release();
                    }
                    index++;
                }
                return;
            case 2:
                ContentFetchTask fetchTask = (ContentFetchTask) this.second;
                View view = (View) this.first;
                Context context = null;
                try {
                    // The request copies the task's settings and is closed after fetching, but the
                    // same object is still the one checked with contains() and queued.
                    ContentFetchRequest request = new ContentFetchRequest(fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r, fetchTask.s, fetchTask.t, fetchTask.u, fetchTask.x);
                    ActivityTracker activityTracker = AdsRuntime.INSTANCE.activityTracker;
                    Object lock = activityTracker.lock;
                    // The current activity is read under the tracker's lock; with no activity the
                    // context stays null and the tag check below is skipped.
                    synchronized (lock) {
                        TrackedActivity topActivity = (TrackedActivity) activityTracker.currentActivity;
                        if (topActivity != null) {
                            context = topActivity.context;
                        }
                    }
                    // The fetch is skipped when the view's tag under the configured id already
                    // equals the task's viewTag.
                    if (context != null && !TextUtils.isEmpty(fetchTask.viewTag)) {
                        Resources res = context.getResources();
                        String expectedTag = (String) AdsClient.INSTANCE.flags.get(AdsFlag.CONTENT_FETCH_TAG_NAME);
                        int tagId = res.getIdentifier(expectedTag, "id", context.getPackageName());
                        String currentTag = (String) view.getTag(tagId);
                        if (currentTag != null && currentTag.equals(fetchTask.viewTag)) {
                            return;
                        }
                    }
                    // Of the two returned counts, only whether each is zero is used below.
                    CountPair result = fetchTask.fetchContent(view, request);
                    request.close();
                    // A result with both counts zero ends the task without queuing.
                    if (result.first == 0 && result.second == 0) {
                        return;
                    }
                    int status = result.second;
                    // A nonzero second count queues the request at once. A zero one queues it only
                    // if its contentCount is nonzero and the queue does not already hold it.
                    addRequest: {
                        if (status == 0) {
                            if (request.contentCount == 0) {
                                return;
                            }
                        } else if (status != 0) {
                            break addRequest;
                        }
                        ContentFetchQueue queue2 = fetchTask.queue;
                        synchronized (queue2.lock) {
                            // On a match index becomes 1, and the test happens after the lock is
                            // released, so the add below also runs outside this block.
                            if (queue2.requests.contains(request)) {
                                index = 1;
                            }
                        }
                        if (index != 0) {
                            return;
                        }
                    }
                    // Example: a result of (3, 0) with contentCount 5 gives status 0 and a nonzero
                    // count, contains() is false so index stays 0, and the request is added; a
                    // result of (0, 2) breaks out of the block and reaches this line directly.
                    fetchTask.queue.add(request);
                } catch (Exception e) {
                    // Any exception from building, fetching or queuing is logged and reported, and
                    // the task then ends without rethrowing to the thread running it.
                    AdsLog.error("Exception in fetchContentOnUIThread", e);
                    AdsRuntime.INSTANCE.errorReporter.report("ContentFetchTask.fetchContent", e);
                    return;
                }
                return;
            // Kinds 3 and 4 differ only in the receiver type, and the event is delivered on
            // whatever thread runs this runnable.
            case 3:
                ((AdEventListener) this.first).onAdEvent((AdEvent) this.second);
                return;
            case 4:
                ((AdEventObserver) this.first).onAdEvent((AdEvent) this.second);
                return;
            default:
                AdsTaskOwner taskOwner = (AdsTaskOwner) this.first;
                AdsFailure failure = (AdsFailure) this.second;
                // The failure is handed to the task owner's executor rather than handled on this
                // thread.
                taskOwner.executor.execute(new FailureTask(4, taskOwner, failure));
                return;
        }
    }
}
