package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandRobDAO;
import com.drarolia.community.core.entity.BrandRob;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BrandRobComponent {
	
	private BrandRobDAO brandRobDAO;

	public BrandRobDAO getBrandRobDAO() {
		return brandRobDAO;
	}
	public void setBrandRobDAO(BrandRobDAO brandRobDAO) {
		this.brandRobDAO = brandRobDAO;
	}
	
	/**
	 * The same object is inserted twice with its fields changed in between, each time with a fresh
	 * random UUID, so the returned object carries the second ID, direction 0 and the user bucket.
	 */
	public BrandRob createBrandRob(BrandRob brandRob){
		brandRob.setId(UUID.randomUUID().toString());
		brandRob.setDirection(1);
		brandRob.setTableHashID(Util.getHashNum(brandRob.getBrandID(), 10));
		this.brandRobDAO.insertBrandRob(brandRob);
		
		brandRob.setId(UUID.randomUUID().toString());
		brandRob.setDirection(0);
		brandRob.setTableHashID(Util.getHashNum(brandRob.getUserID(), 10));
		this.brandRobDAO.insertBrandRob(brandRob);
		return brandRob;
	}
	/**
	 * 创建user 对品牌集赞信息
	 * @param userID
	 * @param brandID
	 * @param nowTime
	 * @return
	 */

	public List<BrandRob> createBrandRobClick(Long userID,Long brandID,Long nowTime){
		//获取这个用户对这个品牌集赞信息
		BrandRob brandRob = this.brandRobDAO.findBrandRobByUserIDBrandIDDirection(Util.getHashNum(userID, 10), userID, brandID,0);
		// The lookup reads the direction 0 row from the user's bucket.
		if(brandRob!=null){
			//如果现有时间减去更新时间大于7小时59分钟
			if(System.currentTimeMillis()-brandRob.getUpdateTime()>28740000L){
				brandRob.setCount(brandRob.getCount()+1);
				brandRob.setUpdateTime(nowTime);
				this.updateBrandRob(brandRob);
				
			}
			
		}else{
			brandRob=new BrandRob();
			brandRob.setUserID(userID);
			brandRob.setBrandID(brandID);
			brandRob.setCount(1);
			brandRob.setCreateTime(nowTime);
			brandRob.setUpdateTime(nowTime);
			// After this call brandRob holds the direction 0 row, which becomes the first element
			// of the result.
			this.createBrandRob(brandRob);
		}
		List<BrandRob> brandRobs = new ArrayList<BrandRob>();
		brandRobs.add(brandRob);
		// The second element is the brand's top-count row, read from the brand's bucket.
		BrandRob brandRobMax=this.brandRobDAO.findBrandRobMaxCountByBrandID(Util.getHashNum(brandID, 10), brandID);
		brandRobs.add(brandRobMax);
		return brandRobs;
	}
	
	
	public BrandRob updateBrandRob(BrandRob brandRob){
		// Direction 0 rows live in the user's bucket and all others in the brand's bucket.
		if(brandRob.getDirection() == 0){
			brandRob.setTableHashID(Util.getHashNum(brandRob.getUserID(),10));
		}else{
			brandRob.setTableHashID(Util.getHashNum(brandRob.getBrandID(),10));
		}
		this.brandRobDAO.updateBrandRob(brandRob);
		
		Integer direction =brandRob.getDirection() == 0? 1:0;
		
		// The opposite row sits under the other key: for a direction 0 row it looks for direction
		// 1 under the brand ID hash, and for direction 1 it looks for direction 0 under the user
		// ID hash.
		Long hashID = brandRob.getDirection() == 0 ?brandRob.getBrandID() :brandRob.getUserID();
		BrandRob brandRobOppo = this.brandRobDAO.findBrandRobByUserIDBrandIDDirection(Util.getHashNum(hashID, 10),brandRob.getUserID(), brandRob.getBrandID(), direction);
		
		brandRobOppo.setTableHashID(Util.getHashNum(hashID,10));
		brandRobOppo.setCount(brandRob.getCount());
		brandRobOppo.setUpdateTime(brandRob.getUpdateTime());
		this.brandRobDAO.updateBrandRob(brandRobOppo);
		return brandRob;
	}
	/**
	 * Loads the row by ID from the user's bucket, then its direction 1 twin from the brand's
	 * bucket, and deletes both; the ID must name a row stored in that user's bucket.
	 */
	public void removeBrandRobByIDUserID(String id, Long userID){
		BrandRob brandRob=this.brandRobDAO.findBrandRobByIDUserID(Util.getHashNum(userID, 10), id, userID);
		BrandRob brandRobOppo = this.brandRobDAO.findBrandRobByUserIDBrandIDDirection(Util.getHashNum(brandRob.getBrandID(), 10), brandRob.getUserID(), brandRob.getBrandID(), 1);
		
		this.brandRobDAO.deleteBrandRobByID(Util.getHashNum(brandRob.getUserID(), 10), brandRob.getId());
		this.brandRobDAO.deleteBrandRobByID(Util.getHashNum(brandRobOppo.getBrandID(), 10), brandRobOppo.getId());
	}
	
	
	/**
	 * Prints the current UTC timestamp, then the same value formatted as "yyyy-MM-dd HH:mm" in
	 * SimpleDateFormat's default time zone.
	 */
	public static void main(String[] args) {
		System.out.println(Util.generateUTCTime());
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Long nowTime= Util.generateUTCTime();
		System.out.println(df.format(nowTime));
	}
	
}
