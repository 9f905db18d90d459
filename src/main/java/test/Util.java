/*
 * Static helpers for generating test data: autoGeneratRealName joins randomly picked name parts
 * from Data.getUserNameData(), and the timestamp and date helpers read the system clock.
 */
package test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Util {

	public static Long autoGeneratID(Integer length) {
		return null;
	}

	public static String autoGeneratUserName() {
		return null;
	}

	/**
	 * Builds a name from one entry of firstName and one of secondName, then adds one of thirdName
	 * when a is 1, so the result has two or three parts. Each index adds the current time to a
	 * random long and reduces the sum modulo the list size.
	 */
	public static String autoGeneratRealName() {

		// The map must hold lists under the keys firstName, secondName and thirdName; the
		// thirdName list is indexed only when a is 1.
		Map<String, List<String>> data = Data.getUserNameData();
		int a = (int) ((autoGeneratCurrentTimeStamp() + Math.abs(new Random().nextLong())) % 2);

		StringBuffer buffer = new StringBuffer();

		List<String> firstNameList = data.get("firstName");
		List<String> secondNameList = data.get("secondName");
		List<String> thirdNameList = data.get("thirdName");

		// Each list needs at least one entry, because size 0 gives a modulo by zero. With five
		// names and a non-negative sum, the index falls in 0..4.
		int index = (int) ((autoGeneratCurrentTimeStamp() + Math.abs(new Random().nextLong())) % firstNameList.size());
		buffer.append(firstNameList.get(index));

		index = (int) ((autoGeneratCurrentTimeStamp() + Math.abs(new Random().nextLong())) % secondNameList.size());
		buffer.append(secondNameList.get(index));

		if (a == 1) {
			index = (int) ((autoGeneratCurrentTimeStamp() + Math.abs(new Random().nextLong())) % thirdNameList.size());
			buffer.append(thirdNameList.get(index));
		}

		return buffer.toString();
	}

	public static String autoGeneratEmail() {
		return null;
	}

	public static Integer autoGeneratTimeOffset() {
		return null;
	}

	public static String autoGeneratTimeZone() {
		return null;
	}

	public static Long autoGeneratCurrentTimeStamp() {
		return new Date().getTime();
	}

	public static String autoGeneratCurrentTime() {

		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	public static Integer autoGeneratBoolean() {
		return null;
	}

	public static Integer autoGeneratType(Integer length) {
		return null;
	}

	public static void main(String[] args) {

		System.out.println(autoGeneratCurrentTime());
	}
}
