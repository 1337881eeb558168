/*
 * Closed event hierarchy: the private constructor admits only nested subclasses, such as the
 * singleton Empty.
 */
package com.velvivia.consumervpn.presentation.events;

public abstract class Event {

    private Event() {
    }

    public static final class Empty extends Event {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }
}
