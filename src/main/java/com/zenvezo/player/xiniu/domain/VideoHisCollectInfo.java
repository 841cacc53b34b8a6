/*
 * Pairs a Page of VideoDetail items with a number held as a String; the empty constructor leaves
 * both null, and the two-argument one stores them as given.
 */
package com.zenvezo.player.xiniu.domain;

public class VideoHisCollectInfo {

    private Page<VideoDetail> list;
    private String number;

    public VideoHisCollectInfo() {
    }

    public VideoHisCollectInfo(Page<VideoDetail> list, String number) {
        this.list = list;
        this.number = number;
    }

    public Page<VideoDetail> getList() {
        return list;
    }

    public String getNumber() {
        return number;
    }

    public void setList(Page<VideoDetail> list) {
        this.list = list;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
