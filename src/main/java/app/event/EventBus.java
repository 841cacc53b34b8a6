/*
 * Implements a tag-based publish/subscribe bus on one RxJava PublishSubject held by a lazily
 * created singleton. Posting wraps a tag and optional content in an Event and pushes it to that
 * subject. Each observe or subscribe method filters the shared stream by exact tag equality.
 * observeTag and observeTagOn unwrap the content with an unchecked cast, while observeTags and
 * subscribeTags hand over whole Events. Being a PublishSubject, it delivers only events posted
 * after a subscription exists and never replays earlier ones.
 */
package app.event;

import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.rx.SubscriptionBag;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 轻量级EventBus，基于rxjava，支持多线程
 *
 * 观察者模式，发布订阅，支持tag，标签化进行事件观察
 */
public class EventBus {

    public interface EventListener<T> {
        void onEvent(EventBus.Event<T> event);
    }

    public static class Event<T> {

        public String tag;
        public T content;

        public Event(String tag, T content) {
            this.tag = tag;
            this.content = content;
        }

        public T getContent() {
            return content;
        }

        public String getTag() {
            return tag;
        }

        /**
         * The filters call equals on this result, so posted tags must be non-null.
         */
        public static String tagOf(Event event) {
            return event.tag;
        }

        @Override
        public String toString() {
            return "Event{" +
                    "tag='" + tag + '\'' +
                    ", content=" + content +
                    '}';
        }
    }

    public static volatile EventBus instance;

    /**
     * Double-checked locking: the volatile field makes the finished instance visible across
     * threads, and the second null check stops two threads that both saw null from creating two
     * buses.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    /**
     * The single stream shared by every post and every observer of this bus.
     */
    public Subject<Event<?>> subject = PublishSubject.create();

    public void postTag(String tag) {
        // Sends an Event whose content is null; observeTags and subscribeTags deliver the whole
        // Event, so their listeners still see the tag.
        postEvent(tag, null);
    }

    public <T> void postEvent(String tag, T content) {
        // Pushes to the subscribers present at this moment; with none, the event is dropped.
        subject.onNext(new Event<T>(tag, content));
    }

    public <T> Observable<T> observeTag(final String tag) {
        return subject.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                return Event.tagOf(event).equals(tag);
            }
        }).map(new Function<Event<?>, T>() {
            @Override
            public T apply(@NonNull Event<?> event) throws Exception {
                // The cast is unchecked: posting an Integer under "login" and observing it as
                // String fails only where the subscriber uses the value.
                return (T) event.getContent();
            }
        }).compose(RxSchedulers.<T>applySchedulers());
    }

    public <T> Observable<T> observeTagOn(final String tag, Scheduler scheduler) {
        return subject.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                return Event.tagOf(event).equals(tag);
            }
        }).map(new Function<Event<?>, T>() {
            @Override
            public T apply(@NonNull Event<?> event) throws Exception {
                return (T) event.getContent();
            }
        }).observeOn(scheduler);
    }

    public Observable<Event<?>> observeTags(final String... tags) {
        return subject.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                // Matches if any listed tag equals the event's: with tags {"a","b"}, "b" matches
                // on the second pass; with no tags, nothing matches.
                boolean result = false;
                for (String tag : tags) {
                    if (Event.tagOf(event).equals(tag)) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    public <T> void subscribeTag(EventListener<T> listener, SubscriptionBag subscriptionBag, String tag) {
        subscribeTags(listener, subscriptionBag, tag);
    }

    public <T> void subscribeTags(final EventListener<T> listener, SubscriptionBag subscriptionBag, final String... tags) {

        subject.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                boolean result = false;
                for (String tag : tags) {
                    if (Event.tagOf(event).equals(tag)) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
        }).compose(RxSchedulers.applySchedulers()).subscribe(new BaseSubscriber<Event<?>>(subscriptionBag) {
            @Override
            public void onNext(@NonNull Event<?> event) {
                // With a null listener, matching events are still consumed but ignored.
                if (listener != null) {
                    listener.onEvent((Event<T>) event);
                }
            }
        });
    }
}
