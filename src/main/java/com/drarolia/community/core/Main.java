package com.drarolia.community.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动: loads the six context files that test/BaseTest names, closes them on shutdown, and keeps
 * running; the Quartz tasks and the JMS listeners run inside.
 */
public class Main {

	private static final Log logger = LogFactory.getLog(Main.class);

	public static void main(String[] args) throws InterruptedException {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext-community-beans.xml",
				"applicationContext-community-datasource.xml",
				"applicationContext-community-init.xml",
				"applicationContext-community-cache.xml",
				"applicationContext-community-mongodb.xml",
				"applicationContext-community-jms.xml");
		context.registerShutdownHook();
		logger.info("community-core started");
		Thread.currentThread().join();
	}
}
