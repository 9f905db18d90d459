/*
 * Stand-in for cn.emay.sdk.client.api.Client, the SMS gateway's client, which no package registry
 * serves. It is a stand-in written from this project's caller (comm/SMSSender), not the real
 * library: instead of a gateway it hands each message to an outbox file, one line per mobile and
 * message ("mobile<TAB>content", line breaks in the content written as \n), appended in UTF-8.
 * The outbox is the file named by the system property "sms.outbox", by default sms-outbox.txt
 * under java.io.tmpdir. Result codes: 0 success, -1 when the outbox cannot be written.
 */
package cn.emay.sdk.client.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Client {

	/** System property naming the outbox file. */
	public static final String OUTBOX_PROPERTY = "sms.outbox";

	private String serialNo;

	private String key;

	public Client(String serialNo, String key) {
		this.serialNo = serialNo;
		this.key = key;
	}

	/**
	 * Registers the serial number with its password; the outbox needs no registration, so this
	 * always succeeds.
	 */
	public int registEx(String password) {
		return 0;
	}

	/**
	 * Appends one line for each mobile, all in one write. Returns 0, or -1 when the outbox cannot
	 * be written.
	 */
	public int sendSMS(String[] mobiles, String content, int priority) {
		String text = content.replace("\r", "").replace("\n", "\\n");
		StringBuilder lines = new StringBuilder();
		for (String mobile : mobiles) {
			lines.append(mobile).append('\t').append(text).append('\n');
		}
		File outbox = new File(System.getProperty(OUTBOX_PROPERTY,
				new File(System.getProperty("java.io.tmpdir"), "sms-outbox.txt").getPath()));
		OutputStream out = null;
		try {
			out = new FileOutputStream(outbox, true);
			out.write(lines.toString().getBytes("UTF-8"));
			return 0;
		} catch (IOException e) {
			return -1;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// already written or already failed
				}
			}
		}
	}
}
