/*
 * Checks the application context as a whole. It verifies that the context reaches its database,
 * MongoDB and the scheduler, and that each concrete class in the listed packages has a bean
 * definition. It also verifies that every bean of the core package has its collaborator properties
 * set. applicationContext is inherited from the base class.
 */
package com.drarolia.community.core;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import javax.jms.Destination;
import javax.sql.DataSource;

import org.apache.velocity.app.VelocityEngine;
import org.quartz.Scheduler;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.core.JmsTemplate;

import com.mongodb.DB;

/**
 * The program's context, all six files, starts against MariaDB and the stand-ins, and creates
 * every part with its collaborators.
 */
public class ContextTest extends CommunityTestCase {

	private static final String CORE = "com.drarolia.community.core.";

	public void testContextStartsAgainstItsServers() throws Exception {
		DataSource dataSource = (DataSource) applicationContext.getBean("dataSource");
		assertEquals(Integer.valueOf(1), new JdbcTemplate(dataSource).queryForObject("SELECT 1", Integer.class));
		assertNotNull(((DB) applicationContext.getBean("db")).getCollectionNames());
		assertTrue(((Scheduler) applicationContext.getBean("scheduler")).isStarted());
	}

	public void testEveryPartIsABean() throws Exception {
		Set<String> beanClasses = new HashSet<String>();
		for (String beanName : applicationContext.getBeanDefinitionNames()) {
			// Bean definitions give class names without creating the beans, so the set holds the
			// class of every defined bean, including lazy or prototype ones.
			beanClasses.add(applicationContext.getBeanFactory().getBeanDefinition(beanName).getBeanClassName());
		}
		String[] parts = { "dao/ibatis/*", "service/imp/*", "service/components/*", "task/*", "jms/*Producer",
				"jms/*Listener", "mail/imp/*", "mail/SendMailMessageThread", "comm/SMSSender", "comm/IPSeeker" };
		for (String part : parts) {
			for (Resource resource : new PathMatchingResourcePatternResolver().getResources(
					"classpath*:com/drarolia/community/core/" + part + ".class")) {
				String name = resource.getURL().toString();
				// Cuts the URL down to a slash path such as com/drarolia/community/core/task/X by
				// starting at the package root and dropping the .class suffix. This works for file
				// URLs and jar URLs alike.
				name = name.substring(name.indexOf("com/drarolia/"), name.length() - ".class".length());
				Class<?> type = Class.forName(name.replace('/', '.'));
				// Nested classes, whose names contain $, and abstract classes are skipped. Every
				// other match must be the class of some bean definition.
				if (!name.contains("$") && !Modifier.isAbstract(type.getModifiers())) {
					assertTrue("no bean of " + type.getName(), beanClasses.contains(type.getName()));
				}
			}
		}
	}

	public void testEveryCollaboratorIsSet() {
		for (String beanName : applicationContext.getBeanDefinitionNames()) {
			Object bean = applicationContext.getBean(beanName);
			if (!bean.getClass().getName().startsWith(CORE)) {
				continue;
			}
			BeanWrapperImpl wrapper = new BeanWrapperImpl(bean);
			for (PropertyDescriptor property : wrapper.getPropertyDescriptors()) {
				if (property.getWriteMethod() != null && property.getReadMethod() != null
						&& isCollaborator(property.getPropertyType())) {
					assertNotNull(beanName + "." + property.getName() + " is not set",
							wrapper.getPropertyValue(property.getName()));
				}
			}
		}
	}

	private static boolean isCollaborator(Class<?> type) {
		String name = type.getName();
		// && binds tighter than ||, so a type counts if it is in the core package outside entity,
		// vo and bo, or if it is exactly one of the four listed framework types. A subclass of
		// those four does not match.
		return name.startsWith(CORE) && !name.startsWith(CORE + "entity.") && !name.startsWith(CORE + "vo.")
				&& !name.startsWith(CORE + "bo.") || JmsTemplate.class.equals(type) || Destination.class.equals(type)
				|| DB.class.equals(type) || VelocityEngine.class.equals(type);
	}
}
