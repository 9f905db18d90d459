/*
 * Shared base for the context tests in this package: it loads six classpath Spring XML files and
 * fills subclass properties with beans matched by name.
 */
package test;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * 
 * <p>测试任务的共有注入</p>
 *
 */
public class BaseTest extends AbstractDependencyInjectionSpringContextTests  {

	
	public <T> void log(T t){
		
		System.out.println(t);
	}
	
	
	/**
	 * By-name autowiring matches each setter's property name to a bean id, so renaming a setter
	 * changes which bean it receives.
	 */
	public BaseTest() {
		// 设置属性注入<br>
		setAutowireMode(AUTOWIRE_BY_NAME);

	}

	/**
	 * 注入测试需要的spring文件
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] {
				"classpath:applicationContext-community-beans.xml",
				"classpath:applicationContext-community-datasource.xml",
				"classpath:applicationContext-community-init.xml",
				"classpath:applicationContext-community-cache.xml",
				"classpath:applicationContext-community-mongodb.xml",
				"classpath:applicationContext-community-jms.xml"
		};
	}

}
