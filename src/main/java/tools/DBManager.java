/*
 * Opens a JDBC connection to MySQL's INFORMATION_SCHEMA. main reads one table's columns into an
 * Entity, then has Toolbox generate a Java POJO, a PHP entity and an SQL map from it. Host, port,
 * user and password come from system properties with local defaults.
 */
package tools;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 创建数据库连接，并提供数据库连接对象
 * 
 */
public class DBManager {
	String host = System.getProperty("tools.db.host", "127.0.0.1");
	int port = Integer.getInteger("tools.db.port", 3306);
	String dbName = "INFORMATION_SCHEMA";
	String characterEncoding = "UTF-8";
	String driver = "com.mysql.jdbc.Driver";
	String userName = System.getProperty("tools.db.user", "root");
	String password = System.getProperty("tools.db.password", "");

	/**
	 * 获取数据库连接对象。
	 * 
	 * @throws ClassNotFoundException
	 */
	public Connection getConnection() throws SQLException, ClassNotFoundException {

		StringBuffer urlBuffer = new StringBuffer();
		urlBuffer.append("jdbc:mysql://").append(host).append(":").append(port).append("/").append(dbName).append("?characterEncoding=").append(characterEncoding);

		String url = urlBuffer.toString();
		Class.forName(driver);
		return DriverManager.getConnection(url, userName, password);
	}

	public static void main(String[] args) throws SQLException, ClassNotFoundException, IOException {

		Entity entity = new Entity();
		entity.setEntityName("eticketDetail");
		entity.setPackageName("com.drarolia.community.core.entity");

		List<Entity.Property> propertys = new ArrayList<Entity.Property>();
		Connection c = new DBManager().getConnection();
		try {
			Statement ps = c.createStatement();

			StringBuffer buffer = new StringBuffer();

			// The aliases column, type and comment are what the loop reads back by label. The
			// query has no ORDER BY, so property order follows whatever order MySQL returns.
			buffer.append("SELECT COLUMN_NAME 'column',DATA_TYPE 'type', COLUMN_COMMENT 'comment' ").append(" FROM COLUMNS ").append(" WHERE ").append(" table_schema = 'starrycommunitydb_test' ")
			.append(" AND table_name = 'eticketdetail'");
			ResultSet rs = ps.executeQuery(buffer.toString());

			while (rs.next()) {
				String name = rs.getString("column");
				String type = rs.getString("type");
				String comments = rs.getString("comment");

				Toolbox.logInfo(name + " " + type + " " + comments);
				// The data type is uppercased before it is stored, so varchar becomes VARCHAR.
				propertys.add(new Entity.Property(name, type.toUpperCase(), comments));
			}
			entity.setPropertys(propertys);
			ps.close();
		} catch (SQLException e) {

			// On an SQLException, propertys is never set on the entity, so no files are
			// generated.
			Toolbox.logError("SQLException:" + e.getMessage());
			return;
		} finally {
			// The connection is closed on both the normal path and the early return from the catch
			// block.
			c.close();
		}

		/**
		 * 生成JAVA
		 */
		Toolbox.createJavaPOJOFile(entity);

		/**
		 * 生成PHP
		 */
		Toolbox.createPHPEntityFile(entity);

		/**
		 * 生成SQLMAP
		 */
		Toolbox.createSqlmapFile(entity);
	}
}
