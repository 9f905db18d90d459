/*
 * Standalone main that checks a raw HashMap returns stored objects ready for casting back, then
 * prints date conversions.
 */
package test;

import com.drarolia.community.core.entity.OrderInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TestMap {
	
	public static void main(String[] args) throws ParseException {
		Map m = new HashMap();
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setConsigneeName("consigneeName");
		m.put("Order",orderInfo);
		m.put("In",new Integer(0));
		
		
		Map map = m;
		System.out.println(((OrderInfo)map.get("Order")).getConsigneeName());
		System.out.println(map.get("In"));
		Date testDate = new Date();
		testDate.setTime(1342423800000L);
		// Both parse and format use the JVM default time zone, so the printed millis and time of
		// day differ between machines in different zones.
		System.out.println(new SimpleDateFormat("yyyy-MM-dd").parse("2012-07-16").getTime());
		System.out.println(new SimpleDateFormat("HH:mm:ss").format(testDate));
		
		System.out.println("1  19800000");
	}
	
}
