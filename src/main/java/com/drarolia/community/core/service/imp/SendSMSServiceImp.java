/*
 * Sends a text message through the injected SMSSender and returns its Integer result, turning any
 * exception into 0.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.SMSSender;
import com.drarolia.community.core.service.SendSMSService;

/**
 * 短信接口
 */
public class SendSMSServiceImp implements SendSMSService {
    /**
     * 短信发送组件
     */
    private SMSSender smsSender;

    @Override
    public Integer createShortMsg(String phoneNum, String message, Integer flag) {
        try {
            // An exception is printed and mapped to 0, so a caller cannot tell a thrown failure
            // from a sender that returned 0.
            return getSmsSender().sendSMS(phoneNum, message, flag);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取短信发送组件
     *
     * @return 短信发送组件
     */
    public SMSSender getSmsSender() {
        return smsSender;
    }

    /**
     * 设置短信发送组件
     *
     * @param smsSender 短信发送组件
     */
    public void setSmsSender(SMSSender smsSender) {
        this.smsSender = smsSender;
    }
}
