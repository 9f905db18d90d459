/*
 * Codes for the states of an e-ticket, each constant carrying a fixed int code exposed through
 * getVal.
 */
package com.drarolia.community.core.comm.constant;

public enum EticketStatus {
    // 可使用
    casUse(0),
    // 已使用
    used(1),
    // 已撤消
    backtrack(2),
    // 已并单
    united(3),
    // 已赠送
    presented(4),
    // 已取消
    cancel(5),
    // 申请退款
    applyRefund(6);

    /**
     * Codes run 0 to 6 in declaration order, so each val currently equals ordinal(); reordering
     * the constants would change ordinal() but not val.
     */
    private int val;

    private EticketStatus(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

}
