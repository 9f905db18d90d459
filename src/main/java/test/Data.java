/*
 * Builds sample name data: three lists of single characters, stored under the keys firstName,
 * secondName and thirdName.
 */
package test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Data {
	/**
	 * Uses raw Map and List types, so callers must cast entries to String. Taking one entry from
	 * each list gives 9 × 8 × 7 = 504 possible three-character combinations.
	 */
	public static final Map getUserNameData() {
		List firstName = new ArrayList();
		firstName.add(new String("徐"));
		firstName.add(new String("辛"));
		firstName.add(new String("龚"));
		firstName.add(new String("寻"));
		firstName.add(new String("官"));
		firstName.add(new String("魏"));
		firstName.add(new String("闵"));
		firstName.add(new String("李"));
		firstName.add(new String("许"));

		List secondName = new ArrayList();
		secondName.add(new String("静"));
		secondName.add(new String("卫"));
		secondName.add(new String("天"));
		secondName.add(new String("意"));
		secondName.add(new String("晓"));
		secondName.add(new String("震"));
		secondName.add(new String("文"));
		secondName.add(new String("胜"));

		List thirdName = new ArrayList();
		thirdName.add(new String("芬"));
		thirdName.add(new String("民"));
		thirdName.add(new String("乙"));
		thirdName.add(new String("琴"));
		thirdName.add(new String("纬"));
		thirdName.add(new String("婕"));
		thirdName.add(new String("楠"));

		// A fresh HashMap on each call, so a caller may modify the result without affecting later
		// calls.
		Map data = new HashMap();
		data.put("firstName", firstName);
		data.put("secondName", secondName);
		data.put("thirdName", thirdName);
		return data;
	}
}
