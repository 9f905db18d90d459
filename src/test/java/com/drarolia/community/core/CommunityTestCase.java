package com.drarolia.community.core;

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
}
