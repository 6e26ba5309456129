/*
 * Runs submitted Runnables one at a time, in order, on one daemon worker thread owned by a lazily
 * created process-wide instance.
 */
package com.torvito.total.print.labelprint.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 标签打印机的连接和发送在这里排队执行（单线程，按提交顺序）。
 */
public class ThreadPool {

    /**
     * This is volatile so the double-checked locking below never hands another thread a partly
     * built instance.
     */
    private static volatile ThreadPool threadPool;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "LabelPrintThread");
        // As a daemon, the worker never keeps the process alive on its own.
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static ThreadPool getInstantiation() {
        if (threadPool == null) {
            synchronized (ThreadPool.class) {
                if (threadPool == null) {
                    threadPool = new ThreadPool();
                }
            }
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        // A null task is dropped quietly instead of reaching execute, which would throw.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
