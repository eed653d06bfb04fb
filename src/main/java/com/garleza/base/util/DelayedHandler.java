/*
 * Wraps an Android Handler so posted runnables can be cancelled by their original reference. Each
 * posted runnable is wrapped in a TaskRunnable tied to a TaskNode. The node is linked right after
 * a sentinel head, so the list holds pending tasks newest first. When the TaskRunnable runs, it
 * unlinks its node. removeRunnable looks up the node, unlinks it and removes its TaskRunnable from
 * the queue. Plain what-messages bypass the list and are handed to an optional callback.
 */
package com.garleza.base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wrapper around a Handler that can control the life cycle of posted runnables by
 * {@link #postRunnable(Runnable)} and {@link #removeRunnable(Runnable)}
 */
public class DelayedHandler {
    /**
     * One lock is shared by the head and every node, so all list edits are serialized. It must be
     * reentrant because findTask still holds it when it calls detach.
     */
    private Lock lock = new ReentrantLock();
    @Nullable
    private final Handler.Callback callback;
    private final CallbackHandler handler;

    @VisibleForTesting
    final TaskNode head = new TaskNode(lock, null);

    public DelayedHandler() {
        callback = null;
        // A Handler built without a Looper binds to the calling thread's Looper, so these
        // constructors need a thread that has one.
        handler = new CallbackHandler();
    }

    public DelayedHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public DelayedHandler(@NonNull Looper looper) {
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public DelayedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }


    public final boolean postRunnable(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postRunnableDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final void removeRunnable(Runnable runnable) {
        // findTask both finds and unlinks the node. If the same runnable was posted twice, there
        // are two nodes, and one call cancels only the newer one. A second call cancels the older.
        TaskRunnable task = head.findTask(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final boolean sendWhat(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendWhatDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendWhatAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    /**
     * Runs a Runnable on this handler's thread; any other object is sent as the obj of a message whose what is 0.
     */
    public final boolean sendMessage(Object obj) {
        if (obj instanceof Runnable) {
            // This runnable is posted without a wrapper and never enters the list, so
            // removeRunnable cannot cancel it.
            return handler.post((Runnable) obj);
        }
        // The message's what is 0, so a callback must tell such messages apart by their obj.
        return handler.sendMessage(handler.obtainMessage(0, obj));
    }

    public final void removeMessages(Object token) {
        // Handler matches pending messages whose obj is this token. A null token clears every
        // pending callback and message.
        handler.removeCallbacksAndMessages(token);
    }

    private TaskRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            TaskNode node = new TaskNode(lock, runnable);
            // Inserting right after head puts the newest task first, which decides which duplicate
            // findTask returns.
            head.addAfter(node);
            return node.task;
        }
    }

    static class TaskNode {
        @NonNull
        final Runnable runnable;
        @Nullable
        TaskNode next;
        @Nullable
        TaskNode prev;
        @NonNull
        Lock lock;
        @NonNull
        final TaskRunnable task;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The task holds its node only weakly. The node stays reachable through the list while
            // it is linked.
            task = new TaskRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public TaskRunnable detach() {
            lock.lock();

            try {
                // Once it is unlinked, prev and next are null, so a second detach changes nothing.
                if (prev != null) {
                    prev.next = next;
                }

                if (next != null) {
                    next.prev = prev;
                }

                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return task;
        }

        public void addAfter(@NonNull TaskNode node) {
            lock.lock();

            try {
                // The old successor's back link is fixed before next is overwritten, while its
                // reference is still at hand.
                if (next != null) {
                    next.prev = node;
                }

                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }

        }

        @Nullable
        public TaskRunnable findTask(Runnable runnable) {
            lock.lock();

            try {
                // Starting at next skips the sentinel. Matching uses reference identity, not
                // equals.
                for (TaskNode node = next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        return node.detach();
                    }
                }
            } finally {
                lock.unlock();
            }

            return null;
        }
    }

    /**
     * Runnable that is posted to the handler. When it is executed, it
     * detaches itself from the list and delegates the run to the original runnable.
     */
    static class TaskRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        TaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            TaskNode node = this.nodeRef.get();
            // The node is unlinked before the runnable runs, so a repost or removeRunnable made
            // inside run only sees other pending nodes.
            if (node != null) {
                node.detach();
            }

            if (runnable != null) {
                runnable.run();
            }

        }
    }

    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        CallbackHandler() {
            this.callbackRef = null;
        }

        CallbackHandler(WeakReference<Handler.Callback> callback) {
            this.callbackRef = callback;
        }

        CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        CallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            this.callbackRef = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The constructors without a callback leave this null, so sendWhat messages are
            // dropped.
            if (callbackRef != null) {
                Handler.Callback callback = this.callbackRef.get();
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }

        }
    }
}
