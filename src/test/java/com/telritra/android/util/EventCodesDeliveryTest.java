/*
 * Confirms that each event code a sender posts matches the code its receiver checks for. Each post
 * therefore has to land in the matching list of Receiver. The test uses a private EventBus and
 * posts four events, one of them sticky, then counts what each list caught.
 */
package com.telritra.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telritra.android.bean.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * An event posted under the sender's name reaches a receiver that checks the receiver's name
 * (ForbiddenTimeActivity -> ForbiddenService, FragmentSceneList -> LearnActivity,
 * FragmentMakePavilionDetails -> StoryGroupListActivity), each receiver written as the one in the
 * app, on its own bus.
 */
public class EventCodesDeliveryTest {

    /**
     * Sorts incoming events into one list per app receiver; EventBus only finds subscriber methods
     * that are public.
     */
    public static class Receiver {
        final List<Object> forbidden = new ArrayList<>();
        final List<Object> learn = new ArrayList<>();
        final List<Object> subject = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEvent event) {
            if (EventCodes.FORBIDDEN_TIME_UPDATED == event.eId) {
                forbidden.add(event.data);
            } else if (EventCodes.TO_LEARN_ACTIVITY_T5 == event.eId) {
                learn.add(event.data);
            } else if (EventCodes.EVENT_SUBJECT == event.eId) {
                subject.add(event.data);
            }
        }
    }

    @Test
    public void eventsPostedUnderTheSendersNamesReachTheirReceivers() {
        // A bus of its own keeps this registration away from EventBus.getDefault().
        EventBus bus = EventBus.builder().build();
        Receiver receiver = new Receiver();
        bus.register(receiver);

        Object times = new Object();
        Object learnBean = new Object();
        Object theme = new Object();
        bus.post(new BaseEvent(EventCodes.FORBIDDEN_TIME_CHANGED, times));
        bus.post(new BaseEvent(EventCodes.LEARN_SCENE, learnBean));
        // Both learn codes must match TO_LEARN_ACTIVITY_T5, so that list has to end up with 2
        // entries.
        bus.post(new BaseEvent(EventCodes.START_LEARN, learnBean));
        // EventBus also delivers a sticky post at once to subscribers that are already registered.
        bus.postSticky(new BaseEvent(EventCodes.OPEN_SUBJECT, theme));

        assertEquals(1, receiver.forbidden.size());
        assertSame(times, receiver.forbidden.get(0));
        assertEquals(2, receiver.learn.size());
        assertEquals(1, receiver.subject.size());
        assertSame(theme, receiver.subject.get(0));
    }
}
