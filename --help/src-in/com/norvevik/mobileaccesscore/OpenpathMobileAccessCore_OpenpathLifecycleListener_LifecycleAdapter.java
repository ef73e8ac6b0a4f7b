package com.norvevik.mobileaccesscore;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    public final OpenpathMobileAccessCore.OpenpathLifecycleListener listener;

    public OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter(OpenpathMobileAccessCore.OpenpathLifecycleListener listener0) {
        this.listener = listener0;
    }

    /**
     * Forwards only ON_START and ON_STOP. The onAny pass is ignored and a logger may veto a call.
     */
    @Override
        public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                MethodCallsLogger logger) {
            boolean hasLogger = logger != null;
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_START) {
                // The logger approves each call, which keeps the same method from being called
                // twice for one event.
                if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                    this.listener.onMoveToForeground();
                }
                return;
            }
            if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                    this.listener.onMoveToBackground();
                }
                return;
            }
        }
}
