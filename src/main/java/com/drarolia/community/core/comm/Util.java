/*
 * Static helpers for a community app: bucket numbers from strings or ids, distance between two
 * coordinates, date formatting and arithmetic in the JVM default time zone, extraction of
 * @mentions and #topics from post text, a StatusUser view built from a User, a follow check, image
 * URL paths, bean copying, JSON parsing and location text. The class keeps no state. Each date
 * method makes its own SimpleDateFormat or Calendar per call, so no formatter is shared between
 * threads. A few helpers build on others: the nickname matcher strips its "@" through
 * subNickNameAtStr, the follow check splits through splitByComma, and the default-zone day string
 * formats generateUTCTime().
 */
package com.drarolia.community.core.comm;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.vo.StatusUser;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.ezmorph.bean.MorphDynaBean;
import net.sf.json.JSONObject;

import org.apache.commons.beanutils.BeanUtils;

public class Util{
    /**
     * 获取哈希数
     */
	public static Integer getHashNum(String str, int allCount) {
		// Adds the char codes of the string, then takes the remainder, e.g. "ab" gives 97+98=195
		// and 195 % 10 = 5; a null string falls into bucket 0 and an allCount of 0 throws
		// ArithmeticException.
		Integer sum = 0;
		if (str != null) {
			for (char c : str.toCharArray()) {
				sum = sum + c;
			}
			return sum % allCount;
		} else {
			return sum;
		}
	}
	/**
     * 获取哈希数
     */
	public static Integer getHashNum(Long id , int allCount) {
		// Java's remainder keeps the sign of id, so a negative id gives a result in (-allCount,
		// 0].
		return (int)(id % allCount);
	}
	/**
	 * 去掉字符串最后一位
	 * @param str
	 * @return
	 */
	public static String subStringOutLast(String str){
		// An empty string has length 0, so substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		return str.substring(0,str.length() - 1);
	}
	/**
     * 由经纬度计算距离
     */
    public static double getDistance(double point2Longitude, double point2Latitude, double point1Longitude,
        double point1Latitude) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, s is
        // the central angle, and 6378.137 km (the equatorial Earth radius) turns it into a
        // distance.
        double radLat1 = rad(point1Latitude);
        double radLat2 = rad(point2Latitude);
        double a = radLat1 - radLat2;
        double b = rad(point1Longitude) - rad(point2Longitude);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
            + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * 6378.137;
        // Rounds to four decimals, e.g. 1.23456789 km becomes round(12345.6789)=12346, then
        // 1.2346.
        s = Math.round(s * 10000) / 10000d;
        return s; // 返回单位：km
    }

    public static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /*
     * 【功能说明】 获取系统时间UTC时间戳 【特别说明】
     */
    public static Long generateUTCTime() {
        return new java.util.Date().getTime();
    }

    /**
     * 根据逗号拆分
     * @param str
     * @return 拆分数组
     */
    public static String[] splitByComma(String str){
    	// String.split drops trailing empty entries, so "1,2," gives ["1","2"], while "" gives one
    	// empty string.
    	return str.split(",");
    }

    /**
     * 验证是否为数字
     */
    public static boolean isNumeric(String str){
    	// Blank input is rejected here because "[0-9]*" also matches an empty string; a null str
    	// throws NullPointerException.
    	if(str.trim().equals("")){
    		return false;
    	}
        // The regex runs on the untrimmed string, so " 12", "-3" and "1.5" all return false; only
        // plain ASCII digits pass.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
    /*
     * 【功能说明】 将时间戳转为默认时区的年月日 【特别说明】
     */
    public static String handleTimeByDefaultTimeZone2YearMonthDay(Long timeStrap) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds.
        return sdf.format(timeStrap);
    }
    /*
     * 【功能说明】 获取系统时间默认时区的年月日 【特别说明】
     */
    public static String generateDefaultTimeZoneYearMonthDay() {
        return handleTimeByDefaultTimeZone2YearMonthDay(generateUTCTime());
    }

    /*
     * 【功能说明】 根据微帖id获取微帖信息对应的hashTable分表id 【特别说明】
     */
    public static Integer getStatusHashTableID(Long statusID) {
        return 0;
    }

    /*
     * 【功能说明】 根据用户id获取微帖信息对应的接收者hashTable分表id 【特别说明】
     */
    public static Integer getStatusWishListAllTableID(Long userID) {
        return 0;
    }
    /*
     * 【功能说明】 匹配@xxx或@｛XXX｝的姓名
     * 【特别说明】
     */
    public static Map<String, String> matchNickNames(String text){
    	Map<String, String> ret = new HashMap<String, String>();
    	// After "@" there must be one char that is not "{" (any other char, even a space) and then
    	// one or more letters, digits, CJK chars, "_" or "-"; so "@Tom hi" yields "Tom".
    	String regex = "@[^\\{][0-9a-zA-Z\u4e00-\u9fa5_\\-]+";
    	Pattern p = Pattern.compile(regex);
    	Matcher m = p.matcher(text);
    	while(m.find()){
    		String temp = m.group();
    		// The map works as a set: values stay empty and repeated names collapse into one key.
    		ret.put(subNickNameAtStr(temp), "");
    	}
    	/**
    	 * 匹配@｛XXX｝的姓名xxx
    	 */
    	regex = "@\\{[0-9a-zA-Z\u4e00-\u9fa5_ （）－\\&\\(\\)\\-]+\\}";
    	p = Pattern.compile(regex);
    	m = p.matcher(text);
    	while(m.find()){
    		String temp = m.group();
    		ret.put(subNickNameAtStr(temp), "");
    	}
    	return ret;
    }
    /**
     * 去掉 @xxx @｛XXX｝ 开头的@
     * @param text
     */
    public static String subNickNameAtStr(String text){
    	if(text.startsWith("@")){
    		text = text.substring(1, text.length());
    	}
    	return text;
    }
    /**
     * 匹配#xxx#话题
     * @param text
     * @return
     */
    public static Map<String,String> matchTopics(String text){
    	Map<String, String> ret = new HashMap<String, String>();
    	// A topic holds no "#" or "." between its hashes; matching resumes after the closing "#",
    	// so "#a#b#" yields only "a", while "#a# #b#" yields "a" and "b".
    	String regex = "#[^#.]+#";
    	Pattern p = Pattern.compile(regex);
    	Matcher m = p.matcher(text);
    	while(m.find()){
    		String temp = m.group();
    		ret.put(trimTopicStr(temp), "");
    	}
    	return ret;
    }
    /*
     * 【功能说明】 对话题左右裁剪 【特别说明】
     */
    public static String trimTopicStr(String value) {
        // Each end is trimmed only if present, so a single "#" becomes "".
        if (value.startsWith("#")) {
            value = value.substring(1, value.length());
        }
        if (value.endsWith("#")) {
            value = value.substring(0, value.length()-1);
        }
        return value;
    }

    /**
     * 取得今天范围的时间戳
     * @return
     */
    public static long[] getTodayLongTime(){
		// Returns [midnight today, midnight tomorrow) in milliseconds for the default time zone, a
		// half-open range for "today" queries.
		Calendar nowCal = Calendar.getInstance();
		int year = nowCal.get(Calendar.YEAR);
        int month = nowCal.get(Calendar.MONTH);
        int day = nowCal.get(Calendar.DAY_OF_MONTH);
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, 0, 0, 0);
        // cal.set(...) does not clear milliseconds, so without this line start would carry the
        // current millisecond.
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        // Adding one calendar day rather than a fixed 86400000 ms keeps the end at midnight across
        // daylight-saving changes.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        long end = cal.getTimeInMillis();
        long[] ret = {start, end};
        return ret;
    }
    public static StatusUser assembleStatusUser(User toUser,User myUser){
		// A null toUser yields null; profile fields come from getCuserInfo() and location and
		// introduction from getCuserDetail(), so both must be non-null.
		if(toUser!=null){
			StatusUser su = new StatusUser();
			su.setBrandID(toUser.getCuserInfo().getBrandID());
			su.setCity(toUser.getCuserDetail().getCity());
			su.setCountry(toUser.getCuserDetail().getCountry());
			su.setExperience(toUser.getCuserInfo().getExperience());
			su.setFacePic(toUser.getCuserInfo().getFacePic());
			su.setFansCount(toUser.getCuserInfo().getFansCount());
			su.setFollowBrandCount(toUser.getCuserInfo().getFollowBrandCount());
			su.setFollowUserCount(toUser.getCuserInfo().getFollowUserCount());
			su.setGender(toUser.getCuserInfo().getGender());
			su.setId(toUser.getCuserInfo().getId());
			su.setIntroduction(toUser.getCuserDetail().getIntroduction());
			su.setIsVerify(toUser.getCuserInfo().getIsVerify());
			su.setNickName(toUser.getCuserInfo().getNickName());
			su.setPayPoint(toUser.getCuserInfo().getPayPoint());
			su.setProvince(toUser.getCuserDetail().getProvince());
			su.setRealName(toUser.getCuserInfo().getRealName());
			su.setRegTime(toUser.getCuserInfo().getRegTime());
			su.setStarryPoint(toUser.getCuserInfo().getStarryPoint());
			su.setStatusCount(toUser.getCuserInfo().getStatusCount());
			su.setVisitCount(toUser.getCuserInfo().getVisitCount());
			su.setUserType(toUser.getCuserInfo().getUserType());
			return su;
		}
    	return null;
    }
    /**
	 * 微帖、动态页面是否已关注
	 * @param myUser
	 * @param toUid
	 * @return
	 */
	public static boolean isMyAttention(User myUser,Long toUid){
		// getFollowUserIDs() holds the followed user ids as comma-separated text; empty entries
		// such as the middle of "1,,5" are skipped.
		String followUids = myUser.getCuserInfo().getFollowUserIDs();
		if(followUids!=null&&!followUids.equals("")){
			String[] fuidsArray = splitByComma(followUids);
			for(String fu:fuidsArray){
				if(fu!=null&&!fu.equals("")){
					// Long.parseLong throws NumberFormatException on any non-numeric entry, and
					// toUid is unboxed for the compare.
					if(Long.parseLong(fu)==toUid){
						return true;
					}
			}
			}
		}
		return false;
	}
    /**
     * 工具方法，根据id获取对应的图片url路径
     */
    public static String getImgWebUrl(String protocolDomain, Long id, String pathName,String suffix) {
        // Both path levels equal id % 100, since temp is already below 100 in size, e.g. id 12345
        // gives protocolDomain+suffix+"/45/45/12345/"+pathName.
        long temp = id % 100;//百级
        return protocolDomain + suffix + "/" + temp + "/" + temp % 100 + "/" + id + "/" + pathName;
    }
    /**
     * 根据日期字符串获取时间戳
     * @param datetime
     * @return
     */
    public static Long getTimestamp(Object datetime){
    	if (datetime == null) {
    		datetime = "";
    	}
		if (datetime.toString() != "") {
			try {
				Date d = null;
				SimpleDateFormat fmt = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// Expects "yyyy-MM-dd HH:mm:ss" in the default time zone; text that cannot be
				// parsed returns null.
				d = fmt.parse(datetime.toString());
				return d.getTime();
			} catch (ParseException e) {
				return null;
			}
		}else{
			return null;
		}
    }
	/**
	 * 获取当前时间
	 * @return
	 */
	public static Date now() {
		return new Date();
	}
	/**
	 * 日期转字符串
	 * yyyy-MM-dd
	 * @param date
	 * @return
	 */
	 public static String dateToString(Object date)
	 {
	     if(date != null)
	     {
	         try
	         {
	             SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd");
	             // format throws IllegalArgumentException for objects other than Date or Number;
	             // that case returns "" like a null input.
	             return sm.format(date);
	         } catch(Exception e)
	         {
	             return "";
	         }
	     } else
	     {
	         return "";
	     }
	 }
	 /**
	 * 日期转字符串
	 * yyyy-MM-dd HH:mm:ss
	 * @param date
	 * @return
	 */
	 public static String dateTimeToString(Object date)
	 {
	     if(date != null)
	     {
	         try
	         {
	             SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	             return sm.format(date);
	         } catch(Exception e)
	         {
	             return "";
	         }
	     } else
	     {
	         return "";
	     }
	 }
	/**
	 * 日期运算
	 * d为间隔天
	 * h为间隔小时
	 * @param ruler
	 * @param num
	 * @param date
	 * @return
	 */
	 public static Date dateAdd(String ruler, int num, Date date)
	 {
	     if(date == null)
	     {
	         return null;
	     } else
	     {
	         Calendar c = Calendar.getInstance();
	         c.setTime(date);
	         if(ruler.equals("d"))
	         {
	             // Field 6 is Calendar.DAY_OF_YEAR; add() carries into the next or previous year,
	             // so it works as a plain day offset.
	             c.add(6, num);
	             return c.getTime();
	         }
	         if(ruler.equals("h"))
	         {
	             c.add(Calendar.HOUR_OF_DAY, num);
	             return c.getTime();
	         } else
	         {
	             // Any ruler other than "d" or "h" returns null; a null ruler throws
	             // NullPointerException.
	             return null;
	         }
	     }
	 }
	 /**
	 * 按照公历返回日期、时间的各个组成部分
	 * @param ruler
	 * y为年
	 * m为月
	 * d为月里的天
	 * h为时
	 * yw为年里的第几周(1-53)
	 * dw为周里第几天(0-6)
	 * @param date
	 * @return
	 */
	 public static int datePart(String ruler, Date date)
	 {
	     if(date == null)
	     {
	         return 0;
	     }
	     Calendar c = Calendar.getInstance();
	     c.setTime(date);
	     if(ruler.equals("y"))
	     {
	         // Field numbers are Calendar constants: 1 YEAR, 2 MONTH (0-based, hence the +1
	         // below), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY.
	         return c.get(1);
	     }
	     if(ruler.equals("m"))
	     {
	         return c.get(2) + 1;
	     }
	     if(ruler.equals("d"))
	     {
	         return c.get(5);
	     }
	     if(ruler.equals("h"))
	     {
	         return c.get(11);
	     }
	     if(ruler.equals("yw"))
	     {
	         // 2 is Calendar.MONDAY; weeks start on Monday before field 3, WEEK_OF_YEAR, is read.
	         c.setFirstDayOfWeek(2);
	         return c.get(3);
	     }
	     if(ruler.equals("dw"))
	     {
	         // Field 7 is DAY_OF_WEEK, where Sunday is 1, so the result runs from 0 for Sunday to
	         // 6 for Saturday.
	         return c.get(7) - 1;
	     } else
	     {
	         // An unknown ruler returns 0, the same value as a null date.
	         return 0;
	     }
	 }
	 /**
	 * 将日期字符串转换成日期型
	 * @param datetime yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	 public static Date toDateTime(Object datetime)
	 {
	     if(datetime == null)
	     {
	         datetime = "";
	     }
	     if(datetime.toString() != "")
	     {
	         try
	         {
	             Date d = null;
	             SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	             // Same pattern and null-on-failure rule as getTimestamp, but returns the Date
	             // itself.
	             d = (Date)fmt.parse(datetime.toString());
	             return d;
	         }
	         catch(ParseException e)
	         {
	             return null;
	         }
	     } else
	     {
	         return null;
	     }
	 }
	 public static void main(String[] args) throws Exception {
		 // Demo entry point: prints a double cut to two decimals and the weekday number of a
		 // parsed date-time.
		 Double d = 1.2112121221212556E11;
		 System.out.println(formatDoubleNumber(d,"####.00"));

		 System.out.print(datePart("dw", toDateTime("2011-07-16 12:00:00")));
	 }
	 /**
	  * 根据时间戳获取年月日字符串
	  * @param stamp
	  * @return
	  */
	 public static String getDate(Long stamp){
		 // Single-letter M and d drop zero padding, so month 7 prints as "7", not "07".
		 SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d");
		 return  fmt.format(stamp);
	 }
	 /**
	  * cpoy 属性的公共方法进行封装
	  * @param dest 映射的目标
	  * @param orig 映射的源
	  * @return
	  */
	 public static Object copyObjectProperties(Object dest , Object orig){
			if(dest == null){
				return null;
			}
			if(orig == null){
				return dest;
			}
			try {
				// Commons BeanUtils copies each readable property of orig to the writable property
				// of dest with the same name, converting types where it can.
				BeanUtils.copyProperties(dest, orig);
			} catch (IllegalAccessException e) {
				// Errors are printed and dest is still returned, possibly holding only part of the
				// copied values.
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}catch(Exception e){
				e.printStackTrace();
			}
			return dest;
	 }
	 /**
	  * json 转换方法
	  * @param json
	  * @return
	  */
	 public static Object parseJsonToObject(String json)
	 {
		Object o=null;
		try {
			JSONObject jsonObject = JSONObject.fromObject(json);
			// Without a target class, JSONObject.toBean builds a MorphDynaBean; invalid JSON or
			// any other error gives null.
			o=(MorphDynaBean)JSONObject.toBean(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return o;
	}
	 public static Map parseJsonToMap(String json){
           try{
               Map<String, String> map = new HashMap<String, String> ();
               JSONObject jsonObject = JSONObject.fromObject(json);
               Iterator iter = jsonObject.keys();
               while(iter.hasNext()){
                   String key = (String) iter.next();
                   // Each value is turned into text, so a nested object or array is stored as its
                   // JSON string.
                   String value = jsonObject.get(key).toString();
                   map.put(key, value);
               }
               return map;
           }catch(Exception e){
               e.printStackTrace();
           }
           return null;
	   }
	 public static String getProjectPath(){
		 return Thread.currentThread().getContextClassLoader().getResource("").getPath();
	 }
	 /**
	 * 格式化Double类型数字
	 * @param d
	 * @param format 格式形似 ####.00
	 * @return
	 */
	 public static Double formatDoubleNumber(Double d, String format){
		 try{
			 if(d == null){
				 return null;
			 }
			 DecimalFormat df = new DecimalFormat(format);
			 df.format(d);
			 // The number is formatted with the pattern and parsed back, e.g. 3.14159 with
			 // "####.00" gives "3.14" and then 3.14; any exception gives null.
			 return Double.valueOf(df.format(d));
		 }catch(Exception e){
			 e.printStackTrace();
			 return null;
		 }
	 }
	 public static Long getTodayStartTimestamp(){
		 Calendar cal = Calendar.getInstance();
		 // Same value as getTodayLongTime()[0]: the current date with time and milliseconds set to
		 // zero.
		 cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
		 cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime().getTime();
	 }
	 public static Long getTodayEndTimestamp(){
		 Calendar cal = Calendar.getInstance();
		 // Moves to tomorrow first, then truncates to midnight, giving the same value as
		 // getTodayLongTime()[1].
		 cal.add(Calendar.DATE, +1);
		 cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
		 cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime().getTime();
	 }
	 public static String getFullLocationTextByIndex(int provinceIndex,final int cityIndex,int districtIndex,String connector,boolean clearOther){
			if(provinceIndex==-1&&cityIndex==-1&&districtIndex==-1){
				return "";
			}
			String districtName="";
			return districtName;
	}
	 
	 public static String getProvinceCityLocationTextByIndex(int provinceIndex,int cityIndex,String connector,boolean clearOther){
		 // Both indexes are required; -1 for either returns "".
		 if(provinceIndex==-1||cityIndex==-1){
				return "";
			}
			if(connector==null){
				connector="";
			}
			// Location.PROVINCES_LIST maps a province index to its name, and Location.CITY_LIST
			// maps the same index to that province's city names.
			Map<Integer,String> provinces=Location.PROVINCES_LIST;
			Map<Integer,String[]> cities=Location.CITY_LIST;
			String provinceName=provinces.get(provinceIndex);
			String[] cityNames=cities.get(provinceIndex);
			if(provinceName==null||cityNames==null){
				return "";
			}
			String cityName="";
			// A cityIndex past the array end leaves cityName empty, so the result is just province
			// plus connector, e.g. "X-".
			if(cityIndex>=0&&cityNames.length>cityIndex){
				cityName=cityNames[cityIndex];
			}
			// With clearOther, an entry named "其他" becomes "", so the connector may stand alone or
			// at an end.
			if(clearOther){
				if(provinceName.equals("其他")){
					provinceName="";
				}
				if(cityName.equals("其他")){
					cityName="";
				}
			}
			return provinceName+connector+cityName;
	 }
	 
	 public static String getCityLocationTextByIndex(int provinceIndex,int cityIndex,String connector,boolean clearOther){
		 return "";
	 }
	 /**
	  * 取得指定时间的星期
	  * @param millis  毫秒时间戳
	  * @return
	  */
	public static int getDayOfWeek(long millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		// Calendar.DAY_OF_WEEK starts at 1 for Sunday, so this gives 0 to 6, as datePart("dw")
		// does.
		int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
		return week;
	}
	/**
	 * 计算年龄 -1为错误
	 * @param birthYear
	 * @param birthMonth
	 * @param birthDay
	 * @return
	 */
	public static int getAge(Integer birthYear, Integer birthMonth, Integer birthDay) {
		// Years below 1 return the -1 error value; a null birthYear throws NullPointerException on
		// unboxing.
		if (birthYear < 1) {
			return -1;
		}
		int age;
		Calendar now = Calendar.getInstance();
		int Y = now.get(Calendar.YEAR);
		int M = now.get(Calendar.MONTH) + 1;
		int D = now.get(Calendar.DAY_OF_MONTH);
		// Starts one year short and adds it back once this year's birthday has come, e.g. if the
		// current year minus the birth year is 30 and the birthday is in month 5 while now is
		// month 3, the age is 29.
		int y = Y - birthYear - 1;
		if (M > birthMonth || (M == birthMonth && D >= birthDay)) {
			y = y + 1;
		}
		age = y;
		return age;
	}
}
