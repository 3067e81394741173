package org.sytenia.talkroom.utils.rx;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Schedulers the view models subscribe and observe on.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
