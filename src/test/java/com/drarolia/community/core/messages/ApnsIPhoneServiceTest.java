package com.drarolia.community.core.messages;

import java.io.File;
import java.util.Arrays;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.service.ApnsIPhoneService;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;
import com.notnoop.exceptions.NetworkIOException;

/**
 * iPhone pushes through ApnsIPhoneService, as far as they run here: no push gateway answers at the
 * address the settings apns.host and apns.port give, so with a certificate in place the push thread
 * gets as far as connecting to it and fails there; without one it stops at the certificate. Either
 * way the next push may start.
 */
public class ApnsIPhoneServiceTest extends MessagesTestCase {

	private ApnsIPhoneService apnsIPhoneService;

	public void setApnsIPhoneService(ApnsIPhoneService apnsIPhoneService) {
		this.apnsIPhoneService = apnsIPhoneService;
	}

	private Throwable failure;

	/** Pushes one message and returns what ended the push thread. */
	private synchronized Throwable push(String push2BorC) throws Exception {
		failure = null;
		ApnsIPhonePushVO vo = new ApnsIPhonePushVO();
		vo.setPush2BorC(push2BorC);
		vo.setPushMessage("your order has shipped");
		vo.setDeviceToken("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
		assertEquals(Integer.valueOf(0), apnsIPhoneService.pushMessage(Arrays.asList(vo)));
		long end = System.currentTimeMillis() + 60000;
		while (failure == null && System.currentTimeMillis() < end) {
			wait(100);
		}
		return failure;
	}

	/**
	 * Makes a certificate of our own where the service looks for the one of that name, with the
	 * password the service gives.
	 */
	public static File certificate(String name) throws Exception {
		File certificate = new File(Util.getProjectPath(), name);
		certificate.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "apns",
				"-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=community test", "-validity", "2", "-storetype", "PKCS12",
				"-keystore", certificate.getPath(), "-storepass", "<p12-password>", "-keypass", "<p12-password>")
				.redirectErrorStream(true).start();
		assertEquals(0, keytool.waitFor());
		return certificate;
	}

	public void testPushRunsUpToTheGateway() throws Exception {
		// a certificate of our own where the service looks for the user-side one
		File certificate = certificate("aps_production_identity.p12");
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable e) {
				synchronized (ApnsIPhoneServiceTest.this) {
					failure = e;
					ApnsIPhoneServiceTest.this.notifyAll();
				}
			}
		});
		try {
			Throwable gateway = push("C");
			assertTrue(String.valueOf(gateway), gateway instanceof NetworkIOException);
			// no certificate for any other side: the thread stops before the gateway
			Throwable noCertificate = push("X");
			assertNotNull(noCertificate);
			assertFalse(noCertificate instanceof NetworkIOException);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(handler);
			certificate.delete();
		}
	}
}
