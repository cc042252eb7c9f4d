/*
 * Carries one boolean, apply_status, which reads false until setApply_status stores true.
 */
package com.milalio.molikabao.entity;

/**
 * 提交进阶返回的状态
 */
public class FurtherRequestBean {
    /**
     * true提交成功
     * false提交失败
     */
    private boolean apply_status;

    public boolean isApply_status() {
        return apply_status;
    }

    public void setApply_status(boolean apply_status) {
        this.apply_status = apply_status;
    }
}
