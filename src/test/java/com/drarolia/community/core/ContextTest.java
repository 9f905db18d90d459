package com.drarolia.community.core;

import javax.sql.DataSource;

import org.quartz.Scheduler;
import org.springframework.jdbc.core.JdbcTemplate;

import com.mongodb.DB;

/**
 * The program's context, all six files, starts against MariaDB and the stand-ins.
 */
public class ContextTest extends CommunityTestCase {

	public void testContextStartsAgainstItsServers() throws Exception {
		DataSource dataSource = (DataSource) applicationContext.getBean("dataSource");
		assertEquals(Integer.valueOf(1), new JdbcTemplate(dataSource).queryForObject("SELECT 1", Integer.class));
		assertNotNull(((DB) applicationContext.getBean("db")).getCollectionNames());
		assertTrue(((Scheduler) applicationContext.getBean("scheduler")).isStarted());
	}
}
