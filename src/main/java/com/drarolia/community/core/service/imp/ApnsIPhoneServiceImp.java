/*
 * Sends one alert to a batch of iPhone device tokens through Apple's push service on a background
 * thread, letting only one batch run at a time. pushMessage first resolves the project directory,
 * caches it in a static field and makes sure it ends in a separator. Under a class-level lock it
 * then claims the static runFlag, stores the batch and starts a PushMessageThread. It returns 0
 * when the thread starts, or 1 if a push is already running. The thread picks a certificate from
 * the first item, connects to the configured gateway, pushes the first item's message to every
 * token, and then frees runFlag.
 */
package com.drarolia.community.core.service.imp;

import com.notnoop.apns.APNS;
import com.notnoop.apns.ApnsService;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.service.ApnsIPhoneService;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

/**
 * iPhone APNS 消息推送 Service 服务实现。
 */
public class ApnsIPhoneServiceImp implements ApnsIPhoneService {
	// 推送线程空闲标志，true 可启动新的推送线程，false 推送线程正在运行
	private static volatile boolean runFlag = true;

	// 日志记录器
	private static final Log logger = LogFactory.getLog(ApnsIPhoneServiceImp.class);

	// DAO
	private CuserDataDAO cuserDataDAO;

	private Logger log = Logger.getLogger(ApnsIPhoneServiceImp.class);

	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	// APNS 网关地址与端口 (settings apns.host, apns.port)
	private String gatewayHost;
	/**
	 * Together with gatewayHost, this is used only when the thread builds its ApnsService.
	 */
	private int gatewayPort;

	public void setGatewayHost(String gatewayHost) {
		this.gatewayHost = gatewayHost;
	}

	public void setGatewayPort(int gatewayPort) {
		this.gatewayPort = gatewayPort;
	}

	/**
	 * Resolved once from Util.getProjectPath on the first push and then shared by every instance
	 * and call.
	 */
	private static String projectPath = null;

	// 证书文件名称
	private static String P12_NAME = "";
	// 证书文件密码
	private static String P12_PASSWORD = "";

	@Override
	public Integer pushMessage(List<ApnsIPhonePushVO> apnsIPhonePushVOs) {
		// 取得服务端项目的路径，并处理 FilePath
		if (projectPath == null) {
			projectPath = Util.getProjectPath();
		}
		// 判断文件路径是否以 / 或 \\ 结尾，没有则按路径中已有的分隔符补上
		String fc = projectPath.substring(projectPath.length() - 1, projectPath.length());
		// For example, /opt/app becomes /opt/app/ and C:\app becomes C:\app\. A path containing
		// both separators, or whose only slash is at index 0, is left as is. An empty path throws
		// on the substring above.
		if ("/".equals(fc) || "\\".equals(fc)) {
			// do nothing
		} else {
			int unix = projectPath.lastIndexOf("/");
			int windows = projectPath.lastIndexOf("\\");
			if (unix > 0 && windows < 0) {
				projectPath = projectPath + "/";
			}
			if (unix < 0 && windows > 0) {
				projectPath = projectPath + "\\";
			}
		}

		// Checking and claiming runFlag under one class lock means a second caller cannot start a
		// thread while one is running; that caller gets 1.
		synchronized (ApnsIPhoneServiceImp.class) {
			if (runFlag) {
				runFlag = false;
				// 存储推送参数
				this.apnsIPhonePushVOs = apnsIPhonePushVOs;
				// The batch sits in an instance field that the inner thread reads, so it has to be
				// stored before start().
				new PushMessageThread().start();
			} else {
				return 1;
			}
		}
		return 0;
	}

	private List<ApnsIPhonePushVO> apnsIPhonePushVOs;

	class PushMessageThread extends Thread {
		@Override
		public void run() {
			// 线程占用锁定
			runFlag = false;
			try {
				P12_NAME = "";
				P12_PASSWORD = "";
				// The certificate depends only on the first item. A value other than B or C leaves
				// the name and password empty. An empty batch throws here, and the outer finally
				// still frees runFlag.
				String B_OR_C = apnsIPhonePushVOs.get(0).getPush2BorC();
				if ("B".equals(B_OR_C)) {
					P12_NAME = "aps_production_xdbrand.p12";
					P12_PASSWORD = "<p12-password>";
				} else if ("C".equals(B_OR_C)) {
					P12_NAME = "aps_production_identity.p12";
					P12_PASSWORD = "<p12-password>";
				}

				log.info(" ----------------------- P12FilePath = " + projectPath + P12_NAME);
				ApnsService service = APNS.newService().withCert(projectPath + P12_NAME, P12_PASSWORD)
						.withGatewayDestination(gatewayHost, gatewayPort).build();

				try {
					String pushMessage = apnsIPhonePushVOs.get(0).getPushMessage();
					// One payload, built from the first item's message with the default sound,
					// goes to every token; messages on later items are not read.
					String payload = APNS.newPayload().alertBody(pushMessage).sound("default").build();

					for (int i = 0; i < apnsIPhonePushVOs.size(); i++) {

						String deviceToken = apnsIPhonePushVOs.get(i).getDeviceToken();
						service.push(deviceToken, payload);
						log.info("No." + i + " ---- sendedDevicetoken = " + deviceToken);
					}
				} finally {
					// Stopping the service in finally closes the connection even if a push throws
					// partway through the batch.
					service.stop();
				}
			} finally {
				// 释放锁定
				runFlag = true;
			}
		}
	}
}
