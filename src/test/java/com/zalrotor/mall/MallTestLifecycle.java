package com.zalrotor.mall;

import com.bumptech.glide.Glide;

import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Method;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs in Robolectric's sandbox around each test. The app's io work runs on a pool the tests can see
 * (threads made as needed, like RxJava's io pool): a request still running when a test ends would
 * answer into the next test's fresh application, so each test waits for it first. Glide starts anew
 * for each test's application too.
 */
public class MallTestLifecycle extends DefaultTestLifecycle {
    private static final ThreadPoolExecutor IO = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "test-io");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Scheduler IO_SCHEDULER = Schedulers.from(IO);

    @Override
    public void beforeTest(Method method) {
        RxJavaPlugins.setIoSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return IO_SCHEDULER;
            }
        });
        super.beforeTest(method);
    }

    @Override
    public void afterTest(Method method) {
        long end = System.currentTimeMillis() + 10_000;
        while (IO.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        Glide.tearDown();
        super.afterTest(method);
    }
}
