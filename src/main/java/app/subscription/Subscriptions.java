package app.subscription;

import reactive.Unsubscribable;

public final class Subscriptions {

    public static final EmptySubscription EMPTY = new EmptySubscription();


    public static Unsubscribable empty() {
        return EMPTY;
    }

    /**
     * Shared no-op subscription. It always reports unsubscribed, so CompositeSubscription.add
     * ignores it.
     */
    public static final class EmptySubscription implements Unsubscribable {
        @Override
        public void unsubscribe() {

        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    }
}
