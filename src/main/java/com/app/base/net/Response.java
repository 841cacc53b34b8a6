/*
 * Generic envelope for a server reply, made of an error code, a message and a typed body. errCode
 * starts at -1, so an instance whose code was never set reports neither success nor a need to log
 * in.
 */
package com.app.base.net;

import java.io.Serializable;

/**
 *
 * @param <T> Body
 */
public class Response<T> implements Serializable {

    /** 成功 */
    public final static int SUCCESS = 0;

    public final static int ERROR_NOT_LOGIN = 1001;//用户未登录

    public final static int ERROR_NOT_LOGIN2 = 1002;

    public final static int ERROR_NOT_LOGIN3 = 1003;

    /**
     * 请求状态码, 0表示成功
     */
    private int errCode = -1;

    /**
     * 请求消息：错误描述信息
     */
    private String errMsg;

    /**
     * 实体
     */
    private T body;

    public Response() {

    }

    public Response(int errCode, String errMsg, T body) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * True for any of the three codes 1001, 1002 or 1003. SimpleCallBack sends these to onNotLogin
     * instead of onFailure.
     */
    public boolean isNeedLogin() {
        return errCode == ERROR_NOT_LOGIN || errCode == ERROR_NOT_LOGIN2 || errCode == ERROR_NOT_LOGIN3;
    }

    public boolean isSuccess() {
        return errCode == Response.SUCCESS;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
