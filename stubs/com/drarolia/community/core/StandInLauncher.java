package com.drarolia.community.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in launcher, for a machine without MongoDB and SMTP servers: starts the served stand-ins
 * in-process (mongo-java-server for MongoDB, GreenMail for SMTP) at the host and port that
 * community.properties (or a system property of the same name) gives, then starts {@link Main}.
 * With real servers, start {@link Main} directly.
 */
public class StandInLauncher {

	private static MongoServer mongoServer;

	private static GreenMail greenMail;

	public static void main(String[] args) throws Exception {
		start();
		Main.main(args);
	}

	/**
	 * Starts both stand-ins once; later calls find them running.
	 */
	public static synchronized void start() throws IOException {
		if (mongoServer != null) {
			return;
		}
		Properties settings = new Properties();
		InputStream in = StandInLauncher.class.getResourceAsStream("/community.properties");
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		settings.putAll(System.getProperties());

		mongoServer = new MongoServer(new MemoryBackend());
		mongoServer.bind(settings.getProperty("mongo.host"), Integer.parseInt(settings.getProperty("mongo.port")));

		greenMail = new GreenMail(new ServerSetup(Integer.parseInt(settings.getProperty("mail.port")),
				settings.getProperty("mail.host"), ServerSetup.PROTOCOL_SMTP));
		greenMail.setUser(settings.getProperty("mail.fromEmail"), settings.getProperty("mail.username"),
				settings.getProperty("mail.password"));
		greenMail.start();
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				greenMail.stop();
				mongoServer.shutdown();
			}
		});
	}

	/**
	 * The SMTP stand-in, to read what reached it.
	 */
	public static GreenMail getGreenMail() {
		return greenMail;
	}
}
