package com.velvivia.consumervpn.presentation.events;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.UnicastSubject;

public class EventBus<T extends Event> {

    private Object lock = new Object();
    private UnicastSubject<Notification<T>> subject;

    public EventBus() {
        subject = UnicastSubject.create();
    }

    // Errors are wrapped into notifications and dropped so the stream keeps emitting values only
    public final Observable<T> observe() {
        // A subject takes one observer: the newest observer gets a new one and the events from now on
        synchronized (lock) {
            subject = UnicastSubject.create();
        }
        return subject
                .onErrorReturn(throwable -> Notification.<T>createOnError(throwable))
                .filter(it -> !it.isOnError())
                .map(Notification::getValue);
    }

    public final void post(T event) {
        synchronized (lock) {
            subject.onNext(Notification.createOnNext(event));
        }
    }
}
