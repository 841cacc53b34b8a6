/*
 * Carries the outcome of a login: a success flag and an error message. The no-argument constructor
 * leaves both null.
 */
package com.zenvezo.player.xiniu.domain.event;

/**
 *
 * @Description:登录完成的回调
 */
public class LoginCompleteEvent {

    /**
     * Boxed Boolean, so it can be null. Unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean succeed;

    private String errMsg;

    public LoginCompleteEvent(){

    }

    public LoginCompleteEvent(Boolean succeed, String errMsg) {
        this.succeed = succeed;
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Boolean getSucceed() {
        return succeed;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSucceed(Boolean succeed) {
        this.succeed = succeed;
    }
}
