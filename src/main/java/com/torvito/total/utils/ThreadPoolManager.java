package com.torvito.total.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局线程池：后台任务（存库、打印、处理推送）都交给它执行。Some tasks run as long as their screen (the scale's
 * connect, receive and send loops), so a task never waits in a queue for a free thread: a new thread is made instead.
 */
public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;
    private final ExecutorService executor;

    private ThreadPoolManager() {
        int cpu = Runtime.getRuntime().availableProcessors();
        int core = Math.max(2, Math.min(cpu, 4));
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, "ThreadPoolManager-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(core, Integer.MAX_VALUE, 30, TimeUnit.SECONDS,
                new SynchronousQueue<>(), factory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /** 在后台线程执行 */
    public void executeTask(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
