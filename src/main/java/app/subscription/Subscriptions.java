/*
 * Provides one shared subscription that reports itself as already unsubscribed and does nothing
 * when released, for use where a subscription is required but nothing needs releasing.
 */
package app.subscription;

import rx.Subscription;


public final class Subscriptions {

    public static final EmptySubscription EMPTY = new EmptySubscription();


    public static Subscription empty() {
        return EMPTY;
    }

    public static final class EmptySubscription implements Subscription {
        @Override
        public void unsubscribe() {

        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    }
}
