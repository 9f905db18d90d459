package com.drarolia.community.core.exception;

import java.io.Serializable;

/**
 * Checked exception for this module. Each constructor passes its message and cause straight to
 * Exception, so they behave exactly as they do there.
 */
public class CommunityException extends Exception implements
        Serializable {

    /**
     * 构造函数
     */
    public CommunityException() {
        super();
    }

    /**
     * 构造函数
     *
     * @param message
     *            异常消息
     */
    public CommunityException(String message) {
        super(message);
    }

    /**
     * 构造函数
     *
     * @param message
     *            异常消息
     * @param cause
     *            引起该异常的异常
     */
    public CommunityException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 构造函数
     *
     * @param cause
     *            引起该异常的异常
     */
    public CommunityException(Throwable cause) {
        super(cause);
    }

}
