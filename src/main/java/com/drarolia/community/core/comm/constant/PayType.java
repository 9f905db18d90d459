package com.drarolia.community.core.comm.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party payment types. PayInfo.payType holds the name (e.g. "alipay"); nameIndex gives the
 * code stored as StarryPointsRecord.paymentType, where 0 means no third-party payment.
 */
public enum PayType {
    // 支付宝
    alipay(1),
    // 易宝支付
    yeepay(2),
    // 财付通
    tenpay(3);

    private int val;

    private PayType(int val) {
        this.val = val;
    }

    /**
     * Name -> code, e.g. "alipay" -> 1.
     */
    public static final Map<String, Integer> nameIndex = new HashMap<String, Integer>();

    static {
        for (PayType type : values()) {
            nameIndex.put(type.name(), type.val);
        }
    }

}
