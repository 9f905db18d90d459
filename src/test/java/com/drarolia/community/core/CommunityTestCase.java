package com.drarolia.community.core;

import javax.mail.Multipart;
import javax.mail.Part;

import test.BaseTest;

/**
 * The project's test base (test.BaseTest: the six context files, by-name injection, one context
 * for the whole run), with the MongoDB and SMTP stand-ins started once before the context loads.
 */
public abstract class CommunityTestCase extends BaseTest {

	static {
		try {
			StandInLauncher.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The HTML text of a mail. */
	protected static String htmlOf(Part part) throws Exception {
		if (part.isMimeType("text/html")) {
			return (String) part.getContent();
		}
		if (part.isMimeType("multipart/*")) {
			Multipart multipart = (Multipart) part.getContent();
			for (int i = 0; i < multipart.getCount(); i++) {
				String html = htmlOf(multipart.getBodyPart(i));
				if (html != null) {
					return html;
				}
			}
		}
		return null;
	}
}
