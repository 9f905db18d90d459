/*
 * Runs the DBManager and CreatePHPCode generators through their main methods and checks the files
 * they write. The static block points tools.savePath at a fresh temporary folder before any test
 * runs. read fails a test when an expected file is missing there. Column names come from
 * information_schema through the test data source, so the checks follow the table as it stands.
 */
package tools;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.service.DashBoardService;

/**
 * The two code generators, run from their main against this machine's MariaDB (the table
 * eticketdetail, made by the program's schema) and the compiled DashBoardServiceImp.
 */
public class GeneratorsTest extends CommunityTestCase {

	/**
	 * A new folder for each run, named by the clock, so files from earlier runs cannot satisfy the
	 * checks.
	 */
	private static final File SAVE_PATH = new File(System.getProperty("java.io.tmpdir"), "generated-" + System.nanoTime());

	static {
		// It is set in a static initializer so it is in place before either main is called; the
		// value ends with a slash, so it acts as a folder prefix.
		System.setProperty("tools.savePath", SAVE_PATH.getPath() + "/");
	}

	private String read(String fileName) throws Exception {
		File file = new File(SAVE_PATH, fileName);
		assertTrue(fileName + " was not written", file.exists());
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public void testDBManagerWritesEntitySqlmapAndPhpOfTheTable() throws Exception {
		DBManager.main(new String[0]);
		String java = read("eticketDetail.java");
		String sqlmap = read("eticketDetail.xml");
		String php = read("class.eticketDetail.php");
		assertTrue(java.contains("public class eticketDetail implements Serializable"));
		assertTrue(sqlmap.contains("<sqlMap namespace=\"eticketDetail\" >"));
		for (String column : new JdbcTemplate((DataSource) applicationContext.getBean("dataSource")).queryForList(
				"SELECT COLUMN_NAME FROM information_schema.COLUMNS WHERE table_schema = DATABASE() AND table_name = 'eticketdetail'",
				String.class)) {
			// Each column name, passed through Toolbox.indexToLowerCase, must appear as a Java
			// field, a sqlmap result and a public PHP property.
			String property = Toolbox.indexToLowerCase(column);
			assertTrue(column, java.contains(" " + property + ";"));
			assertTrue(column, sqlmap.contains("<result column=\"" + property + "\" property=\"" + property + "\""));
			assertTrue(column, php.contains("public $" + property + ";"));
		}
		// These three fields fix the type mapping for int, long and double columns.
		assertTrue(java.contains("private int id;"));
		assertTrue(java.contains("private long userId;"));
		assertTrue(java.contains("private double sellPrice;"));
	}

	public void testCreatePHPCodeWritesAModelOfTheServiceMethods() throws Exception {
		CreatePHPCode.main(new String[0]);
		String php = read("dashboardservice.php");
		assertTrue(php.contains("class DashBoardService_Model{"));
		// Every method declared on DashBoardService must be named somewhere in the generated
		// model.
		for (Method method : DashBoardService.class.getDeclaredMethods()) {
			assertTrue(method.getName(), php.contains(method.getName()));
		}
	}
}
