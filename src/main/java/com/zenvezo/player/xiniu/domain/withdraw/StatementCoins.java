/*
 * Holds one coin-earning entry from a statement: the entry id, the task id and description, when
 * the coins were earned, and how many. The single constructor takes every field. Setters can
 * replace each field afterwards. There is no no-argument constructor, so code that builds
 * instances must supply all five values.
 */
package com.zenvezo.player.xiniu.domain.withdraw;

//单条金币请求的collection数据
public class StatementCoins {

    private int id;
    private int taskId; //任务的id
    private String taskDesc; //任务的描述
    /**
     * Kept as the string it was given. Nothing here parses or checks its format.
     */
    private String acquisitionTime;  //获得的时间
    /**
     * Plain int, so it defaults to 0 rather than null.
     */
    private int obtainCoins;  //获得的金币

    public StatementCoins(int id, int taskId, String taskDesc, String acquisitionTime, int obtainCoins) {
        this.id = id;
        this.taskId = taskId;
        this.taskDesc = taskDesc;
        this.acquisitionTime = acquisitionTime;
        this.obtainCoins = obtainCoins;
    }

    public String getAcquisitionTime() {
        return acquisitionTime;
    }

    public int getId() {
        return id;
    }

    public int getObtainCoins() {
        return obtainCoins;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setAcquisitionTime(String acquisitionTime) {
        this.acquisitionTime = acquisitionTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObtainCoins(int obtainCoins) {
        this.obtainCoins = obtainCoins;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
