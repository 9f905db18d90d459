/*
 * test() runs the brand location task's scan once, while main prints the core Util.getHashNum
 * result for 2881 and 100. The task and the DAO are both supplied by setters, but only the task is
 * used.
 */
package test;

import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.task.BrandLocationTask;

public class TestTask extends BaseTest {

	private BrandLocationTask brandLocationTask;
	
	private BrandLocationDAO brandLocationDAO;

	public void test() throws Exception {
		brandLocationTask.scanMemberpromotionOrCouponOrSurvey();
	}
	
	public BrandLocationTask getBrandLocationTask() {
		return brandLocationTask;
	}

	public void setBrandLocationTask(BrandLocationTask brandLocationTask) {
		this.brandLocationTask = brandLocationTask;
	}

	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}
	
	public static void main(String [] args){
		
		System.out.print(com.drarolia.community.core.comm.Util.getHashNum(2881L, 100));
	}

}
