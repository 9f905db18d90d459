package com.drarolia.community.core.caches;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import com.drarolia.community.core.CommunityTestCase;

/**
 * Base of the DAO read cache tests: the DAO beans as the program wires them (each one behind its
 * intercept), and plain JDBC on the same database to change rows behind the DAOs' back.
 */
public abstract class CachesTestCase extends CommunityTestCase {

	protected JdbcTemplate jdbc;

	public void setDataSource(DataSource dataSource) {
		this.jdbc = new JdbcTemplate(dataSource);
	}
}
