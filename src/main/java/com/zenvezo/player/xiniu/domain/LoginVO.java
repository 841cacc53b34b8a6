/*
 * Holds login response data: a hint text for a first-login reward and a boxed intoJkj value that
 * controls whether an entry is shown. Both stay null until set.
 */
package com.zenvezo.player.xiniu.domain;

/**
 * 接口返回数据
 *
 */
public class LoginVO {

    private String firstLoginRewardHint;

    /** 展示入口 */
    private Integer intoJkj;

    public String getFirstLoginRewardHint() {
        return firstLoginRewardHint;
    }

    public Integer getIntoJkj() {
        return intoJkj;
    }

    public void setFirstLoginRewardHint(String firstLoginRewardHint) {
        this.firstLoginRewardHint = firstLoginRewardHint;
    }

    public void setIntoJkj(Integer intoJkj) {
        this.intoJkj = intoJkj;
    }
}
