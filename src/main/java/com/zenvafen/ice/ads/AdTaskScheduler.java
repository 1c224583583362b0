/*
 * Runs AdTask instances one at a time, each with a 20-second timeout measured on the main looper.
 * Tasks wait in startedTasks or pausedTasks; TaskObserver files each notifying task into one of
 * them by its lifecycle state. runNextTask takes from startedTasks first, detaches the observer,
 * records currentTask, arms the timeout and runs the task. finishTask, called when the timeout
 * fires or by other code, clears the current task when its loader matches and then starts the next
 * one.
 */
package com.zenvafen.ice.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ad.AdTask;
import com.ad.SyncFLAdLoader;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 任务管理器
 */
public class AdTaskScheduler {

    /**
     * Bound to the main looper, so handleMessage always runs on the main thread; it holds the
     * scheduler weakly, so a pending message does not keep the scheduler reachable.
     */
    public static class TimeoutHandler extends Handler {

        public final WeakReference<AdTaskScheduler> managerRef;

        public TimeoutHandler(AdTaskScheduler manager) {
            super(Looper.getMainLooper());
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdTaskScheduler manager = managerRef.get();
            // The timeout is handled like a normal finish: msg.obj is the loader attached when the
            // message was posted, and a scheduler that has been collected is ignored.
            if (manager != null && TASK_FINISH_CODE == msg.what) {
                manager.finishTask((SyncFLAdLoader) msg.obj);
            }
        }
    }

    /**
     * Places a notifying task into exactly one queue: it first removes the task from the other
     * queue, and the contains check stops it being added twice.
     */
    public class TaskObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            if (o instanceof AdTask) {
                AdTask task = (AdTask) o;
                // 根据生命周期状态把任务移到对应的队列
                Lifecycle.State state = task.getLifecycleState();
                // isAtLeast(STARTED) is true for STARTED and RESUMED, so a RESUMED task goes to
                // startedTasks; CREATED, INITIALIZED and DESTROYED send it to pausedTasks.
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    pausedTasks.remove(task);
                    if (!startedTasks.contains(task)) {
                        startedTasks.add(task);
                    }
                } else {
                    startedTasks.remove(task);
                    if (!pausedTasks.contains(task)) {
                        pausedTasks.add(task);
                    }
                }
            }
        }
    }

    /** 任务完成消息码 */
    private static final int TASK_FINISH_CODE = 10032;
    /** 任务超时时间（毫秒） */
    private static final int TASK_TIMEOUT = 20000;
    /** 单例 */
    public static AdTaskScheduler instance;
    /** 任务观察者 */
    public final TaskObserver observer = new TaskObserver();
    /** 倒计时器 */
    public final TimeoutHandler handler = new TimeoutHandler(this);
    /** 已停止的任务 */
    public final ConcurrentLinkedQueue<AdTask> pausedTasks = new ConcurrentLinkedQueue<>();
    /** 生命周期已启动的任务 */
    public final ConcurrentLinkedQueue<AdTask> startedTasks = new ConcurrentLinkedQueue<>();
    /** 当前任务 */
    public AdTask currentTask;

    /** 获取任务管理器单例 */
    public static AdTaskScheduler instance() {
        // The first call creates the scheduler and later calls return that same object.
        if (instance == null) {
            instance = new AdTaskScheduler();
        }
        return instance;
    }

    /** 移除属于该生命周期持有者的任务 */
    public void removeTasksOf(LifecycleOwner owner) {
        // Removing while iterating is allowed here because ConcurrentLinkedQueue iterators never
        // throw ConcurrentModificationException. Tasks are matched by reference to their loader's
        // lifecycle owner, a null owner removes nothing, and currentTask is left alone.
        if (!startedTasks.isEmpty()) {
            for (AdTask t: startedTasks) {
                if (owner != null && owner == t.getAdLoader().getLifecycleOwner()) {
                    startedTasks.remove(t);
                }
            }
        }
        if (!pausedTasks.isEmpty()) {
            for (AdTask t: pausedTasks) {
                if (owner != null && owner == t.getAdLoader().getLifecycleOwner()) {
                    pausedTasks.remove(t);
                }
            }
        }
    }

    /** 清理当前任务 */
    public void clearCurrentTask(SyncFLAdLoader adLoader) {
        // Clears only when the given loader equals the current task's loader; Objects.equals also
        // accepts a null loader without throwing.
        if (currentTask != null && Objects.equals(adLoader, currentTask.getAdLoader())) {
            currentTask = null;
        }
    }

    /** 任务完成 */
    public void finishTask(SyncFLAdLoader adLoader) {
        // Clearing comes first, so runNextTask replaces currentTask instead of keeping the
        // finished one.
        clearCurrentTask(adLoader);
        runNextTask();
    }

    /** 执行下一个任务 */
    public void runNextTask() {
        // Started tasks always go first; paused tasks run only when startedTasks is empty.
        if (!startedTasks.isEmpty()) {
            AdTask task = startedTasks.poll();
            // poll can still return null if another thread empties the queue between the isEmpty
            // check and this call.
            if (task == null) {
                return;
            }
            // With the observer detached, lifecycle changes while the task runs no longer put it
            // back into a queue.
            task.deleteObserver(observer);
            currentTask = task;
            // 启动任务超时倒计时
            handler.removeMessages(TASK_FINISH_CODE);
            Message message = handler.obtainMessage(TASK_FINISH_CODE, task.getAdLoader());
            handler.sendMessageDelayed(message, TASK_TIMEOUT);
            // 开始执行任务
            task.run();
        } else if (!pausedTasks.isEmpty()) {
            // Same steps as the branch above, applied to the oldest paused task.
            AdTask task = pausedTasks.poll();
            if (task == null) {
                return;
            }
            task.deleteObserver(observer);
            currentTask = task;
            // 启动任务超时倒计时
            handler.removeMessages(TASK_FINISH_CODE);
            Message message = handler.obtainMessage(TASK_FINISH_CODE, task.getAdLoader());
            handler.sendMessageDelayed(message, TASK_TIMEOUT);
            // 开始执行任务
            task.run();
        }
    }
}
