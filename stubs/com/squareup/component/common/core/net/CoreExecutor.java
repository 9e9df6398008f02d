// Stand-in for the vendor ad-config SDK's executor holder (com.squareup.component, not available here).
// The stand-in does no network work, so "network" tasks run at once on the caller's thread;
// main-thread tasks are posted to the main looper.
package com.squareup.component.common.core.net;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CoreExecutor {

    private static final CoreExecutor INSTANCE = new CoreExecutor();

    private final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static CoreExecutor getInstance() {
        return INSTANCE;
    }

    public ExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }

    public static final class ExecutorSupplier {

        private final ExecutorService direct = new DirectExecutorService();

        private final Executor mainThread = new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        public ExecutorService forImmediateNetworkTasks() {
            return direct;
        }

        public ExecutorService forNetworkTasks() {
            return direct;
        }

        public Executor forMainThreadTasks() {
            return mainThread;
        }
    }

    private static final class DirectExecutorService extends AbstractExecutorService {

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
