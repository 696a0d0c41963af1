/*
 * Groups subscriptions so they can be released together. Added ones are kept in a lazily created
 * set until the composite itself is unsubscribed, and anything added after that is released at
 * once. A volatile flag gives a fast path without locking, every change is rechecked under the
 * instance lock, and the actual unsubscribe calls run outside the lock.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import rx.exceptions.Exceptions;

import rx.Subscription;

public final class CompositeSubscription implements Subscription {

    public Set<Subscription> subscriptions;
    public volatile boolean unsubscribed;

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void add(Subscription s) {
        //已取消订阅的直接忽略
        if (s.isUnsubscribed()) return;
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    // A set, so adding the same subscription twice stores it once.
                    subscriptions.add(s);
                    return;
                }
            }
        }
        // Reached only once the composite is unsubscribed, so late additions are released
        // immediately.
        s.unsubscribe();
    }

    public void remove(Subscription s) {
        if (!unsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) return;
                unsubscribe = subscriptions.remove(s);
            }
            // Released only if it was actually held, and outside the lock.
            if (unsubscribe) s.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Collection<Subscription> unsubscribe;
            synchronized (this) {
                if (unsubscribed) return;
                unsubscribed = true;
                // The set is detached under the lock, so each child is released once even when two
                // unsubscribe calls race.
                unsubscribe = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(unsubscribe);
        }
    }

    public static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) return;
        List<Throwable> es = null;
        // Every child is attempted even if some throw, and the collected errors are rethrown
        // together at the end.
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) es = new ArrayList<Throwable>();
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                return !unsubscribed && subscriptions != null && !subscriptions.isEmpty();
            }
        }
        return false;
    }
}
