package app.ads.signals;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.u1_2;

import u3.ai1;
import u3.ak;
import u3.b70;
import u3.ck;
import u3.dp;
import u3.fk;
import u3.fs0;
import u3.gs1;
import u3.ih;
import u3.lu0;
import u3.m70;
import u3.tg;
import u3.ux0;
import u3.vg;
import u3.yj;
import u3.zj;

/**
 * One Runnable for several deferred tasks. kind picks the branch and how first and second are
 * cast, so the pair must match that kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is swapped here: second is passed first.
     */
    public DispatchRunnable(Object second, Object first, int push) {
        this.kind = push;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        int index = 0;
        // The kind selects which deferred task this runnable carries out.
        switch (this.kind) {
            case 0:
                AdSignalManager owner = (AdSignalManager) this.first;
                lu0[] callbacks = (lu0[]) this.second;
                owner.getClass();
                // The slot stays null if no callback was stored; then nothing is queued.
                lu0 callback = callbacks[0];
                if (callback != null) {
                    ai1 queue = owner.pendingRequests;
                    gs1 registration = u1_2.o(callback);
                    synchronized (queue) {
                        queue.a.addFirst(registration);
                    }
                    return;
                }
                return;
            case 1:
                tg owner2 = (tg) this.first;
                if (owner2.c != null) {
                    owner2.c = null;
                }
                int refCount = ((vg) this.second).w.size();
                while (index < refCount) {
                    ih ref = (ih) ((vg) this.second).w.valueAt(index);
                    // getAndSet(2) marks each entry and returns its prior state, so h() runs only
                    // for entries that were still 0.
                    if (ref.d.getAndSet(2) == 0) {
                        ref.h();
                    }
                    index++;
                }
                return;
            case 2:
                fk owner3 = (fk) this.second;
                View view = (View) this.first;
                Context context = null;
                owner3.getClass();
                try {
                    yj request = new yj(owner3.o, owner3.p, owner3.q, owner3.r, owner3.s, owner3.t, owner3.u, owner3.x);
                    ck activityManager = r2.r_2.A.f;
                    Object lock = activityManager.a;
                    synchronized (lock) {
                        ak topActivity = (ak) activityManager.c;
                        if (topActivity != null) {
                            context = topActivity.k;
                        }
                    }
                    // The fetch is skipped when the view's tag under the configured id already
                    // equals v.
                    if (context != null && !TextUtils.isEmpty(owner3.v)) {
                        Resources res = context.getResources();
                        String expectedTag = (String) s2.r_2.d.c.a(dp.Q);
                        int tagId = res.getIdentifier(expectedTag, "id", context.getPackageName());
                        String currentTag = (String) view.getTag(tagId);
                        if (currentTag != null && currentTag.equals(owner3.v)) {
                            return;
                        }
                    }
                    o0.p_2 result = owner3.a(view, request);
                    request.b();
                    // A result with both a and b zero ends the task without queuing.
                    if (result.a == 0 && result.b == 0) {
                        return;
                    }
                    int status = result.b;
                    // A nonzero b queues the request at once. A zero b queues it only if its k is
                    // nonzero and the queue's c does not already contain it.
                    addRequest: {
                        if (status == 0) {
                            if (request.k == 0) {
                                return;
                            }
                        } else if (status != 0) {
                            break addRequest;
                        }
                        zj queue2 = owner3.m;
                        synchronized (queue2.a) {
                            if (queue2.c.contains(request)) {
                                index = 1;
                            }
                        }
                        if (index != 0) {
                            return;
                        }
                    }
                    owner3.m.a(request);
                } catch (Exception e) {
                    b70.e("Exception in fetchContentOnUIThread", e);
                    r2.r_2.A.g.f("ContentFetchTask.fetchContent", e);
                    return;
                }
                return;
            case 3:
                ((com.google.android.gms.internal.ads.r_2) this.first).m((fs0) this.second);
                return;
            case 4:
                ((com.google.android.gms.internal.ads.s_2) this.first).a((fs0) this.second);
                return;
            default:
                ux0 owner4 = (ux0) this.first;
                m70 failure = (m70) this.second;
                // The failure is handed to owner4's executor rather than handled on this thread.
                owner4.i.execute(new u2.p_2(4, owner4, failure));
                return;
        }
    }
}
