/*
 * Groups a list of TaskDetail entries with one separately held sign-in entry.
 */
package com.zenvezo.player.xiniu.domain;

import java.util.List;

public class TaskList {
    private List<TaskDetail> list;
    /**
     * Kept apart from list; nothing here checks its type or whether list also holds it.
     */
    private TaskDetail taskSignIn;

    public List<TaskDetail> getList() {
        return list;
    }

    public TaskDetail getTaskSignIn() {
        return taskSignIn;
    }

    public void setList(List<TaskDetail> list) {
        this.list = list;
    }

    public void setTaskSignIn(TaskDetail taskSignIn) {
        this.taskSignIn = taskSignIn;
    }
}
