package com.zenvezo.player.xiniu.domain;

import java.util.List;

/**
 * 预解锁数据
 *
 */
public class PreUnlockData {
    /**
     * 当前广告下的激励广告描述List
     */
    public List<Integer> nowAdvDescList;

    /**
     * 下一集广告描述对应的索引
     */
    public int nextAdvDescNum;

    /**
     * 解锁中剩余秒级时间
     */
    public int unlockRemainderSeconds;

    /**
     * 分享数
     */
    public Integer shareNum;

    /**
     * 集数id
     */
    public Integer videoId;

    /**
     * 当前视频 广告后是否分享解锁
     */
    public Boolean shareUnlock;

    /**
     * 当前视频 广告后是否观看解锁
     */
    public Boolean watchAdvUnlock;

    /**
     * 广告后是否 免费看更多广告
     */
    public Boolean vipFreeAdv;


    /**
     * 观影币解锁
     */
    public Boolean viewingCoinsUnlock;

    /**
     * 看完一集广告后，是否 分享解锁
     */
    public Boolean endAdvShareEpisode;
}
