/*
 * Describes an entity for code generation: a name, a package and an ordered list of properties.
 * Each property pairs a column name with a JDBC type and a comment. getJavaType hands the mapping
 * from JDBC type to Java type to Toolbox, so the Java type is worked out on each call rather than
 * stored.
 */
package tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体类描述: 代码生成(Toolbox)所用的实体名、包名和属性列表
 */
public class Entity {

	/** 实体名 */
	private String entityName;

	/** 包名 */
	private String packageName;

	/** 属性列表, 未设置时为空列表 */
	private List<Property> propertys = new ArrayList<Property>();

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public List<Property> getPropertys() {
		return propertys;
	}

	/**
	 * Replaces the whole list. Passing null drops the empty default list, after which getPropertys
	 * returns null.
	 */
	public void setPropertys(List<Property> propertys) {
		this.propertys = propertys;
	}

	/**
	 * 实体属性: 名称、JDBC类型和注释
	 */
	public static class Property {

		/** 属性名(即列名) */
		private String propertyName;

		/** JDBC类型, 如VARCHAR */
		private String jdbcType;

		/** 注释 */
		private String comment;

		public Property(String propertyName, String jdbcType, String comment) {
			this.propertyName = propertyName;
			this.jdbcType = jdbcType;
			this.comment = comment;
		}

		public String getPropertyName() {
			return propertyName;
		}

		public String getJdbcType() {
			return jdbcType;
		}

		public String getComment() {
			return comment;
		}

		/**
		 * JAVA类型, 由JDBC类型按Toolbox.jdbcType2JavaType转换
		 */
		public String getJavaType() {
			return Toolbox.jdbcType2JavaType(jdbcType);
		}
	}
}
