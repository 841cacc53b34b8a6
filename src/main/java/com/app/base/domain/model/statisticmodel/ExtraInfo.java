/*
 * Mutable holder for three untyped extra business values, set through the three-argument
 * constructor or setters and returned as plain Object. Nothing limits their types, so callers must
 * know what each slot holds and cast on reading. Slots never set stay null.
 */
package com.app.base.domain.model.statisticmodel;

/**
 * @Description 额外的业务信息
 */
public class ExtraInfo {

    /** 额外数据1*/
    private Object extra1;
    /** 额外数据2*/
    private Object extra2;
    /** 额外数据3*/
    private Object extra3;

    public ExtraInfo() {
    }

    public ExtraInfo(Object extra1, Object extra2, Object extra3) {
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    public Object getExtra1() {
        return extra1;
    }

    public Object getExtra2() {
        return extra2;
    }

    public Object getExtra3() {
        return extra3;
    }

    public void setExtra1(Object extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(Object extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(Object extra3) {
        this.extra3 = extra3;
    }
}
