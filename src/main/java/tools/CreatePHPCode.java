/*
 * Generates PHP source from Java classes. createModel reads a service implementation with
 * Javassist and writes a PHP model class with one RPC wrapper for each method whose name appears
 * in the first interface. createEntity writes a PHP class with one public property for each field
 * found by reflection up the superclass chain. Both hand their StringBuffer to save2PHPFile, which
 * adds the PHP open and close tags and writes the file under DEF_SAVE_PATH through save2File.
 */
package tools;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.LocalVariableAttribute;

/**
 * 类介绍:根据JAVA接口生成对应的PHP调用方法<br>
 */
public class CreatePHPCode {

	public static final String TAB = "\t";
	public static final String TAB2 = "\t\t";
	public static final String TAB3 = "\t\t\t";
	public static final String BR = "\r\n";
	public static final String BR2 = "\r\n\r\n";
	public static final String BR3 = "\r\n\r\n\r\n";

	/**
	 * All generated files go under this directory (the setting tools.savePath). save2File creates it
	 * when it is missing.
	 */
	private static final String DEF_SAVE_PATH = System.getProperty("tools.savePath", "C:/Users/Administrator/Desktop/JAVA2PHP/");
	public static <T> void logInfo(T info) {
		System.out.println(info);
	}

	public static <T> void logError(T info) {
		System.err.println(info);
	}

	public static <T> void logInfo2(T info) {
		System.out.print(info);
	}

