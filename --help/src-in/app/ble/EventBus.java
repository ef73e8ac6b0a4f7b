package app.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.assaabloy.mobilekeys.api.EventReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBus {

    private static final Logger log = LoggerFactory.getLogger(EventBus.class);
    private static EventBus instance;
    private static final Object LOCK = new Object();
    private final Handler handler;
    private static final Map<Class<?>, Set<EventReceiver>> receiversByClass = new HashMap<>();

    private EventBus(Context appContext) {
        class MainThreadHandler extends Handler {
            public MainThreadHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                if (!dispatch((Event) msg.obj)) {
                    super.handleMessage(msg);
                }
            }
        }
        handler = new MainThreadHandler(appContext.getMainLooper());
    }

    public static EventBus getInstance(Context ctx) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new EventBus(ctx.getApplicationContext());
            }
            return instance;
        }
    }

    private boolean dispatch(Event event) {
        synchronized (receiversByClass) {
            boolean hasReceivers = false;
            Set<EventReceiver> set = receiversByClass.get(event.payload.getClass());
            if (set != null && !set.isEmpty()) {
                ArrayList<EventReceiver> receivers = new ArrayList<>(set);
                event.payload.getClass();
                receiversByClass.size();
                for (EventReceiver receiver : receivers) {
                    receiver.onEvent(event.payload);
                    hasReceivers = true;
                }
            }
            return hasReceivers;
        }
    }

    public void post(Object payload) {
        synchronized (receiversByClass) {
            if (receiversByClass.get(payload.getClass()) != null) {
                Event event = new Event();
                event.payload = payload;
                Message msg = handler.obtainMessage(0, event);
                handler.sendMessage(msg);
            }
        }
    }

    public void unregister(EventReceiver receiver, Class<?> aClass) {
        synchronized (receiversByClass) {
            Set<EventReceiver> set = receiversByClass.get(aClass);
            if (set != null) {
                set.remove(receiver);
                if (set.isEmpty()) {
                    receiversByClass.remove(aClass);
                }
            }
        }
    }

    public void register(EventReceiver receiver, Class<?> aClass) {
        synchronized (receiversByClass) {
            Set<EventReceiver> set = receiversByClass.get(aClass);
            if (set == null) {
                set = new HashSet<>();
                receiversByClass.put(aClass, set);
            }
            set.add(receiver);
        }
    }

    public static class Event {
        public Object payload;

        private Event() {
        }
    }
}
