/*
 * Two-state flag telling whether a record can be settled.
 */
package com.drarolia.community.core.comm.constant;

public enum CanBalance {
    // 不能结算
    NOT_CAN,
    // 可以结算
    CAN;
}
