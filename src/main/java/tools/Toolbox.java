/*
 * Generates source text for an entity described by an Entity object and writes each result to a
 * file under a configurable directory. The outputs are a Java class that implements Serializable,
 * a PHP class and an iBATIS SQL map XML. Each create method builds its text in a StringBuffer,
 * lowercasing the first letter of every property name through indexToLowerCase, and then hands the
 * buffer to save2File. save2File creates the directory and picks a timestamped name when the
 * target file already exists. The SQL map is built by private helpers called in a fixed order:
 * result map, insert and update, delete, then find.
 */
package tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Toolbox {
	
	/**
	 * Indentation and line-break fragments shared by every generator; because BR is "\r\n",
	 * generated files get CRLF line endings on any platform.
	 */
	public static final String TAB = "\t";
	public static final String TAB2 = "\t\t";
	public static final String TAB3 = "\t\t\t";
	public static final String BR = "\r\n";
	public static final String BR2 = "\r\n\r\n";
	public static final String BR3 = "\r\n\r\n\r\n";
	
	/** 创建文件的默认保存路径 */
	private static final String DEF_SAVE_PATH = System.getProperty("tools.savePath", "C:/Users/Administrator/Desktop/JAVA2PHP/");

	/** 作者 */
	private static final String AUTHOR = "Sample Dev";
	
	/**
	 * 打印信息
	 * @param  <T> (泛型) 待打印的信息
	 */
	public static <T> void logInfo(T t){
		System.out.println(t);
	}
	
	
	/**
	 * 打印错误信息
	 * @param  <T> (泛型) 待打印的错误信息
	 */
	public static <T> void logError(T t){
		System.err.println(t);
	}
	
	/**
	 * Same as logInfo but without a trailing newline, so consecutive calls print on one line.
	 */
	public static <T> void logInfo2(T t){
		System.out.print(t);
	}
	
	/**
	 * 首字母转小写
	 * @param str
	 *            传入字符串
	 * @return 首字母不需要转换返回原字符串
	 */
	public static String indexToLowerCase(String str) {
		// Null, empty or whitespace-only input returns "" rather than the input itself.
		if (str == null || "".equals(str.trim()))
			return "";
		char index = str.charAt(0);
		// 65 to 90 are the ASCII codes of 'A' to 'Z'; lowercase letters, digits and non-ASCII
		// characters come back unchanged.
		if (index < 65 || index > 90) {// A-Z的ascii码
			// 不需要转换
			return str;
		}
		// Adding 32 turns an uppercase ASCII letter into its lowercase form, and the first
		// occurrence of that character is at index 0, so only the leading letter changes, e.g.
		// "UserName" becomes "userName".
		return str.replaceFirst(str.charAt(0) + "", ((char) (index + 32)) + "");
	}
	
	/**
	 * 保存数据文件
	 * @param filePath 文件保存路径
	 * @param fileName 文件名称
	 * @param content 文件内容
	 * @throws IOException
	 */
	public static void save2File(String filePath, String fileName, StringBuffer content) throws IOException {
					// Read once and used only as a prefix if the requested name is already taken.
					long time = System.currentTimeMillis();
					File filePathFileobj = new File(filePath);
					if (!filePathFileobj.exists()) {
						filePathFileobj.mkdirs();
					}
					// fileName is appended to filePath with no separator in between, so filePath
					// must end with one.
					File fileObj = new File(filePath + fileName);
					// An existing file is never overwritten: "User.java" becomes
					// "<millis>_User.java" in the same directory, and that new name is not checked
					// again.
					if (fileObj.exists()) {
						String fileN = time + "_" + fileName;
						Toolbox.logInfo("文件已存在,系统将为您生成新文件名:"+fileN);
						fileObj = new File(filePath + fileN);
					}
					FileOutputStream fos = new FileOutputStream(fileObj);
					PrintStream print = new PrintStream(fos);
					// 输出信息
					print.print(content.toString());
					fos.flush();
					print.flush();
					fos.close();
					print.close();
					// PrintStream does not throw on write failures but records them; checkError
					// reports that flag, and on failure the partial file is deleted and an
					// IOException is thrown.
					if (print.checkError()) {
						fileObj.delete();
						throw new IOException("写入文件失败:" + fileObj.getPath());
					}
					Toolbox.logInfo("保存文件结束");
		}
	
	/**
	 * JDBC类型转JAVA基类
	 * @param jdbcType  JDBC类型
	 * @return
	 */
	public static String jdbcType2JavaType(String jdbcType) {
		// Null, and any type not listed, maps to "String". The match ignores case; MySQL's
		// information_schema names INT and DOUBLE as well as the JDBC names.
		if (jdbcType == null) {
			return "String";
		}
		jdbcType = jdbcType.toUpperCase();
		if ("INTEGER".equals(jdbcType) || "INT".equals(jdbcType)) {
			return "int";
		} else if ("NUMERIC".equals(jdbcType) || "DOUBLE".equals(jdbcType)) {
			return "double";
		} else if ("FLOAT".equals(jdbcType)) {
			return "float";
		} else if ("BIGINT".equals(jdbcType)) {
			return "long";
		} else {
			return "String";
		}
	}
	
	/**
	 * 创建实体类
	 * @param en
	 *            实体类对象
	 * @throws IOException
	 */
	public static void createJavaPOJOFile(Entity en) throws IOException {
		// The entity name serves as both the class name and the file name, so the public class
		// matches its file.
		String className = en.getEntityName();
		StringBuffer out = new StringBuffer();
		out.append("package " + en.getPackageName() + ";")
				.append(Toolbox.BR2).append("import java.io.Serializable;")
				.append(Toolbox.BR2).append("/**")
				.append(Toolbox.BR).append(" * @author : " + AUTHOR)
				.append(Toolbox.BR).append(" * @createTime : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
				.append(Toolbox.BR).append(" * @version : 1.0")
				.append(Toolbox.BR).append(" * @description :")
				.append(Toolbox.BR).append(" */")
				.append(Toolbox.BR).append("public class " + className + " implements Serializable {")
				.append(Toolbox.BR2);

		// Each property becomes a private field preceded by its comment, with the type taken as is
		// from getJavaType; no getters or setters are emitted.
		for (Entity.Property p : en.getPropertys()) {
			String propertyName =Toolbox.indexToLowerCase(p.getPropertyName());
			out.append(Toolbox.TAB)
					.append("/**").append(p.getComment()).append("*/")
					.append(Toolbox.BR)
					.append(Toolbox.TAB).append("private ").append(p.getJavaType())
					.append(" ").append(propertyName).append(";")
					.append(Toolbox.BR2);
		}

		out.append("}");

		// The file goes straight into the save directory, not into subdirectories that follow the
		// package name.
		Toolbox.save2File(DEF_SAVE_PATH, className + ".java", out);

	}
	
	/**
	 * 创建PHP实体类
	 * @param en
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static void createPHPEntityFile(Entity en)
			throws IOException, ClassNotFoundException {
		// For package "com.demo" and entity "User" this gives "com.demo.User".
		String tempEnName = en.getPackageName() + "." + en.getEntityName();

		StringBuffer out = new StringBuffer("<?php");
		// Dots become underscores, so the example yields the PHP class name "com_demo_User".
		out.append(Toolbox.BR).append(" class " + tempEnName.replace(".", "_"))
				.append("{").append(Toolbox.BR2);

		for (Entity.Property p : en.getPropertys()) {
			String pName =Toolbox.indexToLowerCase(p.getPropertyName());
			out.append(Toolbox.TAB).append("/**").append(p.getComment())
					.append("*/").append(Toolbox.BR)
					.append(Toolbox.TAB).append("public ").append("$")
					.append(pName).append(";").append(Toolbox.BR2);
		}

		out.append("}").append("?>");
		// The text after the last dot is the entity name, so the example is saved as
		// "class.User.php".
		Toolbox.save2File(DEF_SAVE_PATH, "class." + tempEnName.substring(tempEnName.lastIndexOf(".") + 1, tempEnName.length())+ ".php", out);
	}
	
	/**
	 * 创建sqlmap
	 * @param en
	 * @throws IOException
	 */
	public static void createSqlmapFile(Entity en) throws IOException {
		String enName = en.getEntityName();
		String packageName = en.getPackageName();
		// The fully qualified name is used only in typeAlias; the alias lets the rest of the map
		// refer to the short entity name.
		String longEnName = packageName + "." + enName;
		StringBuffer out = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		// getBaseFindSQL points at "<enName>.<enName>Result", which resolves only because the
		// namespace set here and the result map id set in getResultMap both use the same entity
		// name.
		out.append(Toolbox.BR)
				.append("<!DOCTYPE sqlMap PUBLIC \"-//ibatis.apache.org//DTD SQL Map 2.0//EN\" \"http://ibatis.apache.org/dtd/sql-map-2.dtd\" >")
				.append(Toolbox.BR)
				.append("<sqlMap namespace=\"" + enName + "\" >")
				.append(Toolbox.BR2).append(Toolbox.TAB)
				.append("<typeAlias alias=\"" + enName + "\" type=\""
						+ longEnName + "\"/>")
				.append(Toolbox.BR2).append(Toolbox.TAB)
				.append(Toolbox.getResultMap(en)).append(Toolbox.BR2)
				.append(Toolbox.TAB).append(Toolbox.getBaseInsertAndUpdateSQL(en))
				.append(Toolbox.BR2).append(Toolbox.TAB)
				.append(Toolbox.getBaseDeleteSQL(enName)).append(Toolbox.BR2)
				.append(Toolbox.TAB).append(Toolbox.getBaseFindSQL(enName))
				.append(Toolbox.BR2);
		out.append("</sqlMap>");
		Toolbox.save2File(DEF_SAVE_PATH, enName + ".xml", out);
	}
	
	/**
	 * 创建resultMap
	 * 
	 * @param en
	 *            实体类对象
	 * @return
	 */
	private static StringBuffer getResultMap(Entity en) {
		String enName = en.getEntityName();
		// The id "<enName>Result" is the name that the findById select refers to.
		StringBuffer out = new StringBuffer("<resultMap id=\"" + enName
				+ "Result\" class=\"" + enName + "\" >");
		out.append(Toolbox.BR);
		for (Entity.Property p : en.getPropertys()) {
			String pName =Toolbox.indexToLowerCase(p.getPropertyName());
			
			// column and property both receive the lowercased property name, so this mapping
			// assumes each table column is named exactly like its property.
			out.append(Toolbox.TAB2)
					.append("<!-- ").append(p.getComment()).append(" -->")
					.append(Toolbox.BR)
					.append(Toolbox.TAB2).append("<result column=\"")
					.append(pName).append("\" property=\"").append(pName)
					.append("\" jdbcType=\"").append(p.getJdbcType())
					.append("\" />").append(Toolbox.BR);
		}
		out.append(Toolbox.TAB).append("</resultMap>");
		return out;
	}
	
	/**
	 * 获取基本的插入与更新语句
	 * 
	 * @param en
	 *            实体类对象
	 * @return
	 */
	private static StringBuffer getBaseInsertAndUpdateSQL(Entity en) {
		StringBuffer out = new StringBuffer();
		String enName = en.getEntityName();
		StringBuffer columnBF = new StringBuffer();
		StringBuffer valueBF = new StringBuffer();
		StringBuffer updateBF = new StringBuffer();
		// plen counts the properties written since the last line break and decides where the
		// column, value and SET lists wrap.
		int plen = 1; // 控制输出格式(换行符)
		int len = en.getPropertys().size();
		for (int i = 0; i < len; i++) {
			Entity.Property p = en.getPropertys().get(i);
			String pName = Toolbox.indexToLowerCase(p.getPropertyName());
			columnBF.append(pName);
			valueBF.append("#" + pName + ":" + p.getJdbcType() + "#");
			updateBF.append(pName).append(" = ")
					.append("#" + pName + ":" + p.getJdbcType() + "#");
			// The last property gets no separator, so none of the three lists ends with a comma.
			if (i != len - 1) {
				columnBF.append(",");
				valueBF.append(",");
				updateBF.append(",");
			}
			// Tracing plen: the first break comes after the 4th property; plen is then reset to 0
			// instead of 1, so later breaks fall after every fifth property, i.e. the 9th, the
			// 14th and so on.
			if (plen++ == 4) {
				columnBF.append(Toolbox.BR).append(Toolbox.TAB3);
				valueBF.append(Toolbox.BR).append(Toolbox.TAB3);
				updateBF.append(Toolbox.BR).append(Toolbox.TAB3);
				plen = 0;
			}
		}
		// Columns and value placeholders come from the same loop, so they stay in the same order.
		out.append(getBaseInsertSQL(enName, columnBF.toString(),
				valueBF.toString()));
		out.append(Toolbox.BR);
		out.append(getBaseUpdateSQL(enName, updateBF.toString()));
		return out;
	}
	
	
	/**
	 * 获取基本的插入语句
	 * 
	 * @param enName
	 * @param columnBF
	 * @param valueBF
	 * @return
	 */
	private static StringBuffer getBaseInsertSQL(String enName,
			String columnBF, String valueBF) {
		StringBuffer out = new StringBuffer().append(Toolbox.TAB)
				.append("<!-- 保存 -->");
		out.append(Toolbox.BR)
				.append(Toolbox.TAB)
				.append("<insert id=\"insert\" parameterClass=\"" + enName
						+ "\">").append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("INSERT INTO " + enName.toLowerCase() + " (")
				.append(Toolbox.BR).append(Toolbox.TAB3).append(columnBF)
				.append(Toolbox.BR).append(Toolbox.TAB2).append(") VALUES (")
				.append(Toolbox.BR).append(valueBF).append(Toolbox.BR)
				.append(Toolbox.TAB2).append(")").append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("<selectKey keyProperty=\"id\" resultClass=\"INTEGER\">")
				.append(Toolbox.BR)
				.append(Toolbox.TAB3)
				.append("SELECT LAST_INSERT_ID()")
				.append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("</selectKey>")
				.append(Toolbox.BR)
				.append(Toolbox.TAB).append("</insert>").append(Toolbox.BR);
		return out;
	}
	
	/**
	 * 获取基本的更新语句
	 * @param enName
	 * @param updateBF
	 * @return
	 */
	private static StringBuffer getBaseUpdateSQL(String enName,
			String updateBF) {
		StringBuffer out = new StringBuffer().append(Toolbox.TAB).append(
				"<!-- 更新 -->");
		out.append(Toolbox.BR)
				.append(Toolbox.TAB)
				.append("<update id=\"update\" parameterClass=\"" + enName
						+ "\">").append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("UPDATE " + enName.toLowerCase() + " SET ")
				.append(Toolbox.BR).append(updateBF).append(Toolbox.BR)
				.append(Toolbox.TAB2).append("WHERE ID = #id:BIGINT#")
				.append(Toolbox.BR).append(Toolbox.TAB).append(" </update>");
		return out;
	}

	/**
	 * 获取默认的删除语句
	 * 
	 * @param enName
	 *            实体名称
	 * @return
	 */
	private static StringBuffer getBaseDeleteSQL(String enName) {
		StringBuffer out = new StringBuffer("<!-- 删除 -->");
		out.append(Toolbox.BR)
				.append(Toolbox.TAB)
				.append("<delete id=\"deleteById\" parameterClass=\"java.lang.Integer\">")
				.append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("DELETE FROM " + enName.toLowerCase()
						+ " WHERE id = #id:INTEGER#").append(Toolbox.BR)
				.append(Toolbox.TAB).append("</delete>");
		return out;
	}
	
	/**
	 * 获取基本的查询语句
	 * 
	 * @param enName
	 *            实体名称
	 * @return
	 */
	private static StringBuffer getBaseFindSQL(String enName) {
		StringBuffer out = new StringBuffer("<!-- 查询 -->");
		out.append(Toolbox.BR)
				.append(Toolbox.TAB)
				.append("<select id=\"findById\"  parameterClass=\"java.lang.Integer\" resultMap=\""
						+ enName
						+ "."
						+ enName
						+ "Result\"> ")
				.append(Toolbox.BR)
				.append(Toolbox.TAB2)
				.append("SELECT * FROM " + enName.toLowerCase()
						+ " WHERE id = #id:INTEGER#").append(Toolbox.BR)
				.append(Toolbox.TAB).append("</select>");
		return out;
	}
	
	public static void main(String[] args) {
	}
	
	
}
