/*
 * Declares Advertise operations keyed by a Long id. Create, update, updateStatus, updateClickCount
 * and removal declare CommunityException, while finders and counters declare none. findPri takes
 * an Integer pri, and findShow takes two Integers and returns a list.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Advertise;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface AdvertiseService {
	 public Advertise createAdvertise(Advertise advertise)throws CommunityException;
	 
	 public Advertise updateAdvertise(Advertise advertise)throws CommunityException;
	 
	 public List<Advertise> findAllAdvertise(String startTime,String endTime, Integer page, Integer pageSize);
	 
	 public Integer findAdvertiseCount();
	 
	 public void removeAdvertiseByAID(Long id)throws CommunityException;
	 
	 public Advertise findAdvertiseByAID(Long id);
	 
	 public Integer findClickCount();

	public Advertise findPri(Integer pri);
	
	/**
	 * Takes no arguments and returns an Integer, as does findClickCount.
	 */
	public Integer findMaxAid();

	public Advertise updateStatus(Advertise adv) throws CommunityException;
	
	public List<Advertise> findShow(Integer p,Integer l);
	
	public Advertise updateClickCount(Advertise adv) throws CommunityException;
	 
}