	/**
	 * 根据实现类及其第一个接口生成PHP的Model调用代码
	 * 
	 * @param fqc
	 * @throws ClassNotFoundException
	 */
	public static void createModel(String fqc) throws ClassNotFoundException {

		// Class.forName runs first, so an unknown name fails with ClassNotFoundException before
		// Javassist is asked for the class.
		Class<?> clazz = Class.forName(fqc);
		try {

			ClassPool pool = ClassPool.getDefault();

			CtClass ctClass = pool.get(clazz.getName());

			CtMethod[] ctMethod = ctClass.getDeclaredMethods();

			// Index 0 requires the class to implement at least one interface. Methods are matched
			// by name only, so every overload sharing an interface method's name is emitted.
			CtMethod[] interfaceMethod = ctClass.getInterfaces()[0].getDeclaredMethods();

			// 获取类的名称
			String className = fqc.substring(fqc.lastIndexOf(".") + 1, fqc.length() - 3);
			// className drops the package and the last three characters, so DashBoardServiceImp
			// becomes DashBoardService, the PHP class DashBoardService_Model, the RPC name
			// dashBoardService and the file dashboardservice.php.
			String classNameLowerCase = className + "_Model";
			String interfaceName = indexToLowerCase(className);
			// 第一步: 根据方法列表生成对于的行的接口文档
			StringBuffer apiModelBuffer = new StringBuffer();

			apiModelBuffer.append(" class " + classNameLowerCase + "{").append(BR);

			Set<String> mSet = new HashSet<String>();
			for (CtMethod method : interfaceMethod) {
				mSet.add(method.getName());
			}
			for (CtMethod method : ctMethod) {

				if (mSet.contains(method.getName())) {

					// 第二步:获得方法参数
					LocalVariableAttribute attr = ((LocalVariableAttribute) method.getMethodInfo().getCodeAttribute().getAttribute(LocalVariableAttribute.tag));

					// Parameter names come from the local variable table, which is present only
					// when the class was compiled with debug information.
					if (null == attr) {

						logError("生成文件失败");
					}
					// 第三步:构造方法的签名
					String[] params = new String[method.getParameterTypes().length];

					// 如果是非静态方法这里要 +1
					int start = Modifier.isStatic(method.getModifiers()) ? 0 : 1;

					// For an instance method the table holds this first, so parameter i is read at
					// i + start.
					for (int i = 0; i < params.length; i++) {

						params[i] = attr.variableName(i + start);
					}

					String methodName = method.getName();
					String MClassName = method.getReturnType().getSimpleName();

					logInfo("方法名：" + methodName + "---" + Modifier.toString(method.getModifiers()));
					logInfo("	返回类型：" + MClassName);
					logInfo2("	方法参数：");

					StringBuffer pBuff = new StringBuffer();
					for (int i = 0; i < params.length; i++) {

						logInfo2(params[i] + "  ");

						// Parameters become a comma-separated PHP list, so names a and b give
						// $a,$b, which serves as both the function signature and the RPC argument
						// array.
						pBuff.append("$").append(params[i]);
						if (i != params.length - 1) {

							pBuff.append(",");
						}
					}
					logInfo("");

					apiModelBuffer.append(getModelMethodTemplae("CommunityService", interfaceName, classNameLowerCase, methodName, pBuff.toString(), MClassName));
				}

			}

			apiModelBuffer.append("}");

			// 执行保存为PHP文件的过程
			save2PHPFile(DEF_SAVE_PATH, interfaceName.toLowerCase() + ".php", apiModelBuffer);
		} catch (NotFoundException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Emits one PHP function that gets an RPC client for serviceName, invokes the method with the
	 * packed arguments and returns the result. On a PHPRPC_Error it logs modelName:method through
	 * Kohana and runs the fallback from getReturn. An empty or null serviceType becomes
	 * CommunityService.
	 */
	private static String getModelMethodTemplae(String serviceType, String serviceName, String modelName, String method, String param, String r) {

		if ("".equals(serviceType) || null == serviceType) {

			serviceType = "CommunityService";
		}

		StringBuffer mBuffer = new StringBuffer();
		String retVal = getReturn(r);

		mBuffer.append(BR).append(TAB).append("public function " + method + " (" + param + ")" + "{").append(BR).append(TAB2)
		.append("$client = " + "Rpc::get" + serviceType + " (" + "\"" + serviceName + "\"" + ");").append(BR).append(TAB2)
		.append("$args = array (" + param + ");").append(BR).append(TAB2)
		.append("$result = $client->invoke ( '" + method + "'" + ", $args, true );").append(BR).append(TAB2)
		.append("if ($result instanceof PHPRPC_Error) {").append(BR).append(TAB3)
		.append("Kohana::log ( \"error\", \"" + modelName + ":" + method + ":\" . $result );").append(BR).append(TAB3)
		.append(retVal).append(BR).append(TAB2).append("}").append(BR).append(TAB2)
		.append("return $result;").append(BR).append(TAB)
		.append("}").append(BR).append(BR);

		return mBuffer.toString();
	}

	/**
	 * Matches the simple name exactly: List and Map give an empty array, and Integer and Long give
	 * 0. Anything else, including int or ArrayList, throws a PHP exception.
	 */
	private static String getReturn(String r) {
		String ret = "";
		if ("List".equals(r)) {

			// 是List的集合
			ret = "return array();";

		} else if ("Map".equals(r)) {

			// 是Map的集合
			ret = "return array();";

		} else if ("Integer".equals(r) || "Long".equals(r)) {

			// 是int的
			ret = "return 0;";

		} else {

			ret = "throw new Exception ( \"Error\". $result );";
		}

		return ret;
	}

	/**
	 * 将传入的JAVA对象转换成PHP的实体类代码
	 * 
	 * @param fqc
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static void createEntity(String fqc) throws IOException, ClassNotFoundException {

		Class<?> clazz = Class.forName(fqc);

		StringBuffer buffer = new StringBuffer();

		// The PHP class name turns the dots of the full name into underscores (a.b.Foo becomes
		// a_b_Foo), while the file is named class.Foo.php.
		buffer.append(" class " + fqc.replace(".", "_")).append("{").append(BR2);

		buffer = getPropertys(clazz, buffer);

		buffer.append("}");

		save2PHPFile(DEF_SAVE_PATH, "class." + fqc.substring(fqc.lastIndexOf(".") + 1, fqc.length()) + ".php", buffer);
	}

	/**
	 * 获取所有的属性的包括父类的
	 * 
	 * @param clazz
	 * @param buffer
	 * @return
	 */
	private static StringBuffer getPropertys(Class<?> clazz, StringBuffer buffer) {

		// Appends this class's declared fields, then recurses until getSuperclass returns null.
		// Subclass fields come first, a name declared at two levels appears twice, and
		// serialVersionUID is skipped at every level.
		Field[] fields = clazz.getDeclaredFields();

		for (Field field : fields) {

			if (field.getName().equals("serialVersionUID")) {

				continue;
			}
			buffer.append("	 public $" + field.getName() + ";").append(BR3);
		}

		Class<?> parent = clazz.getSuperclass();

		if (null != parent) {

			buffer = getPropertys(parent, buffer);
		}

		return buffer;
	}

	/**
	 * 输出到文件中
	 * 
	 * @param filePath
	 * @param fileName
	 * @param buffer
	 * @throws IOException
	 */
	public static void save2File(String filePath, String fileName, StringBuffer buffer) throws IOException {
		long timeStamp = System.currentTimeMillis();
		File dir = new File(filePath);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// filePath is joined to fileName by plain concatenation, so it must end with a separator.
		// An existing file is never overwritten; the new file gets the current milliseconds as a
		// prefix instead.
		File file = new File(filePath + fileName);
		if (file.exists()) {
			String n = timeStamp + "_" + fileName;
			logInfo("文件已存在,系统将为您生成新文件名:" + n);
			file = new File(filePath + n);
		}
		PrintWriter writer = new PrintWriter(file, "UTF-8");
		writer.write(buffer.toString());
		writer.flush();
		writer.close();

		logInfo("保存文件结束");
	}

	public static void save2PHPFile(String filePath, String fileName, StringBuffer buffer) {
		StringBuffer phpBuffer = new StringBuffer("<?php");
		phpBuffer.append(BR).append(buffer).append(BR).append("?>");

		try {
			save2File(filePath, fileName, phpBuffer);
		} catch (IOException e) {

			e.printStackTrace();
			logError("生成文件失败...");
		}
	}

	/**
	 * Lowercases an ASCII capital first letter, so DashBoardService becomes dashBoardService.
	 * replaceFirst hits index 0 because that character is its first occurrence. Null or blank
	 * input gives an empty string, and other input is returned unchanged.
	 */
	public static String indexToLowerCase(String s) {

		if (null == s || "".equals(s.trim())) {

			return "";
		}

		char k = s.charAt(0);
		if (k >= 'A' && k <= 'Z') {

			return s.replaceFirst(s.charAt(0) + "", (char) (k + ('a' - 'A')) + "");
		}

		return s;
	}

	public static void main(String[] args) throws ClassNotFoundException, IOException {

		createModel("com.drarolia.community.core.service.imp.DashBoardServiceImp");
	}
}
